/*
 * A NamedNode that carries a ValueCallback2 and sets the inherited order field to 2 for every
 * instance.
 */
package unnamed;

public final class LabeledEntry extends NamedNode {
    public final ValueCallback2 callback;

    public LabeledEntry(String uri, String localName, String qName, ValueCallback2 callback) {
        super(uri, localName, qName);
        this.callback = callback;
        this.order = 2;
    }
}
