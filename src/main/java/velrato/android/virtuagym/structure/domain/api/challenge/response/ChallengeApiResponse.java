package velrato.android.virtuagym.structure.domain.api.challenge.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.model.challenge.ChallengeJsonModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010!\n\u0000\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00020\nH\u0016R \u0010\u0004\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"Ldigifit/android/virtuagym/structure/domain/api/challenge/response/ChallengeApiResponse;", "Ldigifit/android/common/structure/data/api/response/BaseApiResponse;", "Ldigifit/android/virtuagym/structure/domain/model/challenge/ChallengeJsonModel;", "()V", "result", "getResult", "()Ldigifit/android/virtuagym/structure/domain/model/challenge/ChallengeJsonModel;", "setResult", "(Ldigifit/android/virtuagym/structure/domain/model/challenge/ChallengeJsonModel;)V", "getResults", "", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
@JsonObject
public final class ChallengeApiResponse extends BaseApiResponse<ChallengeJsonModel> {
    @JsonField
    public ChallengeJsonModel result;
    
    public ChallengeApiResponse() {
        super();
    }
    
    public final ChallengeJsonModel getResult() {
        return result;
    }
    
    public final void setResult(ChallengeJsonModel result) {
        this.result = result;
    }
    
    @Override
    public List<ChallengeJsonModel> getResults() {
        // The single result wrapped in a list; empty when there is none
        List<ChallengeJsonModel> list = new ArrayList<>();
        ChallengeJsonModel result = this.result;
        if (result != null) {
            list.add(result);
        }
        return list;
    }
}
