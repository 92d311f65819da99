/*
 * The fragment wires its presenter and the profile header by hand in onViewCreated, from the
 * feature component. Its work is split between onResume and onPause: the header image
 * subscription, the presenter's sync subscriptions and the child cards start in one and stop in
 * the other. The presenter calls back showProfile and showClubs, so resuming also binds the header
 * from the stored profile and resumes the club card. A tap on the photo opens the pick dialog, and
 * the picker's result comes back through onActivityResult to the presenter. Bitmaps posted to
 * HomeMeHeaderBus reach the header while the tab is resumed.
 */
package app.home.me.profile.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.rest.update.DependencyFactory;
import app.coach.home.account.AccountDependenciesKt;
import app.di.component.ElraLorComponent;
import app.dialog2.DialogFactory;
import app.home.me.profile.presenter.ImagePickDialogAction;
import app.home.me.profile.presenter.ProfilePresenter;
import app.image.bitmap.BitmapResizer;
import app.image.loader.ImageLoader;
import app.nav.view.tab.BottomNavItem;
import app.club.ClubFeatureFlags;
import app.profile.UserProfileBus;
import app.profile.actions.ProfileUpdateInteractor;
import app.profile.header.presenter.UserProfileHeaderItemPresenter;
import app.profile.list.header.item.UserProfileHeaderItem;
import app.profile.store.UserDetails;
import app.resources.ResourceRetrieverImpl;
import app.profile.image.UserProfileImageInteractor;
import app.profile.store.UserProfile;
import app.profile.sync.ProfileSyncLoader;
import app.profile.sync.UserLoader;
import app.sync.SyncEventBus;
import app.sync.SyncLauncher;

import rx.Subscription;

import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.me.view.club.AccountClubView;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderView;
import velrato.android.virtuagym.structure.presentation.widget.card.productscard.view.HomeMeProductsCard;

/**
 * The profile part of the home "Me" tab: the signed-in user's profile header (photo, name, location,
 * gender and, in a fitness club, followers, followings and likes) over the club card, the achievement card and the products card.
 * Tapping the photo picks a new one; pulling down starts the settings sync.
 */
public class ProfileView extends Fragment implements ProfilePresenter.View, BottomNavItem.BottomNavItemView {

    /**
     * Built in onViewCreated, so it is null until the view exists.
     */
    public ProfilePresenter presenter;
    public DialogFactory dialogFactory;
    /**
     * The stored profile that showProfile reads the header's name, avatar, gender and place from.
     */
    public UserProfile userDetails;
    public ImageLoader imageLoader;
    /**
     * Set in onResume and unsubscribed in onPause.
     */
    private Subscription headerSubscription;
    private UserProfileHeaderView header;

