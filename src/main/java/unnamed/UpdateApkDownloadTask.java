/*
 * Downloads an update APK through the system DownloadManager and installs it once checks pass. The
 * constructor first looks up the download id stored under "lastId". A successful download less
 * than an hour old whose file still exists is installed at once, a running one is re-attached by
 * registering the receiver, and a failed one is removed before a new download is enqueued. The
 * receiver re-queries the tracked download on each matching broadcast, installing on success and
 * unregistering on success or failure. installApk installs only an archive whose package name,
 * version code, signing certificate and optional stored file hash all match.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.update.InstallActivity;

import java.io.File;
import java.security.MessageDigest;

public final class UpdateApkDownloadTask {
   public final BasicApp context;
   public DownloadManager downloadManager;
   public DownloadManager.Request request;
   /**
    * The receiver filters its query by this id, so it must hold the tracked download before any
    * broadcast arrives.
    */
   public long downloadId;
   /**
    * Makes registerReceiver and unregisterReceiver safe to call more than once.
    */
   public boolean receiverRegistered = false;
   public File apkFile;
   public final BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public final void onReceive(Context context, Intent intent) {
         Cursor cursor = null;
         DownloadManager.Query query = new DownloadManager.Query();
         UpdateApkDownloadTask dt = UpdateApkDownloadTask.this;
         query.setFilterById(dt.downloadId);
         try {
            cursor = dt.downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
               int status_index = cursor.getColumnIndex("status");
               int currentSize_index = cursor.getColumnIndex("bytes_so_far");
               if (status_index >= 0) {
                  final int status = cursor.getInt(status_index);
                  if (currentSize_index >= 0) {
                     cursor.getInt(currentSize_index);
                  }
                  // Statuses 8 and 16 are DownloadManager's successful and failed states. Any
                  // other status leaves the receiver registered, so a later broadcast checks
                  // again.
                  if (status == 8) {
                     int localuri_index = cursor.getColumnIndex("local_uri");
                     if (localuri_index >= 0) {
                        final String localuri = cursor.getString(localuri_index);
                        if (localuri != null) {
                           final String path = localuri.replace("file://", "");
                           UpdateApkDownloadTask.this.apkFile = new File(path);
                           installApk(UpdateApkDownloadTask.this.apkFile);
                           unregisterReceiver();
                        } else {
                           unregisterReceiver();
                        }
                     } else {
                        unregisterReceiver();
                     }
                  } else if (status == 16) {
                     Toast.makeText(UpdateApkDownloadTask.this.context, UpdateApkDownloadTask.this.context.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                     unregisterReceiver();
                  }
               }
            }
         } catch (Exception e) {
            e.getMessage();
         } finally {
            if (cursor != null) {
               if (!cursor.isClosed()) {
                  cursor.close();
               }
            }
         }
      }
   };

   public UpdateApkDownloadTask(String downloadUrl, String title) {
      this.context = BasicApp.basicApp;
      // A stored id of 0 means no earlier download was recorded.
      long lastId = PreferenceStore2.getInstance(this.context).getLong("lastId", 0);
      if (lastId > 0L) {
         if (this.downloadManager == null) {
            this.downloadManager = (DownloadManager)this.context.getSystemService(Context.DOWNLOAD_SERVICE);
         }
         DownloadManager.Query query = new DownloadManager.Query();
         query.setFilterById(lastId);
         Cursor cursor = null;
         try {
            cursor = this.downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
               int statusIndex = cursor.getColumnIndex("status");
               int timestampIndex = cursor.getColumnIndex("last_modified_timestamp");
               // If either column is missing, the constructor returns at the else branch below
               // without starting any download.
               if (statusIndex >= 0 && timestampIndex >= 0) {
                  int status = cursor.getInt(statusIndex);
                  long lastModified = cursor.getLong(timestampIndex);
                  // 3600000 ms is one hour. A download finished 30 minutes ago gives 1800000 <
                  // 3600000 and is reused, while an older one falls through to a fresh download.
                  if (status == 8 && System.currentTimeMillis() - lastModified < 3600000L) {
                     // Builds the same first-choice name that enqueueDownload uses, so a download
                     // of the same URL maps to the same file.
                     String safeFileName = VipChecker.toSafeFileName(downloadUrl);
                     this.apkFile = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), safeFileName + ".apk");
                     if (this.apkFile.exists()) {
                        installApk(this.apkFile);
                        return;
                     }
                     // The record shows success but the file is gone, so the entry is dropped and
                     // lastId is reset to 0 before a fresh download starts.
                     this.downloadManager.remove(lastId);
                     PreferenceStore2.getInstance(this.context).putLong(0L, "lastId");
                  } else if (status == 2) {
                     this.downloadId = lastId;
                     IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                     filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
                     registerReceiver(filter);
                     return;
                  } else if (status == 16) {
                     this.downloadManager.remove(lastId);
                     PreferenceStore2.getInstance(this.context).putLong(0L, "lastId");
                  }
               } else {
                  return;
               }
            }
         } catch (Exception e) {
         } finally {
            if (cursor != null && !cursor.isClosed()) {
               cursor.close();
            }
         }
      }

      // Also reached for pending or paused downloads, successes older than an hour, removed
      // entries, an empty query result or a swallowed query error.
      try {
         enqueueDownload(downloadUrl, title);
         IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
         filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
         registerReceiver(filter);
      } catch (Exception e) {
      }
   }

   /**
    * Returns the uppercase hex SHA-256 of the first certificate, or null when there are no
    * signatures or hashing throws. A 32-byte digest yields 64 characters.
    */
   public static String signatureSha256(PackageInfo pi) {
      Signature[] signs;
      // From Android P on, signatures come from signingInfo. With several signers the APK content
      // signers are used, otherwise the signing certificate history.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         SigningInfo si = pi.signingInfo;
         if (si != null) {
            if (si.hasMultipleSigners()) {
               signs = si.getApkContentsSigners();
            } else {
               signs = si.getSigningCertificateHistory();
            }
         } else {
            signs = null;
         }
      } else {
         signs = pi.signatures;
      }
      if (signs != null && signs.length != 0) {
         byte[] certDer = signs[0].toByteArray();
         try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] hash = md.digest(certDer);
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
               // A Byte argument to %X is formatted as unsigned, so byte -1 becomes "FF" and byte
               // 10 becomes "0A".
               sb.append(String.format("%02X", b));
            }
            return sb.toString();
         } catch (Throwable e) {
            return null;
         }
      }
      return null;
   }

   public static void installApk(File file) {
      // A missing file is returned without deletion. Every later rejection deletes the file
      // through discardApk.
      if (file == null || !file.exists()) {
         return;
      }
      Context ctx = BasicApp.basicApp;
      if (ctx == null) {
         discardApk(file);
         return;
      }
      PackageManager pm = ctx.getPackageManager();
      if (pm == null) {
         discardApk(file);
         return;
      }

      int pkgFlag = Build.VERSION.SDK_INT >=
              Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES | PackageManager.GET_META_DATA
              : PackageManager.GET_SIGNATURES | PackageManager.GET_META_DATA;

      PackageInfo pkgInfo = null;
      try {
         pkgInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), pkgFlag);
      } catch (Throwable e) {
         discardApk(file);
         return;
      }

      // Only an archive with this exact package name is accepted. A null result from reading the
      // archive is rejected too.
      if (pkgInfo == null || !"com.mg.yurao".equals(pkgInfo.packageName)) {
         discardApk(file);
         return;
      }

      long incomingVersionCode = Build.VERSION.SDK_INT >=
              Build.VERSION_CODES.P ? pkgInfo.getLongVersionCode() : (long) pkgInfo.versionCode;

      // The version code must be above 497: 497 is rejected and 498 passes.
      if (incomingVersionCode <= 497L) {
         discardApk(file);
         return;
      }

      String sha256Hash = signatureSha256(pkgInfo);

      String packageName = ctx.getPackageName();
      int installedFlags = Build.VERSION.SDK_INT >=
              Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
      String installedSha = null;
      try {
         installedSha = signatureSha256(pm.getPackageInfo(packageName, installedFlags));
      } catch (Throwable e) {
      }

      // If either certificate hash is unavailable the archive is rejected, so a failed lookup of
      // the installed package never allows installation.
      if (TextUtils.isEmpty(sha256Hash) || TextUtils.isEmpty(installedSha)) {
         discardApk(file);
         return;
      }

      if (!sha256Hash.equalsIgnoreCase(installedSha)) {
         String incomingPrefix = sha256Hash.substring(0, Math.min(16, sha256Hash.length()));
         String installedPrefix = installedSha.substring(0, Math.min(16, installedSha.length()));
         discardApk(file);
         return;
      }

      // The whole-file hash check runs only when an expected hash has been stored. With none
      // stored, only the certificate checks apply.
      String expectedSha = PreferenceStore2.getInstance(ctx).getString("UPDATE_EXPECTED_HASH", null);
      if (!TextUtils.isEmpty(expectedSha)) {
         String actualSha = null;
         // Streams the file in 8 KB chunks so the whole APK never has to be held in memory.
         try (java.io.FileInputStream fis = new java.io.FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = fis.read(buffer)) != -1) {
               digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
               sb.append(String.format("%02X", b));
            }
            actualSha = sb.toString();
         } catch (Throwable e) {
            file.getAbsolutePath();
         }

         if (!TextUtils.isEmpty(actualSha) && expectedSha.equalsIgnoreCase(actualSha)) {
            // Checksum matches, proceed with installation
         } else {
            // Checksum mismatch or file read error, delete the file
            discardApk(file);
            return;
         }
      }

      file.getAbsolutePath();

      Intent installIntent = new Intent(Intent.ACTION_VIEW);
      installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      // First attempt: the file is shared through a FileProvider URI whose authority is the
      // package name plus ".fileprovider", with read permission granted.
      try {
         installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         installIntent.setDataAndType(
                 FileProvider.getUriForFile(BasicApp.basicApp, BasicApp.basicApp.getApplicationContext().getPackageName() + ".fileprovider",
                         file),
                 "application/vnd.android.package-archive"
         );
         BasicApp.basicApp.startActivity(installIntent);
      } catch (Exception e) {
         // If starting that intent throws and this app may request installs, the same data and
         // type are set again. Otherwise the intent is redirected to InstallActivity, with the
         // file path in the extra "start_install_file_key".
         if (BasicApp.basicApp.getPackageManager().canRequestPackageInstalls()) {
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(
                    FileProvider.getUriForFile(BasicApp.basicApp, BasicApp.basicApp.getApplicationContext().getPackageName() + ".fileprovider",
                            file),
                    "application/vnd.android.package-archive"
            );
         } else {
            installIntent.setClass(BasicApp.basicApp, InstallActivity.class);
            installIntent.putExtra("start_install_file_key", file.getAbsolutePath());
         }
         // This second startActivity is not inside a try block, so an exception here propagates to
         // the caller.
         BasicApp.basicApp.startActivity(installIntent);
         file.getAbsolutePath();
      }
   }

   // Removes an APK that failed the checks
   private static void discardApk(File file) {
      file.getAbsolutePath();
      // A failed delete, whether by a false result or an exception, is ignored.
      try {
         file.delete();
      } catch (Throwable ignored) {}
   }

   /**
    * Queues the download into the app's external Downloads folder and records its id.
    */
   public final void enqueueDownload(String downloadUrl, String title) {
      this.request = new DownloadManager.Request(Uri.parse(downloadUrl));
      this.request.setAllowedOverRoaming(true);
      this.request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
      this.request.setTitle(title);
      this.request.setDescription(this.context.getString(R.string.offline_downloading));
      this.request.setVisibleInDownloadsUi(true);
      this.request.setMimeType("application/vnd.android.package-archive");

      String safeFileName = VipChecker.toSafeFileName(downloadUrl);
      // The file name is derived from the URL with ".apk" appended.
      this.apkFile = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 
              TypedFactory2.concat(safeFileName, ".apk"));

      // If the file already exists, try to delete the old one.
      if (this.apkFile.exists()) {
         // If an old file cannot be deleted, the download goes to "<name>_<millis>.apk" instead,
         // so it never collides with the stale file.
         if (!this.apkFile.delete()) {
            this.apkFile.getAbsolutePath();
            // If it cannot be deleted, use a unique name instead
            this.apkFile = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 
                    new StringBuilder(safeFileName).append("_")
                    .append(System.currentTimeMillis())
                    .append(".apk")
                    .toString());
            this.apkFile.getName();
         }
      }
      this.request.setDestinationUri(Uri.fromFile(this.apkFile));
      if (this.downloadManager == null) {
         this.downloadManager = (DownloadManager)this.context.getSystemService(Context.DOWNLOAD_SERVICE);
      }
      DownloadManager manager = this.downloadManager;
      // When the DownloadManager service is unavailable nothing is enqueued, and downloadId keeps
      // its previous value.
      if (manager != null) {
         this.downloadId = manager.enqueue(this.request);
      }

      // Persisting the id lets a later construction find this download under "lastId".
      PreferenceStore2.getInstance(this.context).putLong(this.downloadId, "lastId");
   }

   public final void registerReceiver(IntentFilter filter) {
      if (this.receiverRegistered) {
         return;
      }
      try {
         // From Android 13 a receiver must declare its export state. Exported lets the
         // DownloadManager's system broadcasts reach it.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(this.receiver, filter, Context.RECEIVER_EXPORTED);
         } else {
            this.context.registerReceiver(this.receiver, filter);
         }
         // The flag is set only after registration succeeds, so a failed attempt can be retried.
         this.receiverRegistered = true;
      } catch (Exception e) {
      }
   }

   public final void unregisterReceiver() {
      if (!this.receiverRegistered) {
         return;
      }
      try {
         this.context.unregisterReceiver(this.receiver);
         this.receiverRegistered = false;
      } catch (IllegalArgumentException e) {
         this.receiverRegistered = false;
      } catch (Exception e) {
      }
   }
}
