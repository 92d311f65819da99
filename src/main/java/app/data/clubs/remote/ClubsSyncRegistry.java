package app.data.clubs.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ClubsSyncRegistry {
    public java.lang.Object apiRequester;
    public club.rendalia.ClubRepository clubRepository;
    public app.profile.store.UserProfile contextModule;
    public app.util.resources.ResourceRetriever resourceRetriever;
    public app.paging.PagingLoader retrofitModule;

}
