/*
 * Shows the detail screen for one club and acts as the view that ClubDetailPresenter drives.
 * onCreate builds the presenter by hand from the activity component, sets up the toolbar,
 * navigation bar, add button and map, and attaches itself as the presenter's view last. Each
 * onResume loads the club, either the one passed in the intent or the primary club from the
 * repository, and hands the result to ClubDetailSubscriber; onPause cancels that load. The
 * presenter then calls the bind, show and hide methods to fill and toggle the contact, opening
 * hours, services and location cards. Lifecycle callbacks are also forwarded to the map inside the
 * location card, and views are looked up through an id-to-View cache.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import app.workout.model.DataUtils;
import club.sydalor.ClubV0ResponseParser;
import club.rendalia.ClubRepository;
import app.sync.SyncEventBus;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import app.dialog2.DialogFactory;
import app.dialog2.LoadingDialog;
import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import app.club.detail.listeners.ReloadClickListener;
import app.clubdetail.model.ClubDetailItem;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailMapper;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailSubscriber;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactCard;
import app.club.detail.contact.ClubContactItem;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location.ClubLocationCard;
import app.club.detail.location.ClubLocation;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.openinghours.ClubOpeninghoursCard;
import app.club.detail.hours.ClubOpeningHours;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.services.ClubServicesCard;
import app.clubdetail.services.ClubServiceList;
import app.resources.ids.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

import rx.Single;
import rx.Subscription;

public final class ClubDetailActivity extends BaseActivity implements ClubDetailPresenter.View {
    /**
     * Holds newIntent, the way callers build an intent whose extra key matches the one
     * getClubDetailItem reads.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreate from the activity component; showMessage and showAddingClubDialog
     * dereference it without a check, so they rely on onCreate having run.
     */
    public DialogFactory dialogFactory;

    public ClubDetailPresenter presenter;
    /**
     * Stays null until showAddingClubDialog first runs; each call to that method stores a newly
     * created loading dialog here.
     */
    public LoadingDialog addingClubToUserClubsDialog;
    /**
     * Maps a view id, boxed as Integer, to the View found for it; created lazily on first lookup
     * and emptied by _$_clearFindViewByIdCache.
     */
    public HashMap cachedViews;

    /**
     * The item and the flag are passed unchanged to the contact card, which decides how the flag
     * is used.
     */
    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void bindContact(ClubContactItem clubContactItem, boolean z) {
        ClubContactCard clubContactCard = (ClubContactCard) _$_findCachedViewById(ViewIds.club_contact_card);
        clubContactCard.bind(clubContactItem, z);
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void bindOpeninghours(ClubOpeningHours clubOpeninghoursItem) {
        ClubOpeninghoursCard clubOpeninghoursCard = (ClubOpeninghoursCard) _$_findCachedViewById(ViewIds.club_openinghours_card);
        clubOpeninghoursCard.bind(clubOpeninghoursItem);
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void bindServices(ClubServiceList clubServicesItem) {
        ClubServicesCard clubServicesCard = (ClubServicesCard) _$_findCachedViewById(ViewIds.club_services_card);
        // After the services card is bound, the scroll view is smoothly scrolled back to the top
        // (0, 0), so the screen shows from its start.
        clubServicesCard.bind(clubServicesItem);
        ((ScrollView) _$_findCachedViewById(ViewIds.scroll_view)).smoothScrollTo(0, 0);
    }

    /**
     * Reads the Serializable stored under "extra_club_id" by Companion.newIntent; when the extra
     * is missing the result is null, which onResume uses to pick the repository path.
     */
    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public ClubDetailItem getClubDetailItem() {
        return (ClubDetailItem) getIntent().getSerializableExtra("extra_club_id");
    }

    public final ClubDetailPresenter getPresenter() {
        return this.presenter;
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void hideAddClubButton() {
        ViewUtils.hide((BrandAwareRaisedButton) _$_findCachedViewById(ViewIds.add_club_button));
    }

    /**
     * The null check covers the case where showAddingClubDialog never ran, so hiding before
     * showing does nothing.
     */
    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void hideAddingClubDialog() {
        Dialog dialog = this.addingClubToUserClubsDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Each hide method here has a matching show method further down; both toggle the card's
     * visibility through ViewUtils and are called through ClubDetailPresenter.View.
     */
    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void hideLocation() {
        ClubLocationCard clubLocationCard = (ClubLocationCard) _$_findCachedViewById(ViewIds.club_location_card);
        ViewUtils.hide(clubLocationCard);
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void hideOpeningHours() {
        ClubOpeninghoursCard clubOpeninghoursCard = (ClubOpeninghoursCard) _$_findCachedViewById(ViewIds.club_openinghours_card);
        ViewUtils.hide(clubOpeninghoursCard);
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void hideServices() {
        ClubServicesCard clubServicesCard = (ClubServicesCard) _$_findCachedViewById(ViewIds.club_services_card);
        ViewUtils.hide(clubServicesCard);
    }

    private final void initAddClubButton() {
        // The button starts hidden. The presenter decides later, through showAddClubButton or
        // hideAddClubButton, whether it appears. Clicks go to ReloadClickListener (adds the club).
        ViewUtils.setHidden((BrandAwareRaisedButton) _$_findCachedViewById(ViewIds.add_club_button));
        ((BrandAwareRaisedButton) _$_findCachedViewById(ViewIds.add_club_button)).setOnClickListener(new ReloadClickListener(this));
    }

    /**
     * Gives the non-gesture navigation bar the light transparency color, applied on the root
     * ConstraintLayout.
     */
    private final void initNavigationBar() {
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.root_view);
        setNonGestureBarColor(R.color.navigation_transparency_light, constraintLayout);
    }

    /**
     * Runs during onCreate, so the map is set up before startMap, resumeMap and the other map
     * calls made from later lifecycle callbacks.
     */
    private final void initScroller() {
        ((ClubLocationCard) _$_findCachedViewById(ViewIds.club_location_card)).initMap();
    }

    private final void initToolbar() {
        // The toolbar must become the support action bar first so the title set next lands on it;
        // the null check guards against getSupportActionBar returning none.
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.club_info);
        }
        displayBackArrow((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
    }

    @Override // velrato.android.common.structure.presentation.base.BaseActivity
    public void _$_clearFindViewByIdCache() {
        // After clearing, the next lookup of any id goes back to findViewById; with the map still
        // null there is nothing to clear.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition is called right after super.finish so the slide-out to the
        // right replaces the default exit animation for this close.
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override // velrato.android.common.structure.presentation.base.BaseActivity
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            // If the id is not in the layout, findViewById gives null, null is stored, and the
            // next call misses again and repeats the search.
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only when the request with code 27 returns RESULT_OK (-1) is that result intent passed
        // on to this screen's own caller and the screen closed; any other request or result is
        // ignored here.
        if (i == 27 && i2 == -1) {
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the init calls below, since each of them looks up views in
        // it.
        setContentView(R.layout.activity_club_detail);
        // The component returned by DependencyFactory is cast to ActivityComponent to reach the
        // provider methods used to wire the presenter.
        ActivityComponent createActivityComponent = (ActivityComponent) DependencyFactory.createActivityComponent(this);
        this.dialogFactory = createActivityComponent.provideDialogFactory();
        ClubDetailPresenter clubDetailPresenter = new ClubDetailPresenter();
        clubDetailPresenter.diagnosticsHub = createActivityComponent.provideDiagnosticsHub();
        clubDetailPresenter.clubRepository = createActivityComponent.provideCoachPresenter();
        // A ClubRepository is obtained, then its fields are filled one by one from the component
        // before it is handed to the presenter as clubRequester.
        ClubRepository clubRequester = DataUtils.createEquipmentFilterBuilder();
        clubRequester.source = createActivityComponent.providePagingLoader();
        clubRequester.themeResolver = createActivityComponent.provideThemeResolver();
        clubRequester.apiResponseParser = new ClubV0ResponseParser();
        clubRequester.clubMapper = createActivityComponent.provideLogTracker();
        clubRequester.userDetails = createActivityComponent.provideDiagnosticsHub();
        clubDetailPresenter.clubRequester = clubRequester;
        clubDetailPresenter.alarmScheduler = createActivityComponent.provideAlarmScheduler();
        // A new SyncEventBus is made for each activity instance instead of coming from the
        // component.
        clubDetailPresenter.syncEventBus = new SyncEventBus();
        clubDetailPresenter.locationProvider = createActivityComponent.provideLocationProvider();
        clubDetailPresenter.trainingModule = createActivityComponent.provideTrainingModule();
        clubDetailPresenter.secureStorage = createActivityComponent.provideSecureStorage();
        clubDetailPresenter.workoutSyncer = createActivityComponent.provideWorkoutSyncer();
        this.presenter = clubDetailPresenter;
        initToolbar();
        initNavigationBar();
        initAddClubButton();
        initScroller();
        // Attached last; onResume reads presenter.view, and Android runs onCreate before onResume,
        // so the field is set by the time it is used.
        this.presenter.view = this;
    }

    @Override
    public void onDestroy() {
        // Releases the map after the activity itself is torn down.
        super.onDestroy();
        ((ClubLocationCard) _$_findCachedViewById(ViewIds.club_location_card)).releaseMap();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ClubLocationCard) _$_findCachedViewById(ViewIds.club_location_card)).pauseMap();
        ClubDetailPresenter clubDetailPresenter = this.presenter;
        // Cancels every subscription the presenter holds, so a load still in flight stops
        // delivering to a paused screen; onResume starts a fresh one.
        clubDetailPresenter.subscriptionHandler.unsubscribe();
    }

    @Override
    public void onResume() {
        // Every resume, not only the first, starts a new load, paired with the cancel in onPause.
        super.onResume();
        ((ClubLocationCard) _$_findCachedViewById(ViewIds.club_location_card)).resumeMap();
        ClubDetailPresenter clubDetailPresenter = this.presenter;
        ClubDetailPresenter.View view = clubDetailPresenter.view;
        // Use the club passed with the intent, otherwise load the primary club
        ClubDetailItem clubDetailItem = view.getClubDetailItem();
        Single single;
        if (clubDetailItem != null) {
            single = Single.just(clubDetailItem);
        } else {
            ClubRepository clubRepository = clubDetailPresenter.clubRepository;
            // The primary club result is passed through a ClubDetailMapper built around the
            // presenter, so both branches yield a Single of the item to display.
            single = clubRepository.findPrimaryClub().b(new ClubDetailMapper(clubDetailPresenter));
        }
        // Schedulers are applied before subscribing; the Subscription is stored in the presenter's
        // handler so onPause can cancel it.
        Subscription subscription = ViewUtils.subscribe(ViewUtils.applySchedulers(single), new ClubDetailSubscriber(clubDetailPresenter));
        clubDetailPresenter.subscriptionHandler.add(subscription);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saves the map's state together with the activity's saved state.
        super.onSaveInstanceState(bundle);
        ((ClubLocationCard) _$_findCachedViewById(ViewIds.club_location_card)).saveMapState();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((ClubLocationCard) _$_findCachedViewById(ViewIds.club_location_card)).startMap();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((ClubLocationCard) _$_findCachedViewById(ViewIds.club_location_card)).stopMap();
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void setClubLocationCard(ClubLocation clubLocationItem) {
        ClubLocationCard clubLocationCard = (ClubLocationCard) _$_findCachedViewById(ViewIds.club_location_card);
        clubLocationCard.setData(clubLocationItem);
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void showAddClubButton() {
        ViewUtils.show((BrandAwareRaisedButton) _$_findCachedViewById(ViewIds.add_club_button));
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void showAddingClubDialog() {
        // The message comes from the adding_club_to_my_clubs string; the dialog is kept in the
        // field so hideAddingClubDialog can dismiss it, and the null check covers a factory that
        // returns none.
        String string = getResources().getString(R.string.adding_club_to_my_clubs);
        DialogFactory dialogFactory2 = this.dialogFactory;
        this.addingClubToUserClubsDialog = dialogFactory2.getLoadingDialog(string);
        Dialog dialog = this.addingClubToUserClubsDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void showLocation() {
        ClubLocationCard clubLocationCard = (ClubLocationCard) _$_findCachedViewById(ViewIds.club_location_card);
        ViewUtils.show(clubLocationCard);
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void showMessage(String str) {
        // A new message dialog is built and shown for each call.
        DialogFactory dialogFactory2 = this.dialogFactory;
        dialogFactory2.getMessageDialog(str).show();
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void showOpeningHours() {
        ClubOpeninghoursCard clubOpeninghoursCard = (ClubOpeninghoursCard) _$_findCachedViewById(ViewIds.club_openinghours_card);
        ViewUtils.show(clubOpeninghoursCard);
    }

    @Override // velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter.View
    public void showServices() {
        ClubServicesCard clubServicesCard = (ClubServicesCard) _$_findCachedViewById(ViewIds.club_services_card);
        ViewUtils.show(clubServicesCard);
    }

    public static final class Companion {
        /**
         * The marker argument is not read.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Stores the item under "extra_club_id", the same key getClubDetailItem reads, so a screen
         * built from this intent shows that club instead of loading the primary one.
         */
        public final Intent newIntent(Context context, ClubDetailItem clubDetailItem) {
            Intent intent = new Intent(context, ClubDetailActivity.class);
            intent.putExtra("extra_club_id", clubDetailItem);
            return intent;
        }
    }
}
