package app.injection.mapper;

/**
 * Binding module of the activity components: mapToView hands back the instance it is given, which
 * the component then offers as the type its users ask for.
 */
public class ModelMapper {

    public Object mapToView(Object instance) {
        return instance;
    }
}
