package velrato.android.networking.api.pagination;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.collections.EmptySet;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0012\u001a\u00020\u0013H\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Ldigifit/android/networking/api/pagination/PaginationMetaJsonModelJsonAdapter;",
        "Lcom/squareup/moshi/JsonAdapter;", "Ldigifit/android/networking/api/pagination/PaginationMetaJsonModel;",
        "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "intAdapter", "", "options",
        "Lcom/squareup/moshi/JsonReader$Options;", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson",
        "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "", "library-networking_release"}, k = 1, mv = {1,
        1, 15})
public final class PaginationMetaJsonModelJsonAdapter extends JsonAdapter<PaginationMetaJsonModel> {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;

    public PaginationMetaJsonModelJsonAdapter(Moshi moshi) {
        JsonReader.Options selectOptions = JsonReader.Options.of("total_results", "page", "per_page");
        this.options = selectOptions;
        JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "total_results");
        this.intAdapter = integerAdapter;
    }

    @Override
    public PaginationMetaJsonModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer perPage = null;
        Integer totalResults = null;
        Integer page = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        perPage = this.intAdapter.fromJson(reader);
                        if (perPage == null) {
                            throw new JsonDataException("Non-null value 'per_page' was null at " + reader.getPath());
                        }
                    }
                } else {
                    page = this.intAdapter.fromJson(reader);
                    if (page == null) {
                        throw new JsonDataException("Non-null value 'page' was null at " + reader.getPath());
                    }
                }
            } else {
                totalResults = this.intAdapter.fromJson(reader);
                if (totalResults == null) {
                    throw new JsonDataException("Non-null value 'total_results' was null at " + reader.getPath());
                }
            }
        }
        reader.endObject();
        if (totalResults == null) {
            throw new JsonDataException("Required property 'total_results' missing at " + reader.getPath());
        } else if (page == null) {
            throw new JsonDataException("Required property 'page' missing at " + reader.getPath());
        } else if (perPage != null) {
            return new PaginationMetaJsonModel(totalResults.intValue(), page.intValue(), perPage.intValue());
        } else {
            throw new JsonDataException("Required property 'per_page' missing at " + reader.getPath());
        }
    }

    @Override
    public void toJson(JsonWriter writer, PaginationMetaJsonModel value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("total_results");
            this.intAdapter.toJson(writer, Integer.valueOf(value.getTotal_results()));
            writer.name("page");
            this.intAdapter.toJson(writer, Integer.valueOf(value.getPage()));
            writer.name("per_page");
            this.intAdapter.toJson(writer, Integer.valueOf(value.getPer_page()));
            writer.endObject();
        } else {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PaginationMetaJsonModel)";
    }
}
