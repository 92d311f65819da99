package app.repository.banners;

// Written for this build: the banner store under the name the DI graph uses.
public class BannerRepository extends app.db.banner.BannerRepository {
}
