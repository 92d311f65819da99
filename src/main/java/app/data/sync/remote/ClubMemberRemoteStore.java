package app.data.sync.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ClubMemberRemoteStore {
    public club.dalvomex.db.ClubMemberMapper mapper;
    public java.lang.Object memberStore;
    public app.paging.PagingLoader retrofitModule;

}
