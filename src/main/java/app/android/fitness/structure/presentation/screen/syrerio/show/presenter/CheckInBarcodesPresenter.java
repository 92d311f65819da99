/*
 * Loads the stored entries and shows them, or opens the create screen when none exist. Before the
 * list reaches the view, it passes through BarcodeCacheLoader, which stores it in the get
 * interactor. The delete dialog listener later uses that stored list to find the entry at the
 * pager's position.
 */
package app.android.fitness.structure.presentation.screen.syrerio.show.presenter;

import app.data.rx.ErrorAction;
import app.keyvalue.KeyValueEntry;
import app.android.common.structure.presentation.base.Presenter;
import app.dialog2.DialogFactory;
import app.deeplink.ActivityNavigator;
import app.android.fitness.structure.presentation.screen.syrerio.show.model.SyreRioDeleteInteractor;
import app.android.fitness.structure.presentation.screen.syrerio.show.view.CheckInBarcodesView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

/**
 * Presents the view of available barcodes for checkin.
 */
public final class CheckInBarcodesPresenter implements Presenter<CheckInBarcodesView> {
    /**
     * Shared with DeleteBarcodeDialogListener, which adds its delete subscription here.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public SyreRioGetInteractor syreRioGetInteractor;

    public SyreRioDeleteInteractor syreRioDeleteInteractor;

    public ActivityNavigator navigator;

    public DialogFactory dialogFactory;

    public CheckInBarcodesView view;

    public final void loadCheckinBarcodes() {
        Action1 action = new Action1<List<KeyValueEntry>>() {
            @Override
            public void call(List<KeyValueEntry> barcodes) {
                // An empty list sends the user to the create screen instead of showing nothing.
                if (barcodes.isEmpty()){
                    navigator.openSyreRioCreate();
                }else {
                    // BarcodeCacheLoader returns the same list it caches, so positions in the view
                    // match the indices getBarcodeAt uses.
                    view.setItems(barcodes);
                }
            }
        };

        subscriptions.add(
            syreRioGetInteractor.mSyreRioRepository.loadBarcodes()
                .b(new BarcodeCacheLoader(syreRioGetInteractor))
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .a(action, new ErrorAction()));
    }

}
