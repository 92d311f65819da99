package app.zallafen.go.device;

import app.ble.parser.base.AbstractRecordParser;
import app.ble.parser.base.SleepParser;
import app.session.strategy.StrategyFactory;

/** Static parser providers of the device module, beside ZallaFenGoComponents' sync manager and device type. */
public final class ZallaFenGoProviders {
    public static AbstractRecordParser provideRecordParser(StrategyFactory policy) {
        AbstractRecordParser parser = policy.createEngine();
        dagger.internal.Preconditions.checkNotNull(parser, "Cannot return null from a non-@Nullable @Provides method");
        return parser;
    }

    /** Detailed (sleep) records have one parser for every device type. */
    public static SleepParser provideSleepParser(StrategyFactory policy) {
        return new SleepParser();
    }
}
