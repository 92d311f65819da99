/*
 * Shows one scheduled class event on a detail screen and is the view half of
 * ScheduleEventDetailPresenter. onCreate builds the presenter and its request, mapping and sync
 * helpers by hand from the activity component, styles the collapsing header and wires clicks, then
 * sets presenter.view. After that, the presenter fills the screen through the setters here. The
 * event comes from the launch intent, either as event JSON or as a plain id, and that intent also
 * supplies the club id. Each onResume asks the presenter to load the event by id, and each onPause
 * clears the presenter's subscriptions and closes the sync dialog. When participation changes, the
 * screen returns its launch intent as RESULT_OK with diary data attached and closes.
 */
package velrato.android.virtuagym.structure.presentation.screen.schedule.detail.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson

import app.fitness.units.Timestamp
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.structure.domain.branding.PrimaryColor
import g.a.b.f.b.p.q.lorvatra.*
import velrato.android.common.structure.presentation.base.BaseActivity
import app.image.loader.ImageLoader
import app.image.loader.ThumbnailSize
import app.progress.detail.model.DateFormatter
import velrato.android.common.structure.presentation.widget.button.BrandAwareRoundedButton
import velrato.android.common.structure.presentation.widget.image.RoundedImageView
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader
import app.dialog2.DialogFactory
import app.dialog2.LoadingDialog
import app.dialog.base.OkButtonDialog
import app.dialog.base.OkCancelDialog
import app.analytics.event.ActivitySource as Flow
import app.activity.rest.update.DependencyFactory
import velrato.android.virtuagym.injection.component.ActivityComponent
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.domain.api.schedule.requester.ScheduleRequester
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleApiRequest
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleEventDetailApiResponse
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleResponseMapper
import velrato.android.virtuagym.structure.domain.sync.ixbedor.task.SyncErrorHandler
import app.schedule.event.BookingStatus
import velrato.android.virtuagym.structure.domain.model.schedule.Instructor
import app.schedule.event.ScheduleEvent
import app.schedule.event.ScheduleEventMapper
import app.android.fitness.structure.domain.sync.task.ixbedor.IxbeDorSyncTask as IxbeDorSync
import velrato.android.virtuagym.structure.domain.sync.ixbedor.task.IxbeDorSyncer
import app.diary.items.DiaryModifiedActivitiesData
import app.android.fitness.structure.presentation.screen.schedule.detail.model.ScheduleEventRetrieveInteractor
import app.schedule.detail.presenter.ScheduleEventDetailPresenter
import velrato.android.virtuagym.structure.presentation.widget.statuslabel.StatusLabelWidget

import javax.inject.Inject

/**
 * The presenter drives every visible change by calling the View methods below; the activity itself
 * keeps only the play-button flags, the loading dialog and the last title.
 */
class ScheduleEventDetailActivity : BaseActivity(), ScheduleEventDetailPresenter.View {

    @Inject
    lateinit var presenter: ScheduleEventDetailPresenter
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var dialogFactory: DialogFactory
    @Inject
    lateinit var primaryColor: PrimaryColor
    @Inject
    lateinit var accentColor: AccentColor
    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Stays null until showSyncLoader runs, so hideSyncProgress does nothing before that.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set to true by showPlayButton and never reset in this class; togglePlayButton reads it to
     * decide whether to show the button again when the header expands.
     */
    private var hasYoutubeVideo: Boolean = false
    /**
     * Gates the app bar offset listener, so scrolling does not touch the play button until a
     * header with a video has shown it once.
     */
    private var isPlayButtonShown: Boolean = false
    /**
     * Holds the last non-null title given to setTitle.
     */
    private var eventName: String = ""

    /**
     * Both factory methods put this extra; without it the result is 0.
     */
    override fun getClubId(): Long = intent.getLongExtra("extra_club_id", 0L)

