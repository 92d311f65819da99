// Stand-in for Play Services' com.google.android.gms.analytics.HitBuilders (Google Maven only): HitBuilder (set, setCustomMetric, build), ScreenViewBuilder and EventBuilder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        public T set(String key, String value) {
            params.put(key, value);
            return (T) this;
        }

        public T setCustomMetric(int index, float metric) {
            return set("&cm" + index, Float.toString(metric));
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    /**
     * No hit type is set, unlike Play Services, which adds &t=screenview.
     */
    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    }

    /**
     * Likewise no &t=event.
     */
    public static class EventBuilder extends HitBuilder<EventBuilder> {
    }
}
