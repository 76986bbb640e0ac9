/*
 * Declares per-node callbacks for DOM CDATA, comment, text, processing instruction and doctype
 * nodes on top of SessionCallbacks, plus setters for whitespace handling and the DOMResult output;
 * node callbacks may throw ChainedException.
 */
package unnamed;

import javax.xml.transform.dom.DOMResult;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

interface DomContentHandler extends SessionCallbacks {

  void handleCdata(CDATASection section) throws ChainedException;

  void handleComment(Comment comment) throws ChainedException;

  void setIgnoreWhitespace(boolean ignore);

  void handleText(Text text) throws ChainedException;

  void setOutput(DOMResult result);

  void handleProcessingInstruction(ProcessingInstruction instruction) throws ChainedException;

  void handleDoctype(DocumentType doctype) throws ChainedException;

}
