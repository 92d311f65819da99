package app.repository.banners;

// Written for the screen cycle (cycA): the banner store under the name the DI graph uses.
public class BannerRepository extends app.db.banner.BannerRepository {
}
