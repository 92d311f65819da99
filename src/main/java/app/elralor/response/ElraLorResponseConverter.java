package app.elralor.response;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
/** Converts plan definition API responses; built empty by the workout component. */
public class ElraLorResponseConverter {
}