    override fun setInstructors(instructors: List<Instructor>) {
        // The holder is revealed even for an empty list, in which case only the title shows, using
        // the zero-quantity plural form.
        val instructorsHolder = findViewById<ConstraintLayout>(R.id.event_instructors_holder)
        instructorsHolder.show()

        // Instructor title
        val listSize = instructors.size
        // The plural form follows the list size: one instructor gives the singular string, two
        // give the plural.
        val instructorsTitle = resources.getQuantityString(R.plurals.schedule_instructors, listSize)
        findViewById<TextView>(R.id.instructors_title).text = instructorsTitle;

        // Index 0 and 1 of these lists pair with the first and second instructor in the list.
        val instructorImages = listOf(
            findViewById<RoundedImageView>(R.id.first_instructor_image),
            findViewById<RoundedImageView>(R.id.second_instructor_image))

        val instructorNames = listOf(
            findViewById<TextView>(R.id.first_instructor_name),
            findViewById<TextView>(R.id.second_instructor_name))

        // Only two image and name slots exist. A third or later instructor makes the list lookup
        // throw IndexOutOfBoundsException, which is caught here. Such an instructor is not drawn
        // and presenter.onEventInstructorsCatch is called once per extra instructor.
        instructors.forEachIndexed { index, instructor ->
            try {
                val instructorImageView = instructorImages[index]
                instructorImageView.show()
                // Loads the profile picture at the 220 by 220 coach size, showing the generic icon
                // as a placeholder.
                imageLoader.loadThumbnail(instructor.profileImageUrl, ThumbnailSize.COACH_HOME_THUMB_220_220)
                    .placeholder(R.drawable.ic_male_icon_active)
                    .centerCrop()
                    .into(instructorImageView)

                val instructorNameView = instructorNames[index]
                instructorNameView.show()
                instructorNameView.text = instructor.name
            } catch (e: Exception) {
                presenter.onEventInstructorsCatch()
            }
        }
    }

    /**
     * An event decoded from the JSON extra takes priority over the plain id extra. If neither is
     * present, the `!!` on the id extra throws.
     */
    override fun getScheduleEventId(): String {
        val scheduleEvent = getScheduleEvent()
        val eventId = intent.getStringExtra("extra_event_id")
        // Each call parses the JSON extra again. For example, if the JSON carries eventId "a" and
        // the id extra holds "b", the result is "a".
        return scheduleEvent?.eventId ?: eventId!!
    }

    /**
     * The shown labels and the technical values are parallel arrays matched by position. Both
     * resources must list reasons in the same order, with at least as many technical entries as
     * labels.
     */
    override fun showCancelOptions() {
        val scheduleEventCancelReasons =
            resources.getStringArray(R.array.schedule_event_cancel_reasons).toList()

        val scheduleEventCancelReasonsTechnical =
            resources.getStringArray(R.array.schedule_event_cancel_reasons_technical).toList()

        dialogFactory.getOptionsDialog(scheduleEventCancelReasons,
            DialogInterface.OnClickListener { dialog, index ->
                dialog?.dismiss()
                // For example, tapping the second label sends the second technical string to
                // presenter.cancelEvent.
                val selectedReason = scheduleEventCancelReasonsTechnical[index]
                presenter.cancelEvent(selectedReason)
            }, resources.getString(R.string.schedule_event_pick_reason)
        ).show()
    }

    /**
     * Only informs the user; no retry action is attached to this dialog.
     */
    override fun showRetryOption() {
        dialogFactory.getTitledMessageDialog(
            resources.getString(R.string.error),
            resources.getString(R.string.error_something_wrong_try_again)
        ).show()
    }

    override fun setEventCalories(caloriesBurned: Int) {
        findViewById<TextView>(R.id.header_event_kcal).text = caloriesBurned.toString();
    }

    /**
     * Choosing Yes leads to the cancel reason picker, while No just closes the prompt without
     * cancelling.
     */
    override fun showLoseCreditsDialog() {
        val promptDialog = dialogFactory.getPromptDialog(R.string.warning,
            resources.getString(R.string.schedule_not_cancelable_for_free),
            R.string.yes,
            R.string.no
        )

        promptDialog.listener = object : OkCancelDialog.OkCancelListener {
            override fun onOk(dialog: Dialog?) {
                dialog?.dismiss()
                // presenter.view is this activity, so this opens showCancelOptions here.
                presenter.view.showCancelOptions()
            }

            override fun onCancel(dialog: Dialog?) {
                dialog?.dismiss()
            }

        }

        promptDialog.show()
    }

