/*
 * Shows an onboarding page where the user picks gender, birthday, height and weight, and sends
 * each edit through the injected BreadCrumbPresenter, which holds userDetails. onViewCreated
 * builds the layout, tints the icons and wires the five click targets. It then makes this fragment
 * the presenter's view before asking the presenter to fill in height and weight. Weight edits
 * build an Rx Single, subscribe it with WeightRefreshAction and keep the subscription in
 * presenter.subscriptions, which onPause clears. Confirming reports to the host context only when
 * that context implements ContentPageFragment.Listener.
 */
package app.onboarding.userdetails

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.crashlytics.android.Crashlytics

import app.dialog.base.DefaultOkCancelListener
import app.fitness.units.HeightValue
import app.fitness.units.Timestamp
import app.fitness.units.WeightValue
import app.onboarding.breadcrumb.BreadCrumbPresenter
import app.onboarding.breadcrumb.WeightRefreshAction
import app.resources.ColorRes2
import app.resources.LayoutIds
import app.resources.StringResources2
import app.theme.color.Colored
import app.ui.datepicker.DatePickerDialog
import app.units.DpConverter
import app.workout.model.Gender
import g.a.b.f.b.p.q.lorvatra.applySchedulers
import g.a.b.f.b.p.q.lorvatra.getComponent
import g.a.b.f.b.p.q.lorvatra.subscribe

import content.page.ContentPageFragment

import velrato.android.virtuagym.Virtuagym.VirtuagymComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_user_details_bread_crumb.*

import rx.Single

import unnamed.UserDetailsClickListener

open class BreadCrumbFragment : ContentPageFragment(), BreadCrumbPresenter.BreadCrumbView {

    /**
     * Stays null when the host context does not implement Listener, and onPrimaryButtonClicked
     * then notifies no one.
     */
    protected var breadListener: ContentPageFragment.Listener? = null

    @Inject
    lateinit var dimensionConverter: DpConverter
    @Inject
    lateinit var accentColor: Colored
    @Inject
    lateinit var presenter: BreadCrumbPresenter

    /**
     * Injection happens here, before onViewCreated reads the lateinit fields; reading them before
     * injection would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getComponent() as VirtuagymComponent).activityComponent(activity).inject(this)
    }

    /** The screen that hosts the page hears its confirmation. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null instead of throwing when the context is not a Listener.
        breadListener = context as? ContentPageFragment.Listener
    }

    override fun onPause() {
        super.onPause()
        // Subscriptions that onWeightChanged added are cleared each time the page pauses.
        presenter.subscriptions.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringResources2.onboarding_personal_info_title)
        // The layout is inflated with no parent and passed to setContentView; the synthetic view
        // fields below come from this layout.
        setContentView(View.inflate(context, LayoutIds.view_user_details_bread_crumb, null))
        val customContentView = getCustomContentView()
        // The base class returns null, so only subclasses that override getCustomContentView add
        // extra content.
        if (customContentView != null) {
            content_container.addView(customContentView)
        }
        birthday_icon.setColorFilter(accentColor.color, PorterDuff.Mode.SRC_ATOP)
        height_icon.setColorFilter(accentColor.color, PorterDuff.Mode.SRC_ATOP)
        weight_icon.setColorFilter(accentColor.color, PorterDuff.Mode.SRC_ATOP)
        // Each container passes a fixed index, from 0 for male to 4 for weight, together with this
        // fragment.
        male_container.setOnClickListener(UserDetailsClickListener(0, this))
        female_container.setOnClickListener(UserDetailsClickListener(1, this))
        birthday_container.setOnClickListener(UserDetailsClickListener(2, this))
        height_container.setOnClickListener(UserDetailsClickListener(3, this))
        weight_container.setOnClickListener(UserDetailsClickListener(4, this))

        // The view is assigned first so that presenter.view is this fragment when setHeight and
        // setWeight run.
        presenter.view = this
        setBirthday(presenter.birthDayTextFromPrefs)
        presenter.setHeight()
        presenter.setWeight()
        val gender = presenter.userDetails.gender
        setSelectedGender(gender)
    }

    open fun getCustomContentView(): View? {
        return null
    }

    /**
     * The crumb is completed first, then the listener is read from presenter.view cast back to
     * BreadCrumbFragment, which onViewCreated set to this.
     */
    override fun onPrimaryButtonClicked() {
        presenter.completeBreadCrumb()
        (presenter.view as BreadCrumbFragment).breadListener?.onConfirmed()
    }

    override fun getPrimaryButtonTextId(): Int {
        return StringResources2.continue_text
    }

    override fun hasSecondaryButton(): Boolean {
        return false
    }

    override fun onSecondaryButtonClicked() {}

    override fun getSecondaryButtonTextId(): Int {
        return 0
    }

