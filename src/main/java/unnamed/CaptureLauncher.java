package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mg.translation.main.TranslationActivity;
import com.mg.translation.vo.CaptureVO;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Starts a screen capture: TranslationActivity asks for the overlay and capture grants and hands
 * them with the CaptureVO ("fromService") to UnifiedCaptureService. R8 merged small static
 * helpers of the image loader and the JSON code into this class as well (argument checks, raw
 * types), and the image loader keeps one instance as its shared pool marker.
 */
public final class CaptureLauncher {
    /** Number of loader threads the shared pool was made for. */
    public final int size;

    public CaptureLauncher(int size) {
        this.size = size;
    }

    /** Opens TranslationActivity for the capture the VO describes (flag 0 full screen, 1 area, ...). */
    public static void launch(Context context, CaptureVO captureVO) {
        Intent intent = new Intent(context, TranslationActivity.class);
        intent.putExtra("fromService", captureVO);
        // Callers are services and the application context, which have no task of their own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The home screen's function buttons: the capture kind is the VO flag. */
    public static void launch(int flag, Context context) {
        launch(context, new CaptureVO(flag));
    }

    /** After a lost capture grant the same capture is asked for again. */
    public static void processCaptureResult(Context context, CaptureVO captureVO) {
        launch(context, captureVO);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The class behind a (possibly generic) type, e.g. List for List<String>. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            return java.lang.reflect.Array.newInstance(getRawType(component), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        throw new IllegalArgumentException("Unsupported type: " + type);
    }

    /** Values the JSON writer quotes as strings. */
    public static boolean isStringClass(Class<?> cls) {
        return cls == String.class || cls == Character.class || cls == char.class;
    }
}
