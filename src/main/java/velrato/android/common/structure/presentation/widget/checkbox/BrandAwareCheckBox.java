/*
 * Tints a checkbox with the brand color taken from the app's dependency component. The
 * constructors fetch the Colored source once, except in layout preview. Each onDraw then compares
 * the current brand color with the last one applied. Only on a change does it call setColor, which
 * sets the button tint and, on API 23 and above, also tints the right-hand compound drawable.
 */
package velrato.android.common.structure.presentation.widget.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.component.AppComponentImpl;

import dagger.internal.Preconditions;

public class BrandAwareCheckBox extends AppCompatCheckBox {

    public Colored brandColor;

    /**
     * Last color applied by onDraw. It starts at 0, so a brand color of 0 never triggers setColor,
     * while any other value is applied on the first draw.
     */
    public int color;

    public BrandAwareCheckBox(Context context) {
        super(context);
        applyBrandColor();
    }

    public BrandAwareCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBrandColor();
    }

    public BrandAwareCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBrandColor();
    }

    /**
     * In layout preview the component is not queried and brandColor stays null, so onDraw returns
     * without tinting.
     */
    public final void applyBrandColor() {
        if (!isInEditMode()) {
            Colored brandColor = ((AppComponentImpl) ViewUtils.getComponent(this)).component.colored();
            Preconditions.checkNotNull(brandColor, "Cannot return null from a non-@Nullable component method");
            this.brandColor = brandColor;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.brandColor == null) {
            return;
        }
        int brandColor = this.brandColor.getColor();
        if (color != brandColor) {
            color = brandColor;
            setColor(this.brandColor.getColor());
        }
    }

    public void setColor(int color) {

        // Both the disabled and enabled states get the same color, so the button tint does not
        // change when the view is enabled or disabled.
        CompoundButtonCompat.setButtonTintList(this, new ColorStateList(new int[][]{
            new int[]{-android.R.attr.state_enabled},
            new int[]{android.R.attr.state_enabled}
        }, new int[]{color, color}));

        // Also tint the end compound drawable.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Drawable[] drawables = getCompoundDrawables();
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand drawable.
                Drawable drawable = drawables[2];

                Drawable wrapDrawable = DrawableCompat.wrap(drawable);

                DrawableCompat.setTint(wrapDrawable, color);
                setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
            }
        } catch (Exception e) {
            // Ignored: tinting the end drawable is best effort.
        }
    }
}
