/*
 * Specializes ApiListParser for IxbeDorApiResponse and IxbeDorJsonModel.
 */
package app.ixbedor.response;

import app.data.api.ApiListParser;
import velrato.android.virtuagym.structure.domain.api.ixbedor.jsonmodel.IxbeDorJsonModel;
import velrato.android.virtuagym.structure.domain.api.ixbedor.response.IxbeDorApiResponse;

public final class IxbeDorApiRequest
    extends ApiListParser<IxbeDorApiResponse, IxbeDorJsonModel> {

  /**
   * Gives the base parser the concrete response class, which its generic type arguments do not
   * carry at runtime.
   */
  @Override public Class<IxbeDorApiResponse> getResponseClass() {
    return IxbeDorApiResponse.class;
  }
}
