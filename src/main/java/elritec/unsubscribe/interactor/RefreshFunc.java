package elritec.unsubscribe.interactor;

import app.elritec.ElriTec;
import rx.Single;
import rx.functions.Func1;

/** After the unsubscribe: the client's local row is deleted, so the client lists no longer show it. */
public final class RefreshFunc implements Func1<ElriTec, Single<Integer>> {

    public final ElriTecUnsubscribeInteractor interactor;

    public RefreshFunc(ElriTecUnsubscribeInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Single<Integer> call(ElriTec elriTec) {
        return interactor.elriTecDataMapper.delete(elriTec);
    }
}
