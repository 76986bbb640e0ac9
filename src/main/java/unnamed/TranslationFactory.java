/*
 * Builds parsers and generators that share one configuration: feature bit sets, read and write
 * constraints, error-report settings, a quote character, a root value separator and a buffer pool
 * provider. Each created parser or generator gets a fresh BufferPool context through createContext
 * and createInternalContext. Each parser also gets a child of the factory's root character symbol
 * table. The symbol tables are transient and are rebuilt on deserialization by readResolve, which
 * calls the copy constructor.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TranslationFactory
    extends SerializableModel2
{
    private static final long serialVersionUID = 2L;

    /**
     * Bitfield (set of flags) of all factory features.
     */
    public final static int DEFAULT_FACTORY_FEATURES;

    /**
     * Bitfield (set of flags) of all parser features that are enabled
     * by default.
     */
    public final static int DEFAULT_PARSER_FEATURES;

    /**
     * Bitfield (set of flags) of all generator features that are enabled
     * by default.
     */
    public final static int DEFAULT_GENERATOR_FEATURES;

    /**
     * Default separator between root-level values: a single space.
     */
    public final static ElementHolder DEFAULT_ROOT_VALUE_SEPARATOR;

    static {
        // Combines the masks of the factory feature values into the default set. The parser and
        // generator defaults below include only features whose enabledByDefault is true.
        int[] features = EnumSupport.values(5);
        int factoryFlags = 0;
        for (int feature : features) {
            if (feature != 1 && feature != 2 && feature != 3 && feature != 4 && feature != 5) {
                throw null;
            }
            factoryFlags |= FactoryFeatureFlags.mask(feature);
        }
        DEFAULT_FACTORY_FEATURES = factoryFlags;

        int parserFlags = 0;
        for (StreamParser.Feature feature : StreamParser.Feature.values()) {
            if (feature.enabledByDefault) {
                parserFlags |= feature.mask;
            }
        }
        DEFAULT_PARSER_FEATURES = parserFlags;

        int generatorFlags = 0;
        for (TranslationGenerator.Feature feature : TranslationGenerator.Feature.values()) {
            if (feature.enabledByDefault) {
                generatorFlags |= feature.mask;
            }
        }
        DEFAULT_GENERATOR_FEATURES = generatorFlags;

        DEFAULT_ROOT_VALUE_SEPARATOR = new ElementHolder(" ");
    }

    /**
     * Symbol table seeded from the current time.
     */
    public final transient SymbolTable newStoragePool;

    /**
     * Currently enabled factory features.
     */
    public int factoryFeatures;

    /**
     * Currently enabled parser features.
     */
    public int parserFeatures;

    /**
     * Currently enabled generator features.
     */
    public int generatorFeatures;

    /**
     * Separator used between root-level values.
     */
    public SerializableText rootSeparator;

    /**
     * Provider of pooled buffers.
     */
    public final PoolProvider poolProvider;

    public TranslationCodec codec;

    public final char quoteChar;

    public final ReadConstraints readConstraints;

    public final WriteConstraints writeConstraints;

    public final ErrorReportSettings errorReportSettings;

    public final List<DescriptorProvider> extensions;

    /**
     * Root character symbol table; parsers work on children of it.
     */
    public final transient CharSymbolTable rootCharSymbols;

    /**
     * Copy constructor.
     *
     * @param src Instance to copy settings from
     * @param codec Codec to assign, if any
     */
    public TranslationFactory(TranslationFactory src, TranslationCodec codec) {
        long now = System.currentTimeMillis();
        // The seed adds the low and high 32-bit halves of the clock and then forces the lowest bit
        // on, since + binds tighter than |. For now = 0x1_00000002 the halves are 2 and 1, giving
        // 3 | 1 = 3; the result is always odd.
        newStoragePool = new SymbolTable((int) now + (int) (now >>> 32) | 1);
        factoryFeatures = DEFAULT_FACTORY_FEATURES;
        parserFeatures = DEFAULT_PARSER_FEATURES;
        generatorFeatures = DEFAULT_GENERATOR_FEATURES;
        rootSeparator = DEFAULT_ROOT_VALUE_SEPARATOR;

        poolProvider = src.poolProvider;

        this.codec = codec;

        // The defaults assigned above are overwritten from src here; the local features keeps
        // src's factory flags so that the new root symbol table below is built with them.
        int features = factoryFeatures = src.factoryFeatures;
        parserFeatures = src.parserFeatures;
        generatorFeatures = src.generatorFeatures;

        // The extension list is copied into a new ArrayList, so adding to one factory's list does
        // not change the other's; the providers themselves are shared.
        extensions = src.extensions == null ? null : new ArrayList<DescriptorProvider>(src.extensions);

        // src must have non-null constraints and settings; otherwise NullPointerException is
        // thrown before construction completes.
        readConstraints = Objects.requireNonNull(src.readConstraints);
        writeConstraints = Objects.requireNonNull(src.writeConstraints);
        errorReportSettings = Objects.requireNonNull(src.errorReportSettings);

        rootSeparator = src.rootSeparator;
        quoteChar = src.quoteChar;

        // The identity hash of this factory seeds the root table, so each copy builds its own
        // table instead of sharing src's.
        rootCharSymbols = new CharSymbolTable(readConstraints, features, System.identityHashCode(this));
    }

    /**
     * Java serialization leaves transient fields null, so returning a copy made by the copy
     * constructor restores newStoragePool and rootCharSymbols while keeping the deserialized
     * settings and codec.
     */
    public Object readResolve() {
        return new TranslationFactory(this, codec);
    }

    public TranslationFactory(CodecBase codec) {
        long now = System.currentTimeMillis();
        newStoragePool = new SymbolTable((int) now + (int) (now >>> 32) | 1);
        int features = factoryFeatures = DEFAULT_FACTORY_FEATURES;
        parserFeatures = DEFAULT_PARSER_FEATURES;
        generatorFeatures = DEFAULT_GENERATOR_FEATURES;
        rootSeparator = DEFAULT_ROOT_VALUE_SEPARATOR;
        poolProvider = PoolProvider.DEFAULT;

        this.codec = codec;

        quoteChar = '"';

        readConstraints = ReadConstraints.DEFAULT;
        writeConstraints = WriteConstraints.DEFAULT;
        errorReportSettings = ErrorReportSettings.DEFAULT;

        extensions = null;

        rootCharSymbols = new CharSymbolTable(readConstraints, features, System.identityHashCode(this));
    }

    /**
     * The no-argument form passes a null codec.
     */
    public TranslationFactory() { this(null); }

    public final SharedKey createContext(Object content) {
        return new SharedKey(true, content, errorReportSettings);
    }

    public final BufferPool createInternalContext(SharedKey sharedKey, boolean managed) {
        Object content = sharedKey.value;
        BufferPool2 ownBuffers;
        boolean buffersFromContent;
        // Content may supply its own buffers; those are not released by the context
        if (content instanceof BufferPool2.Provider) {
            ownBuffers = ((BufferPool2.Provider) content).bufferPool();
            // A Provider whose bufferPool() returns null is treated like content with no provider.
            buffersFromContent = ownBuffers != null;
        } else {
            ownBuffers = null;
            buffersFromContent = false;
        }
        // Only when the content supplied the buffers is releaseRecycler cleared on the new
        // context; otherwise the pool comes from createBufferPool.
        BufferPool2 buffers = ownBuffers == null ? createBufferPool() : ownBuffers;
        final BufferPool ctxt = new BufferPool(readConstraints, writeConstraints, errorReportSettings, buffers, sharedKey, managed);
        if (buffersFromContent) {
            ctxt.releaseRecycler = false;
        }
        return ctxt;
    }

    public final BufferPool2 createBufferPool() {
        // Factory feature 4 decides whether the configured pool provider is used
        return (BufferPool2) (!FactoryFeatureFlags.isEnabled(4, factoryFeatures) ? FallbackPool.INSTANCE : poolProvider).acquire();
    }

    public final TranslationGenerator createGenerator(OutputStream out) throws IOException {
        BufferPool ctxt = createInternalContext(createContext(out), false);
        ctxt.encoding = 1;

        BufferedStreamWriter writer = new BufferedStreamWriter(ctxt, generatorFeatures, codec, out, quoteChar);
        TranslationGenerator generator = writer;

        SerializableText separator = rootSeparator;
        // The comparison is by identity, so a separator with the same content but held in a
        // different object is still copied to the writer.
        if (separator != DEFAULT_ROOT_VALUE_SEPARATOR) {
            writer.rootSeparator = separator;
        }

        if (extensions != null) {
            for (DescriptorProvider provider : extensions) {
                generator = provider.getDescriptor();
            }
        }
        return generator;
    }

    public final TranslationParser createParser(String content) throws IOException, ConversionException {
        // Null content throws NullPointerException here. Example: a 32768-character string takes
        // the buffer path, and one of 32769 characters takes the reader path.
        final int len = content.length();
        CharSymbolTable symbols = rootCharSymbols;

        // Short content is copied into a pooled char buffer; longer content is read through a reader
        if (len <= 32768) {
            // The buffer path uses a managed context (true) and copies the string into a pooled
            // char array that the context records as charBuffer; the parser then reads len
            // characters from that array.
            BufferPool ctxt = createInternalContext(createContext(content), true);
            BufferPool.checkFree(ctxt.charBuffer);
            char[] buf = ctxt.buffers.allocChars(0, len);
            ctxt.charBuffer = buf;
            content.getChars(0, len, buf, 0);
            return new TranslationParser(ctxt, parserFeatures, codec, symbols.makeChild(), buf, len);
        }

        // The reader path uses an unmanaged context (false) and streams the string instead of
        // copying it.
        StringReader reader = new StringReader(content);
        BufferPool ctxt = createInternalContext(createContext(reader), false);
        return new TranslationParser(ctxt, parserFeatures, reader, codec, symbols.makeChild());
    }
}
