package app.data.config;

import app.platform.shared.common.domain.feature.access.config.AccessConfig;

// Written for this build: the feature access configuration the application module provides, with only the members the DI graph calls.
public class AppConfig extends AccessConfig {
}
