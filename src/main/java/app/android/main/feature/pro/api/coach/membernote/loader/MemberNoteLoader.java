package app.android.main.feature.pro.api.coach.membernote.loader;

import app.android.main.feature.pro.api.coach.membernote.parser.MemberNoteResponseParser;
import app.paging.PagingLoader;
import member.note.MemberNoteTable;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class MemberNoteLoader {
    public PagingLoader pagingLoader;
    public MemberNoteResponseParser responseParser;
    public MemberNoteTable memberNoteTable;
}
