package app.repository.banners.local;

import app.repository.banners.BannerRepository;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BannerLocalStore {
    public BannerRepository bannerRepository;

}
