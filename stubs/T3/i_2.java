/*
 * Stand-in for firebase-messaging's EnhancedIntentService (private finishTask; firebase-messaging
 * is not a dependency): a() ends the handling of intent.
 */
package T3;

import android.content.Intent;

public class i_2 {
    public void a(Intent intent) {
    }
}
