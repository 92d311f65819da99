package app.util.precondition;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class Checks {
    public static void checkBuilderRequirement(app.di.activity.AppComponent a0, java.lang.Class<app.di.activity.AppComponent> a1) {
        
    }

    public static void checkBuilderRequirement(app.di.provide.FragmentActivityHolder a0, java.lang.Class<app.di.provide.FragmentActivityHolder> a1) {
        
    }

    public static void checkNotNull(android.content.Context a0, java.lang.String a1) {
        
    }

    public static void checkNotNull(android.database.sqlite.SQLiteDatabase a0, java.lang.String a1) {
        
    }

    public static void checkNotNull(app.fitness.units.DistanceUnit a0, java.lang.String a1) {
        
    }

    public static void checkNotNull(app.fitness.units.SpeedUnit a0, java.lang.String a1) {
        
    }

    public static void checkNotNull(app.presentation.resource.ResourceRetriever a0, java.lang.String a1) {
        
    }

    public static void checkNotNull(app.theme.color.Colored a0, java.lang.String a1) {
        
    }

    public static void checkNotNull(app.ui.keyboard.KeyboardHelper a0, java.lang.String a1) {
        
    }

}
