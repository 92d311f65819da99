package elritec.unsubscribe.interactor;

import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.elritec.db.ElriTecDao;
import app.elritec.db.SelectedElriTecStore;

/**
 * Unsubscribes the selected coach client: the club member is deactivated on the server
 * ({@link UnsubscribeFunc}), then the client's local row is removed ({@link RefreshFunc}).
 */
public class ElriTecUnsubscribeInteractor {

    public ElriTecDao elriTecRepository;
    public ClubMemberRequester clubMemberRequester;
    public SelectedElriTecStore elriTecDataMapper;
}
