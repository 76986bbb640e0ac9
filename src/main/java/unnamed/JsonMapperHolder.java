/*
 * Parses and writes JSON trees through one mapper, writer and reader, built once in the static
 * initializer and shared by every call. readValue runs the reader over a byte array and returns a
 * TreeNode2, closing the parser on every path. writeBytes renders a node through the mapper into a
 * pooled chunked buffer. TreeSerializer writes object and array trees without recursion:
 * writeEntries keeps each parent's iterator on an IteratorStack while it descends and pops it when
 * a child container ends, so nesting depth does not consume call stack frames.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonMapperHolder
{
    /**
     * Growable array stack of iterators; top is both the element count and the next free slot, and
     * capacity mirrors the array length.
     */
    public static final class IteratorStack
    {

        public Iterator<?> stack[];
        public int top;
        public int capacity;

        public final void push(Iterator<?> iterator)
        {
            int i = top;
            int j = capacity;
            Iterator<?> aiterator[] = stack;
            // Fast path while a free slot remains; otherwise the array is created or grown before
            // the iterator is stored.
            if (i < j)
            {
                top = i + 1;
                aiterator[i] = iterator;
                return;
            }
            // A fresh stack has top 0 and capacity 0, so the first push always lands here and
            // allocates 10 slots.
            if (aiterator == null)
            {
                j = capacity = 10;
                stack = new Iterator[j];
            } else
            {
                // Growth adds half the current capacity, clamped to between 20 and 4000: 10
                // becomes 30, 30 becomes 50, and 10000 becomes 14000.
                int k = Math.min(4000, Math.max(20, j >> 1));
                k = capacity = j + k;
                stack = Arrays.copyOf(aiterator, k);
            }
            aiterator = stack;
            i = top++;
            aiterator[i] = iterator;
        }
    }

    /**
     * Writes a SerializableNode tree: object and array roots are walked by writeEntries, and any
     * other node writes itself.
     */
    public static final class TreeSerializer extends Serializer.AbstractSerializer
    {

        /**
         * Captured by write so that writeEntries can pass the same provider to nested leaf and
         * embedded writes.
         */
        public SerializerProvider provider;
        public final SerializableNode root;

        public TreeSerializer(SerializableNode node)
        {
            root = node;
        }

        @Override
        public final void write(JsonGenerator jsongenerator, SerializerProvider serializerprovider)
            throws IOException
        {
            provider = serializerprovider;
            Serializer serializer = root;
            if (serializer instanceof ObjectNode)
            {
                LinkedHashMap properties = ((ObjectNode)serializer).properties;
                properties.size();
                // Only the start marker is written here; writeEntries writes the matching end once
                // the root iterator runs out.
                jsongenerator.writeStartObject(this);
                writeEntries(jsongenerator, new IteratorStack(), properties.entrySet().iterator());
                return;
            }
            if (serializer instanceof ArrayNode)
            {
                ArrayList children = ((ArrayNode)serializer).children;
                children.size();
                jsongenerator.writeStartArray(this);
                writeEntries(jsongenerator, new IteratorStack(), children.listIterator());
                return;
            }
            serializer.write(jsongenerator, serializerprovider);
        }

        // Walks nested objects and arrays iteratively, keeping parent iterators on the stack
        public final void writeEntries(JsonGenerator jsongenerator, IteratorStack iteratorstack, Iterator iterator)
            throws IOException
        {
            while (true)
            {
                if (iterator.hasNext())
                {
                    Object obj = iterator.next();
                    Serializer value;
                    // Object children arrive as map entries, so the field name is written before
                    // the value; array children are the values themselves. Every value must be a
                    // TreeNode2, or the cast fails.
                    if (obj instanceof Map.Entry)
                    {
                        Map.Entry entry = (Map.Entry)obj;
                        jsongenerator.writeFieldName((String)entry.getKey());
                        value = (TreeNode2)entry.getValue();
                    } else
                    {
                        value = (TreeNode2)obj;
                    }
                    Iterator children;
                    if (value instanceof ObjectNode)
                    {
                        // The current iterator is saved and the loop continues inside the child,
                        // then resumes the parent after the child's end marker.
                        iteratorstack.push(iterator);
                        LinkedHashMap properties = ((ObjectNode)value).properties;
                        children = properties.entrySet().iterator();
                        properties.size();
                        jsongenerator.writeStartObject(value);
                    } else
                    {
                        if (!(value instanceof ArrayNode))
                        {
                            boolean flag = value instanceof EmbeddedObjectWrapper;
                            SerializerProvider serializerprovider = provider;
                            if (flag)
                            {
                                // An embedded value that throws an IOException or RuntimeException
                                // does not abort the write; raw text of the form "[ERROR: (class)
                                // message]" takes its place and the walk goes on.
                                try
                                {
                                    ((EmbeddedObjectWrapper)value).write(jsongenerator, serializerprovider);
                                    continue;
                                }
                                catch (IOException | RuntimeException exception)
                                {
                                    jsongenerator.writeRaw(RecordFactory6.concatenate("[ERROR: (", exception.getClass().getName(), ") ", exception.getMessage(), "]"));
                                    continue;
                                }
                            }
                            value.write(jsongenerator, serializerprovider);
                            continue;
                        }
                        iteratorstack.push(iterator);
                        ArrayList elements = ((ArrayNode)value).children;
                        children = elements.listIterator();
                        elements.size();
                        jsongenerator.writeStartArray(value);
                    }
                    iterator = children;
                    continue;
                }
                // An exhausted iterator closes its container. The generator's output context
                // decides array or object, because the stack holds only iterators.
                if (jsongenerator.getOutputContext().inArray())
                {
                    jsongenerator.writeEndArray();
                } else
                {
                    jsongenerator.writeEndObject();
                }
                int i = iteratorstack.top;
                // An empty stack means the root container was just closed, which ends the walk.
                if (i == 0)
                {
                    iterator = null;
                } else
                {
                    Iterator<?> stack[] = iteratorstack.stack;
                    i--;
                    iteratorstack.top = i;
                    iterator = stack[i];
                }
                if (iterator == null)
                {
                    return;
                }
            }
        }
    }


    public static final TaskRecord mapper;
    public static final ObjectWriterFactory writer;
    /**
     * Reader bound to the TreeNode2 type; readValue uses its query, factory and deserializer.
     */
    public static final ObjectReaderFactory reader;

    public static TreeNode2 readValue(byte content[])
        throws IOException
    {
        ObjectReaderFactory objectreader = reader;
        objectreader.getClass();
        EntityQuery query = objectreader.query;
        // Null content is passed to Assertions.throwIllegalArgumentMessage, and null is returned
        // only if that call returns.
        if (content == null)
        {
            Assertions.throwIllegalArgumentMessage("argument \"content\" is null");
            return null;
        }
        TranslationFactory factory = objectreader.factory;
        ParseContext parsecontext = factory.createContext(factory.createSourceReference(content), true);
        int length = content.length;
        factory.readConfig.getClass();
        // The parser reads all content.length bytes of the array.
        ConverterContext convertercontext = new ParserBootstrapper(parsecontext, content, length).constructParser(factory.parserFeatures, factory.codec, factory.byteSymbols, factory.charSymbols, factory.factoryFeatures);
        query.getClass();
        JavaType type = objectreader.type;
        Object value;
        try
        {
            DeserializationRunner.Context base = (DeserializationRunner.Context)objectreader.deserializer;
            base.getClass();
            DeserializationRunner.Context context = new DeserializationRunner.Context(base, query, convertercontext);
            // A parser not yet on a token is advanced once; empty input reaches reportError with
            // "No content to map due to end-of-input".
            JsonToken jsontoken = convertercontext.currentToken;
            if (jsontoken == null)
            {
                jsontoken = convertercontext.nextToken();
                if (jsontoken == null)
                {
                    context.reportError("No content to map due to end-of-input");
                    throw null;
                }
            }
            // A JSON null maps to the deserializer's null value. A leading END_ARRAY, END_OBJECT
            // or NOT_AVAILABLE yields null without deserializing. Any other token is deserialized
            // as the reader's type, and the context is finished.
            if (jsontoken == JsonToken.VALUE_NULL)
            {
                value = objectreader.findDeserializer(context).getNullValue(context);
            } else
            if (jsontoken != JsonToken.END_ARRAY && jsontoken != JsonToken.END_OBJECT && jsontoken != JsonToken.NOT_AVAILABLE)
            {
                value = context.deserialize(convertercontext, type, objectreader.findDeserializer(context));
                context.finish();
            } else
            {
                value = null;
            }
            // With FAIL_ON_TRAILING_TOKENS set, any token after the first value is reported; for
            // input "{} 1", the 1 is the trailing token.
            if (query.hasFlag(DeserializationFeature.FAIL_ON_TRAILING_TOKENS))
            {
                JsonToken trailing = convertercontext.nextToken();
                if (trailing != null)
                {
                    Annotation noAnnotations[] = AnnotationCache.NO_ANNOTATIONS;
                    DeserializationContext.reportTrailingToken(type == null ? null : type.rawClass, convertercontext, trailing);
                    throw null;
                }
            }
        }
        catch (Throwable throwable)
        {
            // On failure the parser is still closed, and a close error is attached as suppressed,
            // so the original throwable is the one that propagates.
            try
            {
                convertercontext.close();
            }
            catch (Throwable throwable1)
            {
                throwable.addSuppressed(throwable1);
            }
            throw throwable;
        }
        // On success the parser is closed before the value is cast to TreeNode2.
        convertercontext.close();
        return (TreeNode2)value;
    }

    public static byte[] writeBytes(SerializableNode node)
        throws IOException
    {
        TaskRecordBase taskrecord = mapper;
        TranslationFactory factory = taskrecord.factory;
        // Buffers come from the factory's pool, and clearRecycler in finally releases them whether
        // or not writing succeeds.
        ProtoMessage protomessage = factory.createBufferPool();
        try
        {
            ChunkedBuffer buffer = new ChunkedBuffer(protomessage);
            JsonGenerator jsongenerator = factory.createGenerator(buffer);
            taskrecord.config.prepare(jsongenerator);
            taskrecord.writeValue(jsongenerator, node);
            // The bytes are copied out before reset. A leftover pending array is then handed back
            // through recycleByteBuffer with index 2 and cleared, so it is not handed back twice.
            byte abyte0[] = buffer.toBytes();
            buffer.reset();
            ProtoMessage buffers = buffer.buffers;
            if (buffers != null)
            {
                byte pending[] = buffer.pending;
                if (pending != null)
                {
                    buffers.recycleByteBuffer(2, pending);
                    buffer.pending = null;
                }
            }
            return abyte0;
        }
        catch (ParseFailure parsefailure)
        {
            // ParseFailure propagates unchanged, while other IOExceptions are wrapped by
            // DeserializationException.wrap.
            throw parsefailure;
        }
        catch (IOException ioexception)
        {
            throw DeserializationException.wrap(ioexception);
        }
        finally
        {
            protomessage.clearRecycler();
        }
    }

    static 
    {
        // One factory backs the mapper, and the writer and reader are both derived from that
        // mapper, so all three share its configuration.
        TranslationFactory translationfactory = new TranslationFactory();
        mapper = new TaskRecord(translationfactory, (byte)0);
        FormatPool config = mapper.config;
        writer = new ObjectWriterFactory(mapper, config);
        FormatPool writerConfig = mapper.config;
        Object defaults = ObjectWriterFactory.defaults;
        PrettyPrinterSpec printer = writerConfig.printer;
        // When the config has no printer, ObjectWriterFactory.defaults is used instead.
        if (printer == null)
        {
            printer = ObjectWriterFactory.defaults;
        }
        ObjectWriterFactory.Mode mode = ObjectWriterFactory.Mode.DEFAULT;
        if (mode != (printer == null ? mode : new ObjectWriterFactory.Mode(printer)))
        {
            Object modeDefaults = ObjectWriterFactory.defaults;
        }
        // The reader targets TreeNode2, the type readValue returns.
        JavaType type = mapper.typeFactory.constructType(TreeNode2.class);
        EntityQuery query = mapper.query;
        reader = new ObjectReaderFactory(mapper, query, type);
    }
}
