/*
 * Fetches the current user from the API with basic or Facebook authentication and turns every
 * outcome into an AccessResponse. Both entry points build an anonymous UserCurrentApiRequestGet
 * for appPackage that fixes the auth type, and hand it to requestAccess. requestAccess sends it
 * through apiClient, recovers PagingException failures through OnErrorResponse, then applies
 * ConstructAuthenticationResponse. That step either maps a successful body to a user or reads a
 * limited-device model from a failed one. The public fields are read on each call, so they must be
 * set before any request is made.
 */
package app.access.auth;

import app.access.auth.requester.IAccessRequester;
import app.api.user.request.UserCurrentApiRequestGet;
import app.api.user.current.UserCurrentApi;
import app.barcode.source.ApiRequester;
import app.data.api.ParserAction;
import app.data.auth.AuthType;
import app.data.rx.FirstItemMapper;
import app.model.user.UserProfileMapper;
import app.network.NetworkService;
import app.paging.ApiClient;
import app.paging.error.PagingException;
import app.paging.json.EntityMapper;
import app.timestamp.result.TimestampResult;
import app.workout.model.AppPackage;

import com.bluelinelabs.logansquare.LoganSquare;

import rx.functions.Func1;

import velrato.android.common.structure.domain.api.access.limiteddevice.LimitedDeviceResultJsonModel;

import h2.i;
import h2.s.a.f0;
import h2.s.e.l;

import java.io.IOException;

public class AccessRequester extends ApiRequester implements IAccessRequester {
    public ApiClient apiClient;
    public UserCurrentApi apiResponseParser;
    public UserProfileMapper userMapper;
    public AppPackage appPackage;
    public NetworkService httpRequester;

    @Override
    public i<AccessResponse> getUserCurrentWithBasicAuth(final String email, final String password, String deviceGuidToDeactivate) {
        AppPackage o = this.appPackage;
        // The anonymous request captures email and password from the parameters and returns them
        // from its getters.
        UserCurrentApiRequestGet userCurrentApiRequestGet = new UserCurrentApiRequestGet(o) {
            @Override
            public String getPassword() {
                return password;
            }

            @Override
            public AuthType getAuthType() {
                return AuthType.AUTH_TYPE_BASIC_AUTH;
            }

            @Override
            public String getEmail() {
                return email;
            }
        };
        return requestAccess(userCurrentApiRequestGet);
    }

    public i<AccessResponse> getUserCurrentWithFacebookAuth() {
        AppPackage o = this.appPackage;
        // Only the auth type is overridden, so email and password come from
        // UserCurrentApiRequestGet's own behaviour.
        UserCurrentApiRequestGet userCurrentApiRequestGet = new UserCurrentApiRequestGet(o) {
            @Override
            public AuthType getAuthType() {
                return AuthType.AUTH_TYPE_FACEBOOK;
            }
        };
        return requestAccess(userCurrentApiRequestGet);
    }

    public final i<AccessResponse> requestAccess(UserCurrentApiRequestGet request) {
        NetworkService client = this.apiClient;
        i single = client.executeAsync(request);
        OnErrorResponse onErrorResponse = new OnErrorResponse();
        // HTTP errors are turned into a regular API response before building the access response
        f0 errorReturn = new f0<>(single.a_5, onErrorResponse);
        i result = new i<>(errorReturn).a(new ConstructAuthenticationResponse());
        return result;
    }

    /**
     * Casts its input to PagingException, so any other error type fails with ClassCastException;
     * the wrapped response then reaches ConstructAuthenticationResponse like a normal one.
     */
    public final class OnErrorResponse implements Func1 {
        public OnErrorResponse() {
        }

        @Override
        public Object call(Object obj) {
            PagingException pagingException = (PagingException) obj;
            return new TimestampResult(pagingException.getResponse());
        }
    }

    public final class ConstructAuthenticationResponse implements Func1 {
        public ConstructAuthenticationResponse() {
        }

        @Override
        public Object call(Object obj) {
            i single;
            TimestampResult apiResponse = (TimestampResult) obj;
            if (apiResponse.isSuccessful()) {
                i parsed = new l<>(apiResponse).b(new ParserAction(AccessRequester.this.apiResponseParser));
                UserProfileMapper userMapper = AccessRequester.this.userMapper;
                // Order: parse with apiResponseParser, map entities with userMapper, keep the
                // first item, then wrap it with the original response and no limited-device model.
                single = parsed.b(new EntityMapper(userMapper)).b(new FirstItemMapper()).b(new AuthResponseMapper(apiResponse));
                return single;
            } else {
                try {
                    // A non-success body, such as a 450 device-limit reply, is read as a
                    // LimitedDeviceResultJsonModel; the user is always null in this branch.
                    single = new l<>(new AccessResponse(null, apiResponse, LoganSquare.parse(apiResponse.responseText, LimitedDeviceResultJsonModel.class)));
                } catch (IOException unused) {
                    // If the body cannot be parsed, the status is still reported, with a null
                    // model.
                    single = new l<>(new AccessResponse(null, apiResponse, null));
                }
                return single;
            }
        }
    }
}
