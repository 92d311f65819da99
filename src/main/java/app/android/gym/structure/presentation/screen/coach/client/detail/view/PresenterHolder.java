package app.android.gym.structure.presentation.screen.coach.client.detail.view;

import app.elritec.detail.presenter.ElriTecDetailPresenter;

/** The client detail screen as its menu's click listener sees it: the holder of its presenter. */
public interface PresenterHolder {
    ElriTecDetailPresenter getPresenter();
}
