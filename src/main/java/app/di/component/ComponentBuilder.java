package app.di.component;

// Written for the screen cycle (cyc1): the builder argument of ApplicationComponentImpl's
// constructor (not kept).
public class ComponentBuilder {
}
