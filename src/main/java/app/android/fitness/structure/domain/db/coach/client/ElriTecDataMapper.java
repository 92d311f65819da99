package app.android.fitness.structure.domain.db.coach.client;

import app.db.query.QueryHelper;
import app.elritec.ElriTec;

import h2.i;

/**
 * The coach client writes under the names the add-client flow calls; SelectedElriTecStore
 * carries them out.
 */
public abstract class ElriTecDataMapper extends QueryHelper {

    public abstract i<Integer> update(ElriTec elriTec);

    /** Writes the client's current fields (its new remote ids) over the stored row. */
    public i<Integer> replace(ElriTec elriTec) {
        return update(elriTec);
    }

    /** After the client was sent: stored as not dirty. */
    public i<Integer> markClean(ElriTec elriTec) {
        elriTec.dirty = false;
        return update(elriTec);
    }
}
