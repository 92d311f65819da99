/*
 * Shows a dialog where the user picks club services and types search text, then posts a
 * SearchQuery with the text and the ids of the selected services. onCreateDialog builds the views
 * and adapter and starts an asynchronous services request. onServicesLoaded, subscribed in
 * onCreate, takes the loaded services and marks those named in the arguments as selected. Checkbox
 * events arrive in onServiceChecked and update the same services list that
 * getSelectedServicePositions reads when the search button is pressed.
 */
package app.priderel.services;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import velrato.android.virtuagym.pro.ryu.R;

import reactive.subscriptions.SubscriptionGroup;

import okhttp3.Call;
import okhttp3.Request;

import app.activity.rest.update.DependencyFactory;
import app.clubdetail.model.ClubDetailInjector;
import app.priderel.network.ClubServicesHandler;
import app.priderel.network.ClubServicesRequest;
import app.priderel.network.ResponseCallback;
import app.priderel.view.IxbeDorBus;
import app.core.BaseApplication;
import app.di.component.ElraLorComponent;

import java.util.ArrayList;
import java.util.List;

public class ServicesDialogFragment extends DialogFragment {

    public RecyclerView servicesList;
    /**
     * Starts empty so the adapter built in onCreateDialog has a list before the services arrive;
     * onServicesLoaded replaces it.
     */
    public List<ClubServiceItem> services = new ArrayList<>();
    public IxbeDorBus presenter;
    public ServicesAdapter servicesAdapter;
    public EditText searchField;

    public final void onServicesLoaded(ClubServicesHandler.ClubServicesResult result) {
        services = result.services;

        // These strings are compared with service ids, not list indexes; if the arguments lack the
        // key, the list is null and the loop below throws.
        ArrayList<String> selectedPositions = getArguments().getStringArrayList("selected_service_positions");

        // Each selected id is checked against every service; a duplicate id marks the same item
        // again, and unknown ids are ignored.
        for (int i = 0; i < selectedPositions.size(); i++) {
            String position = selectedPositions.get(i);
            for (int j = 0; j < services.size(); j++) {
                ClubServiceItem item = services.get(j);
                if (item.id.equals(position)) {
                    item.selected = true;
                }
            }
        }

        // The adapter keeps its own reference, so it is pointed at the new list before the redraw.
        servicesAdapter.services = services;
        servicesAdapter.notifyDataSetChanged();
        // Cap the list height once there are five or more services.
        if (services.size() >= 5) {
            // 340dp is converted to pixels for this screen, for example 680 px at density 2.0;
            // with fewer than five services the list fills its parent instead.
            Resources r = getResources();
            int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    340, r.getDisplayMetrics()));
            ViewGroup.LayoutParams params = servicesList.getLayoutParams();
            params.height = px;
            servicesList.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            servicesList.setLayoutParams(params);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ElraLorComponent component = (ElraLorComponent) DependencyFactory.createFeatureComponent(getActivity());
        // Both subscriptions join the group that onDestroy releases.
        presenter = new IxbeDorBus();

        subscriptions.add(presenter.subscribeToServices(this::onServicesLoaded));
        subscriptions.add(presenter.subscribeToCheckedChanges(this::onServiceChecked));
    }
    
    public SubscriptionGroup subscriptions = new SubscriptionGroup();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_club_finder_search, null);
        servicesList = (RecyclerView) dialogView.findViewById(R.id.club_services_list);
        searchField = (EditText) dialogView.findViewById(R.id.search_field);
        servicesAdapter = new ServicesAdapter(services);
        servicesList.setLayoutManager(new LinearLayoutManager(getActivity()));

        servicesList.setAdapter(servicesAdapter);

        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The keyboard search action clicks the positive button, taking the same
                // SearchClickListener path as a tap; other actions are left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((AlertDialog)getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    handled = true;
                }
                return handled;
            }
        });

        ClubServicesHandler clubServicesHandler = new ClubServicesHandler();
        // The request is built from the stored user id and run by OkHttp on a background thread;
        // its response goes to ClubServicesHandler through ResponseCallback.
        long clubId = BaseApplication.AppPreferences.getUserId();
        Request request = new ClubServicesRequest(clubId).build();
        Call call = ClubDetailInjector.getClient().newCall(request);

        ResponseCallback callback = new ResponseCallback(clubServicesHandler);
        call.enqueue(callback);

        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.club_services_dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.search), new SearchClickListener())
                .setNegativeButton(getString(R.string.dialog_button_cancel), null)
                .create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the subscriptions stops results and checkbox events from reaching a destroyed
        // fragment.
        subscriptions.unsubscribe();
    }

    /**
     * Runs when the positive button is clicked or the keyboard search action fires; as with any
     * AlertDialog button, the dialog then closes.
     */
    public class SearchClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            String text = searchField.getText().toString();
            SearchQuery query = new SearchQuery(text, getSelectedServicePositions());
            presenter.post(query);
        }
    }

    public class SearchQuery {
        public final String text;
        public ArrayList<String> selectedServicePositions;

        public SearchQuery(String text, ArrayList<String> selectedServicePositions) {
            this.text = text;
            this.selectedServicePositions = selectedServicePositions;
        }
    }

    /**
     * Returns the ids, not positions, of selected services in list order; before the services load
     * it returns an empty list.
     */
    public ArrayList<String> getSelectedServicePositions() {
        ArrayList<String> positions = new ArrayList<>();
        for (int i = 0; i < services.size(); i++) {
            ClubServiceItem item = services.get(i);
            if (item.selected) {
                positions.add(item.id);
            }
        }
        return positions;
    }
    /**
     * Stores the selected ids in the arguments so that onServicesLoaded can restore their checks,
     * also after the fragment is recreated.
     */
    public static ServicesDialogFragment newInstance(ArrayList<String> selectedServicePositions) {
        Bundle args = new Bundle();
        args.putStringArrayList("selected_service_positions", selectedServicePositions);
        ServicesDialogFragment fragment = new ServicesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void onServiceChecked(ServiceViewHolder.CheckedChangeEvent event) {
        // event.position is the row's adapter position, which matches the index in services while
        // the adapter shows this list; a position of -1 would throw here.
        ClubServiceItem model = services.get(event.position);
        model.selected = event.checked;
        servicesAdapter.services = services;
        servicesAdapter.notifyDataSetChanged();

    }
}
