package app.core.common.structure.data.model.info;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class InfoProvider {
    public app.core.common.structure.base.units.EnergyUnitProvider energyUnitProvider;
    public app.core.common.structure.base.units.LengthUnitProvider lengthUnitProvider;
    public app.core.common.structure.base.units.WeightUnitProvider weightUnitProvider;

}
