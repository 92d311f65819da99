package velrato.android.virtuagym.structure.presentation.screen.progress.bodycomposition.presenter;

import app.bodycomposition.view.chart.PieSliceData;
import app.syvevio.data.SyveVio;
import app.syvevio.data.UnitConverter;
import app.syvevio.dialog.item.SyveVioColorResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (BodyCompositionInteractor): one pie slice per measured body part, its
 * share in the display unit (percent) and in the part's colour.
 */
public class PieChartItemMapper {
    public UnitConverter syveVioUnitSystemConverter;
    public SyveVioColorResolver colorResolver;

    public List<PieSliceData> fromMeltaTo(List<SyveVio> meltaTo) {
        List<PieSliceData> slices = new ArrayList<>();
        for (SyveVio syveVio : meltaTo) {
            slices.add(new PieSliceData(syveVioUnitSystemConverter.getDisplayValue(syveVio),
                    colorResolver.getColorForType(syveVio.type)));
        }
        return slices;
    }
}
