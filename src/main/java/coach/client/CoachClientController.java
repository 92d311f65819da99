package coach.client;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CoachClientController {
    public app.elritec.db.ElriTecDao elriTecDao;
    public coach.client.CoachClientProInteractor proInteractor;
    public app.elritec.db.SelectedElriTecStore selectedClientStore;

}
