/*
 * Loads and saves the current user profile through the inherited source. Loading chains
 * ParserAction, EntityMapper and FirstItemMapper, so one UserProfile results. Saving maps the
 * profile to a UserUpdateBody and PUTs it to user/current. HeightPushAction then checks a stored
 * preference flag and, when it is set, pushes the user's height as a SyveVio. The public fields
 * must be set before use.
 */
package app.api.user.repository;

import androidx.annotation.Nullable;

import g.a.b.f.b.c.i.repository.SyveVioRepository;
import app.api.user.body.UserUpdateBody;
import app.api.user.current.UserCurrentApi;
import app.api.user.request.UserCurrentRequest;
import app.api.user.request.UserSyncRequest;
import app.barcode.source.BarcodeRepository;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;
import app.core.BaseApplication;
import app.data.api.ParserAction;
import app.data.rx.ErrorAction;
import app.data.rx.FirstItemMapper;
import app.model.user.UserProfile;
import app.model.user.UserProfileMapper;
import app.paging.json.EntityMapper;
import app.timestamp.result.TimestampResult;
import app.request.GetRequest;
import app.workout.model.Label;

import h2.i;

import rx.functions.Func1;

public class UserRepositoryImpl extends BarcodeRepository implements UserRepository {

    public UserCurrentApi mCurrentUserApi;
    public UserProfileMapper mUserMapper;
    public SyveVioMapper mSyveVioMapper;
    public SyveVioRepository mSyveVioRepository;
    public Label mAppInfo;

    /**
     * The caller supplies the GET request, and the parser, mapper and first-item steps run in this
     * order, so the request must return a current-user response.
     */
    public i<UserProfile> requestUser(GetRequest request) {
        return source.fetch(request)
                .b(new ParserAction<>(mCurrentUserApi))
                .b(new EntityMapper<>(mUserMapper))
                .b(new FirstItemMapper<>());
    }

    @Override
    @Nullable
    public i<UserProfile> fetchCurrentUser() {
        return requestUser(new UserSyncRequest(mAppInfo));
    }

    public i<TimestampResult> fetchResult(final UserProfile user) {
        UserUpdateBody requestBody = mUserMapper.toRequestBody(user);
        UserCurrentRequest request = new UserCurrentRequest(requestBody);
        return source.fetch(request)
                .b(new HeightPushAction(user));
    }

    public class HeightPushAction implements Func1 {

        //The UserModel from which the height should be saved to a SyveVio.
        public UserProfile mUserModel;

        public HeightPushAction(UserProfile userModel) {
            mUserModel = userModel;
        }

        @Override
        public Object call(Object o) {
            // The cast assumes the PUT result is a TimestampResult. It is returned unchanged, so
            // the height push does not alter the save result.
            TimestampResult timestampResult = (TimestampResult) o;
            //Check if the user has been updated with a new height.
            boolean needToPushHeightToSyveVio = BaseApplication.getBoolean(
                    "profile.need_to_push_height", false);

            if (needToPushHeightToSyveVio) {
                final SyveVio syveVio = mSyveVioMapper.fromUser(mUserModel);
                // Only HeightPushCompleteAction clears the flag, when an item is emitted. On error
                // ErrorAction runs and the flag stays set, so the next save tries the push again.
                mSyveVioRepository.fetchSynced(syveVio).subscribe(new HeightPushCompleteAction(this),
                        new ErrorAction());
            }
            return timestampResult;
        }

    }

}
