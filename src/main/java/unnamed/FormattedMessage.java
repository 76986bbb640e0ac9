/*
 * Holds a java.util.Formatter pattern and its arguments, formats them on the first getMessage call
 * and caches the result. If the last argument is a Throwable, it is also kept as the attached
 * throwable and stays in the argument array. Custom serialization writes the formatted text, the
 * pattern and each argument as String.valueOf, because the arguments and the throwable are
 * transient. After reading, getParameters returns those strings. equals and hashCode use the
 * pattern and formattedParameters only, and formattedParameters is filled only by writeObject or
 * readObject.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * 格式化消息
 * 使用java的格式化表达式
 * e.g. new FormattedMessage("my name is %s, age is %d", name, age)
 * */
public final class FormattedMessage implements LogMessage {
    public static final LoggerApi LOGGER;
    // 格式化表达式
    public String messagePattern;
    // 格式化参数
    public final transient Object[] parameters;
    // 追加的异常
    public transient Throwable throwable;
    // 地区默认普通格式化
    public final Locale locale;

    public transient String formattedMessage;
    // 用于序列化和反序列化 因此不能保存原是数据
    public String[] formattedParameters;

    private static final long serialVersionUID = -665975803997290697L;

    static {
        LoggerConfigHolder config = LoggerApi.CONFIG;
        LOGGER = LoggerApi.Holder.INSTANCE;
    }

    public FormattedMessage(String messagePattern, Object... parameters) {
        // The locale is captured once in the FORMAT category, so later changes to the default
        // locale do not change the output.
        locale = Locale.getDefault(Locale.Category.FORMAT);
        this.messagePattern = messagePattern;
        this.parameters = parameters;
        // Example: ("fail %s", "x", ex) sets throwable to ex and still passes both arguments to
        // String.format, which ignores the extra one.
        if (parameters.length > 0 &&
                parameters[parameters.length - 1] instanceof Throwable)
            this.throwable = (Throwable) parameters[parameters.length - 1];
    }

    /**
     * The read order must match writeObject exactly: message, pattern, count, then count strings.
     * The transient arguments come back null, so getParameters falls back to the strings.
     */
    private void readObject(final ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        formattedMessage = s.readUTF();
        messagePattern = s.readUTF();
        int length = s.readInt();
        formattedParameters = new String[length];
        for (int i = 0; i < length; i++) {
            formattedParameters[i] = s.readUTF();
        }
    }

    private void writeObject(final ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        // Called so that formattedMessage is non-null before it is written. writeUTF fails on text
        // longer than 65535 encoded bytes.
        getMessage();
        s.writeUTF(formattedMessage);
        s.writeUTF(messagePattern);
        final Object[] params = getParameters();
        s.writeInt(params.length);
        // Filling this array on the writing side also changes this object's equals and hashCode
        // results from then on.
        formattedParameters = new String[params.length];
        int index = 0;
        for (final Object parameter : params) {
            final String string = String.valueOf(parameter);
            formattedParameters[index++] = string;
            s.writeUTF(string);
        }
    }

    @SuppressWarnings("IfCanBeSwitch")
    @Override
    public final String getMessage() {
        // Formatting runs at most once, and the first result, including a fallback, is reused.
        if (formattedMessage == null) {
            String msgPattern = messagePattern;
            Object[] args = parameters;
            // An empty argument array leaves the pattern untouched, so "100%" with no arguments is
            // returned as it is.
            if (args == null || args.length != 0) {
                try {
                    msgPattern = String.format(locale, msgPattern, args);
                } catch (IllegalFormatException e) {
                    LOGGER.error("Unable to format msg: {}", msgPattern, e);
                }
            }
            formattedMessage = msgPattern;
        }
        return formattedMessage;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormattedMessage)) {
            return false;
        }
        final FormattedMessage other = (FormattedMessage) obj;
        // Two null patterns count as equal. Arguments are compared only through
        // formattedParameters, which are null before serialization.
        if (messagePattern != null ? !messagePattern.equals(other.messagePattern) : other.messagePattern != null) {
            return false;
        }
        return Arrays.equals(formattedParameters, other.formattedParameters);
    }

    @Override
    public final String getFormat() {
        return messagePattern;
    }

    @Override
    public final Object[] getParameters() {
        return parameters != null ? parameters : formattedParameters;
    }

    @Override
    public final Throwable getThrowable() {
        return throwable;
    }

    @Override
    public final int hashCode() {
        int result = messagePattern != null ? messagePattern.hashCode() : 0;
        // Uses the same two fields as equals, combined with the usual factor of 31.
        result = 31 * result +
                (formattedParameters != null ? Arrays.hashCode(formattedParameters) : 0);
        return result;
    }

    @Override
    public final String toString() {
        return getMessage();
    }
}
