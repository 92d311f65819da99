/*
 * Shows clubs on a map, clustered, with a scrolling list and footers that follow the same data.
 * Once the map is ready, a location client centres the camera on the last known location, else the
 * member's club, else a fixed wide view. When the camera stops, requestClubs sends the visible
 * bounds and service filter over HTTP, and the body comes back on the main thread to
 * parseClubsFrom, which adds new clubs, drops those out of view and refreshes clusters and list.
 * Later camera moves trigger loads through ClubClusterManager's debounce, gated by its
 * cameraEventsEnabled flag, which animations and selections switch off and on. Panel state lives
 * in the PrideRelPanels and ScrollStateTracker singletons, and bus subscriptions added in onResume
 * and cleared in onPause drive selection, search and back handling.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.finder.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.api.club.response.ClubV1ApiResponse;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.fab.PrideRelFabContainer;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.footer.PrideRelFooterContainer;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list.PrideRelListCoordinatorLayout;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.activity.rest.update.DependencyFactory;
import app.clubdetail.model.ClubDetailItem;
import app.clubdetail.model.ClubDetailMapper;
import app.club.detail.DataProviderFactory;
import app.priderel.cluster.MarkerCluster;
import app.priderel.cluster.MarkerClusterManager;
import app.priderel.cluster.view.ClubRenderer;
import app.priderel.services.click.ServicesClickListener;
import app.priderel.gesture.scroll.ScrollDirectionListener;
import app.priderel.list.ClubItem;
import app.priderel.list.ClubListAdapter;
import app.priderel.list.ClubSelectedEvent;
import app.priderel.list.ClubViewHolder;
import app.priderel.map.ClubMapMarker;
import app.priderel.network.ClubSearchRequest;
import app.priderel.services.ServicesDialogFragment.SearchQuery;
import app.priderel.view.CameraIdleListener;
import app.priderel.view.CameraIdleWaiter;
import app.priderel.view.IxbeDorBus;
import app.priderel.view.LoaderHolder;
import app.priderel.view.PrideRelPanels;
import app.priderel.view.MapGestureDetector;
import app.priderel.view.ScrollStateTracker;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.analytics.AnalyticsTracker;
import app.workout.option.ExtendedOption;
import app.tracking.events.ScreenEvent;
import app.club.Club;
import app.db.club.ClubQuery;
import app.theme.color.Colored;
import app.permission.PermissionRequester;
import app.permission.PermissionResult;
import app.data.rx.ErrorAction;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.profile.store.UserProfile;
import app.deeplink.ActivityNavigator;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import app.ui.animation.SimpleAnimatorListener;
import app.ui.base.BackStackPopEvents;
import app.ui.base.FragmentHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * An activity that shows the clubs around the visible area of a map.
 */
