package velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter;

import app.clubdetail.model.ClubDetailItem;
import rx.functions.Func1;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

/** Maps the loaded primary club to the screen's item with the presenter's club detail mapper. */
public final class ClubDetailMapper implements Func1<ClubV1JsonModel, ClubDetailItem> {
    public final ClubDetailPresenter presenter;

    public ClubDetailMapper(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ClubDetailItem call(ClubV1JsonModel club) {
        return presenter.getWorkoutSyncer().map(club);
    }
}
