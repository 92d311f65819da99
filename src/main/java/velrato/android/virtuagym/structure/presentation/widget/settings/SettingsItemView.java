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

public final class SettingsItemView extends ConstraintLayout {
    public java.lang.String itemTitle;
    public java.lang.String itemSubtitle;
    public boolean showDivider = true;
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
