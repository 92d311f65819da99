package app.request;

/** A DELETE request to the API. */
public abstract class DeleteRequest extends BaseRequest {

    @Override
    public void applyMethod() {
        method("DELETE", null);
    }
}
