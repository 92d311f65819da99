package app.coach.client.bank.edit;

import y1.l.a.l;

/**
 * Marker view type shared by the client edit screens.
 */
public interface EditView extends l {

}
