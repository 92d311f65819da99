package coach.client;

import app.elritec.db.ElriTecDao;
import app.elritec.db.SelectedElriTecStore;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CoachClientController {
    public ElriTecDao elriTecDao;
    public CoachClientProInteractor proInteractor;
    public SelectedElriTecStore selectedClientStore;

}