    /**
     * Skipping completes the crumb but does not call onConfirmed.
     */
    override fun onSkipClicked() {
        presenter.completeBreadCrumb()
    }

    /**
     * For MALE the male controls get the accent color and the female controls the inactive color,
     * and FEMALE is the reverse; any other gender leaves both inactive. context!! throws if the
     * fragment is detached.
     */
    override fun setSelectedGender(gender: Gender) {
        val selectedColor = accentColor.color
        val unselectedColor = ContextCompat.getColor(context!!, ColorRes2.onboarding_inactive_gender)
        val mainSelectorColor = if (gender == Gender.MALE) selectedColor else unselectedColor
        val secondarySelectorColor = if (gender == Gender.FEMALE) selectedColor else unselectedColor
        val maleContainer = male_container
        val maleText = male_text
        val maleIcon = male_icon
        changeGenderColor(mainSelectorColor, maleContainer, maleText, maleIcon)
        val femaleContainer = female_container
        val femaleText = female_text
        val femaleIcon = female_icon
        changeGenderColor(secondarySelectorColor, femaleContainer, femaleText, femaleIcon)
    }

    /**
     * The container's drawable must be a GradientDrawable or the cast throws; its border is
     * redrawn 2 dp wide in the given color.
     */
    private fun changeGenderColor(mainColor: Int, container: ImageView, textView: TextView, icon: ImageView) {
        textView.setTextColor(mainColor)
        icon.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
        val shape = container.drawable as GradientDrawable
        val borderWidth = dimensionConverter.dpToPx(2.0f)
        shape.setStroke(borderWidth, mainColor)
    }

    override fun setBirthday(birthdayText: String) {
        val birthday = birthday_value
        birthday.text = birthdayText
        // Clearing the error removes any earlier error mark once new text is shown.
        birthday.error = null
    }

    /**
     * The picker opens at currentDate with a spinner and cannot go past now. On OK it stores the
     * date, shows the text read back from presenter.birthDayTextFromPrefs, marks the details
     * modified and dismisses.
     */
    override fun showBirthdayPickerDialog(currentDate: Timestamp) {
        val listener = object : DefaultOkCancelListener() {

            override fun onOk(dialog: Dialog) {
                val datePickerDialog = dialog as DatePickerDialog
                val calendar = datePickerDialog.date
                presenter.userDetails.setBirthday(calendar)
                presenter.view.setBirthday(presenter.birthDayTextFromPrefs)
                presenter.userDetails.touchLastModified()
                datePickerDialog.dismiss()
            }

            override fun onCancel(dialog: Dialog) {
                dialog.cancel()
            }
        }

        val dialog = DatePickerDialog(context, listener)
        dialog.setDate(currentDate.toCalendar(currentDate))
        dialog.setTextColor(accentColor.color)
        dialog.setMaxDate(Timestamp.now())
        dialog.setUseSpinner(true)
        dialog.show()
    }

    /**
     * A unit change sets metricsHasChanged. The height is stored and marked modified even when it
     * is unchanged, and then setHeight refreshes it.
     */
    fun onHeightChanged(height: HeightValue) {
        if (presenter.userDetails.height.unit != height.unit) {
            presenter.metricsHasChanged = true
        }
        presenter.userDetails.height = height
        presenter.userDetails.touchLastModified()
        presenter.setHeight()
    }

    /**
     * Example: a stored 80 kg and a new 80 lb have equal values but different units, so the flag
     * is set and the else branch stores the weight without inserting a body metric. A new value of
     * 82 takes the insert branch instead.
     */
    fun onWeightChanged(weight: WeightValue) {
        if (presenter.userDetails.weight.unit != weight.unit) {
            presenter.metricsHasChanged = true
        }
        // A changed weight is saved and also stored as a body metric; otherwise the given weight is passed on as is
        val single = if (presenter.userDetails.weight.value != weight.value) {
            presenter.userDetails.weight = weight
            presenter.userDetails.touchLastModified()
            // The insert result is the try's last expression and becomes single. On an exception
            // the message is logged and Single.just(weight) is used instead.
            try {
                val syveVio = presenter.syveVioFactory.createSyveVio("weight", weight.value, Timestamp.now())
                presenter.syveVioDataMapper.insert(syveVio)
            } catch (e: Exception) {
                Crashlytics.log(e.message)
                Single.just(weight)
            }
        } else {
            if (presenter.userDetails.weight.unit != weight.unit) {
                presenter.userDetails.weight = weight
                presenter.userDetails.touchLastModified()
            }
            Single.just(weight)
        }
        // The subscription is kept on the presenter so that onPause can clear it.
        val subscription = subscribe(applySchedulers(single), WeightRefreshAction(presenter))
        presenter.subscriptions.add(subscription)
    }
}
