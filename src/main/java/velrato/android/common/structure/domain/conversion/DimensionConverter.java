package velrato.android.common.structure.domain.conversion;

import app.units.DpConverter;

/** Converts dp to pixels; the {@link DpConverter} under the name the widgets use. */
public class DimensionConverter extends DpConverter {
}
