package unnamed;

/**
 * Base for nodes that carry a namespace, a local name and a prefix.
 */
public abstract class NamedNode implements TypeDescriptorSource {

	/**
	 * XML namespace URI.
	 */
	public final String namespace;

    /**
     * Local name in the XML namespace.
     */
    public final String localName;
	
	public final String userPrefix;

	public int attrCount;
	
	public Attribute[] attrs;
	
	public short order;

	public Parent parentNode;

	public int handlerCount; 			// number of used slots in handlers
	public Handler[] handlers = null;

	public NamedNode(String namespace, String name, String prefix) {
		this.namespace = namespace;
		this.localName = name;
		this.userPrefix = prefix;
	}

	/**
	 * Local name in the XML namespace.
	 */
	@Override
	public final String getName() {
		return localName;
	}

	/**
	 * XML namespace URI.
	 */
	@Override
	public final String getNamespace() {
		return namespace;
	}

	/**
	 * Adds a {@link Handler} to the node; {@code null} is ignored.
	 */
	public final void addHandler(Handler handler) {
		if(handler == null)	return;

		// Starts with two slots and doubles when full, so capacity runs 2, 4, 8, and so on.
		if(handlers == null)
		{	handlers = new Handler[2];			
		}
		else
		{	if (handlerCount == handlers.length)
			{	// grow array if necessary
				Handler[] handlers2 = new Handler[handlerCount << 1];
				System.arraycopy(this.handlers, 0, handlers2, 0, handlerCount);
				handlers = handlers2;
			}
		}
		
		// Slots at handlerCount and beyond stay null. Readers must stop at handlerCount, not at
		// handlers.length.
		handlers[handlerCount++] = handler;
	}

	/**
	 * Returns the default string form without its package or outer class prefix.
	 */
	@Override
	public final String toString() {
		// Gives "class@hash". Everything after the last '$' is kept, or after the last '.' if
		// there is none. For example, "a.b.Outer$Inner@1f" becomes "Inner@1f".
		String fqcn = super.toString();
		int i = fqcn.lastIndexOf('$');
		if(i == -1) {
			i = fqcn.lastIndexOf('.');
			if(i == -1)
				return fqcn;
		}
		return fqcn.substring(i+1);
	}
}
