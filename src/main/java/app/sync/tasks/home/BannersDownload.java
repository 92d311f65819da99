package app.sync.tasks.home;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BannersDownload {
    public app.repository.banners.local.BannerLocalStore localStore;
    public app.data.banners.remote.BannerRemoteStore remoteStore;

}
