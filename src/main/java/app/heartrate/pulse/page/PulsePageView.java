package app.heartrate.pulse.page;

/**
 * Interface with no methods; the fragment implements it and passes itself to the presenter as its
 * view.
 */
public interface PulsePageView {
}
