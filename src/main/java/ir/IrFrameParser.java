package ir;

import java.util.List;

/**
 * Reads the words of a Pronto hex IR code.
 */
public final class IrFrameParser {
    private IrFrameParser() {
    }

    /**
     * Returns word parsed in the given radix, and takes words i and j out of words: called with the
     * words after the frequency word and 0, 0, it drops the two burst-pair counts, which are not
     * durations. A word that is not a number in that radix throws NumberFormatException.
     */
    public static int parseHex(String word, int radix, List<String> words, int i, int j) {
        int value = Integer.parseInt(word, radix);
        words.remove(i);
        words.remove(j);
        return value;
    }
}
