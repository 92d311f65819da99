/*
 * Shows a value-entry dialog for a body metric definition, preset from the latest reading, and on
 * OK logs an analytics event and stores a new reading for the chosen day or the current moment.
 * Saving builds the reading with the factory and inserts it through the data mapper, which returns
 * a Single. When that Single emits, a refresh is published on the shared ProgressDetailManager
 * bus. The public dependency fields are assigned from outside and checked where they are used, so
 * they must be set before either public method is called.
 */
package app.progress.syvevio.presenter;

import android.app.Dialog;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;
import velrato.android.common.structure.presentation.progress.detail.view.SyveVioDialogFactory;

import app.fitness.units.Timestamp;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioFactory;
import app.syvevio.data.UnitConverter;
import app.database.SyveVioDataMapper;
import app.dialog.base.BaseDialog;
import app.dialog.base.OkCancelDialog;
import app.dialog2.ValueInput;
import app.model.user.BodyWeight;
import app.profile.store.UserProfile;
import app.progress.detail.ProgressDetailManager;
import app.analytics.AnalyticsTracker;
import app.tracking.events.AnalyticsActionEvent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.workout.option.DisplayOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Single;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class SyveVioDialogPresenter {

    /**
     * Taken in the instance initializer from a lazily created static instance, so every presenter
     * publishes refreshes to the same bus object.
     */
    public final ProgressDetailManager baseProgressTrackerBus;

    public UserProfile userDetails;

    public SyveVioDialogFactory syveVioDialogFactory;

    public SyveVioDataMapper syveVioDataMapper;

    public SyveVioFactory syveVioFactory;

    public UnitConverter syveVioUnitSystemConverter;

    public AnalyticsTracker firebaseAnalyticsInteractor;

    /**
     * Collects the subscription of each save, so the pending inserts are grouped under this
     * presenter.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Called on OK right after the save has been started, so it runs before the asynchronous
     * insert has finished.
     */
    public interface Listener {
        void onViewPaused();
    }

    {
        if (ProgressDetailManager.instance == null) {
            ProgressDetailManager.instance = new ProgressDetailManager();
        }
        ProgressDetailManager progressTrackerBus = ProgressDetailManager.instance;
        Intrinsics.checkNotNull(progressTrackerBus, "BaseProgressTrackerBus.getInstance()");
        baseProgressTrackerBus = progressTrackerBus;
    }

    /**
     * latestSyveVio and forDay may be null: without a prior metric the dialog opens with no
     * preset value, and without a day the save uses the moment OK is pressed.
     */
    public final void showValueDialog(SyveVioDefinition syveVioDefinition, SyveVio latestSyveVio, Timestamp forDay, Listener listener) {
        // A null definition or listener throws here, before any dialog is created; the throw null
        // after each check is never reached because the check itself throws.
        if (syveVioDefinition == null) {
            Intrinsics.checkNotNullParameter(null, "syveVioDefinition");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
        try {
            SyveVioDialogFactory syveVioDialogFactory = this.syveVioDialogFactory;
            ValueInput valueInput = null;
            if (syveVioDialogFactory != null) {
                // May throw InvalidSyveVioDefinition, which the catch below handles by printing
                // the stack trace, so no dialog is shown and nothing else happens.
                valueInput = syveVioDialogFactory.createDialog(syveVioDefinition);
                if (latestSyveVio != null) {
                    UnitConverter unitConverter = this.syveVioUnitSystemConverter;
                    if (unitConverter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("syveVioUnitSystemConverter");
                        throw null;
                    }
                    // The stored reading is converted for this definition before it becomes the
                    // preset value in the input.
                    valueInput.setValue(unitConverter.convertValue(latestSyveVio, syveVioDefinition));
                }
                valueInput.setOkCancelListener(new OkCancelDialog.OkCancelListener() {
                    @Override
                    public void onOk(Dialog dialog) {
                        if (dialog == null) {
                            Intrinsics.checkNotNullParameter(null, "dialog");
                            throw null;
                        }
                        // The value is read from the dialog when OK is pressed, so it reflects
                        // whatever the user typed, not the preset.
                        float value = ((ValueInput) dialog).getValue();
                        Timestamp timestamp = forDay != null ? forDay : Timestamp.now();
                        SyveVioDialogPresenter presenter = SyveVioDialogPresenter.this;
                        SyveVioDefinition definition = syveVioDefinition;
                        AnalyticsTracker firebaseAnalyticsInteractor = presenter.firebaseAnalyticsInteractor;
                        if (firebaseAnalyticsInteractor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
                            throw null;
                        }
                        // The event carries the add action and the definition key, and it is
                        // logged before the save, so it is recorded even when the save falls back
                        // after an error.
                        firebaseAnalyticsInteractor.logEvent(new DisplayOption(AnalyticsActionEvent.SYVEVIO_ADD, definition.key));

                        SyveVioDialogPresenter presenter2 = SyveVioDialogPresenter.this;

                        Intrinsics.checkNotNull(timestamp, "timestamp");
                        presenter2.saveAsNewSyveVioForDay(timestamp, value, syveVioDefinition);
                        listener.onViewPaused();
                        // The listener is notified before dismissal, so it runs while the dialog
                        // is still on screen.
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        if (dialog == null) {
                            Intrinsics.checkNotNullParameter(null, "dialog");
                            throw null;
                        }
                        // Cancel only closes the dialog: nothing is saved, no event is logged, and
                        // the listener is not called.
                        dialog.cancel();
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("syveVioDialogFactory");
                throw null;
            }
            // The factory's ValueInput must also be a BaseDialog; otherwise this cast throws, and
            // the catch block does not handle that exception.
            BaseDialog baseDialog = (BaseDialog) valueInput;
            baseDialog.show();
            return;
        } catch (SyveVioDialogFactory.InvalidSyveVioDefinition e) {
            e.printStackTrace();
        }
    }

    public final void saveAsNewSyveVioForDay(Timestamp timestamp, final float value, final SyveVioDefinition syveVioDefinition) {
        if (timestamp == null) {
            Intrinsics.checkNotNullParameter(null, "timestamp");
            throw null;
        }

        if (syveVioDefinition == null) {
            Intrinsics.checkNotNullParameter(null, "selectedSyveVio");
            throw null;
        }

        // A weight logged for today also becomes the user's current weight
        if (timestamp.isToday() && Intrinsics.areEqual(syveVioDefinition.key, "weight")) {
            UserProfile userDetails = this.userDetails;
            if (userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                throw null;
            }
            long activeUserId = userDetails.getActiveUserId();
            UserProfile userDetails2 = this.userDetails;
            if (userDetails2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                throw null;
            }
            userDetails2.setWeight(new BodyWeight(activeUserId, value, userDetails2.getWeightUnit()));
        }

        Single<Integer> single;
        try {
            SyveVioFactory syveVioFactory = this.syveVioFactory;
            if (syveVioFactory != null) {
                // The reading is built from the definition key, the raw value and the timestamp,
                // then handed to the mapper for insertion.
                SyveVio syveVio = syveVioFactory.createSyveVio(syveVioDefinition.key, value, timestamp);

                SyveVioDataMapper syveVioDataMapper = this.syveVioDataMapper;
                if (syveVioDataMapper != null) {
                    single = syveVioDataMapper.insert(syveVio);
                    Intrinsics.checkNotNull(single, "syveVioDataMapper.insert(editedSyveVio)");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("syveVioDataMapper");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("syveVioFactory");
                throw null;
            }
        } catch (Exception e) {
            Crashlytics.log(e.getMessage());
            // Still emit a result so the progress views get refreshed
            single = Single.just(0);
            Intrinsics.checkNotNull(single, "Single.just(0)");
        }

        // A Kotlin one-argument function object that runs once the save's Single emits, whether it
        // emits the inserted result or the fallback 0.
        class UpdateAfterSave extends Lambda<Unit> implements Function1<Integer, Unit> {
            UpdateAfterSave() {
                super(1);
            }

            @Override
            public Unit invoke(Integer integer) {
                // The emitted number is only unboxed and otherwise ignored; any emission triggers
                // the refresh.
                integer.intValue();
                baseProgressTrackerBus.publishRefresh();
                return Unit.INSTANCE;
            }
        }

        // The Single is passed through ViewUtils.applySchedulers before subscribing. Keeping the
        // subscription lets the composite hold every in-flight save.
        Subscription subscription = ViewUtils.subscribe(ViewUtils.applySchedulers(single), new UpdateAfterSave());
        subscriptions.add(subscription);
    }
}
