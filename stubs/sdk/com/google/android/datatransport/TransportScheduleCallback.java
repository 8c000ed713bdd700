// Stand-in for Google data transport's TransportScheduleCallback.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
