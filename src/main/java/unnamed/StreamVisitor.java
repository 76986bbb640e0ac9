/*
 * Callback for visiting an element with its attributes, with an optional form that also takes
 * parse options.
 */
package unnamed;

interface StreamVisitor {
    void visitNode(Element2 e, Attributes2 attr);

	void visitNodeWithOptions(Element2 e, Attributes2 attr, ParseOptions options);
}
