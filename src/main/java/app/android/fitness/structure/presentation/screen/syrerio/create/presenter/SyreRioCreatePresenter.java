/*
 * Handles the add action of the create screen. It reads the entered id and name from the view, has
 * the interactor build a validated entry, and saves that entry through the interactor's
 * repository. A successful save marks the activity's result as OK and finishes it. Save errors go
 * to ErrorAction, while synchronous failures are shown by the view.
 */
package app.android.fitness.structure.presentation.screen.syrerio.create.presenter;

import android.app.Activity;

import app.data.rx.ErrorAction;
import app.keyvalue.KeyValueEntry;
import app.android.common.structure.presentation.base.Presenter;
import app.deeplink.ActivityNavigator;
import app.android.fitness.structure.presentation.screen.syrerio.create.model.SyreRioCreateInteractor;
import app.android.fitness.structure.presentation.screen.syrerio.create.view.SyreRioCreateView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class SyreRioCreatePresenter implements Presenter<SyreRioCreateView> {

    public final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public ActivityNavigator mNavigator;

    public SyreRioCreateInteractor mSyreRioCreateInteractor;

    public SyreRioCreateView mView;

    public final void onAddButtonClicked() {
        try {
            String id = mView.getBarcodeId();
            String name = mView.getBarcodeName();
            KeyValueEntry barcode = mSyreRioCreateInteractor.createBarcode(id, name);
            storeBarcode(barcode);
        } catch (Exception e) {
            // Shows the message from a validation or construction failure, or from any exception
            // raised while setting up the save.
            mView.showError(e.getMessage());
        }
    }

    public final void storeBarcode(KeyValueEntry barcode) {
        Subscription subscription = mSyreRioCreateInteractor.mSyreRioDataMapper.saveBarcode(barcode).b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .a(new Action1() {
                    @Override
                    public void call(Object o) {
                        ActivityNavigator navigator = mNavigator;
                        Activity activity = navigator.activity;
                        // The result is set before finishing so the screen that started this one
                        // receives RESULT_OK.
                        activity.setResult(Activity.RESULT_OK);
                        navigator.finishActivity();
                    }
                }, new ErrorAction());
        mSubscriptions.add(subscription);
    }

}
