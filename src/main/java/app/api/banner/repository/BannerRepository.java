/*
 * Fetches content banners by sending a BannerRequest to the inherited source. Its result is then
 * chained through ParserAction with bannerApi and then EntityMapper with bannerMapper, in that
 * order.
 */
package app.api.banner.repository;

import app.api.banner.request.BannerRequest;
import app.api.banner.response.BannerApi;
import app.banner.mapper.Banner;
import app.banner.mapper.BannerMapper;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;

import h2.i;

import java.util.List;

public class BannerRepository extends BarcodeRepository {

    /**
     * Both fields must be set before fetchBanners runs, because they are handed directly to the
     * chained actions.
     */
    public BannerApi bannerApi;
    public BannerMapper bannerMapper;

    public i<List<Banner>> fetchBanners() {
        BannerRequest request = new BannerRequest();
        return source.fetch(request)
                .b(new ParserAction<>(bannerApi))
                .b(new EntityMapper<>(bannerMapper));
    }

}
