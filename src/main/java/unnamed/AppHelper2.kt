/*
 * Gathers static helpers around a do-nothing implementation of two interfaces: an authorization
 * gate that reports failure to a callback, a factory mapping integer ids to OCR translator
 * objects, a fan-out for coroutine exceptions, reflective no-argument instantiation, and a parser
 * that turns one JSON box record into an OcrResultVO. The helpers share no state. parseOcrResults
 * only appends to the list it is given, so a caller runs it once per record and reads the list
 * afterwards.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import com.google.gson.JsonObject
import com.mg.translation.ocr.vo.OcrResultVO
import java.lang.reflect.Modifier
import kotlin.math.max
import kotlin.math.min

/**
 * Both interface methods do nothing: passThrough hands back the same Drawable whatever the decode
 * options are, and onEvent drops every event.
 */
class AppHelper2 : OcrFilter, DrawableTransformer {
    override fun passThrough(draw: Drawable, i: DecodeOptions): Drawable {
        return draw
    }

    override fun onEvent(tag: String, message: String?) {
    }

    companion object {

        /**
         * Returns true when the caller must stop, which is when the SDK is not initialized or the
         * configured authorization is null or empty. In that case it logs under the given tag and,
         * only if a callback is supplied, reports error code -6 with the same text as both message
         * arguments. It returns false when work may go on.
         */
        @JvmStatic
        fun checkPermission(tag: String?, callback: TaskCallback?): Boolean {
            if (!OpenAuthClient.sdkInitialized || (null as AuthSession.Holder?)!!.config.authorization.isNullOrEmpty()) {
                SdkLogger.info(
                    tag,
                    "permission not granted",
                )
                if (callback != null) {
                    SwitchableFactory.reportError(
                        -6,
                        "用户未授权，暂时无法使用QQ登录及分享等功能",
                        "用户未授权，暂时无法使用QQ登录及分享等功能",
                        callback,
                    )
                }
                return true
            }
            return false
        }

        /**
         * Ids 0, 1 and 5 build the same provider class with different constructor arguments. Id 2
         * sets a model string on the new translator. Ids 3, 4 and 6 pass a display name, two model
         * strings and their own id to the vision translator. Any other id, negatives included,
         * falls back to the id 0 setup.
         */
        @JvmStatic
        fun createModel(modelId: Int, context: Context): BaseOcrTranslator {
            return when (modelId) {
                0 -> QwenVlProvider(context, true)
                1 -> QwenVlProvider(context, false)
                2 -> DeepSeekTranslator(context).apply { this.modelId = "deepseek-v4-flash" }
                3 -> ZhipuVisionTranslator(context, "Zhipu GLM-4V", "glm-4v-flash", 3, "glm-4v-plus")
                4 -> ZhipuVisionTranslator(context, "Zhipu GLM-4.6V Flash", "glm-4.6v-flash", 4, "glm-4.6v-flash")
                5 -> QwenVlProvider(context)
                6 -> ZhipuVisionTranslator(context, "Zhipu GLM-4.6V", "glm-4.6v", 6, "glm-4.6v")
                else -> QwenVlProvider(context, true)
            }
        }

        @JvmField
        val INSTANCE = AppHelper2()

        /**
         * Offers the exception to each registered handler in turn, then reports the original
         * exception to the current thread's uncaught-exception handler. A handler that throws does
         * not stop the loop: its failure is reported at once and the next handler still runs.
         */
        @JvmStatic
        fun handleCoroutineException(context: Continuation, exception: Throwable) {
            for (handler in HandlerRegistry.handlers) {
                try {
                    handler.handleException(exception)
                } catch (t: Throwable) {
                    // If the handler rethrew the very same exception, it is passed on as is, so
                    // the exception is never wrapped into itself or added as its own suppressed
                    // exception.
                    val result = if (exception === t) exception else RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                        ExceptionUtils.addSuppressed(this, exception)
                    }
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, result)
                }
            }

            // Attaches the coroutine context as a suppressed entry for diagnostics; any failure
            // here is swallowed so the final report below still happens.
            try {
                ExceptionUtils.addSuppressed(exception, StackTraceElementWrapper(context))
            } catch (_: Throwable) {
            }

            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        /**
         * Returns a new instance only when the class declares a public no-argument constructor. A
         * missing constructor, an instantiation or access failure, or a non-public constructor is
         * handed to the reporting helpers, after which null is returned. Exceptions thrown inside
         * the constructor itself are not caught here.
         */
        @JvmStatic
        fun createInstance(
            clazz: Class<*>,
        ): CreatableModel? {
            val constructor =
                try {
                    clazz.getDeclaredConstructor()
                } catch (e: NoSuchMethodException) {
                    MultiTypeFactory.throwRuntime(MessageText.describe(clazz, "Cannot create an instance of "), e)
                    return null
                }
            if (Modifier.isPublic(constructor.modifiers)) {
                try {
                    return constructor.newInstance() as CreatableModel
                } catch (e: InstantiationException) {
                    MultiTypeFactory.throwRuntime(MessageText.describe(clazz, "Cannot create an instance of "), e)
                    return null
                } catch (e: IllegalAccessException) {
                    MultiTypeFactory.throwRuntime(MessageText.describe(clazz, "Cannot create an instance of "), e)
                    return null
                }
            }
            ErrorReporter.fail(MessageText.describe(clazz, "Cannot create an instance of "))
            return null
        }

