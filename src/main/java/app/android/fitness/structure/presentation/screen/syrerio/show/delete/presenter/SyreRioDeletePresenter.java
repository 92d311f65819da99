/*
 * Presenter for the delete screen that only holds a navigator, a barcode repository and its view
 * in public fields; it declares no methods of its own.
 */
package app.android.fitness.structure.presentation.screen.syrerio.show.delete.presenter;

import app.barcode.source.BarcodeRepository;
import app.android.common.structure.presentation.base.Presenter;
import app.android.fitness.structure.domain.barcode.BarcodeNavigator;
import app.android.fitness.structure.presentation.screen.syrerio.show.delete.view.SyreRioDeleteView;

public final class SyreRioDeletePresenter implements Presenter<SyreRioDeleteView> {

    public BarcodeNavigator navigator;

    public BarcodeRepository barcodeRepository;

    public SyreRioDeleteView view;

}
