/*
 * Static wiring helpers. The create methods return new LorvaTraSelector and HeartRateSessionQuery
 * instances, and the inject methods assign a mapper or a UserProfile to their public fields. Each
 * method stands alone, with no shared state.
 */
package app.sync.clean;

import app.lorvatra.db.LorvaTraSelector;

import g.a.b.f.b.l.lorvatra.LorvaTraMapper;

import app.profile.store.UserProfile;

import heartrate.session.HeartRateSessionQuery;

import workout.heartrate.HeartRateSessionMapper;

public final class CleanUserMembersInjector implements z1.c.b<CleanUserMeltato> {
    /**
     * Sets the selector's dataSource field to the given mapper.
     */
    public static void injectActivityContext(LorvaTraSelector selector, LorvaTraMapper lorvaTraMapper) {
        selector.dataSource = lorvaTraMapper;
    }

    public static LorvaTraSelector createClubDataSource() {
        return new LorvaTraSelector();
    }

    /**
     * Sets the query's sessionMapper field.
     */
    public static void injectActivityDataSource(HeartRateSessionQuery query, HeartRateSessionMapper heartRateSessionMapper) {
        query.sessionMapper = heartRateSessionMapper;
    }

    public static HeartRateSessionQuery createActivityDataSource() {
        return new HeartRateSessionQuery();
    }

    /**
     * Stores the UserProfile in the query's database field.
     */
    public static void injectClubDataSource(HeartRateSessionQuery query, UserProfile userProfile) {
        query.database = userProfile;
    }
}
