/*
 * Lets the user pick a maximum heart rate between 72 and 220 with the unit input dialog's picker.
 * updateTitle takes colors, dimensions and the user profile from the app component and starts the
 * picker at the stored maximum. OK rounds the picked value, writes it to the profile and then
 * notifies the listener, while Reset puts the profile's estimated maximum into the picker.
 * resetButton must be bound before updateTitle or applyBaseBranding runs, because both use it.
 */
package app.ui.dialog.setting;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.dialog.base.OkCancelDialog;
import app.dialog2.UnitInputDialog;
import app.profile.store.UserProfile;
import app.theme.color.Colored;
import app.units.DpConverter;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.virtuagym.pro.ryu.R;

public class MaxHeartRateDialog extends UnitInputDialog {

    public OkCancelDialog.OkCancelListener listener2;

    public IncrementPicker numberPicker2;
    public Button okButton2, resetButton;

    public UserProfile heartRate;

    public MaxHeartRateDialog(Context context) {
        super(context);
        this.setTitle(R.string.edit_max_heart_rate);
        this.maxValue = 220;
        this.minValue = 72;
    }

    @Override
    public void setOkCancelListener(OkCancelDialog.OkCancelListener listener) {
        this.listener = listener;
        // Kept in a second field so the OK handler below can reach the listener it was given.
        this.listener2 = listener;
    }

    @Override
    public void updateTitle() {
        super.updateTitle();

        resetButton.setOnClickListener(new ResetClickListener(this));
        // The component is looked up from contentView, so the content view must already exist at
        // this point.
        AppComponentImpl appComponent = (AppComponentImpl) DependencyFactory.getComponent(contentView);
        Colored colored = appComponent.commonComponent.colored();
        dagger.internal.Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
        this.colors = colored;
        DpConverter dpConverter = appComponent.commonComponent.dpConverter();
        dagger.internal.Preconditions.checkNotNull(dpConverter, "Cannot return null from a non-@Nullable component method");
        this.dimens = dpConverter;
        this.heartRate = appComponent.createAppModule().userDetails;
        // The starting value is the saved maximum, not the estimate.
        this.value = heartRate.getMaxHeartRate();

    }

    @Override
    public void bindViews() {
        super.bindViews();
        // This is the picker that ResetClickListener writes the estimate into.
        numberPicker2 = findViewById(R.id.number_picker);
    }

    @Override
    public void applyBaseBranding() {
        super.applyBaseBranding();
        resetButton.setTextColor(getThemeColor());
    }


    @Override
    public void bindButtons() {
        super.bindButtons();
        this.okButton2 = findViewById(R.id.button_ok);
        this.resetButton = findViewById(R.id.button_reset);
    }

    @Override
    public void setButtonListeners() {
        // Replaces the base OK behavior. The profile is updated before onOk, so the listener
        // already sees the new value; nothing is notified when no listener is set.
        this.okButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a picker value of 185.5 rounds to 186.
                int maxHeathRate = Math.round(getValue());
                heartRate.setMaxHeartRate(maxHeathRate);
                OkCancelDialog.OkCancelListener okListener = listener2;
                if (okListener != null) {
                    okListener.onOk(MaxHeartRateDialog.this);
                }
            }
        });

    }



    @Override
    public int getContentLayout() {
        return R.layout.dialog_edit_max_heart_rate;
    }
}
