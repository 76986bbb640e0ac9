/*
 * Removes marked rectangles, typically text, from an Android Bitmap by building a single-channel
 * mask and running OpenCV's Telea inpainting, with each OpenCV call made through reflection
 * helpers that look up methods on cached Class references. Static flags record whether OpenCV is
 * usable: initOpenCV sets them from the native library load, isOpenCVAvailable fills the class
 * cache on first use, and resetState clears everything, including the smart-inpaint probe. Each
 * public inpaint method checks availability, copies the bitmap to an RGBA Mat, converts it to BGR,
 * builds and grows the mask, inpaints, converts back and writes a new ARGB_8888 bitmap, returning
 * null on failure instead of throwing.
 */
package com.mg.translation.inpaint;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.photo.Photo;

/**
 * OpenCV 反射调用辅助类
 * <p>
 * 通过反射调用 OpenCV 方法。
 * 运行时通过 {@link #isOpenCVAvailable()} 检查 OpenCV 是否可用。
 * </p>
 */
public class OpenCVReflectionHelper {

    private static final String TAG = "OpenCVReflectionHelper";

    //  OpenCV ClassName
    private static final String CLASS_OPENCV_LOADER = "org.opencv.android.OpenCVLoader";
    private static final String CLASS_MAT = "org.opencv.core.Mat";
    private static final String CLASS_UTILS = "org.opencv.android.Utils";
    private static final String CLASS_IMGPROC = "org.opencv.imgproc.Imgproc";
    private static final String CLASS_PHOTO = "org.opencv.photo.Photo";
    private static final String CLASS_CORE = "org.opencv.core.Core";
    private static final String CLASS_SIZE = "org.opencv.core.Size";
    private static final String CLASS_SCALAR = "org.opencv.core.Scalar";
    private static final String CLASS_RECT = "org.opencv.core.Rect";
    private static final String CLASS_CVTYPE = "org.opencv.core.CvType";
    private static final String CLASS_MAT_OF_DOUBLE = "org.opencv.core.MatOfDouble";

    //  状态 
    /**
     * OpenCV 是否可用（库加载成功）
     */
    private static boolean sOpenCVAvailable = false;

    /**
     * 类是否已加载（缓存结果）
     */
    private static boolean sClassesLoaded = false;

    /**
     * Mat 类
     */
    private static Class<?> sMatClass;

    /**
     * Utils 类
     */
    private static Class<?> sUtilsClass;

    /**
     * Imgproc 类
     */
    private static Class<?> sImgprocClass;

    /**
     * Photo 类
     */
    private static Class<?> sPhotoClass;

    /**
     * Size 类
     */
    private static Class<?> sSizeClass;

    /**
     * Scalar 类
     */
    private static Class<?> sScalarClass;

    /**
     * Rect 类
     */
    private static Class<?> sRectClass;

    /**
     * Core 类
     */
    private static Class<?> sCoreClass;

    // 初始化状态 
    /**
     * 初始化 OpenCV
     * 先尝试 {@link OpenCVLoader#initLocal()}，未成功时通过 {@link #verifyOpenCVLoaded()} 验证 native 库是否已可用。
     */
    public static boolean initOpenCV() {
        // 先尝试 initLocal
        try {
            // initLocal is static, so it is invoked with a null receiver, and its boxed Boolean
            // result is checked for null before unboxing.
            Class<?> loaderClass = OpenCVLoader.class;
            Method initMethod = loaderClass.getMethod("initLocal");
            Boolean result = (Boolean) initMethod.invoke(null);
            // Only a true result counts as success; the forced reload refreshes the class cache
            // even if an earlier loadClasses run had already marked it loaded or failed.
            if (result != null && result) {
                sOpenCVAvailable = true;
                loadClasses(true); // 强制重新加载类
                return true;
            }
        } catch (InvocationTargetException e) {
            // initLocal 内部失败时，继续通过 verifyOpenCVLoaded() 验证 native 库是否实际可用
        } catch (UnsatisfiedLinkError e) {
            // 库加载失败
        } catch (Exception e) {
        }

        // 验证 native 库是否实际可用（可能通过其他路径已加载）
        return verifyOpenCVLoaded();
    }


    /**
     * OpenCV 是否可用
     *
     * @return true 表示 OpenCV 可用
     */
    public static boolean isOpenCVAvailable() {
        // On the first query the class cache is filled and, if the references resolve, the flag is
        // set true; later calls return the cached flag until resetState or a forced reload changes
        // it.
        if (!sClassesLoaded) {
            loadClasses();
        }
        return sOpenCVAvailable;
    }

    /**
     * 验证 OpenCV native 库是否实际可用
     * 通过尝试创建一个 Mat 对象来验证 native 库是否真正可用。
     */
    private static boolean verifyOpenCVLoaded() {
        // The forced reload below sets sOpenCVAvailable to true when the classes resolve, so every
        // exit of this method overwrites it with the real outcome of the Mat probe.
        try {
            // 首先确保 Mat 类已加载
            loadClasses(true);

            if (sMatClass == null) {
                sOpenCVAvailable = false;
                return false;
            }

            // 尝试创建一个 Mat 对象来验证 native 库是否真正可用
            // 如果 native 库未加载，构造函数中的 native 调用会抛出 UnsatisfiedLinkError
            Object testMat = sMatClass.getDeclaredConstructor().newInstance();
            // 如果能走到这里，说明 native 库已可用
            Method releaseMethod = sMatClass.getMethod("release");
            // The probe Mat is released straight away so the check leaves no matrix allocated.
            releaseMethod.invoke(testMat);
            sOpenCVAvailable = true;
            return true;
        } catch (UnsatisfiedLinkError e) {
            // Both failure branches record OpenCV as unusable, and because the class cache is now
            // marked loaded, every public inpaint method will return null.
            sOpenCVAvailable = false;
            return false;
        } catch (Exception e) {
            sOpenCVAvailable = false;
            return false;
        }
    }

