package valvadex.ai_zainshakeel782.Opencv1;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1 has no ShadowConsumerIrManager and no "consumer_ir" binder, so
 * getSystemService(CONSUMER_IR_SERVICE) is null. This shadow makes it exist and records transmit calls;
 * like the phone's IR service it refuses a pattern with a slice that is not positive.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIr {
    public static final List<int[]> patterns = new ArrayList<>();
    public static final List<Integer> frequencies = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {}

    @Implementation
    protected boolean hasIrEmitter() { return true; }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        for (int slice : pattern) {
            if (slice <= 0) throw new IllegalArgumentException("Non-positive IR slice");
        }
        frequencies.add(carrierFrequency);
        patterns.add(pattern.clone());
    }
}
