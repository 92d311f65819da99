/*
 * Shows one challenge's detail screen: a collapsing header with cover image and progress, a tabbed
 * pager of info, activity and leaderboard pages, and a join button or a leave menu item. The
 * injected ChallengeDetailPresenter drives the screen through the View2 callbacks. It reads the
 * challenge back through getChallenge and pushes text, progress and visibility changes. onResume
 * either replays a challenge already held to the presenter or asks the presenter to fetch one by
 * the id from the launch intent. After the app bar's first layout pass, two sets of colour
 * animators are built, and the offset listener switches between them as the header scrolls past
 * half its height. The challenge field is shared by the pager adapter, the options menu and the
 * presenter, and must be non-null before showChallengeInfo builds the pager.
 */
package velrato.android.virtuagym.structure.presentation.screen.challenge.detail.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

import app.core.BaseApplication
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.branding.AccentColor
import g.a.b.f.b.p.q.lorvatra.*
import velrato.android.common.structure.presentation.animation.ColorAnimatorUpdateListener
import velrato.android.common.structure.presentation.base.BaseActivity
import app.image.loader.ImageLoader
import app.image.loader.ThumbnailSize
import app.dialog2.DialogFactory
import app.activity.rest.update.DependencyFactory
import velrato.android.virtuagym.Virtuagym
import velrato.android.virtuagym.pro.ryu.R
import app.challenge.items.ChallengeItem as Challenge
import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.ChallengeInfoFragment
import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.ChallengeRankingFragment
import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.ChallengeUpdatesFragment
import app.challenge.detail.listener.JoinButtonClickListener
import app.challenge.detail.presenter.ChallengeDetailPresenter
import app.challenge.detail.presenter.ChallengeRetryAction
import app.challenge.detail.presenter.HttpErrorAction
import velrato.android.virtuagym.ui.anim.OffsetAnimationSetAnimator
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout

import javax.inject.Inject

/**
 * Implements the presenter's View2 contract; several callback names differ from what their bodies
 * do, so each override below is described by its effect.
 */
class ChallengeDetailActivity : BaseActivity(), ChallengeDetailPresenter.View2 {

    /**
     * Held challenge: taken from the shared lock field in onCreate or set by showChallenge; null
     * until one of those supplies it, and read with !! by the pager adapter and the leave action.
     */
    private var challenge: Challenge? = null
    /**
     * Id from the launch intent, 0 when the extra is absent; handed to the updates and ranking
     * fragments.
     */
    private var challengeId: Int = 0
    @Inject lateinit var userDetails: UserDetails
    private lateinit var challengeUpdatesFragment: ChallengeUpdatesFragment
    private lateinit var challengeRankingFragment: ChallengeRankingFragment
    /**
     * Replaced by a new adapter on every showChallengeInfo call.
     */
    private var pagerAdapter: ChallengePagerAdapter? = null
    private lateinit var challengeInfoFragment: ChallengeInfoFragment

    @Inject lateinit var challengeDetailPresenter: ChallengeDetailPresenter
    @Inject lateinit var firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor
    @Inject lateinit var dialogFactory: DialogFactory
    @Inject lateinit var accentColor: AccentColor
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Built once, on the app bar's first layout pass, and dereferenced with !! by the offset
     * listener.
     */
    private var offsetAnimationSetAnimator: OffsetAnimationSetAnimator? = null
    /**
     * Guards the layout listener so that later layout passes do not rebuild the animator sets.
     */
    private var offsetAnimationSetAnimatorCreated: Boolean = false

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before the first use of any @Inject field; userDetails is read a
        // few lines below.
        injectDependencies()

        setContentView(R.layout.activity_challenge_detail)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBarForCollapsingToolbar(toolbar)
        displayBackArrow(toolbar)
        setNonGestureBarColor(R.color.navigation_transparency_light, findViewById<RelativeLayout>(R.id.screen_container))

        // The same join button may be moved by the margin change below; its click handling goes to
        // JoinButtonClickListener with this activity.
        findViewById<Button>(R.id.join_challenge_button).setOnClickListener(JoinButtonClickListener(this))

