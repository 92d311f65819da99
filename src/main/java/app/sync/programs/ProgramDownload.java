package app.sync.programs;

import app.data.sync.remote.ProgramRemoteStore;
import app.repository.programs.ProgramRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgramDownload {
    public Object programDao;
    public ProgramRepository programRepository;
    public ProgramRemoteStore remoteStore;

}
