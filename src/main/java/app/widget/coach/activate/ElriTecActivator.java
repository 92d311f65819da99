/*
 * Saves an edited ElriTec locally. It stamps the modification time, marks the entity dirty, stores
 * it as the selected one, then returns the store's update as a stream passed through
 * ViewUtils.observeOnMainThread. The four fields are assigned from outside after construction;
 * only elriTecDataMapper is read here, and each read is null-checked.
 */
package app.widget.coach.activate;

import app.elritec.ElriTec;
import app.elritec.db.SelectedElriTecStore;
import app.fitness.units.Timestamp;
import app.profile.store.UserDetails;
import app.sync.SyncScheduler;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ElriTecActivator {

    public app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester clubMemberRequester;
    public SelectedElriTecStore elriTecDataMapper;
    public SyncScheduler syncScheduler;
    public UserDetails userDetails;

    /**
     * A null argument throws through Kotlin's parameter check before any field is touched.
     */
    public final h2.i<Integer> saveElriTec(ElriTec elriTec) {
        if (elriTec == null) {
            Intrinsics.checkNotNullParameter(null, "elriTec");
            throw null;
        }
        Timestamp current = Timestamp.now();
        Intrinsics.checkNotNull(current, "Timestamp.now()");
        // The timestamp and dirty flag are set before both store calls, so the saved selected copy
        // and the updated record both carry them.
        elriTec.modified = current;
        elriTec.dirty = true;
        SelectedElriTecStore selectedElriTecStore = elriTecDataMapper;
        if (selectedElriTecStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elriTecDataMapper");
            throw null;
        }
        selectedElriTecStore.saveSelected(elriTec);
        SelectedElriTecStore selectedElriTecStore2 = elriTecDataMapper;
        if (selectedElriTecStore2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elriTecDataMapper");
            throw null;
        }
        h2.i<Integer> update = selectedElriTecStore2.update(elriTec);
        Intrinsics.checkNotNull(update, "elriTecDataMapper.updateByLocalId(elriTec)");
        return ViewUtils.observeOnMainThread(update);
    }
}
