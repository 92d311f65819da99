package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.virtuagym.pro.ryu.R;

import app.core.BaseApplication;
import velrato.android.common.structure.domain.UserDetails;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.coach.bottombar.listeners.BottomBarClickListener;
import app.coach.bottombar.listeners.CoachSelectedClientBottomBarPresenter;
import app.resources.ids.ViewIds;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;

@Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u000f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005B\u0017\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bB\u001f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\b\u0010\u0012\u001a\u00020\u0013H\u0016J\u0010\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0003\u001a\u00020\u0004H\u0002J\b\u0010\u0015\u001a\u00020\u0013H\u0002J\b\u0010\u0016\u001a\u00020\u0013H\u0002J\u0010\u0010\u0017\u001a\u00020\u00132\u0006\u0010\u0018\u001a\u00020\u0019H\u0016R\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006\u001a", d2 = {"Ldigifit/android/virtuagym/structure/presentation/widget/coach/bottombar/CoachSelectedClientBottomBar;",
        "Landroid/widget/RelativeLayout;",
        "Ldigifit/android/virtuagym/structure/presentation/widget/coach/bottombar/CoachSelectedClientBottomBarPresenter$View;",
        "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;",
        "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "",
        "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "presenter",
        "Ldigifit/android/virtuagym/structure/presentation/widget/coach/bottombar/CoachSelectedClientBottomBarPresenter;",
        "getPresenter",
        "()Ldigifit/android/virtuagym/structure/presentation/widget/coach/bottombar/CoachSelectedClientBottomBarPresenter;",
        "setPresenter",
        "(Ldigifit/android/virtuagym/structure/presentation/widget/coach/bottombar/CoachSelectedClientBottomBarPresenter;)V",
        "hideView", "", "init", "initClickListener", "initViewSize", "setLabelText", "name", "",
        "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class CoachSelectedClientBottomBar extends RelativeLayout implements CoachSelectedClientBottomBarPresenter.View {
    public CoachSelectedClientBottomBarPresenter presenter;
    public HashMap _$_findViewCache;

    public final CoachSelectedClientBottomBarPresenter getPresenter() {
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    public final void setPresenter(CoachSelectedClientBottomBarPresenter coachSelectedClientBottomBarPresenter) {
        if (coachSelectedClientBottomBarPresenter == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        presenter = coachSelectedClientBottomBarPresenter;
    }

    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View orDefault = (View) _$_findViewCache.get(i);
        if (orDefault == null) {
            orDefault = findViewById(i);
            _$_findViewCache.put(i, orDefault);
        }
        return orDefault;
    }

    @Override
    public void setLabelText(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.label);
        Intrinsics.checkNotNull(textView, "label");
        textView.setText(str);
    }

    @Override
    public void hideView() {
        ViewUtils.hide(this);
    }

    public CoachSelectedClientBottomBar(Context context) {
        super(context);
        init(context);
    }

    public CoachSelectedClientBottomBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public CoachSelectedClientBottomBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_coach_client_bottom_bar, this, true);
        // Presenter injection
        AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(this);
        CoachSelectedClientBottomBarPresenter coachSelectedClientBottomBarPresenter = new CoachSelectedClientBottomBarPresenter();
        Preconditions.checkNotNull(component.applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(component.applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
        component.resourceRetriever();
        coachSelectedClientBottomBarPresenter.navigator = component.navigator();
        coachSelectedClientBottomBarPresenter.userDetails = component.userDetails();
        this.presenter = coachSelectedClientBottomBarPresenter;
        initViewSize();
        initClickListener();
        CoachSelectedClientBottomBarPresenter coachSelectedClientBottomBarPresenter2 = this.presenter;
        if (coachSelectedClientBottomBarPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        coachSelectedClientBottomBarPresenter2.view = this;
        UserDetails userDetails = coachSelectedClientBottomBarPresenter2.userDetails;
        if (userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        // Shows the selected client's name, or hides the bar when there is none
        if (userDetails.hasSelectedElriTec()) {
            CoachSelectedClientBottomBarPresenter.View view = coachSelectedClientBottomBarPresenter2.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            String string = BaseApplication.preferences.prefs.getString("selected_coach_client.name", null);
            Intrinsics.checkNotNull(string, "VelratoAppBase.prefs.get\u2026LECTED_COACH_CLIENT_NAME)");
            view.setLabelText(string);
        } else {
            hideView();
        }
    }

    private final void initViewSize() {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.label_holder);
        Intrinsics.checkNotNull(linearLayout, "label_holder");
        LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(ViewIds.label_holder);
        Intrinsics.checkNotNull(linearLayout2, "label_holder");
        int paddingBottom = linearLayout2.getPaddingBottom();
        Context context = getContext();
        Intrinsics.checkNotNull(context, "context");
        int a = ViewUtils.getNavigationBarHeight(context) + paddingBottom;
        linearLayout.setPadding(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), linearLayout.getPaddingRight(), a);
    }

    private final void initClickListener() {
        ((LinearLayout) _$_findCachedViewById(ViewIds.label_holder)).setOnClickListener(new BottomBarClickListener(this));
    }
}
