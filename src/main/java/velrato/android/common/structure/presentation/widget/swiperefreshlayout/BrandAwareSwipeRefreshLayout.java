/*
 * Gives the pull-to-refresh spinner the color of a Colored value from the app's dependency
 * component. The constructor looks the value up once, outside the layout editor, and every draw
 * pushes its current color into the spinner's color scheme.
 */
package velrato.android.common.structure.presentation.widget.swiperefreshlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.component.AppComponentImpl;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import dagger.internal.Preconditions;

public class BrandAwareSwipeRefreshLayout extends SwipeRefreshLayout {

    public Colored brandColor;

    public BrandAwareSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout editor has no component to ask, so brandColor stays null there and onDraw
        // leaves the default scheme in place.
        if (!isInEditMode()) {
            Colored color = ((AppComponentImpl) ViewUtils.getViewComponent(this)).applicationComponent.colored();
            Preconditions.checkNotNull(color, "Cannot return null from a non-@Nullable component method");
            brandColor = color;
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (brandColor != null) {
            setColorSchemeColors(brandColor.getColor());
        }
    }
}
