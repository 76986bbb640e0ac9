/*
 * Runnable that runs one of six unrelated jobs picked by kind, casting target and argument to
 * whatever that job needs. Kind 0 copies a translation result onto a text track, and 1 compresses
 * a bitmap to a Base64 JPEG and posts it. Kind 2 requests an OCR access token for each document
 * task, 3 starts a model download, 4 routes a capture error, and any other kind queues a runnable
 * on a use case's executor. A kind paired with objects of the wrong types fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.camera.camera2.impl.UseCaseThreads;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.imagecapture.TakePictureRequest;

import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.http.req.GetAccessTokenReq;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.yurao.module.ar.TextTracker.Track;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.List;

public final class OcrTranslationTask implements Runnable {

    /**
     * Selects the branch in run, and so also fixes which concrete types target and argument must
     * have.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public OcrTranslationTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object callback = this.argument;
        Object self = this.target;
        switch (kind) {
            case 0:
                ((Track) self).translation = ((BaseTranslateVO) callback).getTranslateResult();
                break;
            case 1:
                Bitmap bitmap = (Bitmap) self;
                ErrorSink errorSink = (BackgroundResultHolder) callback;
                
                // A missing or recycled bitmap cannot be compressed, so the holder gets null
                // instead of a string.
                if (bitmap == null || bitmap.isRecycled()) {
                    errorSink.postValue(null);
                    break;
                }
                
                //有道OCR API限制：图片必须小于2MB
                // Base64编码会增加约33%的大小，所以原始图片应该控制在1.5MB以内
                final int MAX_SIZE_BYTES = 1536 * 1024; // 1.5MB
                
                // 压缩图片到指定大小以内
                try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                    // 先尝试高质量压缩
                    int quality = 100;
                    // Quality 100 is tried first; when that already fits, the else branch below
                    // posts it without encoding again.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    byte[] imageBytes = baos.toByteArray();
    
                    String.format("有道OCR图片大小(100%%质量): %dKB", imageBytes.length / 1024);
                    
                    // 如果超过目标大小，逐步降低质量
                    if (imageBytes.length > MAX_SIZE_BYTES) {
                        baos.reset();
                        quality = 90; // 从90%开始尝试
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                        imageBytes = baos.toByteArray();
                        String.format("有道OCR图片超过1.5MB，降低质量到%d%%: %dKB", quality, imageBytes.length / 1024);
                        
                        // 如果还是太大，继续降低质量，最低到65%
                        while (imageBytes.length > MAX_SIZE_BYTES) {
                            if (quality <= 65) {
                                String.format("有道OCR已达最低质量%d%%，停止压缩", 65);
                                break;
                            }
                            quality -= 5;
                            // Keeps quality at the floor if a different start value or step would
                            // otherwise jump past 65.
                            if (quality < 65) {
                                quality = 65;
                            }
                            baos.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                            imageBytes = baos.toByteArray();
                            String.format("有道OCR图片仍过大，降低质量到%d%%: %dKB", quality, imageBytes.length / 1024);
                        }
                        
                        if (imageBytes.length > MAX_SIZE_BYTES) {
                            String.format("有道OCR警告：图片即使降至%d%%质量仍有%dKB，base64后可能超过2MB限制", 
                                quality, imageBytes.length / 1024);
                        }
                    
                        // An encoding still above the limit after the loop is posted anyway; only
                        // an empty one is turned into null.
                        if (imageBytes.length > 0) {
                            String base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                            errorSink.postValue(base64);
                        } else {
                            errorSink.postValue(null);
                        }
                    } else {
                        errorSink.postValue(Base64.encodeToString(imageBytes, Base64.NO_WRAP));
                    }
                } catch (Exception e) {
                    errorSink.postValue(null);
                }
                break;
            case 2:
                CloudTranslateFragment cloudTranslateFragment = (CloudTranslateFragment) self;
                List<DocTranslateTask> list = (List) callback;
                HashSet ALLOWED_EXTENSIONS = CloudTranslateFragment.SUPPORTED_EXTENSIONS;

                // Tasks are handled in list order, and each one starts its own asynchronous token
                // request; the loop does not wait for responses.
                for (DocTranslateTask task : list) {
                    // Once the fragment can no longer update its UI, the rest of the list is
                    // abandoned rather than skipped task by task.
                    if (!cloudTranslateFragment.canUpdateUi()) break;

                    // Null tasks and tasks without an id are skipped without any cancel callback.
                    if (task == null || task.getTaskId() == null) {
                        continue;
                    }

                    Context appContext = cloudTranslateFragment.appContext;
                    if (appContext == null) {
                        continue;
                    }
                    task.getTaskId();

                    final TranslationTaskManager manager =
                            TranslationTaskManager.getInstance();

                    String taskId = task.getTaskId();

                    // 执行翻译
                    DocTranslateCallback taskCallback = new DocTranslateCallback(
                            cloudTranslateFragment, task
                    );

                    // Null ids were already skipped above, so this check catches an empty id and
                    // reports that task as cancelled.
                    if (taskId == null || taskId.isEmpty()) {
                        new IllegalArgumentException("taskId is null");
                        taskCallback.onTaskCancelled();
                        continue;
                    }
                    // The client id and the secret must both be present; with no API config, the
                    // secret stays null and the task is cancelled.
                    String mgClientId = TranslateUtils.getBdAiOcrKey(appContext);
                    ApiConfig apiConfig = TranslateUtils.getApiConfig();
                    String bdSecret = null;

                    if (apiConfig != null) {
                        bdSecret = apiConfig.getBdAiOcrSecret(appContext);
                    }
                    if (mgClientId == null || bdSecret == null) {
                        new Exception(
                                appContext.getString(StringResources.doc_translate_error_api_key_invalid));
                        taskCallback.onTaskCancelled();
                        continue;
                    }

                    // 首先获取access_token
                    // 创建Token请求
                    GetAccessTokenReq tokenReq = new GetAccessTokenReq();
                    // With the client_credentials grant, the token is asked for with the id and
                    // secret alone.
                    tokenReq.setGrantType("client_credentials");
                    tokenReq.setClientId(mgClientId);
                    tokenReq.setClientSecret(bdSecret);


                    // 获取访问令牌
                    ApiServices.getInstance()
                            .baiduAiOcr
                            .getAccessToken(GsonMapConverter.convertToMap(tokenReq))
                            .map(new TokenResponseMapper())
                            .onErrorReturn(new ResponseMapper(0))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    new TokenSuccessCallback(
                                            manager, taskCallback, appContext, taskId
                                    ),
                                    new TokenErrorCallback(taskCallback, appContext));

                }
                break;
            case 3:
                ((InpaintModelManager) self).downloadModel((InpaintModelManager.ModelDownloadCallback) callback);
                break;
            case 4:
                // The request's error goes to whichever capture callback it carries.
                TakePictureRequest request = (TakePictureRequest) self;
                // When both callbacks are set, the in-memory callback takes precedence; when
                // neither is set, the error is dropped.
                if (request.getInMemoryCallback() != null) {
                    request.getInMemoryCallback().onError((ImageCaptureException) callback);
                } else if (request.getOnDiskCallback() != null) {
                    request.getOnDiskCallback().onError((ImageCaptureException) callback);
                }
                break;
            default:
                ((UseCaseThreads) self).getSequentialExecutor().execute((Runnable) callback);
                break;
        }
    }
}
