/*
 * A single-line, all-caps subheader text view for lists, with a transparent background and padding
 * to the first keyline on both sides. Its text takes a color from the source provided by the
 * view's dependency component.
 */
package velrato.android.common.structure.presentation.widget.subheader;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.component.AppComponentImpl;
import app.theme.color.Tinted;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.resources.Dimens;
import app.core.design.res.Styles;

public class BrandAwareSubHeaderView extends AppCompatTextView {

    public Tinted brandColor;

    public BrandAwareSubHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BrandAwareSubHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(Dimens.list_item_height_single_line));
        // When the view is inflated from XML into a parent, the inflater's own layout params
        // replace these.
        setLayoutParams(params);
        setBackgroundColor(Color.TRANSPARENT);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinLines(1);
        setMaxLines(1);
        setPadding(this.getResources().getDimensionPixelSize(Dimens.keyline1), this.getPaddingTop(),
                this.getResources().getDimensionPixelSize(Dimens.keyline1), this.getPaddingBottom());
        setAllCaps(true);
        // This is applied before the colors below, so they override any text color the style
        // carries.
        setTextAppearance(getContext(), Styles.TextButton);
        // Fallback color, kept in edit mode
        setTextColor(getResources().getColor(android.R.color.holo_blue_light));

        // In the layout editor no component is looked up, so brandColor stays null there.
        if (!this.isInEditMode()) {
            brandColor = ((AppComponentImpl) ViewUtils.getComponent(this)).parentComponent.createRestCache();
            setTextColor(brandColor.getColor());
        }
    }
}
