/*
 * Sets the checked state of list rows. It tries three LinkableItemCheck interfaces from different
 * packages in turn and calls that interface's own pair of methods. Rows that implement none of
 * them are left unchanged.
 */
package app.ui.select;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.presentation.adapter.ListItem;

/** Checks and unchecks the selectable rows of a list, whichever selection interface a row has. */
public class ItemSelector {
    public List<ListItem> items = new ArrayList<>();

    public void setItems(List<ListItem> items) {
        this.items = items;
    }

    public void select(ListItem item) {
        setChecked(item, true);
    }

    public void deselect(ListItem item) {
        setChecked(item, false);
    }

    /**
     * Each item goes through setChecked on its own. Nothing here tracks the current state, so
     * selecting a checked item calls its method again.
     */
    public void selectAll(List<ListItem> items) {
        for (ListItem item : items) {
            select(item);
        }
    }

    public void deselectAll(List<ListItem> items) {
        for (ListItem item : items) {
            deselect(item);
        }
    }

    /**
     * Protected, so a subclass can handle other row types; select, deselect and both bulk methods
     * all go through it.
     */
    protected void setChecked(ListItem item, boolean checked) {
        // The first interface that matches wins, so a row that implements more than one is changed
        // only through the earliest in this chain.
        if (item instanceof app.linkable.LinkableItemCheck) {
            if (checked) {
                ((app.linkable.LinkableItemCheck) item).start();
            } else {
                ((app.linkable.LinkableItemCheck) item).coolDown();
            }
        } else if (item instanceof app.util.LinkableItemCheck) {
            if (checked) {
                ((app.util.LinkableItemCheck) item).select();
            } else {
                ((app.util.LinkableItemCheck) item).deselect();
            }
        } else if (item instanceof app.android.common.structure.presentation.checkable.LinkableItemCheck) {
            if (checked) {
                ((app.android.common.structure.presentation.checkable.LinkableItemCheck) item).check();
            } else {
                ((app.android.common.structure.presentation.checkable.LinkableItemCheck) item).uncheck();
            }
        }
    }
}
