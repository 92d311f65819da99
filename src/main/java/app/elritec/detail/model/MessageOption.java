package app.elritec.detail.model;

/** The ways a coach can contact a client from the client detail screen. */
public enum MessageOption {
    EMAIL,
    CALL,
    TEXT,
    WHATSAPP
}
