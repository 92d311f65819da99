/*
 * A ProgressBar that always spins and is tinted with a color taken from the dependency component
 * reachable through the view. Every constructor runs initView, so the tint is in place before the
 * first draw.
 */
package velrato.android.common.structure.presentation.widget.loader;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.di.component.AppComponentImpl;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

public class BrandAwareLoader extends ProgressBar {

    public Colored brandColor;

    public BrandAwareLoader(Context context) {
        super(context);
        initView();
    }

    public BrandAwareLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BrandAwareLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        brandColor = ((AppComponentImpl) ViewUtils.getComponent(this)).parentComponent.createPurchaseModule();
        setIndeterminate(true);
        setColor(brandColor.getColor());
    }

    public void setColor(int color) {
        // MULTIPLY scales each channel of the spinner drawable by the color, so white parts take
        // the color fully and dark parts stay dark.
        getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
