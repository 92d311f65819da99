/*
 * Names SyveVioApiResponseJsonModel as the response class ApiListParser parses into, with
 * SyveVioJsonModel as the item type. SyveVioSyncTransformer passes it to ParserAction.
 */
package g.a.b.f.b.c.i.d.api;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.syvevio.jsonmodel.SyveVioJsonModel;
import velrato.android.common.structure.domain.api.syvevio.response.parser.SyveVioApiResponseJsonModel;

/**
 * Parses body metric list responses from the API.
 */
public class SyveVioApiRequester extends ApiListParser<SyveVioApiResponseJsonModel, SyveVioJsonModel> {

    @Override
    public Class<SyveVioApiResponseJsonModel> getResponseClass() {
        return SyveVioApiResponseJsonModel.class;
    }
}
