package velrato.android.virtuagym.structure.presentation.screen.home.community;

import app.workout.model.RxLoader;
import g.a.b.f.b.c.rentator.RentaTorRepository.RentaTorAudience;
import rx.Subscription;
import rx.subjects.PublishSubject;

/** Events of the home community tab: the stream's content type was changed by its filter. */
public class HomeCommunityBus extends RxLoader implements velrato.android.common.structure.data.Bus {
    public final static PublishSubject<RentaTorAudience> contentTypeChanged = PublishSubject.create();

    @Override
    public Subscription subscribe(PublishSubject subject, rx.functions.Action1 action) {
        return subscribeInBackground(subject, action);
    }
}
