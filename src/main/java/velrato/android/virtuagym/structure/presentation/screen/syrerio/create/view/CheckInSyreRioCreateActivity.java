/*
 * Shows a form for creating a check-in barcode, with an ID field, a name field and a button, and
 * passes the work to a presenter that onCreate builds by hand. The presenter gets an interactor
 * holding a SyreRioRepository and a BarcodeValidator, plus a navigator from the activity
 * component. Through SyreRioCreateView the activity lets the presenter read both fields, show an
 * error and close the screen. Views are looked up once and kept in a per-activity map. onPause
 * clears the presenter's subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.syrerio.create.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import syrerio.SyreRioRepository;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.di.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import app.android.fitness.structure.domain.barcode.BarcodeValidator;
import app.android.fitness.structure.presentation.screen.syrerio.create.model.SyreRioCreateInteractor;
import app.android.fitness.structure.presentation.screen.syrerio.create.view.CreateBarcodeClickListener;
import app.android.fitness.structure.presentation.screen.syrerio.create.view.SyreRioCreateView;
import app.android.fitness.structure.presentation.screen.syrerio.create.presenter.SyreRioCreatePresenter;
import app.resources.ids.ViewIds;

import java.util.HashMap;

public final class CheckInSyreRioCreateActivity extends BaseActivity implements SyreRioCreateView {
    /**
     * Single shared holder for the intent factory, so callers write
     * CheckInSyreRioCreateActivity.Companion.createIntent(context).
     */
    public static final Companion Companion = new Companion();
    /**
     * Maps a view ID to the view found for it; created on the first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned in onCreate; every use in this class comes after that assignment.
     */
    public SyreRioCreatePresenter mPresenter;

    private final void initButton() {
        ((BrandAwareRaisedButton) _$_findCachedViewById(ViewIds.button)).setOnClickListener(new CreateBarcodeClickListener(this));
    }

    /**
     * Colours the system navigation bar behind the screen container with the light translucent
     * colour.
     */
    private final void initNavigationBar() {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.screen_container);
        setNonGestureBarColor(R.color.navigation_transparency_light, linearLayout);
    }

    /**
     * Runs after setContentView because it looks up the toolbar; the title is set only when an
     * action bar exists, and the toolbar shows a cancel control rather than a back arrow.
     */
    private final void initToolbar() {
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.check_in_barcode_create_title);
        }
        displayCancel((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
    }

    /**
     * Returns the stored view for the ID, or calls findViewById once and stores the result. For
     * example, the first lookup of ViewIds.toolbar searches the layout and later lookups return
     * the stored view; a null result is stored too, but because get then returns null the search
     * is repeated.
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
     * Returns the ID field's text, or an empty string when the field has no text, so callers never
     * receive null.
     */
    @Override
    public String getBarcodeId() {
        Editable text = ((BrandAwareEditText) _$_findCachedViewById(ViewIds.barcode_id)).getText();
        String str = "";
        if (text != null) {
            String obj = text.toString();
            if (obj != null) {
                str = obj;
            }
        }
        return str;
    }

    /**
     * Same as getBarcodeId, for the name field.
     */
    @Override
    public String getBarcodeName() {
        Editable text = ((BrandAwareEditText) _$_findCachedViewById(ViewIds.barcode_name)).getText();
        String str = "";
        if (text != null) {
            String obj = text.toString();
            if (obj != null) {
                str = obj;
            }
        }
        return str;
    }

    public final SyreRioCreatePresenter getMPresenter() {
        return this.mPresenter;
    }

    /**
     * setContentView must come first because every init step looks views up in that layout.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_check_in_barcode_create);
        // The presenter and its dependencies are wired by hand.
        ActivityComponent activityComponent = (ActivityComponent) DependencyFactory.getComponent(this);
        SyreRioCreatePresenter syreRioCreatePresenter = new SyreRioCreatePresenter();
        SyreRioCreateInteractor syreRioBuilder = new SyreRioCreateInteractor();
        syreRioBuilder.mSyreRioDataMapper = new SyreRioRepository();
        syreRioBuilder.mBarcodeValidator = new BarcodeValidator();
        syreRioCreatePresenter.mSyreRioCreateInteractor = syreRioBuilder;
        syreRioCreatePresenter.mNavigator = activityComponent.navigator();
        this.mPresenter = syreRioCreatePresenter;
        initToolbar();
        initNavigationBar();
        initButton();
        // The view is attached only after the toolbar, navigation bar and button are set up.
        this.mPresenter.mView = this;
        showSoftKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subscriptions are dropped each time the screen leaves the foreground; nothing here
        // restarts them on resume.
        this.mPresenter.mSubscriptions.clear();
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void showError(String str) {
        // Errors are always shown on the ID field, whichever input they concern.
        BrandAwareEditText brandAwareEditText = (BrandAwareEditText) _$_findCachedViewById(ViewIds.barcode_id);
        brandAwareEditText.setError(str);
    }

    @Override
    public void showSoftKeyboard() {
        // Show the keyboard as soon as the window gets focus.
        getWindow().setSoftInputMode(5);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds an explicit intent for this activity with no extras.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, CheckInSyreRioCreateActivity.class);
        }
    }
}
