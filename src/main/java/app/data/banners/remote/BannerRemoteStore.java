package app.data.banners.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BannerRemoteStore {
    public app.api.banner.response.BannerApi api;
    public app.banner.mapper.BannerMapper mapper;
    public app.paging.PagingLoader retrofitModule;

}
