package app.core.common.structure.data.model.member;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ContextProvider {
    public app.core.common.structure.data.AppModule appModule;
    public android.content.Context context;

}
