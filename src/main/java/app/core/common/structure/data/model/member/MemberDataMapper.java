package app.core.common.structure.data.model.member;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class MemberDataMapper {
    public app.core.common.structure.data.model.member.cursor.MemberCursorMapper cursorMapper;

}
