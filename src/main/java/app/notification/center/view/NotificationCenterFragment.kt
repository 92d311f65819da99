/*
 * Shows the notification list and lets a presenter drive it through the NotificationCenterView
 * callbacks. onCreate builds and injects the presenter and adapter, onViewCreated wires the list,
 * refresh listener and toolbar, then attaches this view and reloads. Sync-event subscriptions live
 * from onResume to onPause. Bottom navigation callbacks reach the presenter only once it has been
 * assigned.
 */
package app.notification.center.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.rest.update.DependencyFactory
import app.di.component.ElraLorComponent
import app.nav.view.tab.BottomNavItem.BottomNavItemView
import app.notification.center.di.NotificationCenterInjector
import notificationcenter.presenter.NotificationCenterPresenter
import notificationcenter.presenter.NotificationCenterPresenter.NotificationCenterView
import app.android.fitness.structure.domain.db.notification.NotificationDataMapper
import app.notification.data.NotificationModule
import app.notification.db.NotificationItem
import app.notification.db.NotificationMapper
import app.sync.SyncEventBus
import app.tracking.ScreenViewEvent
import app.tracking.events.ScreenEvent
import velrato.android.virtuagym.pro.ryu.R
import kotlinx.android.synthetic.main.fragment_notification_center.*

class NotificationCenterFragment : Fragment(), NotificationCenterView, BottomNavItemView {

    lateinit var presenter: NotificationCenterPresenter
    lateinit var rootView: View
    lateinit var adapter: NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity must yield a ElraLorComponent or this cast throws.
        val component = DependencyFactory.createFeatureComponent(activity) as ElraLorComponent

        // The presenter's dependencies are handed in one injector call each; the component
        // supplies the date formatter and a second notification module.
        val presenter = NotificationCenterInjector.create()
        val dataMapper = NotificationDataMapper()
        // The mapper is set on dataMapper before that mapper is injected.
        dataMapper.mapper = NotificationMapper()
        NotificationCenterInjector.injectDataMapper(presenter, dataMapper)
        NotificationCenterInjector.injectNotificationModule(presenter, NotificationModule())
        NotificationCenterInjector.injectDateFormatter(presenter, component.createDateFormatter())
        NotificationCenterInjector.injectSyncEventBus(presenter, SyncEventBus())
        NotificationCenterInjector.injectNotificationModule(presenter, component.createNotificationModule())
        // The lateinit field is assigned only after every injection, so the isInitialized checks
        // below never see a half-wired presenter.
        this.presenter = presenter

        // The adapter is created once per fragment and attached to the list again each time the
        // view is created.
        adapter = NotificationAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.fragment_notification_center, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clearing here ends the subscription made in onResume, so a resume and pause cycle leaves
        // no subscriptions behind.
        presenter.subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeOnSyncEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipe_refresh.setOnRefreshListener(NotificationCenterFragmentRefreshListener(this))

        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter

        setupToolbar()

        // The view is set before reloadNotifications so the presenter's callbacks can reach this
        // fragment.
        presenter.let {
            it.view = this
            it.reloadNotifications()
        }
    }

    override fun refresh() {
        setupToolbar()
        // The check skips presenter calls when refresh arrives before onCreate has assigned the
        // presenter; the toolbar is still set up.
        if (::presenter.isInitialized) {
            presenter.syncNotifications()
            presenter.firebaseAnalyticsInteractor.logEvent(ScreenViewEvent(ScreenEvent.NOTIFICATION_CENTER))
        }
    }

    fun setupToolbar() {
        // Activity is null while detached; the cast needs an AppCompatActivity host.
        if (activity != null) {
            val activity = activity as AppCompatActivity
            activity.setSupportActionBar(toolbar)

            val actionBar = activity.supportActionBar
            actionBar?.setTitle(R.string.notification_center_title)
        }
    }

    override fun showNotifications(notifications: List<NotificationItem>) {
        adapter.notifications = notifications
        adapter.notifyDataSetChanged()
    }

    override fun showEmptyState(show: Boolean) {
        // The synthetic no_content view is null when no view exists. Its content is set on every
        // call, whether it is shown or hidden.
        if (no_content != null) {
            no_content.visibility = if (show) View.VISIBLE else View.GONE
            no_content.setContent(R.drawable.ic_no_notifications, R.string.no_notifications_yet)
        }
    }

    override fun showSyncProgress() {
        list.scrollToPosition(0)
    }

    override fun hideSyncProgress() {
        // This stops the indicator started by the user's pull on swipe_refresh.
        swipe_refresh.isRefreshing = false
    }

    override fun hideBadge() {
        if (::presenter.isInitialized) {
            presenter.syncNotifications()
        }
    }

    // The color value is ignored; this callback only marks all notifications as viewed.
    override fun setColor(color: Int) {
        if (::presenter.isInitialized) {
            presenter.markAllNotificationsAsViewed()
        }
    }

    // These bottom navigation callbacks have no effect in this fragment.
    override fun setLabel(title: String) {}
    override fun setBadgeCount(count: Int) {}
    override fun resetState() {}
}
