/*
 * Empty type that FeatureComponent implements; it declares no methods.
 */
package app.di.activity;

public interface FeatureProvider {

}
