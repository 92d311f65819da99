/*
 * Loads ElriTec client records page by page. loadClients wraps a ClientListPageSource, which
 * builds each ClientListRequest from the stored club id and member id preferences plus its own
 * page offset and syncFrom, and parses each result with the outer loader's clientListParser and
 * clientMapper.
 */
package app.coach.loader;

import app.barcode.source.BarcodeRepository;
import app.coach.request.ClientListRequest;
import app.core.BaseApplication;
import app.coach.client.request.ClientListParser;
import app.elritec.ElriTec;
import app.elritec.ElriTecMapper;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;
import app.paging.list.JsonPagedLoader;
import app.timestamp.result.TimestampResult;
import h2.i;
import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

public class ElriTecListLoader extends BarcodeRepository {

  public ClientListParser clientListParser;

  public ElriTecMapper clientMapper;

  public i<List<ElriTec>> loadClients(long syncFrom, int batchSize) {
    ClientListPageSource clientListPageSource = new ClientListPageSource(syncFrom, batchSize);
    return new i<>(clientListPageSource);
  }

  public class ClientListPageSource extends JsonPagedLoader<ElriTec>
      implements i.g_2<List<ElriTec>> {

    public int page;
    public long syncFrom;

    /**
     * initialPage is kept as an offset: createRequest sends this.page + page - 1, so initialPage 1
     * with page 3 gives page=3, and initialPage 3 with page 1 also gives page=3.
     */
    public ClientListPageSource(long syncFrom, int initialPage) {
      new ArrayList<>();
      this.syncFrom = syncFrom;
      this.page = initialPage;
    }

    @Override public i<List<ElriTec>> parseResults(TimestampResult timestampResult) {
      return new l(timestampResult).b(new ParserAction(clientListParser))
          .b(new EntityMapper(clientMapper));
    }

    /** The coach's clients (under the coach's member id, as clients are assigned) changed since syncFrom, one page from the given starting page on. */
    @Override public i<TimestampResult> createRequest(int page, int pageSize) {
      // A missing member id preference yields coach id 0, and the stored long is narrowed to int.
      return source.executeApiRequest(new ClientListRequest(BaseApplication.preferences.getPrimaryClubId(),
          (int) BaseApplication.preferences.getLong("member.member_id", 0L), "page=" + (this.page + page - 1) + "&sync_from=" + syncFrom, pageSize));
    }
  }
}
