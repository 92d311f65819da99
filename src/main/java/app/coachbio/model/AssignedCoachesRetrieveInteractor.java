package app.coachbio.model;

/** Finds the coaches the member is connected with (their ids mark the coaches in the finder). */
public class AssignedCoachesRetrieveInteractor {
    public AssignedCoachesRequester requester;
}
