/*
 * Runs the screen where a coach compares the silver, gold and diamond monthly memberships and buys
 * or changes one. onCreate injects dependencies, prepares the views and attaches itself to the
 * presenter. Unless the membership was bought on iOS, it then reads the current membership,
 * preselects a tier, fills titles and client counts, and starts a purchase query whose
 * subscription lives in presenter.subscriptions until onPause clears it. Tier taps go to the
 * presenter, which calls back selectSilverTier, selectGoldTier or selectDiamondTier to redraw the
 * tiers, either at once or animated. The action button maps the selected tier to a SKU and asks
 * the presenter to buy it, and onDestroy ends the billing connection.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.membership.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

import app.workout.option.DisplayOption as AnalyticsEvent
import app.tracking.events.AnalyticsActionEvent
import g.a.b.f.b.p.q.lorvatra.*
import app.club.CoachMembership
import app.payment.pref.MembershipSku
import velrato.android.common.structure.presentation.base.BaseActivity
import app.dialog2.DialogFactory
import velrato.android.injection.base.structure.presentation.screen.activity.component.factory.DependencyInjector
import velrato.android.virtuagym.pro.ryu.R
import app.coach.membership.model.CoachIabInteractor
import app.coach.membership.presenter.BillingFlowCapture
import velrato.android.virtuagym.structure.presentation.screen.coach.membership.presenter.CoachMembershipErrorHandler
import app.coach.membership.presenter.CoachMembershipPresenter
import app.coach.membership.presenter.PurchaseListenerAdapter
import app.coach.membership.presenter.SubscriptionInventoryQuery
import app.widget.dialog.fragmentdialog.MembershipConfirmationFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_coach_membership.*

class CoachMembershipActivity : BaseActivity(), CoachMembershipPresenter.View {
    // Filled by the inject call in onCreate, so nothing may touch the presenter before that call.
    @Inject
    lateinit var presenter: CoachMembershipPresenter

    @Inject
    lateinit var dialogFactory: DialogFactory

    // Assigned only in showConfirmationMessage; reading it earlier throws because it is lateinit.
    private lateinit var updatedMembershipConfirmation: CoachMembershipConfirmationFragment

    // Holds the most recent selector slide so the next animated move can stop it before starting
    // its own.
    private lateinit var slideAnimation: ObjectAnimator

    // Holds a color resource id, not a resolved ARGB value, for the color last applied to the tier
    // backgrounds; changeTierColor fades from it, and it starts as gold.
    private var currentTierColor = R.color.membership_tier_gold

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coach_membership)
        DependencyInjector.activityComponent(this).inject(this)
        initToolbar()
        initNavigationBar()
        initClickListeners()
        initClientsText()
        initMonthlyText()
        // The tier area starts fully transparent and becomes visible only when showTiers fades it
        // in.
        initTierAlpha()

        // The view must be attached before the presenter calls below, because they reach back
        // through presenter.view.
        presenter.view = this

        // When the membership was bought on iOS, only the message is shown; the rest of the setup,
        // including the purchase query, is skipped, so the tier area stays transparent.
        if (presenter.coachMembershipInteractor.isMembershipBoughtOnIos) {
            presenter.view.showMessageMembershipBoughtOniOS()
        }

        if (!presenter.coachMembershipInteractor.isMembershipBoughtOnIos) {
            presenter.currentMembership = presenter.coachMembershipInteractor.currentMembership
            presenter.selectedMembershipOption = presenter.currentMembership.type

            // Picks the tier to preselect: a coach on GOLD or DIAMOND gets DIAMOND, and a coach on
            // FREE or SILVER gets GOLD. For example, a SILVER coach opens with GOLD selected.
            val membership = presenter.coachMembershipInteractor.currentMembership
            if (membership.type == CoachMembership.Type2.GOLD || membership.type == CoachMembership.Type2.DIAMOND) {
                presenter.selectMembership(CoachMembership.Type2.DIAMOND, false)
            } else {
                presenter.selectMembership(CoachMembership.Type2.GOLD, false)
            }

            when (presenter.currentMembership.type) {
                CoachMembership.Type2.FREE -> presenter.view.setFreeMembershipScreenTitle()
                CoachMembership.Type2.SILVER -> presenter.view.setSilverMembershipScreenTitle()
                CoachMembership.Type2.GOLD -> presenter.view.setGoldMembershipScreenTitle()
                CoachMembership.Type2.DIAMOND -> presenter.view.setDiamondMembershipScreenTitle()
            }

            // Client caps come from each type's maxClients, not from the store query.
            presenter.view.setAmountOfClientsSilverMembership(CoachMembership.Type2.SILVER.maxClients)
            presenter.view.setAmountOfClientsGoldMembership(CoachMembership.Type2.GOLD.maxClients)
            presenter.view.setAmountOfClientsDiamondMembership(CoachMembership.Type2.DIAMOND.maxClients)

            // Builds the purchase query from the IAB interactor with presenter-backed adapters,
            // and routes its errors to CoachMembershipErrorHandler; subscribe comes from
            // BaseActivity.
            val subscription = subscribe(
                presenter.coachIabInteractor
                    .queryPurchases(PurchaseListenerAdapter(presenter))
                    .b(BillingFlowCapture<y1.a.a.a.b, y1.a.a.a.b>(presenter))
                    .a(SubscriptionInventoryQuery<y1.a.a.a.b, rx.Single<CoachIabInteractor.CoachIabInventory>>(presenter)),
                CoachMembershipErrorHandler(presenter))
            // Stored in the presenter so that onPause can drop it; onCreate does not run again on
            // resume, so this activity never re-adds it.
            presenter.subscriptions.add(subscription)

            // A FREE coach sees the buy label, and any paid tier sees the update label.
            if (presenter.currentMembership.type == CoachMembership.Type2.FREE) {
                presenter.view.setActionButtonTextFreeMembership()
            } else {
                presenter.view.setActionButtonTextPaidMembership()
            }

            presenter.updateBuyButtonState()

            // The cancel button is offered only to coaches on a paid tier.
            if (presenter.currentMembership.type == CoachMembership.Type2.FREE) {
                presenter.view.hideCancelMembershipButton()
            } else {
                presenter.view.showCancelMembershipButton()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Empties presenter.subscriptions so that work started in onCreate stops when the screen
        // pauses.
        presenter.subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call: the presenter may never have created a billing client.
        presenter.billingClient?.endConnection()
    }

    // The gradient is always applied at once. In the animated path, tier clicks are disabled and
    // come back only when the spaceship fly-in ends, so a tap mid-animation cannot start a second
    // transition. The non-animated path leaves clickability as it is.
    override fun selectSilverTier(animate: Boolean, isCoachCurrentMembership: Boolean) {
        setTierGradientToSilver()
        if (animate) {
            disableTierClickListeners()
            animateTierColorsToSilver()
            animateSpaceshipToSilver()
            animateTierSelectorToSilver(isCoachCurrentMembership)
        } else {
            setTierColorsToSilver()
            setSpaceshipToSilver()
            setTierSelectorToSilver(isCoachCurrentMembership)
        }
    }

    override fun selectGoldTier(animate: Boolean, isCoachCurrentMembership: Boolean) {
        setTierGradientToGold()
        if (animate) {
            disableTierClickListeners()
            animateTierColorsToGold()
            animateSpaceshipToGold()
            animateTierSelectorToGold(isCoachCurrentMembership)
        } else {
            setTierColorsToGold()
            setSpaceshipToGold()
            setTierSelectorToGold(isCoachCurrentMembership)
        }
    }

    override fun selectDiamondTier(animate: Boolean, isCoachCurrentMembership: Boolean) {
        setTierGradientToDiamond()
        if (animate) {
            disableTierClickListeners()
            animateTierColorsToDiamond()
            animateSpaceshipToDiamond()
            animateTierSelectorToDiamond(isCoachCurrentMembership)
        } else {
            setTierColorsToDiamond()
            setSpaceshipToDiamond()
            setTierSelectorToDiamond(isCoachCurrentMembership)
        }
    }

    private fun animateSpaceshipToSilver() {
        animateSpaceshipTo(R.drawable.ic_spaceship_silver)
    }

    private fun animateSpaceshipToGold() {
        animateSpaceshipTo(R.drawable.ic_spaceship_gold)
    }

    private fun animateSpaceshipToDiamond() {
        animateSpaceshipTo(R.drawable.ic_spaceship_diamond)
    }

    // Every animated spaceship change starts with the fly-out; the fly-in with the new image is
    // chained from its end callback, so the image swaps while the ship is away.
    private fun animateSpaceshipTo(drawableResEnd: Int) {
        animateSpaceshipOut(drawableResEnd)
    }

    // Clears any running animation before swapping the drawable, so the new image never shows on a
    // ship still flying out.
    private fun animateSpaceshipIn(drawableResStart: Int) {
        membership_spaceship.clearAnimation()
        membership_spaceship.setImageDrawable(ContextCompat.getDrawable(this, drawableResStart))
        val flyIn = AnimationUtils.loadAnimation(this, R.anim.spaceship_fly_in)
        flyIn.interpolator = DecelerateInterpolator(1.5f)
        flyIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            // This is the only place that re-enables tier clicks after disableTierClickListeners.
            override fun onAnimationEnd(p0: Animation?) {
                enableTierClickListeners()
            }

            override fun onAnimationStart(p0: Animation?) {
            }
        })
        membership_spaceship.animation = flyIn
    }

    // The parameter is not used here; it is passed through to animateSpaceshipIn as the image to
    // show after the fly-out.
    private fun animateSpaceshipOut(drawableResStart: Int) {
        membership_spaceship.clearAnimation()
        val flyOut = AnimationUtils.loadAnimation(this, R.anim.spaceship_fly_out)
        flyOut.interpolator = AccelerateInterpolator(2.5f)
        flyOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                animateSpaceshipIn(drawableResStart)
            }

            override fun onAnimationStart(p0: Animation?) {
            }
        })
        membership_spaceship.animation = flyOut
    }

    private fun animateTierSelectorToSilver(isCoachCurrentMembership: Boolean) {

        // "Your plan" replaces the tier label when the selected tier is the coach's current one.
        val text = if (isCoachCurrentMembership) getString(R.string.your_plan) else getString(R.string.basic)
        // The index becomes the spacer weight: silver is 0, gold 1 and diamond 2.
        animateTierSelectorPositionAndText(0, text)
    }

    private fun animateTierSelectorToGold(isCoachCurrentMembership: Boolean) {
                val text = if (isCoachCurrentMembership) getString(R.string.your_plan) else getString(R.string.most_popular)
        animateTierSelectorPositionAndText(1, text)
    }

    private fun animateTierSelectorToDiamond(isCoachCurrentMembership: Boolean) {
                val text = if (isCoachCurrentMembership) getString(R.string.your_plan) else getString(R.string.best_value)
        animateTierSelectorPositionAndText(2, text)
    }

    // Moves the selector by animating the layout weight of the spacer to its left. For example,
    // going from silver to diamond animates the weight from 0 to 2 over 200 ms, with a relayout on
    // every frame. The label changes only when the slide finishes.
    private fun animateTierSelectorPositionAndText(tierIdx: Int, text: String) {

        selector_space_left.clearAnimation()

        val spaceWeightAnimWrapper = ViewWeightAnimationWrapper(selector_space_left)

        // Listeners are removed before cancel because cancel also fires onAnimationEnd; without
        // this, the interrupted slide would write the older tier's label over the new one.
        if (::slideAnimation.isInitialized) {
            slideAnimation.removeAllListeners()
            slideAnimation.cancel()
        }
        // ObjectAnimator finds the wrapper's "weight" property through its getWeight and setWeight
        // accessors. The slide starts from the spacer's current weight, so an interrupted slide
        // continues from wherever it stopped.
        slideAnimation = ObjectAnimator.ofFloat(spaceWeightAnimWrapper, "weight", spaceWeightAnimWrapper.weight, tierIdx.toFloat())
        slideAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {

            }

            override fun onAnimationEnd(p0: Animator?) {
                // Until the slide ends, the selector still shows the previous tier's label.
                selector_text.text = text
            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationStart(p0: Animator?) {

            }
        })
        slideAnimation.duration = ANIMATION_DURATION_MILLIS
        slideAnimation.start()
    }

    // Exposes a LinearLayout child's weight as a float property that ObjectAnimator can drive. The
    // constructor throws IllegalArgumentException if the view's layout params are not
    // LinearLayout.LayoutParams.
    inner class ViewWeightAnimationWrapper(view: View) {
        private var view: View? = null

        init {
            if (view.layoutParams !is LinearLayout.LayoutParams) {
                throw IllegalArgumentException("The view should have LinearLayout as parent")
            }
            this.view = view
        }

        var weight: Float
            get() = (view!!.layoutParams as LinearLayout.LayoutParams).weight
            set(weight) {
                (view!!.layoutParams as LinearLayout.LayoutParams).weight = weight
                // Changing the weight field in place does not trigger a relayout by itself, so the
                // parent is asked for one on every set.
                view!!.parent.requestLayout()
            }
    }

    private fun animateTierColorsToSilver() {
        changeTierColors(R.color.membership_tier_silver, true)
    }

    private fun animateTierColorsToGold() {
        changeTierColors(R.color.membership_tier_gold, true)
    }

    private fun animateTierColorsToDiamond() {
        changeTierColors(R.color.membership_tier_diamond, true)
    }

    private fun setSpaceshipToSilver() {
        membership_spaceship.setImageResource(R.drawable.ic_spaceship_silver)
    }

    private fun setSpaceshipToGold() {
        membership_spaceship.setImageResource(R.drawable.ic_spaceship_gold)
    }

    private fun setSpaceshipToDiamond() {
        membership_spaceship.setImageResource(R.drawable.ic_spaceship_diamond)
    }

    private fun setTierColorsToSilver() {
        changeTierColors(R.color.membership_tier_silver, false)
    }

    private fun setTierColorsToGold() {
        changeTierColors(R.color.membership_tier_gold, false)
    }

    private fun setTierColorsToDiamond() {
        changeTierColors(R.color.membership_tier_diamond, false)
    }

    // All three tier backgrounds share one color, and each starts its fade from currentTierColor.
    private fun changeTierColors(newColor: Int, animated: Boolean) {
        changeTierColor(tier_silver_background, newColor, animated)
        changeTierColor(tier_gold_background, newColor, animated)
        changeTierColor(tier_diamond_background, newColor, animated)

        // Updated only after all three calls, because each call reads the old value as its start
        // color.
        currentTierColor = newColor
    }

    // Fades one view's background from currentTierColor to newColor with ArgbEvaluator, which
    // blends each ARGB channel separately. The non-animated case still runs the animator, but with
    // duration 0, so the view jumps to the end color.
    private fun changeTierColor(textView: View, newColor: Int, animated: Boolean) {
        textView.clearAnimation()

        val startColor = ContextCompat.getColor(this, currentTierColor)
        val endColor = ContextCompat.getColor(this, newColor)

        val duration = if (animated) ANIMATION_DURATION_MILLIS else 0L

        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        colorAnimation.duration = duration

        colorAnimation.addUpdateListener { animator ->
            textView.setBackgroundColor(animator.animatedValue as Int)
        }

        colorAnimation.start()
    }

    private fun initTierAlpha() {
        tier_buy_holder.alpha = 0f
    }

    private fun initNavigationBar() {
        // Colors the system navigation bar through a BaseActivity helper, using root_view.
        setNonGestureBarColor(R.color.navigation_transparency_light, root_view)
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        // displayCancel, from BaseActivity, is applied to the toolbar, and the title is set to the
        // manage-membership string.
        displayCancel(toolbar)
        supportActionBar?.title = getString(R.string.manage_membership)
    }

    private fun initClickListeners() {

        // Each tier tap sends only its type to the presenter; selectXTier callbacks do the
        // redrawing.
        tier_silver_background.setOnClickListener {
            presenter.onTierClicked(CoachMembership.Type2.SILVER)
        }
        tier_gold_background.setOnClickListener {
            presenter.onTierClicked(CoachMembership.Type2.GOLD)
        }
        tier_diamond_background.setOnClickListener {
            presenter.onTierClicked(CoachMembership.Type2.DIAMOND)
        }

        upgrade_downgrade_button.setOnClickListener {
            // Logs the buy event with the selected tier's technical name before any purchase
            // starts.
            presenter.firebaseAnalytics.logEvent(
                AnalyticsEvent(
                    AnalyticsActionEvent.UPGRADE_PREMIUM_BUTTON_BUY,
                    presenter.selectedMembershipOption.androidTechnicalName))

            // isUpgrading depends on the current tier: SILVER counts as an upgrade only from FREE,
            // GOLD unless the coach is on DIAMOND, and DIAMOND always. For example, a GOLD coach
            // choosing SILVER gets false. Any other selection buys nothing.
            when (presenter.selectedMembershipOption) {
                CoachMembership.Type2.SILVER -> {
                    presenter.isUpgrading = presenter.currentMembership.type == CoachMembership.Type2.FREE
                    presenter.buySubscription(MembershipSku.MONTHLY_COACHING_SILVER_MEMBERSHIP_SKU)
                }

                CoachMembership.Type2.GOLD -> {
                    presenter.isUpgrading = presenter.currentMembership.type != CoachMembership.Type2.DIAMOND
                    presenter.buySubscription(MembershipSku.MONTHLY_COACHING_GOLD_MEMBERSHIP_SKU)
                }

                CoachMembership.Type2.DIAMOND -> {
                    presenter.isUpgrading = true
                    presenter.buySubscription(MembershipSku.MONTHLY_COACHING_DIAMOND_MEMBERSHIP_SKU)
                }

                else -> { /* no-op */ }
            }
        }

        // No cancellation happens here; it only shows a dialog titled cancel membership with the
        // how-to-cancel text.
        cancel_membership_button.setOnClickListener {
            presenter.view.showCancelMembershipDialog()
        }

    }

    private fun initMonthlyText() {
        // toLowerCase without arguments lowercases using the device's default locale.
        val text = resources.getString(R.string.monthly).toLowerCase()
        listOf(
                tier_silver_monthly,
                tier_gold_monthly,
                tier_diamond_monthly
        ).forEach { it.text = text }
    }

    private fun initClientsText() {
        val text = resources.getString(R.string.clients).toLowerCase()
        listOf(
                tier_silver_clients,
                tier_gold_clients,
                tier_diamond_clients
        ).forEach { it.text = text }
    }

    private fun disableTierClickListeners() {
        // With the clickable flag cleared, touches no longer reach the click listeners set in
        // initClickListeners.
        tier_silver_background.isClickable = false
        tier_gold_background.isClickable = false
        tier_diamond_background.isClickable = false
    }

    private fun enableTierClickListeners() {
        tier_silver_background.isClickable = true
        tier_gold_background.isClickable = true
        tier_diamond_background.isClickable = true
    }

    private fun setTierGradientToSilver() {
        setTierGradient(
                R.color.membership_tier_silver_gradient_left,
                R.color.membership_tier_silver_gradient_right
        )
    }

    private fun setTierGradientToGold() {
        setTierGradient(
                R.color.membership_tier_gold_gradient_left,
                R.color.membership_tier_gold_gradient_right
        )
    }

    private fun setTierGradientToDiamond() {
        setTierGradient(
                R.color.membership_tier_diamond_gradient_left,
                R.color.membership_tier_diamond_gradient_right
        )
    }

    // Each color resource is resolved, written as a "#"-prefixed hex string and parsed back, then
    // combined into a left-to-right gradient with the tier corner radius. Each call builds a new
    // drawable for the selector holder.
    private fun setTierGradient(leftGradientValue: Int, rightGradientValue: Int) {
        val leftGradientColor = "#" + Integer.toHexString(ContextCompat.getColor(this, leftGradientValue))
        val rightGradientColor = "#" + Integer.toHexString(ContextCompat.getColor(this, rightGradientValue))
        val currentTierBackground = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor(leftGradientColor),
                Color.parseColor(rightGradientColor)
            ))

        val rad = resources.getDimension(R.dimen.membership_tier_corner)
        currentTierBackground.cornerRadius = rad
        current_tier_selector_holder.background = currentTierBackground
    }

    private fun setTierSelectorToSilver(isCoachCurrentMembership: Boolean) {
        // Writes the weight directly and reassigns the params, which makes the spacer lay out
        // again without animation.
        val params = selector_space_left.layoutParams as LinearLayout.LayoutParams
        params.weight = 0f
        selector_space_left.layoutParams = params

        val text = if (isCoachCurrentMembership) getString(R.string.your_plan) else getString(R.string.basic)
        selector_text.text = text
    }

    // Same as the silver case, but with weight 1 and the most-popular label.
    private fun setTierSelectorToGold(isCoachCurrentMembership: Boolean) {
        val params = selector_space_left.layoutParams as LinearLayout.LayoutParams
        params.weight = 1f
        selector_space_left.layoutParams = params

        val text = if (isCoachCurrentMembership) getString(R.string.your_plan) else getString(R.string.most_popular)
        selector_text.text = text
    }

    // Same as the silver case, but with weight 2 and the best-value label.
    private fun setTierSelectorToDiamond(isCoachCurrentMembership: Boolean) {
        val params = selector_space_left.layoutParams as LinearLayout.LayoutParams
        params.weight = 2f
        selector_space_left.layoutParams = params

        val text = if (isCoachCurrentMembership) getString(R.string.your_plan) else getString(R.string.best_value)
        selector_text.text = text
    }

    override fun hideLoader() {
        hide(loader)
    }

    override fun launchSubscriptionPurchaseFlow(client: BillingClient, params: BillingFlowParams) {
        // Starts the store's purchase UI with this activity as its host.
        client.launchBillingFlow(this, params)
    }

    override fun setActionButtonTextFreeMembership() {
        upgrade_downgrade_button.text = resources.getString(R.string.buy)
    }

    override fun setActionButtonTextPaidMembership() {
        upgrade_downgrade_button.text = resources.getString(R.string.update)
    }

    override fun setFreeMembershipScreenTitle() {
        // The title is the current-membership label, a colon and the tier name; the silver, gold
        // and diamond versions below differ only in the tier string.
        current_membership.text = "${resources.getString(R.string.current_membership)}: ${resources.getString(R.string.tier_free)}"
    }

    override fun setSilverMembershipScreenTitle() {
        current_membership.text = "${resources.getString(R.string.current_membership)}: ${resources.getString(R.string.tier_silver)}"
    }

    override fun setGoldMembershipScreenTitle() {
        current_membership.text = "${resources.getString(R.string.current_membership)}: ${resources.getString(R.string.tier_gold)}"
    }

    override fun setDiamondMembershipScreenTitle() {
        current_membership.text = "${resources.getString(R.string.current_membership)}: ${resources.getString(R.string.tier_diamond)}"
    }

    override fun setPriceSilverMembership(price: String) {
        tier_silver_price.text = price
    }

    override fun setPriceGoldMembership(price: String) {
        tier_gold_price.text = price
    }

    override fun setPriceDiamondMembership(price: String) {
        tier_diamond_price.text = price
    }

    // Only the number goes here; the lowercased "clients" word sits in a separate view set by
    // initClientsText.
    override fun setAmountOfClientsSilverMembership(amount: Int) {
        tier_silver_clients_amount.text = amount.toString()
    }

    override fun setAmountOfClientsGoldMembership(amount: Int) {
        tier_gold_clients_amount.text = amount.toString()
    }

    override fun setAmountOfClientsDiamondMembership(amount: Int) {
        tier_diamond_clients_amount.text = amount.toString()
    }

    override fun showCancelMembershipDialog() {
        // Shows the titled dialog with the how-to-cancel text.
        dialogFactory.getTitledMessageDialog(R.string.cancel_membership, R.string.how_to_cancel_membership).show()
    }

    override fun showCancelMembershipButton() {
        // The cancel button is first made invisible and then faded in by fadeIn; the action
        // button's margins are set to zero, and requestLayout applies the change.
        makeInvisible(cancel_membership_button)
        val param = upgrade_downgrade_button.layoutParams as ViewGroup.MarginLayoutParams
        param.setMargins(0, 0, 0, 0)
        upgrade_downgrade_button.requestLayout()
        cancel_membership_button.fadeIn()
    }

    override fun hideCancelMembershipButton() {
        // For a FREE coach the cancel button is hidden and only the action button fades in.
        hide(cancel_membership_button)
        upgrade_downgrade_button.fadeIn()
    }

    override fun showConfirmationMessage() {
        // A new confirmation fragment replaces whatever is in the holder on each call.
        updatedMembershipConfirmation = CoachMembershipConfirmationFragment.newInstance()
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(membership_confirmation_holder.id, updatedMembershipConfirmation)
        // commitAllowingStateLoss lets this run even after the activity has saved its state, at
        // the cost of losing the transaction if that state is later restored.
        ft.commitAllowingStateLoss()
        // Brings the holder to the front so the confirmation draws above the tiers.
        membership_confirmation_holder.bringToFront()
        // The listener is set right after the commit; only the positive choice acts, and it closes
        // the screen.
        updatedMembershipConfirmation.listener = object : MembershipConfirmationFragment.MembershipConfirmationListener {
            override fun onPositiveClicked() {
                presenter.view.finish()
            }

            override fun onNegativeClicked() {
                // No-op
            }

            override fun onNeutralClicked() {
                // No-op
            }

            override fun dialogClosed() {
                // No-op
            }

        }
    }

    override fun showTiers() {
        // Reveals the tier area that initTierAlpha made transparent.
        animateAlphaIn(tier_buy_holder)
    }

    override fun disableActionButton() {
        disable(upgrade_downgrade_button)
    }

    override fun enableActionButton() {
        enable(upgrade_downgrade_button)
    }

    override fun showMessageMembershipBoughtOniOS() {
        // Inflates the iOS-purchase message into the layout; onCreate calls it only when the
        // interactor reports an iOS purchase.
        membership_ios.inflate()
    }

    companion object {
        /**
         * The duration of both the color fade and the selector slide; the spaceship timings come
         * from the animation resources.
         */
        private const val ANIMATION_DURATION_MILLIS = 200L

        /**
         * Builds an explicit intent for this screen, with no extras.
         */
        fun constructIntent(context: Context): Intent {
            return Intent(context, CoachMembershipActivity::class.java)
        }
    }

}
