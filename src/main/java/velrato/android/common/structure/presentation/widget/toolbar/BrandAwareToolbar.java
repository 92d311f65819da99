/*
 * Gives a toolbar the background color of a Tinted value from the app component and clears any
 * inflated title. All three constructors call init. In the layout editor init does nothing;
 * otherwise it stores the Tinted value, blanks the title and sets the background. onDraw then sets
 * the background again from the same value on each draw.
 */
package velrato.android.common.structure.presentation.widget.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.di.component.AppComponentImpl;
import app.theme.color.Tinted;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import dagger.internal.Preconditions;

public class BrandAwareToolbar extends Toolbar {

    public Tinted backgroundColor;

    public BrandAwareToolbar(Context context) {
        super(context);
        init();
    }

    public BrandAwareToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrandAwareToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Prevent the designer from displaying an error when using this view in the designer
        if (isInEditMode()) {
            return;
        }

        Tinted color = ((AppComponentImpl) ViewUtils.getViewComponent(this)).applicationComponent.backgroundColor();
        Preconditions.checkNotNull(color, "Cannot return null from a non-@Nullable component method");
        // The field is assigned only on this path, which is what onDraw's null check relies on.
        backgroundColor = color;

        // Remove the title assigned during inflation
        setTitle("");

        setBackgroundColor(backgroundColor.getColor());
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // In the layout editor init returns before assigning backgroundColor, so it stays null and
        // drawing keeps the inflated background.
        if (backgroundColor != null) {
            setBackgroundColor(backgroundColor.getColor());
        }
    }
}
