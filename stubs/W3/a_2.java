/*
 * Stand-in for firebase-common's package-private AutoValue_LibraryVersion: a library's name and
 * version.
 */
package W3;

public class a_2 {
    public a_2(String libraryName, String version) {
    }
}
