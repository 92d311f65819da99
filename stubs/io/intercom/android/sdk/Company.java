// Stand-in for the Intercom chat SDK's io.intercom.android.sdk.Company (a chat service): a company's attributes and its Builder.
package io.intercom.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder gathers name, id, plan and custom attributes into a map; build() hands the Company a
 * copy.
 */
public class Company {
    public final Map<String, Object> attributes;

    Company(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    public static class Builder {
        private final Map<String, Object> attributes = new HashMap<>();

        public Builder withName(String name) {
            attributes.put("name", name);
            return this;
        }

        public Builder withCompanyId(String companyId) {
            attributes.put("id", companyId);
            return this;
        }

        public Builder withPlan(String plan) {
            attributes.put("plan", plan);
            return this;
        }

        public Builder withCustomAttributes(Map<String, ?> customAttributes) {
            attributes.put("custom_attributes", new HashMap<>(customAttributes));
            return this;
        }

        public Company build() {
            return new Company(new HashMap<>(attributes));
        }
    }
}
