package velrato.android.virtuagym.structure.presentation.widget.coachselection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import velrato.android.virtuagym.pro.ryu.R;

import app.core.BaseApplication;
import app.workout.model.Gender;
import velrato.android.common.structure.domain.UserDetails;
import app.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.resources.ids.ViewIds;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CoachSelectionClickListener;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\n\u0018\u00002\u00020\u0001B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0018\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001bH\u0002J\b\u0010\u001c\u001a\u00020\tH\u0002J\b\u0010\u001d\u001a\u00020\u0017H\u0002J\b\u0010\u001e\u001a\u00020\u0017H\u0002J\b\u0010\u001f\u001a\u00020\u0017H\u0002J\b\u0010 \u001a\u00020\u0017H\u0002J\b\u0010!\u001a\u00020\u0017H\u0002J\b\u0010\"\u001a\u00020\u0017H\u0002J\b\u0010#\u001a\u00020\u0017H\u0002J\b\u0010$\u001a\u00020\u0017H\u0002R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015\u00a8\u0006%", d2 = {"Ldigifit/android/virtuagym/structure/presentation/widget/coachselection/MyCoachSelectorView;",
        "Landroidx/constraintlayout/widget/ConstraintLayout;", "context", "Landroid/content/Context;",
        "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;",
        "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "hasMaleCoach", "", "userDetails",
        "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "userSettingsPrefsDataMapper",
        "Ldigifit/android/common/structure/domain/prefs/UserSettingsPrefsDataMapper;", "getUserSettingsPrefsDataMapper",
        "()Ldigifit/android/common/structure/domain/prefs/UserSettingsPrefsDataMapper;",
        "setUserSettingsPrefsDataMapper",
        "(Ldigifit/android/common/structure/domain/prefs/UserSettingsPrefsDataMapper;)V", "changeAlpha", "", "view",
        "Landroid/view/View;", "newAlpha", "", "getIsMaleGender", "init", "initClickListener", "initPreselectedCoach",
        "initView", "inject", "selectFemaleCoach", "selectMaleCoach", "setCoachGender", "app-fitness_cmaRelease"}, k = 1, mv = {1,
        1, 15})
public final class MyCoachSelectorView extends ConstraintLayout {
    public UserDetails userDetails;
    public UserSettingsPrefsDataMapper userSettingsPrefsDataMapper;
    public boolean hasMaleCoach = true;
    public HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View orDefault = (View) this._$_findViewCache.get(i);
        if (orDefault == null) {
            orDefault = findViewById(i);
            this._$_findViewCache.put(i, orDefault);
        }
        return orDefault;
    }

    public final UserDetails getUserDetails() {
        UserDetails userDetails = this.userDetails;
        if (userDetails != null) {
            return userDetails;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        throw null;
    }

    public final UserSettingsPrefsDataMapper getUserSettingsPrefsDataMapper() {
        UserSettingsPrefsDataMapper userSettingsPrefsDataMapper = this.userSettingsPrefsDataMapper;
        if (userSettingsPrefsDataMapper != null) {
            return userSettingsPrefsDataMapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userSettingsPrefsDataMapper");
        throw null;
    }

    public final void setUserDetails(UserDetails userDetails) {
        if (userDetails != null) {
            this.userDetails = userDetails;
        } else {
            Intrinsics.checkNotNullParameter(userDetails, "<set-?>");
            throw null;
        }
    }

    public final void setUserSettingsPrefsDataMapper(UserSettingsPrefsDataMapper userSettingsPrefsDataMapper) {
        if (userSettingsPrefsDataMapper != null) {
            this.userSettingsPrefsDataMapper = userSettingsPrefsDataMapper;
        } else {
            Intrinsics.checkNotNullParameter(userSettingsPrefsDataMapper, "<set-?>");
            throw null;
        }
    }

    public final void changeAlpha(View view, float f) {
        view.clearAnimation();
        ViewPropertyAnimator animate = view.animate().alpha(f);
        Intrinsics.checkNotNullExpressionValue(animate, "view.animate()\n                .alpha(newAlpha)");
        animate.setDuration((long) 200);
    }

    private final boolean getIsMaleGender() {
        // 0: male coach, 1: female coach, otherwise the user's gender decides
        int i = BaseApplication.preferences.getInt("usersettings.avatar_type", -1);
        if (i != 0) {
            if (i != 1) {
                UserDetails userDetails = this.userDetails;
                if (userDetails != null) {
                    return userDetails.getGender() == Gender.MALE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                throw null;
            }
            return false;
        }
        return true;
    }

    public final void init() {
        inject();
        View.inflate(getContext(), R.layout.widget_my_coach_selector, this);
        this.hasMaleCoach = getIsMaleGender();
        setCoachGender();
        initPreselectedCoach();
        initClickListener();
    }

    private final void inject() {
        this.userDetails = ((AppComponentImpl) DependencyFactory.createViewComponent(this)).userDetails();
        UserSettingsPrefsDataMapper sharedPreferenceDataMapperBase = new UserSettingsPrefsDataMapper();
        this.userSettingsPrefsDataMapper = sharedPreferenceDataMapperBase;
    }

    private final void initClickListener() {
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.male_coach_selected);
        Intrinsics.checkNotNullParameter(imageView, "male_coach_selected");
        ViewUtils.setOnClickListener(imageView, new CoachSelectionClickListener(0, this));
        ImageView imageView2 = (ImageView) _$_findCachedViewById(ViewIds.female_coach_selected);
        Intrinsics.checkNotNullParameter(imageView2, "female_coach_selected");
        ViewUtils.setOnClickListener(imageView2, new CoachSelectionClickListener(1, this));
    }

    public final void setCoachGender() {
        BaseApplication.preferences.prefs.edit().putInt("usersettings.avatar_type", this.hasMaleCoach ^ true ? 1 : 0).apply();
        UserSettingsPrefsDataMapper userSettingsPrefsDataMapper = this.userSettingsPrefsDataMapper;
        if (userSettingsPrefsDataMapper != null) {
            userSettingsPrefsDataMapper.saveLastModified();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userSettingsPrefsDataMapper");
            throw null;
        }
    }

    private final void initPreselectedCoach() {
        if (this.hasMaleCoach) {
            ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.male_coach_selected);
            Intrinsics.checkNotNullParameter(imageView, "male_coach_selected");
            imageView.setAlpha(1.0f);
            ImageView imageView2 = (ImageView) _$_findCachedViewById(ViewIds.female_coach_selected);
            Intrinsics.checkNotNullParameter(imageView2, "female_coach_selected");
            imageView2.setAlpha(0.0f);
            return;
        }
        ImageView imageView3 = (ImageView) _$_findCachedViewById(ViewIds.male_coach_selected);
        Intrinsics.checkNotNullParameter(imageView3, "male_coach_selected");
        imageView3.setAlpha(0.0f);
        ImageView imageView4 = (ImageView) _$_findCachedViewById(ViewIds.female_coach_selected);
        Intrinsics.checkNotNullParameter(imageView4, "female_coach_selected");
        imageView4.setAlpha(1.0f);
    }

    public MyCoachSelectorView(Context context) {
        super(context);
        init();
    }

    public MyCoachSelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }
}
