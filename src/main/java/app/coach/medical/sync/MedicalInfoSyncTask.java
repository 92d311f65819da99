/*
 * sync is the entry point: it looks up the selected client and, when there is one with a member
 * id, runs send and then download for that client. send reads the created, updated and deleted
 * entries from the local repository and builds one remote request per entry, each writing its
 * result through the facade store. download notes its start time before fetching and, once every
 * fetched entry is stored, saves that time under the member's medical-info key. all turns a list
 * of requests into one count.
 */
package app.coach.medical.sync;

import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.coach.medical.MedicalInfoFacade;
import app.coach.medical.MedicalInfoRepository;
import app.elritec.ElriTec;
import app.elritec.db.ElriTecDao;
import app.fitness.units.Timestamp;
import app.medical.body.MedicalInfoItem;
import app.medical.request.MedicalInfoCreateRequest;
import app.medical.request.MedicalInfoUpdateRequest;
import app.sync.coach.activity.ActivityKeys;
import app.timestamp.result.TimestampResult;

import h2.i;

import java.util.ArrayList;
import java.util.List;

import medical.info.MedicalInfo;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Func1;

/**
 * The selected coach client's medical info (intake, goals, injuries, diseases, emergency contact),
 * synced with the client's notes and plan instances: the entries written on the device are sent
 * (new ones created and given the server's guid, edited ones updated, deleted ones removed), then
 * the client's entries changed since the last sync are downloaded and stored over their copies.
 */
public class MedicalInfoSyncTask {
    public ElriTecDao clients;
    public MedicalInfoRepository local;
    public MedicalInfoFacade store;
    public app.medical.repository.MedicalInfoRepository remote;

    public i<Number> sync() {
        // A missing selection and a client without a member id both answer a zero count with no
        // request made; otherwise download follows send, the sent count is ignored, and sync's
        // result is download's count.
        return clients.findSelected().a((Func1<ElriTec, rx.Single<Number>>) client -> client == null || client.memberId == null
                ? new i<Number>(subscriber -> subscriber.onSuccess(0)) : send().a((Func1<Number, rx.Single<Number>>) sent -> download(client)));
    }

    private i<Number> send() {
        return local.findUnsynced().a((Func1<List<MedicalInfo>, rx.Single<Number>>) created -> local.findUpdated()
                .a((Func1<List<MedicalInfo>, rx.Single<Number>>) updated -> local.findDeleted()
                        .a((Func1<List<MedicalInfo>, rx.Single<Number>>) deleted -> {
                            List<rx.Single<?>> requests = new ArrayList<>();
                            for (MedicalInfo info : created) {
                                // A created entry has no guid yet, so the guid is read from the
                                // create response and saved with the entry, both flags cleared by
                                // sent.
                                requests.add(remote.source.fetch(new MedicalInfoCreateRequest(info.clubId, new MedicalInfoItem(info)))
                                        .a((Func1<TimestampResult, rx.Single<Integer>>) result -> store.saveOrUpdate(sent(info, guid(result)))));
                            }
                            for (MedicalInfo info : updated) {
                                requests.add(remote.source.fetch(new MedicalInfoUpdateRequest(info.clubId, info.guid, new MedicalInfoItem(info)))
                                        .a((Func1<TimestampResult, rx.Single<Integer>>) result -> store.saveOrUpdate(sent(info, info.guid))));
                            }
                            for (MedicalInfo info : deleted) {
                                // Deleted entries are removed from the local store only in the
                                // callback that follows the server's answer.
                                requests.add(remote.saveMedicalInfo(info).a((Func1<TimestampResult, rx.Single<Integer>>) result -> store.delete(info)));
                            }
                            return all(requests);
                        })));
    }

    private i<Number> download(ElriTec client) {
        // The time is captured before the fetch starts, so the saved value is never later than the
        // data fetched.
        Timestamp started = Timestamp.now();
        return remote.fetchResult(client).a((Func1<List<MedicalInfo>, rx.Single<Number>>) infos -> {
            List<rx.Single<?>> stored = new ArrayList<>();
            for (MedicalInfo info : infos) {
                // An entry with no local copy under its guid is inserted; otherwise the copy's id
                // and localId are kept, every other field comes from the server, and the last flag
                // is set false.
                stored.add(local.findByGuid(info.guid).a((Func1<MedicalInfo, rx.Single<Integer>>) copy -> copy == null ? store.insert(info)
                        : store.saveOrUpdate(new MedicalInfo(copy.id, info.guid, copy.localId, info.memberId, info.clubId, info.type,
                                info.value, info.timestampCreated, info.timestampEdit, info.timestampEndDate, info.deleted, false))));
            }
            return all(stored).b(count -> {
                ActivityKeys.putValue(ActivityKeys.memberKey(SyncDataType.MEDICAL_INFO, client.memberId), started);
                return count;
            });
        });
    }

    /** The entry as the server keeps it: under its guid, nothing left to send. */
    private static MedicalInfo sent(MedicalInfo info, String guid) {
        return new MedicalInfo(info.id, guid, info.localId, info.memberId, info.clubId, info.type, info.value, info.timestampCreated,
                info.timestampEdit, info.timestampEndDate, false, false);
    }

    private static String guid(TimestampResult result) {
        try {
            // A response without result.guid throws JSONException, which is rethrown unchecked
            // because Func1 lambdas cannot throw checked exceptions.
            return new JSONObject(result.responseText).getJSONObject("result").getString("guid");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An empty list answers zero directly; otherwise the count is the length of the counts array
     * the combining lambda receives.
     */
    private static i<Number> all(List<rx.Single<?>> singles) {
        return singles.isEmpty() ? new i<Number>(subscriber -> subscriber.onSuccess(0)) : i.a(singles, counts -> counts.length);
    }
}
