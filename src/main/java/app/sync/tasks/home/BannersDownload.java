package app.sync.tasks.home;

import app.data.banners.remote.BannerRemoteStore;
import app.repository.banners.local.BannerLocalStore;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BannersDownload {
    public BannerLocalStore localStore;
    public BannerRemoteStore remoteStore;

}
