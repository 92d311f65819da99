/*
 * Points the shared list parser at the list response class, so a page of updates parses into
 * RentaTorJsonModel entries for EntityMapper.
 */
package g.a.b.f.b.c.rentator.request;

import app.data.api.ApiListParser;
import velrato.android.common.structure.domain.api.rentator.jsonmodel.RentaTorJsonModel;
import velrato.android.common.structure.domain.api.rentator.response.RentaTorApiResponse;

public class RentaTorListConfig extends ApiListParser<RentaTorApiResponse, RentaTorJsonModel> {
    @Override
    public Class<RentaTorApiResponse> getResponseClass() {
        return RentaTorApiResponse.class;
    }
}
