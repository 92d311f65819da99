/*
 * Shows a coach's client list in a RecyclerView and serves as the view that ElriTecListPresenter
 * drives. onCreate builds the presenter, dialog factory, upgrade dialog and accent color from a
 * feature component. onViewCreated wires the list, paging, search bar and floating buttons, and
 * only then sets itself as presenter.view. onResume subscribes the presenter to sync-finished
 * events and reloads the list, while onPause and onDestroy unbind the presenter's subscriptions.
 * The add and search menu items follow flags the presenter changes, and the show* FAB methods
 * route through showOnlyFab, which leaves at most one of the three main buttons visible.
 */
package app.clients.coachlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.rest.update.DependencyFactory
import app.di.component.ElraLorComponent
import app.coach.clients.presenter.ElriTecListPresenter
import app.coach.clients.presenter.SyncFinishedAction
import app.coach.clientlist.model.ElriTecItem
import app.coach.clientlist.view.ElriTecAdapter
import app.dialog2.DialogFactory
import app.dialog2.LoadingDialog
import app.nav.view.tab.BottomNavItem
import app.scrolling.EndlessScrollListener
import app.scrolling.EndlessScrollState
import app.sync.SyncEventBus
import g.a.b.f.b.p.q.lorvatra.hide
import app.theme.color.Colored
import app.ui.dialog.upgrade.UpgradeMembershipDialog
import velrato.android.virtuagym.pro.ryu.R
import kotlinx.android.synthetic.main.fragment_coach_client_list.*
import unnamed.FabMenuClickListener

/**
 * Implements both the presenter's View2 contract and the bottom-nav item view; setColor,
 * setBadgeCount and setLabel do nothing here.
 */
class ElriTecListFragment : Fragment(), ElriTecListPresenter.View2, BottomNavItem.BottomNavItemView {
    override fun setColor(@ColorInt colorInt: Int) {
    }

    override fun setBadgeCount(count: Int) {
    }

    override fun setLabel(title: String) {
    }

    /**
     * Does not touch a badge: it re-arms fabMenuReady and scrolls the list back to its first row,
     * so it needs the view to exist.
     */
    override fun hideBadge() {
        fabMenuReady = true
        coach_client_list.scrollToPosition(0)
    }

    override fun hideFabMenu() {
        hide(fab_collapsed)
    }

    override fun hideExtendedFab() {
        hide(fab_extended)
    }

    override fun hideSearchFab() {
        hide(fab_search)
    }

    /**
     * Re-arms fabMenuReady before asking the presenter for the total client count.
     */
    override fun refresh() {
        fabMenuReady = true
        presenter.loadTotalClientsAmount()
    }

    /**
     * Reaches fab_collapsed through presenter.view cast back to this fragment, so the cast throws
     * if presenter.view is unset or another View2; the menu closes without animation before the
     * flag is cleared.
     */
    override fun resetState() {
        (presenter.view as ElriTecListFragment).fab_collapsed.close(false)
        fabMenuReady = false
    }

