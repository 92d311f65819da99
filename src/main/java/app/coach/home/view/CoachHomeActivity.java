/*
 * Builds the coach's home screen. On create it pulls its dependencies from an activity component
 * and assembles the bottom-navigation items: clients, a schedule tab only when the club enables
 * it, then library and account. It hands these, with the bar, pager and fragment manager, to a
 * BottomNavPresenter that wires the pager adapter and the tab listener. onResume and onPause each
 * start a sync through SyncCommander, and onResume also refreshes the adapter. Results from
 * started activities go to every attached fragment, and views are found through a lazily built
 * id-to-view cache.
 */
package app.coach.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.schedule.webview.ClubWebSchedule;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;

import app.clients.coachlist.ElriTecListFragment;
import app.coach.home.account.CoachHomeAccountFragment;
import app.coach.home.library.CoachLibraryFragment;
import app.data.auth.AuthProvider;
import app.fitness.base.FitnessBaseActivity;
import app.club.ClubFeatures;
import app.nav.view.tab.BottomNavItem;
import app.nav.view.presenter.BottomNavPresenter;
import app.nav.view.presenter.BottomNavPresenter.NavPagerAdapter;
import app.sync.SyncEventBus;
import app.sync.SyncCommander;
import app.theme.color.Tinted;
import app.activity.rest.update.DependencyFactory;
import app.resources.ids.ViewIds;
import app.di.component.ActivityComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import dagger.internal.Preconditions;

/*"""The coach's home activity holding the bottom navigation bar."""*/

public final class CoachHomeActivity extends FitnessBaseActivity implements BottomNavPresenter.BottomNavHolderView {
	
	/**
	 * Set in onCreate. onResume reads its adapter, so onResume relies on onCreate having run
	 * first.
	 */
	public BottomNavPresenter bottomNavPresenter;
	public ClubFeatures clubFeatures;
	public SyncCommander syncCommander;
	/**
	 * Raw map from Integer view id to View. _$_findCachedViewById creates it lazily, and
	 * _$_clearFindViewByIdCache empties it.
	 */
	public HashMap cachedViews;
	/**
	 * Holds the newIntent factory used to start this activity.
	 */
	public static final Companion Companion = new Companion();
	
	@Override
	public List<Fragment> getCurrentFragments() {
	        // This list is used by onActivityResult and, through the presenter's holder view, by
	        // onCreate to remove fragments the manager already holds.
	        FragmentManager supportFragmentManager = getSupportFragmentManager();
	        List<Fragment> fragments = supportFragmentManager.getFragments();
        	return fragments;
	}
	
