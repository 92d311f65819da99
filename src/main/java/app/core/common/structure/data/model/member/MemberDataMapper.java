package app.core.common.structure.data.model.member;

import app.core.common.structure.data.model.member.cursor.MemberCursorMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class MemberDataMapper {
    public MemberCursorMapper cursorMapper;

}
