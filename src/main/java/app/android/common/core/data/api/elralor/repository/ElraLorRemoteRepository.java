package app.android.common.core.data.api.elralor.repository;

// Written for this build: the plan definition API requester (app.elralor.repository's)
// under the name the workout component ApplicationComponentImpl builds it by.
public class ElraLorRemoteRepository extends app.elralor.repository.ElraLorRepository {
}
