package fitness.android.app.structure.presentation.screen.home.community;

import g.a.b.f.b.c.rentator.RentaTorRepository.RentaTorAudience;
import velrato.android.virtuagym.structure.presentation.screen.home.community.HomeCommunityBus;

/** The community tab's bus as the stream filter row holds it: a picked audience goes to the tab's shared subject. */
public class CommunityBus extends HomeCommunityBus {

    public void post(RentaTorAudience contentType) {
        contentTypeChanged.onNext(contentType);
    }
}
