package velrato.android.common.structure.domain.branding;

import app.theme.color.Colored;

/** The brand's accent colour (the primary club's, else the app's), as the screens are given it. */
public interface AccentColor extends Colored {
}
