/*
 * Bundles seven collaborators for date handling into one Serializable value, among them a
 * DateFormat, a Locale and option flags. Its public fields are final and set once in the
 * constructor, and one static UTC TimeZone sits beside them. The class has no behavior of its own;
 * callers read the fields directly.
 */
package unnamed;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期格式、区域设置及相关配置的不可变集合。
 */
public final class DateFormatSettings implements Serializable
{
    private static final long serialVersionUID = 1L;

    public final ListenerRegistry serializer;
    public final DateRules rules;
    public final TypeBindings cache;
    public final DateFormat dateFormat;
    public final Locale locale;
    public final SettingsHolder settingsHolder;
    public final DateFormatOptions.Options formatOptions;
    /**
     * One static instance shared by every DateFormatSettings, looked up once when the class loads.
     */
    public static final TimeZone utcZone = TimeZone.getTimeZone("UTC");

    public DateFormatSettings(ListenerRegistry ser, DateRules rules, TypeBindings typeBindings,
            DateFormat dateFormat, Locale locale, SettingsHolder settingsHolder,
            DateFormatOptions.Options formatOptions)
    {
        this.serializer = ser;
        this.rules = rules;
        this.cache = typeBindings;
        this.dateFormat = dateFormat;
        this.locale = locale;
        this.settingsHolder = settingsHolder;
        this.formatOptions = formatOptions;
    }
}
