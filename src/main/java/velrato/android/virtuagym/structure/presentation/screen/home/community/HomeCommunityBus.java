package velrato.android.virtuagym.structure.presentation.screen.home.community;

import app.workout.model.RxLoader;
import g.a.b.f.b.c.rentator.RentaTorRepository.RentaTorAudience;
import h2.x.a;
import rx.Subscription;

/** Events of the home community tab: the stream's content type was changed by its filter. */
public class HomeCommunityBus extends RxLoader implements velrato.android.common.structure.data.Bus {
    public final static a<RentaTorAudience> contentTypeChanged = a.c();

    @Override
    public Subscription subscribe(a subject, rx.functions.Action1 action) {
        return subscribeInBackground(subject, action);
    }
}
