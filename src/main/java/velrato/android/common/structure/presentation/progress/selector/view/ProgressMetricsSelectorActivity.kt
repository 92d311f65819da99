/*
 * Shows a screen with two RecyclerViews, a search list and a select list whose rows can be dragged
 * to reorder them, each backed by its own MeltaToAdapter. onCreate injects dependencies, wires
 * views and listeners, makes this activity the presenter's view and starts loading metric
 * definitions from the repository, mapped into list items and handed to MetricsLoadedAction. From
 * then on the presenter drives the screen through the View methods: it toggles the lists, the
 * search bar and the empty state, and it edits the select adapter's items in place. Closing
 * through finish saves the select list's current items before the screen slides out.
 */
package velrato.android.common.structure.presentation.progress.selector.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import g.a.b.f.b.p.q.lorvatra.*
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.base.BaseActivity
import velrato.android.common.structure.presentation.keyboard.SoftKeyboardController
import velrato.android.common.structure.presentation.progress.selector.presenter.MetricsLoadedAction
import velrato.android.common.structure.presentation.progress.selector.presenter.ProgressMetricsSelectorPresenter
import app.spacing.BottomSpacingDecoration
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFab
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView
import velrato.android.common.structure.presentation.widget.search.SearchBar
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar
import app.dialog2.DialogFactory
import velrato.android.library.common.R
import javax.inject.Inject

class ProgressMetricsSelectorActivity : BaseActivity(), ProgressMetricsSelectorPresenter.View {

    @Inject
    lateinit var presenter: ProgressMetricsSelectorPresenter

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var keyboardController: SoftKeyboardController

    companion object {

        /**
         * Builds an explicit intent with no extras; everything the screen shows comes from the
         * load started in onCreate.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ProgressMetricsSelectorActivity::class.java)
        }
    }

    /**
     * Backs the select list; setList, addItem and removeItem change it, and finish saves its
     * items.
     */
    private lateinit var adapter: MeltaToAdapter
    /**
     * Backs the search list, which changes only through setSearchList.
     */
    private lateinit var searchAdapter: MeltaToAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_progress_metrics_selector)
        // Injection must happen before presenter or keyboardController is read; both are lateinit
        // and throw if used earlier.
        getFragmentComponent(this).injectProgressMetricsSelector(this)

        setSupportActionBar(findViewById(R.id.toolbar))
        displayBackArrow(findViewById(R.id.toolbar))
        findViewById<BrandAwareToolbar>(R.id.toolbar).setTitle(R.string.add_graphs)
        setNonGestureBarColor(R.color.navigation_transparency_light, findViewById<ConstraintLayout>(R.id.screen_container))

