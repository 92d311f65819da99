package app.di.activity;

// Written for this build: the builder argument of ApplicationComponent's constructor (not kept).
public class ApplicationComponentBuilder {
}