    /**
     * 加载所有 OpenCV 类
     */
    private static void loadClasses() {
        // Non-forcing entry used by isOpenCVAvailable, so a cached attempt, successful or not, is
        // reused.
        loadClasses(false);
    }

    /**
     * 加载所有 OpenCV 类
     * <p>
     * 注意：此方法仅负责加载类引用，不验证 native 库是否可用。
     *
     * @param force true 强制重新加载类
     */
    private static void loadClasses(boolean force) {
        // Without force the first attempt is final; initOpenCV and verifyOpenCVLoaded pass force
        // to re-resolve the references.
        if (sClassesLoaded && !force) {
            return;
        }
        try {
            // Class literals resolve the types directly, so the reflective helpers below only look
            // up methods and fields by name on these cached references.
            sMatClass = Mat.class;
            sUtilsClass = Utils.class;
            sImgprocClass = Imgproc.class;
            sPhotoClass = Photo.class;
            sSizeClass = Size.class;
            sScalarClass = Scalar.class;
            sRectClass = org.opencv.core.Rect.class;

            // 访问 Core.VERSION 触发 Core 类加载
            String version = Core.VERSION;
            sCoreClass = Core.class;

            sClassesLoaded = true;
            sOpenCVAvailable = true;
        } catch (Exception e) {
            // Marking the cache loaded even after a failure stops isOpenCVAvailable from retrying
            // on each call; only resetState or a forced reload tries again.
            sClassesLoaded = true;  // 标记已尝试加载，避免重复尝试
            sOpenCVAvailable = false;
        }
    }

    // 对象创建与常量 
    private static Object createMat() throws Exception {
        // Allocates an empty matrix through the public no-argument constructor; the calling method
        // owns it and releases it through releaseMat or releaseQuietly.
        return sMatClass.getDeclaredConstructor().newInstance();
    }

    private static Object createSize(double width, double height) throws Exception {
        // getConstructor only matches when the primitive parameter types are given as
        // double.class; newInstance unboxes the boxed arguments.
        return sSizeClass.getConstructor(double.class, double.class).newInstance(width, height);
    }

    private static Object createScalar(double value) throws Exception {
        // The one-value Scalar sets only the first channel, which is all a single-channel CV_8UC1
        // mask reads.
        return sScalarClass.getConstructor(double.class).newInstance(value);
    }

    private static Object createCvRect(int x, int y, int w, int h) throws Exception {
        // Takes x, y, width and height rather than right and bottom, so callers convert from
        // Android's left, top, right, bottom first.
        return sRectClass.getConstructor(int.class, int.class, int.class, int.class).newInstance(x, y, w, h);
    }

    private static int getInpaintMethod(String methodName) throws Exception {
        // Reads a public static int constant by name with a null receiver; a name that does not
        // exist throws NoSuchFieldException, which the inpaint methods turn into a null result.
        return sPhotoClass.getField(methodName).getInt(null);
    }

    private static int getCvType(String typeName) throws Exception {
        // CvType is referenced directly instead of through a cached field, so this lookup does not
        // depend on the class cache.
        return CvType.class.getField(typeName).getInt(null);
    }

    private static int getColorConversionCode(String code) throws Exception {
        // This and the Imgproc getters below perform the same field lookup; the separate names
        // only say which kind of constant each caller expects.
        return sImgprocClass.getField(code).getInt(null);
    }

    private static int getMorphOp(String op) throws Exception {
        return sImgprocClass.getField(op).getInt(null);
    }

    private static int getMorphShape(String shape) throws Exception {
        return sImgprocClass.getField(shape).getInt(null);
    }

    private static int getThreshType(String type) throws Exception {
        return sImgprocClass.getField(type).getInt(null);
    }

    private static int getAdaptiveThreshMethod(String method) throws Exception {
        return sImgprocClass.getField(method).getInt(null);
    }

    //  内修 
    private static void inpaint(Object src, Object mask, Object dst, double inpaintRadius, int flags) throws Exception {
        // getMethod needs the exact parameter list, so each helper names the overload with only
        // the required arguments, and the lookup is repeated on every call since nothing is
        // cached.
        sPhotoClass.getMethod("inpaint", sMatClass, sMatClass, sMatClass, double.class, int.class)
                .invoke(null, src, mask, dst, inpaintRadius, flags);
    }

    //  Bitmap 转换 
    private static void bitmapToMat(android.graphics.Bitmap bmp, Object mat) throws Exception {
        // Fills mat from the bitmap as a four-channel RGBA matrix, which is why callers convert to
        // BGR before inpainting.
        sUtilsClass.getMethod("bitmapToMat", android.graphics.Bitmap.class, sMatClass).invoke(null, bmp, mat);
    }

    private static void matToBitmap(Object mat, android.graphics.Bitmap bmp) throws Exception {
        // The target bitmap must already have the Mat's width and height; callers create it from
        // the source bitmap's dimensions.
        sUtilsClass.getMethod("matToBitmap", sMatClass, android.graphics.Bitmap.class).invoke(null, mat, bmp);
    }

