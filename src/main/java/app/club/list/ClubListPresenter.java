/*
 * Supplies the paged user list for UserSearchPresenter. It asks clubRepository for the followers
 * of the club whose id clubProvider reports, then passes the raw list through clubMapper to get
 * UserSearchItem values. clubRepository, clubMapper and clubProvider must all be set before
 * fetchUsers runs.
 */
package app.club.list;

import app.usersearch.model.UserSearchItem;
import app.usersearch.model.UserSearchMapper;
import app.usersearch.presenter.UserSearchPresenter;
import h2.i;
import rx.functions.Func1;
import user.repository.UserRelationsRepository;

import java.util.List;

public class ClubListPresenter extends UserSearchPresenter<ClubListPresenter.ClubListView> {

	public UserRelationsRepository clubRepository;
	public UserSearchMapper clubMapper;
	public ClubListView clubProvider;

	@Override
	public i<List<UserSearchItem>> fetchUsers(int offset, int limit) {
		return clubRepository
			.getFollowers(clubProvider.getClubId(), offset, limit)
			.b(new Func1<List, List<UserSearchItem>>() {
				@Override
				public List<UserSearchItem> call(List clubs) {
					return clubMapper.mapToItems(clubs);
				}
			});
	}

	public interface ClubListView extends UserSearchView {

		int getClubId();

	}

}
