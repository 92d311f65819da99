package app.data.clubs.remote;

// Written for the screen cycle (cycA): the club data source of the application module: the clubs come from its club repository, with only the members the DI graph calls.
public class ClubsSyncRegistry implements club.rendalia.ClubDataSource {
    public java.lang.Object apiRequester;
    public club.rendalia.ClubRepository clubRepository;
    public app.profile.store.UserProfile contextModule;
    public app.util.resources.ResourceRetriever resourceRetriever;
    public app.paging.PagingLoader retrofitModule;

    @Override
    public h2.i<java.util.List<app.club.Club>> get() {
        return clubRepository.get();
    }

}
