package member.note;

import app.note.body.MemberNoteItem;
import app.workout.model.DatabaseConverter;

import java.util.List;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets.
/**
 * The member notes table the member note loader stores into; the note repository converts notes
 * through it (its mapper: notes to request items, JSON models to notes).
 */
public class MemberNoteTable implements DatabaseConverter.ListMapper {
    public MemberNoteMapper mapper = new MemberNoteMapper();

    public MemberNoteItem toItem(MemberNote note) {
        return mapper.toItem(note);
    }

    @Override
    public List convertAll(List list) {
        return mapper.convertAll(list);
    }
}
