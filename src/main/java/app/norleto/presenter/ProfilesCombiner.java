/*
 * Merges the two zipped results by side effect: it copies the connected coach ids onto the
 * presenter first, because coachProfilesToListItems reads them, then stores the flagged, sorted
 * profile list there.
 */
package app.norleto.presenter;

import kotlin.Unit;
import rx.functions.Func2;

import java.util.ArrayList;
import java.util.List;

public final class ProfilesCombiner<T1, T2, R> implements Func2<T1, T2, R> {
    public final NorleToPresenter presenter;

    @Override
    public R call(T1 obj, T2 obj2) {
        List coachProfiles = (List) obj;
        List connectedCoaches = (List) obj2;
        NorleToPresenter norleToPresenter = this.presenter;
        norleToPresenter.connectedCoachIds = new ArrayList<>(connectedCoaches);
        NorleToPresenter norleToPresenter2 = this.presenter;
        norleToPresenter2.coachProfiles = norleToPresenter2.coachProfilesToListItems(coachProfiles);

        // The returned value is only a completion signal.
        return (R) Unit.INSTANCE;
    }

    public ProfilesCombiner(NorleToPresenter norleToPresenter) {
        this.presenter = norleToPresenter;
    }
}
