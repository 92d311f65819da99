package app.data.sync.remote;

import app.paging.PagingLoader;
import club.dalvomex.db.ClubMemberMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ClubMemberRemoteStore {
    public ClubMemberMapper mapper;
    public Object memberStore;
    public PagingLoader retrofitModule;

}
