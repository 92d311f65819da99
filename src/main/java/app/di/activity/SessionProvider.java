/*
 * Empty interface declaring no methods or constants at all.
 */
package app.di.activity;

public interface SessionProvider {

}
