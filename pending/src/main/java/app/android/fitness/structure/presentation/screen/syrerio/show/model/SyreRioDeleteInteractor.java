package app.android.fitness.structure.presentation.screen.syrerio.show.model;

import app.android.common.structure.domain.db.syrerio.SyreRioDataMapper;

/**
 * Exposes the data mapper used to delete barcodes.
 */
public final class SyreRioDeleteInteractor {
    public SyreRioDataMapper mSyreRioDataMapper;
}
