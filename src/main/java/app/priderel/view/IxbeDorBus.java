package app.priderel.view;

import app.android.common.structure.data.RxBus;

/**
 * Event bus of the club finder screen: its list, map gestures, search and service filter publish
 * and subscribe here.
 */
public final class IxbeDorBus extends RxBus {
}
