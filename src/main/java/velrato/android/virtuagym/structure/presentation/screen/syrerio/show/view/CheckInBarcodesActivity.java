/*
 * Shows the stored check-in barcodes as pages in a ViewPager with a circle indicator, lets the
 * user remove the shown page, and opens the create screen from the menu. onCreate builds the
 * presenter by hand: a get interactor over a repository with a mapper, a delete interactor over
 * another repository, and the navigator and dialog factory from the activity component. After the
 * toolbar, navigation bar, pager, indicator and remove button are set up, the activity attaches
 * itself as the view and asks the presenter to load; results come back through setItems, which
 * turns entries into SyreRioItem pages. A returning result with request code 7 either reloads or
 * closes an empty screen. onPause clears the presenter's subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.syrerio.show.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import syrerio.SyreRioRepository;
import app.keyvalue.KeyValueEntry;
import velrato.android.common.structure.domain.model.syrerio.SyreRioMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.di.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import app.android.fitness.structure.presentation.screen.syrerio.show.model.SyreRioDeleteInteractor;
import velrato.android.virtuagym.structure.presentation.screen.syrerio.show.model.item.SyreRioItem;
import app.android.fitness.structure.presentation.screen.syrerio.show.presenter.SyreRioGetInteractor;
import app.syrerio.remove.BarcodePagerAdapter;
import app.syrerio.remove.RemoveItemClickListener;
import app.android.fitness.structure.presentation.screen.syrerio.show.view.CheckInBarcodesView;
import app.android.fitness.structure.presentation.screen.syrerio.show.presenter.CheckInBarcodesPresenter;
import app.resources.ids.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CheckInBarcodesActivity extends BaseActivity implements CheckInBarcodesView {
    /**
     * Single shared holder for the intent factory, so callers write
     * CheckInBarcodesActivity.Companion.createIntent(context).
     */
    public static final Companion Companion = new Companion();
    /**
     * Maps a view ID to the view found for it; created on the first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    /**
     * Created in initPager; setItems replaces its items, so initPager must run before any load
     * result arrives.
     */
    public BarcodePagerAdapter mAdapter;
    public CheckInBarcodesPresenter mPresenter;

    /**
     * Runs after initPager so the pager already has its adapter when the indicator is bound to it;
     * stroke and fill both use the primary text colour.
     */
    private final void initIndicator() {
        ((CirclePageIndicator) _$_findCachedViewById(ViewIds.indicator)).setViewPager((ViewPager) _$_findCachedViewById(ViewIds.pager));
        CirclePageIndicator circlePageIndicator = (CirclePageIndicator) _$_findCachedViewById(ViewIds.indicator);
        circlePageIndicator.setStrokeColor(ContextCompat.getColor(this, R.color.fg_text_primary));
        CirclePageIndicator circlePageIndicator2 = (CirclePageIndicator) _$_findCachedViewById(ViewIds.indicator);
        circlePageIndicator2.setFillColor(ContextCompat.getColor(this, R.color.fg_text_primary));
    }

    /**
     * Colours the system navigation bar behind the root view with the light translucent colour.
     */
    private final void initNavigationBar() {
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.root_view);
        setNonGestureBarColor(R.color.navigation_transparency_light, constraintLayout);
    }

    /**
     * The adapter works with this activity's support fragment manager and starts with whatever
     * items its class gives it until setItems runs.
     */
    private final void initPager() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        this.mAdapter = new BarcodePagerAdapter(supportFragmentManager);
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(ViewIds.pager);
        viewPager.setAdapter(this.mAdapter);
    }

    /**
     * Wires the remove button to a RemoveItemClickListener on this activity and tints its text
     * with the accent colour.
     */
    private final void initRemoveButton() {
        ((TextView) _$_findCachedViewById(ViewIds.remove_button)).setOnClickListener(new RemoveItemClickListener(this));
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.remove_button);
        ViewUtils.applyAccentColor(textView);
    }

    /**
     * Sets the screen title only when an action bar exists and shows a back arrow on the toolbar.
     */
    private final void initToolbar() {
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.check_in_barcodes_title);
        }
        displayBackArrow((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
    }

    /**
     * Returns the stored view for the ID, or calls findViewById once and stores the result; a null
     * result is stored but, since get then returns null, the search is repeated next time.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Does nothing if no lookup has happened yet; afterwards the next lookups search the layout
     * again.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Index of the page now shown in the pager, counting from 0.
     */
    @Override
    public int getCurrentItemPosition() {
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(ViewIds.pager);
        return viewPager.getCurrentItem();
    }

    public final CheckInBarcodesPresenter getMPresenter() {
        return this.mPresenter;
    }

    /**
     * Only request code 7 is handled here. For example, a result of -1 reloads the list; any other
     * result with no barcodes loaded closes the screen, while with barcodes already loaded the
     * screen stays as it was.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (i == 7) {
            CheckInBarcodesPresenter checkInBarcodesPresenter = this.mPresenter;
            // -1 is Activity.RESULT_OK.
            if (i2 == -1) {
                checkInBarcodesPresenter.loadCheckinBarcodes();
            } else {
                // Creation was cancelled and there is nothing to show, so leave the screen.
                if (checkInBarcodesPresenter.syreRioGetInteractor.barcodes.isEmpty()) {
                    checkInBarcodesPresenter.navigator.finishActivity();
                }
            }
        } else {
            // Every other request code goes to the superclass unchanged.
            super.onActivityResult(i, i2, intent);
        }
    }

    /**
     * setContentView comes first because every init step looks views up in that layout, and
     * initPager must precede initIndicator.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_check_in_barcodes);
        // The presenter and its dependencies are wired by hand.
        ActivityComponent activityComponent = (ActivityComponent) DependencyFactory.getComponent(this);
        CheckInBarcodesPresenter checkInBarcodesPresenter = new CheckInBarcodesPresenter();
        SyreRioGetInteractor syreRioCache = new SyreRioGetInteractor();
        // The get and delete interactors each receive their own SyreRioRepository; a mapper is set
        // here only on the one used for reading.
        SyreRioRepository syreRioRepository = new SyreRioRepository();
        syreRioRepository.mapper = new SyreRioMapper();
        syreRioCache.mSyreRioRepository = syreRioRepository;
        checkInBarcodesPresenter.syreRioGetInteractor = syreRioCache;
        SyreRioDeleteInteractor syreRioDeleteInteractor = new SyreRioDeleteInteractor();
        syreRioDeleteInteractor.mSyreRioDataMapper = new SyreRioRepository();
        checkInBarcodesPresenter.syreRioDeleteInteractor = syreRioDeleteInteractor;
        checkInBarcodesPresenter.navigator = activityComponent.navigator();
        checkInBarcodesPresenter.dialogFactory = activityComponent.dialogFactory();
        this.mPresenter = checkInBarcodesPresenter;
        initToolbar();
        initNavigationBar();
        initPager();
        initIndicator();
        initRemoveButton();
        // The view is attached before loading, because the load result is delivered back through
        // setItems.
        this.mPresenter.view = this;
        this.mPresenter.loadCheckinBarcodes();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_checkin_bar_codes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The add item opens the create screen through the presenter's navigator; all other items
        // go to the superclass.
        if (menuItem.getItemId() == androidx.appcompat.R.id.add) {
            this.mPresenter.navigator.openSyreRioCreate();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subscriptions are dropped each time the screen leaves the foreground; nothing here
        // restarts them on resume.
        this.mPresenter.subscriptions.clear();
    }

    @Override
    public void setItems(List<? extends KeyValueEntry> list) {
        // Builds a new list on every call, converting each entry in order with
        // SyreRioItem.Companion.from. For example, three entries become three pages, and an empty
        // list leaves the pager with no pages.
        ArrayList arrayList = new ArrayList();
        for (KeyValueEntry from : list) {
            arrayList.add(SyreRioItem.Companion.from(from));
        }
        BarcodePagerAdapter barcodePagerAdapter = this.mAdapter;
        // The adapter's items are replaced as a whole, then notifyDataSetChanged makes the pager
        // redraw its pages.
        barcodePagerAdapter.items = arrayList;
        barcodePagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        // Every call to finish on this activity plays the slide-out-to-the-right transition.
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    public static final class Companion {
        public Companion() {
        }

        public final Intent createIntent(Context context) {
            // Builds an explicit intent for this activity with no extras.
            return new Intent(context, CheckInBarcodesActivity.class);
        }
    }
}
