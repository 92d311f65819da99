/*
 * Tints an edit text's background with the brand color from the app's component, or with a fixed
 * blue in layout preview. The color is applied once during construction and nothing reapplies it,
 * so a brand color change after creation does not show here.
 */
package velrato.android.common.structure.presentation.widget.edittext;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.component.AppComponentImpl;

import dagger.internal.Preconditions;

public class BrandAwareEditText extends AppCompatEditText {

    public Colored brandColor;

    public BrandAwareEditText(Context context) {
        super(context);
        initialize();
    }

    public BrandAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BrandAwareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public final void initialize() {
        if (isInEditMode()) {
            setColor(getResources().getColor(android.R.color.holo_blue_light));
        } else {
            Colored brandColor = ((AppComponentImpl) ViewUtils.getComponent(this)).component.colored();
            Preconditions.checkNotNull(brandColor, "Cannot return null from a non-@Nullable component method");
            this.brandColor = brandColor;
            setColor(this.brandColor.getColor());
        }
    }

    private void setColor(int color) {
        // SRC_ATOP recolors the background's visible pixels while keeping their alpha. The view
        // needs a background, since a null one would throw here.
        getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
