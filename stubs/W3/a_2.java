/*
 * Stand-in for firebase-common's package-private AutoValue_LibraryVersion: a library's name and
 * version.
 */
package W3;

public class a_2 {
    public final String libraryName;
    public final String version;

    public a_2(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