	/** Forwards the result to every fragment currently attached to this activity. */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        	// Super runs first. Then each fragment receives the same request and result codes,
        	// whichever fragment started the request.
        	super.onActivityResult(requestCode, resultCode, data);
        	Iterator<Fragment> iterator = getCurrentFragments().iterator();
        	while(iterator.hasNext()) {
        		iterator.next().onActivityResult(requestCode, resultCode, data);
        	}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
        	// The view lookups below need this layout set first, otherwise findViewById finds
        	// nothing.
        	setContentView(R.layout.activity_coach_home);
        	ActivityComponent activityComponent = (ActivityComponent) DependencyFactory.createActivityComponent(this);
        	AuthProvider authProvider = activityComponent.getAppComponent().authProvider();
        	// checkNotNull throws a NullPointerException with this message if the component
        	// returns null, instead of failing later.
        	Preconditions.checkNotNull(authProvider, "Cannot return null from a non-@Nullable component method");
        	sessionHandler = authProvider;
        	fitnessNavigator = activityComponent.fitnessNavigator();
        	firebaseAnalytics = activityComponent.firebaseAnalytics();
        	rateDialogPresenter = activityComponent.rateDialogPresenter();
        	reminderNotificationController = activityComponent.reminderNotificationController();
        	// Each activity instance gets its own event bus rather than one from the component.
        	syncBus = new SyncEventBus();
        	syncCommander = activityComponent.syncCommander();
        	bottomNavPresenter = new BottomNavPresenter();
        	Tinted tinted = activityComponent.getAppComponent().primaryColor();
        	Preconditions.checkNotNull(tinted, "Cannot return null from a non-@Nullable component method");
        	bottomNavPresenter.primaryColor=tinted;
        	bottomNavPresenter.activity=activityComponent.getActivity();
        	clubFeatures = activityComponent.clubFeatures();
        	setNavigationBarColor(R.color.white);
        	BottomNavigationBar bottomNavigation = (BottomNavigationBar)_$_findCachedViewById(ViewIds.bottom_navigation);
        	ViewUtils.applyStyle(bottomNavigation);
        	// This local shadows the field, and the rest of onCreate configures the presenter
        	// through it.
        	BottomNavPresenter bottomNavPresenter = this.bottomNavPresenter;
        	String string;
        	Drawable drawable;
        	ArrayList<BottomNavItem> navItems= new ArrayList<>();
        	Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_bottom_nav_home);
        	// mutate gives this drawable its own state, so later tinting does not change other
        	// drawables loaded from the same resource.
        	icon.mutate();
        	string = getResources().getString(R.string.bottom_nav_clients);
        	// List order sets tab order. With schedule enabled the tabs are clients, schedule,
        	// library, account, which is four; without it there are three.
        	navItems.add(new BottomNavItem(new ElriTecListFragment(), string, icon, getResources().getString(R.string.bottom_nav_clients), R.anim.bottom_bar_fade_in, R.anim.bottom_bar_fade_out));
        	ClubFeatures clubFeatureFlags = this.clubFeatures;
		// The schedule tab is added only when the club feature flag allows it, so later tab
		// indices shift by one depending on this flag.
		if (clubFeatureFlags.isScheduleEnabled()) {
            		Drawable icon2 = ContextCompat.getDrawable(this, R.drawable.ic_bottom_nav_schedule);
            		icon2.mutate();
            		navItems.add(new BottomNavItem(new ClubWebSchedule(), getResources().getString(R.string.bottom_nav_schedule), icon2, getResources().getString(R.string.bottom_nav_schedule), R.anim.bottom_bar_fade_in, R.anim.bottom_bar_fade_out));
		}
        	drawable = ContextCompat.getDrawable(this, R.drawable.ic_bottom_nav_library);
        	drawable.mutate();
        	navItems.add(new BottomNavItem(new CoachLibraryFragment(), getResources().getString(R.string.library), drawable, getResources().getString(R.string.library), R.anim.bottom_bar_fade_in, R.anim.bottom_bar_fade_out));
        	Drawable icon3 = ContextCompat.getDrawable(this, R.drawable.ic_bottom_nav_profile);
        	icon3.mutate();
        	string= getResources().getString(R.string.bottom_nav_account);
		navItems.add(new BottomNavItem(new CoachHomeAccountFragment(), string, icon3, getResources().getString(R.string.bottom_nav_account), R.anim.bottom_bar_fade_in, R.anim.bottom_bar_fade_out));
        	BottomNavigationBar bottomNavigationBar = (BottomNavigationBar)_$_findCachedViewById(ViewIds.bottom_navigation);
        	AHBottomNavigationViewPager pager = (AHBottomNavigationViewPager)_$_findCachedViewById(ViewIds.pager);
        	FragmentManager supportFragmentManager = getSupportFragmentManager();
        	bottomNavPresenter.navItems=navItems;
        	bottomNavPresenter.ahBottomNavigation=bottomNavigationBar;
        	bottomNavPresenter.pager=pager;
        	bottomNavPresenter.bottomNavView=this;
        	// bottomNavView was assigned this activity just above, so this null check always
        	// passes here.
        	BottomNavPresenter.BottomNavHolderView bottomNavView = (BottomNavPresenter.BottomNavHolderView) bottomNavPresenter.bottomNavView;
        	if (bottomNavView != null) {
           		// A recreated activity may already hold restored fragments. Each one is removed in
           		// its own committed transaction before the new adapter is attached.
           		Iterator<Fragment> iterator=bottomNavView.getCurrentFragments().iterator();
           		while(iterator.hasNext()){
                		Fragment fragment = iterator.next();
                		supportFragmentManager.beginTransaction().remove(fragment).commit();
		   	}
        	}
        	bottomNavPresenter.adapter = bottomNavPresenter.new NavPagerAdapter(supportFragmentManager);
        	AHBottomNavigationViewPager ahBottomNavigationViewPager = bottomNavPresenter.pager;
		// Swiping does not change pages. Only tab selection, handled by the presenter as the tab
		// listener, moves the pager.
		ahBottomNavigationViewPager.setPagingEnabled(false);
		ViewPager viewPager = bottomNavPresenter.pager;
		List<? extends BottomNavItem> bottomNavItems = bottomNavPresenter.navItems;
		// The limit equals the item count, so pages stay alive. With four tabs the limit is 4,
		// which covers every other page on either side.
		viewPager.setOffscreenPageLimit(bottomNavItems.size());
		ViewPager viewPager2 = bottomNavPresenter.pager;
		NavPagerAdapter navPagerAdapter = bottomNavPresenter.adapter;
		viewPager2.setAdapter(navPagerAdapter);
		AHBottomNavigation navigation = bottomNavPresenter.ahBottomNavigation;
		navigation.setForceTint(true);
		AHBottomNavigation navigation2 = bottomNavPresenter.ahBottomNavigation;
		navigation2.setBehaviorTranslationEnabled(false);
		AHBottomNavigation navigation3 = bottomNavPresenter.ahBottomNavigation;
		navigation3.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
		AHBottomNavigation navigation4 = bottomNavPresenter.ahBottomNavigation;
		// The presenter receives tab-selection callbacks, so it decides how the pager follows the
		// bar.
		navigation4.setOnTabSelectedListener(bottomNavPresenter);
		// Colors are applied before the items are added below, and applied again in onResume.
		bottomNavPresenter.updateColor();
		List<? extends BottomNavItem> bottomNavItems2 = bottomNavPresenter.navItems;
        	Iterator<? extends BottomNavItem> iterator3 = bottomNavItems2.iterator();
        	// Items are added to the bar in list order, matching the adapter's page order.
        	while (iterator3.hasNext()) {
            		BottomNavItem bottomNavItem = iterator3.next();
            		AHBottomNavigation navigation5 = bottomNavPresenter.ahBottomNavigation;
            		navigation5.addItem(bottomNavItem);
        	}
        	AHBottomNavigation navigation6 = bottomNavPresenter.ahBottomNavigation;
        	Activity activity = bottomNavPresenter.activity;
        	// The color is resolved through the presenter's activity, which is the component's
        	// activity set earlier.
        	navigation6.setNotificationBackgroundColor(ContextCompat.getColor(activity, R.color.pastel_red));
	}
	
	@Override
	public void onPause() {
        	super.onPause();
        	SyncCommander syncLauncher = syncCommander;
        	// Pausing starts a sync of type TO_BACKGROUND_SYNC. onResume starts the matching
        	// FROM_BACKGROUND_SYNC.
        	syncLauncher.startSync(SyncService.SyncType.TO_BACKGROUND_SYNC);
	}
	
	@Override
	public void onResume() {
        	super.onResume();
        	SyncCommander syncLauncher = syncCommander;
        	syncLauncher.startSync(SyncService.SyncType.FROM_BACKGROUND_SYNC);
        	BottomNavPresenter bottomNavPresenter = this.bottomNavPresenter;
        	PagerAdapter pagerAdapter = bottomNavPresenter.adapter;
        	// The adapter is notified first. Then getItem is called for each index 0 to count-1,
        	// so a count of 4 means indices 0, 1, 2 and 3, and the return values are discarded.
        	pagerAdapter.notifyDataSetChanged();
        	NavPagerAdapter navPagerAdapter = bottomNavPresenter.adapter;
        	int count = navPagerAdapter.getCount();
        	for(int i=0;i<count;i+=1){
            		NavPagerAdapter navPagerAdapter2 = bottomNavPresenter.adapter;
            		navPagerAdapter2.getItem(i);
        	}
        	// Colors are reapplied on each resume after the adapter refresh.
        	bottomNavPresenter.updateColor();
	}
	
	@Override
	public void _$_clearFindViewByIdCache() {
        	HashMap cachedViews = this.cachedViews;
        	// If the map was never created, nothing is cleared.
        	if(cachedViews != null) {
            		cachedViews.clear();
		}
	}
	
	@Override
	public View _$_findCachedViewById(int i) {
        	// The map is created on the first lookup, so the clear method may find it still null.
        	if(cachedViews == null) {
            		cachedViews= new HashMap();
        	}
		View view = (View)cachedViews.get(i);
		// The id is boxed to an Integer key, so get and put use the same key type.
		Integer OInter = i;
		View view2 = view;
		// Only a missing or null entry triggers findViewById. A null result is stored and searched
		// again on the next call.
		if(view==null) {
			view2 = findViewById(OInter);
			cachedViews.put(OInter, view2);
			view=view2;
		}
		return view;
	}
	
	@Override
	public void onTabClicked(int i) {}

	public static final class Companion {
		private Companion() {}
		
		public final Intent newIntent(Context context) {
			// Explicit intent with no extras or flags. The caller adds any it needs.
			Intent intent = new Intent(context, CoachHomeActivity.class);
			return intent;
        	}
        }
}
