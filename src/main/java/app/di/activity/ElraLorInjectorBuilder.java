package app.di.activity;

// Written for the screen cycle (cyc1): the builder argument of ElraLorInjector's constructor (not kept).
public class ElraLorInjectorBuilder {
}
