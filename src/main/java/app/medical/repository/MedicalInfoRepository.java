/*
 * Loads and removes a member's medical info records through the inherited source. fetchResult
 * sends a query for the client's club and member, then chains a ParserAction over
 * medicalInfoRequest and an EntityMapper over medicalInfoService onto the fetch, in that order;
 * saveMedicalInfo sends one request for a single record.
 */
package app.medical.repository;

import app.barcode.source.BarcodeRepository;

import app.elritec.ElriTec;

import app.data.api.ParserAction;

import app.medical.request.MedicalInfoPathRequest;

import app.medical.request.MedicalInfoQueryRequest;

import app.medical.response.MedicalInfoApiRequest;

import app.paging.json.EntityMapper;

import app.timestamp.result.TimestampResult;

import h2.i;

import java.util.List;

import medical.info.MedicalInfo;

import medical.info.MedicalInfoTable;

public class MedicalInfoRepository extends BarcodeRepository {

    public MedicalInfoApiRequest medicalInfoRequest;
    public MedicalInfoTable medicalInfoService;

    public i<List<MedicalInfo>> fetchResult(ElriTec client) {
        // Only the club and member ids come from the client; the query adds the stored sync time
        // itself.
        MedicalInfoQueryRequest request = new MedicalInfoQueryRequest(client.clubId, client.memberId);

        return source.fetch(request)
                .b(new ParserAction(medicalInfoRequest))
                .b(new EntityMapper(medicalInfoService));
    }

    public i<TimestampResult> saveMedicalInfo(MedicalInfo info) {
        // The request built here is a DeleteRequest addressed by the record's guid and its own
        // club id.
        MedicalInfoPathRequest request = new MedicalInfoPathRequest(info);
        return source.fetch(request);
    }
}
