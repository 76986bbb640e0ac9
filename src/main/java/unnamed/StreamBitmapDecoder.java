/*
 * Decodes an InputStream into a bitmap result by handing it to a Downsampler. decode makes sure
 * the stream is a buffered ReadableStream2, then wraps it in a pooled ErrorTrackingInputStream and
 * a LimitedInputStream2. It passes DecodeCallbacks that hold the same two streams. The finally
 * block returns the wrapper to the shared pool and releases the buffer only if this call created
 * it, so a ReadableStream2 passed in stays with its caller.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class StreamBitmapDecoder implements ResourceDecoder {
   public final Downsampler downsampler;
   public final CacheStore arrayPool;

   public StreamBitmapDecoder(Downsampler downsampler, CacheStore arrayPool) {
      this.downsampler = downsampler;
      this.arrayPool = arrayPool;
   }

   @Override
   public final boolean handles(Object source, DecodeOptions options) throws IOException {
      // Claims every source without inspecting it.
      return true;
   }

   @Override
   public final ValueHolder6 decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      InputStream inputStream = (InputStream)source;
      boolean ownsStream;
      ReadableStream2 bufferedStream;
      // An existing ReadableStream2 is reused and left for its owner to release; any other stream
      // is wrapped with a buffer from arrayPool, and this call must release that wrapper.
      if (inputStream instanceof ReadableStream2) {
         bufferedStream = (ReadableStream2)inputStream;
         ownsStream = false;
      } else {
         bufferedStream = new ReadableStream2(inputStream, this.arrayPool);
         ownsStream = true;
      }

      ArrayDeque pool = ErrorTrackingInputStream.bufferPool;
      ErrorTrackingInputStream pooled;
      // The pool is a static ArrayDeque shared across calls, so each poll and offer locks on it.
      synchronized(pool) {
         pooled = (ErrorTrackingInputStream)pool.poll();
      }

      ErrorTrackingInputStream catchingStream = pooled == null ? new ErrorTrackingInputStream() : pooled;
      catchingStream.source = bufferedStream;
      LimitedInputStream2 limitedStream = new LimitedInputStream2(catchingStream);
      DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, catchingStream);
      ValueHolder6 result;
      try {
         Downsampler sampler = this.downsampler;
         result = sampler.decode(new ImageSourceWrapper.Builder(limitedStream, sampler.arrayPool, sampler.bitmapPool), width, height, options, callbacks);
      } finally {
         // Return the wrapper to the pool and release the buffered stream if it was created here
         catchingStream.ioException = null;
         catchingStream.source = null;
         synchronized(pool) {
            pool.offer(catchingStream);
         }

         if (ownsStream) {
            bufferedStream.release();
         }
      }

      return result;
   }

   public static final class DecodeCallbacks implements Downsampler.Callbacks {
      public final ReadableStream2 stream;
      public final ErrorTrackingInputStream catcher;

      public DecodeCallbacks(ReadableStream2 stream, ErrorTrackingInputStream catcher) {
         this.stream = stream;
         this.catcher = catcher;
      }

      @Override
      public final void onObtainedBounds() {
         ReadableStream2 bufferedStream = this.stream;
         synchronized(bufferedStream) {
            // Once bounds are read, raises the buffered stream's limit to its current array
            // length, under the stream's own lock.
            bufferedStream.limit = bufferedStream.data.length;
         }
      }

      @Override
      public final void onDecoded(BitmapPool bitmapPool, Bitmap bitmap) throws IOException {
         // An IOException recorded by the catching stream during decoding surfaces here; any
         // bitmap already produced goes back to the bitmap pool before the exception is rethrown.
         IOException exception = this.catcher.ioException;
         if (exception != null) {
            if (bitmap != null) {
               bitmapPool.put(bitmap);
            }

            throw exception;
         }
      }
   }
}
