/*
 * Unrelated static helpers: appending stack traces and text entries to a size-capped log file,
 * picking a translator by numeric type code, reading the saved translation tone as instruction
 * text or option labels, lenient %s formatting, a clamped projection onto a segment, and
 * kotlinx.coroutines bridges. The three static strings are shared configuration: logFileName and
 * logPrefix must be set before file logging writes anything. Both logging methods are synchronized
 * on the class, so entries from different threads are written one at a time.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogUtils {
    /**
     * appendToLogFile returns without writing while JsonUtils.isEmpty reports logFileName or
     * logPrefix as empty.
     */
    public static String logDir = "";
    public static String logFileName = "";
    public static String logPrefix = "";

    /**
     * printStackTrace writes the full trace, including causes, as one multi-line entry. A null
     * throwable logs an empty entry, so with prefix "P" the line written is "P, " and a newline.
     */
    public static synchronized void logThrowable(Throwable e) {
        ArrayList<String> logs = new ArrayList<>();
        String stackTrace;
        if (e != null) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            stackTrace = writer.toString();
        } else {
            stackTrace = "";
        }
        logs.add(stackTrace);
        appendToLogFile(logs);
    }

    // Appends one line to the log file; the file is started over once it would grow past 50 KB.
    public static synchronized void appendToLogFile(ArrayList<String> logs) {
        if (JsonUtils.isEmpty(logFileName) || JsonUtils.isEmpty(logPrefix)) {
            return;
        }
        // Each entry is preceded by ", ", so entries "a" and "b" with prefix "P" give "P, a, b".
        StringBuffer sb = new StringBuffer();
        sb.append(logPrefix);
        Iterator<String> it = logs.iterator();
        while (it.hasNext()) {
            sb.append(", " + it.next());
        }
        sb.append("\n");
        try {
            File dir = new File(logDir);
            // Any exception from creating the folder, creating the file or writing is swallowed by
            // the catch below, so logging never throws to the caller.
            if (!dir.exists()) dir.mkdirs();
            File file = new File(logDir, logFileName);
            if (!file.exists()) file.createNewFile();
            // The check compares the file size in bytes with the entry length in chars. For
            // example, 51,000 + 300 = 51,300 > 51,200, so the file is opened without append and
            // then holds only this entry.
            FileWriter fw = file.length() + ((long) sb.length()) <= 51200 ? new FileWriter(file, true) : new FileWriter(file);
            try {
                fw.write(sb.toString());
                fw.flush();
            } finally {
                // Runs even when write or flush throws, so the file handle is always released.
                fw.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The executor view of a dispatcher (kotlinx.coroutines asExecutor): an executor-backed
     * dispatcher gives its own executor back.
     */
    public static final Executor asExecutor(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        return kotlinx.coroutines.ExecutorsKt.asExecutor(dispatcher);
    }

    /**
     * Each call builds a new instance. Any code without a case, such as 0, 5 or 46, falls back to
     * GoogleTranslateProvider, the same result as code 2.
     */
    public static TranslationRouter createAdapterForType(int type, Context context) {
        switch (type) {
            case 1:
                return new MeTranslator(context);
            case 2:
                return new GoogleTranslateProvider(context);
            case 3:
                return new MlKitTranslator(context);
            case 4:
                return new MemoryTranslator(context);
            case 8:
                return new GoogleLanguageTranslator(context);
            case 9:
                return new BasicTranslator(context);
            case 11:
                return new LanguageListTranslator(context);
            case 14:
                return new LanguageTranslateProvider(context);
            case 15:
                return new MicrosoftTranslator(context);
            case 16:
                return new BaiduOcrTranslator(context);
            case 18:
                return new HeBingBingTranslateHandler(context);
            case 19:
                return new PlusTranslator(context);
            case 21:
                return new DelayedTranslator(context);
            case 22:
                return new SubtitleTranslator(context);
            case 23:
                return new YoudaoTranslator(context);
            case 27:
                return new AibitTranslator(context);
            case 28:
                return new LanguageTranslator(context);
            case 29:
                return new JustMobiTranslator(context);
            case 30:
                return new UndergroundTranslateProvider(context);
            case 31:
                return new MicrosoftTranslateEngine(context);
            case 32:
                return new WebSitePlusTranslator(context);
            case 34:
                return new MultiTraductionTranslator(context);
            case 36:
                return new GoogleTranslator(context);
            case 37:
                return new FallbackHandler(context);
            case 43:
                return new GoogleTranslateHandler(context);
            case 44:
                return new TranslationDispatcher(context);
            case 45:
                return new LanguageSourceA(context);
            case 47:
                return new SingleTranslateTask(context);
        }
        return new GoogleTranslateProvider(context);
    }

    /**
     * Inverse of asExecutor (kotlinx.coroutines asCoroutineDispatcher): asDispatcher(asExecutor(d))
     * returns d itself.
     */
    public static final kotlinx.coroutines.CoroutineDispatcher asDispatcher(Executor executor) {
        return kotlinx.coroutines.ExecutorsKt.from(executor);
    }

    /**
     * The stored value indexes the same order as getToneOptions. Values 1 to 4 return a Chinese
     * style instruction (formal, casual, literary, concise) that starts with two newlines. Value 0
     * and any unknown value return "".
     */
    public static String getToneInstruction(Context context) {
        int tone = PreferenceStore2.getInstance(context).getInt("translate_tone_value", 0);
        switch (tone) {
            case 0:
                return "";
            case 1:
                return "\n\n翻译风格要求：请使用正式、书面化的表达方式，适合商务、学术或官方场合。避免口语化用词和俚语，保持专业和严谨。";
            case 2:
                return "\n\n翻译风格要求：请使用自然、口语化的表达方式，像日常对话一样轻松自然。可以使用常见的口语表达和日常用语。";
            case 3:
                return "\n\n翻译风格要求：请使用优美、典雅的文学表达方式，注重措辞的文采和修辞的美感。追求文字的韵律和意境。";
            case 4:
                return "\n\n翻译风格要求：请使用简洁精炼的表达方式，去除冗余词汇，保留核心含义。用最少的文字传达完整的意思。";
            default:
                return "";
        }
    }

    /**
     * The array order must stay aligned with the tone values handled in getToneInstruction, since
     * index 0 is auto and 1 to 4 match its cases.
     */
    public static String[] getToneOptions(Context context) {
        return new String[]{context.getString(StringResources.tone_auto), context.getString(StringResources.tone_formal), context.getString(StringResources.tone_casual), context.getString(StringResources.tone_literary), context.getString(StringResources.tone_concise)};
    }

    /**
     * Input type 0 is InputType.TYPE_NULL, so this is false for a field with no keyboard input
     * type.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    // Replaces each "%s" with the next argument; arguments left over are appended in brackets.
    public static String formatTemplate(String template, Object... arg) {
        int start;
        // Reserves about 16 chars per argument. A null template throws NullPointerException here,
        // and null arguments print as "null".
        StringBuilder capacity = new StringBuilder(template.length() + (arg.length * 16));
        int argIndex = 0;
        int placeholderStart = 0;
        while (true) {
            start = placeholderStart;
            // The loop stops when the arguments run out or no "%s" remains. For
            // formatTemplate("x=%s", 1, 2), "%s" is found at index 2, giving "x=1" with start at
            // 4. The next search fails, so the tail is copied and " [2]" is appended.
            if (argIndex >= arg.length) {
                break;
            }
            placeholderStart = template.indexOf("%s", start);
            if (placeholderStart == -1) {
                break;
            }
            capacity.append(template, start, placeholderStart);
            capacity.append(toDisplayString(arg[argIndex]));
            placeholderStart += "%s".length();
            argIndex++;
        }
        capacity.append(template, start, template.length());
        if (argIndex < arg.length) {
            capacity.append(" [");
            capacity.append(toDisplayString(arg[argIndex]));
            argIndex++;
            while (argIndex < arg.length) {
                capacity.append(", ");
                capacity.append(toDisplayString(arg[argIndex]));
                argIndex++;
            }
            capacity.append(']');
        }
        return capacity.toString();
    }

    /**
     * An exception from toString is logged as a warning and replaced by text of the form
     * "<ClassName@hexHash threw ExceptionClass>", so formatting itself never fails on a bad
     * argument.
     */
    public static String toDisplayString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
            return "<" + objectToString + " threw " + e.getClass().getName() + '>';
        }
    }

    // Stores the point mu + lam * (x - mu) in result, the clamped factor lam at result[len],
    // and returns the squared distance between y and that point.
    public static double l2ProjectionDistance(double[] mu, double[] x, double[] y, double[] result, int len) {
        double lam;
        int i = 0;
        while (i < len) {
            // result first holds the direction x - mu as scratch space and is overwritten with the
            // final point below. It must have room for len + 1 values.
            result[i] = x[i] - mu[i];
            i++;
        }
        double sum2 = 0.0d;
        int i2 = 0;
        while (i2 < len) {
            sum2 += result[i2] * result[i2];
            i2++;
        }
        // When x equals mu the direction is zero, so lam is set to 0 instead of dividing by zero
        // and the point becomes mu.
        if (sum2 == 0.0d) {
            lam = 0.0d;
        } else {
            double sum3 = 0.0d;
            int i3 = 0;
            while (i3 < len) {
                sum3 = ResultHandlerFactory.scaleOffset(y[i3], mu[i3], result[i3], sum3);
                i3++;
            }
            lam = sum3 / sum2;
        }
        // Clamping keeps the point on the segment from mu to x. With mu=[0] and x=[2], a lam of
        // 1.5 becomes 1, result becomes [2, 1], and y=[3] gives a distance of 1.
        if (lam < 0.0d) {
            lam = 0.0d;
        } else if (lam > 1.0d) {
            lam = 1.0d;
        }
        int i4 = 0;
        while (i4 < len) {
            result[i4] = (result[i4] * lam) + mu[i4];
            i4++;
        }
        result[len] = lam;
        double dist = 0.0d;
        int i5 = 0;
        while (i5 < len) {
            double diff = y[i5] - result[i5];
            dist += diff * diff;
            i5++;
        }
        return dist;
    }

    // Sends the element, blocking while the channel is full (kotlinx.coroutines trySendBlocking);
    // returns the channel result.
    public static final Object awaitResult(kotlinx.coroutines.channels.SendChannel<Object> channel, Object element) {
        return kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channel, element);
    }
}
