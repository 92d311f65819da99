package app.coach.client.bank.interactor;

import app.elritec.ElriTec;
import app.elritec.db.ElriTecDao;
import app.elritec.db.SelectedElriTecStore;
import h2.i;

/** Loads the selected coach client and stores the edits made to it. */
public final class EditElriTecInteractor {
    public ElriTecDao elriTecDao;
    public SelectedElriTecStore selectedElriTecStore;

    public i<ElriTec> loadElriTec() {
        return elriTecDao.findSelected();
    }

    /** The edited client is marked dirty so the next sync uploads it. */
    public i<Integer> saveElriTec(ElriTec elriTec) {
        elriTec.dirty = true;
        return selectedElriTecStore.update(elriTec);
    }

    public i<ElriTec> execute() {
        return loadElriTec();
    }

    public i<Integer> execute(ElriTec elriTec) {
        return saveElriTec(elriTec);
    }
}