    override fun showLimitWarning() {
        dialogFactory.getMessageDialog(R.string.warning_limit_clients_reached).show()
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var paginationHandler: EndlessScrollState
    private lateinit var elriTecAdapter: ElriTecAdapter
    lateinit var presenter: ElriTecListPresenter

    var progressDialog: LoadingDialog? = null
    lateinit var dialogFactory: DialogFactory
    private lateinit var contactsPresenter: UpgradeMembershipDialog
    lateinit var accent: Colored

    /**
     * Set true by hideBadge and refresh and false by resetState.
     */
    var fabMenuReady = true
    private var addEnabled = true
    /**
     * Combined in onPrepareOptionsMenu: add shows only when addEnabled && menuReady, and search
     * only when searchEnabled && menuReady. With the defaults, add is shown and search is hidden.
     */
    private var searchEnabled = false
    private var menuReady = true
    /**
     * Restores the default flags but does not invalidate the menu, so the change appears only
     * after the next onPrepareOptionsMenu, for example one triggered by refreshOptionsMenu.
     */
    override fun resetState2() {
        addEnabled = true
        searchEnabled = false
    }

    /**
     * Each call creates a new dialog and overwrites the reference, so dismissProgress only closes
     * the latest one; setCancelable(false) keeps back presses from dismissing it.
     */
    override fun showProgress() {
        progressDialog = LoadingDialog(activity, R.string.please_wait)
        progressDialog!!.accentColor = accent.getColor()
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    override fun dismissProgress() {
        progressDialog?.dismiss()
    }

    /**
     * invalidateOptionsMenu makes the host call onPrepareOptionsMenu again; the cast assumes the
     * host is an AppCompatActivity.
     */
    override fun refreshOptionsMenu() {
        menuReady = true
        (activity as AppCompatActivity).invalidateOptionsMenu()
    }

    /**
     * Skipped while detached; the title set here is later replaced by setToolbarAmount.
     */
    fun setupToolbar() {
        if (activity != null) {
            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.setSupportActionBar(toolbar)
            val actionBar = appCompatActivity.supportActionBar

            actionBar?.setTitle(R.string.clients)
        }
    }

    fun showNoContent(messageResId: Int, buttonResId: Int) {
        no_content.setContent(messageResId, buttonResId)
        no_content.show()
    }

    /**
     * The given dimen sets the bottom padding and keyline1 sets the other three sides;
     * bringToFront makes the menu draw above its siblings.
     */
    fun setFabPadding(@DimenRes dimen: Int) {
        val bottomPadding = resources.getDimension(dimen).toInt()
        val horizontalPadding = resources.getDimension(R.dimen.keyline1).toInt()
        fab_collapsed.setPadding(horizontalPadding, horizontalPadding, horizontalPadding, bottomPadding)
        fab_collapsed.bringToFront()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 16 with a data URI reaches the presenter; any other result just goes
        // to super.
        if (requestCode == 16 && intent != null && intent.data != null) {
            val uri = intent.data
            if (uri != null) {
                presenter.acceptInvitationFromContact(uri)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the factory returns another component type.
        // setHasOptionsMenu(true) below is what makes the menu callbacks run.
        val featureComponent = DependencyFactory.createFeatureComponent(activity) as ElraLorComponent
        presenter = featureComponent.createElriTecListPresenter()
        dialogFactory = featureComponent.createDialogFactory()

        contactsPresenter = featureComponent.createUpgradeMembershipDialog()
        accent = featureComponent.createColored()

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_coach_client_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_coach_client_list, container, false)
    }

    /**
     * Unbinds again even though onPause has already done so.
     */
    override fun onDestroy() {
        presenter.unbindSubscriptions()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The add item shows a permission warning instead of adding, and reaches dialogFactory
            // through the same presenter.view cast as resetState.
            R.id.menu_item_add -> {
                (presenter.view as ElriTecListFragment).dialogFactory
                        .getMessageDialog(R.string.permission_warning_add_client)
                        .show()
                return true
            }
            R.id.menu_item_search -> {
                search_bar.open(true)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        presenter.unbindSubscriptions()
    }

    /**
     * findItem can return null, hence the safe calls.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val addMenuItem = menu.findItem(R.id.menu_item_add)
        addMenuItem?.setVisible(addEnabled && menuReady)

        val searchMenuItem = menu.findItem(R.id.menu_item_search)
        searchMenuItem?.setVisible(searchEnabled && menuReady)

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * The subscription is stored in the presenter so that unbindSubscriptions in onPause can
     * release it; every resume subscribes again and reloads the list.
     */
    override fun onResume() {
        super.onResume()

        val presenter = presenter
        val subscription = presenter.syncBus
                .subscribeInBackground(SyncEventBus.syncFinishedSubject, SyncFinishedAction(presenter))
        presenter.addSubscription(subscription)

        presenter.loadClientsList()
    }

    /**
     * The layout manager must be set before the cast passed to EndlessScrollState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        search_bar.setOnQueryTextChangedListener(SearchTextListener(this))
        setupToolbar()
        coach_client_list.layoutManager = LinearLayoutManager(activity)
        coach_client_list.itemAnimator = DefaultItemAnimator()
        coach_client_list.addOnScrollListener(ScrollListener(this))
        paginationHandler = EndlessScrollState(coach_client_list,
                coach_client_list.layoutManager as LinearLayoutManager,
                10)
        paginationHandler.loader = PageLoadListener(this)
        val endlessScrollListener = EndlessScrollListener(paginationHandler)
        // setOnScrollListener fills RecyclerView's single legacy listener slot, which is separate
        // from the list used by addOnScrollListener, so both ScrollListener and the endless
        // listener receive scroll events.
        paginationHandler.recyclerView.setOnScrollListener(endlessScrollListener)
        elriTecAdapter = ElriTecAdapter(false, ClientsLoadListener(this))
        coach_client_list.adapter = elriTecAdapter
        fab_search.setOnClickListener(SearchFabClickListener(this))
        fab_extended.setIconResource(R.drawable.fab_add)
        fab_extended.setOnClickListener(ExtendedFabClickListener(this))
        // 0 adds a client directly, 1 adds one from the contacts
        fab_item_add.setOnClickListener(FabMenuClickListener(0, this))
        fab_item_add_from_contacts.setOnClickListener(FabMenuClickListener(1, this))

        // Assigned last, once every widget the presenter may touch is wired.
        presenter.view = this
    }

    // The client list view the presenter drives.

    override val isReady: Boolean
        get() = view != null

    /**
     * Hides the empty state and then replaces the adapter's whole list.
     */
    override fun displayClients(coachClients: List<ElriTecItem>) {
        no_content.visibility = View.GONE
        elriTecAdapter.setList(coachClients)
    }

    /**
     * Empties the list without showing no_content.
     */
    override fun clearClients() {
        elriTecAdapter.setList(emptyList())
    }

    /**
     * Like the next two methods, this shows no_content with whatever content showNoContent last
     * set.
     */
    override fun displayNoContentMale() {
        no_content.show()
    }

    override fun displayNoContentFemale() {
        no_content.show()
    }

    override fun displayNoSearchResults() {
        no_content.show()
    }

    /**
     * Only toggles visibility.
     */
    override fun showMaxClientsNotice(maxClientsAmount: Int) {
        max_clients_notice.visibility = View.VISIBLE
    }

    override fun hideMaxClientsNotice() {
        max_clients_notice.visibility = View.GONE
    }

    override fun showFreemiumUpsell() {
        freemium_upsell.visibility = View.VISIBLE
    }

    override fun hideFreemiumUpsell() {
        freemium_upsell.visibility = View.GONE
    }

    /**
     * For example, an amount of 12 gives the clients string followed by " (12)". The title is set
     * on the toolbar view directly.
     */
    override fun setToolbarAmount(amount: Int) {
        toolbar.title = getString(R.string.clients) + " (" + amount + ")"
    }

    /**
     * Shows the same dialog as showLimitWarning.
     */
    override fun showWarning() {
        showLimitWarning()
    }

    override fun showFabCollapsed() {
        showOnlyFab(fab_collapsed)
    }

    override fun showExtendedFab() {
        showOnlyFab(fab_extended)
    }

    override fun showFabSearch() {
        showOnlyFab(fab_search)
    }

    override fun hideFabs() {
        showOnlyFab(null)
    }

    /**
     * Compares by identity. For example, fab_search leaves only fab_search visible, and null hides
     * all three, as hideFabs does.
     */
    private fun showOnlyFab(fab: View?) {
        for (each in listOf<View>(fab_collapsed, fab_extended, fab_search)) {
            each.visibility = if (each === fab) View.VISIBLE else View.GONE
        }
    }

    /**
     * Makes the collapsed menu the only visible FAB before opening it with animation.
     */
    override fun showAddClientOptions() {
        showOnlyFab(fab_collapsed)
        fab_collapsed.open(true)
    }

    /**
     * Shown in the child fragment manager with a null tag.
     */
    override fun showUpgradeMembershipDialog() {
        contactsPresenter.show(childFragmentManager, null)
    }
}
