package app.profile.subscribers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.core.BaseApplication;
import app.profile.ProfileSubjects;
import app.profile.UserProfileBus;
import app.profile.actions.RefreshProfileAction;
import app.profile.header.presenter.UserProfileHeaderItemPresenter;
import android.view.LayoutInflater;
import rx.Subscription;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderView;
import app.profile.actions.UserProfileRetrieveInteractor;
import app.profile.store.UserDetails;
import app.profile.view.header.model.UserProfileHeaderItem;
import app.profile.view.stats.model.UserProfileStatsItem;
import app.stream.model.GroupTextItem;
import app.tracking.events.ScreenEvent;
import app.workout.option.ExtendedOption;
import app.workout.option.OptionData;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.users.profile.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.pro.ryu.R;

/** A user's profile screen lists the header, the stats of a verified profile, then the messages (or why there are none). */
@RunWith(RobolectricTestRunner.class)
public class UserProfilePresenterTest {

    private final List<ListItem> shown = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    private UserProfilePresenter presenter(int signedInUserId) {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putInt("profile.userid", signedInUserId).commit();
        UserProfilePresenter presenter = new UserProfilePresenter();
        presenter.setUserDetails(new UserDetails());
        presenter.setView(new UserProfilePresenter.View() {
            public int getUserId() { return 7; }
            public void showImagePicker() { calls.add("picker"); }
            public void showLoader() { }
            public void showRefreshing() { }
            public void showItems(List<? extends ListItem> items) { shown.clear(); shown.addAll(items); }
            public void hideLoader() { calls.add("hide"); }
            public void clearItems() { }
            public void showEditProfile() { }
            public void stopRefreshing() { calls.add("stop"); }
            public void setProfileImage(String url) { }
            public void setName(String name) { calls.add(name); }
            public void showEditOptions() { calls.add("edit"); }
            public void showError() { calls.add("error"); }
        });
        return presenter;
    }

    private static UserProfileRetrieveInteractor.Result result(boolean verified) {
        UserProfile profile = new UserProfile(7, true, "Ann", "a.jpg", "c.jpg", false, "f", 3, verified, "NL", "Utrecht",
                5L, 6L, 7L, 8L, false, !verified);
        return new UserProfileRetrieveInteractor().new Result(profile, Collections.emptyList());
    }

    @Test
    public void verifiedProfileShowsHeaderStatsAndNoContentText() {
        presenter(1).onResultLoaded(result(true));
        assertEquals(List.of("Ann", "edit"), calls);
        assertEquals(3, shown.size());
        assertTrue(shown.get(0) instanceof UserProfileHeaderItem);
        assertTrue(shown.get(1) instanceof UserProfileStatsItem);
        assertEquals(R.string.user_profile_socail_updates_no_content, ((GroupTextItem) shown.get(2)).textResId);
    }

    @Test
    public void unverifiedProfileOfAnotherUserShowsOnlyThePrivateText() {
        presenter(1).onResultLoaded(result(false));
        assertEquals(List.of("Ann"), calls);
        assertEquals(2, shown.size());
        assertEquals(R.string.user_profile_social_updates_private, ((GroupTextItem) shown.get(1)).textResId);
    }

    @Test
    public void loadedOwnProfileLogsMyProfileScreenThenShowsItemsAndStopsIndicators() {
        UserProfilePresenter presenter = presenter(7);
        presenter.setFirebaseAnalyticsInteractor(new FirebaseAnalyticsInteractor(null) {
            @Override public void logEvent(OptionData event) { calls.add(((ExtendedOption) event).option.toString()); }
        });
        new ProfileLoadSubscriber(presenter).call(result(true));
        assertEquals(List.of(ScreenEvent.USER_PROFILE_MINE.toString(), "Ann", "edit", "stop", "hide"), calls);
        assertEquals(3, shown.size());
    }

    @Test
    public void noContentHidesTheLoaderBeforeShowingTheError() {
        UserProfilePresenter presenter = presenter(1);
        new ResultCheckSubscriber<Boolean>(presenter).call(true);
        new ResultCheckSubscriber<Boolean>(presenter).call(false);
        assertEquals(List.of("stop", "hide", "error"), calls);
    }

    @Test
    public void tappingTheOwnHeaderPictureOpensTheImagePicker() {
        UserProfilePresenter presenter = presenter(7);
        Subscription clicks = UserProfileBus.UserProfileBusPoster.imageClicks.subscribe(presenter::onProfileImageClicked);
        UserProfileHeaderView header = (UserProfileHeaderView) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.view_user_profile_header, null);
        header.presenter = new UserProfileHeaderItemPresenter();
        header.presenter.item = new UserProfileHeaderItem(new UserProfile(7, true, "Ann", "a.jpg", "c.jpg", false, "f", 3, true,
                "NL", "Utrecht", 5L, 6L, 7L, 8L, false, false));
        header.findViewById(R.id.user_profile_image).performClick();
        clicks.unsubscribe();
        assertEquals(List.of("picker"), calls);
    }

    @Test
    public void refreshingTheHeaderItemRedrawsTheProfileHeader() {
        UserProfilePresenter presenter = presenter(1);
        Subscription headers = ProfileSubjects.headerSubject.subscribe(new HeaderItemSubscriber<>(presenter));
        app.profile.list.header.item.UserProfileHeaderItem item = new app.profile.list.header.item.UserProfileHeaderItem(
                new UserProfile(7, true, "Ann", "a.jpg", "c.jpg", false, "f", 3, true, "NL", "Utrecht", 5L, 6L, 7L, 8L, false, false));
        new RefreshProfileAction(item).invoke();
        headers.unsubscribe();
        assertEquals(List.of(item), shown);
    }
}
