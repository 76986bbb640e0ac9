/*
 * Keeps a process-wide table of serializer factories keyed by format name. Loading the class
 * registers default factories for four formats, then reads a system property that lists class
 * names; each class that loads, casts and reports a format already in the table replaces that
 * entry. Subclasses supply the format name and build output serializers for either a byte stream
 * or a character writer.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.security.AccessController;
import java.util.Hashtable;
import java.util.StringTokenizer;

public abstract class DocumentSerializer {
    public static final Hashtable serializers = new Hashtable();

    public abstract String getFormatName();

    public abstract OutputSerializer createStreamSerializer(OutputStream output, TextOptions options) throws UnsupportedEncodingException;

    public abstract OutputSerializer createWriterSerializer(Writer writer, TextOptions options);

    static {
        registerSerializer(new DefaultDocumentSerializer("xml"));
        registerSerializer(new DefaultDocumentSerializer("html"));
        registerSerializer(new DefaultDocumentSerializer("xhtml"));
        registerSerializer(new DefaultDocumentSerializer("text"));
        // Serializers named in this system property replace already registered formats
        String systemProperty = (String) AccessController.doPrivileged(new SystemPropertyAction("org.apache.xml.serialize.factories"));
        if (systemProperty != null) {
            // Names may be split by spaces, semicolons, commas or colons, so "a.B;c.D" yields two
            // class names.
            StringTokenizer tokenizer = new StringTokenizer(systemProperty, " ;,:");
            while (tokenizer.hasMoreTokens()) {
                String classname = tokenizer.nextToken();
                try {
                    DocumentSerializer documentSerializer = (DocumentSerializer) ClassInstantiator.newInstance(classname, DocumentSerializer.class.getClassLoader());
                    // A class reporting a format not yet in the table is dropped, and any class
                    // that fails to load, instantiate or cast is skipped without a trace.
                    if (serializers.containsKey(documentSerializer.getFormatName())) {
                        serializers.put(documentSerializer.getFormatName(), documentSerializer);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static void registerSerializer(DefaultDocumentSerializer serializer) {
        Hashtable hashtable = serializers;
        // Locks the shared table; registering the same format name again overwrites the earlier
        // factory.
        synchronized (hashtable) {
            hashtable.put(serializer.formatName, serializer);
        }
    }
}
