// Stand-in for the Intercom chat SDK's io.intercom.android.sdk.UserAttributes (a chat service): the attributes map and its Builder.
package io.intercom.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder keeps standard and custom attributes apart; build() copies both, nesting the custom ones
 * under custom_attributes only if there are any.
 */
public class UserAttributes {
    public final Map<String, Object> attributes;

    UserAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    public static class Builder {
        private final Map<String, Object> attributes = new HashMap<>();
        private final Map<String, Object> customAttributes = new HashMap<>();

        public Builder withEmail(String email) {
            attributes.put("email", email);
            return this;
        }

        public Builder withName(String name) {
            attributes.put("name", name);
            return this;
        }

        public Builder withCustomAttribute(String key, Object value) {
            customAttributes.put(key, value);
            return this;
        }

        public Builder withCompany(Company company) {
            attributes.put("company", company.attributes);
            return this;
        }

        public UserAttributes build() {
            Map<String, Object> all = new HashMap<>(attributes);
            if (!customAttributes.isEmpty()) {
                all.put("custom_attributes", new HashMap<>(customAttributes));
            }
            return new UserAttributes(all);
        }
    }
}
