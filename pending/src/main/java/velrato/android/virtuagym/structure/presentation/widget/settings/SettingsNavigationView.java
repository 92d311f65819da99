package velrato.android.virtuagym.structure.presentation.widget.settings;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import velrato.android.virtuagym.pro.ryu.R;

import app.di.component.AppComponentImpl;
import app.theme.color.PrimaryColor;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.activity.rest.update.DependencyFactory;
import app.resources.ids.StyleableIds;
import app.resources.ids.ViewIds;
import app.util.Checks;
import kotlin.Metadata;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u0007\n\u0002\b\b\u0018\0 /2\u00020\u0001:\u0001/B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007B\u001f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0006\u0010\u0018\u001a\u00020\u0019J\u0006\u0010\u001a\u001a\u00020\u0019J\u000e\u0010\u001b\u001a\n \u001d*\u0004\u0018\u00010\u001c0\u001cJ\u0006\u0010\u001e\u001a\u00020\u0019J\b\u0010\u001f\u001a\u00020\u0019H\u0002J\u0014\u0010\u001f\u001a\u00020\u00192\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0002J\b\u0010 \u001a\u00020\u0019H\u0002J\b\u0010!\u001a\u00020\u0019H\u0002J\b\u0010\"\u001a\u00020\u0019H\u0002J\b\u0010#\u001a\u00020\u0019H\u0002J\b\u0010$\u001a\u00020\u0019H\u0002J\b\u0010%\u001a\u00020\u0019H\u0002J\u0010\u0010&\u001a\u00020\u00192\u0006\u0010'\u001a\u00020(H\u0002J\u000e\u0010)\u001a\u00020\u00192\u0006\u0010*\u001a\u00020\u000eJ\u000e\u0010+\u001a\u00020\u00192\u0006\u0010,\u001a\u00020\fJ\u000e\u0010-\u001a\u00020\u00192\u0006\u0010.\u001a\u00020\u000eR\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00060"}, d2 = {"Ldigifit/android/virtuagym/structure/presentation/widget/settings/SettingsNavigationView;", "Landroidx/constraintlayout/widget/ConstraintLayout;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "navigationIcon", "Landroid/graphics/drawable/Drawable;", "navigationSubtitle", "", "navigationTitle", "primaryColor", "Ldigifit/android/common/structure/domain/branding/PrimaryColor;", "getPrimaryColor", "()Ldigifit/android/common/structure/domain/branding/PrimaryColor;", "setPrimaryColor", "(Ldigifit/android/common/structure/domain/branding/PrimaryColor;)V", "showChevron", "", "disable", "", "enable", "getNavigationIcon", "Landroid/widget/ImageView;", "kotlin.jvm.PlatformType", "hideErrorMessage", "init", "initChevron", "initIcon", "initSubtitle", "initTitle", "initView", "inject", "setAlphaAllForViews", "alpha", "", "setErrorMessage", "message", "setNavigationIcon", "drawable", "setSubtitle", "string", "Companion", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class SettingsNavigationView extends ConstraintLayout {
    @org.jetbrains.annotations.NotNull()
    public PrimaryColor primaryColor;
    public android.graphics.drawable.Drawable navigationIcon;
    public java.lang.String navigationTitle;
    public java.lang.String navigationSubtitle;
    public java.util.HashMap _$_findViewCache;
    public boolean showChevron = true;
    
    public android.view.View _$_findCachedViewById(int p0) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(p0);
        if (view == null) {
            view = findViewById(p0);
            _$_findViewCache.put(p0, view);
        }
        return view;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final PrimaryColor getPrimaryColor() {
        return primaryColor;
    }
    
    public final void setPrimaryColor(@org.jetbrains.annotations.NotNull()
    PrimaryColor p0) {
        primaryColor = p0;
    }
    
    private final void setAlphaAllForViews(float alpha) {
        ImageView icon = (ImageView) _$_findCachedViewById(ViewIds.icon);
        icon.setAlpha(alpha);
        TextView title = (TextView) _$_findCachedViewById(ViewIds.title);
        title.setAlpha(alpha);
        TextView subtitle = (TextView) _$_findCachedViewById(ViewIds.subtitle);
        subtitle.setAlpha(alpha);
        ImageView chevron = (ImageView) _$_findCachedViewById(ViewIds.chevron);
        chevron.setAlpha(alpha);
    }
    
    public final void enable() {
        setClickable(true);
        setAlphaAllForViews(1.0F);
    }
    
    public final void disable() {
        setClickable(false);
        setAlphaAllForViews(0.25F);
    }
    
    public final void init(android.util.AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, StyleableIds.SettingsNavigationView, 0, 0);
            try {
                navigationIcon = array.getDrawable(0);
                navigationTitle = array.getString(3);
                navigationSubtitle = array.getString(2);
                showChevron = array.getBoolean(1, true);
            } finally {
                array.recycle();
            }
        }
        initView();
    }
    
    public final void initView() {
        View.inflate(getContext(), R.layout.widget_settings_navigation, this);
        PrimaryColor color = ((AppComponentImpl) DependencyFactory.create(this)).applicationComponent.primaryColor();
        Checks.checkNotNull(color, "Cannot return null from a non-@Nullable component method");
        primaryColor = color;
        if (navigationIcon != null) {
            ((ImageView) _$_findCachedViewById(ViewIds.icon)).setImageDrawable(navigationIcon);
            ((ImageView) _$_findCachedViewById(ViewIds.icon)).setColorFilter(primaryColor.getColor(), PorterDuff.Mode.SRC_ATOP);
            ViewUtils.makeVisible((ImageView) _$_findCachedViewById(ViewIds.icon));
        } else {
            ViewUtils.makeGone((ImageView) _$_findCachedViewById(ViewIds.icon));
        }
        if (navigationTitle != null && navigationTitle.length() != 0) {
            TextView title = (TextView) _$_findCachedViewById(ViewIds.title);
            title.setText(navigationTitle);
        }
        if (navigationSubtitle != null && navigationSubtitle.length() != 0) {
            TextView subtitle = (TextView) _$_findCachedViewById(ViewIds.subtitle);
            subtitle.setText(navigationSubtitle);
            ViewUtils.makeVisible((TextView) _$_findCachedViewById(ViewIds.subtitle));
        } else {
            ViewUtils.makeGone((TextView) _$_findCachedViewById(ViewIds.subtitle));
        }
        if (showChevron) {
            ViewUtils.makeVisible((ImageView) _$_findCachedViewById(ViewIds.chevron));
        } else {
            ViewUtils.makeGone((ImageView) _$_findCachedViewById(ViewIds.chevron));
        }
    }
    
    public final void setErrorMessage(@org.jetbrains.annotations.NotNull()
    java.lang.String message) {
        ViewUtils.makeVisible((TextView) _$_findCachedViewById(ViewIds.error_message));
        TextView errorMessage = (TextView) _$_findCachedViewById(ViewIds.error_message);
        errorMessage.setText(message);
    }
    
    public final void hideErrorMessage() {
        ViewUtils.makeGone((TextView) _$_findCachedViewById(ViewIds.error_message));
    }
    
    public final void setNavigationIcon(@org.jetbrains.annotations.NotNull()
    android.graphics.drawable.Drawable drawable) {
        ((ImageView) _$_findCachedViewById(ViewIds.icon)).setImageDrawable(drawable);
    }
    
    public final android.widget.ImageView getNavigationIcon() {
        return (ImageView) _$_findCachedViewById(ViewIds.icon);
    }
    
    public final void setSubtitle(@org.jetbrains.annotations.NotNull()
    java.lang.String string) {
        TextView subtitle = (TextView) _$_findCachedViewById(ViewIds.subtitle);
        subtitle.setText(string);
        ViewUtils.makeVisible((TextView) _$_findCachedViewById(ViewIds.subtitle));
    }
    
    public SettingsNavigationView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    
    public SettingsNavigationView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    android.util.AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    
    public SettingsNavigationView(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super(context);
        initView();
    }
}
