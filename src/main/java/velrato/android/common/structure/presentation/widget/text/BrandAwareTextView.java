/*
 * Colors a text view's text with the brand color from the app component and reapplies it on each
 * draw. In the layout editor, a fixed holo blue is set once instead.
 */
package velrato.android.common.structure.presentation.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.component.AppComponentImpl;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import dagger.internal.Preconditions;

public class BrandAwareTextView extends AppCompatTextView {

    public Colored brandColor;

    public BrandAwareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In edit mode brandColor stays null, so onDraw keeps the color set here.
        if (isInEditMode()) {
            setColor(getResources().getColor(android.R.color.holo_blue_light));
        } else {
            Colored color = ((AppComponentImpl) ViewUtils.getViewComponent(this)).applicationComponent.brandColor();
            Preconditions.checkNotNull(color, "Cannot return null from a non-@Nullable component method");
            brandColor = color;
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (brandColor != null) {
            // Reading the color at every draw lets a changed brand color reach the text without
            // rebuilding the view.
            setColor(brandColor.getColor());
        }
    }

    /**
     * The single place the text color is applied, used by both the edit-mode branch and onDraw.
     */
    private void setColor(int color) {
        setTextColor(color);
    }
}
