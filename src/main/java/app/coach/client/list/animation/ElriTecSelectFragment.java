/*
 * Lets the coach search the stored clients and select several, shows the picks in a horizontal
 * strip, and hands their body weights to the host activity on confirm. onCreate builds the
 * presenter with a search model, a DAO, a select interactor and the component's user details.
 * onViewCreated sets up the paged client list, the selected strip and the listeners, then hands
 * itself to the presenter. The presenter drives the view through the ClientSelectView callbacks,
 * which use the adapters and the pagination set up in onViewCreated.
 */
package app.coach.client.list.animation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.coach.clientlist.model.ElriTecItem;
import app.coach.clientlist.view.ElriTecAdapter;
import app.coach.clientsearch.model.ElriTecSearchModel;
import app.coach.clientselect.interactor.ElriTecSelectInteractor;
import app.coach.clientselect.listeners.item.ItemSelectHolders;
import app.coach.clientselect.presenter.ElriTecSelectPresenter;
import app.di.component.ElraLorComponent;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecDao;
import app.model.user.BodyWeight;
import app.scrolling.EndlessScrollListener;
import app.scrolling.EndlessScrollState;
import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

/** Lets the coach pick clients from the stored client list (multi-select, searchable). */
public class ElriTecSelectFragment extends Fragment implements ElriTecSelectPresenter.ClientSelectView {
    public ElriTecSelectPresenter presenter;
    public ElriTecAdapter clientAdapter;
    public ItemSelectHolders selectedAdapter;
    public EndlessScrollState paginationHandler;

    /** The host screen, told the picked clients' body weights on confirm. */
    public interface Host {
        void onClientsSelected(List<BodyWeight> bodyWeights);
    }

    public ElriTecSelectPresenter getPresenter() {
        return presenter;
    }

    /**
     * Looks the id up afresh on every call, without a cache; returns null while there is no view.
     */
    public View _$_findCachedViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component supplies only the user details; the rest of the presenter's graph is built
        // here.
        ElraLorComponent component = (ElraLorComponent) DependencyFactory.createFeatureComponent(getActivity());
        presenter = new ElriTecSelectPresenter();
        presenter.model = new ElriTecSearchModel();
        presenter.model.elriTecDao = new ElriTecDao();
        presenter.model.elriTecDao.elriTecMapper = new ElriTecMapper();
        presenter.elriTecSelectInteractor = new ElriTecSelectInteractor();
        presenter.userDetails = component.getUserDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coach_client_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SearchBar) view.findViewById(R.id.search_bar)).setOnQueryTextChangedListener(new SearchQueryListener(this));

        RecyclerView list = view.findViewById(R.id.client_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(layoutManager);
        clientAdapter = new ElriTecAdapter(true, new ItemSelectionListener(this));
        list.setAdapter(clientAdapter);
        paginationHandler = new EndlessScrollState(list, layoutManager, 10);
        // PagingCallback is the loader this state calls, and the EndlessScrollListener added next
        // feeds it the list's scroll events.
        paginationHandler.loader = new PagingCallback(this);
        list.addOnScrollListener(new EndlessScrollListener(paginationHandler));
        list.addOnScrollListener(new SearchScrollListener(this));

        RecyclerView selected = view.findViewById(R.id.selected_clients_list);
        selected.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        selectedAdapter = new ItemSelectHolders(new ItemHolderCallbacks(this));
        selected.setAdapter(selectedAdapter);

        view.findViewById(R.id.confirm_button).setOnClickListener(new ConfirmClickListener(this));
        // Called last, so any callback the presenter makes from it finds clientAdapter,
        // paginationHandler and selectedAdapter already set.
        presenter.onViewCreated(this);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showClients(List<ElriTecItem> coachClients) {
        clientAdapter.setList(coachClients);
    }

    @Override
    public void resetPaging() {
        paginationHandler.reset();
    }

    @Override
    public void updateItem(ElriTecItem item) {
        // The passed item is not read; the whole strip is rebuilt from the interactor's current
        // selection.
        selectedAdapter.setItems(presenter.elriTecSelectInteractor.getSelectedClients());
    }

    @Override
    public void notifyItemChanged(int position) {
        clientAdapter.notifyItemChanged(position);
    }

    /**
     * Only valid while the view exists, since the lookup returns null without one.
     */
    @Override
    public void setConfirmEnabled(boolean enabled) {
        ((Button) _$_findCachedViewById(R.id.confirm_button)).setEnabled(enabled);
    }

    @Override
    public void showNoClientsSelected() {
        Toast.makeText(getActivity(), R.string.coach_select_no_clients_selected, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSelectedClients(List<BodyWeight> bodyWeights) {
        // A host activity that does not implement Host never hears of the confirm, and the weights
        // are dropped.
        if (getActivity() instanceof Host) {
            ((Host) getActivity()).onClientsSelected(bodyWeights);
        }
    }
}
