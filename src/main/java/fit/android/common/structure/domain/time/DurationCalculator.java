package fit.android.common.structure.domain.time;

import app.units.DurationParser;

/** Splits a duration in seconds into its parts; the {@link DurationParser} under this name. */
public class DurationCalculator extends DurationParser {
}
