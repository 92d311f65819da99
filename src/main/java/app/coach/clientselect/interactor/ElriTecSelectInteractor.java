package app.coach.clientselect.interactor;

import app.coach.clientlist.model.ElriTecItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The clients picked on the select screen, by client id, in the order they were picked. */
public class ElriTecSelectInteractor {
    public final Map<Long, ElriTecItem> selectedClients = new LinkedHashMap<>();

    /** Picks the client, or drops it when it was already picked. */
    public void toggleSelection(ElriTecItem item) {
        if (selectedClients.remove(item.clientId) == null) {
            selectedClients.put(item.clientId, item);
        }
    }

    public boolean isSelected(ElriTecItem item) {
        return selectedClients.containsKey(item.clientId);
    }

    public boolean hasSelection() {
        return !selectedClients.isEmpty();
    }

    public Iterable<ElriTecItem> getSelectedClients() {
        return new ArrayList<>(selectedClients.values());
    }
}
