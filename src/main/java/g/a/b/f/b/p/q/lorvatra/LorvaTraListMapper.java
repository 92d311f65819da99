/*
 * Saves a downloaded list through the downloader's dataMapper and returns saveAll's result; input
 * that is not a List fails the cast.
 */
package g.a.b.f.b.p.q.lorvatra;

import java.util.List;

import rx.functions.Func1;

public class LorvaTraListMapper implements Func1 {
    public final LorvaTraDownloader lorvaTraDownloader;

    public LorvaTraListMapper(LorvaTraDownloader lorvaTraDownloader) {
        this.lorvaTraDownloader = lorvaTraDownloader;
    }

    @Override
    public Object call(Object obj) {
        return this.lorvaTraDownloader.dataMapper.saveAll((List) obj);
    }
}
