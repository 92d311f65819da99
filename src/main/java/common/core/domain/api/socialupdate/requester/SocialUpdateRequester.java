package common.core.domain.api.socialupdate.requester;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SocialUpdateRequester {
    public common.core.data.api.ApiClient apiClient;
    public g.a.b.f.b.l.comment.CommentMapper commentMapper;
    public g.a.b.f.b.c.rentator.request.RentaTorDetailConfig detailConfig;
    public g.a.b.f.b.c.rentator.request.RentaTorListConfig listConfig;
    public app.rentator.db.RentaTorMapper rentaTorMapper;
    public app.users.compact.UserCompactMapper userCompactMapper;

}
