/*
 * Hands out the banners for the home screen. A premium user gets the result of
 * BannerRepository.queryBanners, any other user keeps the value built first, and either one goes
 * through ViewUtils.schedule. userDetails must always be set; repository is read only for premium
 * users.
 */
package app.fitness.clubbanner.data;

import java.util.List;

import app.profile.store.UserProfile;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import k1.w.c.Intrinsics;

public final class HomeBannerSource {
	public final h2.i<List<Banner>> getBanners() {
		// no banners unless the user qualifies for them
		h2.i banners = new h2.s.e.l<>(k1.s.l.f);
		UserProfile userDetails = this.userDetails;
		if (userDetails == null) {
			Intrinsics.b("userdetails");
			throw null;
		}
		if (userDetails.isPremium()) {
			BannerRepository repository = this.repository;
			if (repository == null) {
				Intrinsics.b("repository");
				throw null;
			}
			banners = repository.queryBanners();
		}
		Intrinsics.a(banners, "single");
		return ViewUtils.schedule(banners);
	}

	public UserProfile userDetails;
	public BannerRepository repository;
}
