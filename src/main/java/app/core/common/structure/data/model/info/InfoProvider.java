package app.core.common.structure.data.model.info;

import app.core.common.structure.base.units.EnergyUnitProvider;
import app.core.common.structure.base.units.LengthUnitProvider;
import app.core.common.structure.base.units.WeightUnitProvider;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class InfoProvider {
    public EnergyUnitProvider energyUnitProvider;
    public LengthUnitProvider lengthUnitProvider;
    public WeightUnitProvider weightUnitProvider;

}