        // Set up the search list
        findViewById<RecyclerView>(R.id.search_list).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.search_list).addItemDecoration(BottomSpacingDecoration(2))
        findViewById<RecyclerView>(R.id.search_list).addOnScrollListener(SearchListScrollListener(this))
        // Both lists use MeltaToAdapter and differ only in the delegate, so they share updateItems
        // but render their rows through different delegates.
        searchAdapter = MeltaToAdapter(SearchAdapterDelegate(this))
        findViewById<RecyclerView>(R.id.search_list).adapter = searchAdapter
        setUpList(findViewById<RecyclerView>(R.id.search_list))

        // Set up the select list
        findViewById<RecyclerView>(R.id.select_list).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.select_list).addItemDecoration(BottomSpacingDecoration(2))
        // Only the select list gets the custom animator, since addItem and removeItem give it
        // single-row insert and remove notifications to animate.
        findViewById<RecyclerView>(R.id.select_list).itemAnimator = MeltaToItemAnimator()
        findViewById<RecyclerView>(R.id.select_list).addOnScrollListener(SelectListScrollListener(this))
        adapter = MeltaToAdapter(SelectAdapterDelegate(this))
        findViewById<RecyclerView>(R.id.select_list).adapter = adapter

        // For dragging and dropping graphs
        val callback = MeltaToItemTouchCallback(adapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(findViewById(R.id.select_list))

        // After setting the adapter to the select list view,
        // check through the delegates and give the MeltaToItemDelegateAdapter the touch helper.
        val delegates = adapter.delegates
        // Walks the delegate map by index, not by key. Only the delegate stored under key 1 is
        // cast to MeltaToItemDelegateAdapter and given the helper, so a delegate of any other type
        // under that key would make the cast throw.
        var i = 0
        val size = delegates.size()
        while (i < size) {
            val key = delegates.keyAt(i)
            val delegate = delegates.valueAt(i)
            when (key) {
                1 -> (delegate as MeltaToItemDelegateAdapter).touchHelper = touchHelper
            }
            i++
        }

        setUpList(findViewById<RecyclerView>(R.id.select_list))

        findViewById<SearchBar>(R.id.search_bar).setOnQueryTextChangedListener(SearchQueryListener(this))
        findViewById<SearchBar>(R.id.search_bar).setSearchBarClosedListener(SearchBarClosedListener(this))
        findViewById<BrandAwareFab>(R.id.fab_search).setOnClickListener(FabSearchClickListener(this))
        setUpFab(findViewById<BrandAwareFab>(R.id.fab_search))

        // The presenter gets its view before the load is subscribed, so the view is in place when
        // a result reaches MetricsLoadedAction.
        presenter.view = this
        val interactor = presenter.meltaToInteractor
        // findAll returns every stored definition, and the interactor turns the results into
        // ListItems for the select adapter.
        val listItems = interactor.syveVioDefinitionRepository.findAll()
                .b { interactor.mapToListItems(it) }
        val subscription = subscribe(applySchedulers(listItems), MetricsLoadedAction(presenter))
        // The subscription is kept in the presenter's collection so that onDestroy can cancel it and
        // a late result is not delivered to a destroyed screen.
        presenter.subscriptions.add(subscription)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate starts the only load, so a load that is still running is cancelled only when
        // the screen is destroyed, letting it finish across a pause and resume.
        presenter.subscriptions.clear()
    }

    // MVP

    override fun showEmptyState() {
        // The icon and message are set before show, so the view never appears with stale content.
        findViewById<NoContentView>(R.id.no_content).setContent(R.drawable.ic_no_search_results, R.string.no_metrics_for_display)
        findViewById<NoContentView>(R.id.no_content).show()
    }

    override fun hideEmptyState() {
        hide(findViewById<NoContentView>(R.id.no_content))
    }

    override fun setList(items: List<ListItem>) {
        adapter.updateItems(items)
    }

    override fun showSearchList() {
        (findViewById<RecyclerView>(R.id.search_list)).show()
    }

    override fun hideSearchList() {
        hide(findViewById<RecyclerView>(R.id.search_list))
    }

    override fun setSearchList(items: List<ListItem>) {
        searchAdapter.updateItems(items)
    }

    override fun hideSelectList() {
        hide(findViewById<RecyclerView>(R.id.select_list))
    }

    override fun showSelectList() {
        (findViewById<RecyclerView>(R.id.select_list)).show()
    }

    override fun showSearchBar() {
        findViewById<SearchBar>(R.id.search_bar).setVisible(true)
    }

    override fun hideSearchBar() {
        findViewById<SearchBar>(R.id.search_bar).setVisible(false)
    }

    /**
     * Returns adapter.items directly, so finish saves the rows in the order the user left them
     * after any drags.
     */
    override fun getAllItems(): List<ListItem> {
        return adapter.items
    }

    override fun removeItem(item: ListItem) {
        // Finds the row by equality, removes it at that index and notifies only that position,
        // letting the item animator animate the single removal.
        val index = adapter.items.indexOf(item)
        adapter.items.removeAt(index)
        adapter.notifyItemRemoved(index)
    }

    override fun addItem(item: ListItem, position: Int) {
        // position must be within 0..size. The list is changed before notifyItemInserted so the
        // adapter's count already matches when the RecyclerView reacts.
        adapter.items.add(position, item)
        adapter.notifyItemInserted(position)
    }

    override fun goBack() {
        // Calls super.finish rather than this class's finish, which would save again and call
        // goBack without end. The transition is set straight after finishing so the slide
        // animation replaces the default one.
        super.finish()
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
    }

    // Callbacks

    override fun finish() {
        // Saves the select list's items through the interactor before closing, then reaches goBack
        // through presenter.view, which is this activity.
        presenter.meltaToInteractor.saveListItems(presenter.view.getAllItems())
        presenter.view.goBack()
    }

    fun hideKeyboard() {
        // Passes the search bar's window token so keyboardController can hide the soft keyboard
        // for that window.
        keyboardController.hideKeyboard(findViewById<SearchBar>(R.id.search_bar).windowToken)
    }
}
