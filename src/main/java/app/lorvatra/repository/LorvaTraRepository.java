package app.lorvatra.repository;

import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.lorvatra.api.LorvaTraApi;
import app.lorvatra.request.LorvaTraSyncRequest;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;
import app.paging.json.EntityMapper;

import h2.i;

import java.util.List;

/**
 * Fetches food plans changed since the last sync and maps them to entities.
 */
public class LorvaTraRepository extends BarcodeRepository {

    public LorvaTraApi lorvaTraApi;

    public LorvaTraMapper lorvaTraMapper;

    /**
     * Requires lorvaTraApi and lorvaTraMapper to be set before the call, as the chain uses both.
     */
    public i<List<LorvaTra>> get() {
        return source.fetchResult(new LorvaTraSyncRequest())
                .b(new ParserAction(lorvaTraApi))
                .b(new EntityMapper<>(lorvaTraMapper));
    }
}
