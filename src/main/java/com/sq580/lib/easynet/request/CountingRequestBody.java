/*
 * Wraps another RequestBody and passes its type and length through. During writeTo it counts the
 * bytes as they reach the real sink and calls the listener after each write with the running count
 * and the delegate's length.
 */
package com.sq580.lib.easynet.request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports the bytes written so far while it is sent.
 */
public class CountingRequestBody extends RequestBody {
    private final RequestBody mDelegate;
    private final Listener mListener;

    public interface Listener {
        void onRequestProgress(long written, long total);
    }

    public CountingRequestBody(RequestBody delegate, Listener listener) {
        mDelegate = delegate;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mDelegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        // The delegate writes into a buffer over a counting sink, so counts arrive in buffered
        // chunks, and each writeTo starts a new count from zero.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long mWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                mWritten += byteCount;
                mListener.onRequestProgress(mWritten, total);
            }
        });
        mDelegate.writeTo(counting);
        // Pushes the bytes still held in the buffer through the counting sink, so the rest of the
        // body is sent and counted.
        counting.flush();
    }
}
