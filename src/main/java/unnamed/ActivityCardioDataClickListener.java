/*
 * Turns a click on one of the cardio data fields into an edit dialog or a heart-rate action,
 * picking the branch by the id fixed at construction and casting the target to the cardio data
 * view. Each branch takes that view's presenter and reads its dialog factory, activity info,
 * device fields and view. Each of these reads throws an uninitialized-property exception naming
 * the field if the field is still null, so the presenter must be fully set up before any click
 * arrives. Edit dialogs are configured, given a callback built on the same presenter, and handed
 * back to the presenter to show. The heart-rate branch decides between showing stored data,
 * warning, or starting a measurement.
 */
package unnamed;

import android.view.View;

import app.activity.cardio.presenter.CardioDataPresenter;
import app.activity.cardio.presenter.DistanceDialogCallback;
import app.activity.cardio.presenter.DurationDialogCallback;
import app.activity.cardio.presenter.RoundedValueDialogCallback;
import app.activity.cardio.presenter.SpeedDialogCallback;
import app.activitydefinition.ActivityDefinition;
import app.dialog2.DialogFactory;
import app.dialog2.UnitInputDialog;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.pulse.ZallaFenPulseDevice;
import app.res.strings.StringIds;
import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;
import app.ui.durationpicker.DurationPickerDialog;
import app.units.Duration;
import app.util.step.NumberStep;
import device.model.DeviceModel;
import velrato.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataView;
import kotlin.jvm.internal.Intrinsics;
import workout.exercise.ExerciseWrapper;

/**
 * One listener class serves several cardio fields: id selects the action and target is the object
 * it acts on, cast inside each branch, so a target of another type fails with a
 * ClassCastException; an id other than 0 to 4 reaches the default branch, where throw null raises
 * a NullPointerException.
 */
public final class ActivityCardioDataClickListener implements View.OnClickListener {
  public final int id;
  public final Object target;

