package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import server.stubserver.LocalRedirect;

public final class ModelDownloader implements Runnable {
   public final DownloadListener listener;
   public final DownloadSource source;
   public final DownloadTask task;

   public ModelDownloader(DownloadTask task, DownloadSource source, DownloadListener listener) {
      this.task = task;
      this.source = source;
      this.listener = listener;
   }

   public final void run() {
      DownloadTask task = this.task;
      String directory = task.directory;
      // The target directory is wiped and recreated, so files from an earlier attempt never mix
      // with this download.
      File directoryFile = new File(directory);
      if(directoryFile.exists()) {
         FileUtil.deleteRecursively(directory);
      }

      directoryFile.mkdir();
      String url = this.source.url;
      StringBuilder builder = new StringBuilder();
      String zipPath = MultiFactory.appendTwo(builder, task.directory, "/downloading.zip");
      DownloadListener listener = this.listener;
      HttpURLConnection connection = null;

      try {
         connection = (HttpURLConnection)(new URL(LocalRedirect.url(url))).openConnection();
         connection.connect();
         // Any status other than 200 goes to the catch block below, which clears the owner's
         // downloading flag.
         if(connection.getResponseCode() != 200) {
            throw new IOException("Server returned HTTP " + connection.getResponseCode());
         }

         connection.getContentLength();
         File zipFile = new File(zipPath);
         if(zipFile.exists()) {
            zipFile.delete();
         }

         // Copy the response body into the zip file; both streams are closed afterwards
         try (InputStream input = connection.getInputStream();
              FileOutputStream output = new FileOutputStream(zipFile)) {
            byte[] buffer = new byte[4096];

            while(true) {
               int read = input.read(buffer);
               if(read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
            }

            // Reached only after the whole response body has been copied.
            listener.onDownloaded();
         }
      } catch (Throwable e) {
         Logger2.d(e);
         // Every failure ends up here. The error is logged and the flag is reset so that a new
         // download can start.
         listener.owner.downloading = false;
      } finally {
         if(connection != null) {
            connection.disconnect();
         }
      }
   }
}
