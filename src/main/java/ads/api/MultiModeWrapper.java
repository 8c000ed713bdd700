/*
 * Pairs an int mode with an int value, and the mode decides how the object behaves: as a
 * stack-trace trimmer, as a callback that passes the value to a listener as an error code, or as a
 * four-character-code formatter. Each switching method reads the final mode. getTrimmedStackTrace
 * uses value as a length cap in mode 11 and as a cycle repeat limit in any other mode. accept
 * casts its argument to the listener type for the mode and passes it value. toString formats value
 * only in mode 10.
 */
package ads.api;

import client.AdFailureListener;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import internal.CallbackAction;
import internal.ErrorCodeCallback;
import internal.EventAction;
import internal.FailureCodeCallback;
import internal.ListenerAction;
import internal.LoadFailureCallback;

import java.util.HashMap;
import java.util.Map;

public class MultiModeWrapper implements ListenerAction, CallbackAction, EventAction, StackTraceTrimmingStrategy {
    /**
     * Set at construction and never changed; every switching method branches on it.
     */
    public final int mode;
    /**
     * Its meaning depends on mode: a length cap, a repeat limit, or the error code passed to
     * listeners.
     */
    public int value;
    public MultiModeWrapper(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }
    /**
     * Only mode 8 gets a starting value (2); any other mode leaves value at 0.
     */
    public MultiModeWrapper(int mode) {
        this.mode = mode;
        switch (mode) {
            case 8:
                this.value = 2;
        }
    }
    /**
     * A copy always takes mode 9, whatever the source's mode, so it falls to the default branch of
     * every switch.
     */
    public MultiModeWrapper(MultiModeWrapper other) {
        mode = 9;
        value = other.value;
    }
    /**
     * Takes the top byte of an ARGB int; the mask undoes sign extension, e.g. 0x80FF0000 gives
     * 128.
     */
    public static int getAlpha(int color) {
        return (color >> 24) & 0xFF;
    }

    /**
     * Reads the int as four big-endian bytes, one char per byte, e.g. 0x41424344 gives "ABCD".
     */
    public static String intToFourCc(int value) {
        StringBuilder result = new StringBuilder(4);
        result.append((char) ((value >> 24) & 0xFF));
        result.append((char) ((value >> 16) & 0xFF));
        result.append((char) ((value >> 8) & 0xFF));
        result.append((char) (value & 0xFF));
        return result.toString();
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTraceElements) {
        switch (mode){
            case 11:
                    // keep the first and last halves of an over-long trace
                    if (stackTraceElements.length > value) {
                        // E.g. value 5 on a trace of 8 frames gives num 2 and num2 3, so frames 0
                        // to 2 and 6 to 7 are kept; the odd extra frame goes to the head.
                        final int num = value / 2;
                        final int num2 = value - num;
                        final StackTraceElement[] array = new StackTraceElement[value];
                        System.arraycopy(stackTraceElements, 0, array, 0, num2);
                        System.arraycopy(stackTraceElements, stackTraceElements.length - num, array, num2, num);
                        stackTraceElements = array;
                    }
                    return stackTraceElements;

            default:
            // collapse repeated cycles of frames, keeping at most cycleMin copies
            int cycleMin = value;
            // Maps each frame to the index where it was last recorded, so a repeat at i suggests a
            // cycle of length i minus that index.
            final Map<StackTraceElement, Integer> map = new HashMap<StackTraceElement, Integer>();
            final StackTraceElement[] array2 = new StackTraceElement[stackTraceElements.length];
            int n = 0;
            // Counts the copies of the current cycle already kept; it is reset to 1 whenever a
            // frame is kept outside a cycle.
            int value = 1;
            int i = 0;
            // E.g. [a,b,a,b,a,b,c] with cycleMin 2: a and b are kept, the copy at 2 is emitted
            // (count becomes 2), the copy at 4 is dropped, and c is kept, giving [a,b,a,b,c].
            while (i < stackTraceElements.length) {
                final StackTraceElement stackTraceElement = stackTraceElements[i];
                final Integer n2 = map.get(stackTraceElement);
                boolean b = false;
                if (n2 != null) {
                    final int intValue = n2;
                    final int n3 = i - intValue;
                    // A cycle counts only if a full second copy fits inside the trace; otherwise
                    // the frame is kept as an ordinary frame.
                    if (i + n3 <= stackTraceElements.length) {
                        b = true;
                        int n4 = 0;
                        while (true) {
                            if (n4 >= n3) {
                                b = true;
                                break;
                            }
                            if (!stackTraceElements[intValue + n4].equals(stackTraceElements[i + n4])) {
                                b = false;
                                break;
                            }
                            ++n4;
                        }
                    }
                    if (b) {
                        final int n5 = i - n2;
                        // At most cycleMin copies survive; with cycleMin of 1 or less, only the
                        // first copy is kept.
                        if (value < cycleMin) {
                            System.arraycopy(stackTraceElements, i, array2, n, n5);
                            n += n5;
                            ++value;
                        }
                        // Only the cycle's first frame has its index updated, so the next copy is
                        // measured from this one.
                        map.put(stackTraceElement, i);
                        // Skips the whole matched copy, whether or not it was emitted.
                        i += n5 - 1;
                        ++i;
                        continue;
                    }
                }
                array2[n] = stackTraceElements[i];
                ++n;
                value = 1;
                map.put(stackTraceElement, i);
                ++i;
            }
            final StackTraceElement[] array3 = new StackTraceElement[n];
            System.arraycopy(array2, 0, array3, 0, n);
            // The original array is returned when no frame was removed.
            if (n < stackTraceElements.length) {
                stackTraceElements = array3;
            }
            return stackTraceElements;
        }
    }

    @Override
    public void accept(Object object) {
        // The cast depends on mode, so an object of the wrong type throws ClassCastException.
        switch (mode){
            // Modes 3 and 5 both report value to an AdFailureListener.
            case 3: {
                final AdFailureListener adFailureListener = (AdFailureListener) object;
                int i = value;
                adFailureListener.onAdFailedToLoad(i);
                return;
            }
            case 4: {
                final LoadFailureCallback loadFailureCallback = (LoadFailureCallback) object;
                int j = value;
                loadFailureCallback.onAdFailedToLoad(j);
                return;
            }
            case 5: {
                final AdFailureListener adFailureListener = (AdFailureListener) object;
                int i = value;
                adFailureListener.onAdFailedToLoad(i);
                return;
            }
            case 6: {
                ErrorCodeCallback errorCodeCallback = (ErrorCodeCallback) object;
                int k = value;
                errorCodeCallback.onError(k);
                return;
            }
            // Any mode without its own case, including copies made with mode 9, reports through
            // FailureCodeCallback.
            default: {
                final FailureCodeCallback failureCodeCallback = (FailureCodeCallback) object;
                int l = value;
                failureCodeCallback.onFailure(l);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Modes other than 10 use Object's default text.
        switch (mode) {
            case 10:
                return intToFourCc(value);
            default:
                return super.toString();
        }
    }
}