    //  图像处理 
    private static void cvtColor(Object src, Object dst, int code) throws Exception {
        sImgprocClass.getMethod("cvtColor", sMatClass, sMatClass, int.class).invoke(null, src, dst, code);
    }

    private static double threshold(Object src, Object dst, double thresh, double maxval, int type) throws Exception {
        // Returns the level actually used, which differs from thresh when THRESH_OTSU is set;
        // callers in this class ignore it.
        return (Double) sImgprocClass.getMethod("threshold", sMatClass, sMatClass, double.class, double.class, int.class)
                .invoke(null, src, dst, thresh, maxval, type);
    }

    private static void adaptiveThreshold(Object src, Object dst, double maxval, int method, int type, int blockSize, double C) throws Exception {
        sImgprocClass.getMethod("adaptiveThreshold", sMatClass, sMatClass, double.class, int.class, int.class, int.class, double.class)
                .invoke(null, src, dst, maxval, method, type, blockSize, C);
    }

    private static void morphologyEx(Object src, Object dst, int op, Object kernel) throws Exception {
        sImgprocClass.getMethod("morphologyEx", sMatClass, sMatClass, int.class, sMatClass)
                .invoke(null, src, dst, op, kernel);
    }

    private static Object getStructuringElement(int shape, Object size) throws Exception {
        // Returns a new kernel Mat that the caller owns and must release.
        return sImgprocClass.getMethod("getStructuringElement", int.class, sSizeClass).invoke(null, shape, size);
    }

    private static void dilate(Object src, Object dst, Object kernel) throws Exception {
        sImgprocClass.getMethod("dilate", sMatClass, sMatClass, sMatClass).invoke(null, src, dst, kernel);
    }

    private static void gaussianBlur(Object src, Object dst, Object ksize, double sigmaX) throws Exception {
        sImgprocClass.getMethod("GaussianBlur", sMatClass, sMatClass, sSizeClass, double.class)
                .invoke(null, src, dst, ksize, sigmaX);
    }

    private static void bitwiseOr(Object a, Object b, Object dst) throws Exception {
        // The output may be one of the inputs, as in processRegionMask, in which case that Mat is
        // updated in place.
        sCoreClass.getMethod("bitwise_or", sMatClass, sMatClass, sMatClass).invoke(null, a, b, dst);
    }

    private static void bitwiseNot(Object src, Object dst) throws Exception {
        sCoreClass.getMethod("bitwise_not", sMatClass, sMatClass).invoke(null, src, dst);
    }

    private static int countNonZero(Object mat) throws Exception {
        // invoke returns a boxed Integer, which the cast unboxes.
        return (int) sCoreClass.getMethod("countNonZero", sMatClass).invoke(null, mat);
    }

    //  Mat 操作 
    private static Object createZerosMat(Object size, int type) throws Exception {
        // zeros is static, hence the null receiver; the result is a new Mat owned by the caller.
        return sMatClass.getMethod("zeros", sSizeClass, int.class).invoke(null, size, type);
    }

    private static void setMatTo(Object mat, Object scalar) throws Exception {
        sMatClass.getMethod("setTo", sScalarClass).invoke(mat, scalar);
    }

    private static Object getSubmat(Object mat, Object rect) throws Exception {
        // The submat shares pixel data with its parent, so writes through it change the parent,
        // and releasing the view drops only the view's own reference.
        return sMatClass.getMethod("submat", sRectClass).invoke(mat, rect);
    }

    private static Object getMatSize(Object mat) throws Exception {
        return sMatClass.getMethod("size").invoke(mat);
    }

    private static void copyMat(Object src, Object dst) throws Exception {
        // copyTo reallocates dst when its size or type differs, then copies the data.
        sMatClass.getMethod("copyTo", sMatClass).invoke(src, dst);
    }

    private static void releaseMat(Object mat) throws Exception {
        sMatClass.getMethod("release").invoke(mat);
    }

    /**
     * Error-path cleanup: null entries are skipped and each release failure is swallowed, so the
     * remaining Mats and the bitmap are still processed.
     */
    private static void releaseQuietly(android.graphics.Bitmap bmp, Object... mats) {
        for (Object m : mats) {
            if (m == null) continue;
            try {
                releaseMat(m);
            } catch (Exception ignored) {
            }
        }
        // The bitmap is recycled after the Mats; callers pass their private mutable copy, never
        // the caller's source bitmap.
        if (bmp != null) bmp.recycle();
    }

    //  统计 
    /**
     * 计算均值与标准差，返回标准差数组
     */
    private static double[] matMeanStdDev(Object mat) throws Exception {
        // meanStdDev fills one mean and one standard deviation per channel into these MatOfDouble
        // outputs.
        Class<?> matOfDoubleClass = MatOfDouble.class;
        Object mean = matOfDoubleClass.getDeclaredConstructor().newInstance();
        Object stddev = matOfDoubleClass.getDeclaredConstructor().newInstance();
        sCoreClass.getMethod("meanStdDev", sMatClass, matOfDoubleClass, matOfDoubleClass)
                .invoke(null, mat, mean, stddev);
        // Only the standard deviations are returned; for the single-channel gray ROI used here the
        // array has one element.
        double[] result = (double[]) matOfDoubleClass.getMethod("toArray").invoke(stddev);
        releaseMat(mean);
        releaseMat(stddev);
        return result;
    }

