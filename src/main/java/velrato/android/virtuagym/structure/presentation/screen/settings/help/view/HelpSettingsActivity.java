package velrato.android.virtuagym.structure.presentation.screen.settings.help.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.settings.help.presenter.HelpSettingsPresenter;
import velrato.android.virtuagym.structure.presentation.widget.settings.SettingsItemView;

import static app.core.BaseApplication.AppPreferences;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.screen.feedback.composer.FeedbackComposer;
import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import app.resources.ids.ViewIds;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.HelpSettingsClickListener;

public final class HelpSettingsActivity extends BaseActivity implements HelpSettingsPresenter.View {
    public static final Companion Companion = new Companion(null);
    public HashMap cachedViews;
    public HelpSettingsPresenter presenter;

    private final void initClickListeners() {
        initTooltips();
        SettingsItemView send_feedback = (SettingsItemView) _$_findCachedViewById(ViewIds.send_feedback);
        Intrinsics.checkNotNullExpressionValue(send_feedback, "send_feedback");
        ViewUtils.setClickListener(send_feedback, new HelpSettingsClickListener(1, this));
    }

    private final void initTooltips() {
        boolean tooltipsEnabled = AppPreferences.getBoolean("profile.tooltip_enalbled", true);
        BrandAwareCheckBox tooltips_settings = (BrandAwareCheckBox) _$_findCachedViewById(ViewIds.tooltips_settings);
        Intrinsics.checkNotNullExpressionValue(tooltips_settings, "tooltips_settings");
        tooltips_settings.setChecked(tooltipsEnabled);
        BrandAwareCheckBox tooltips_settings2 = (BrandAwareCheckBox) _$_findCachedViewById(ViewIds.tooltips_settings);
        Intrinsics.checkNotNullExpressionValue(tooltips_settings2, "tooltips_settings");
        ViewUtils.setClickListener(tooltips_settings2, new HelpSettingsClickListener(0, this));
    }

    private final void inject() {
        ActivityComponent activityComponent = (ActivityComponent) DependencyFactory.createActivityComponent(this);
        HelpSettingsPresenter helpSettingsPresenter = new HelpSettingsPresenter();
        FeedbackComposer feedbackComposer = new FeedbackComposer();
        feedbackComposer.activity = activityComponent.activityProvider.get();
        feedbackComposer.userDetails = activityComponent.getUserDetails();
        feedbackComposer.resourceRetriever = activityComponent.getResourceRetriever();
        feedbackComposer.deviceInfo = activityComponent.getDeviceInfo();
        feedbackComposer.navigator = activityComponent.getNavigator();
        helpSettingsPresenter.feedbackComposer = feedbackComposer;
        this.presenter = helpSettingsPresenter;
    }

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override // velrato.android.common.structure.presentation.base.BaseActivity, androidx.fragment.app.FragmentActivity, androidx.core.app.ComponentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_help_settings);
        inject();
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.help);
        }
        displayBackArrow((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ConstraintLayout root_view = (ConstraintLayout) _$_findCachedViewById(ViewIds.root_view);
        Intrinsics.checkNotNullExpressionValue(root_view, "root_view");
        setNonGestureBarColor(R.color.navigation_transparency_light, root_view);
        initClickListeners();
        HelpSettingsPresenter helpSettingsPresenter = this.presenter;
        if (helpSettingsPresenter != null) {
            helpSettingsPresenter.attachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onPause() {
        super.onPause();
        HelpSettingsPresenter helpSettingsPresenter = this.presenter;
        if (helpSettingsPresenter != null) {
            helpSettingsPresenter.subscriptions.unsubscribe();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, HelpSettingsActivity.class);
        }
    }

    public final HelpSettingsPresenter getPresenter() {
        HelpSettingsPresenter helpSettingsPresenter = this.presenter;
        if (helpSettingsPresenter != null) {
            return helpSettingsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
