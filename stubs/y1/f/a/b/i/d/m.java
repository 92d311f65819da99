// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): the data source application (FitnessActivities/Application helper) under its renamed name y1.f.a.b.i.d.m; b(package) = the application.
package y1.f.a.b.i.d;

public final class m {
    public final String packageName;

    private m(String packageName) {
        this.packageName = packageName;
    }

    public static m b(String packageName) {
        return new m(packageName);
    }
}
