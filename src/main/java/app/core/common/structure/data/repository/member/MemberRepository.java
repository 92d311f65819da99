package app.core.common.structure.data.repository.member;

import app.core.common.structure.data.model.member.MemberDataMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class MemberRepository {
    public MemberDataMapper dataMapper;

}
