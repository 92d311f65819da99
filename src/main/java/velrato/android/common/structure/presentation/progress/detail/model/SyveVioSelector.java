package velrato.android.common.structure.presentation.progress.detail.model;

import java.util.ArrayList;
import java.util.List;

import app.syvevio.data.SyveVio;

/** The values selected in the progress detail list while in modify mode. */
public final class SyveVioSelector {
    public final List<SyveVio> selectedMeltaTo = new ArrayList<>();
}
