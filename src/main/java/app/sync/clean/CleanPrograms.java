package app.sync.clean;

import app.repository.programs.ProgramRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanPrograms {
    public ProgramRepository programRepository;

}
