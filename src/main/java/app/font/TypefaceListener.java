package app.font;

/**
 * Listener of the typeface cache's loads.
 */
public class TypefaceListener {
}
