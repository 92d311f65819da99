/*
 * Builds API request URLs from a string-resource pattern, sends GET or PUT requests over
 * HttpURLConnection and turns each reply into an ApiResponse. buildUrl and buildRequestUrl fill
 * the pattern and append the auth, user and caller parameters through appendParams. get goes
 * through executeWithRetry with a 10-second timeout, while put makes one executeRequest attempt
 * with a 15-second timeout. Every request first clears the shared responseBuffer, fills it with
 * the body and passes it to the ApiResponse parser. authHeader and authType are set by
 * setCredentials or useFacebookAuth and are read on later requests and URL builds.
 */
package app.http;

import android.content.Context;
import android.util.Base64;

import com.facebook.AccessToken;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.resources.BoolResources;
import app.workout.model.DataUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * HTTP client for the JSON API: builds request URLs, adds authentication and
 * parses the responses into {@link ApiResponse} objects.
 */
@SuppressWarnings("WeakerAccess")
public class ApiClient {

    /**
     * Used to resolve string and boolean resources, both in the constructor and on every
     * buildRequestUrl call.
     */
    public final Context context;

    /**
     * the api version string
     */
    public final String apiVersion;

    /**
     * ID of the URL pattern string resource with 4 placeholders (api version/format/entity/id)
     */
    public int stringResId;

    /**
     * The format to use
     */
    public final String formatString;

    /**
     * user id for the userid parameter (defaults to 0)
     */
    public int userId;

    /**
     * When authHeader is non-null it is sent as the Authorization header; authType only matters in
     * buildRequestUrl, where "authtype.facebook" adds token parameters.
     */
    public String authHeader, authType;

    /**
     * Negative status codes mark local failures: -1 for any other throwable, -2 for an unknown
     * host, -3 for a timeout, -4 for a missing statuscode and -5 for a body that is not a JSON
     * object; executeWithRetry retries only on these.
     */
    public static class ApiResponse {
        public int statusCode;
        public String statusMessage;
        public Object data;

        public ApiResponse(Throwable t) {
            if (t instanceof UnknownHostException) {
                statusCode = -2;
                statusMessage = "Unknown host";
            } else if (t instanceof SocketTimeoutException) {
                statusCode = -3;
                statusMessage = "Timeout";
            } else {
                statusCode = -1;
                statusMessage = (t != null ? t.getMessage() : "no message");
            }
        }

        /**
         * After a successful parse, statusCode comes from the JSON statuscode field, not the HTTP
         * code, so a 200 HTTP reply whose body says otherwise is not a success.
         */
        public boolean isSuccess() {
            return statusCode == 200;
        }

        public ApiResponse(StringBuilder responseBuffer, int responseCode, String responseMessage,
                           int hasStatusObject) {

            // For 401, 503 or an empty body, the HTTP code and message are kept as they are and
            // data stays null.
            if (responseCode == 401 || responseCode == 503 || responseBuffer.length() <= 0) {
                statusCode = responseCode;
                statusMessage = responseMessage;
                return;
            }

            try {
                // nextValue may return an array or a plain value; the cast then throws
                // ClassCastException, which maps to -5.
                Object jsonData = new JSONTokener(responseBuffer.toString()).nextValue();
                JSONObject jsonObj = (JSONObject) jsonData;

                // "result" is read as an array first, then as an object, and an empty object is
                // used if neither exists, so data is non-null once this point is reached.
                data = jsonObj.optJSONArray("result");
                if (data == null) {
                    data = jsonObj.optJSONObject("result");
                }
                if (data == null) {
                    data = new JSONObject();
                }

                JSONObject jsonStatus;
                // For example, with a nonzero flag the reply
                // {"status":{"statuscode":200,"statusmessage":"OK"},"result":[]} is read from
                // "status". If "status" is missing, getJSONObject throws and the response gets -5
                // with the invalid-JSON message.
                if (hasStatusObject != 0) {
                    jsonStatus = jsonObj.getJSONObject("status");
                } else {
                    jsonStatus = jsonObj;
                }

                try {
                    statusCode = jsonStatus.getInt("statuscode");
                } catch (JSONException ignore) {
                    statusCode = -4;
                }
                try {
                    statusMessage = jsonStatus.getString("statusmessage");
                } catch (JSONException ignore) {
                    statusMessage = "No statusMessage in result";
                }
                try {
                    jsonStatus.getLong("timestamp");
                } catch (JSONException ignore) {

                }
                try {
                    jsonStatus.getInt("result_count");
                } catch (JSONException ignore) {

                }
                jsonStatus.optString("next_page", "");
                try {
                    jsonStatus.getInt("results_remaining");
                } catch (JSONException ignore) {

                }
            } catch (ClassCastException ignore) {
                statusCode = -5;
                statusMessage = "Server sent an invalid response (not a JSON object)";
            } catch (JSONException ignore) {
                statusCode = -5;
                statusMessage = "Server sent an invalid response (invalid JSON)";
            }
        }
    }

