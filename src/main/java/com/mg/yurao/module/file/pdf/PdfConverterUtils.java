package com.mg.yurao.module.file.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * PDF 渲染、打开与缩放算法工具类
 * <p>
 * 通用的 PDF 核心操作：
 * - PdfOpenResult: PDF 打开结果封装
 * - openPdf(): 尝试直接打开或复制到缓存文件后打开
 * - renderPage(): 安全渲染单页（含 OOM 兜底）
 * - computeScale(): 根据内存预算计算单页最大缩放比例
 * - closeQuietly(): 静默关闭所有 PDF 相关资源
 * <p>
 * 使用方式：
 *   PdfOpenResult result = PdfConverterUtils.openPdf(context, uri);
 *   // 使用 result.descriptor 创建 PdfRenderer 并渲染页面
 *   PdfConverterUtils.closeQuietly(renderer, result);
 */
public class PdfConverterUtils {

    /**
     * PDF 打开结果封装类
     * 封装 ParcelFileDescriptor 和可选的临时文件引用
     */
    public static final class PdfOpenResult {
        /**
         * PDF 文件的文件描述符
         * 用于创建 PdfRenderer，关闭后不可再使用
         */
        public final ParcelFileDescriptor descriptor;
        /**
         * 临时缓存文件引用
         * 仅在复制方式打开时非 null，关闭时用于清理临时文件
         */
        public final File file;

        /**
         * 构造函数
         *
         * @param descriptor PDF 的文件描述符
         * @param file       临时缓存文件（可为 null）
         */
        public PdfOpenResult(ParcelFileDescriptor descriptor, File file) {
            this.descriptor = descriptor;
            this.file = file;
        }
    }

