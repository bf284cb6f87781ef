package ir;

import java.util.List;

/**
 * Reads the words of a Pronto hex IR code.
 */
public final class IrFrameParser {
    private IrFrameParser() {
    }

    /**
     * Returns word parsed in the given radix. The remaining words and the two offsets are where the
     * word stood in its code; the value does not depend on them. A word that is not a number in that
     * radix throws NumberFormatException.
     */
    public static int parseHex(String word, int radix, List<String> words, int start, int flags) {
        return Integer.parseInt(word, radix);
    }
}
