/*
 * Handles clicks on the device settings screen by id, casting the target to that activity and
 * mostly delegating to its steps settings presenter. Some ids call presenter methods directly.
 * Others build a dialog for the daily target or the maximum heart rate and pass it to the
 * presenter's view, one starts a sync and shows a progress dialog, and the last two flip
 * notification switches found on the activity. Any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.data.rx.ErrorAction;
import app.fitness.units.Timestamp;
import app.resource.ResourceRetrieverImpl;
import app.resources.ids.ViewIds;
import app.settings.presenter2.CancelDialogListener;
import app.settings.presenter2.IntegerDialogListener;
import app.settings.presenter2.StepsSettingsPresenter;
import app.ui.dialog.setting.EditTextDialog;
import app.ui.dialog.setting.MaxHeartRateDialog;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.go.setting.view.ZallaFenGoSettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import sync.presenter.SyncPresenter;

public final class ZallaFenGoSettingsClickListener implements View.OnClickListener {
  public final int id;
  public final Object target;

  public ZallaFenGoSettingsClickListener(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (id) {
      case 0:
        ((ZallaFenGoSettingsActivity) this.target).getPresenter().tracker.openDiary(false, Timestamp.now(), null);
        return;
      case 1:
        StepsSettingsPresenter presenter = ((ZallaFenGoSettingsActivity) this.target).getPresenter();
        // The same label text serves as both the dialog's title and its hint.
        String label = ((ResourceRetrieverImpl) presenter.stringProvider).getString(R.string.device_setting_daily_target_label);
        IntegerDialogListener integerDialogListener = new IntegerDialogListener(presenter);
        EditTextDialog editTextDialog = new EditTextDialog(presenter.context, integerDialogListener);
        // At most five characters can be entered, so 99999 fits but 100000 does not.
        editTextDialog.maxLength = 5;
        editTextDialog.title = label;
        editTextDialog.setHint(label);
        editTextDialog.setInputType(2);
        // Example: a synced count of 8500 prefills "8500", while 0 or a negative count prefills
        // "-".
        int steps = presenter.model.getSyncedCount();
        editTextDialog.setText(steps > 0 ? String.valueOf(steps) : "-");
        presenter.view.showDialog(editTextDialog);
        return;
      case 2:
        ((ZallaFenGoSettingsActivity) this.target).getPresenter().showConfirmation();
        return;
      case 3:
        ((ZallaFenGoSettingsActivity) this.target).getPresenter().showEntryPicker();
        return;
      case 4:
        ((ZallaFenGoSettingsActivity) this.target).getPresenter().showDatePicker();
        return;
      case 5:
        StepsSettingsPresenter presenter2 = ((ZallaFenGoSettingsActivity) this.target).getPresenter();
        MaxHeartRateDialog maxHeartRateDialog = presenter2.maxHeartRateDialogFactory.createDialog();
        // One CancelDialogListener instance, built on the presenter, is stored in both listener
        // fields of the dialog.
        maxHeartRateDialog.listener2 = maxHeartRateDialog.listener = new CancelDialogListener(presenter2);
        presenter2.view.showDialog(maxHeartRateDialog);
        return;
      case 6:
        StepsSettingsPresenter presenter3 = ((ZallaFenGoSettingsActivity) this.target).getPresenter();
        // showIdle runs before the sync is subscribed.
        presenter3.showIdle();
        SyncPresenter syncPresenter = presenter3.model;
        // The subscription is added to the model's subscriptions; each result emitted by enable()
        // is passed to syncMeasurements, and errors go to a new ErrorAction.
        syncPresenter.subscriptions.add(syncPresenter.syncer.enable().subscribe(result -> syncPresenter.syncMeasurements(result), new ErrorAction()));
        // The progress dialog is stored in presenter.progressDialog before it is shown.
        presenter3.progressDialog = presenter3.createProgressDialog();
        presenter3.view.showDialog(presenter3.progressDialog);
        return;
      case 7:
        // The switch is looked up twice by the same id; true XOR its current state inverts it, so
        // a checked switch becomes unchecked and an unchecked one becomes checked.
        BrandAwareSwitch brandAwareSwitch = (BrandAwareSwitch) ((ZallaFenGoSettingsActivity) this.target)._$_findCachedViewById(ViewIds.device_setting_call_notifications_switch);
        Intrinsics.checkExpressionValueIsNotNull(brandAwareSwitch, "device_setting_call_notifications_switch");
        BrandAwareSwitch brandAwareSwitch2 = (BrandAwareSwitch) ((ZallaFenGoSettingsActivity) this.target)._$_findCachedViewById(ViewIds.device_setting_call_notifications_switch);
        Intrinsics.checkExpressionValueIsNotNull(brandAwareSwitch2, "device_setting_call_notifications_switch");
        brandAwareSwitch.setChecked(true ^ brandAwareSwitch2.isChecked());
        return;
      case 8:
        // The same toggle, applied to the other notifications switch.
        BrandAwareSwitch brandAwareSwitch3 = (BrandAwareSwitch) ((ZallaFenGoSettingsActivity) this.target)._$_findCachedViewById(ViewIds.device_setting_whatsapp_notifications_switch);
        Intrinsics.checkExpressionValueIsNotNull(brandAwareSwitch3, "device_setting_whatsapp_notifications_switch");
        BrandAwareSwitch brandAwareSwitch4 = (BrandAwareSwitch) ((ZallaFenGoSettingsActivity) this.target)._$_findCachedViewById(ViewIds.device_setting_whatsapp_notifications_switch);
        Intrinsics.checkExpressionValueIsNotNull(brandAwareSwitch4, "device_setting_whatsapp_notifications_switch");
        brandAwareSwitch3.setChecked(true ^ brandAwareSwitch4.isChecked());
        return;
      default:
        throw null;
    }
  }
}