    /**
     * 重置所有缓存状态
     */
    public static void resetState() {
        // Clearing the smart-inpaint flags as well makes the next smart inpaint repeat its method
        // probe against the newly loaded classes.
        sClassesLoaded = false;
        sOpenCVAvailable = false;
        sSmartInpaintChecked = false;
        sSmartInpaintAvailable = false;
        sMatClass = null;
        sUtilsClass = null;
        sImgprocClass = null;
        sPhotoClass = null;
        sSizeClass = null;
        sScalarClass = null;
        sRectClass = null;
        sCoreClass = null;
    }

    // ── OpenCV 内修 ──────────────────────────────────────────

    /**
     * 使用 OpenCV 进行图像内修（区域重建）
     * <p>
     * 先以原图副本创建 Mat，将指定区域写入掩码并膨胀，
     * 然后调用 {@code Photo.inpaint} 在区域内进行内容感知重建。
     *
     * @param srcBitmap 源图
     * @param bounds    待内修区域
     * @return 内修后的 Bitmap，区域为空时返回源图，失败返回 null
     */
    public static android.graphics.Bitmap inpaintRegion(android.graphics.Bitmap srcBitmap, android.graphics.Rect bounds) {
        if (!isOpenCVAvailable()) {
            return null;
        }

        // Mats start null and are assigned one by one so the catch blocks release exactly those
        // already created.
        Object rgbaMat = null, rgbMat = null, maskMat = null, dilatedMask = null, dilateKernel = null, resultMat = null, finalRgba = null;
        android.graphics.Bitmap mutableSrc = null;
        try {
            // Bounds are clamped to the bitmap: for a 100x50 bitmap and bounds (-10, 5, 120, 40)
            // the region becomes x 0, y 5, right 100, bottom 40, a 100x35 rectangle.
            int x = Math.max(0, bounds.left);
            int y = Math.max(0, bounds.top);
            int right = Math.min(srcBitmap.getWidth(), bounds.right);
            int bottom = Math.min(srcBitmap.getHeight(), bounds.bottom);

            // A region that is empty after clamping, including one wholly outside the image,
            // returns the caller's own bitmap, so the result may be the same object as srcBitmap.
            if (right <= x || bottom <= y) {
                return srcBitmap;
            }

            rgbaMat = createMat();
            // 转换为 ARGB_8888 可变副本
            mutableSrc = srcBitmap.copy(
                    android.graphics.Bitmap.Config.ARGB_8888, true);
            // Converting through an ARGB_8888 copy gives bitmapToMat a config it accepts whatever
            // the source config is, and the source itself is never modified.
            bitmapToMat(mutableSrc, rgbaMat);

            rgbMat = createMat();
            // Photo.inpaint accepts only 8-bit one- or three-channel input, so the alpha channel
            // is dropped here and the channel order becomes OpenCV's BGR.
            cvtColor(rgbaMat, rgbMat, getColorConversionCode("COLOR_RGBA2BGR"));

            // 创建全零 mask（单通道 8UC1）
            maskMat = createZerosMat(getMatSize(rgbMat), getCvType("CV_8UC1"));

            // 直接用 submat 获取感兴趣区域并填充 255，无需 Java 循环逐像素设置
            Object roiMask = getSubmat(maskMat, createCvRect(x, y, right - x, bottom - y));
            // Pixels set to 255 are reconstructed; pixels left at zero keep their original values.
            setMatTo(roiMask, createScalar(255.0));
            // Releasing the view drops only its reference; the 255 values remain in maskMat.
            releaseMat(roiMask);

            // 扩展 mask 区域，确保文字边缘也被覆盖
            dilatedMask = createMat();
            // A 5x5 elliptical kernel grows the mask by about two pixels on each side, covering
            // edges just outside the rectangle.
            int dilateKernelSize = 5;
            int dilateShape = getMorphShape("MORPH_ELLIPSE");
            dilateKernel = getStructuringElement(dilateShape,
                    createSize(dilateKernelSize, dilateKernelSize));
            dilate(maskMat, dilatedMask, dilateKernel);

            resultMat = createMat();
            // Telea inpainting with radius 5 fills each masked pixel from known pixels within
            // about five pixels of it.
            int inpaintRadius = 5;
            int inpaintMethod = getInpaintMethod("INPAINT_TELEA");
            inpaint(rgbMat, dilatedMask, resultMat, (double) inpaintRadius, inpaintMethod);

            finalRgba = createMat();
            // Converting back adds an opaque alpha channel, so transparency in the source is not
            // carried into the result.
            cvtColor(resultMat, finalRgba, getColorConversionCode("COLOR_BGR2RGBA"));

            // A fresh bitmap of the source's size receives the pixels and belongs to the caller,
            // while the source bitmap is left untouched.
            android.graphics.Bitmap outputBitmap = android.graphics.Bitmap.createBitmap(
                    srcBitmap.getWidth(), srcBitmap.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            matToBitmap(finalRgba, outputBitmap);

            // 释放所有 Mat 资源
            releaseMat(rgbaMat);
            releaseMat(rgbMat);
            releaseMat(maskMat);
            releaseMat(dilatedMask);
            releaseMat(dilateKernel);
            releaseMat(resultMat);
            releaseMat(finalRgba);
            // Only the private copy is recycled; srcBitmap still belongs to the caller.
            mutableSrc.recycle();

            return outputBitmap;
        } catch (OutOfMemoryError oom) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; both
            // paths release what was created and return null.
            releaseQuietly(mutableSrc, rgbaMat, rgbMat, maskMat, dilatedMask, dilateKernel, resultMat, finalRgba);
            return null;
        } catch (Exception e) {
            releaseQuietly(mutableSrc, rgbaMat, rgbMat, maskMat, dilatedMask, dilateKernel, resultMat, finalRgba);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 使用 OpenCV 进行多区域图像内修
     * <p>
     * 与 {@link #inpaintRegion(android.graphics.Bitmap, android.graphics.Rect)} 的区别：
     * 接受多个 Rect，合并为单个掩码后一次调用 Photo.inpaint。
     *
     * @param srcBitmap 源图
     * @param regions   待内修区域列表
     * @return 内修后的 Bitmap，失败返回 null
     */
    public static android.graphics.Bitmap inpaintRegions(android.graphics.Bitmap srcBitmap,
                                                         java.util.List<android.graphics.Rect> regions) {
        if (!isOpenCVAvailable()) {
            return null;
        }

        Object rgbaMat = null, rgbMat = null, maskMat = null, dilatedMask = null, dilateKernel = null, resultMat = null, finalRgba = null;
        android.graphics.Bitmap mutableSrc = null;
        try {
            // Unlike inpaintRegion there is no early return for empty regions; if every rectangle
            // clamps away, the mask stays all zero and a new bitmap is still produced and
            // returned.
            rgbaMat = createMat();
            mutableSrc = srcBitmap.copy(
                    android.graphics.Bitmap.Config.ARGB_8888, true);
            bitmapToMat(mutableSrc, rgbaMat);

            rgbMat = createMat();
            cvtColor(rgbaMat, rgbMat, getColorConversionCode("COLOR_RGBA2BGR"));

            // 创建全零 mask（单通道 8UC1），覆盖所有待修复区域
            maskMat = createZerosMat(getMatSize(rgbMat), getCvType("CV_8UC1"));

            // Each rectangle is clamped as in inpaintRegion and empty ones are skipped;
            // overlapping or duplicate rectangles just set the same mask pixels to 255 again, and
            // a null list or element throws inside the try and yields null.
            for (android.graphics.Rect r : regions) {
                int rx = Math.max(0, r.left);
                int ry = Math.max(0, r.top);
                int rr = Math.min(srcBitmap.getWidth(), r.right);
                int rb = Math.min(srcBitmap.getHeight(), r.bottom);
                if (rr <= rx || rb <= ry) continue;
                Object roiMask = getSubmat(maskMat, createCvRect(rx, ry, rr - rx, rb - ry));
                setMatTo(roiMask, createScalar(255.0));
                releaseMat(roiMask);
            }

            // 单次 inpaint 调用处理所有区域
            // 扩展 mask 区域，确保文字边缘也被覆盖
            dilatedMask = createMat();
            int dilateKernelSize = 5;
            int dilateShape = getMorphShape("MORPH_ELLIPSE");
            dilateKernel = getStructuringElement(dilateShape,
                    createSize(dilateKernelSize, dilateKernelSize));
            // Dilating after all rectangles are merged grows each by about two pixels per side,
            // which also closes gaps of up to about four pixels between neighbouring rectangles.
            dilate(maskMat, dilatedMask, dilateKernel);

            resultMat = createMat();
            int inpaintRadius = 5;
            int inpaintMethod = getInpaintMethod("INPAINT_TELEA");
            inpaint(rgbMat, dilatedMask, resultMat, (double) inpaintRadius, inpaintMethod);

            finalRgba = createMat();
            cvtColor(resultMat, finalRgba, getColorConversionCode("COLOR_BGR2RGBA"));

            android.graphics.Bitmap outputBitmap = android.graphics.Bitmap.createBitmap(
                    srcBitmap.getWidth(), srcBitmap.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            matToBitmap(finalRgba, outputBitmap);

            // 释放所有 Mat 资源
            releaseMat(rgbaMat);
            releaseMat(rgbMat);
            releaseMat(maskMat);
            releaseMat(dilatedMask);
            releaseMat(dilateKernel);
            releaseMat(resultMat);
            releaseMat(finalRgba);
            mutableSrc.recycle();

            return outputBitmap;
        } catch (OutOfMemoryError oom) {
            releaseQuietly(mutableSrc, rgbaMat, rgbMat, maskMat, dilatedMask, dilateKernel, resultMat, finalRgba);
            return null;
        } catch (Exception e) {
            releaseQuietly(mutableSrc, rgbaMat, rgbMat, maskMat, dilatedMask, dilateKernel, resultMat, finalRgba);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 使用 OpenCV 智能内修（文本感知，优先保留背景纹理）
     * <p>与 {@link #inpaintRegion} 的区别：</p>
     * <ul>
     *   <li>先提取灰度图，分析每个区域背景颜色复杂度</li>
     *   <li>简单背景 → Otsu 阈值检测文字像素</li>
     *   <li>复杂背景 → 自适应阈值检测文字像素</li>
     *   <li>文字像素比例异常时退化为矩形全覆盖</li>
     *   <li>一次 Photo.inpaint 批量处理所有 mask 区域（减少 native 调用）</li>
     * </ul>
     *
     * @param srcBitmap 源图
     * @param regions   待内修区域列表
     * @return 内修后的 Bitmap，失败返回 null
     */
    public static android.graphics.Bitmap smartInpaintRegions(
            android.graphics.Bitmap srcBitmap, java.util.List<android.graphics.Rect> regions) {
        if (!isOpenCVAvailable()) {
            return null;
        }

        // The method probe runs once per reset; if any required method is missing, this path
        // returns null rather than falling back to inpaintRegions.
        if (!checkSmartInpaintAvailable()) {
            return null;
        }

        Object rgbaMat = null, rgbMat = null, grayMat = null, maskMat = null, resultMat = null, finalRgba = null;
        android.graphics.Bitmap mutableSrc = null;
        try {
            int imgWidth = srcBitmap.getWidth();
            int imgHeight = srcBitmap.getHeight();

            rgbaMat = createMat();
            mutableSrc = srcBitmap.copy(
                    android.graphics.Bitmap.Config.ARGB_8888, true);
            bitmapToMat(mutableSrc, rgbaMat);

            rgbMat = createMat();
            cvtColor(rgbaMat, rgbMat, getColorConversionCode("COLOR_RGBA2BGR"));

            grayMat = createMat();
            // The grayscale copy is used only to analyse each region and pick text pixels;
            // inpainting still runs on the BGR image.
            cvtColor(rgbMat, grayMat, getColorConversionCode("COLOR_BGR2GRAY"));

            // 单通道掩码
            maskMat = createZerosMat(getMatSize(rgbMat), getCvType("CV_8UC1"));

            // Clamping matches the other paths, but each surviving region goes through
            // processRegionMask, which ORs in a text-pixel mask or fills the whole rectangle when
            // detection looks unreliable.
            for (android.graphics.Rect r : regions) {
                int rx = Math.max(0, r.left);
                int ry = Math.max(0, r.top);
                int rr = Math.min(imgWidth, r.right);
                int rb = Math.min(imgHeight, r.bottom);
                if (rr <= rx || rb <= ry) continue;

                processRegionMask(grayMat, maskMat, rx, ry, rr, rb);
            }

            // 边缘羽化：dilate - GaussianBlur - threshold → 非文字区域自然过渡
            Object featheredMask = maskMat;
            // featheredMask is the same Mat as maskMat, so feathering writes into maskMat in place
            // and the later release of maskMat covers it.
            applyMaskEdgeFeathering(featheredMask);

            // 自适应 inpaint radius：大文字用大 radius，小文字用小 radius
            int adaptiveRadius = calculateAdaptiveRadius(regions);
            resultMat = createMat();
            int inpaintMethod = getInpaintMethod("INPAINT_TELEA");
            // The radius comes from the unclamped rectangle heights: an average height of 35 gives
            // 5, 120 gives 120/20+3 = 9, and 140 or more caps at 10.
            inpaint(rgbMat, featheredMask, resultMat, (double) adaptiveRadius, inpaintMethod);

            finalRgba = createMat();
            cvtColor(resultMat, finalRgba, getColorConversionCode("COLOR_BGR2RGBA"));

            android.graphics.Bitmap outputBitmap = android.graphics.Bitmap.createBitmap(
                    srcBitmap.getWidth(), srcBitmap.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            matToBitmap(finalRgba, outputBitmap);

            // 释放所有 Mat 资源
            releaseMat(rgbaMat);
            releaseMat(rgbMat);
            releaseMat(grayMat);
            releaseMat(maskMat);
            releaseMat(resultMat);
            releaseMat(finalRgba);
            mutableSrc.recycle();

            return outputBitmap;
        } catch (OutOfMemoryError oom) {
            releaseQuietly(mutableSrc, rgbaMat, rgbMat, grayMat, maskMat, resultMat, finalRgba);
            return null;
        } catch (Exception e) {
            releaseQuietly(mutableSrc, rgbaMat, rgbMat, grayMat, maskMat, resultMat, finalRgba);
            return null;
        }
    }

    /**
     * 单区域智能内修
     */
    public static android.graphics.Bitmap smartInpaintRegion(android.graphics.Bitmap srcBitmap,
                                                             android.graphics.Rect bounds) {
        // Wraps the rectangle in an immutable one-element list, so it takes the same smart path,
        // including the null result when the method probe fails.
        return smartInpaintRegions(srcBitmap, java.util.Collections.singletonList(bounds));
    }

    /**
     * 对一个区域生成精确文字 mask 并合并到全局 mask
     * <p>简单背景：Otsu 阈值提取文字像素
     * <p>复杂背景：自适应阈值提取文字像素
     * <p>提取失败或文字比例异常时退化为矩形全覆盖
     */
    private static boolean processRegionMask(Object grayMat, Object maskMat,
                                             int rx, int ry, int rr, int rb) {
        // rw and rh are positive because the caller skips empty regions before calling.
        int rw = rr - rx;
        int rh = rb - ry;

        try {
            // 取 ROI 灰度图
            Object roiGray = getSubmat(grayMat, createCvRect(rx, ry, rw, rh));

            // Background analysis runs on the unsmoothed ROI, and a failed analysis counts as
            // complex, which selects adaptive thresholding.
            Object textMask = createTextPreciseMask(roiGray, rw, rh,
                    !analyzeBackgroundIsSimple(roiGray));
            releaseMat(roiGray);

            if (textMask == null) {
                // 提取失败 → 退化为矩形全覆盖
                fillRectInMask(maskMat, rx, ry, rr, rb);
                return false;
            }

            // 检查 mask 有效性：文字像素不应占过大或过小比例
            int nonZero = countNonZero(textMask);
            // Example: a 100x20 region has 2000 pixels; 30 text pixels give 0.015 and 1950 give
            // 0.975, both falling back to the full rectangle, while 600 give 0.3 and are kept.
            float maskRatio = (float) nonZero / (rw * rh);
            if (maskRatio <= 0.02f || maskRatio >= 0.95f) {
                // 文字比例异常 → 退化为矩形全覆盖
                releaseMat(textMask);
                fillRectInMask(maskMat, rx, ry, rr, rb);
                return false;
            }

            Object roiMask = getSubmat(maskMat, createCvRect(rx, ry, rw, rh));
            // The OR writes through the view into the shared mask, so overlapping regions keep the
            // text pixels of each of them.
            bitwiseOr(textMask, roiMask, roiMask);
            releaseMat(roiMask);
            releaseMat(textMask);
            // Returns whether the precise mask was used; false means the rectangle was filled
            // instead or the region was left out.
            return true;
        } catch (Exception e) {
            // 异常兜底：填充普通矩形
            try {
                // If the fallback fill also fails, the region is left out of the mask and the
                // remaining regions still proceed.
                fillRectInMask(maskMat, rx, ry, rr, rb);
            } catch (Exception e2) {
            }
            return false;
        }
    }

    /**
     * 判断背景是否简单——用于选择文字提取的阈值方式
     * @return true=简单背景，false=复杂背景或计算失败
     */
    private static boolean analyzeBackgroundIsSimple(Object grayMat) {
        try {
            double[] meanStdDev = matMeanStdDev(grayMat);
            // Standard deviation of gray levels on a 0 to 255 scale; below 30 the ROI is close to
            // uniform, and an empty result array counts as zero, that is, simple.
            double stddev = meanStdDev.length > 0 ? meanStdDev[0] : 0;
            // 灰度标准差 < 30 → 背景简单
            return stddev < 30.0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 在 mask 中填充矩形区域
     */
    private static void fillRectInMask(Object maskMat, int rx, int ry, int rr, int rb) throws Exception {
        int rw = rr - rx;
        int rh = rb - ry;
        // Zero or negative sizes are ignored, so nothing is written for a degenerate rectangle.
        if (rw <= 0 || rh <= 0) return;
        Object roiMask = getSubmat(maskMat, createCvRect(rx, ry, rw, rh));
        setMatTo(roiMask, createScalar(255.0));
        releaseMat(roiMask);
    }

    /**
     * 从灰度 ROI 提取文字 mask。
     * 阈值分割（自适应或 Otsu）+ 形态学开闭运算去除背景噪音，最后膨胀覆盖文字边缘。
     */
    private static Object createTextPreciseMask(Object grayMat, int width, int height, boolean complexBg) throws Exception {
        // 高斯平滑灰度图（抑制背景噪声，保留文字边缘）
        Object smoothed = createMat();
        // The kernel is odd, as GaussianBlur requires, and between 3 and 7: a 300x60 ROI gives
        // 60/40 = 1, OR 1 = 1, raised to 3, while a 400x300 ROI gives 300/40 = 7, kept at 7.
        int ksize = Math.min(Math.max(3, (Math.min(width, height) / 40) | 1), 7);
        gaussianBlur(grayMat, smoothed, createSize(ksize, ksize), 0);

        // 复杂背景用自适应阈值，简单背景用 Otsu 阈值
        Object textBin = createMat();
        if (complexBg) {
            try {
                // 复杂背景：先尝试自适应，失败 fallback到 Otsu
                int blockSize = calculateAdaptiveBlockSize(width, height);
                int adaptMethod = getAdaptiveThreshMethod("ADAPTIVE_THRESH_GAUSSIAN_C");
                int threshType = getThreshType("THRESH_BINARY_INV");
                // With THRESH_BINARY_INV a pixel becomes 255 when it is at least 10 darker than
                // its Gaussian-weighted neighbourhood mean, so dark strokes on a lighter
                // background are marked as text.
                adaptiveThreshold(smoothed, textBin, 255, adaptMethod, threshType, blockSize, 10.0);
            } catch (Exception e) {
                // 失败 fallback到 Otsu
                int otsu = getThreshType("THRESH_BINARY_INV") | getThreshType("THRESH_OTSU");
                // The threshold argument 0 is ignored because Otsu picks the level from the
                // histogram; the inverted output marks the darker class as text.
                threshold(smoothed, textBin, 0, 255, otsu);
            }
        } else {
            // 简单背景：Otsu 阈值
            int otsu = getThreshType("THRESH_BINARY_INV") | getThreshType("THRESH_OTSU");
            threshold(smoothed, textBin, 0, 255, otsu);
        }
        releaseMat(smoothed);

        int totalPixels = width * height;
        int whiteCount = countNonZero(textBin);

        // 白色像素占比过高说明背景被当作文字，反转
        if ((float) whiteCount / totalPixels > 0.6f) {
            // More than 60% white means the dark class was the background, as with light text on a
            // dark fill, so the mask is inverted in place: 700 white pixels out of 1000 become
            // 300.
            bitwiseNot(textBin, textBin);
        }

        // 形态学开运算：去除细小噪点
        Object kernel = getStructuringElement(
                getMorphShape("MORPH_ELLIPSE"), createSize(2, 2));
        // Opening with a 2x2 ellipse removes isolated specks smaller than the kernel before the
        // mask is grown.
        morphologyEx(textBin, textBin, getMorphOp("MORPH_OPEN"), kernel);
        releaseMat(kernel);

        // 小闭运算，连接文字笔画内部断口
        int closeKernel = complexBg ? 3 : 2;
        kernel = getStructuringElement(
                getMorphShape("MORPH_ELLIPSE"), createSize(closeKernel, closeKernel));
        // Closing uses a 3x3 kernel on complex backgrounds and 2x2 on simple ones to rejoin
        // strokes broken by thresholding.
        morphologyEx(textBin, textBin, getMorphOp("MORPH_CLOSE"), kernel);
        releaseMat(kernel);

        // 膨胀文字，适当覆盖文字边缘
        int baseDilate = Math.max(1, Math.min(width, height) / 30);
        // baseDilate scales with the ROI's short side: a 60-pixel short side gives 2, so a 4x4
        // kernel on complex and 3x3 on simple backgrounds, and from a short side of 180 both reach
        // the cap of 7.
        int dilateK = complexBg
                ? Math.min(Math.max(3, baseDilate + 2), 7)
                : Math.min(Math.max(2, baseDilate + 1), 7);
        kernel = getStructuringElement(
                getMorphShape("MORPH_ELLIPSE"), createSize(dilateK, dilateK));
        Object dilated = createMat();
        dilate(textBin, dilated, kernel);
        releaseMat(kernel);
        releaseMat(textBin);

        // The caller owns the returned Mat; smoothed, textBin and each kernel are released before
        // it is returned.
        return dilated;
    }

    /**
     * 计算自适应块大小——根据图像尺寸动态调整（奇数，范围 11~51）
     */
    private static int calculateAdaptiveBlockSize(int width, int height) {
        // OR 1 makes the value odd and both bounds are odd, so the result is always odd as
        // adaptiveThreshold requires: a short side of 100 gives 13, 60 gives 7 raised to 11, and
        // 500 gives 63 capped at 51.
        return Math.min(Math.max(11, (Math.min(width, height) / 8) | 1), 51);
    }

    /**
     * mask 边缘羽化（dilate - GaussianBlur - threshold），
     * 避免修复边界产生明显分界线
     */
    private static void applyMaskEdgeFeathering(Object maskMat) {
        // If any step before the copy throws, the exception is swallowed and maskMat keeps its
        // unfeathered content.
        try {
            // dilate扩张覆盖范围
            Object kernel = getStructuringElement(
                    getMorphShape("MORPH_ELLIPSE"), createSize(3, 3));
            Object dilated = createMat();
            // The 3x3 dilation grows the mask by one pixel per side before blurring.
            dilate(maskMat, dilated, kernel);
            releaseMat(kernel);

            // 高斯模糊产生过渡
            gaussianBlur(dilated, dilated, createSize(5, 5), 1.5);

            // 二值化回到二值 mask
            threshold(dilated, dilated, 30, 255, getThreshType("THRESH_BINARY"));
            // The threshold at 30 keeps blurred pixels near the edge, extending the mask a little
            // past the dilation; the result is copied back because the caller keeps using the
            // maskMat reference.
            copyMat(dilated, maskMat);
            releaseMat(dilated);
        } catch (Exception e) {
            // 羽化失败不影响主流程——保留原始 mask
        }
    }

    /**
     * 根据文字区域尺寸计算自适应 inpaint radius
     * 大文字用大 radius，小文字用小 radius
     */
    private static int calculateAdaptiveRadius(java.util.List<android.graphics.Rect> regions) {
        // An empty list yields the default radius 5, which also prevents division by zero below.
        if (regions.isEmpty()) return 5;

        // 取所有区域的平均高度
        int totalHeight = 0;
        for (android.graphics.Rect r : regions) {
            totalHeight += r.height();
        }
        // Integer average of the raw, unclamped heights: heights 20 and 50 average 35, giving
        // radius 5.
        int avgHeight = totalHeight / regions.size();

        // 根据平均文字高度动态调整 radius
        if (avgHeight < 30) return 3;       // 小文字 (30px以下)
        if (avgHeight < 80) return 5;       // 标准文字(30-80px)
        // Above 80 the radius grows by one per 20 pixels: 100 gives 8, and 140 or more reaches the
        // cap of 10.
        return Math.min(10, avgHeight / 20 + 3);  // 大文字(80px以上)

    }

    //  智能内修状态 
    private static boolean sSmartInpaintChecked = false;
    /**
     * Cached result of checkSmartInpaintAvailable, cleared only by resetState.
     */
    private static boolean sSmartInpaintAvailable = false;

    /**
     * 检测智能内修所需 OpenCV 方法是否可用
     * （threshold、GaussianBlur、morphologyEx、bitwise_not、bitwise_or、meanStdDev）
     */
    private static boolean checkSmartInpaintAvailable() {
        // The checked flag is set before probing, so a failed probe is not retried until
        // resetState.
        if (sSmartInpaintChecked) return sSmartInpaintAvailable;
        sSmartInpaintChecked = true;
        try {
            // Relies on the class cache filled by isOpenCVAvailable; a null cached class makes
            // getMethod throw a NullPointerException, which the catch also turns into false.
            Class<?> imgproc = sImgprocClass;
            Class<?> mat = sMatClass;

            // 验证智能内修所需方法是否存在
            imgproc.getMethod("threshold", mat, mat, double.class, double.class, int.class);
            imgproc.getMethod("GaussianBlur", mat, mat, sSizeClass, double.class);
            imgproc.getMethod("morphologyEx", mat, mat, int.class, mat);
            sCoreClass.getMethod("bitwise_not", mat, mat);
            sCoreClass.getMethod("bitwise_or", mat, mat, mat);
            sCoreClass.getMethod("meanStdDev", mat, MatOfDouble.class, MatOfDouble.class);

            // Only signature lookups happen here; a method that exists but fails when called still
            // surfaces later as a null result from smartInpaintRegions.
            sSmartInpaintAvailable = true;
        } catch (Exception e) {
            sSmartInpaintAvailable = false;
        }
        return sSmartInpaintAvailable;
    }
}
