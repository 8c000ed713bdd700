/*
 * Stores HTTP/2 setting values for ids 0 to 9, with presentMask recording which ids have been set.
 * merge copies only the ids that are present in the other object.
 */
package http2;

import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    public final int[] values = new  int[10];
    public int presentMask;

    public final void merge(Settings other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; ++i ) {
            // Bit i of the mask set means id i holds a value. For example, a mask of 0b10000000
            // copies only id 7.
            if((1 << i & other.presentMask) != 0){
                set(i, other.values[i]);
            }
        }
    }

    public final int getInitialWindowSize() {
        // 128 is 1 << 7, the bit for id 7. When id 7 is absent, 65535 is returned instead of
        // values[7].
        return (presentMask & 128) != 0 ? values[7] : 65535;
    }

    public final Settings set(int id, int value) {
        // Ids outside 0 to 9 are ignored without error, and the mask is left unchanged.
        if(id >= 0 && id < values.length) {
            presentMask |= (1 << id);
            int[] ints = this.values;
            ints[id] = value;
        }
        return this;
    }
}
