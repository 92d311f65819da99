package app.data.banners.remote;

import app.api.banner.response.BannerApi;
import app.banner.mapper.BannerMapper;
import app.paging.PagingLoader;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BannerRemoteStore {
    public BannerApi api;
    public BannerMapper mapper;
    public PagingLoader retrofitModule;

}
