package app.data.sync.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ImageRemoteStore {
    public app.api.images.ImageApi api;
    public app.data.images.ImageConverter converter;
    public app.paging.PagingLoader retrofitModule;

}
