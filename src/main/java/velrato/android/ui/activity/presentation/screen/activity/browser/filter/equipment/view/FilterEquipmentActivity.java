/*
 * Lets the user pick one equipment filter from the distinct equipment values in the activity
 * definitions table. onCreate sets up the list, binds the presenter to a fresh model and to this
 * view, and subscribes ItemSelectedAction to the equipment filter bus. It then runs the query off
 * the main thread, turns the cursor into items with EquipmentFilterLoader, and hands them to
 * ItemsLoadedAction on the main thread. The View methods fill the adapter, scroll to the selected
 * row and return the choice as the activity result.
 */
package velrato.android.ui.activity.presentation.screen.activity.browser.filter.equipment.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.db.activitydefinition.ActivityDefinitionTable;
import app.equipment.filter.EquipmentFilterLoader;
import app.filter.equipment.action.EquipmentFilterPresenter;
import app.filter.equipment.action.ItemSelectedAction;
import app.filter.equipment.action.ItemsLoadedAction;
import app.filter.equipment.click.EquipmentFilterAdapter;
import app.filter.equipment.data.EquipmentFilterItem;
import app.filter.equipment.data.EquipmentFilterModel;
import app.filter.equipment.model.EquipmentFilterBus;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The activity browser's equipment filter; it opens on the equipment selected so far, lists the
 * equipment of the stored activity definitions and returns the one tapped.
 */
public class FilterEquipmentActivity extends BaseActivity implements EquipmentFilterPresenter.View {

    public final EquipmentFilterPresenter presenter = new EquipmentFilterPresenter();
    public final EquipmentFilterAdapter adapter = new EquipmentFilterAdapter();
    /**
     * Holds the bus subscription and the query subscription so onDestroy can end both together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_equipment);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        presenter.model = new EquipmentFilterModel();
        presenter.view = this;
        // Selections posted on the static bus reach the presenter; this is subscribed before
        // loading starts.
        subscriptions.add(new EquipmentFilterBus().subscribeInBackground(EquipmentFilterBus.bus, new ItemSelectedAction<>(presenter)));
        // The equipment names and keys of every stored definition, with the "all" and "none" options first.
        EquipmentFilterLoader loader = new EquipmentFilterLoader(this, ActivityDefinitionTable.Companion.getEquipment(),
                ActivityDefinitionTable.Companion.getEquipmentKeys(), true, true);
        // DISTINCT works on the name-and-key pair, so two definitions sharing both yield a single
        // row.
        String sql = "SELECT DISTINCT " + ActivityDefinitionTable.Companion.getEquipment() + ", " + ActivityDefinitionTable.Companion.getEquipmentKeys()
                + " FROM " + ActivityDefinitionTable.Companion.getTableName();
        // The query and the cursor mapping run on Schedulers.io(); only the hand-off to
        // ItemsLoadedAction runs on the main thread. A failure only prints its stack trace.
        subscriptions.add(Single.fromCallable(() -> ViewUtils.getInstance().getDatabase().rawQuery(sql, null))
                .map(cursor -> presenter.model.setItems((List) loader.call((Cursor) cursor)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ItemsLoadedAction<>(presenter)::call, Throwable::printStackTrace));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing both means no query result or bus selection reaches the presenter once the
        // activity is gone.
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public String getSelectedKey() {
        // With no extra, the selection defaults to the all-equipment key.
        String selected = getIntent().getStringExtra("extra_current_equipment_selected");
        return selected == null ? "all_equipment" : selected;
    }

    @Override
    public void setItems(List<EquipmentFilterItem> items) {
        // The adapter takes the list as given and redraws every row.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectedIndex(int index) {
        ((RecyclerView) findViewById(R.id.list)).scrollToPosition(index);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /** The equipment picked: handed back to the browser with its name. */
    @Override
    public void updateItem(String key, String name) {
        // The browser reads the choice from these two extras.
        setResult(RESULT_OK, new Intent().putExtra("extra_equipment_key", key).putExtra("extra_equipment_name", name));
        finish();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * The current selection travels as an extra that getSelectedKey reads back; null is
         * treated there as all equipment.
         */
        public Intent createIntent(Context context, String currentEquipmentSelected) {
            Intent intent = new Intent(context, FilterEquipmentActivity.class);
            intent.putExtra("extra_current_equipment_selected", currentEquipmentSelected);
            return intent;
        }
    }
}
