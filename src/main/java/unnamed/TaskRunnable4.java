/*
 * Packs two objects and a kind into a Runnable, so one class can carry several deferred tasks
 * whose arguments are fixed at construction. run picks the task by kind and casts both objects to
 * that task's types. The tasks cover camera and capture callbacks, a share chooser, a credential
 * error report, an XML cursor insert, a translation footer update, a photo decode, and a payment
 * call. The photo decode posts its outcome back to the fragment's main handler, and the payment
 * result goes to a handler as message 1. Any kind outside 0 to 7 does nothing.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.exifinterface.media.ExifInterface;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import com.alipay.sdk.app.PayTask;
import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateFragment;
import com.mg.yurao.module.userinfo.vip.UnlockFeaturesFragmentV4;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

public final class TaskRunnable4
implements Runnable
{
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable4(final Object first, final Object second, final int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run()
    {
        final int kind = this.kind;
        final Object first = this.first;
        final Object second = this.second;
        switch(kind) {
            case 0:
                // R8 name CameraCallbackMap.n: onRequestSequenceAborted's lambda for a wrapped
                // capture callback (no sequence id is known there, hence -1)
                ((CameraUseCaseAdapter.CaptureCallbackContainer)first).getCaptureCallback().onCaptureSequenceAborted((CameraCaptureSession)second, -1);
                return;
            case 1: {
                final ComicTranslateFragment fragment = (ComicTranslateFragment)first;
                final ArrayList shareUris = (ArrayList)second;
                // Returns quietly once the fragment is detached, because getString and
                // startActivity need an attached fragment.
                if (!fragment.isAdded()) {
                    return;
                }
                // Shares every URI in the list at once as PNG images through the system chooser,
                // titled with the share button string.
                final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/png");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUris);
                // The flag lets the chosen app read the shared URIs.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.comic_translate_share_btn)));
                return;
            }
            case 2: {
                final CreateDigitalCredentialController controller = (CreateDigitalCredentialController)first;
                // R8 name controller.d(): the controller's callback; a missing error is reported
                // as an unknown one
                final CreateCredentialException result = (CreateCredentialException)second;
                final CredentialManagerCallback callback = controller.getCallback();
                callback.onError(result != null ? result : new CreateCredentialUnknownException("Unexpected configuration error"));
                return;
            }
            case 3:
                // R8 name Cursor.N1: one of the (QName) syncWrap lambdas of xmlbeans' Cursor;
                // insertElement's is taken here, through its public method
                ((Cursor)first).insertElement((QName)second);
                return;
            case 4: {
                final FileTranslateFragment fragment = (FileTranslateFragment)first;
                final String text = (String)second;
                // Skips the update when the fragment is detached or has no binding, since every
                // step below reads views from that binding.
                if (!fragment.isAdded() || fragment.mViewDataBinding == null) {
                    return;
                }
                fragment.mViewDataBinding.footerFrame.setVisibility(View.VISIBLE);
                // A null or empty text falls back to the please-wait string, and the same label
                // then goes to both the fourth and the third label.
                String label = text;
                if (TextUtils.isEmpty(text)) {
                    label = fragment.getString(R.string.please_wait);
                }
                final View labelFour = fragment.mViewDataBinding.labelFour;
                // Each label is null-checked on its own, and the cast requires any label that
                // exists to be a TextView.
                if (labelFour != null) {
                    ((TextView)labelFour).setText(label);
                }
                final View labelThree = fragment.mViewDataBinding.labelThree;
                if (labelThree != null) {
                    ((TextView)labelThree).setText(label);
                }
                // GONE hides the view without keeping its space.
                final View labelFive = fragment.mViewDataBinding.labelFive;
                if (labelFive != null) {
                    labelFive.setVisibility(View.GONE);
                }
                final View labelTwo = fragment.mViewDataBinding.labelTwo;
                if (labelTwo != null) {
                    labelTwo.setVisibility(View.GONE);
                }
                return;
            }
            case 5: {
                final PhotoSavedCallback callback = (PhotoSavedCallback)first;
                final File photoFile = (File)second;
                final ImageTranslateFragment fragment = callback.fragment;
                final Handler handler = fragment.mainHandler;
                // Declared outside the try so both catch blocks can recycle whatever bitmap was
                // decoded before a failure.
                Bitmap bitmap = null;
                try {
                    final String path = photoFile.getAbsolutePath();
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the image bounds, filling outWidth and outHeight
                    // without allocating pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    final int targetWidth = fragment.targetWidth;
                    final int targetHeight = fragment.targetHeight;
                    final int outWidth = options.outWidth;
                    final int outHeight = options.outHeight;
                    // The sample size is 1 when the image fits within the target on both sides, or
                    // else the larger rounded ratio, never below 1. Example: a 4000x3000 photo
                    // with a 1080x1920 target gives round(3000/1920)=2 and round(4000/1080)=4, so
                    // 4 is used and about 1000x750 is decoded.
                    options.inSampleSize = Math.max(1, targetWidth >= outWidth && targetHeight >= outHeight ? 1 : Math.max(Math.round((float)outHeight / targetHeight), Math.round((float)outWidth / targetWidth)));
                    options.inJustDecodeBounds = false;
                    // RGB_565 stores two bytes per pixel instead of four and keeps no alpha,
                    // halving the memory of the decoded photo.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    bitmap = BitmapFactory.decodeFile(path, options);
                    if (bitmap == null) {
                        // A decode that yields null ends the task after posting DispatchRunnable5
                        // with kind 9 to the main handler.
                        handler.post(new DispatchRunnable5(callback, 9));
                        return;
                    }

                    // Map the EXIF orientation tag to a rotation in degrees
                    int rotation = new ExifInterface(path).getAttributeInt("Orientation", 1);
                    // Orientation values 3, 6 and 8 become 180, 90 and 270 degrees. Any other
                    // value, including the default 1 when the tag is missing, means no rotation.
                    if (rotation != 3) {
                        if (rotation != 6) {
                            if (rotation != 8) {
                                rotation = 0;
                            } else {
                                rotation = 270;
                            }
                        } else {
                            rotation = 90;
                        }
                    } else {
                        rotation = 180;
                    }

                    if (rotation != 0) {
                        final Matrix rotateMatrix = new Matrix();
                        rotateMatrix.postRotate((float)rotation);
                        final Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateMatrix, true);
                        // createBitmap can hand back the same object. The source is recycled only
                        // when a distinct copy came back, so the bitmap kept is never recycled.
                        if (rotated != bitmap) {
                            bitmap.recycle();
                            bitmap = rotated;
                        }
                    }

                    final int scaleWidth = fragment.targetWidth;
                    // Scaling to the target runs only when the width differs. The x and y factors
                    // are computed separately, for example 1000x750 to 1080x1920 scales by 1.08
                    // and 2.56.
                    if (bitmap.getWidth() != scaleWidth) {
                        final int scaleHeight = fragment.targetHeight;
                        final int width = bitmap.getWidth();
                        final int height = bitmap.getHeight();
                        final Matrix scaleMatrix = new Matrix();
                        scaleMatrix.postScale((float)scaleWidth / width, (float)scaleHeight / height);

                        Bitmap scaled;
                        try {
                            scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, scaleMatrix, true);
                        } catch (final OutOfMemoryError ignored) {
                            scaled = bitmap;
                        }

                        if (scaled != bitmap) {
                            bitmap.recycle();
                            bitmap = scaled;
                        }
                    }
                    // On success the final bitmap goes to the main handler through
                    // MultiTaskRunnable5 with kind 4. It passes on with that task, so it is not
                    // recycled here.
                    handler.post(new MultiTaskRunnable5(callback, bitmap, 4));
                    return;
                } catch (final OutOfMemoryError e) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    handler.post(new DeferredActionRunnable2(callback, 8));
                    return;
                } catch (final Exception e) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    handler.post(new UiActionRunner(callback, 6));
                    return;
                }
            }
            case 6:
                // R8 name TakePictureRequest.b: onResult's lambda handing the saved file to the
                // request's on-disk callback
                ((TakePictureRequest)first).getOnDiskCallback().onImageSaved((ImageCapture.OutputFileResults)second);
                return;
            case 7: {
                final UnlockFeaturesFragmentV4 fragment = (UnlockFeaturesFragmentV4)first;
                final ApiResponse response = (ApiResponse)second;
                // The response data is cast to String and used as the payment order, so data of
                // any other type fails with ClassCastException before payV2 runs. The call runs on
                // whatever thread runs this task.
                final Map<String, String> payResult = new PayTask(fragment.requireActivity()).payV2((String)response.getData(), true);
                final Message message = new Message();
                // what = 1 tags the message so payHandler can tell a payment result from other
                // messages, and obj carries the result map from payV2.
                message.what = 1;
                message.obj = payResult;
                fragment.payHandler.sendMessage(message);
                return;
            }
            default:
                // The public-DNS SDK's own lambda (com.alibaba.pdns.manager.a.c) is not here: that SDK
                // is served by no registry, its obfuscated manager has no stand-in, and nothing in the
                // app builds this holder for it (the same as DelegatingCallback).
                return;
        }
    }
}
