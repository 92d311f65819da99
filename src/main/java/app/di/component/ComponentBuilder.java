package app.di.component;

// Written for this build: the builder argument of ApplicationComponentImpl's
// constructor (not kept).
public class ComponentBuilder {
}
