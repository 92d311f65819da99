/*
 * Updates a client's pro membership on the remote club-member service and then in local storage,
 * mutating the same client object at every step. updatePro turns the calendar dates into
 * timestamps and chains the steps. deactivatePro always runs first. activatePro runs only when pro
 * is enabled. updateLocally runs last, so it stores the fields left by the remote steps.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.pro.model;

import app.network.ApiResponse;
import app.fitness.units.Timestamp;
import app.clubmember.body.ClubMemberRequestBody;
import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.android.fitness.structure.domain.db.coach.client.ElriTecDataMapper;
import app.elritec.ElriTec;
import app.elritec.ElriTecMapper;

import java.util.Calendar;

import h2.Single;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

public final class ElriTecUpdateProInteractor {
    /**
     * All three collaborators must be assigned before use: updateOnRemote dereferences the
     * requester and the mapper, and updateLocally dereferences the data mapper.
     */
    public ClubMemberRequester clubMemberRequester;
    public ElriTecDataMapper elriTecDataMapper;
    public ElriTecMapper elriTecMapper;

    /**
     * Static entry point that the deactivate function in updatePro calls with the enclosing
     * instance.
     */
    public static final Single accessDeactivatePro(ElriTecUpdateProInteractor interactor, ElriTec client) {
        return interactor.deactivatePro(client);
    }

    /**
     * Writes the new pro fields into the client before sending it, so the remote request carries
     * them.
     */
    public final Single<ElriTec> activatePro(final ElriTec client, final Timestamp startPro, final Timestamp endPro) {
        client.isPro = true;
        client.proStart = startPro;
        client.proEnd = endPro;
        Timestamp now = Timestamp.now();
        client.modified = now;
        Single single = updateOnRemote(client).b(new Func1() {
            @Override
            public final Object call(Object value) {
                // A pro period starting later is not active yet.
                client.isPro = startPro.isToday();
                return client;
            }
        });
        return single;
    }

    /**
     * The returned value is true whatever the data mapper's update yields.
     */
    public static final Single updateLocally(ElriTecUpdateProInteractor interactor, ElriTec client) {
        return interactor.elriTecDataMapper.update(client).b(new Func1() {
            @Override
            public final Object call(Object value) {
                return true;
            }
        });
    }

    /**
     * The end is stamped with the current time only for the remote request.
     */
    public final Single<ElriTec> deactivatePro(final ElriTec client) {
        client.isPro = false;
        client.proStart = null;
        client.proEnd = Timestamp.now();
        Timestamp now = Timestamp.now();
        client.modified = now;
        Single single = updateOnRemote(client).b(new Func1() {
            @Override
            public final Object call(Object value) {
                // After the response the end is cleared again, so the locally stored client has no
                // pro end.
                client.proEnd = null;
                return client;
            }
        });
        return single;
    }

    public final Single<Boolean> updatePro(final ElriTec client, boolean proAccountEnabled, Calendar startDate, Calendar endDate) {
        Timestamp timestamp;
        // A start in the past is moved up to now. Yesterday becomes now, while a date next week
        // keeps its own millis. startDate must be non-null or before throws.
        if (startDate.before(Calendar.getInstance())) {
            timestamp = Timestamp.now();
        } else {
            timestamp = Timestamp.fromMillis(startDate.getTimeInMillis());
        }
        Timestamp timestamp2 = null;
        // A null end date leaves the pro period open-ended.
        if (endDate != null) {
            timestamp2 = Timestamp.fromMillis(endDate.getTimeInMillis());
        }
        Func1 deactivate = new Func1() {
            @Override
            public final Object call(Object value) {
                return accessDeactivatePro(ElriTecUpdateProInteractor.this, client);
            }
        };
        Func1 storeLocally = new Func1() {
            @Override
            public final Object call(Object value) {
                return updateLocally(ElriTecUpdateProInteractor.this, client);
            }
        };
        // The chain is seeded with false.
        Single updateProSingle = new h2.s.e.l<>(false);
        Single result;
        if (proAccountEnabled) {
            final Timestamp startPro = timestamp;
            final Timestamp endPro = timestamp2;
            // The current pro period is ended before the new one is started.
            result = updateProSingle.a(deactivate).a(new Func1() {
                @Override
                public final Object call(Object value) {
                    return activatePro(client, startPro, endPro);
                }
            }).a(storeLocally);
        } else {
            // With pro disabled, the client is only deactivated remotely and then stored.
            result = updateProSingle.a(deactivate).a(storeLocally);
        }
        return result;
    }

    public final Single<ApiResponse> updateOnRemote(ElriTec client) {
        ClubMemberRequestBody body = this.elriTecMapper.toPartialModel(client);
        long clubId = client.clubId;
        // A null memberId throws here on unboxing.
        long memberId = client.memberId.longValue();
        return this.clubMemberRequester.updateClubMember(clubId, memberId, body);
    }
}
