package velrato.android.virtuagym.structure.presentation.widget.settings;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import velrato.android.virtuagym.pro.ryu.R;

import app.resources.ids.StyleableIds;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import kotlin.Metadata;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007B\u001f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0006\u0010\u0010\u001a\u00020\u0011J\u0006\u0010\u0012\u001a\u00020\u0011J\b\u0010\u0013\u001a\u00020\u0011H\u0002J\u0014\u0010\u0013\u001a\u00020\u00112\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0002J\b\u0010\u0014\u001a\u00020\u0011H\u0002J\b\u0010\u0015\u001a\u00020\u0011H\u0002J\b\u0010\u0016\u001a\u00020\u0011H\u0002J\b\u0010\u0017\u001a\u00020\u0011H\u0002J\u000e\u0010\u0018\u001a\u00020\u00112\u0006\u0010\u0019\u001a\u00020\fJ\u000e\u0010\u001a\u001a\u00020\u00112\u0006\u0010\u0019\u001a\u00020\fR\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b"}, d2 = {"Ldigifit/android/virtuagym/structure/presentation/widget/settings/SettingsItemView;", "Landroidx/constraintlayout/widget/ConstraintLayout;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "itemSubtitle", "", "itemTitle", "showDivider", "", "disable", "", "enable", "init", "initDivider", "initSubtitle", "initTitle", "initView", "setSubtitle", "string", "setTitle", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class SettingsItemView extends ConstraintLayout {
    public java.lang.String itemTitle;
    public java.lang.String itemSubtitle;
    public boolean showDivider;
    public java.util.HashMap _$_findViewCache;
    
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
    
    public final void enable() {
        setClickable(true);
        TextView title = (TextView) _$_findCachedViewById(ViewIds.title);
        title.setAlpha(1.0F);
        TextView subtitle = (TextView) _$_findCachedViewById(ViewIds.subtitle);
        subtitle.setAlpha(1.0F);
    }
    
    public final void disable() {
        setClickable(false);
        TextView title = (TextView) _$_findCachedViewById(ViewIds.title);
        title.setAlpha(0.25F);
        TextView subtitle = (TextView) _$_findCachedViewById(ViewIds.subtitle);
        subtitle.setAlpha(0.25F);
    }
    
    public final void init(android.util.AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, StyleableIds.SettingsItemView, 0, 0);
            try {
                itemTitle = array.getString(1);
                itemSubtitle = array.getString(0);
                showDivider = array.getBoolean(2, true);
            } finally {
                array.recycle();
            }
        }
        initView();
    }
    
    public final void setSubtitle(@org.jetbrains.annotations.NotNull()
    java.lang.String string) {
        TextView subtitle = (TextView) _$_findCachedViewById(ViewIds.subtitle);
        subtitle.setText(string);
        ViewUtils.makeVisible((TextView) _$_findCachedViewById(ViewIds.subtitle));
    }
    
    public final void setTitle(@org.jetbrains.annotations.NotNull()
    java.lang.String string) {
        TextView title = (TextView) _$_findCachedViewById(ViewIds.title);
        title.setText(string);
        ViewUtils.makeVisible((TextView) _$_findCachedViewById(ViewIds.title));
    }
    
    public final void initView() {
        View.inflate(getContext(), R.layout.widget_settings_item, this);
        TextView title = (TextView) _$_findCachedViewById(ViewIds.title);
        title.setText(itemTitle);
        java.lang.String subtitle = this.itemSubtitle;
        if (subtitle != null) {
            setSubtitle(subtitle);
        }
        if (showDivider) {
            ViewUtils.makeVisible(_$_findCachedViewById(ViewIds.divider));
        } else {
            ViewUtils.makeInvisible(_$_findCachedViewById(ViewIds.divider));
        }
    }
    
    public SettingsItemView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    
    public SettingsItemView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    android.util.AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    
    public SettingsItemView(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super(context);
        initView();
    }
}
