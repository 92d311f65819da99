package velrato.android.common.structure.presentation.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import app.core.BaseApplication;

/**
 * A rounded button filled with the brand's accent colour: the primary club's stored accent colour
 * when there is one, else the theme's.
 */
public class BrandAwareRoundedButton extends MaterialButton {

    public BrandAwareRoundedButton(Context context) {
        this(context, null);
    }

    public BrandAwareRoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBrandColor();
    }

    public void applyBrandColor() {
        if (isInEditMode() || BaseApplication.preferences == null) {
            return;
        }
        int accentColor = BaseApplication.preferences.getInt("primary_club.accent_color", -1);
        if (accentColor != -1) {
            setBackgroundTintList(ColorStateList.valueOf(0xFF000000 | accentColor));
        }
    }
}