        // When this user-details flag is off, the join button's bottom margin grows by the height
        // getNavigationBarHeight returns; the params are assigned back so the button is laid out
        // again with the new margin.
        if (!userDetails.isElriTecActive) {
            val joinButton = findViewById<Button>(R.id.join_challenge_button)
            val layoutParams = joinButton.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.bottomMargin += getNavigationBarHeight(this)
            joinButton.layoutParams = layoutParams
        }

        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        // Starts blank; setDescription later writes the challenge name here.
        collapsingToolbarLayout.title = ""

        challengeId = intent.getIntExtra(EXTRA_CHALLENGE_ID, 0)

        // The lock field may hold another type; a failed cast, like a null value, leaves challenge
        // null, so onResume will ask the presenter to fetch it.
        try {
            challenge = Virtuagym.lock as Challenge?
        } catch (e: ClassCastException) {
            challenge = null
        }

        // Presenter callbacks reach this activity through this reference, and onResume and the
        // leave action also go through it rather than through this directly.
        challengeDetailPresenter.view = this
        setProgressBarColor(accentColor.color)

        // Status-bar and content scrims use the app's gradient-end and action-bar colours, applied
        // once the toolbar collapses.
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setStatusBarScrimColor(BaseApplication.getGradientEndColor(this))
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(BaseApplication.getActionBarColor(this))

        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.setSelectedTabIndicatorColor(accentColor.color)

        val appBar = findViewById<ControllableAppBarLayout>(R.id.appbar)

