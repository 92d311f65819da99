/*
 * Sets the tab strip's background to the color of a Tinted value from the app component. Every
 * constructor goes through init, which reads the value once. No draw hook reapplies it, so the
 * background keeps the color read at construction.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import app.di.component.AppComponentImpl;
import app.theme.color.Tinted;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import dagger.internal.Preconditions;

public class BrandAwareTabLayout extends TabLayout {

    public Tinted backgroundColor;

    public BrandAwareTabLayout(Context context) {
        super(context);
        init();
    }

    public BrandAwareTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrandAwareTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        Tinted color = ((AppComponentImpl) ViewUtils.getViewComponent(this)).applicationComponent.backgroundColor();
        Preconditions.checkNotNull(color, "Cannot return null from a non-@Nullable component method");
        backgroundColor = color;

        // Runs after the superclass constructor, so it replaces any background set by the layout
        // attributes.
        setBackgroundColor(backgroundColor.getColor());
    }
}
