/*
 * Base for loading a content Uri through a ContentResolver, with subclasses opening and closing
 * the data. enqueue opens the data and reports it to the callback, keeping it in data so that
 * execute can close it afterwards. The source is always reported as local.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements AsyncCall<T> {
   public final ContentResolver contentResolver;
   public T data;
   public final boolean isLocal;
   public final Uri uri;

   public LocalUriFetcher(ContentResolver contentResolver, Uri uri, boolean isLocal) {
      this.contentResolver = contentResolver;
      this.uri = uri;
      this.isLocal = isLocal;
   }

   public abstract void closeData(T data) throws IOException;

   // Closes the loaded data, if any; failures while closing are ignored.
   @Override
   public final void execute() {
      T data = this.data;
      if (data != null) {
         try {
            this.closeData(data);
         } catch (IOException e) {
         }
      }

   }

   @Override
   public final void cancel() {
   }

   @Override
   @SuppressWarnings("unchecked")
   public final void enqueue(@NonNull FetchRequest request, @NonNull AsyncCall.Callback<? super T> callback) {
      try {
         Uri uri = this.uri;
         // Stored before the success call, so execute can close it once the caller is done.
         this.data = (T)this.openData(this.contentResolver, uri);
         callback.onSuccess(this.data);
      } catch (FileNotFoundException e) {
         callback.onFailure(e);
      }
   }

   @Override
   @NonNull
   public final DataSource getRequest() {
      return DataSource.LOCAL;
   }

   public abstract Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;
}
