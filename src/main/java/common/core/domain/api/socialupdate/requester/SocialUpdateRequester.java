package common.core.domain.api.socialupdate.requester;

import app.rentator.db.RentaTorMapper;
import app.users.compact.UserCompactMapper;
import common.core.data.api.ApiClient;
import g.a.b.f.b.c.rentator.request.RentaTorDetailConfig;
import g.a.b.f.b.c.rentator.request.RentaTorListConfig;
import g.a.b.f.b.l.comment.CommentMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class SocialUpdateRequester {
    public ApiClient apiClient;
    public CommentMapper commentMapper;
    public RentaTorDetailConfig detailConfig;
    public RentaTorListConfig listConfig;
    public RentaTorMapper rentaTorMapper;
    public UserCompactMapper userCompactMapper;

}
