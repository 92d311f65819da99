/*
 * Fetches definitions by executing a SyveVioDefinitionRequest through the inherited source. get
 * then hands ParserAction built on apiRequester, and after it EntityMapper built on mapper, to b
 * in that order. Both public fields are read when get runs, so they need to be set before the
 * first call.
 */
package g.a.b.f.b.c.definition.repository;

import androidx.annotation.NonNull;

import app.paging.json.EntityMapper;
import app.android.common.structure.data.api.requester.ApiRequester;
import app.data.api.ParserAction;
import app.syvevio.mapper.SyveVioDefinitionMapper;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import g.a.b.f.b.c.definition.api.SyveVioDefinitionApiRequester;
import g.a.b.f.b.c.definition.request.SyveVioDefinitionRequest;

import rx.Single;

import java.util.List;

public class SyveVioDefinitionRepository extends ApiRequester {

    public SyveVioDefinitionApiRequester apiRequester;

    public SyveVioDefinitionMapper mapper;

    @NonNull
    public Single<List<SyveVioDefinition>> get() {
        SyveVioDefinitionRequest syveVioDefinitionRequest = new SyveVioDefinitionRequest();

        return source.execute(syveVioDefinitionRequest)
                     .b(new ParserAction(apiRequester))
                     .b(new EntityMapper(mapper));
    }
}
