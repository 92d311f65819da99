/*
 * Cancel-button dialog that fills a radio group with one button per string in options and reports
 * the index of the tapped one. The buttons are built in bindViews, which runs during creation, so
 * options must be set before the dialog is shown. A tap calls the OnItemSelectedListener with the
 * button's index and then cancels the dialog.
 */
package app.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import app.di.component.AppComponentImpl;
import app.resources.ColorRes2;
import app.resources.Dimens;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.units.DpConverter;

import java.util.Collections;
import java.util.List;

/**
 * This abstract class defines a dialog, which has a layout with a radio group as the
 * content.  This allows for selection between a group of options.
 */
public abstract class RadioGroupDialog extends CancelButtonDialog implements View.OnClickListener {
    public List<String> options = Collections.emptyList();
    public RadioGroup radioGroup;
    public OnItemSelectedListener listener;
    public DpConverter dimens2;

    public RadioGroupDialog(final Context context) {
        super(context);
        // By default the cancel button just cancels the dialog; setCancelListener can replace
        // this.
        this.cancelListener = new CancelListener() {
            @Override public void onCancel(final Dialog dialog) {
                dialog.cancel();
            }
        };
    }

    /**
     * Checks the button at the given position. Indices outside 0..size-1 are ignored: with three
     * options, option 3 does nothing. This only works after bindViews has created the buttons.
     */
    public void selectOption(final int option) {
        if (!this.options.isEmpty()) {
            if ((option < 0) || (option >= this.options.size())){
                return;
            }

            final RadioOptionButton button = (RadioOptionButton) this.radioGroup.getChildAt(option);
            button.setChecked(true);
        }
    }

    public int getContentLayout() {
        return LayoutIds.radio_group;
    }

    @Override public void bindViews() {
        this.radioGroup = (RadioGroup) findViewById(ResourceIds.radio_group);

        // The colours and converters are taken here, before the loop, because each
        // RadioOptionButton constructor reads getThemeColor for its tint.
        final AppComponentImpl appComponent = (AppComponentImpl) ViewUtils.getViewComponent(this.radioGroup);
        final Colored colored = appComponent.applicationComponent.getColored();
        dagger.internal.Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
        colors = colored;
        final DpConverter converter = appComponent.applicationComponent.dpConverter();
        dagger.internal.Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
        dimens = converter;
        final DpConverter converter2 = appComponent.applicationComponent.dpConverter();
        dagger.internal.Preconditions.checkNotNull(converter2, "Cannot return null from a non-@Nullable component method");
        dimens2 = converter2;

        // Each button is inserted at position i, so its child index in the radio group matches the
        // option index used by selectOption and onClick.
        int i = 0;
        for (final String option : options) {
            final RadioButton button = new RadioOptionButton(getContext(), option);
            // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled
            // again.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, button.getContext().getResources().getDimensionPixelSize(Dimens.text_subhead));
            // This replaces the padding set in the RadioOptionButton constructor with 16 dp on the
            // left and none at the top, right or bottom.
            button.setPadding(dimens2.dpToPx(16.0F), 0, 0, 0);
            this.radioGroup.addView(button, i);
            final RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) button.getLayoutParams();

            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            button.setLayoutParams(params);

            i++;
        }

        // Every RadioButton child, including any that was already in the layout, sends its clicks
        // to this dialog.
        for (int cnt = 0, len = this.radioGroup.getChildCount(); cnt < len; cnt++) {
            final View view = this.radioGroup.getChildAt(cnt);
            if (view instanceof RadioButton) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override public void onClick(final View view) {

        // The index follows the insertion order, so tapping the third option gives 2.
        final int index = this.radioGroup.indexOfChild(view);

        this.listener.onItemSelected(index);

        cancel();
    }


    /**
     * Radio button with a full-width layout, vertical content spacing, the primary text colour and
     * a button tint in the theme colour.
     */
    public class RadioOptionButton extends AppCompatRadioButton {
        public RadioOptionButton(final Context context, final String text) {
            super(context);

            setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final int padding = getResources().getDimensionPixelSize(Dimens.content_spacing);
            setPadding(0, padding, 0, padding);
            setTextColor(getResources().getColor(ColorRes2.fg_text_primary));
            CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(getThemeColor()));

            setText(text);
        }
    }

    public interface OnItemSelectedListener {

        void onItemSelected(final int itemIndex);
    }
}