public class PrideRelActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * The marker currently showing the selected icon, or null. parseClubsFrom keeps its club on
     * the map even when it leaves the view, and a second tap on it opens the club.
     */
    public Marker selectedMarker;
    public FragmentHelper fragmentHelper;
    /**
     * The last built search request. onLocationSearched checks it to decide whether
     * clubCallRequest must be cancelled, and sets it back to null.
     */
    public Request clubCall;
    /**
     * Set by the permission callback in onMapReady so later map-ready calls skip the request.
     */
    public boolean locationPermissionGranted;
    public Call clubCallRequest;
    public BrandAwareToolbar toolbar;
    public PrideRelFabContainer fabContainer;
    public FloatingActionButton fab;
    public PrideRelFooterContainer listFooterContainer;
    public View listFooter;
    public PrideRelFooterContainer itemFooterContainer;
    public View itemFooter;
    /**
     * Filled in onCreate from the activity component and used in onMapReady to ask for the coarse
     * location permission.
     */
    public PermissionRequester clubRepository;
    public AnalyticsTracker tracker;
    public ClubQuery clubApi;
    public ActivityNavigator markerAction;
    public ClubDetailMapper clubMarkerMapper;
    public UserProfile userProfile;
    public Colored colorProvider;
    public IxbeDorBus eventBus;
    public BackStackPopEvents subscriber;
    public GoogleMap googleMap;
    public GoogleApiClient googleApiClient;
    /**
     * Created in onMapReady, so parsing, searching and the animators that touch it must only run
     * after the map is ready.
     */
    public ClubClusterManager clusterManager;
    /**
     * Holds the bus subscriptions from onResume and the current-club load; onPause clears them
     * all, so each resume starts a fresh set.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Markers currently held by the cluster algorithm. Index i here and index i in clubItems
     * describe the same club, because parseClubsFrom appends to both in the same order and removes
     * from both at the same index.
     */
    public List<ClubMapMarker> shownClubs = new ArrayList<>();
    /**
     * New markers from a single response; parseClubsFrom moves them into shownClubs and empties
     * this list in the same call.
     */
    public List<ClubMapMarker> pendingClubs = new ArrayList<>();
    /**
     * Rows of the list adapter, which holds this same list object, so changes show once
     * notifyDataSetChanged is called.
     */
    public List<ClubItem> clubItems = new ArrayList<>();
    /**
     * Service filter sent with every request. onCreate replaces it with the intent extra and
     * onLocationSearched refills it in place.
     */
    public ArrayList<String> services = new ArrayList<>();

    /**
     * Static bridge used by ClubClusterManager's debounced runnable to start a load.
     */
    public static void triggerRequestClubs(PrideRelActivity activity) {
        activity.requestClubs();
    }

    /**
     * Must run on the main thread, since it reads the map projection and notifies the adapter;
     * requestClubs posts it there. A parse IOException is only printed, and the removal of
     * out-of-view markers below still runs.
     */
    public final void parseClubsFrom(String body) {
        try {
            List<ClubV1JsonModel> clubsResponse = LoganSquare.parse(body, ClubV1ApiResponse.class).getClubs();

            if (clubsResponse != null) {
                for (int i = 0; i < clubsResponse.size(); i++) {

                    ClubV1JsonModel model = clubsResponse.get(i);

                    // Check we aren't over processing and have duplicates.
                    boolean exists = false;
                    // Matches by club id against markers already shown, so a club already on the
                    // map is added neither to the cluster algorithm nor to the list again.
                    for (int c = 0; c < shownClubs.size(); c++) {
                        if (shownClubs.get(c).id == model.clubId) {
                            exists = true;
                            break;
                        }
                    }

                    if (!exists) {
                        pendingClubs.add(new ClubMapMarker(model));
                        clubItems.add(new ClubItem(model));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Every change to the cluster algorithm here, on removal and on search is made under its
        // write lock, since the manager's clustering reads the same algorithm.
        ClubClusterManager manager = clusterManager;
        List<ClubMapMarker> clubsToAdd = pendingClubs;
        manager.algorithmLock.writeLock().lock();
        try {
            manager.algorithm.addItems(clubsToAdd);
        } finally {
            manager.algorithmLock.writeLock().unlock();
        }
        // After this move pendingClubs is empty, ready for the next response.
        shownClubs.addAll(pendingClubs);
        pendingClubs.clear();

        // Remove the markers that are now out of view.
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        // Walks shownClubs by index and decrements x after each removal so the element that slid
        // into slot x is checked next. Example: with three markers and the second out of view, x=1
        // removes it, x drops to 0, the loop raises it back to 1 and reads the former third
        // marker.
        for (int x = 0; x < shownClubs.size(); x++) {
            ClubMapMarker marker = shownClubs.get(x);
            if (!bounds.contains(marker.location)) {

                // The selected marker stays on the map.
                if (hasSelectedMarker()) {
                    LatLng selectedPosition = selectedMarker.getPosition();
                    LatLng position = marker.location;

                    // Exact coordinate equality picks out the selected club's marker, so it
                    // survives even after the user pans away from it.
                    if (position.latitude == selectedPosition.latitude
                            && position.longitude == selectedPosition.longitude) {
                        continue;
                    }
                }

                // The index found here is used both for the algorithm removal and for the matching
                // row in clubItems, which relies on the two lists staying aligned.
                int removeIndex = shownClubs.indexOf(marker);
                ClubClusterManager removeManager = clusterManager;
                removeManager.algorithmLock.writeLock().lock();
                try {
                    removeManager.algorithm.removeItem(removeIndex);
                } finally {
                    removeManager.algorithmLock.writeLock().unlock();
                }
                shownClubs.remove(marker);

                // Remove the matching item from the list as well.
                clubItems.remove(removeIndex);
                x--;
            }
        }

        // Re-clusters once, after all additions and removals, then redraws the list from the
        // changed clubItems.
        clusterManager.cluster();
        ((RecyclerView) findViewById(R.id.club_finder_list)).getAdapter().notifyDataSetChanged();
        eventBus.postClubsLoaded(new ClubsLoadedEvent());

        final PrideRelPanels panels = PrideRelPanels.getInstance();
        int state = ScrollStateTracker.getInstance().state;

        // Panel follow-up after 200ms: tracker state 0 expands the list to the top, state 7 shows
        // the no-results or results panel depending on whether clubItems is empty, and any other
        // state leaves the panels alone.
        if (state != 0) {
            if (state == 7) {
                new Handler().postDelayed(() -> {
                    if (clubItems.isEmpty()) {
                        panels.showNoResults();
                    } else {
                        panels.showResults();
                    }
                }, 200L);
            }
        } else {
            new Handler().postDelayed(panels::expandListToTop, 200L);
        }
    }

    /**
     * Does nothing when no marker is selected; otherwise restores the default icon and forgets the
     * marker.
     */
    public final void clearSelectedMarker() {
        if (hasSelectedMarker()) {
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.club_marker_default);
            setMarkerIcon(selectedMarker, markerIcon);
            selectedMarker = null;
        }
    }

    /**
     * The two slide animators pan by the same peek height in opposite directions; see
     * createAnimator.
     */
    public ValueAnimator createSlideUpAnimator() {
        return createAnimator(getPeekHeight());
    }

    public ValueAnimator createSlideDownAnimator() {
        return createAnimator(-getPeekHeight());
    }

    /**
     * Returns a quarter of the screen height in pixels.
     */
    public final float getPeekHeight() {
        // Example: on a screen 2400 pixels high this returns 600f. If reading the resources throws
        // IllegalStateException it returns 0, and the slide animators then leave the camera where
        // it is.
        int height = 0;

        try {
            Resources resources = getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            height = metrics.heightPixels;
        }
        catch (IllegalStateException e) {
            return 0;
        }

        return (float) height / 4;
    }

    public boolean hasSelectedMarker() {
        return selectedMarker != null;
    }

    /**
     * Both list callbacks hide the fragment helper before resetting a panel layout; they run from
     * bus events subscribed in onResume.
     */
    public void onListHidden() {
        fragmentHelper.hide();
        PrideRelPanels.getInstance().resetLayoutToTop();
    }

    public void onListShown() {
        fragmentHelper.hide();
        PrideRelPanels.getInstance().resetFooterLayout();
    }

    /**
     * Builds a ClubSearchRequest from the member id, the north and south latitudes, the east and
     * west longitudes and the service filter. The call goes through a shared OkHttpClient created
     * lazily in DataProviderFactory, and both the request and the call are stored so
     * onLocationSearched can cancel it. Needs googleMap, so it only runs after onMapReady.
     */
    public final void requestClubs() {
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        LatLng neLocation;
        LatLng swLocation;

        clubCall = new ClubSearchRequest(userProfile.getMemberId(),
                                         (neLocation = bounds.northeast).latitude,
                                         (swLocation = bounds.southwest).latitude,
                                         neLocation.longitude,
                                         swLocation.longitude,
                                         services).build();

        if (DataProviderFactory.client == null) {
            DataProviderFactory.client = new OkHttpClient();
        }
        clubCallRequest = DataProviderFactory.client.newCall(clubCall);

        Call callRequest = clubCallRequest;
        Callback callback = new Callback() {
            @Override
            public void onResponse(Call call, Response clubsResponse) throws IOException {
                // onResponse runs on an OkHttp worker thread, so the body is read to a string here
                // and the parse is posted to the main looper, where the map and views may be
                // touched.
                final String body = clubsResponse.body().string();
                clubsResponse.body().close();

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        PrideRelActivity.deliverClubsResponse(PrideRelActivity.this, body);
                    }
                });
            }

            // A failed call posts nothing, so the markers and list stay as they were.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        };
        callRequest.enqueue(callback);
    }

    /**
     * Opens club detail for a club picked in the list, mapping its model to a detail item whose
     * selected flag is false.
     */
    public void onItemClicked(ClubSelectedEvent clubSelectedEvent) {
        ClubV1JsonModel model = clubSelectedEvent.club.clubModel;
        int clubId = model.clubId;

        ClubDetailItem item = clubMarkerMapper.map(model);
        item.selected = false;

        markerAction.openClubDetail(item);
    }

    /**
     * Plays the slide-out transition whenever the screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    /** Back steps the panels back in the states they handle (list up, a footer up); otherwise the screen closes. */
    @Override
    public void onBackPressed() {
        // Handled states go through BackStackPopEvents to the subscriber set up in onResume, which
        // lets the panels step back.
        int state = LoaderHolder.getInstance().state;
        if (state == 1 || state == 3 || state == 4) {
            subscriber.post();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_finder);
        // The tracker is a shared singleton, so it is reset to 0 here; with state 0 the first
        // parsed response expands the list to the top.
        ScrollStateTracker.getInstance().setState(0);
        // All collaborators come from the activity component; the colour provider comes from the
        // application component and is checked non-null.
        ActivityComponent component = (ActivityComponent) DependencyFactory.getComponent(this);

        clubRepository = component.provideAnalyticsTracker();
        tracker = component.provideAlarmScheduler();
        clubApi = component.provideClubQuery();
        markerAction = component.provideWorkoutStore();
        clubMarkerMapper = component.provideWorkoutSyncer();
        userProfile = component.provideDiagnosticsHub();
        Colored colored = component.applicationComponent.provideUserProfile();
        dagger.internal.Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
        colorProvider = colored;
        eventBus = new IxbeDorBus();
        subscriber = new BackStackPopEvents();

        toolbar = (BrandAwareToolbar) findViewById(io.intercom.android.sdk.R.id.toolbar);
        fabContainer = (PrideRelFabContainer) findViewById(R.id.club_finder_fab_container);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        listFooterContainer = (PrideRelFooterContainer) findViewById(R.id.club_finder_list_footer_container);
        itemFooterContainer = (PrideRelFooterContainer) findViewById(R.id.club_finder_item_footer_container);
        listFooter = findViewById(R.id.club_finder_list_footer);
        itemFooter = findViewById(R.id.club_finder_item_footer);

        // Apply insets to the footers so that the content is displayed above the navigation bar.
        fabContainer.setOnApplyWindowInsetsListener(PrideRelActivity::applyBottomInset);
        listFooterContainer.setOnApplyWindowInsetsListener(PrideRelActivity::applyBottomInset);
        itemFooterContainer.setOnApplyWindowInsetsListener(PrideRelActivity::applyBottomInset);

        setStatusBarColor();
        toolbar.setVisibility(View.GONE);
        toolbar.setTitle(R.string.clubinfo_finder);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        int sdkVersion = Build.VERSION.SDK_INT;
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        // The navigation arrow pops the fragment back stack rather than finishing the screen.
        toolbar.setNavigationOnClickListener(view -> getSupportFragmentManager().popBackStack());

        // For custom branding the FAB takes the provider's colour in its normal, pressed and
        // ripple states.
        if (userProfile.hasCustomBranding()) {
            int color = colorProvider.getColor();
            fab.setColorRipple(color);
            fab.setColorNormal(color);
            fab.setColorPressed(color);
        }

        // This listener wraps the initial empty list; it is set again further down once services
        // is reassigned from the intent.
        fab.setOnClickListener(new ServicesClickListener(services));

        // Touches on the list footer go through a gesture detector, so dragging the footer is
        // recognised as scrolling.
        final MapGestureDetector touchHandler = new MapGestureDetector(this, new ScrollDirectionListener());
        listFooter.setOnTouchListener((view, motionEvent) -> touchHandler.onTouchEvent(motionEvent));

        // PrideRelPanels is a singleton filled here with this screen's views and activity; the
        // panel calls made elsewhere rely on these fields being set.
        PrideRelPanels panels = PrideRelPanels.getInstance();
        panels.fabContainer = fabContainer;
        panels.listLayout = (PrideRelListCoordinatorLayout) findViewById(R.id.club_finder_list_layout);
        // The list shows the clubs in view, the rows of clubItems.
        ClubListAdapter clubListAdapter = new ClubListAdapter();
        clubListAdapter.clubs = clubItems;
        ((RecyclerView) findViewById(R.id.club_finder_list)).setAdapter(clubListAdapter);
        panels.primaryFooter = listFooterContainer;
        panels.secondaryFooter = itemFooterContainer;
        panels.activity = this;

        setNavigationBarColor(R.color.white);

        tracker.logEvent(new ExtendedOption(ScreenEvent.CLUB_FINDER));

        // Asks for a fresh insets pass so the listeners registered above run and add the bottom
        // inset.
        getWindow().getDecorView().requestApplyInsets();

        // services now points at the list passed to createIntent; the FAB listener is replaced so
        // it shares this list, which onLocationSearched refills in place.
        services = getIntent().getStringArrayListExtra("extra_services");
        fab.setOnClickListener(new ServicesClickListener(services));

        fragmentHelper = new FragmentHelper(getSupportFragmentManager());

        // The map loads asynchronously, and setup continues in onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The location client exists only after onMapReady, hence the null check.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                googleApiClient.disconnect();
            }
        }
        // Unsubscribes every bus handler and any pending club load, so no event reaches this
        // screen while paused.
        subscriptions.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on each resume and cleared on each pause, so every handler is registered once
        // while the screen is visible.
        subscriptions.add(eventBus.subscribeOnStateChanged(this::onStateChanged));
        subscriptions.add(eventBus.subscribeOnSearch(this::onLocationSearched));
        // In tracker state 3 the selected marker is cleared before the panels handle the back
        // press; in other states the panels handle it directly.
        subscriptions.add(subscriber.subscribe(event -> {
            if (ScrollStateTracker.getInstance().state != 3) {
                PrideRelPanels.getInstance().handleBackPress();
            } else {
                // Remove the selection marker, then kick off a reset as normal.
                clearSelectedMarker();
                PrideRelPanels.getInstance().handleBackPress();
            }
        }));
        subscriptions.add(eventBus.subscribeOnListShown(object -> onListShown()));
        subscriptions.add(eventBus.subscribeOnListHidden(object -> onListHidden()));
        subscriptions.add(eventBus.subscribeOnClubSelected(this::onItemClicked));
    }

    /**
     * Tracker state 2 hides the fragment helper if it is shown, state 3 clears the selected marker
     * and shows it, state 7 leaves it as is, and any other state shows it.
     */
    public void onStateChanged(ScrollStateTracker.StateEvent event) {
        int state = event.state;

        if (state != 2) {
            if (state != 3) {
                if (state != 7) {
                    fragmentHelper.show();
                }
            } else {
                clearSelectedMarker();
                fragmentHelper.show();
            }
        } else {
            FragmentHelper helper = fragmentHelper;
            if (helper.isShown) {
                helper.hide();
            }
        }
    }

    /**
     * Static accessor used by the item click listener in onMapReady.
     */
    public static Marker getSelectedMarker(PrideRelActivity activity) {
        return activity.selectedMarker;
    }

    /**
     * Static bridge that the response callback runs on the main thread.
     */
    public static void deliverClubsResponse(PrideRelActivity activity, String body) {
        activity.parseClubsFrom(body);
    }

    /**
     * The filter travels under the same key that onCreate reads back into services.
     */
    public static Intent createIntent(Context context, ArrayList<String> servicesFilter) {
        Intent intent = new Intent(context, PrideRelActivity.class);
        intent.putExtra("extra_services", servicesFilter);
        return intent;
    }

    /**
     * googleMap and clusterManager are assigned before the listeners and the location client that
     * use them, and the client connects 400ms later.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        // Coarse location is asked for only while the flag is unset; the result callback sets it.
        if (!locationPermissionGranted) {
            rx.functions.Action1<PermissionResult> onResult = result -> locationPermissionGranted = true;
            clubRepository.requestPermissions(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, onResult);
        }

        googleMap = map;
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // The cluster manager is built for this map and receives the map's camera and marker
        // events through the two registrations below.
        clusterManager = new ClubClusterManager(this, googleMap);

        // Point the map's listeners at the listeners implemented by the cluster manager.
        googleMap.a((y1.f.a.b.m.b.b_2) clusterManager);
        googleMap.a((y1.f.a.b.m.b.d) clusterManager);

        // A tap on a single club marker either opens it, if it is already selected, or selects it
        // and shows its footer.
        MarkerClusterManager.ClusterItemClickListener<ClubMapMarker> itemClickListener =
                new MarkerClusterManager.ClusterItemClickListener<ClubMapMarker>() {
            @Override
            public boolean onClusterItemClick(ClubMapMarker item, Marker marker) {
                PrideRelPanels panels = PrideRelPanels.getInstance();

                // The same marker id as the current selection means this is a second tap.
                if (PrideRelActivity.getSelectedMarker(PrideRelActivity.this) != null
                        && marker.getId().equals(PrideRelActivity.getSelectedMarker(PrideRelActivity.this).getId())) {
                    // A second tap on the selected marker opens the club.
                    ClubDetailItem detailItem = clubMarkerMapper.map(item.getClub());
                    detailItem.setSelected(false);
                    markerAction.openClubDetail(detailItem);
                } else {
                    // Mark the given marker as selected.
                    clearSelectedMarker();
                    setMarkerIcon(marker, BitmapDescriptorFactory.fromResource(R.drawable.club_marker_selected));
                    selectedMarker = marker;

                    // The renderer also tracks the selected marker.
                    ClubRenderer renderer = (ClubRenderer) clusterManager.renderer;
                    // The renderer keeps its own selection; the previously selected marker is
                    // queued in markersToRefresh with a null second value before the new one is
                    // stored.
                    Marker previousMarker = renderer.selectedMarker;
                    if (previousMarker != null) {
                        renderer.markersToRefresh.add(new ClubRenderer.PendingMarker(previousMarker, null));
                    }
                    renderer.selectedMarker = marker;
                    renderer.selectedPosition = marker.getPosition();

                    // Camera events are switched off so the camera motion that follows the
                    // selection does not trigger club reloads.
                    clusterManager.cameraEventsEnabled = false;
                    showItemFooter(item);

                    Handler handler = new Handler();
                    handler.postDelayed(new CameraIdleListener(new CameraIdleCallback(), panels, handler), 200L);
                }
                return false;
            }
        };
        ((ClubRenderer) clusterManager.renderer).itemClickListener = itemClickListener;

        MarkerClusterManager.ClusterClickListener<ClubMapMarker> clusterClickListener =
                new MarkerClusterManager.ClusterClickListener<ClubMapMarker>() {
            @Override
            public boolean onClusterClick(MarkerCluster<ClubMapMarker> clubMapMarkerCluster) {
                LatLng latLng = clubMapMarkerCluster.getPosition();

                // Zoom in two levels on the cluster.
                float zoom = googleMap.getCameraPosition().zoom + 2.0F;
                // Example: at zoom 10 the camera animates to zoom 12, centred on the cluster, with
                // no tilt or bearing.
                CameraPosition position = new CameraPosition(latLng, zoom, 0.0F, 0.0F);
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));

                // Re-cluster once the camera has stopped moving.
                final Handler handler = new Handler();
                // Polls every 200ms. lastPosition starts null, so the first poll never matches;
                // clustering happens only when two polls 200ms apart see the same position, at the
                // earliest 400ms after the click.
                handler.postDelayed(new Runnable() {

                    public CameraPosition lastPosition;

                    @Override
                    public void run() {
                        if (googleMap.getCameraPosition().equals(lastPosition)) {
                            clusterManager.cluster();
                        } else {
                            lastPosition = googleMap.getCameraPosition();
                            handler.postDelayed(this, 200L);
                        }
                    }
                }, 200L);

                return true;
            }
        };
        ((ClubRenderer) clusterManager.renderer).clusterClickListener = clusterClickListener;

        // Connect to the location services api.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // These callbacks position the camera and start the first load once connected.
        builder.addConnectionCallbacks(new LocationConnectionCallbacks());
        GoogleApiClient.OnConnectionFailedListener failedListener = new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                // A failed connection only logs its error code; the camera stays where it is and
                // no load starts from here.
                Log.e(PrideRelActivity.this.getClass().getSimpleName(),
                        "Location services failed : " + connectionResult.getErrorCode());
            }
        };
        // Mirrors the builder's own null check before the listener is added straight to its list.
        Preconditions.checkNotNull((Object) failedListener, (Object) "Listener must not be null");
        builder.onConnectionFailedListeners.add(failedListener);
        builder.addApi(LocationServices.API);
        googleApiClient = builder.build();

        // Connect after a short delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Connects 400ms after the map is ready.
                googleApiClient.connect();
            }
        }, 400L);
    }

    /**
     * A new view holder binds the tapped club into the item footer view each time.
     */
    public final void showItemFooter(ClubMapMarker item) {
        new ClubViewHolder(itemFooter).bindClub(new ClubItem(item.club));
    }

    /**
     * Reloads the clubs for a new search query and service filter.
     *
     * @param searchQuery The search query that took place.
     */
    public final void onLocationSearched(SearchQuery searchQuery) {

        // A new set of filters have been sent.
        services.clear();
        // Refilled in place so the FAB listener, which holds the same list, sees the new filter.
        services.addAll(searchQuery.selectedServicePositions);

        // Cancel any pending club call.
        if (clubCall != null) {
            // The call is cancelled off the main thread. clubCall is reset here, before the new
            // request is built.
            final Call call = PrideRelActivity.this.clubCallRequest;
            PrideRelActivity.this.clubCall = null;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The call can be null if no request was ever sent.
                    if (call != null) {
                        call.cancel();
                    }
                }
            }).start();
        }

        // Clear the map's markers then reset our local data-model.
        googleMap.clear();
        // The map, the cluster algorithm, the list rows, the shown markers and the selection are
        // all emptied before the new search loads anything.
        ClubClusterManager manager = clusterManager;
        manager.algorithmLock.writeLock().lock();
        try {
            manager.algorithm.clearItems();
        } finally {
            manager.algorithmLock.writeLock().unlock();
        }

        clubItems.clear();
        shownClubs.clear();
        clearSelectedMarker();

        String query = searchQuery.text;
        // Asks for at most one address. An IOException or null result leaves the list empty, which
        // takes the no-location branch below.
        Geocoder geocoder = new Geocoder(this);
        List<Address> addresses = new ArrayList<>();

        try {
            List<Address> results = geocoder.getFromLocationName(query, 1);
            if (results != null) {
                addresses.addAll(results);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!addresses.isEmpty()) {
            Address location = addresses.get(0);
            final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            PrideRelPanels panels = PrideRelPanels.getInstance();
            int state = ScrollStateTracker.getInstance().state;
            AnimatorSet collapseAnimator;

            // The animator is chosen by tracker state: 1 collapses the list, 2 resets, 3 and 4
            // hide the footer. Any other state returns here, so the camera does not move and no
            // request is sent.
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state != 4) {
                            return;
                        }
                        collapseAnimator = panels.createFooterHideAnimator();
                    } else {
                        collapseAnimator = panels.createFooterHideAnimator();
                    }
                } else {
                    collapseAnimator = panels.createResetAnimator();
                }
            } else {
                collapseAnimator = panels.createListCollapseAnimator();
            }

            collapseAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Disable camera events until we have positioned the map.
                    clusterManager.cameraEventsEnabled = false;

                    // Centres on the geocoded point at zoom 11, with no tilt or bearing.
                    CameraPosition position = new CameraPosition(latLng, 11.0F, 0.0F, 0.0F);
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));

                    final Handler handler = new Handler();
                    // Same stillness poll as the cluster zoom, but first run after 500ms, so the
                    // request starts at the earliest 700ms after the collapse ends; camera events
                    // are re-enabled only after it.
                    handler.postDelayed(new Runnable() {

                        public CameraPosition lastPosition;

                        @Override
                        public void run() {
                            if (googleMap.getCameraPosition().equals(this.lastPosition)) {
                                // The camera has finished, we can now pull the clubs for this positioning.
                                requestClubs();
                                clusterManager.cameraEventsEnabled = true;
                            } else {
                                this.lastPosition = googleMap.getCameraPosition();
                                handler.postDelayed(this, 200L);
                            }
                        }
                    }, 500L);
                }
            });
            collapseAnimator.start();
        } else {
            // No location found for the query, reload the clubs for the current viewport.
            int state = ScrollStateTracker.getInstance().state;

            // State 1 scrolls the list to its top and state 4 brings back the primary footer; then
            // the current viewport is reloaded with the emptied data and the new filter.
            if (state != 1) {
                if (state == 4) {
                    PrideRelPanels.getInstance().showPrimaryFooter();
                }
            } else {
                ((RecyclerView) findViewById(R.id.club_finder_list)).scrollToPosition(0);
            }

            requestClubs();
        }
    }

    public static WindowInsets applyBottomInset(View view, WindowInsets insets) {
        // Apply the bottom margin to the existing margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Example: a 16px bottom margin with a 48px bottom inset becomes 64px.
        layoutParams.bottomMargin += insets.getSystemWindowInsetBottom();
        view.setLayoutParams(layoutParams);

        // Unregister the listener to prevent us from applying window insets continuously.
        view.setOnApplyWindowInsetsListener(null);

        // Pass the insets along in the chain.
        return insets;
    }

    /**
     * Creates an animator that pans the camera vertically by the given delta.
     */
    public final ValueAnimator createAnimator(float delta) {
        // Animates from 0 to delta. Camera events are off from the start of the animation until
        // 500ms after its end, so the pan itself does not trigger reloads.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, delta);
        animator.addUpdateListener(new CameraUpdateListener());
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Re-enable the camera events after a short pause.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clusterManager.cameraEventsEnabled = true;
                    }
                }, 500L);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                clusterManager.cameraEventsEnabled = false;
            }
        });

        return animator;
    }

    /**
     * Any exception from setIcon is printed and ignored, so callers carry on.
     */
    public final void setMarkerIcon(Marker targetMarker, BitmapDescriptor markerIcon) {
        try {
            targetMarker.setIcon(markerIcon);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The screen whose map a camera idle poll watches. */
    public class CameraIdleCallback {
        /**
         * Holds the outer activity for the CameraIdleListener posted after a marker selection.
         */
        public final PrideRelActivity activity = PrideRelActivity.this;
    }

    /**
     * Event with no data, posted on the bus after each parsed response.
     */
    public class ClubsLoadedEvent {
    }

    /**
     * Chooses where the camera starts: the last known location if there is one, else the member's
     * current club, else a fixed wide view.
     */
    public class LocationConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
        public final PrideRelActivity activity = PrideRelActivity.this;

        @Override
        public void onConnected(Bundle connectionHint) {
            PrideRelActivity.this.getClass().getSimpleName();

            // Try to obtain the location for the map camera.
            Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

            // A known location animates the camera to zoom 11 there; the poll below waits for
            // stillness before enabling camera events and loading.
            if (lastLocation != null) {
                PrideRelActivity.this.getClass().getSimpleName();
                String msg = "Location onConnectionReady : " + lastLocation.getLatitude() + "," + lastLocation.getLongitude();

                LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                CameraPosition position = new CameraPosition(latLng, 11.0F, 0.0F, 0.0F);
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));

                final Handler handler = new Handler();

                // First poll at 500ms, then every 200ms until two polls see the same camera
                // position.
                handler.postDelayed(new Runnable() {

                    public CameraPosition lastPosition;

                    @Override
                    public void run() {
                        if (googleMap.getCameraPosition().equals(lastPosition)) {
                            clusterManager.cameraEventsEnabled = true;
                            requestClubs();
                        } else {
                            lastPosition = googleMap.getCameraPosition();
                            handler.postDelayed(this, 200L);
                        }
                    }
                }, 500L);

            } else {
                // Without a location, the camera is moved to the user's club.
                rx.functions.Action1<Club> onClub = club -> {
                    if (club != null) {
                        // Camera events stay off while the camera jumps instantly to the club; a
                        // CameraIdleWaiter posted 800ms later is given this callbacks object and
                        // the handler.
                        clusterManager.cameraEventsEnabled = false;

                        kotlin.Pair coordinates = club.getGpsCoordinates();

                        double lat = (Double) coordinates.getFirst();
                        double lng = (Double) coordinates.getSecond();

                        LatLng latLng = new LatLng(lat, lng);

                        CameraPosition position = new CameraPosition(latLng, 11.0F, 0.0F, 0.0F);
                        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));

                        Handler handler = new Handler();
                        handler.postDelayed(new CameraIdleWaiter(this, handler), 800L);

                    } else {
                        // Default to a wide view centred on Paris.
                        LatLng latLng = new LatLng(48.85341, 2.3488);
                        GoogleMap map = googleMap;
                        CameraUpdate cameraUpdate;
                        try {
                            // Builds the update through the factory's delegate, writing the point
                            // and zoom 4 into the request parcel; a RemoteException is rethrown
                            // unchecked as RuntimeRemoteException.
                            y1.f.a.b.k.l.a delegate = (y1.f.a.b.m.h.l) CameraUpdateFactory.zza();
                            Parcel data = delegate.h();
                            y1.f.a.b.k.l.c.a(data, latLng);
                            data.writeFloat(4.0F);
                            Parcel reply = delegate.a(9, data);
                            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
                            reply.recycle();
                            cameraUpdate = new CameraUpdate(wrapper);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        map.moveCamera(cameraUpdate);
                    }
                };

                // The current club loads on the io scheduler and is handled on the main thread;
                // errors go to ErrorAction, and the subscription is added to subscriptions so
                // onPause cancels it.
                Subscription subscription = clubApi.loadCurrentClub()
                                           .b(Schedulers.io())
                                           .a(AndroidSchedulers.mainThread())
                                           .a(onClub, new ErrorAction());
                subscriptions.add(subscription);
            }
        }

        /**
         * A suspended connection only reads the class name; the camera and data stay as they are.
         */
        @Override
        public void onConnectionSuspended(int i) {
            PrideRelActivity.this.getClass().getSimpleName();
        }
    }

    /**
     * Turns the animator's running value into per-frame camera steps, with lastValue holding the
     * previous frame's value.
     */
    public class CameraUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        public float lastValue = 0f;

        public CameraUpdateListener() {
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Each step is the previous value minus the current one, so the steps add up to the
            // animated range negated. Example: for 0 to 500 with frames at 120, 300 and 500 the
            // steps are -120, -180 and -200, totalling -500.
            float value = (Float) animation.getAnimatedValue();

            // The delta is the distance to pan.
            float delta = lastValue - value;
            CameraUpdate cameraUpdate;
            try {
                y1.f.a.b.k.l.a delegate = (y1.f.a.b.m.h.l) CameraUpdateFactory.zza();
                Parcel data = delegate.h();
                // The request parcel carries 0 for the first float and the step for the second; a
                // RemoteException is rethrown unchecked as RuntimeRemoteException.
                data.writeFloat(0.0F);
                data.writeFloat(delta);
                Parcel reply = delegate.a(3, data);
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
                reply.recycle();
                cameraUpdate = new CameraUpdate(wrapper);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            googleMap.moveCamera(cameraUpdate);

            // Store the value so we can track the delta.
            lastValue = value;
        }
    }

    /**
     * Adds a debounced club load to the cluster manager's camera handling.
     */
    public class ClubClusterManager extends MarkerClusterManager<ClubMapMarker> {

        /**
         * Starts false, so camera changes load nothing until one of the camera-positioning paths
         * sets it true.
         */
        public boolean cameraEventsEnabled;
        public Handler handler = new Handler();
        /**
         * A single runnable instance, so removeCallbacks can cancel a load that is still pending.
         */
        public Runnable requestRunnable = () -> PrideRelActivity.triggerRequestClubs(PrideRelActivity.this);

        public ClubClusterManager(Context context, GoogleMap map) {
            super(context, map);
        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Reload the clubs once the camera has settled.
            if (cameraEventsEnabled) {
                // Each change cancels the pending load and schedules a new one 250ms ahead.
                // Example: changes at 0, 100 and 200ms produce a single request at 450ms.
                handler.removeCallbacks(requestRunnable);
                handler.postDelayed(requestRunnable, 250L);
            }
        }
    }
}