    public ProfilePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings item (logout, privacy, notifications) is this tab's menu, as on the coach's account tab.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_settings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here; any other item falls through to the default
        // handling.
        if (item.getItemId() == R.id.settings) {
            ((ElraLorComponent) DependencyFactory.createFeatureComponent(requireActivity())).createFolderSettings().openSettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The tab shows: its own toolbar is the action bar, with the settings item on screen. */
    @Override
    public void refresh() {
        ((AppCompatActivity) requireActivity()).setSupportActionBar(requireView().findViewById(R.id.toolbar));
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_me, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ElraLorComponent feature = (ElraLorComponent) DependencyFactory.createFeatureComponent(requireActivity());
        userDetails = feature.getUserDetails();
        imageLoader = feature.getImageLoader();
        dialogFactory = feature.getDialogFactory();
        presenter = new ProfilePresenter();
        // The photo picker comes from the account dependencies built over the same feature
        // component.
        presenter.imagePickerController = AccountDependenciesKt.createFragmentDependencies(feature);
        presenter.bitmapResizer = new BitmapResizer();
        presenter.homeMeHeaderBus = new HomeMeHeaderBus();
        presenter.syncBus = new SyncEventBus();
        presenter.syncCommander = new SyncLauncher(requireContext());
        ProfileUpdateInteractor updateInteractor = new ProfileUpdateInteractor();
        // One SyncLauncher serves both the presenter and the profile update interactor.
        updateInteractor.syncCommander = presenter.syncCommander;
        updateInteractor.userDataMapper = new ProfileSyncLoader();
        UserProfileImageInteractor imageInteractor = new UserProfileImageInteractor();
        // Uploads go through the upload interactor of the component's own image picker controller.
        imageInteractor.imageUploadInteractor = feature.getImagePickerController().imageUploadInteractor;
        imageInteractor.userLoader = new UserLoader();
        imageInteractor.userLoader.userSource = feature.getUserProfileMapper();
        imageInteractor.profileUpdateInteractor = updateInteractor;
        presenter.userProfileImageInteractor = imageInteractor;
        presenter.view = this;
        header = view.findViewById(R.id.user_profile_header);
        header.imageLoader = imageLoader;
        header.presenter = new UserProfileHeaderItemPresenter();
        // The header and its presenter point at each other, so bindItem on the presenter draws
        // into this header view.
        header.presenter.view = header;
        header.presenter.userDetails = new UserDetails();
        header.presenter.userProfileBus = new UserProfileBus();
        header.presenter.resourceRetriever = new ResourceRetrieverImpl(requireContext());
        header.presenter.clubFeatures = new ClubFeatureFlags();

        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new ProfileRefreshListener(this));
        // Each tap on the photo builds a new ImagePickDialogAction over the presenter.
        view.findViewById(R.id.user_profile_image).setOnClickListener(v -> new ImagePickDialogAction<>(presenter).call(v));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A PublishSubject keeps no past items, so an image posted while the tab is paused does
        // not reach the header.
        headerSubscription = presenter.homeMeHeaderBus.subscribeInBackground(HomeMeHeaderBus.profileImageSubject,
                bitmap -> header.setImage((Bitmap) bitmap));
        // onViewResumed calls showProfile and showClubs, and showClubs is where the club card is
        // resumed; onPause pauses that card directly.
        presenter.onViewResumed();
        ((HomeMeProductsCard) requireView().findViewById(R.id.my_products_view)).onViewResumed();
        ((app.achievement.card.view.AchievementCard) requireView().findViewById(R.id.achievement_card)).onViewResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        headerSubscription.unsubscribe();
        presenter.onViewPaused();
        ((AccountClubView) requireView().findViewById(R.id.club_account_card)).onViewPaused();
        ((HomeMeProductsCard) requireView().findViewById(R.id.my_products_view)).onViewPaused();
        ((app.achievement.card.view.AchievementCard) requireView().findViewById(R.id.achievement_card)).onViewPaused();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results reach the presenter only through this forward, because the presenter
        // starts its activities through this fragment.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showProfile() {
        // Only the id, name, avatar, gender initial, country and city come from the stored
        // profile; the other arguments are fixed values. Clearing the refresh state afterwards
        // ends a pull-down's spinner once the profile is drawn again.
        header.presenter.bindItem(new UserProfileHeaderItem(new app.users.profile.UserProfile(userDetails.getProfileUserId(), false,
                userDetails.getFullName(), userDetails.getAvatarUrl(), "", false, userDetails.getGender().getInitial(), 0, true,
                userDetails.getCountry(), userDetails.getCity(), null, null, null, null, false, false)));
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
    }

    @Override
    public void showClubs() {
        ((AccountClubView) requireView().findViewById(R.id.club_account_card)).onViewResumed();
    }

    @Override
    public void hideProgress() {
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
    }

    @Override
    public void showError() {
        // Shown as a short toast; the profile already on screen stays as it is.
        Toast.makeText(requireContext(), R.string.error_something_wrong_try_again, Toast.LENGTH_SHORT).show();
    }
}