    /**
     * 尝试打开 PDF 文件
     * <p>
     * 策略：
     * 1. 先尝试通过 ContentResolver.openFileDescriptor() 直接打开（高效，无需复制）
     * 2. 如果直接打开失败，则复制到应用缓存目录后重新打开
     * 3. 复制超过 100MB 时终止并返回 null
     *
     * @param context 上下文对象
     * @param uri     PDF 文件的 URI
     * @return PdfOpenResult 包含文件描述符和临时文件引用（复制方式时），失败时返回 null
     */
    @Nullable
    public static PdfOpenResult openPdf(@NonNull Context context, @NonNull Uri uri) {
        // 策略1：直接打开文件描述符（最高效）
        try {
            // openFileDescriptor can also return null without throwing. That case falls through to
            // the copy path too.
            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
            if (pfd != null) {
                // file stays null here, so closeQuietly has no temp file to delete after a direct
                // open.
                return new PdfOpenResult(pfd, null);
            }
        } catch (SecurityException se) {
            // 安全限制，转入复制方式
            se.getMessage();
        } catch (FileNotFoundException fnfe) {
            // 文件不存在，转入复制方式
            fnfe.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }

        // 策略2：复制到应用缓存目录后打开（兜底方案）
        File tempFile = null;
        try {
            // 在应用缓存目录创建临时文件
            tempFile = File.createTempFile("temp_pdf_", ".pdf", context.getCacheDir());
            try (InputStream is = context.getContentResolver().openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(tempFile)) {
                if (is == null) {
                    tempFile.delete();
                    return null;
                }

                byte[] buffer = new byte[8192];
                int len;
                long totalSize = 0;
                // The limit is 100 * 1024 * 1024 = 104,857,600 bytes. The check runs after each
                // write, so the file can pass the limit by up to one 8 KB buffer before copying
                // stops.
                long maxSize = 100 * 1024 * 1024; // 最大100MB，防止缓存目录被大文件撑满

                // 分块读取并写入临时文件，同时检查文件大小
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    totalSize += len;
                    if (totalSize > maxSize) {
                        // 超过最大限制，终止复制
                        tempFile.delete();
                        return null;
                    }
                }
            }

            // 以只读模式打开临时文件
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY);
            // The temp file now belongs to the caller, who must pass this result to closeQuietly
            // for it to be deleted.
            return new PdfOpenResult(pfd, tempFile);

        } catch (IOException e) {
            e.getMessage();
            // 出错时清理已创建的临时文件
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
            return null;
        }
    }

    /**
     * 渲染指定页面为 Bitmap
     * <p>
     * 包含以下安全机制：
     * <ul>
     *   <li>OOM 兜底：捕获 OutOfMemoryError 后触发 GC 并返回 null，
     *       避免整个应用崩溃，由上层决定如何处理渲染失败</li>
     *   <li>最大尺寸限制：单页渲染后的宽高不超过 2048 像素，
     *       防止超大 Bitmap 导致内存溢出</li>
     *   <li>按内存预算缩放：使用 computeScale() 根据可用内存和页数
     *       动态缩小渲染尺寸</li>
     * </ul>
     *
     * @param renderer       PdfRenderer 实例
     * @param pageIndex      页面索引（从 0 开始）
     * @param availableBytes 可用于渲染的内存字节数
     * @param pageCount      待渲染的总页数（用于内存配额分配）
     * @return 渲染后的 Bitmap，渲染失败时返回 null
     */
    @Nullable
    public static Bitmap renderPage(@NonNull PdfRenderer renderer, int pageIndex, long availableBytes, int pageCount) {
        // Declared outside the try so that finally can close the page even when rendering throws.
        PdfRenderer.Page page = null;
        try {
            page = renderer.openPage(pageIndex);
            int width = page.getWidth();
            int height = page.getHeight();

            // 单页最大尺寸限制：2048 像素
            // 超过此尺寸的页面（如细长型海报、高清扫描件）会被等比缩小
            int maxSize = 2048;
            float scale = 1.0f;
            if (width > maxSize || height > maxSize) {
                // For example, a 1000 x 4000 page gives min(2.048, 0.512) = 0.512 and renders as
                // 512 x 2048.
                scale = Math.min(maxSize / (float) width, maxSize / (float) height);
            }

            // 根据内存预算动态计算缩放比例
            scale = Math.min(scale, computeScale(width, height, availableBytes, pageCount));

            // 根据计算出的缩放比例创建 Bitmap
            int targetWidth = Math.max(1, Math.round(width * scale));
            int targetHeight = Math.max(1, Math.round(height * scale));

            // PdfRenderer 只接受 ARGB_8888 格式的目标位图
            Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            
            // 绘制白色背景（PDF 默认背景通常是透明的，视觉上需要白底）
            new Canvas(bitmap).drawColor(android.graphics.Color.WHITE);

            // 渲染到 Bitmap（RENDER_MODE_FOR_DISPLAY 适用于界面的显示）
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;

        } catch (OutOfMemoryError oom) {
            // OOM 兜底：捕获内存溢出错误，触发 GC 并返回 null
            oom.getMessage();
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. Either
            // way the caller gets null.
            System.gc();
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        } finally {
            // 确保 page 资源被关闭，防止资源泄漏
            if (page != null) {
                // PdfRenderer allows only one open page at a time. Every path must close the page
                // before the next openPage.
                page.close();
            }
        }
    }

    /**
     * 根据内存预算计算单页渲染的缩放比例
     * <p>
     * 算法说明：
     * <ol>
     *   <li>每页预算 = max(可用内存 / 页数, 512KB) / 2，作为像素数上限</li>
     *   <li>页面像素数（宽 × 高）超出预算时，按面积比例开方缩小，下限 0.1</li>
     *   <li>未超出预算时不缩放</li>
     * </ol>
     *
     * @param width          页面原始宽度（像素）
     * @param height         页面原始高度（像素）
     * @param availableBytes 可用于渲染的内存字节数
     * @param pageCount      待渲染的总页数
     * @return 缩放比例因子（0.1 <= factor <= 1.0）
     */
    public static float computeScale(int width, int height, long availableBytes, int pageCount) {
        // 每页像素预算：按页数平分内存，至少 512KB，再除以 2
        double pixelBudget = Math.max(availableBytes / Math.max(pageCount, 1), 512 * 1024L) / 2.0;

        // 页面原始像素数
        double pixels = (double) width * height;

        // The per-page byte share uses integer division, and a pageCount below 1 counts as 1. For
        // example, 64 MB over 16 pages is 4,194,304, halved to a budget of 2,097,152. A 2048 x
        // 2048 page (4,194,304 pixels) then gets sqrt(0.5), about 0.707, or roughly 1448 x 1448.
        // Pages with zero area return 1.0.
        if (pixels > 0 && pixels > pixelBudget) {
            // 需求超出预算，按比例缩小（下限 0.1，避免缩放到不可读尺寸）
            return (float) Math.max(Math.sqrt(pixelBudget / pixels), 0.1);
        } else {
            // 需求在预算内，无需缩放
            return 1.0f;
        }
    }

    /**
     * 静默关闭所有 PDF 相关资源
     * <p>
     * 包括渲染器、文件描述符和临时文件。每步操作都捕获异常，
     * 确保任何一步失败不影响后续资源的清理。
     *
     * @param renderer PdfRenderer（可为 null）
     * @param result   PDF 打开结果（包含文件描述符和临时文件）
     */
    public static void closeQuietly(@Nullable PdfRenderer renderer, @Nullable PdfOpenResult result) {
        // 关闭渲染器
        if (renderer != null) {
            try {
                // The renderer is closed before the descriptor it reads from.
                renderer.close();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // 关闭文件描述符
        if (result != null) {
            try {
                if (result.descriptor != null) result.descriptor.close();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // 删除临时复制文件（仅在复制方式打开时才有）
        if (result != null) {
            // Deletion comes last, after the descriptor on this file has been closed.
            try {
                if (result.file != null && result.file.exists()) {
                    if (!result.file.delete()) {
                        result.file.getAbsolutePath();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
