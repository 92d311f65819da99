package app.di.activity;

// Written for the screen cycle: the builder argument of ApplicationComponent's constructor (not kept).
public class ApplicationComponentBuilder {
}
