/*
 * Auth kinds, each carrying a string key that toString returns.
 */
package app.data.auth;

public enum AuthType {
    AUTH_TYPE_BASIC_AUTH("authtype.basicauth"),
    AUTH_TYPE_FACEBOOK("authtype.facebook"),
    AUTH_TYPE_NONE("authtype.none");

    public String mValue;

    AuthType(String value) {
        mValue = value;
    }

    /**
     * Compares the key, not the constant name, so "authtype.facebook" gives AUTH_TYPE_FACEBOOK,
     * while null or an unknown value falls back to AUTH_TYPE_NONE.
     */
    public static AuthType ofString(String value) {
        for (AuthType authType : AuthType.values()) {
            if (authType.toString().equals(value)) {
                return authType;
            }
        }

        return AUTH_TYPE_NONE;
    }

    @Override
    public String toString() {
        return mValue;
    }
}
