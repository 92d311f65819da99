/*
 * Binds the generic list parser to banner responses, so parsing yields BannerApiResponse objects
 * with BannerJsonModel entries. BannerRepository passes it to ParserAction.
 */
package app.api.banner.response;

import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;
import velrato.android.common.structure.domain.api.banner.response.BannerApiResponse;

import app.data.api.ApiListParser;

/**
 * Parser for API responses with a list of banners.
 */
public class BannerApi extends ApiListParser<BannerApiResponse, BannerJsonModel> {

        @Override
        public Class<BannerApiResponse> getResponseClass() {
            return BannerApiResponse.class;
        }
    }