  public ActivityCardioDataClickListener(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (id) {
      case 0:
        CardioDataPresenter presenter = ((ActivityCardioDataView) this.target).getPresenter();
        ExerciseWrapper activityInfo = presenter.activityInfo;
        if (activityInfo == null) {
          Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
          throw null;
        }
        // The current duration is read before the tooltip is shown and becomes the picker's
        // starting value.
        Duration duration = activityInfo.exercise.duration;
        presenter.showTooltip();
        DialogFactory dialogFactory = presenter.dialogFactory;
        if (dialogFactory == null) {
          Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
          throw null;
        }
        DurationPickerDialog durationPickerDialog = dialogFactory.createDurationDialog();
        durationPickerDialog.setTitle(StringIds.edit_cardio_activity_duration_title);
        // Hours are turned off in the picker before the duration is set.
        durationPickerDialog.showHours = false;
        durationPickerDialog.setDuration(duration);
        // The callback is built on the presenter, so the picker's result is handled by the
        // presenter rather than by this listener.
        durationPickerDialog.listener = new DurationDialogCallback(presenter);
        presenter.showActivityDialog(durationPickerDialog);
        return;
      case 1:
        CardioDataPresenter presenter2 = ((ActivityCardioDataView) this.target).getPresenter();
        presenter2.showTooltip();
        RoundedValueDialogCallback caloriesDialogCallback = new RoundedValueDialogCallback(presenter2);
        DialogFactory dialogFactory2 = presenter2.dialogFactory;
        if (dialogFactory2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
          throw null;
        }
        UnitInputDialog caloriesDialog = dialogFactory2.createUnitInputDialog();
        caloriesDialog.setTitle(StringIds.edit_cardio_activity_calories_title);
        // Input is capped at 9999.
        caloriesDialog.maxValue = 9999;
        ExerciseWrapper activityInfo2 = presenter2.activityInfo;
        if (activityInfo2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
          throw null;
        }
        caloriesDialog.value = activityInfo2.getTypeId();
        caloriesDialog.setOkCancelListener(caloriesDialogCallback);
        presenter2.showActivityDialog(caloriesDialog);
        return;
      case 2:
        CardioDataPresenter presenter3 = ((ActivityCardioDataView) this.target).getPresenter();
        presenter3.showTooltip();
        DialogFactory dialogFactory3 = presenter3.dialogFactory;
        if (dialogFactory3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
          throw null;
        }
        UnitInputDialog distanceDialog = dialogFactory3.createUnitInputDialog();
        // The unit label comes from the factory's own distance unit, turned into text by the
        // factory's resource retriever; the cast requires the retriever to be the implementation
        // class, otherwise a ClassCastException is thrown.
        ResourceRetriever resourceRetriever = dialogFactory3.resourceRetriever;
        if (resourceRetriever == null) {
          Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
          throw null;
        }
        DistanceUnit distanceUnit = dialogFactory3.distanceUnit;
        if (distanceUnit == null) {
          Intrinsics.throwUninitializedPropertyAccessException("distanceUnit");
          throw null;
        }
        int distanceNameResId = distanceUnit.getNameResId();
        distanceDialog.unitKey = ((ResourceRetrieverImpl) resourceRetriever).getString(distanceNameResId);
        // One tenth-step instance is stored in both the settings and the step field.
        distanceDialog.settings = distanceDialog.step = NumberStep.createTenth();
        distanceDialog.setTitle(StringIds.edit_cardio_activity_distance_title);
        // The cap is the definition's maximum distance times ten, truncated by the int cast; for
        // example, a maximum of 42.57 gives 425.
        distanceDialog.maxValue = (int) (ActivityDefinition.maxDistance * 10);
        ExerciseWrapper activityInfo3 = presenter3.activityInfo;
        if (activityInfo3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
          throw null;
        }
        DistanceValue distanceValue = activityInfo3.exercise.sourceInfo;
        // A null distance fails here with the given message, before any dialog is shown.
        Intrinsics.checkExpressionValueIsNotNull(distanceValue, "activityInfo.distance");
        distanceDialog.value = distanceValue.value;
        // The listener is attached before the presenter shows the dialog, and it is built on the
        // same presenter.
        distanceDialog.setOkCancelListener(new DistanceDialogCallback(presenter3));
        presenter3.showActivityDialog(distanceDialog);
        return;
      case 3:
        CardioDataPresenter presenter4 = ((ActivityCardioDataView) this.target).getPresenter();
        presenter4.showTooltip();
        DialogFactory dialogFactory4 = presenter4.dialogFactory;
        if (dialogFactory4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
          throw null;
        }
        UnitInputDialog speedDialog = dialogFactory4.createUnitInputDialog();
        ResourceRetriever resourceRetriever2 = dialogFactory4.resourceRetriever;
        if (resourceRetriever2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
          throw null;
        }
        SpeedUnit velocityUnit = dialogFactory4.velocityUnit;
        if (velocityUnit == null) {
          Intrinsics.throwUninitializedPropertyAccessException("velocityUnit");
          throw null;
        }
        int speedNameResId = velocityUnit.getNameResId();
        speedDialog.unitKey = ((ResourceRetrieverImpl) resourceRetriever2).getString(speedNameResId);
        // Same setup as the distance dialog, but with the factory's speed unit and the speed
        // title.
        speedDialog.settings = speedDialog.step = NumberStep.createTenth();
        speedDialog.setTitle(StringIds.edit_cardio_activity_speed_title);
        // The speed cap follows the same rule as distance: a maximum speed of 25.0 allows 250.
        speedDialog.maxValue = (int) (ActivityDefinition.maxSpeed * 10);
        ExerciseWrapper activityInfo4 = presenter4.activityInfo;
        if (activityInfo4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
          throw null;
        }
        SpeedValue speedValue = activityInfo4.exercise.source;
        Intrinsics.checkExpressionValueIsNotNull(speedValue, "activityInfo.speed");
        speedDialog.value = speedValue.value;
        speedDialog.setOkCancelListener(new SpeedDialogCallback(presenter4));
        presenter4.showActivityDialog(speedDialog);
        return;
      case 4:
        CardioDataPresenter presenter5 = ((ActivityCardioDataView) this.target).getPresenter();
        // The first device is read from the presenter's settings field; the second comes from
        // sessionStore.
        ZallaFenGoDevice zallaFenGo = presenter5.settings;
        if (zallaFenGo == null) {
          Intrinsics.throwUninitializedPropertyAccessException("zallaFenGo");
          throw null;
        }
        // A paired device of either kind allows measuring the heart rate
        boolean canMeasureHeartRate = false;
        // A device qualifies only when isRetryable and hasName are both true; hasName is asked
        // only after isRetryable passes.
        if (zallaFenGo.isRetryable()) {
          DeviceModel zallaFenGo2 = presenter5.settings;
          if (zallaFenGo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zallaFenGo");
            throw null;
          }
          if (zallaFenGo2.hasName()) {
            canMeasureHeartRate = true;
          }
        }
        // The pulse device is consulted only when the first device did not qualify, so
        // sessionStore may stay unset without error whenever the first device qualifies.
        if (!canMeasureHeartRate) {
          ZallaFenPulseDevice zallaFenPulse = presenter5.sessionStore;
          if (zallaFenPulse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zallaFenPulse");
            throw null;
          }
          if (zallaFenPulse.isRetryable()) {
            DeviceModel zallaFenPulse2 = presenter5.sessionStore;
            if (zallaFenPulse2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("zallaFenPulse");
              throw null;
            }
            if (zallaFenPulse2.hasName()) {
              canMeasureHeartRate = true;
            }
          }
        }
        ExerciseWrapper activityInfo5 = presenter5.activityInfo;
        if (activityInfo5 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
          throw null;
        }
        // Order of outcomes: a heart-rate capable activity shows its data whatever the devices;
        // otherwise, having no qualifying device gives a warning; otherwise, the activity's unit
        // checks choose between a message dialog and a new measurement.
        if (activityInfo5.isHeartRateCapable()) {
          ActivityCardioDataView cardioView = presenter5.view;
          if (cardioView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
          }
          ExerciseWrapper activityInfo6 = presenter5.activityInfo;
          if (activityInfo6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
            throw null;
          }
          Long localId = activityInfo6.exercise.durationMs;
          Intrinsics.checkExpressionValueIsNotNull(localId, "activityInfo.activityLocalId");
          // The Long in exercise.durationMs is unboxed and passed to the view; a null value fails
          // the check above first.
          cardioView.showHeartRateData(localId.longValue());
        } else if (!canMeasureHeartRate) {
          ActivityCardioDataView cardioView2 = presenter5.view;
          if (cardioView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
          }
          cardioView2.showNoDeviceWarning();
        } else {
          ExerciseWrapper activityInfo7 = presenter5.activityInfo;
          if (activityInfo7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
            throw null;
          }
          // Example with a qualifying device: an activity that supports the imperial unit and is
          // not heart-rate capable gets the dialog_heart_rate_warning_past message and returns;
          // otherwise, one that supports the default unit gets the
          // dialog_heart_rate_warning_future message.
          if (activityInfo7.supportsImperialUnit()) {
            ExerciseWrapper activityInfo8 = presenter5.activityInfo;
            if (activityInfo8 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
              throw null;
            }
            if (!activityInfo8.isHeartRateCapable()) {
              DialogFactory dialogFactory5 = presenter5.dialogFactory;
              if (dialogFactory5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
                throw null;
              }
              // This message dialog is shown directly rather than through showActivityDialog, and
              // the return skips the checks below.
              dialogFactory5.createMessageDialog(StringIds.info, StringIds.dialog_heart_rate_warning_past).show();
              return;
            }
          }
          ExerciseWrapper activityInfo9 = presenter5.activityInfo;
          if (activityInfo9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
            throw null;
          }
          if (activityInfo9.supportsDefaultUnit()) {
            DialogFactory dialogFactory6 = presenter5.dialogFactory;
            if (dialogFactory6 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
              throw null;
            }
            dialogFactory6.createMessageDialog(StringIds.info, StringIds.dialog_heart_rate_warning_future).show();
          } else {
            ActivityCardioDataView cardioView3 = presenter5.view;
            if (cardioView3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("view");
              throw null;
            }
            ExerciseWrapper activityInfo10 = presenter5.activityInfo;
            if (activityInfo10 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
              throw null;
            }
            Long localId2 = activityInfo10.exercise.durationMs;
            Intrinsics.checkExpressionValueIsNotNull(localId2, "activityInfo.activityLocalId");
            // Measurement starts only when neither unit check matched.
            cardioView3.startHeartRateMeasurement(localId2.longValue());
          }
        }
        return;
      default:
        throw null;
    }
  }
}
