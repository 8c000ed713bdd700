/*
 * Implements Http2Listener with fixed answers: every callback that returns a value returns true,
 * and stream resets are ignored. onData also consumes the pushed payload from source.
 */
package http2;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

/** Http2Listener.NO_OP: refuses every pushed stream (answers true) and skips the pushed data. */
public final class NoOpStreamListener implements Http2Listener {
    @Override
    public boolean onData(int inStreamId, BufferedSource source, int byteCount, boolean inFinished) {
        try {
            // Consumes exactly byteCount bytes, so the next read of source starts after this
            // payload.
            source.skip(byteCount);
        } catch (IOException e) {
            // onData here declares no checked exceptions, so an IOException is rethrown as
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        }
        return true;
    }

    @Override
    public boolean onHeaders(int listing, List<Header> headerBlock) {
        return true;
    }

    @Override
    public boolean onHeadersFinished(int inStreamId, List<Header> headerBlock, boolean inFinished) {
        return true;
    }

    @Override
    public void onRstStream(int streamId, ErrorCode errorCode) {
    }
}
