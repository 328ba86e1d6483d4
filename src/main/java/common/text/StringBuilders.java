package common.text;

/** StringBuilder helpers. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
