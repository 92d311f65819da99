package app.challenge.detail;

import g.a.b.f.b.c.rentator.RentaTorRepository;

/** Where the challenge updates tab loads its pages from, and how many updates a page holds. */
public class ChallengeUpdatesRetrieveInteractor {

    public RentaTorRepository rentaTorRequester;

    public int listHost = 10;
}
