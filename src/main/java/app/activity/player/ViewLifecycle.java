/*
 * Lifecycle controls that a player view exposes: stop, pause, resume and a callback hook.
 */
package app.activity.player;

public interface ViewLifecycle {

    void stop();

    void pause();

    void resume();

    void setCallback(Callback callback);

    interface Callback {}
}