    /**
     * The enabled and disabled states both make the button visible and differ only in tint: accent
     * color here, cleared in disableActionButton.
     */
    override fun enableActionButton() {
        val actionButton = findViewById<BrandAwareRoundedButton>(R.id.action_button)
        actionButton.show()

        setTint(
            findViewById<BrandAwareRoundedButton>(R.id.action_button), accentColor.color);
    }

    /**
     * A null thumbId still reaches the loader; the fallback event image is the placeholder.
     */
    override fun showEventThumbnail(thumbId: String?) {
        imageLoader.loadThumbnail(thumbId, ThumbnailSize.IMAGE_1280_720)
            .placeholder(R.drawable.event_fallback_image)
            .into(findViewById<ImageView>(R.id.event_thumbnail))
    }

    override fun showAllEventDetails() {
        (findViewById<ConstraintLayout>(R.id.event_details_holder)).show()
    }

    override fun disableActionButton() {
        val actionButton = findViewById<BrandAwareRoundedButton>(R.id.action_button)
        actionButton.show()

        clearTint(findViewById<BrandAwareRoundedButton>(R.id.action_button));
    }

    /**
     * Undoes setStatusLabelState by hiding the label and setting the header's top margin back to
     * 0.
     */
    fun hideStatusLabel() {
        hide(findViewById<StatusLabelWidget>(R.id.status_label))

        val layoutParams = findViewById<ConstraintLayout>(R.id.header_holder).layoutParams
                as ConstraintLayout.LayoutParams

        layoutParams.topMargin = 0

        findViewById<ConstraintLayout>(R.id.header_holder).layoutParams = layoutParams
    }

    /**
     * Builds a new Gson on every call. A missing or empty extra gives null, which onCreate treats
     * as having no basic details to show.
     */
    override fun getScheduleEvent(): ScheduleEvent? {
        val eventJson = intent.getStringExtra("extra_event_json")
        if (eventJson != null && eventJson.isNotEmpty())
            return Gson().fromJson(eventJson, ScheduleEvent::class.java)
        else
            return null
    }

    /**
     * The divider and the text are revealed together, so a description never shows without its
     * separator.
     */
    override fun setEventDescription(description: String) {
        (findViewById<View>(R.id.event_description_divider)).show()

        val eventDescriptionViews = findViewById<TextView>(R.id.event_description)
        eventDescriptionViews.show()
        eventDescriptionViews.text = description
    }

    /**
     * Any non-empty string reveals the play button. Null or empty leaves the current button state
     * unchanged.
     */
    override fun setEventHeader(description: String?) {
        if (!description.isNullOrEmpty()) showPlayButton()
    }

    /**
     * Also called by togglePlayButton on expand, which is harmless because both flags are already
     * true by then.
     */
    fun showPlayButton() {
        (findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.play_button)).show()
        (findViewById<ImageView>(R.id.play_icon)).show()

