/*
 * Shows a club's class schedule in a web view, building the page address from a stored classes
 * link, an optional week segment and an optional event type, then passing it through the
 * auto-login wrapper. onCreateView resolves the link, either from saved state or from the club
 * record for clubId, and the toolbar is set up once onViewCreated has found it. Picking a date in
 * the options menu sets specificDate and reloads the page through getUrl. On class detail pages,
 * injected JavaScript reads the class name and calls back through JSInterface, which logs an
 * analytics event.
 */
package velrato.android.virtuagym.structure.presentation.screen.schedule.webview

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import velrato.android.common.VelratoAppBase
import app.workout.model.DataUtils
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor
import app.workout.option.ExtendedOption as AnalyticsEvent
import app.tracking.events.ScreenEvent
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar
import velrato.android.common.ui.WebViewFragment
import app.activity.rest.update.DependencyFactory
import velrato.android.virtuagym.Virtuagym
import app.di.component.ElraLorComponent
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.ui.FragmentBackStackHandlerBus
import app.datepicker.DatePickerDialogFragment
import rx.subscriptions.CompositeSubscription
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ClubWebSchedule : WebViewFragment() {

    /**
     * Holds the back-stack bus subscription added in onCreate; it is cleared in onDestroy.
     */
    private val subscriptions = CompositeSubscription()

    lateinit var firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor
    lateinit var fragmentBackStackHandlerBus: FragmentBackStackHandlerBus

    private lateinit var toolbar: BrandAwareToolbar

    var clubId: Long = 0
    var specificDate: String? = null
    private var classesLink: String? = null
    var eventType: String? = null

    /**
     * For example, the link ".../classes?a=1" with the date "/week/D" becomes
     * ".../classes/week/D?a=1". An event type is then added with "&" as it stands. An empty link
     * logs an error and returns "".
     */
    override fun getUrl(): String {
        if (!classesLink.isNullOrEmpty()) {
            var url = classesLink
            if (!specificDate.isNullOrEmpty() && url != null) {
                // The date segment goes in front of the query string
                val index = url.indexOf('?')
                if (index != -1) {
                    url = url.substring(0, index) + specificDate + url.substring(index)
                } else {
                    // When there is no query string, the segment simply goes on the end.
                    url += specificDate
                }
            }

            if (!TextUtils.isEmpty(eventType) && url != null) {
                url += String.format("&event_type=%s", eventType)
            }
            return VelratoAppBase.getAutoLoginUrl(activity, url)
        }
        // The log names the preference's primary club id, not clubId.
        DataUtils.logError("Empty classes link for club : " + VelratoAppBase.prefs.primaryClubId)
        return ""
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Only pages whose address contains "classes/class" carry the class name element.
        if (url.contains("classes/class")) {
            // The script needs the "INTERFACE" object added in onResume and an element with id
            // class_name. The value attribute of that element is what reaches getClassName.
            view.loadUrl("javascript:window.INTERFACE.getClassName(document.getElementById('class_name').getAttribute('value'));")
        }
    }

    inner class JSInterface {
        /**
         * Without this annotation the page's JavaScript cannot call the method.
         */
        @JavascriptInterface
        fun getClassName(className: String) {
            firebaseAnalyticsInteractor.logEvent(AnalyticsEvent(ScreenEvent.CLASS_DETAIL, className))
        }
    }

    override fun onBottomNavTabReselected() {
        webView.reload()
    }

    /**
     * Runs when the bus reports a pop. With no activity attached, the chain does nothing.
     */
    fun onBackStackPopped() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    fun onBottomNavTabSelected() {
        initToolbar()
    }

    /**
     * Reads the lateinit toolbar, so it must run after onViewCreated. Called earlier, for example
     * through onBottomNavTabSelected, it throws UninitializedPropertyAccessException.
     */
    private fun initToolbar() {
        (activity as AppCompatActivity).also {
            it.setSupportActionBar(toolbar)
        }
        (activity as AppCompatActivity).supportActionBar?.also {
            it.setTitle(R.string.clubinfo_schedule)
            if (shouldShowBackButton) {
                it.setHomeButtonEnabled(true)
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
            }
        }
        if (shouldShowBackButton) {
            // The back arrow finishes the whole activity; it does not pop this fragment.
            toolbar.setNavigationOnClickListener { (activity as AppCompatActivity).finish() }
        }

        // This is what makes the menu callbacks below run.
        setHasOptionsMenu(true)
    }

    fun setActionbarTitle(title: String) {
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    fun animateIn(animation: Int) {
    }

    fun animateOut(animation: Int) {
    }

    fun onBottomNavTabDeselected() {
    }

    override fun getLayoutId(): Int = R.layout.schedule_webview

    private var domain: String? = null

    var shouldShowBackButton = false

    init {
        // Set at construction, so the value is in place before any lifecycle callback runs.
        forceReload = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component from the factory is cast to ElraLorComponent to get the analytics
        // interactor.
        firebaseAnalyticsInteractor = (DependencyFactory.createFeatureComponent(activity) as ElraLorComponent).firebaseAnalyticsInteractor()
        fragmentBackStackHandlerBus = FragmentBackStackHandlerBus()
        subscriptions.add(fragmentBackStackHandlerBus.subscribePopped { onBackStackPopped() })

        firebaseAnalyticsInteractor.logEvent(AnalyticsEvent(ScreenEvent.SCHEDULE))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_club_events, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restored values replace anything the caller set on the fields before the fragment was
        // recreated.
        if (savedInstanceState != null) {
            classesLink = savedInstanceState.getString(EXTRA_CLASSES_LINK)
            specificDate = savedInstanceState.getString(EXTRA_SPECIFIC_DATE)
            eventType = savedInstanceState.getString(EXTRA_EVENT_TYPE)
            clubId = savedInstanceState.getLong(EXTRA_CLUB_ID)
            domain = savedInstanceState.getString(EXTRA_DOMAIN)
        } else {
            // A clubId of 0 means none was given, so the primary club from preferences is used.
            if (clubId == 0L) clubId = Virtuagym.preferences.primaryClubId
            classesLink = Virtuagym.database.getClub(clubId).buildClassesUrl(clubId)
        }

        if (TextUtils.isEmpty(classesLink)) {
            // The activity is asked to finish, but the view is still created and returned.
            activity?.finish()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar) as BrandAwareToolbar
        initToolbar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys match the ones read back in onCreateView.
        outState.apply {
            putString(EXTRA_CLASSES_LINK, classesLink)
            putString(EXTRA_SPECIFIC_DATE, specificDate)
            putString(EXTRA_EVENT_TYPE, eventType)
            putString(EXTRA_DOMAIN, domain)
            putLong(EXTRA_CLUB_ID, clubId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribes from the bus so later pops no longer reach this fragment.
        subscriptions.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.datepicker -> {
                fragmentManager?.also {
                    val datePickerDialog = DatePickerDialogFragment()
                    datePickerDialog.listener = object : DatePickedListener {
                        override fun onDatePicked(timestamp: Long) {
                            // Formats with the default time zone and locale, giving the yyyy-MM-dd
                            // form.
                            val format = SimpleDateFormat("yyyy-MM-dd").format(Date(timestamp))
                            // getUrl places this segment in front of the link's query string.
                            specificDate = "/week/$format"
                            webView.loadUrl(getUrl())
                        }
                    }
                    datePickerDialog.show(it, "datePicker")
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.datepicker)

        val icon = item.icon
        val calendar = Calendar.getInstance()

        // The icon level is the day of the month, 1 to 31, so a level-aware drawable can show
        // today's date. For example, on the 15th the level is 15.
        icon?.level = calendar.get(Calendar.DAY_OF_MONTH)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Added again on every resume under the same name, so the page always sees the current
        // instance.
        webView.addJavascriptInterface(JSInterface(), "INTERFACE")
    }

    /**
     * Extends the dialog's listener type with the callback used in onOptionsItemSelected.
     */
    interface DatePickedListener : DatePickerDialogFragment.DateSelectedListener {
        fun onDatePicked(timestamp: Long)
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onCreateView.
         */
        private const val EXTRA_SPECIFIC_DATE = "extra_specific_date"
        private const val EXTRA_CLASSES_LINK = "extra_classes_link"
        private const val EXTRA_EVENT_TYPE = "extra_event_type"
        private const val EXTRA_CLUB_ID = "extra_club_id"
        private const val EXTRA_DOMAIN = "extra_domain"
    }
}
