package app.android.fitness.structure.domain.barcode;

/** The navigator the check-in barcode delete screen is given; the screen calls none of it yet. */
public class BarcodeNavigator {
}
