package app.request;

/**
 * A GET request to the API.
 */
public abstract class GetRequest extends BaseRequest {

    @Override
    public void applyMethod() {
        get();
    }
}
