/*
 * Bridges an asynchronous OkHttp call to a cancellable coroutine continuation. onResponse resumes
 * the continuation with the response, and onFailure resumes it with the IOException unless the
 * call was cancelled. As a one-argument function, invoke cancels the call.
 */
package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.io.IOException;

import kotlin.Unit;

import okhttp3.Response;

public final class ResponseCallback implements okhttp3.Callback, Function1 {
    public final okhttp3.Call call;
    public final kotlinx.coroutines.CancellableContinuation<Response> continuation;

    @Override
    public Object invoke(Object cause) {
        Throwable throwable = (Throwable) cause;
        // Any throwable from cancel is swallowed so that cancelling never raises; the cause
        // argument is not used.
        try {
            call.cancel();
        } catch (Throwable e) {
            // Do nothing.
        }
        return Unit.INSTANCE;
    }

    public ResponseCallback(okhttp3.Call call, kotlinx.coroutines.CancellableContinuation<? super Response> continuation) {
        this.call = call;
        this.continuation = (kotlinx.coroutines.CancellableContinuation<Response>) continuation;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        // When call.isCanceled() is true the failure is dropped and the continuation is not resumed with
        // it.
        if (!call.isCanceled()) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(e));
        }
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The response is passed on as it is, so a non-success HTTP status still resumes the
        // continuation normally rather than as a failure.
        continuation.resumeWith(response);
    }
}
