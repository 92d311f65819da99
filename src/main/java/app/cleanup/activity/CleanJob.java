/*
 * Shared base for cleanup jobs; it only adds the i.g_2 interface.
 */
package app.cleanup.activity;

import h2.i;

public abstract class CleanJob implements i.g_2 {
}
