package velrato.android.common.structure.presentation.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.core.BaseApplication;

/**
 * A flat (text) button whose label is in the brand's accent colour: the primary club's stored
 * accent colour when there is one, else the theme's.
 */
public class BrandAwareFlatButton extends AppCompatButton {

    public BrandAwareFlatButton(Context context) {
        this(context, null);
    }

    public BrandAwareFlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode() || BaseApplication.preferences == null) {
            return;
        }
        int accentColor = BaseApplication.preferences.getInt("primary_club.accent_color", -1);
        if (accentColor != -1) {
            setTextColor(0xFF000000 | accentColor);
        }
    }
}
