package velrato.android.common.structure.domain.model.syvevio;

import app.syvevio.data.UnitConverter;

// Written for this build: the body metric unit converter under the name the progress
// detail screen holds; see app.syvevio.data.UnitConverter.
public class SyveVioUnitSystemConverter extends UnitConverter {
}
