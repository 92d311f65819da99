/*
 * A graph callout that inflates a layout holding primary and secondary value text plus edit and
 * delete icons. It positions itself beside an anchor point and picks one of six background
 * drawables by which horizontal and vertical zone the anchor falls in. A global layout listener
 * copies the measured size and reapplies the last anchor, so a position computed while the size
 * was still 0 is corrected after layout. Edit and delete clicks resolve the SyveVio of the
 * listener's graph item and pass it to the presenter's edit or delete handler.
 */
package velrato.android.common.structure.presentation.progress.detail.view.graph;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.syvevio.data.SyveVio;
import progress.detail.view.GraphView;
import app.core.common.structure.presentation.progress.detail.view.handler.GraphItemResolver;
import app.core.common.structure.presentation.progress.detail.view.handler.CalloutActionListener;
import app.resources.ColorRes2;
import app.resources.Dimens;
import app.resources.Drawables;
import app.resources.ResourceIds;
import app.resources.LayoutIds;

public class CallOut extends RelativeLayout {

    public final LinearLayout calloutContainer;
    public final TextView primaryValueView;
    public final TextView secondaryValueView;
    /**
     * These fields are copied from the view's measured size in onGlobalLayout and stay 0 until the
     * first layout pass; every position calculation reads them.
     */
    public int measuredHeight;
    public int measuredWidth;
    /**
     * This is the last anchor passed to updatePosition, kept so the layout listener can reposition
     * with the newly measured size. It is 0,0 before any call.
     */
    public float anchorX;
    public float anchorY;
    /**
     * The click handlers cast this to CalloutActionListener. While it is null, the icons do
     * nothing.
     */
    public Listener listener;
    public final LinearLayout modifyControls;

