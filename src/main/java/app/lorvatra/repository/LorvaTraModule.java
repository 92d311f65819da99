/*
 * Holds static factory and injection helpers. Each provide method returns a new instance, and each
 * inject method assigns one dependency to a public field of the instance it is given. A caller
 * creates an object with the provide method first and then runs the matching inject methods.
 * VideoStore needs both its repository and its context set, and GroupMembersRepository needs both
 * its remote and its mapper.
 */
package app.lorvatra.repository;

import android.content.Context;

import app.api.usercompact.UserCompactApi;
import app.group.repository2.GroupMembersRepository;
import app.video.network.VideoNetworkSource;
import app.video.store.VideoStore;
import app.api.user.repository.UserRepositoryImpl;
import app.users.compact.UserCompactMapper;

import app.resource.ResourceRetriever;
import g.a.b.f.b.c.supportaccess.SupportAccessRepository;

/**
 * Static helpers that create instances and set their dependencies.
 */
public final class LorvaTraModule implements z1.c.b<LorvaTraRepository> {

    /**
     * The retriever becomes the source's errorMapper field.
     */
    public static void injectResourceRetriever(VideoNetworkSource videoNetworkSource, ResourceRetriever resourceRetriever) {
        videoNetworkSource.errorMapper = resourceRetriever;
    }

    public static VideoNetworkSource provideVideoNetworkSource() {
        return new VideoNetworkSource();
    }

    public static SupportAccessRepository provideSupportAccessRepository() {
        return new SupportAccessRepository();
    }

    /**
     * Stores the network source in the store's repository field; the store holds a reference to
     * the same VideoNetworkSource object.
     */
    public static void injectNetworkSource(VideoStore videoStore, VideoNetworkSource networkSource) {
        videoStore.repository = networkSource;
    }

    public static VideoStore provideVideoStore() {
        return new VideoStore();
    }

    public static void injectContext(VideoStore videoStore, Context context) {
        videoStore.context = context;
    }

    public static void injectUserCompactApi(GroupMembersRepository repository, UserCompactApi userCompactApi) {
        repository.remote = userCompactApi;
    }

    public static GroupMembersRepository provideGroupMembersRepository() {
        return new GroupMembersRepository();
    }

    public static void injectUserCompactMapper(GroupMembersRepository repository, UserCompactMapper userCompactMapper) {
        repository.mapper = userCompactMapper;
    }

    public static UserRepositoryImpl provideUserRepositoryImpl() {
        return new UserRepositoryImpl();
    }
}
