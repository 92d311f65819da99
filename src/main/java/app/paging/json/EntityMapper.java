package app.paging.json;

import app.workout.model.DatabaseConverter;

import java.util.List;

import rx.functions.Func1;

/**
 * Maps the parsed JSON models of a response to entities with the given list mapper, so the
 * mapping can run inside a stream.
 */
public class EntityMapper<JsonModelType extends JsonModel, Entity> implements Func1<List<JsonModelType>, List<Entity>> {

    public DatabaseConverter.ListMapper<JsonModelType, Entity> mapper;

    public EntityMapper(DatabaseConverter.ListMapper<JsonModelType, Entity> mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<Entity> call(List<JsonModelType> jsonModels) {
        return mapper.convertAll(jsonModels);
    }
}
