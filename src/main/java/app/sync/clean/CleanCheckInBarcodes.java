/*
 * Runs the repository's delete-all for barcodes and passes the result to a TimedAction named for
 * this job. The TimedAction reports to the SingleSubscriber given as call's argument.
 */
package app.sync.clean;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.sync.TimedAction;

import rx.SingleSubscriber;

import syrerio.SyreRioRepository;

/** Clears the member's stored check-in barcodes. */
public class CleanCheckInBarcodes extends CleanJob {
    public SyreRioRepository barcodeRepository;

    @Override
    public void call(Object o) {
        CommonUtils.run(barcodeRepository.deleteAllBarcodes(), new TimedAction<Integer>((SingleSubscriber) o, "clean check-in barcodes"));
    }
}
