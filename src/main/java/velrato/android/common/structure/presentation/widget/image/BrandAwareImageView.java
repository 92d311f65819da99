/*
 * Tints an image with the brand color. On each draw it re-checks the color and sets a new filter
 * only when it differs from the last one applied. In layout preview a fixed blue filter is set and
 * brandColor stays null, so onDraw changes nothing. dim and enable toggle clickability and switch
 * between a reduced-alpha brand tint and the full one.
 */
package velrato.android.common.structure.presentation.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.component.AppComponentImpl;

import dagger.internal.Preconditions;

/**
 * Very simple BrandAwareTint functionality for an ImageView.
 */
public class BrandAwareImageView extends AppCompatImageView {

    /**
     * Last color applied by onDraw. It starts at 0, so a brand color of 0 is never applied there.
     */
    public int color;
    public Colored brandColor;

    public BrandAwareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            setColorFilter(getResources().getColor(android.R.color.holo_blue_light), PorterDuff.Mode.SRC_ATOP);
        } else {
            Colored brandColor = ((AppComponentImpl) ViewUtils.getComponent(this)).component.colored();
            Preconditions.checkNotNull(brandColor, "Cannot return null from a non-@Nullable component method");
            this.brandColor = brandColor;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (brandColor == null) {
            return;
        }
        int color = brandColor.getColor();
        if (this.color != color) {
            this.color = color;
            setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * onDraw reapplies only when the brand color changes, so this dimmed filter survives redraws
     * until enable is called or the brand color changes. Both dim and enable read brandColor
     * directly, so they need it set, which it is not in layout preview.
     */
    public void dim() {
        setClickable(false);
        setColorFilter(ViewUtils.withAlpha(brandColor.getColor(), 75), PorterDuff.Mode.SRC_ATOP);
    }

    public void enable() {
        setClickable(true);
        setColorFilter(brandColor.getColor(), PorterDuff.Mode.SRC_ATOP);
    }
}
