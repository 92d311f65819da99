/*
 * Shared state for the detail screen. GraphEntriesMapper stores the loaded values here sorted by
 * time, and the selector tracks the values picked in modify mode.
 */
package app.android.fitness.structure.presentation.screen.progress.graphdetail.model;

import java.util.ArrayList;
import java.util.List;

import app.android.fitness.core.domain.model.syvevio.definition.repository.SyveVioDefinitionRepository;
import app.syvevio.data.SyveVio;
import app.syvevio.db.SyveVioRepository;
import velrato.android.common.structure.presentation.progress.detail.model.SyveVioSelector;

/** The data of the progress detail screen: the values loaded for the graph and the selection. */
public class ProgressTrackerDetailInteractor {
    public SyveVioRepository syveVioRepository;
    public SyveVioDefinitionRepository syveVioDefinitionRepository;
    public SyveVioSelector syveVioSelector = new SyveVioSelector();
    /**
     * Empty until the graph mapping runs; each load replaces the list.
     */
    public List<SyveVio> loadedMeltaTo = new ArrayList<>();

    /**
     * Reads the selector's set size on every call; nothing is cached.
     */
    public final int getSelectedCount() {
        return syveVioSelector.selectedMeltaTo.size();
    }
}
