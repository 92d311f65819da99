/*
 * Gives a floating action button the brand color from the app's component and a faint white
 * ripple. The constructors only fetch the color source. onDraw then sets the background tint from
 * the current value and the ripple color on every draw, so a later brand color change shows on the
 * next redraw.
 */
package velrato.android.common.structure.presentation.widget.fab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.component.AppComponentImpl;

import dagger.internal.Preconditions;

public class BrandAwareFab extends FloatingActionButton {

    public Colored brandColor;

    public BrandAwareFab(Context context) {
        super(context);
        initialize();
    }

    public BrandAwareFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BrandAwareFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public final void initialize() {
        // In edit mode brandColor stays null, so onDraw keeps the default tint.
        if (!isInEditMode()) {
            Colored brandColor = ((AppComponentImpl) ViewUtils.getComponent(this)).component.colored();
            Preconditions.checkNotNull(brandColor, "Cannot return null from a non-@Nullable component method");
            this.brandColor = brandColor;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (brandColor != null) {
            // The tint is rebuilt from the current value on every draw, with no check for whether
            // it changed.
            setBackgroundTintList(ColorStateList.valueOf(brandColor.getColor()));
        }
        // The ripple is set even in layout preview, because it does not depend on brandColor.
        setRippleColor(ViewUtils.withAlpha(Color.WHITE, 25));
    }
}
