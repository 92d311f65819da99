/*
 * Styles a FloatingActionMenu once, at construction. The menu button takes the brand color in both
 * its normal and pressed states and gets a white ripple. Items animate with a delay of 20 between
 * them, and the menu closes on touches outside it.
 */
package velrato.android.common.structure.presentation.widget.fab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.clans.fab.FloatingActionMenu;

import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.component.AppComponentImpl;

import dagger.internal.Preconditions;

public class BrandAwareFabMenu extends FloatingActionMenu {

    public Colored brandColor;

    public BrandAwareFabMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBrandColors();
    }

    public BrandAwareFabMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBrandColors();
    }

    public final void applyBrandColors() {
        // There is no layout-preview check. The only constructors take an AttributeSet, so the
        // menu can only be created with attributes.
        Colored brandColor = ((AppComponentImpl) ViewUtils.getComponent(this)).component.colored();
        Preconditions.checkNotNull(brandColor, "Cannot return null from a non-@Nullable component method");
        this.brandColor = brandColor;
        // The color is read once, so later brand color changes do not reach the menu.
        int color = this.brandColor.getColor();
        setMenuButtonColorNormal(color);
        setMenuButtonColorPressed(color);
        setMenuButtonColorRipple(ViewUtils.withAlpha(Color.WHITE, 25));
        setAnimationDelayPerItem(20);
        setClosedOnTouchOutside(true);
    }
}
