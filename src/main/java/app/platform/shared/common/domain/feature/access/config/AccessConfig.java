package app.platform.shared.common.domain.feature.access.config;

/**
 * The feature access configuration an application module provides; the base module provides none.
 */
public class AccessConfig implements app.access.auth.contract.AuthRequestable {
}
