package app.data.clubs.remote;

import app.club.Club;
import app.paging.PagingLoader;
import app.profile.store.UserProfile;
import app.util.resources.ResourceRetriever;
import club.rendalia.ClubDataSource;
import club.rendalia.ClubRepository;
import java.util.List;

// Written for this build: the club data source of the application module: the clubs come from its club repository, with only the members the DI graph calls.
public class ClubsSyncRegistry implements ClubDataSource {
    public Object apiRequester;
    public ClubRepository clubRepository;
    public UserProfile contextModule;
    public ResourceRetriever resourceRetriever;
    public PagingLoader retrofitModule;

    @Override
    public h2.i<List<Club>> get() {
        // The clubs are requested through the registry's loader, for its user, parsed and mapped.
        clubRepository.source = retrofitModule;
        clubRepository.userDetails = contextModule;
        clubRepository.apiResponseParser = new club.sydalor.ClubV0ResponseParser();
        clubRepository.clubMapper = new app.club.ClubMapper();
        clubRepository.clubMapper.clubFeatureMapper = new club.dorroro.ClubFeatureMapper();
        return clubRepository.get();
    }

}