        /**
         * Adds at most one OcrResultVO to resultList. Nothing is added when content is missing,
         * null, empty or blank, when bbox_2d is absent or not an array, when it has fewer than
         * four numbers, or when the clipped box has no area.
         */
        @JvmStatic
        fun parseOcrResults(
            bbox: JsonObject,
            resultList: ArrayList<OcrResultVO>,
            imageWidth: Int,
            imageHeight: Int,
        ) {
            // 获取内容
            var content: String? = null
            if (bbox.has("content") && !bbox.get("content").isJsonNull) {
                content = bbox.get("content").asString
            }
            if (TextUtils.isEmpty(content) || AppUtils.isBlank(content!!) || !bbox.has("bbox_2d") || !bbox.get("bbox_2d").isJsonArray) {
                return
            }

            // 优先使用 JSON 中的 width/height
            // 如果没有，才使用传入的 imageWidth/imageHeight
            val actualWidth = try {
                // A width that is present but not readable as an int makes asInt throw, and the
                // catch falls back to imageWidth. Height below follows the same rule.
                if (bbox.has("width") && !bbox.get("width").isJsonNull) {
                    bbox.get("width").asInt
                } else {
                    imageWidth
                }
            } catch (e: Exception) {
                imageWidth
            }
            val actualHeight = try {
                if (bbox.has("height") && !bbox.get("height").isJsonNull) {
                    bbox.get("height").asInt
                } else {
                    imageHeight
                }
            } catch (e: Exception) {
                imageHeight
            }

            val bboxArray = bbox.getAsJsonArray("bbox_2d")
            val rect =
                try {
                    if (bboxArray.size() >= 4) {
                        val x1 = bboxArray[0].asDouble
                        val y1 = bboxArray[1].asDouble
                        val x2 = bboxArray[2].asDouble
                        val y2 = bboxArray[3].asDouble

                        // 检测坐标系统：0-1 归一化坐标、按 width/height 的像素坐标、0-1000 坐标或原图像素坐标。
                        val maxValue = max(max(x1, y1), max(x2, y2))
                        // If every coordinate is at most 1.0, the box counts as normalized.
                        // Otherwise values up to 2% above the larger side of the JSON or passed
                        // size count as pixels before any 0 to 1000 reading is tried. For example,
                        // a 1080x1920 image with a largest coordinate of 900 is read as pixels,
                        // not thousandths.
                        val isNormalizedCoordinate = maxValue <= 1.0
                        val isThousandScale =
                            if (isNormalizedCoordinate) {
                                false
                            } else if (actualWidth > 0 && actualHeight > 0 && maxValue <= max(actualWidth, actualHeight) * 1.02) {
                                false
                            } else {
                                maxValue <= 1000.0
                            }

                        val scaleX: Double
                        val scaleY: Double

                        // Example with an 800x600 image: the box [0.1,0.2,0.5,0.6] gives
                        // 80,120,400,360, and [100,50,900,950] exceeds 816, so it is read as
                        // thousandths and gives 80,30,720,570. If the JSON says 1600x1200, then
                        // [400,300,800,600] is scaled by 800/1600 and 600/1200, giving
                        // 200,150,400,300.
                        if (isNormalizedCoordinate) {
                            scaleX = 1.0
                            scaleY = 1.0
                        } else if (isThousandScale) {
                            scaleX = 1000.0
                            scaleY = 1000.0
                        } else if (actualWidth > 0 && actualHeight > 0 && maxValue <= max(actualWidth, actualHeight) * 1.02) {
                            scaleX = actualWidth.toDouble()
                            scaleY = actualHeight.toDouble()
                        } else {
                            // When the largest value exceeds both 1000 and the pixel range, the
                            // coordinates are divided and multiplied by the same image size, so
                            // they pass through unchanged and only the clipping below limits them.
                            scaleX = imageWidth.toDouble()
                            scaleY = imageHeight.toDouble()
                        }

                        // 转换到实际图片尺寸
                        val imgWidth = imageWidth.toDouble()
                        val imgHeight = imageHeight.toDouble()

                        // Each corner is rounded and clamped into 0..imageWidth or 0..imageHeight,
                        // so a box that runs off the image is trimmed rather than dropped.
                        val clippedX1 = max(0, min(imageWidth, Math.round(x1 / scaleX * imgWidth).toInt()))
                        val clippedY1 = max(0, min(imageHeight, Math.round(y1 / scaleY * imgHeight).toInt()))
                        val clippedX2 = max(0, min(imageWidth, Math.round(x2 / scaleX * imgWidth).toInt()))
                        val clippedY2 = max(0, min(imageHeight, Math.round(y2 / scaleY * imgHeight).toInt()))

                        // A reversed or zero-width or zero-height box, for example one lying
                        // wholly beyond the right edge and clamped to the edge on both sides, is
                        // discarded.
                        if (clippedX2 > clippedX1 && clippedY2 > clippedY1) {
                            Rect(
                                clippedX1,
                                clippedY1,
                                clippedX2,
                                clippedY2,
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

            if (rect != null) {
                val vo = OcrResultVO()
                vo.sourceStr = content
                vo.rect = rect
                resultList.add(vo)
            }
        }

        /**
         * INSTANCE, instanceB and instanceC are three separate objects, so identity comparisons
         * between them are false even though they behave the same.
         */
        @JvmField
        val instanceB = AppHelper2()

        @JvmField
        val instanceC = AppHelper2()

        @JvmField
        val NO_OWNER: SymbolToken = SymbolToken("NO_OWNER", 2)
    }
}
