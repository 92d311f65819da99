package app.data.sync.remote;

import app.api.images.ImageApi;
import app.data.images.ImageConverter;
import app.paging.PagingLoader;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ImageRemoteStore {
    public ImageApi api;
    public ImageConverter converter;
    public PagingLoader retrofitModule;

}