    public CallOut(Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootView = inflate(context, LayoutIds.callout, null);
        calloutContainer = (LinearLayout) rootView.findViewById(ResourceIds.callout_container);
        primaryValueView = (TextView) rootView.findViewById(ResourceIds.primary_value);
        secondaryValueView = (TextView) rootView.findViewById(ResourceIds.secondary_value);
        modifyControls = (LinearLayout) rootView.findViewById(ResourceIds.modify_controls);
        ImageView edit = (ImageView) rootView.findViewById(ResourceIds.edit);
        ImageView delete = (ImageView) rootView.findViewById(ResourceIds.delete);

        addView(rootView);

        final ViewTreeObserver observer = getViewTreeObserver();
        // The listener is never removed, so it re-reads the size and repositions on every layout
        // pass of the tree.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measuredHeight = getMeasuredHeight();
                measuredWidth = getMeasuredWidth();

                updatePosition(anchorX, anchorY);
            }
        });

        edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Resolve the body metric of the selected graph item and hand it to the presenter
                    CalloutActionListener actionListener = (CalloutActionListener) listener;
                    SyveVio syveVio = GraphItemResolver.instance.getSyveVio(actionListener.graphItem);
                    // A graph item that resolves to no SyveVio is ignored.
                    if (syveVio != null) {
                        ((GraphView) actionListener.graphItem.this$0.getView()).screen.getPresenter().editSyveVio(syveVio);
                    }
                }
            }
        });

        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    CalloutActionListener actionListener = (CalloutActionListener) listener;
                    SyveVio syveVio = GraphItemResolver.instance.getSyveVio(actionListener.graphItem);
                    if (syveVio != null) {
                        ((GraphView) actionListener.graphItem.this$0.getView()).screen.getPresenter().onCallOutDeleteClicked(syveVio);
                    }
                }
            }
        });

        // SRC_IN keeps only each icon's alpha shape and fills it with the secondary text color.
        int iconSecondaryTextColor = getResources().getColor(ColorRes2.fg_text_secondary);
        edit.setColorFilter(iconSecondaryTextColor, PorterDuff.Mode.SRC_IN);
        delete.setColorFilter(iconSecondaryTextColor, PorterDuff.Mode.SRC_IN);
    }

    public void updatePosition(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;

        float x = calculateX(anchorX);
        float y = calculateY(anchorY);

        boolean isOnLeftSide = isOnLeftSide(anchorX);
        boolean isOnRightSide = isOnRightSide(anchorX);
        boolean isOnTop = isOnTop(anchorY);

        int background;
        // The left test runs first, so if an anchor meets both the left and right thresholds, the
        // left backgrounds win.
        if (isOnLeftSide) {
            if (isOnTop) {
                background = Drawables.callout_left_top;
            } else {
                background = Drawables.callout_left_bottom;
            }
        } else if (isOnRightSide) {
            if (isOnTop) {
                background = Drawables.callout_right_top;
            } else {
                background = Drawables.callout_right_bottom;
            }
        } else {
            if (isOnTop) {
                background = Drawables.callout_middle_top;
            } else {
                background = Drawables.callout_middle_bottom;
            }
        }

        setX(x);
        setY(y);
        calloutContainer.setBackgroundResource(background);
    }

    /**
     * In the top zone the callout sits below the anchor at spacing distance; otherwise its bottom
     * edge sits spacing above the anchor. With height 80 and spacing 16, an anchorY of 40 gives 56
     * and an anchorY of 300 gives 204.
     */
    public final float calculateY(float yAnchor) {
        float height = measuredHeight;
        float spacing = getResources().getDimensionPixelSize(Dimens.content_spacing);

        if (isOnTop(yAnchor)) {
            return yAnchor + spacing;
        } else {
            return yAnchor - height - spacing;
        }
    }

    /**
     * Left zone aligns the left edge to the anchor, right zone aligns the right edge, and the
     * middle zone centers on it. With width 200, spacing 16, display width 1080 and keyline2 72:
     * anchorX 50 gives 50, 500 gives 400, and 1000 gives 800.
     */
    public final float calculateX(float anchorX) {
        float width = measuredWidth;
        float widthHalf = width / 2;

        boolean isOnLeftSide = isOnLeftSide(anchorX);
        boolean isOnRightSide = isOnRightSide(anchorX);
        float x;

        if (isOnLeftSide) {
            x = anchorX;
        } else if (isOnRightSide) {
            x = anchorX - width;
        } else {
            x = anchorX - widthHalf;
        }

        return x;
    }

    /**
     * True when the space above the anchor is smaller than the callout height plus spacing; for
     * example 80 + 16 = 96, so any anchorY below 96 counts as top.
     */
    public final boolean isOnTop(float yAnchor) {
        boolean isOnTop;
        float y = measuredHeight + getResources().getDimensionPixelSize(Dimens.content_spacing);

        if (yAnchor < y) {
            isOnTop = true;
        } else {
            isOnTop = false;
        }

        return isOnTop;
    }

    /**
     * True when centering would push the callout past the left edge plus padding; with width 200
     * and spacing 16 the threshold is 116.
     */
    public final boolean isOnLeftSide(float anchorX) {
        boolean isOnLeftSide;

        float widthHalf = (float) measuredWidth / 2;
        float padding = getResources().getDimensionPixelSize(Dimens.content_spacing);
        float calloutLeftXMax = widthHalf + padding;

        if (anchorX < calloutLeftXMax) {
            isOnLeftSide = true;
        } else {
            isOnLeftSide = false;
        }

        return isOnLeftSide;
    }

    /**
     * The threshold uses the full display width, not the parent's width; with 1080, half-width 100
     * and keyline2 72 it is 908.
     */
    public final boolean isOnRightSide(float anchorX) {
        boolean isOnRightSide;

        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        float widthHalf = (float) measuredWidth / 2;
        int keyline2 = getResources().getDimensionPixelSize(Dimens.keyline2);
        float calloutRightXMax = screenWidth - widthHalf - keyline2;

        if (anchorX > calloutRightXMax) {
            isOnRightSide = true;
        } else {
            isOnRightSide = false;
        }

        return isOnRightSide;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPrimaryValue(String text) {
        primaryValueView.setText(text);
    }

    public void setSecondaryValue(String text) {
        secondaryValueView.setText(text);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void showModifyControls() {
        modifyControls.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the callout in layout, so measurement and the layout listener continue while
     * it is hidden.
     */
    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    /**
     * GONE removes the controls from layout, which changes the measured height that the vertical
     * placement uses.
     */
    public void hideModifyControls() {
        modifyControls.setVisibility(GONE);
    }

    /**
     * This interface declares no methods; the click handlers require the CalloutActionListener
     * implementation.
     */
    public interface Listener {
    }
}
