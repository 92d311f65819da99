/*
 * Shows the coach's account screen: a toolbar with a settings item, the profile picture, the
 * coach's name, pro badges and several account cards. onViewCreated builds an AccountPresenter
 * from collaborators supplied by a feature component, then registers this fragment as the
 * presenter's view. onResume reads user details through the presenter and pushes them back into
 * this fragment's view methods. Image picker results reach the presenter's image picker controller
 * through onActivityResult, and onPause pauses the cards and clears the presenter's subscriptions.
 */
package app.coach.home.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.activity.rest.update.DependencyFactory
import app.coach.home.account.presenter.AccountImageCallback
import app.coach.home.account.presenter.AccountPresenter
import app.coach.home.account.presenter.AccountPresenter.AccountView
import g.a.b.f.b.p.q.lorvatra.hide
import g.a.b.f.b.p.q.lorvatra.show
import app.dialog2.DialogFactory
import app.di.component.ElraLorComponent
import app.image.bitmap.BitmapResizer
import app.image.loader.ImageLoader
import app.image.loader.ThumbnailSize
import app.nav.view.tab.BottomNavItem.BottomNavItemView
import app.resources.ids.ViewIds

import dagger.internal.Preconditions

import velrato.android.common.structure.presentation.widget.image.RoundedImageView
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.screen.home.me.view.club.AccountClubView
import velrato.android.virtuagym.structure.presentation.screen.home.me.view.devices.DevicesConnectionsView
import velrato.android.virtuagym.structure.presentation.widget.card.accountnavigation.view.AccountNavigationCard
import velrato.android.virtuagym.structure.presentation.widget.card.fitnessapp.view.FitnessAppCard

class CoachHomeAccountFragment : Fragment(), BottomNavItemView, AccountView {

    /**
     * Assigned in onViewCreated, so any callback that runs before the view exists throws
     * UninitializedPropertyAccessException when it reads this.
     */
    lateinit var presenter: AccountPresenter
    lateinit var imageLoader: ImageLoader
    /**
     * Assigned from the feature component's createAccountModule in onViewCreated.
     */
    lateinit var tracker: DialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, the fragment's onCreateOptionsMenu and onOptionsItemSelected are
        // never called, and the settings item never shows.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is handed to the presenter's navigator, and returning true marks
            // the event as handled, so it is not passed on to other handlers.
            R.id.settings -> {
                presenter.navigator.openSettings()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_coach_home_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the activity's feature component is not an
        // ElraLorComponent.
        val feature = DependencyFactory.createFeatureComponent(activity) as ElraLorComponent

        // A new presenter is built every time the view is created, so a recreated view never
        // reuses the previous presenter's collaborators.
        presenter = AccountPresenter().apply {
            this.navigator = feature.createFolderSettings()
            this.userDetails = feature.createNetworkModule()
            this.tracker = feature.createContextHolder()
            imagePickerController = feature.createFragmentDependencies()
            bitmapResizer = BitmapResizer()
            this.syncController = feature.createSyncController()
            // This throws NullPointerException if the component returns null.
            imageUploader = Preconditions.checkNotNull(feature.applicationComponent.provideAccountDependency(), "Cannot return null from a non-@Nullable component method")
        }

        imageLoader = feature.createWeatherModule()
        tracker = feature.createAccountModule()
        // setupToolbar reads requireView(), so it can only run once the view exists, as it does
        // here.
        setupToolbar()

        requireView().findViewById<RoundedImageView>(ViewIds.profile_picture)
                .setOnClickListener(ProfilePictureClickListener(this))

        // The view is attached last, after every collaborator is set; onResume reaches this
        // fragment through presenter.view, so it relies on this assignment.
        presenter.view = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes that the picker controller recognises are forwarded; any other result
        // gets just the default handling above. AccountImageCallback wraps the presenter so that
        // the picked image is delivered back to it.
        if (presenter.imagePickerController.isImageRequest(requestCode)) {
            presenter.imagePickerController.onActivityResult(requestCode, resultCode, data, AccountImageCallback(presenter))
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<AccountClubView>(ViewIds.club_account_card).onViewResumed()
        requireView().findViewById<AccountNavigationCard>(ViewIds.navigation_card).onResume()
        requireView().findViewById<FitnessAppCard>(ViewIds.fitnessapp_card).onViewResumed()
        requireView().findViewById<DevicesConnectionsView>(ViewIds.devices_card).onViewResumed()

        // The avatar and name are reloaded on every resume, not only when the view is first
        // created.
        presenter.view.loadProfileImage(presenter.userDetails.getAvatarUrl())
        presenter.view.setName(presenter.userDetails.getFullName())

        // A completed profile shows both pro images; otherwise both are hidden.
        if (presenter.userDetails.hasCompletedProfile()) {
            presenter.view.showProBadges()
        } else {
            presenter.view.hideProBadges()
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<AccountClubView>(ViewIds.club_account_card).onViewPaused()
        requireView().findViewById<AccountNavigationCard>(ViewIds.navigation_card).onPause()
        requireView().findViewById<FitnessAppCard>(ViewIds.fitnessapp_card).onViewPaused()
        // Clearing the presenter's subscriptions here stops their results from reaching the view
        // while the screen is paused.
        presenter.subscriptions.clear()
    }

    override fun setColor(color: Int) {
        // NOOP
    }

    override fun resetState() {
        // NOOP
    }

    override fun setBadgeCount(unreadCount: Int) {
        // NOOP
    }

    override fun hideBadge() {
        // NOOP
    }

    override fun setLabel(name: String) {
        // NOOP
    }

    /**
     * A refresh from the bottom navigation reinstalls this screen's toolbar as the activity's
     * action bar.
     */
    override fun refresh() {
        setupToolbar()
    }

    /**
     * The cast throws if the host activity is not an AppCompatActivity. The `!!` holds because
     * setSupportActionBar was just given a toolbar, which leaves supportActionBar set.
     */
    fun setupToolbar() {
        if (activity != null) {
            (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<BrandAwareToolbar>(ViewIds.toolbar))
            (activity as AppCompatActivity).supportActionBar!!.setTitle(R.string.account)
        }
    }

    override fun loadProfileImage(imageId: String) {
        // Requests a 220 by 220 thumbnail; centerCrop scales it to fill the square and crops the
        // overflow.
        val request = imageLoader.loadThumbnail(imageId, ThumbnailSize.COACH_HOME_THUMB_220_220)
        request.centerCrop()
        request.into(requireView().findViewById<RoundedImageView>(ViewIds.profile_picture))
    }

    override fun setName(fullName: String) {
        requireView().findViewById<TextView>(ViewIds.coach_name)
                .text = fullName
    }

    /**
     * Each cast throws ClassCastException if the view with that id is not an ImageView.
     */
    override fun showProBadges() {
        (requireView().findViewById<View>(ViewIds.pro_circle) as ImageView).show()
        (requireView().findViewById<View>(ViewIds.pro_badge) as ImageView).show()
    }

    override fun hideProBadges() {
        // The same helper as in showProBadges, called in plain function form.
        hide(requireView().findViewById<View>(ViewIds.pro_circle) as ImageView)
        hide(requireView().findViewById<View>(ViewIds.pro_badge) as ImageView)
    }
}
