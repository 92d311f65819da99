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
import dagger.internal.Preconditions;

import java.util.HashMap;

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
        Preconditions.checkNotNull(color, "Cannot return null from a non-@Nullable component method");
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
