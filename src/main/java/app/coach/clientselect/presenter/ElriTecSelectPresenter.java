package app.coach.clientselect.presenter;

import app.coach.clientlist.model.ElriTecItem;
import app.coach.clientsearch.model.ElriTecSearchModel;
import app.coach.clientselect.interactor.ElriTecSelectInteractor;
import app.model.user.BodyWeight;
import app.profile.store.UserProfile;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * The coach picks clients from the stored client list (searched, loaded page by page); confirming
 * hands their body weights to the view.
 */
public class ElriTecSelectPresenter {
    public ClientSelectView view;
    public ElriTecSelectInteractor elriTecSelectInteractor;
    public ElriTecSearchModel model;
    public UserProfile userDetails;

    /** The pages of clients loaded so far, as the list shows them. */
    public final List<ElriTecItem> coachClients = new ArrayList<>();
    public final CompositeSubscription clientListLoader = new CompositeSubscription();

    public void onViewCreated(ClientSelectView view) {
        this.view = view;
        view.setConfirmEnabled(elriTecSelectInteractor.hasSelection());
        reload();
    }

    /** Drops the loaded pages and loads the first page for the current search text. */
    public void reload() {
        clientListLoader.clear();
        coachClients.clear();
        view.resetPaging();
        clientListLoader.add(ViewUtils.subscribeWith(
                ViewUtils.applySchedulers(model.getClientsForPage(1)), new ClientSelectLoadFunc(this)));
    }

    /** Adds a loaded page; clients picked before (e.g. under another search) show checked. */
    public void onClientsLoaded(List<ElriTecItem> items) {
        for (ElriTecItem item : items) {
            item.checked = elriTecSelectInteractor.isSelected(item);
        }
        coachClients.addAll(items);
        view.showClients(coachClients);
    }

    public void onClientSelectionChanged(ElriTecItem item) {
        elriTecSelectInteractor.toggleSelection(item);
        view.updateItem(item);
        view.setConfirmEnabled(elriTecSelectInteractor.hasSelection());
    }

    public void onDestroy() {
        clientListLoader.clear();
    }

    public interface ClientSelectView {
        void showClients(List<ElriTecItem> coachClients);

        void resetPaging();

        /** The picked clients changed by this client. */
        void updateItem(ElriTecItem item);

        void notifyItemChanged(int position);

        void setConfirmEnabled(boolean enabled);

        void showNoClientsSelected();

        void showSelectedClients(List<BodyWeight> bodyWeights);
    }
}
