/*
 * Holds the repository that the delete dialog listener calls to remove an entry.
 */
package app.android.fitness.structure.presentation.screen.syrerio.show.model;

import syrerio.SyreRioRepository;

public final class SyreRioDeleteInteractor {
    public SyreRioRepository mSyreRioDataMapper;
}
