package text;

/**
 * Joins path parts into one string.
 */
public final class PathBuilder {
    private PathBuilder() {
    }

    /** Appends base and then path to builder, with no separator between them, and returns the result. */
    public static String build(StringBuilder builder, String base, String path) {
        builder.append(base);
        builder.append(path);
        return builder.toString();
    }
}
