package app.barcode.source;

/**
 * Base of the classes that make API requests for a repository.
 */
public abstract class ApiRequester extends BarcodeRepository {
}