    /**
     * Reused by every request and cleared at the start of executeRequest; the parser reads it
     * right away with toString.
     */
    public StringBuilder responseBuffer = new StringBuilder();

    /**
     * Counts total attempts, not extra retries: 3 means at most three calls. Because the loop is a
     * do-while, a value of 0 or less still makes one attempt.
     */
    public int maxRetries = 3;

    public boolean useGzip = false;

    /**
     * pattern is the id of a string resource with four placeholders; formatStringResId is resolved
     * once here, and the gzip flag is taken from a boolean resource, overriding the false default.
     */
    public ApiClient(Context context, int pattern, String apiVersion,
                     int formatStringResId) {
        this.context = context;
        this.apiVersion = apiVersion;
        this.stringResId = pattern;
        this.formatString = context.getString(formatStringResId);
        this.useGzip = context.getResources().getBoolean(BoolResources.vitalence_http_use_gzip);
    }

    /**
     * Executes a GET request on the given URL, retrying on connection failures.
     *
     * @param path the absolute request URL
     * @return the request response
     */
    public synchronized ApiResponse get(String path) {

        DataUtils.logDebug("get: " + path);

        ApiResponse response = executeWithRetry(path, "GET", null, useGzip);

        DataUtils.logDebug("get: statuscode=" + response.statusCode + ", statusmessage=" +
                response.statusMessage);

        return response;
    }

    /**
     * Builds a request URL for the given entity (resource id 0) with extra parameters.
     *
     * @param path the entity part of the URL pattern
     * @return a URL
     */
    public String buildUrl(String path, String... params) {
        // Uses resource id 0 in the pattern's id slot.
        return buildRequestUrl(path, 0, params);
    }

    public void setCredentials(String emailAddress, String password) {
        DataUtils.logDebug("setCredentials: " + emailAddress);
        // The standard alphabet is used without line wraps, as Basic auth expects.
        authHeader = "Basic " + Base64.encodeToString((emailAddress + ":" + password).getBytes(),
                Base64.NO_WRAP);
        authType = "authtype.basicauth";
    }

    /**
     * Clears the header so no Authorization is sent; the token travels in the query string added
     * by buildRequestUrl.
     */
    public void useFacebookAuth() {
        DataUtils.logDebug("setCredentials: using facebook accesstoken");
        authHeader = null;
        authType = "authtype.facebook";
    }

    /**
     * Executes a PUT request with a JSON body (single attempt, 15s timeout).
     *
     * @return the request response
     */
    public synchronized ApiResponse put(String path, String data) {

        DataUtils.logDebug("doPut: " + path);

        // Makes a single attempt with no retry, so a timeout comes back as -3 at once.
        ApiResponse response = executeRequest(path, "PUT", data, useGzip, 15000);

        DataUtils.logDebug("doPut: statuscode=" + response.statusCode + ", statusmessage=" +
                response.statusMessage);

        return response;
    }

    /*
     * Append query parameters to an url
     */
    public final String appendParams(String baseUrl, String... params) {
        // With null or empty params the URL is returned unchanged. Only the first appended
        // parameter gets "?", and only if the base has none; for example, "x?a=1" plus "b=2","c=3"
        // gives "x?a=1&b=2&c=3". Values are not URL-encoded.
        if (params == null) {
            return baseUrl;
        }
        boolean start = !baseUrl.contains("?");
        String result = baseUrl;
        for (String param : params) {
            if (start) {
                result = result + "?";
                start = false;
            } else {
                result = result + "&";
            }
            result = result + param;
        }
        return result;
    }

