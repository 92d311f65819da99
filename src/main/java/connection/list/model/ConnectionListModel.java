package connection.list.model;

import app.settings.googlefit.GoogleFitItemFactory;
import app.settings.items.SettingsItemFactory;

import java.util.ArrayList;
import java.util.List;

public class ConnectionListModel {
    public GoogleFitItemFactory googleFitModel;
    public SettingsItemFactory zallaFenModel;

    /**
     * Builds a fresh list on every call, with ZallaFen items always ahead of Google Fit items;
     * both factories must be set first.
     */
    public List<ConnectionListItem> getConnectionListItems() {
        List<ConnectionListItem> items = new ArrayList<>();

        items.addAll(zallaFenModel.getItems());
        items.addAll(googleFitModel.getItems());

        return items;
    }
}
