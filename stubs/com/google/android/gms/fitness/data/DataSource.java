// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): com.google.android.gms.fitness.data.DataSource; f = data type; Builder fields a = data type, b = type, e = application, f = stream name; a() = build.
package com.google.android.gms.fitness.data;

public class DataSource {
    public final DataType f;
    public final int type;
    public final String streamName;
    public final y1.f.a.b.i.d.m application;

    DataSource(Builder builder) {
        this.f = builder.a;
        this.type = builder.b;
        this.streamName = builder.f;
        this.application = builder.e;
    }

    public static final class Builder {
        public DataType a;
        public int b = -1;
        public y1.f.a.b.i.d.m e;
        public String f = "";

        public DataSource a() {
            if (a == null) {
                throw new IllegalStateException("Must set data type");
            }
            if (b < 0) {
                throw new IllegalStateException("Must set data source type");
            }
            return new DataSource(this);
        }
    }
}
