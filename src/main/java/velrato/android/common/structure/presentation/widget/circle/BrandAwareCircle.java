/*
 * Shows a circle background tinted with the brand color. initialize sets the circle drawable and
 * applies a color filter: a fixed red in layout preview, or the Colored value from the app's
 * component otherwise. onDraw reapplies the brand color on every draw.
 */
package velrato.android.common.structure.presentation.widget.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.component.AppComponentImpl;
import app.resources.Drawables;

import dagger.internal.Preconditions;

public class BrandAwareCircle extends RelativeLayout {

    public Colored brandColor;

    public BrandAwareCircle(Context context) {
        super(context);
        initialize();
    }

    public BrandAwareCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BrandAwareCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public final void initialize() {
        // The background has to be set first, because both branches below call getBackground to
        // apply the filter.
        setBackgroundResource(Drawables.white_circle);
        if (isInEditMode()) {
            getBackground().setColorFilter(getResources().getColor(android.R.color.holo_red_dark), PorterDuff.Mode.SRC_ATOP);
        } else {
            Colored brandColor = ((AppComponentImpl) ViewUtils.getComponent(this)).component.colored();
            Preconditions.checkNotNull(brandColor, "Cannot return null from a non-@Nullable component method");
            this.brandColor = brandColor;
            // SRC_ATOP keeps the circle's alpha and replaces its color, so the white shape takes
            // on the brand color.
            getBackground().setColorFilter(this.brandColor.getColor(), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Re-applying on each draw picks up a brand color changed after construction; in edit mode
        // brandColor is null, so the fixed preview color is kept.
        if (!isInEditMode()) {
            getBackground().setColorFilter(brandColor.getColor(), PorterDuff.Mode.SRC_ATOP);
        }
    }
}
