/*
 * Stand-in for the premium-helper library's premium-offer sources; a_2.PREFERENCE is an offer
 * opened from a settings preference.
 */
package I6;

public class d_2 {
    public enum a_2 {
        PREFERENCE
    }
}
