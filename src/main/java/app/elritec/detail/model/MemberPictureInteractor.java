package app.elritec.detail.model;

/** The client detail screen's member picture source; the presenter only holds it (the view draws the picture). */
public class MemberPictureInteractor {
}