    public final ApiResponse executeRequest(String path, String httpVerb, String data, boolean useGzip,
                                            int timeoutMs) {

        // Clears the output of the previous request so bodies do not pile up.
        responseBuffer.setLength(0);

        InputStream responseStream = null;
        int responseCode;
        String responseMessage;

        try {
            URL requestUrl = new URL(path);
            HttpURLConnection urlConn = (HttpURLConnection) requestUrl.openConnection();

            urlConn.setUseCaches(false);

            if (authHeader != null) {
                urlConn.setRequestProperty("Authorization", authHeader);
            }

            DataUtils.logDebug("setupConnection: GZIP compression " +
                    (useGzip ? "ENABLED" : "DISABLED"));
            if (useGzip) {
                urlConn.setRequestProperty("Accept-Encoding", "gzip");
            }

            urlConn.setConnectTimeout(timeoutMs);
            urlConn.setReadTimeout(timeoutMs);

            boolean isPut = "PUT".equals(httpVerb);
            // A body is sent only for PUT with non-null data; chunk length 0 selects the default
            // chunk size.
            if (isPut && data != null) {
                urlConn.setDoOutput(true);
                urlConn.setRequestProperty("Content-Type", "application/json");
                urlConn.setChunkedStreamingMode(0);
            }

            urlConn.setRequestMethod(httpVerb);

            if (isPut && data != null) {

                DataUtils.logDebug("TX: " + data);

                OutputStreamWriter out = new OutputStreamWriter(urlConn.getOutputStream());
                out.write(data);
                out.close();
            }

            // For HTTP error statuses getInputStream throws IOException, so the error stream is
            // read instead to still parse the server's JSON error body. A null error stream leaves
            // the buffer empty.
            try {
                responseCode = urlConn.getResponseCode();
                responseMessage = urlConn.getResponseMessage();
                responseStream = urlConn.getInputStream();
            } catch (IOException e) {
                responseCode = urlConn.getResponseCode();
                responseMessage = urlConn.getResponseMessage();
                responseStream = urlConn.getErrorStream();
            }

            String responseEncoding = urlConn.getHeaderField("Content-Encoding");
            // The body is decompressed only when the server labels it gzip, whatever was
            // requested.
            boolean isZipStream = "gzip".equalsIgnoreCase(responseEncoding);

            if (responseStream != null) {

                DataUtils.logDebug("readResponse: stream is " + (isZipStream ? "GZIP" : "not") + " compressed");
                if (isZipStream) {
                    responseStream = new GZIPInputStream(responseStream);
                }
                StringBuilder buf = responseBuffer;

                BufferedReader in = new BufferedReader(new InputStreamReader(responseStream));
                String str;
                while ((str = in.readLine()) != null) {
                    // Each line gets a trailing "\r\n"; the JSON tokenizer skips this whitespace.
                    buf.append(str).append("\r\n");
                }
            }

        } catch (Throwable t) {
            // Catches any failure (bad URL, DNS, timeout, I/O) and maps it to a negative-code
            // response.
            return new ApiResponse(t);
        } finally {
            if (responseStream != null) {
                try {
                    responseStream.close();
                } catch (IOException ignore) {
                }
            }
        }

        DataUtils.logDebug("RX: " + responseCode + "(" + responseMessage + ") " +
                responseBuffer.toString());
        // URLs containing "api/v1/" carry their status fields in a nested "status" object; all
        // others carry them at the top level.
        if (path.contains("api/v1/")) {
            return new ApiResponse(responseBuffer, responseCode, responseMessage, 1);
        }
        return new ApiResponse(responseBuffer, responseCode, responseMessage, 0);
    }

    public final ApiResponse executeWithRetry(String path, String httpVerb, String data,
                                              boolean useGzip) {
        final int sleepTime = 1000;
        int attempts = 0;
        ApiResponse response;
        do {

            ++attempts;

            // Uses a fixed 10-second connect and read timeout for each attempt.
            response = executeRequest(path, httpVerb, data, useGzip, 10000);

            // HTTP or API errors such as 500 or 503 have non-negative codes and are returned at
            // once without retry.
            boolean failure = response.statusCode < 0;

            if (!failure) {
                return response;
            }

            DataUtils.logDebug(
                    "executeDatabaseOperation: " + httpVerb + " " + path + " attempt #" +
                            attempts +
                            " failed, retry after " +
                            sleepTime + "ms");
        } while (attempts < maxRetries);

        // When every attempt has failed, the last failure response is returned.
        return response;
    }

    /*
     * Build a request url
     */
    public String buildRequestUrl(String entityName, int resourceId, String... params) {
        // Fills the four placeholders in order: version, format, entity and resource id.
        String url = context.getString(stringResId, apiVersion, formatString, entityName,
                String.valueOf(resourceId));


        if ("authtype.facebook".equals(authType)) {
            AccessToken fbAccessToken = AccessToken.getCurrentAccessToken();

            // With no current token, the bare pattern URL is returned, leaving out userid,
            // act_as_user and the caller's params.
            if (fbAccessToken == null) {
                DataUtils.logDebug("AccessToken.getCurrentAccessToken() returned null. User probably revoked permission to the Sample Fitness app.");
                return url;
            } else {
                String fbAccessTokenStr = fbAccessToken.getToken();
                long expires = fbAccessToken.getExpires().getTime();
                // expires is the token's expiry in milliseconds since the epoch.
                url = appendParams(url, "auth_type=facebook", "fb_access_token=" + fbAccessTokenStr,
                        "expires=" + expires);
            }
        }
        url = appendParams(url, "userid=" + userId);

        // When the development preference is on, act_as_user is added with the stored id, or 0 if
        // no id is stored.
        if (BaseApplication.preferences.getBoolean("dev.act_as_user", false)) {
            url = appendParams(url, "act_as_user=" +
                    BaseApplication.preferences.getInt("dev.act_as_user_id", 0));
        }
        // Caller parameters always come last, after userid.
        url = appendParams(url, params);

        return url;
    }


}
