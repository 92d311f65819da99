/*
 * Handles the two add-client entries of a floating action menu on a client list fragment. Kind 0
 * adds a client by finding one and kind 1 adds a client from contacts. Each kind calls the
 * presenter action first and then closes the menu found under fab_collapsed.
 */
package unnamed;

import android.view.View;

import app.clients.coachlist.ElriTecListFragment;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenu;

public final class FabMenuClickListener implements View.OnClickListener {
    // Selects which of the bound click actions this instance performs.
    public final int kind;
    public final Object target;

    public FabMenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // requireView throws IllegalStateException when the fragment has no view, and that
            // happens only after the presenter has already been told.
            case 0:
                ((ElriTecListFragment) this.target).getPresenter().onAddClientByFindingClient();
                ((BrandAwareFabMenu) ((ElriTecListFragment) this.target).requireView().findViewById(ViewIds.fab_collapsed)).close(true);
                break;
            case 1:
                ((ElriTecListFragment) this.target).getPresenter().onAddClientFromContactsClicked();
                ((BrandAwareFabMenu) ((ElriTecListFragment) this.target).requireView().findViewById(ViewIds.fab_collapsed)).close(true);
                break;
            default:
                throw null;
        }
    }
}
