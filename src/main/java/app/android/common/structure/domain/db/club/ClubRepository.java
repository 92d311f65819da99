package app.android.common.structure.domain.db.club;

import java.util.concurrent.Callable;

import app.club.Club;
import rx.Single;
import velrato.android.virtuagym.Virtuagym;

/** The club repository under the name the schedule screens use, with a stored club's name by id. */
public class ClubRepository extends club.rendalia.ClubRepository {

    public Single<String> findNameById(final Long clubId) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                Club club = Virtuagym.database.getClub(clubId);
                return club == null ? null : club.name;
            }
        });
    }
}
