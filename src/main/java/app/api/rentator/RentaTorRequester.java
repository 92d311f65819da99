package app.api.rentator;

import app.rentator.db.RentaTor;
import g.a.b.f.b.c.rentator.RentaTorRepository;

import java.util.List;

/**
 * A user's social updates as a Single: the feed repository's user updates request (GET
 * user/&lt;id&gt;/updates) under the name the profile interactor calls.
 */
public class RentaTorRequester {
    public RentaTorRepository repository;

    public h2.i<List<RentaTor>> loadSocialUpdates(int userId, long clubId, int page, int pageSize) {
        rx.Single<List<RentaTor>> updates = repository.loadSocialUpdates(userId, clubId, page, pageSize).toSingle();
        return new h2.i<>(updates::subscribe);
    }
}
