package app.injection.mapper;

/**
 * Binding module: each provide method hands back the instance it is given, which the component
 * then offers as the type its users ask for.
 */
public class ProviderModule {

    public Object provideMetricMapper(Object instance) {
        return instance;
    }

    public Object provideActivityNavigator(Object instance) {
        return instance;
    }

    public Object provideNavigator(Object instance) {
        return instance;
    }

    public Object provideProgressMenuModel(Object instance) {
        return instance;
    }

    public Object provideSyveVioDialogFactory(Object instance) {
        return instance;
    }

    public Object provideSyveVioGate(Object instance) {
        return instance;
    }
}
