package app.android.fitness.structure.presentation.screen.coach.home.clients.model;

import app.elritec.db.ElriTecDao;

/** The coach's clients as the library tab counts them. */
public class ElriTecListModel {
    public ElriTecDao elriTecDao;

    public h2.i<Integer> getClientCount() {
        return elriTecDao.countAll();
    }
}
