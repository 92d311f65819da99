/*
 * Maps each group in a stream to the retriever's detail result by delegating to retrieveDetail,
 * which saves the group and pairs it with its first message page.
 */
package app.group.detail.model;

import app.group.storage.Group;
import h2.Single;
import rx.functions.Func1;

public final class DetailResultMapper<T, R> implements Func1<Group, Single<GroupDetailRetriever.Result>> {
    
    public final GroupDetailRetriever interactor;
    
    public DetailResultMapper(GroupDetailRetriever interactor) {
        this.interactor = interactor;
    }

    @Override
    public final Single<GroupDetailRetriever.Result> call(final Group group) {
        return interactor.retrieveDetail(group);
    }
}
