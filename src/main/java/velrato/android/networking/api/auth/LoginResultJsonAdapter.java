package velrato.android.networking.api.auth;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.collections.EmptySet;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u000b\u001a\u00020\u00022\u0006\u0010\f\u001a\u00020\rH\u0016J\u001a\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0013\u001a\u00020\u0007H\u0016R\u0016\u0010\u0006\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Ldigifit/android/networking/api/auth/LoginResultJsonAdapter;",
        "Lcom/squareup/moshi/JsonAdapter;", "Ldigifit/android/networking/api/auth/LoginResult;", "moshi",
        "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "nullableStringAdapter", "", "options",
        "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "fromJson", "reader",
        "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value",
        "toString", "library-networking_release"}, k = 1, mv = {1, 1, 15})
public final class LoginResultJsonAdapter extends JsonAdapter<LoginResult> {
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public LoginResultJsonAdapter(Moshi moshi) {
        JsonReader.Options selectOptions = JsonReader.Options.of("accessToken", "refreshToken");
        this.options = selectOptions;
        JsonAdapter<String> accessTokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
        this.stringAdapter = accessTokenAdapter;
        JsonAdapter<String> refreshTokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");
        this.nullableStringAdapter = refreshTokenAdapter;
    }

    @Override
    public LoginResult fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String accessToken = null;
        String refreshToken = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    refreshToken = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                accessToken = this.stringAdapter.fromJson(reader);
                if (accessToken == null) {
                    throw new JsonDataException("Non-null value 'accessToken' was null at " + reader.getPath());
                }
            }
        }
        reader.endObject();
        if (accessToken != null) {
            return new LoginResult(accessToken, refreshToken);
        }
        throw new JsonDataException("Required property 'accessToken' missing at " + reader.getPath());
    }

    @Override
    public void toJson(JsonWriter writer, LoginResult value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("accessToken");
            this.stringAdapter.toJson(writer, value.getAccessToken());
            writer.name("refreshToken");
            this.nullableStringAdapter.toJson(writer, value.getRefreshToken());
            writer.endObject();
        } else {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LoginResult)";
    }
}