        // measuredHeight only has a value after layout, so the animator is built on the first
        // layout change rather than here in onCreate.
        appBar.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (!offsetAnimationSetAnimatorCreated) {
                createOffsetAnimator(v)
                offsetAnimationSetAnimatorCreated = true
            }
        }

        // Offset is 0 with the header fully expanded and grows more negative while it collapses.
        // With position -300 (app bar 600 high), going below -300 while disabled flips enabled to
        // true and starts primarySet; coming back to -300 or above while enabled flips it off and
        // starts secondarySet. The running checks avoid restarting a set already in progress, and
        // the opposite set is cancelled first so the two do not overlap.
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
                val offsetAnimationSetAnimator = offsetAnimationSetAnimator!!
                val isExposingCollapsed = offset < offsetAnimationSetAnimator.position && !offsetAnimationSetAnimator.enabled
                val isCollapsedFullyExposed = offset >= offsetAnimationSetAnimator.position && offsetAnimationSetAnimator.enabled
                val stateChanged = isExposingCollapsed || isCollapsedFullyExposed

                if (stateChanged) {
                    offsetAnimationSetAnimator.enabled = !offsetAnimationSetAnimator.enabled

                    if (offsetAnimationSetAnimator.enabled && !offsetAnimationSetAnimator.primaryRunning) {
                        offsetAnimationSetAnimator.secondarySet.cancel()
                        offsetAnimationSetAnimator.primarySet.start()
                    }
                    if (!offsetAnimationSetAnimator.enabled && !offsetAnimationSetAnimator.secondaryRunning) {
                        offsetAnimationSetAnimator.primarySet.cancel()
                        offsetAnimationSetAnimator.secondarySet.start()
                    }
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_challenge, menu)
        return true
    }

    /**
     * Clears the shared lock so that a later launch does not pick up this challenge.
     */
    override fun onDestroy() {
        super.onDestroy()
        Virtuagym.lock = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Leave action: shows the loader, calls loadChallenge with false as its second argument
        // and subscribes with the retry and HTTP-error actions. The subscription goes into the
        // presenter's set so onPause can clear it. The item is visible only while the held
        // challenge is joined, which keeps the !! here from seeing null.
        if (item.itemId == R.id.menu_leave_challenge) {
            challengeDetailPresenter.view.showLoader()
            val p = challengeDetailPresenter.interactor.loadChallenge(challengeDetailPresenter.view.getChallenge()!!.id, false)
                    .a(ChallengeRetryAction<Any>(challengeDetailPresenter), HttpErrorAction(challengeDetailPresenter))
            challengeDetailPresenter.subscriptions.add(p)
            return true

        } else if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Drops pending subscriptions so that no presenter result arrives while paused; onResume
     * starts the load again.
     */
    override fun onPause() {
        super.onPause()
        challengeDetailPresenter.subscriptions.clear()
    }

    /**
     * Leave item is visible only for a joined challenge and hidden while none is held.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (challenge != null) {
            menu.findItem(R.id.menu_leave_challenge).setVisible(challenge!!.joined)
        } else {
            menu.findItem(R.id.menu_leave_challenge).setVisible(false)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The menu is refreshed first so leave visibility matches the held challenge. A challenge
     * already held is then replayed to the presenter without a request; otherwise the presenter
     * fetches the details.
     */
    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
        if (challengeDetailPresenter.view.getChallenge() != null) {
            challengeDetailPresenter.onChallengeDetailsRetrieved(challengeDetailPresenter.view.getChallenge()!!)
        } else {
            challengeDetailPresenter.getChallengeDetails()
        }
    }

    /**
     * The transition is set after super.finish so this exit uses these slide animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
    }

    private fun injectDependencies() {
        val component = DependencyFactory.createActivityComponent(this) as velrato.android.virtuagym.injection.component.ActivityComponent
        component.inject(this)
    }

    override fun showLoader() {
        findViewById<View>(R.id.loader).show()
    }

    override fun hideLoader() {
        hide(findViewById(R.id.loader))
    }

    /**
     * Despite its name, hides the progress_holder section; showProgressSection shows it again.
     */
    override fun hideLeaveButton() {
        hide(findViewById(R.id.progress_holder))
    }

    override fun showProgressSection() {
        findViewById<View>(R.id.progress_holder).show()
    }

    override fun hideJoinButton() {
        hide(findViewById(R.id.join_challenge_button))
    }

    override fun showJoinButton() {
        findViewById<View>(R.id.join_challenge_button).show()
    }

    /**
     * The pager is rebuilt and the tabs bound again each time the presenter reports that the info
     * is ready.
     */
    override fun showChallengeInfo() {
        initPagerAdapter()
        setupViewPager()
    }

    /**
     * Re-runs onPrepareOptionsMenu, which shows the leave item only for a joined challenge.
     */
    override fun showLeaveButton() = invalidateOptionsMenu()

    /**
     * Because the adapter returns POSITION_NONE, notifyDataSetChanged makes the pager discard and
     * recreate every page.
     */
    fun initPagerAdapter() {
        pagerAdapter = ChallengePagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.pager).adapter = pagerAdapter
        pagerAdapter!!.notifyDataSetChanged()
    }

    /**
     * Loads the given thumb into the cover image at the 600x600 challenge size, centre-cropped; no
     * title text is set.
     */
    override fun setTitle(thumb: String) {
        val imageRequest = imageLoader.loadThumbnail(thumb, ThumbnailSize.CHALLENGE_THUMB_600_600)
        imageRequest.centerCrop()
        imageRequest.into(findViewById<ImageView>(R.id.cover_image))
    }

    /**
     * Sets the collapsing toolbar title, which onCreate left blank, to the given name.
     */
    override fun setDescription(name: String) {
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title = name
    }

    /**
     * Writes the given text into the percentage label, not a date field.
     */
    override fun setChallengeDate(progressPercText: String) {
        val progressPercView = findViewById<TextView>(R.id.challenge_progress_perc)
        progressPercView.text = progressPercText
    }

    override fun setProgressText(progressText: String) {
        val progressBarTextView = findViewById<TextView>(R.id.challenge_progress_text)
        progressBarTextView.text = progressText
    }

    /**
     * Sets the progress bar's value; its colour is handled separately by setProgressBarColor.
     */
    override fun setAccentColor(progressPerc: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.challenge_progress)
        progressBar.progress = progressPerc
    }

    /**
     * Page count follows challenge.joined: 3 pages (info, updates, ranking) when joined, 2 (info,
     * ranking) otherwise. challenge must be non-null whenever the pager queries the adapter.
     */
    private inner class ChallengePagerAdapter(mFragmentManager: FragmentManager) : FragmentStatePagerAdapter(mFragmentManager) {

        override fun getCount(): Int {
            val tabCount: Int
            if (challenge!!.joined) {
                tabCount = 3
            } else {
                tabCount = 2
            }

            return tabCount
        }

        /**
         * Titles stay empty; setupViewPager writes the tab texts from tabTitles after binding.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return ""
        }

        /**
         * Position 1 depends on joined, and any position past it gives ranking. Each call builds a
         * new fragment and overwrites the matching lateinit field, so those fields hold the latest
         * instance.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> {
                    challengeInfoFragment = ChallengeInfoFragment()
                    challengeInfoFragment.setDescription(challenge!!.description)
                    challengeInfoFragment.setSummary(challenge!!.summary)

                    return challengeInfoFragment
                }
                1 -> return if (challenge!!.joined) {
                    challengeUpdatesFragment = ChallengeUpdatesFragment.newInstance(challengeId)
                    challengeUpdatesFragment
                } else {
                    challengeRankingFragment = ChallengeRankingFragment()
                    challengeRankingFragment.setChallengeId(challengeId)
                    challengeRankingFragment
                }
                else -> {
                    challengeRankingFragment = ChallengeRankingFragment()
                    challengeRankingFragment.setChallengeId(challengeId)
                    return challengeRankingFragment
                }
            }
        }

        /**
         * Returning null and ignoring restoreState means pages are always built again rather than
         * restored from saved state.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun restoreState(arg0: Parcelable?, arg1: ClassLoader?) {}
    }

    /**
     * Only stores the challenge; the views are updated by the presenter's other callbacks.
     */
    override fun showChallenge(challenge: Challenge) {
        this.challenge = challenge
    }

    fun setupViewPager() {
        // Posted so it runs after the pager's new adapter is attached. setupWithViewPager creates
        // tabs with the adapter's empty titles, which are then replaced: 2 tabs get titles 0 and 2
        // (info, leaderboard), 3 tabs get all three in order, matching getItem's pages.
        findViewById<TabLayout>(R.id.tab_layout).post(object : Runnable {
            override fun run() {
                findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.pager))
                if (findViewById<TabLayout>(R.id.tab_layout).tabCount == 2) {
                    findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)?.setText(tabTitles[0])
                    findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)?.setText(tabTitles[2])
                } else if (findViewById<TabLayout>(R.id.tab_layout).tabCount == 3) {
                    findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)?.setText(tabTitles[0])
                    findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)?.setText(tabTitles[1])
                    findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)?.setText(tabTitles[2])
                }
            }
        })

        // The pager's top padding follows the progress_background height on every layout change;
        // for example, a background 120px tall pads the pager by 120px.
        val progressHolder = findViewById<RelativeLayout>(R.id.progress_background)
        progressHolder.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val paddingValue = progressHolder.measuredHeight
            findViewById<ViewGroup>(R.id.pager).setPadding(0, paddingValue, 0, 0)
        }
    }

    /**
     * Shows the text in a message dialog from dialogFactory rather than setting a subtitle.
     */
    override fun setSubtitle(statusMessage: String) {
        dialogFactory.getMessageDialog(statusMessage).show()
    }

    /**
     * Moves the pager to page 1, the updates page, only when the held challenge is joined.
     */
    override fun showJoinedBadge() {
        if (challenge != null) {
            if (challenge!!.joined) {
                val viewPager = findViewById<ViewPager>(R.id.pager)
                viewPager.currentItem = 1
            }
        }
    }

    /**
     * The label is made visible before its text is set.
     */
    override fun showTimeRemaining(timeRemaining: String) {
        findViewById<TextView>(R.id.time_remaining).visibility = View.VISIBLE
        findViewById<TextView>(R.id.time_remaining).text = timeRemaining
    }

    override fun getChallengeId(): Int {
        return challengeId
    }

    override fun getChallenge(): Challenge? {
        return challenge
    }

    /**
     * SRC_IN tints the progress drawable with the given colour; called with the accent colour in
     * onCreate and with animated colours during header scrolling.
     */
    fun setProgressBarColor(color: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.challenge_progress)
        progressBar.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * reverse=true goes from accent to white, false from white to accent; every update applies
     * getAnimatedColor through setProgressBarColor. getCurrentColorHsl reads the drawable's colour
     * only when it is a ColorDrawable, otherwise colour int 0.
     */
    fun getProgressBarAnimation(reverse: Boolean): ValueAnimator {
        val from = FloatArray(3)
        val to = FloatArray(3)
        val colorToAnimateFrom = if (reverse) accentColor.color else Color.WHITE
        val colorToAnimateTo = if (reverse) Color.WHITE else accentColor.color
        Color.colorToHSV(colorToAnimateFrom, from)
        Color.colorToHSV(colorToAnimateTo, to)

        val valueAnimator = ValueAnimator.ofFloat(0f)
        valueAnimator.addUpdateListener(object : ColorAnimatorUpdateListener(colorToAnimateFrom, colorToAnimateTo, reverse) {
            override fun getCurrentColorHsl(): FloatArray {
                val backgroundColor = FloatArray(3)
                val progressDrawable = findViewById<ProgressBar>(R.id.challenge_progress).progressDrawable
                ColorUtils.colorToHSL(if (progressDrawable is ColorDrawable) progressDrawable.color else 0, backgroundColor)

                return backgroundColor
            }

            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                super.onAnimationUpdate(valueAnimator)
                setProgressBarColor(getAnimatedColor())
            }
        })
        return valueAnimator
    }

    /**
     * Same pattern for the selected-tab indicator, but getCurrentColorHsl reads the
     * progress_background colour, with colour int 0 when it is not a ColorDrawable.
     */
    fun getTabIndicatorAnimation(reverse: Boolean): ValueAnimator {
        val from = FloatArray(3)
        val to = FloatArray(3)
        val colorToAnimateFrom = if (reverse) accentColor.color else Color.WHITE
        val colorToAnimateTo = if (reverse) Color.WHITE else accentColor.color
        Color.colorToHSV(colorToAnimateFrom, from)
        Color.colorToHSV(colorToAnimateTo, to)

        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.addUpdateListener(object : ColorAnimatorUpdateListener(colorToAnimateFrom, colorToAnimateTo, reverse) {
            override fun getCurrentColorHsl(): FloatArray {
                val backgroundColor = FloatArray(3)
                val background = findViewById<RelativeLayout>(R.id.progress_background).background
                ColorUtils.colorToHSL(if (background is ColorDrawable) background.color else 0, backgroundColor)

                return backgroundColor
            }

            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                super.onAnimationUpdate(valueAnimator)
                findViewById<TabLayout>(R.id.tab_layout).setSelectedTabIndicatorColor(getAnimatedColor())
            }
        })
        return valueAnimator
    }

    /**
     * reverse goes from fg_text_primary to white, otherwise white to fg_text_primary. One animated
     * colour is applied to both progress labels and to both tab text states. The listener gets
     * !reverse, unlike the progress-bar and indicator animators.
     */
    fun getTextAnimation(reverse: Boolean): ValueAnimator {
        val from = FloatArray(3)
        val to = FloatArray(3)
        val colorToAnimateFrom = if (reverse) ContextCompat.getColor(this, R.color.fg_text_primary) else Color.WHITE
        val colorToAnimateTo = if (reverse) Color.WHITE else ContextCompat.getColor(this, R.color.fg_text_primary)
        Color.colorToHSV(colorToAnimateFrom, from)
        Color.colorToHSV(colorToAnimateTo, to)

        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.addUpdateListener(object : ColorAnimatorUpdateListener(colorToAnimateFrom, colorToAnimateTo, !reverse) {
            override fun getCurrentColorHsl(): FloatArray {
                val backgroundColor = FloatArray(3)
                val textView = findViewById<TextView>(R.id.challenge_progress_text)
                ColorUtils.colorToHSL(textView.currentTextColor, backgroundColor)

                return backgroundColor
            }

            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                super.onAnimationUpdate(valueAnimator)
                findViewById<TextView>(R.id.challenge_progress_text).setTextColor(getAnimatedColor())
                findViewById<TextView>(R.id.challenge_progress_perc).setTextColor(getAnimatedColor())
                findViewById<TabLayout>(R.id.tab_layout).setTabTextColors(getAnimatedColor(), getAnimatedColor())
            }
        })
        return valueAnimator
    }

    /**
     * reverse goes from white to the action-bar colour, otherwise action-bar colour to white,
     * applied to progress_background and the tab layout together; this listener also gets
     * !reverse.
     */
    fun getBackgroundAnimation(reverse: Boolean): ValueAnimator {
        val from = FloatArray(3)
        val to = FloatArray(3)
        val colorToAnimateFrom = if (reverse) Color.WHITE else BaseApplication.getActionBarColor(this)
        val colorToAnimateTo = if (reverse) BaseApplication.getActionBarColor(this) else Color.WHITE
        Color.colorToHSV(colorToAnimateFrom, from)
        Color.colorToHSV(colorToAnimateTo, to)

        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.addUpdateListener(object : ColorAnimatorUpdateListener(colorToAnimateFrom, colorToAnimateTo, !reverse) {
            override fun getCurrentColorHsl(): FloatArray {
                val backgroundColor = FloatArray(3)
                val background = findViewById<RelativeLayout>(R.id.progress_background).background
                ColorUtils.colorToHSL(if (background is ColorDrawable) background.color else 0, backgroundColor)

                return backgroundColor
            }

            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                super.onAnimationUpdate(valueAnimator)
                findViewById<RelativeLayout>(R.id.progress_background).setBackgroundColor(getAnimatedColor())
                findViewById<TabLayout>(R.id.tab_layout).setBackgroundColor(getAnimatedColor())
            }
        })
        return valueAnimator
    }

    /**
     * primarySet (every animator with reverse=true) starts when the header collapses past the
     * threshold, and secondarySet (reverse=false) when it comes back. Threshold is half the app
     * bar's measured height: 600 gives round(300.0) = 300.
     */
    fun createOffsetAnimator(v: View) {
        val primarySet = AnimatorSet()
        primarySet.playTogether(getBackgroundAnimation(true),
                getTextAnimation(true),
                getTabIndicatorAnimation(true),
                getProgressBarAnimation(true))

        val fractionToScroll = 0.5
        val translationToAnimate = Math.round(v.measuredHeight * fractionToScroll).toInt()

        val secondarySet = AnimatorSet()
        secondarySet.playTogether(getBackgroundAnimation(false),
                getTextAnimation(false),
                getTabIndicatorAnimation(false),
                getProgressBarAnimation(false))


        // Negated because app-bar offsets are negative while collapsing, so 300 becomes position
        // -300; the 300 and the linear interpolator are passed along with both sets.
        offsetAnimationSetAnimator = OffsetAnimationSetAnimator(-translationToAnimate,
                300,
                LinearInterpolator(),
                primarySet,
                secondarySet)
    }

    companion object {

        private val EXTRA_CHALLENGE_ID = "challenge_id"
        /**
         * Indexed by setupViewPager: 0 info, 1 activity, 2 leaderboard.
         */
        private val tabTitles = arrayOf(R.string.dialog_activity_info_title, R.string.challenge_tab_activity, R.string.challenge_tab_leaderboard)

        /**
         * Uses the same key string as EXTRA_CHALLENGE_ID, which onCreate reads.
         */
        fun createIntent(context: Context, challenge_id: Int): Intent {
            val intent = Intent(context, ChallengeDetailActivity::class.java)
            intent.putExtra("challenge_id", challenge_id)
            return intent
        }
    }
}
