/*
 * Declares an abstract contract with security and retry checks, plus nested interfaces that supply
 * a permissions array and a timestamp.
 */
package app.contract;

import app.fitness.units.Timestamp;

public abstract class ContractBase {

    public interface ValueProvider {
        String[] getPermissions();
    }

    public interface CredentialSource {
        Timestamp getCredentials();
    }

    public abstract boolean isSecure();

    public abstract boolean isRetryable();

}
