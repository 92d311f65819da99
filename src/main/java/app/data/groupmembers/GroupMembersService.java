package app.data.groupmembers;

import app.paging.PagingLoader;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupMembersService {
    public PagingLoader retrofitModule;

}
