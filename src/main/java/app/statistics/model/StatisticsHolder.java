/*
 * Holds a user-relations repository reference in a public mutable field.
 */
package app.statistics.model;

import user.repository.UserRelationsRepository;

public final class StatisticsHolder {

    public UserRelationsRepository statistics;
}
