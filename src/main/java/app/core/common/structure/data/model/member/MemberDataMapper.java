package app.core.common.structure.data.model.member;

import app.core.common.structure.data.model.member.cursor.MemberCursorMapper;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class MemberDataMapper {
    public MemberCursorMapper cursorMapper;

}
