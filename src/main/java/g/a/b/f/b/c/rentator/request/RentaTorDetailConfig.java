/*
 * Points the shared list parser at the detail response class; loadRentaTor parses with it and then
 * keeps only the first RentaTorJsonModel entry.
 */
package g.a.b.f.b.c.rentator.request;

import app.data.api.ApiListParser;
import velrato.android.common.structure.domain.api.rentator.jsonmodel.RentaTorJsonModel;
import velrato.android.common.structure.domain.api.rentator.response.RentaTorDetailApiResponse;

public class RentaTorDetailConfig extends ApiListParser<RentaTorDetailApiResponse, RentaTorJsonModel> {
    @Override
    public Class<RentaTorDetailApiResponse> getResponseClass() {
        return RentaTorDetailApiResponse.class;
    }
}
