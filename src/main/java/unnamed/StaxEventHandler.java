/*
 * Turns writer callbacks into StAX events on an XMLEventWriter taken from setResult. Each call
 * either passes a ready-made event straight to the writer or builds one with eventFactory, using
 * nsStack for namespace events and context for pending events and entity declarations. The
 * ignoring and inCData flags decide how writeText emits text. setResult must come before any write
 * call, and startCData and endCData bracket the text that should become CData. Element and text
 * methods rethrow the writer's XMLStreamException as ChainedException, while the pass-through
 * methods let it propagate.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.Comment;
import javax.xml.stream.events.DTD;
import javax.xml.stream.events.EndDocument;
import javax.xml.stream.events.EntityDeclaration;
import javax.xml.stream.events.EntityReference;
import javax.xml.stream.events.ProcessingInstruction;
import javax.xml.stream.events.StartDocument;
import javax.xml.stream.events.XMLEvent;
import javax.xml.transform.stax.StAXResult;

/**
 * Impl for {@code javax.xml.transform.stax.StAXResult}.
 */
public final class StaxEventHandler
    implements StAXEventWriter
{
    /**
     * Original external writer that this wrapper proxies to
     */
    public XMLEventWriter writer;

    /*
    /**********************************************************************
    /* Configuration
    /**********************************************************************
     */

    /**
     * When set, text content is not written out.
     */
    public boolean ignoring;

    /**
     * Supplies the namespace count, the prefix at each position and the NamespaceContext used for
     * namespace events on start and end elements.
     */
    public final NamespaceResolver nsStack ;
    
    /**
     * Read for pendingEvent, which replaces built element events, and for the entity map that
     * copyReaderEvent consults.
     */
    public final EventContext context ;
    
    /*
    /**********************************************************************
    /* State
    /**********************************************************************
     */

    public final XMLEventFactory eventFactory;
    
    /**
     * Set by startCData and cleared by endCData or setResult. While it is true, writeText emits
     * CData events instead of plain characters.
     */
    public boolean inCData;

    /**
     * One AttrName shared by every AttributeIterator of this handler, so attribute names are only
     * valid until the next attribute is read.
     */
    public final AttrName tempName = new AttrName();
    
    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public StaxEventHandler(EventContext context, NamespaceResolver nsStack) {
        this.context = context;
        this.nsStack = nsStack;
        // Each handler gets its own factory, and every event this class builds comes from it.
        eventFactory = XMLEventFactory.newInstance();
    }

    @Override
	public final void writeStartDocument(StartDocument sd) throws XMLStreamException {
        writer.add(sd);
    }
	
	@Override
    public final void writeEndDocument(EndDocument doc) throws XMLStreamException {
        writer.add(doc);
        // Flushing right after the end-document event pushes any buffered output to the
        // destination.
        writer.flush();
    }

	@Override
    public final void setResult(StAXResult result) {
        // Both flags are reset so a reused handler starts with text enabled and outside CData. A
        // null result leaves writer null, so a non-null result must be set before any write.
        ignoring = false;
        inCData = false;
        writer = (result == null) ? null : result.getXMLEventWriter();
    }

	@Override
    public final void setRepairingNamespaces(boolean state) {
        ignoring = state;
    }

	@Override
    public final void flush() throws XMLStreamException {
        // Let's write the final end_doc segment
        writer.add(eventFactory.createEndDocument());
        // flush always adds its own end-document event, so calling it after writeEndDocument
        // writes a second one.
        writer.flush();
	}

	@Override
	public final void writeProcessingInstruction(ProcessingInstruction evt) throws XMLStreamException {
		writer.add(evt);
	}

	@Override
	public final void writeDtd(DTD dtd) throws XMLStreamException {
		writer.add(dtd);
	}

	@Override
	public final void writeComment(Comment evt) throws XMLStreamException {
		writer.add(evt);
	}

	@Override
	public final void writeCData(Characters characters) throws XMLStreamException {
		writer.add(characters);
	}

	@Override
	public final void copyReader(XMLStreamReader streamReader) throws XMLStreamException {
		// Reads the processing-instruction target and data from the reader's current event. Null
		// data becomes an empty string, so target "x" with no data is written as a processing
		// instruction with target "x" and empty data.
		final String elemName = streamReader.getPITarget();
        String data = streamReader.getPIData();
        if (data == null) {
            data = "";
        }
        writer.add(eventFactory.createProcessingInstruction(elemName, data));
	}

	@Override
	public final void copyReaderEvent(XMLStreamReader streamReader) throws XMLStreamException {
		String text = streamReader.getLocalName();
		// The reader's local name serves as the entity name. A null map, or a name missing from
		// it, gives a null declaration, and the reference is still written.
		HashMap<String, EntityDeclaration> entities = context.entities;
		EntityDeclaration decl = (entities == null) ? null : entities.get(text);
        writer.add(eventFactory.createEntityReference(text, decl));
	}

	@Override
	public final void copyReaderStart(XMLStreamReader streamReader) throws XMLStreamException {
		String enc = streamReader.getCharacterEncodingScheme();
        String ver = streamReader.getVersion();
        boolean _standalone = streamReader.standaloneSet();
        // A reader that reports neither encoding nor version yields a start document with "UTF-8"
        // and "1.0". The standalone flag is copied unchanged.
        if (enc == null) {
            enc = "UTF-8";
        }
        if (ver == null) {
            ver = "1.0";
        }
        writer.add(eventFactory.createStartDocument(enc, ver, _standalone));
	}

	@Override
	public final void copyReaderToEnd(XMLStreamReader streamReader) throws XMLStreamException {
		// The reader's current text is written out as a comment event.
		writer.add(eventFactory.createComment(streamReader.getText()));
	}

	@Override
	public final void writeAttributeValue(String value, TextBuffer tb) throws ChainedException {
	}

	@Override
	public final void writeNamespace(String prefix, String uri, String localName) throws ChainedException {
	}

	@Override
	public final void writeAttributeQualified(String value, String uri, String typeName)
			throws ChainedException {
	}

	@Override
	public final void writeAttributeNamespace(String attrValue, String nsURI) throws ChainedException {
	}

	@Override
	public final void writeEmptyElement(AttrName elemName, XmlAttributes attrs, NamedLookup nsLookup)
			throws ChainedException {
		// With no attributes and a pending event in context, the start and the end call both add
		// that same pending event.
		writeStartElement(elemName, attrs, nsLookup);
        writeEndElement(elemName, nsLookup);
	}

	@Override
	public final void writeStartElement(AttrName elemName, XmlAttributes attrs, NamedLookup nsLookup)
			throws ChainedException {
        XMLEvent pendingEvent;
        NamespaceResolver stack = nsStack;

        try {
            // An element without attributes is written as the pending event, if there is one
            final int attrCount = attrs.getLength();
            // The attribute count is checked first, so a pending event is only used for elements
            // without attributes. Any other element is built normally even when an event is
            // pending.
            if ((attrCount == 0) && ((pendingEvent = context.pendingEvent) != null)) {
    			writer.add(pendingEvent);
            	return;
            }

            // A null namespace URI is sent as an empty string. Iterators are created only for
            // positive counts, and a zero count uses the shared EMPTY_ITERATOR.
            writer.add(eventFactory.createStartElement(elemName.prefix, elemName.uri == null ? "" : elemName.uri, elemName.localName,
                    (attrCount > 0) ? new AttributeIterator(attrs, attrCount) : EMPTY_ITERATOR,
                    (stack.size() > 0) ? new NamespaceIterator(stack.size()) : EMPTY_ITERATOR, stack.namespaceContext));
        } catch (XMLStreamException e) {
            // Only the message is copied into the new exception, and the writer's original
            // exception is kept in nestedException, so callers catch only ChainedException.
            ChainedException ex = new ChainedException(e.getMessage(), 0);
            ex.nestedException = e;
            throw ex;
        }
    }

	@SuppressWarnings("unchecked")
	@Override
	public final void writeEndElement(AttrName elementName, NamedLookup nsLookup) throws ChainedException {
        XMLEvent pendingEvent;
        try {
            // A pending event replaces the end element whatever the element's name. Otherwise the
            // end element is built with one namespace event per entry in nsStack.
            if ((pendingEvent = context.pendingEvent) != null) {
    			writer.add(pendingEvent);
            } else {
                writer.add(eventFactory.createEndElement(elementName.prefix, elementName.uri, elementName.localName,
                        (nsStack.size() > 0) ? new NamespaceIterator(nsStack.size()) : EMPTY_ITERATOR));
            }
        } catch (XMLStreamException e) {
            ChainedException ex = new ChainedException(e.getMessage(), 0);
            ex.nestedException = e;
            throw ex;
        }
	}

	@Override
	public final void writeText(TextBuffer text, NamedLookup nsLookup) throws ChainedException {
        // While ignoring is set, text is dropped without error, inside CData as well.
        if (!ignoring) {
            try {
                // inCData is read at the time of each call, so text passed between startCData and
                // endCData becomes one CData event per call.
                writer.add(inCData ? eventFactory.createCData(text.toString()) : eventFactory.createCharacters(text.toString()));
            } catch (XMLStreamException e) {
                ChainedException ex = new ChainedException(e.getMessage(), 0);
                ex.nestedException = e;
                throw ex;
            }
        }
	}

	@Override
	public final void writeCharacters(Characters evt) throws XMLStreamException {
		writer.add(evt);
	}

	@Override
	public final void writeEntityReference(EntityReference evt) throws XMLStreamException {
        writer.add(evt);
	}

	@Override
	public final void writeUnparsedEntity(String name, XmlEntityInfo ei, String notationName, NamedLookup nsLookup)
			throws ChainedException {
	}

	@Override
	public final void writeTextValue(TextBuffer text, NamedLookup nsLookup) throws ChainedException {
		// Delegates to writeText, so the ignoring and inCData rules apply here too.
		writeText(text, nsLookup);
	}

	@Override
	public final void writeEntityRef(String name, NamedLookup nsLookup) throws ChainedException {
	}

	@Override
    public final void skipText() throws ChainedException {
		
	}

	@Override
    public final void ignoreText(TextBuffer tb) throws ChainedException {
		
	}

	@Override
	public final void startCData() throws ChainedException {
        inCData = true;
	}

	@Override
	public final void endCData() throws ChainedException {
        inCData = false;
	}

	@Override
	public final void setContext(ContextHolder2 context) {
		
	}

	@Override
	public final void setDocumentLocator(Locator3 locator, String string, XmlNamespaceResolver nr)
			throws ChainedException {}

    /*
    /**********************************************************************
    /* Helper iterator implementation(s)
    /**********************************************************************
     */

    public final class NamespaceIterator implements Iterator {

        /**
         * Captured from nsStack at construction and cleared once hasNext reports the end.
         */
        public NamespaceContext namespaceContext;

        public int index;

        /**
         * Fixed at construction, so prefixes added to nsStack later are not visited by this
         * iterator.
         */
        public final int count;

        public NamespaceIterator(int count) {
            namespaceContext = nsStack.namespaceContext;
            index = 0;
            this.count = count;
        }

        @Override
        public final boolean hasNext() {
            if (index < this.count) {
                return true;
            }
            namespaceContext = null;
            return false;
        }

        @Override
        public final Object next() {
            if (hasNext()) {
                // Reads the prefix at the current position and then advances the index. The URI
                // comes from the captured context, not from nsStack directly.
                String value, prefix = nsStack.getNamespacePrefixAt(index++);
                value = namespaceContext.getNamespaceURI(prefix);
                // An empty prefix produces a default-namespace event. A prefix with no bound URI
                // gets an empty string, so prefix "p" with no binding yields createNamespace("p",
                // "").
                if (prefix.length() == 0) { // default, no prefix
                    return eventFactory.createNamespace(value == null ? "" : value);
                }
                return eventFactory.createNamespace(prefix, value == null ? "" : value);
            }
            // Past the end, control goes to RecordFactory8.throwNoSuchElement, and null is
            // returned only if that call returns.
            RecordFactory8.throwNoSuchElement();
            return null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public final class AttributeIterator
        implements Iterator
    {
        public XmlAttributes attrArray;

        public int index;

        public final int count;

        public AttributeIterator(XmlAttributes attrs, int count) {
            attrArray = attrs;
            this.index = 0;
            this.count = count;
        }

        @Override
        public final boolean hasNext() {
            if (index < this.count) {
                return true;
            }
            this.attrArray = null; // help GC
            return false;
        }

        @Override
        public final Object next() {
            AttrName aname = tempName;
            if (hasNext()) {
                // tempName is passed to replaceEntry for the current index, and its prefix, uri
                // and localName are then read to build the attribute.
                attrArray.replaceEntry(index, aname);
                // The value is read at the same index before the increment, so the name and the
                // value always come from one entry. A null URI is sent as an empty string.
                return eventFactory.createAttribute(aname.prefix, aname.uri == null ? "" : aname.uri, aname.localName,
                        attrArray.getValue(index++));
            }
            RecordFactory8.throwNoSuchElement();
            return null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Holds no state, so the single static instance serves every element with no attributes or
     * namespaces, across all handlers.
     */
    public static final Iterator EMPTY_ITERATOR = new Iterator() {
        @Override
        public final boolean hasNext() { return false; }

        @Override
        public final Object next() {
            throw new NoSuchElementException();
        }
        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    };
}
