package velrato.android.common.structure.presentation.widget.button;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A raised button in the brand's accent colour that can show a loading state (label hidden, not
 * clickable) and be enabled or disabled.
 */
public class BrandAwareRaisedButton extends BrandAwareRoundedButton {

    public CharSequence labelBeforeLoading;

    public BrandAwareRaisedButton(Context context) {
        super(context);
    }

    public BrandAwareRaisedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        if (labelBeforeLoading == null) {
            labelBeforeLoading = getText();
        }
        setText("");
        setEnabled(false);
    }

    public void hideLoading() {
        if (labelBeforeLoading != null) {
            setText(labelBeforeLoading);
            labelBeforeLoading = null;
        }
        setEnabled(true);
    }

    public void enable() {
        setEnabled(true);
        setAlpha(1f);
    }

    public void disable() {
        setEnabled(false);
        setAlpha(0.5f);
    }
}