        hasYoutubeVideo = true
        isPlayButtonShown = true
    }

    /**
     * A null title is ignored, so the previous name stays on screen.
     */
    override fun setTitle(title: String?) {
        if (title != null) {
            eventName = title
            findViewById<TextView>(R.id.event_name).text = title
        }
    }

    override fun setEventLocation(location: String) {
        findViewById<TextView>(R.id.event_location).text = location
    }

    /**
     * Duration and main content share the header holder, so both calls reveal the same view.
     */
    override fun showDuration() = showContent()

    override fun showContent() {
        (findViewById<ConstraintLayout>(R.id.header_holder)).show()
    }

    /**
     * Packs what changed into DiaryModifiedActivitiesData, closes the screen, and passes the data
     * back to the caller. A missing activity name is sent as "-".
     */
    override fun onEventParticipationChanged(flow: Flow, event: ScheduleEvent) {
        val extras = Bundle()

        extras.putSerializable("extra_diary_modified_data", DiaryModifiedActivitiesData(event.eventStart,
            5,
            eventId = event.eventId,
            name = event.activityName ?: "-",
            flow = flow)
        )

        // The bundle is added to the launching intent itself, so the result also carries the
        // original event and club extras.
        intent.putExtra("extra_flow_data", extras)

        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    /**
     * Booked states of any cancel kind get the cancel label. ON_WAITING_LIST gets the leave label,
     * FULL gets the join-waiting-list label, and every other status, such as TOO_LATE_TO_BOOK,
     * gets the plain join label.
     */
    override fun setActionButton(scheduleEvent: ScheduleEvent) {
        val actionButton = findViewById<Button>(R.id.action_button)

        val id: Int =
            when (scheduleEvent.getBookingStatus()) {
                BookingStatus.TOO_LATE_TO_CANCEL, BookingStatus.NOT_CANCELABLE, BookingStatus.BOOKED,
                BookingStatus.BOOKED_LIMITED_CANCEL_TIME ->
                    R.string.schedule_cancel
                BookingStatus.ON_WAITING_LIST -> R.string.schedule_leave_waiting_list
                BookingStatus.FULL -> R.string.schedule_join_waiting_list
                else ->
                    R.string.schedule_join_class
            }
        actionButton.setText(id)
    }

    /**
     * Three parallel mappings pick the icon, color and message from the same status. For example,
     * ON_WAITING_LIST gives WAITING, NEUTRAL and the waiting-list text, and NOT_ENOUGH_CREDITS
     * gives WARNING and NEGATIVE.
     */
    override fun setStatusLabelState(scheduleEvent: ScheduleEvent) {
        val statusLabel = findViewById<StatusLabelWidget>(R.id.status_label)

        val statusIcon: StatusLabelWidget.StatusIcon =
            when (scheduleEvent.getBookingStatus()) {
                BookingStatus.TOO_LATE_TO_BOOK,
                BookingStatus.TOO_LATE_TO_CANCEL,
                BookingStatus.TOO_EARLY_TO_BOOK,
                BookingStatus.FULL,
                BookingStatus.NOT_ENOUGH_CREDITS ->
                    StatusLabelWidget.StatusIcon.WARNING
                BookingStatus.NOT_CANCELABLE,
                BookingStatus.BOOKED,
                BookingStatus.BOOKED_LIMITED_CANCEL_TIME ->
                    StatusLabelWidget.StatusIcon.CHECK
                BookingStatus.ON_WAITING_LIST ->
                    StatusLabelWidget.StatusIcon.WAITING
                else -> StatusLabelWidget.StatusIcon.WARNING
            }

        val statusColor: StatusLabelWidget.StatusColor =
            when (scheduleEvent.getBookingStatus()) {
                BookingStatus.NOT_CANCELABLE,
                BookingStatus.BOOKED,
                BookingStatus.BOOKED_LIMITED_CANCEL_TIME ->
                    StatusLabelWidget.StatusColor.POSITIVE
                BookingStatus.TOO_LATE_TO_CANCEL,
                BookingStatus.TOO_EARLY_TO_BOOK,
                BookingStatus.ON_WAITING_LIST,
                BookingStatus.FULL ->
                    StatusLabelWidget.StatusColor.NEUTRAL
                BookingStatus.TOO_LATE_TO_BOOK, BookingStatus.NOT_ENOUGH_CREDITS ->
                    StatusLabelWidget.StatusColor.NEGATIVE
                else ->
                    StatusLabelWidget.StatusColor.NEUTRAL
            }

        val statusMessage: String =
            when (scheduleEvent.getBookingStatus()) {
                BookingStatus.TOO_LATE_TO_BOOK -> resources.getString(R.string.schedule_too_late_to_join)
                BookingStatus.TOO_LATE_TO_CANCEL -> resources.getString(R.string.schedule_too_late_to_cancel)
                BookingStatus.NOT_CANCELABLE -> resources.getString(R.string.schedule_joined_not_cancelable)
                BookingStatus.BOOKED -> resources.getString(R.string.schedule_joined_this);
                // The cancel note follows the joined text after one space, for example "<joined
                // text> <cancelNote>".
                BookingStatus.BOOKED_LIMITED_CANCEL_TIME -> resources.getString(R.string.schedule_joined_this) + " " + scheduleEvent.cancelNote;
                BookingStatus.TOO_EARLY_TO_BOOK -> resources.getString(R.string.schedule_too_early_to_join)
                BookingStatus.ON_WAITING_LIST -> resources.getString(R.string.schedule_on_waiting_list)
                BookingStatus.FULL -> resources.getString(R.string.schedule_event_fully_booked)
                // The location is formatted into the message, and the !! throws if it is null for
                // this status.
                BookingStatus.NOT_ENOUGH_CREDITS -> resources.getString(
                    R.string.schedule_join_not_enough_credits,
                    scheduleEvent.location!!)
                else ->  ""
            }
        // The label setters chain, so icon, color and message are applied before showLabel makes
        // the label visible.
        statusLabel.setStatusIcon(statusIcon)
            .setStatusColor(statusColor)
            .setStatusMessage(statusMessage)
            .showLabel()

        // Pairs with hideStatusLabel, which sets this same margin back to 0.
        val layoutParams = findViewById<ConstraintLayout>(R.id.header_holder).layoutParams
                as ConstraintLayout.LayoutParams

        /*  Increase margin since status label is present  */
        layoutParams.topMargin = resources.getDimension(R.dimen.keyline1).toInt();

        findViewById<ConstraintLayout>(R.id.header_holder).layoutParams = layoutParams
    }

    override fun hideSyncProgress() {
        loadingDialog?.dismiss()
    }

    override fun hideLoader() {
        hide(findViewById<BrandAwareLoader>(R.id.loader))
    }

    override fun showLoader() {
        (findViewById<BrandAwareLoader>(R.id.loader)).show()
    }

    /**
     * Shows "<relative date> | <start> - <end>"; times follow the device's 12 or 24 hour setting,
     * for example "9:00 AM - 10:00 AM" on a 12 hour device.
     */
    override fun setEventSchedule(start: Timestamp, end: Timestamp) {
        val relativeDate = dateFormatter.formatRelativeDate(start)

        val startTime = DateFormat.getTimeFormat(this).format(start.toDate())
        val endTime = DateFormat.getTimeFormat(this).format(end.toDate())
        val scheduleTime = "$startTime - $endTime"

        findViewById<TextView>(R.id.event_time).text = "$relativeDate | $scheduleTime"
    }

    override fun showSyncLoader() {
        // The dialog cannot be dismissed by the user. It is closed through hideSyncProgress,
        // which onPause also calls so the dialog does not outlive the visible screen.
        loadingDialog = LoadingDialog(this, R.string.please_wait).apply {
            // Uses the brand accent color that onCreate assigned to the field of the same name.
            accentColor = this@ScheduleEventDetailActivity.accentColor.color
            setCancelable(false)
            show()
        }
    }

    /**
     * Details are required, so acknowledging this error closes the screen rather than staying on
     * an empty page.
     */
    override fun showRetrieveError() {
        dialogFactory.getTitledResourceDialog(R.string.error,
            R.string.schedule_event_details_loading_failed)
            .apply {
                okListener = object : OkButtonDialog.OkListener {
                    override fun onOk(dialog: Dialog) {
                        dialog.dismiss()
                        presenter.view.finish()
                    }
                }
                show()
            }
    }

    /**
     * The exit animation is set after super.finish() so that it applies to this close. It runs on
     * every finish path, including onEventParticipationChanged.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
    }

    /**
     * With credits 2 and serviceName "Yoga" the text becomes "2x Yoga " followed by the plural
     * label for 2. A null service name drops the middle part.
     */
    override fun setParticipants(credits: Int, serviceName: String?) {
        (findViewById<ImageView>(R.id.event_credits_icon)).show()
        (findViewById<TextView>(R.id.event_credits)).show()

        val creditsLabel = resources.getQuantityString(R.plurals.schedule_credits, credits)

        serviceName?.let {
            findViewById<TextView>(R.id.event_credits).text = "${credits}x $it $creditsLabel"
        } ?: run {
            findViewById<TextView>(R.id.event_credits).text = "${credits}x $creditsLabel"
        }
    }

    /**
     * For example, 8 attendees out of 20 shows "8/20" followed by the participants string.
     */
    override fun setWaitingListPosition(attendees: Int, maxAttendees: Int) {
        (findViewById<ImageView>(R.id.event_participants_icon)).show()
        (findViewById<TextView>(R.id.event_participants)).show()

        val participantsString = resources.getString(R.string.participants)

        findViewById<TextView>(R.id.event_participants).text = "$attendees/$maxAttendees $participantsString"
    }

    /**
     * The order matters: views exist after setContentView, the presenter and resources are built
     * before presenter.view is set, and only then can showBasicDetails call back into this
     * activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_event_detail)

        val component = DependencyFactory.createActivityComponent(this) as ActivityComponent
        // Replaces the injected presenter with one assembled here, so the presenter's
        // collaborators come only from this block.
        presenter = ScheduleEventDetailPresenter().apply {
            clubRepository = component.provideClubQuery()
            scheduleEventRetrieveInteractor = ScheduleEventRetrieveInteractor().apply {
                scheduleRequester = ScheduleRequester().apply {
                    credentialsDAO = component.provideThemeResolver()
                    // The anonymous parser only names the response class that the list parser
                    // decodes into.
                    parser = object : app.data.api.ApiListParser<ScheduleEventDetailApiResponse, velrato.android.virtuagym.structure.domain.model.schedule.ScheduleEventJsonModel>() {
                        override fun getResponseClass() = ScheduleEventDetailApiResponse::class.java
                    }
                    mapper = ScheduleResponseMapper()
                    requestParams = ScheduleApiRequest()
                }
                scheduleEventMapper = ScheduleEventMapper().apply {
                    activityDefinitionRepository = component.provideLoggerSink()
                }
            }
            userDetails = component.provideDiagnosticsHub()
            clubFeatures = component.provideAppInfoProvider()
            ixbeDorSync = IxbeDorSync().apply {
                syncer = IxbeDorSyncer().apply {
                    requester = component.provideIxbeDorRequester()
                    syncErrorHandler = SyncErrorHandler()
                    diagnosticsHub = component.provideDiagnosticsHub()
                }
            }
            navigator = component.provideWorkoutStore()
            syncCommander = component.provideLocationProvider()
            activityCalorieCalculator = component.provideCoachingCard()
            firebaseAnalyticsInteractor = component.provideFirebaseAnalyticsInteractor()
        }

        imageLoader = component.provideFacebookLoginHelper()
        dialogFactory = component.provideDialogFactory()
        // Turns a null from the component into an immediate NullPointerException during startup
        // instead of a later failure.
        primaryColor = component.appComponent.primaryColor()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
        accentColor = component.appComponent.accentColor()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")

        dateFormatter = DateFormatter()

        setSupportActionBarForCollapsingToolbar(findViewById<Toolbar>(R.id.toolbar))
        // The collapsing toolbar call just before is relied on to have installed the action bar,
        // or the !! throws.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        displayBackArrow(findViewById<Toolbar>(R.id.toolbar))
        setNonGestureBarColor(R.color.navigation_transparency_light, findViewById<ConstraintLayout>(R.id.screen_container))
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setExpandedTitleColor(Color.WHITE)
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setCollapsedTitleTextColor(Color.WHITE)
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setTitle("")

        // The header counts as collapsed once the absolute offset reaches the total scroll range.
        // For a range of 300, offset -300 hides the play button, while -120 shows it again if a
        // video exists.
        findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val toolbarIsCollapsed = Math.abs(verticalOffset) >= appBarLayout.totalScrollRange
                if (isPlayButtonShown) {
                    togglePlayButton(toolbarIsCollapsed)
                }
            })

        val playButton = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.play_button)
        val layoutParams: ConstraintLayout.LayoutParams = playButton.layoutParams
                as ConstraintLayout.LayoutParams
        // Pushes the play button below the status bar, which the header draws under.
        layoutParams.topMargin = resources.getStatusBarHeight()

        findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.play_button).layoutParams = layoutParams

        findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.play_button).setColorFilter(accentColor.color,
            PorterDuff.Mode.SRC_ATOP)

        // Half opacity on top of the accent tint keeps the button translucent over the thumbnail.
        findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.play_button).alpha = 0.5f;

        findViewById<ImageView>(R.id.header_duration_icon_bg)
            .setColorFilter(primaryColor.color,
            PorterDuff.Mode.SRC_ATOP)
        findViewById<ImageView>(R.id.header_kcal_icon_bg)
            .setColorFilter(primaryColor.color,
            PorterDuff.Mode.SRC_ATOP)

        // The layout's titles get their first letter upper-cased at runtime, and the rest of the
        // text is kept.
        findViewById<TextView>(R.id.header_event_title_duration).text = findViewById<TextView>(R.id.header_event_title_duration).text.toString().capitalize()
        findViewById<TextView>(R.id.header_event_title_kcal).text = findViewById<TextView>(R.id.header_event_title_kcal).text.toString().capitalize()

        // The action button's meaning depends on booking status; the presenter decides what a
        // click does.
        setClickListener(
            findViewById<BrandAwareRoundedButton>(R.id.action_button)) {
            presenter.onActionButtonClicked()
        }

        setClickListener(
            findViewById<ImageView>(R.id.event_thumbnail)) {
            presenter.onEventThumbnailClicked()
        }

        // Adds the navigation bar height to the scroll padding so the last content can scroll
        // clear of the bar.
        findViewById<NestedScrollView>(R.id.scroll_view).apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom + getNavigationBarHeight(this@ScheduleEventDetailActivity)
            )
        }

        // Lifts the action button by the navigation bar height as well, keeping it above the bar.
        findViewById<BrandAwareRoundedButton>(R.id.action_button).let { view ->
            view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin += getNavigationBarHeight(view.context)
            }
        }

        // Must come before showBasicDetails, which reports back through presenter.view.
        presenter.view = this

        // Only a JSON launch can show details at once; an id-only launch waits for the load that
        // onResume starts.
        getScheduleEvent()?.let {
            presenter.showBasicDetails(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops presenter work on every pause. onResume starts a fresh load, so details are
        // fetched again each time the screen returns.
        presenter.subscriptions.clear()

        presenter.view.hideSyncProgress()
    }

    override fun onResume() {
        super.onResume()

        // Resolves the id through presenter.view, which reads from the JSON extra first and then
        // from the plain id extra.
        presenter.loadEventDetails(presenter.view.getScheduleEventId())
    }

    /**
     * For example, 45 minutes shows "45" followed directly by the short duration label, with no
     * space added.
     */
    override fun setEventDuration(minutes: Int) {
        val durationLabel = resources.getString(R.string.duration_minutes_veryshort);

        findViewById<TextView>(R.id.header_event_duration).text = minutes.toString() + durationLabel;
    }

    /**
     * Shows the button only while a video exists and the header is expanded; otherwise both the
     * button and its icon are hidden.
     */
    private fun togglePlayButton(toolbarIsCollapsed: Boolean) {
        if (hasYoutubeVideo && !toolbarIsCollapsed) {
            showPlayButton()
        } else {
            hide(findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.play_button))
            hide(findViewById<ImageView>(R.id.play_icon))
        }
    }

    companion object {

        /**
         * Launches with only an id, so the screen stays empty until onResume's load returns.
         */
        fun newIntent(context: Context, eventId: String, clubId: Long): Intent {
            val intent = Intent(context, ScheduleEventDetailActivity::class.java)
            intent.putExtra("extra_event_id", eventId)
            intent.putExtra("extra_club_id", clubId)
            return intent
    }

        /**
         * With no plain id extra, getScheduleEventId depends on the JSON containing an eventId.
         */
        fun newIntentWithJson(context: Context, eventJson: String, clubId: Long): Intent {
            val intent = Intent(context, ScheduleEventDetailActivity::class.java)
            intent.putExtra("extra_event_json", eventJson)
            intent.putExtra("extra_club_id", clubId)
            return intent
        }
    }
}
