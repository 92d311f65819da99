package app.di.activity;

// Written for this build: the builder argument of ElraLorInjector's constructor (not kept).
public class ElraLorInjectorBuilder {
}
