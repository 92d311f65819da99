package app.android.common.structure.presentation.progress.selector.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.core.BaseApplication;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.progress.selector.view.MeltaToListItem;

// Written for this build: the metrics selector's model; the DI graph fills it.
public class MeltaToInteractor {
    public SyveVioDefinitionRepository syveVioDefinitionRepository;

    /** One list item per body metric definition. */
    public List<ListItem> mapToListItems(List<SyveVioDefinition> definitions) {
        List<ListItem> items = new ArrayList<>();
        for (SyveVioDefinition definition : definitions) {
            items.add(new MeltaToListItem(definition));
        }
        return items;
    }

    /** Stores the listed metrics, in list order, as the ones the progress screen shows. */
    public void saveListItems(List<ListItem> items) {
        LinkedHashSet<String> types = new LinkedHashSet<>();
        for (ListItem item : items) {
            if (item instanceof MeltaToListItem) {
                types.add(((MeltaToListItem) item).getDefinition().key);
            }
        }
        BaseApplication.preferences.setSelectedMetrics(types);
    }
}
