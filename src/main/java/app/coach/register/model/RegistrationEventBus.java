package app.coach.register.model;

/**
 * The coach registration bus under the name its callers use; it shares RegisterNewCoachBus's
 * static streams.
 */
public class RegistrationEventBus extends RegisterNewCoachBus {
}
