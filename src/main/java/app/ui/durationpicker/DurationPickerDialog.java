package app.ui.durationpicker;

import android.content.Context;
import android.view.View;

import app.dialog.base.OkCancelDialog;
import app.dialog2.ValueInput;
import app.units.Duration;

import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.concurrent.TimeUnit;

/**
 * Written from its callers (not in the first commit). It extends OkCancelDialog.
 *
 * An OK/cancel dialog with hour, minute and second wheels; the hour wheel can be hidden. The
 * listener reads the picked value with readDuration(), or in seconds as a ValueInput (the body
 * metric dialogs' duration metrics).
 */
public class DurationPickerDialog extends OkCancelDialog implements ValueInput {
    public boolean showHours = true;
    public Duration duration = new Duration(0, 0, 0, 0);
    public IncrementPicker hourPicker;
    public IncrementPicker minutePicker;
    public IncrementPicker secondPicker;

    public DurationPickerDialog(Context context) {
        super(context);
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    @Override
    public void setValue(float seconds) {
        setDuration(new Duration(Math.round(seconds), TimeUnit.SECONDS));
    }

    @Override
    public float getValue() {
        return readDuration().totalSeconds();
    }

    public Duration readDuration() {
        if (minutePicker == null) {
            return duration;
        }
        int hours = showHours ? wheelValue(hourPicker) : 0;
        return new Duration(hours, wheelValue(minutePicker), wheelValue(secondPicker), 0);
    }

    private static int wheelValue(IncrementPicker picker) {
        return Math.round(picker.getInputValue());
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_content_duration_picker;
    }

    @Override
    public void bindViews() {
        hourPicker = (IncrementPicker) findViewById(R.id.hour_picker);
        minutePicker = (IncrementPicker) findViewById(R.id.minute_picker);
        secondPicker = (IncrementPicker) findViewById(R.id.second_picker);
        hourPicker.setVisibility(showHours ? View.VISIBLE : View.GONE);
        // Without the hour wheel, whole hours fold into the minutes (at most 59).
        hourPicker.setValue(duration.hours);
        minutePicker.setValue(showHours ? duration.minutes : Math.min(59, duration.hours * 60 + duration.minutes));
        secondPicker.setValue(duration.seconds);
    }
}
