package app.repository.banners.local;

import app.repository.banners.BannerRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BannerLocalStore {
    public BannerRepository bannerRepository;

}
