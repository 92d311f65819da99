package velrato.android.common.structure.domain.branding;

import app.theme.color.Colored;

/** The club's primary brand colour. */
public interface PrimaryColor extends Colored, app.theme.color.Tinted {
}
