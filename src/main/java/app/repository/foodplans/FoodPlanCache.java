package app.repository.foodplans;

import g.a.b.f.b.l.lorvatra.LorvaTraMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class FoodPlanCache {
    public LorvaTraMapper mapper;

}
