package elritec.shared.action;

/**
 * A refresh to run when an event comes in (the event itself is not used): each refresh says what
 * it does in perform.
 */
public abstract class RefreshAction implements rx.functions.Action1<Object> {

    public abstract void perform();

    @Override
    public void call(Object event) {
        perform();
    }
}
