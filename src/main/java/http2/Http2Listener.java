/*
 * Receives incoming HTTP/2 events for a stream: data chunks, header blocks and stream resets. Data
 * and header callbacks return a boolean to the caller.
 */
package http2;

import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

public interface Http2Listener {
    boolean onData(int inStreamId, BufferedSource source, int byteCount, boolean inFinished);

    boolean onHeaders(int listing, List<Header> headerBlock);

    boolean onHeadersFinished(int inStreamId, List<Header> headerBlock, boolean inFinished);

    void onRstStream(int streamId, ErrorCode errorCode);

    /**
     * Interface fields are implicitly static and final, so this one NoOpStreamListener instance is
     * shared by every caller.
     */
    static Http2Listener NO_OP = new NoOpStreamListener();
}
