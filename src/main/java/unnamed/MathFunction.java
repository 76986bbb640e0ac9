/*
 * Collects unrelated static helpers alongside one kind-selected instance. The helpers validate
 * shared-flow settings and build and parse "key={value};" result strings. Others pack ints into
 * bytes, resolve Xerces datatype messages and map credential error type strings to error objects.
 * An instance answers as a one-argument or zero-argument math function (exp, pi or round), reports
 * the current wall-clock time, and resolves an open identifier from a content provider. That
 * lookup caches the value with its expiry.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MathFunction implements SeriesAccessor, TimeSupplier, TextResolver {
    /**
     * Selects the math behaviour in accepts, valueAt and toString. 4 is exp and 6 is pi. valueAt
     * rounds for every other kind, while toString names only 7 as round.
     */
    public final int kind;

    public static final SymbolToken REMOVED_TASK = new SymbolToken("REMOVED_TASK", 2);
    public static final SymbolToken CLOSED_EMPTY = new SymbolToken("CLOSED_EMPTY", 2);
    public static final SymbolToken NO_VALUE = new SymbolToken("NO_VALUE", 2);

    public MathFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Both counts must be non-negative. When neither is positive, only the SUSPEND overflow
     * strategy is allowed. Each failed check reports through the error helper and returns null if
     * that call returns.
     */
    public static final SharedStreamImpl createSharedFlow(int replay, int extraBufferCapacity, OverflowStrategy onBufferOverflow) {
        int bufferCapacity;
        if (replay >= 0) {
            if (extraBufferCapacity >= 0) {
                // A zero-capacity flow has nowhere to drop or replace values, so a non-SUSPEND
                // strategy is rejected. For example, replay 0, extra 0 with DROP_OLDEST fails,
                // while replay 0, extra 1 passes.
                if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != OverflowStrategy.SUSPEND) {
                    ErrorHelper.failWithValue(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                    return null;
                } else {
                    // an overflowing sum falls back to an unbounded buffer
                    if (replay + extraBufferCapacity >= 0) {
                        // Example: replay 2 and extra 3 give capacity 5. Replay Integer.MAX_VALUE
                        // and extra 1 wrap negative, so capacity becomes Integer.MAX_VALUE.
                        bufferCapacity = replay + extraBufferCapacity;
                    } else {
                        bufferCapacity = Integer.MAX_VALUE;
                    }
                    return new SharedStreamImpl(replay, bufferCapacity, onBufferOverflow);
                }
            } else {
                ArgumentErrors.fail(ResultHandlerFactory.appendInt(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
                return null;
            }
        }
        ArgumentErrors.fail(ResultHandlerFactory.appendInt(replay, "replay cannot be negative, but was "));
        return null;
    }

    public static volatile boolean flag;
    public static volatile String text;

    /**
     * Builds the fallback result string from the status index mapped from code 6001, with an empty
     * result field.
     */
    public static String defaultResult() {
        int index = MultiFactory5.mapCodeToIndex(6001);
        return buildResultString(MultiFactory5.indexToCode(index), MultiFactory5.statusMessage(index), "");
    }

    /**
     * Produces "resultStatus={s};memo={m};result={r}". For example, 1, "ok" and "x" give
     * resultStatus={1};memo={ok};result={x}. The helper receives the result and the closing brace.
     */
    public static String buildResultString(int resultStatus, String memo, String result) {
        StringBuilder builder = new StringBuilder();
        builder.append("resultStatus={");
        builder.append(resultStatus);
        builder.append("};memo={");
        builder.append(memo);
        builder.append("};result={");
        return StringBuilderHelper.appendAndBuild(builder, result, "}");
    }

    public static String extractValue(String str, String key) {
        try {
            // The key must sit at the string start or right after a semicolon, and the value stops
            // at the first closing brace. For "a={1};b={2}" with key "b" the result is "2". The
            // key is not quoted, so regex characters in it act as pattern syntax. A malformed key
            // throws and is logged, and "?" is returned.
            Matcher matcher = Pattern.compile("(^|;)" + key + "=\\{([^}]*?)\\}").matcher(str);
            if (matcher.find()) {
                return matcher.group(2);
            }
            return "?";
        } catch (Throwable th) {
            Logger2.logThrowable(th);
            return "?";
        }
    }

    /**
     * The default map mirrors defaultResult. It is returned only when parsing throws, after the
     * failure is logged with the activity record.
     */
    public static HashMap parseResultSafely(ActivityRecord activityRecord, String str) {
        int index = MultiFactory5.mapCodeToIndex(6001);
        HashMap hashMap = new HashMap();
        hashMap.put("resultStatus", Integer.toString(MultiFactory5.indexToCode(index)));
        hashMap.put("memo", MultiFactory5.statusMessage(index));
        hashMap.put("result", "");
        try {
            return parseResult(str);
        } catch (Throwable th) {
            Logger5.logEvent(activityRecord, "biz", "FormatResultEx", th);
            return hashMap;
        }
    }

    public static HashMap parseResult(String str) {
        String[] split = str.split(";");
        HashMap hashMap = new HashMap();
        for (String str2 : split) {
            // Every semicolon-separated segment must contain "={" and a closing brace, or
            // substring throws, which parseResultSafely catches. The value runs from just after
            // "={" to the last brace. For example, "a={1};b={x}" gives a=1 and b=x. A value
            // containing a semicolon is cut apart by the split.
            String substring = str2.substring(0, str2.indexOf("={"));
            int indexOf = str2.indexOf(substring + "={");
            hashMap.put(substring, str2.substring((substring.length() + 2) + indexOf, str2.lastIndexOf("}")));
        }
        return hashMap;
    }

    /**
     * Writes the int big-endian. For example, 0x01020304 gives {1,2,3,4} and 258 gives {0,0,1,2}.
     * For negative input the remainders are negative, but the byte cast still keeps the low eight
     * bits, so -1 gives four 0xFF bytes.
     */
    public static byte[] intToBytes(int i) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (i % 256);
        bytes[2] = (byte) ((i >> 8) % 256);
        bytes[1] = (byte) ((i >> 16) % 256);
        bytes[0] = (byte) ((i >> 24) % 256);
        return bytes;
    }

    public static final void setArrayElement(Object[] array, long index, Object element) {
        // The index is masked with length minus one, so it wraps like a modulo only when the array
        // length is a power of two. For example, index 9 in an 8-slot array lands in slot 1.
        array[((int) index) & (array.length - 1)] = element;
    }

    public static String getExternalSdkData(String str) {
        String str2 = null;
        try {
            for (String str3 : str.split(";")) {
                // Splits on the first equals sign only, so values may themselves contain '='.
                // Segments without one are skipped.
                String[] split = str3.split("=", 2);
                if (split.length == 2) {
                    String trim = split[0].trim();
                    String trim2 = split[1].trim();
                    if (TextUtils.equals(trim, "externalSdkData")) {
                        // Drops the first and last characters, the expected braces:
                        // "externalSdkData={abc}" yields "abc". A later matching segment
                        // overwrites an earlier one. A value shorter than one character throws, is
                        // logged, and leaves any earlier match as the result.
                        str2 = trim2.substring(1, trim2.length() - 1);
                    }
                }
            }
        } catch (Throwable th) {
            Logger2.logThrowable(th);
        }
        return str2;
    }

    public static void checkNonNegative(long value, String parameterName) {
        if (value < 0L) {
            // For example, checkNonNegative(-1, "size") throws with the message "size (-1) must be
            // >= 0".
            throw new IllegalArgumentException(parameterName + " (" + value + ") must be >= 0");
        }
    }

    public static String getFormattedMessage(String key, Object[] args) throws MissingResourceException {

        String msg = null;
        // The bundle is loaded for the default locale on every call.
        final ResourceBundle resourceBundle = ResourceBundle.getBundle("org.apache.xerces.impl.msg.DatatypeMessages", Locale.getDefault());

        try {
            msg = resourceBundle.getString(key);
            if (args != null) {

                try {
                    msg = MessageFormat.format(msg, args);
                } catch (Exception e) {

                    // When formatting with the arguments fails, the message becomes the
                    // FormatFailed text followed by the raw pattern for the key.
                    msg = resourceBundle.getString("FormatFailed");
                    msg += " " + resourceBundle.getString(key);
                }
            }
        } catch (MissingResourceException e) {

            // An unknown key is rethrown as a MissingResourceException that carries the
            // BadMessageKey text and the key.
            msg = resourceBundle.getString("BadMessageKey");
            throw new MissingResourceException(key, msg, key);
        }

        if (msg == null) {

            if (args.length > 0) {
                StringBuffer str = new StringBuffer(key);
                str.append('?');
                for (int i = 0; i < args.length; i++) {
                    if (i > 0) {
                        str.append('&');
                    }
                    str.append(String.valueOf(args[i]));
                }
            }

        } else {
            // A found message replaces the key, so the formatted text is what the method returns.
            key = msg;
        }

        return (key);

    }

    public static final FlowSource createBufferedFlow(SharedStream flow, ExecutionContext context, int capacity, OverflowStrategy overflow) {
        // The source flow is returned unchanged only for capacity 0 or -3 with SUSPEND. Every
        // other combination wraps it in a buffering operator with the given context.
        return ((capacity == 0 || capacity == -3) && overflow == OverflowStrategy.SUSPEND) ? flow : new BufferedStreamOperator(capacity, overflow, context, flow);
    }

    public static final ErrorResult createException(CharSequence charSequence, String type) {
        // Exact platform and androidx type strings map to their specific error classes. Anything
        // else falls through to the DOM-exception check and then to a custom error.
        switch (type) {
            case "android.credentials.CreateCredentialException.TYPE_USER_CANCELED":
                return new UserCanceledError(charSequence);
            case "android.credentials.CreateCredentialException.TYPE_UNKNOWN":
                return new ConfigurationError(charSequence);
            case "android.credentials.CreateCredentialException.TYPE_INTERRUPTED":
                return new InterruptedCreateError(charSequence);
            case "android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS":
                return new NoCreateOptionsError(charSequence, "android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS");
            case "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION":
                return new ProviderConfigurationError(charSequence);
            case "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION":
                return new UnsupportedCreateError(charSequence, "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION");
            default:
                break;
        }
        // A type that merely contains the DOM-exception marker but fails the prefix match throws
        // the local mismatch exception. That path becomes a custom error carrying the message as a
        // String rather than the original CharSequence.
        if (StringUtil2.contains(type, "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
            int domErrorCode = PublicKeyDomError.code;
            String message = charSequence != null ? charSequence.toString() : null;
            try {
                if (!PrefixMatcher.matches("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false, type)) {
                    throw new TypeMismatchException();
                }
                int eventCode = ErrorEvent.code;
                return ErrorEvent.Companion.create(type, message);
            } catch (TypeMismatchException unused) {
                return new CustomCreateError(message, type);
            }
        }
        return new CustomCreateError(charSequence, type);
    }

    @Override
    public String resolveText(Context context) {
        Context context2;
        if (context == null) {
            return null;
        }
        try {
            // The reflective ActivityThread.currentApplication method is looked up once and cached
            // in a static field. Any reflection failure yields no application context, and the
            // method then returns null.
            if (AnalyticsHelper.currentApplicationMethod == null) {
                Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]);
                AnalyticsHelper.currentApplicationMethod = method;
                method.setAccessible(true);
            }
            context2 = (Context) AnalyticsHelper.currentApplicationMethod.invoke(null, new Object[0]);
        } catch (Exception e) {
            e.toString();
            context2 = null;
        }
        if (context2 == null) {
            return null;
        }
        if (OpenIdHelper.getInstance().isSupported(context2, false)) {
            OpenIdHelper helper = OpenIdHelper.getInstance();
            Context applicationContext = context.getApplicationContext();
            OpenIdEntry entry = helper.entry;
            String id = null;
            // A cached identifier is reused while its expiry time is still in the future.
            // Otherwise the content provider is queried with the entry's query key only if forced
            // support succeeds.
            if (entry.expiresAt > System.currentTimeMillis()) {
                id = entry.value;
            } else if (helper.isSupported(applicationContext, true)) {
                Uri parse = Uri.parse("content://com.meizu.flyme.openidsdk/");
                Cursor cursor = null;
                try {
                    cursor = applicationContext.getContentResolver().query(parse, null, null, new String[]{entry.queryKey}, null);
                    if (cursor != null) {
                        OpenIdResult result = OpenIdHelper.parse(cursor);
                        id = result.value;
                        // The entry is updated with the queried value and expiry even when the
                        // result code is not 1000. In that case a refresh is also triggered.
                        entry.value = id;
                        entry.expiresAt = result.expiresAt;
                        if (result.code != 1000) {
                            helper.refresh(applicationContext);
                            if (!helper.isSupported(applicationContext, false)) {
                                boolean supported = helper.isSupported(applicationContext, true);
                                "not support, forceQuery isSupported: ".concat(String.valueOf(supported));
                            }
                        }
                    } else if (helper.isSupported(applicationContext, false)) {
                        boolean supported = helper.isSupported(applicationContext, true);
                        "forceQuery isSupported : ".concat(String.valueOf(supported));
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                } finally {
                    // The cursor is closed on every path, including after a query exception, which
                    // is swallowed and leaves id null.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            return id;
        }
        return null;
    }

    @Override
    public boolean accepts(int index) {
        switch (this.kind) {
            case 4:
                return index == 1;
            case 6:
                return index == 0;
            default:
                return index == 1;
        }
    }

    @Override
    public double valueAt(double[] values, int i) {
        switch (this.kind) {
            case 4:
                return Math.exp(values[0]);
            case 6:
                return 3.141592653589793d;
            default: {
                double d = values[0];
                // Magnitudes of 2^63 or more are returned unchanged, because Math.round would
                // clamp them to the long range. Smaller values round half up, so 2.5 gives 3.0 and
                // -2.5 gives -2.0.
                if (d >= 9.223372036854776E18d || d <= -9.223372036854776E18d) {
                    return d;
                }
                return Math.round(d);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return "exp(x)";
            case 6:
                return "pi()";
            case 7:
                return "round(x)";
            default:
                // Kinds other than 4, 6 and 7 have no function name, so the default object string
                // is used.
                return super.toString();
        }
    }

    @Override
    public long getValue() {
        // Wall-clock milliseconds, so the value can jump if the device clock changes.
        return System.currentTimeMillis();
    }
}
