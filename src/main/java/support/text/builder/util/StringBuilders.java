package support.text.builder.util;

/** Outline helper: a builder started with the given text. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
