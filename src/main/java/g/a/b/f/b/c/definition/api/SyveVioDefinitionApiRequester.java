/*
 * Names SyveVioDefinitionApiResponse as the response class ApiListParser parses into, with
 * SyveVioDefinitionJsonModel as the item type. SyveVioDefinitionRepository passes it to
 * ParserAction.
 */
package g.a.b.f.b.c.definition.api;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.SyveVioDefinitionJsonModel;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.SyveVioDefinitionApiResponse;

public class SyveVioDefinitionApiRequester extends ApiListParser<SyveVioDefinitionApiResponse, SyveVioDefinitionJsonModel> {

    @Override
    public Class<SyveVioDefinitionApiResponse> getResponseClass() {
        return SyveVioDefinitionApiResponse.class;
    }
}
