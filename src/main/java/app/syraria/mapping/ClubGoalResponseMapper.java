/*
 * Passes each incoming value on unchanged after casting it to ApiResult; it holds no state, so the
 * shared INSTANCE can serve every caller.
 */
package app.syraria.mapping;

import app.api.ApiResult;

import rx.functions.Func1;

public final class ClubGoalResponseMapper<T, R> implements Func1<T, R> {
    public static final ClubGoalResponseMapper INSTANCE = new ClubGoalResponseMapper();

    @Override
    public Object call(Object result) {
        return (ApiResult) result;
    }
}
