/*
 * Holds DOM Load and Save input data as plain mutable fields. Each setter stores its argument
 * unchanged, and the matching getter returns exactly what was last set. A parser reading this
 * object therefore sees only what the caller filled in, with no defaults derived or values
 * resolved here.
 */
package unnamed;

import java.io.InputStream;
import java.io.Reader;

import org.w3c.dom.ls.LSInput;

public final class DomLSInput implements LSInput {
    
    /**
     * Every source field starts null. A parser that reads this object before any setter runs finds
     * no byte stream, character stream, string data or identifiers to use.
     */
    public String publicId = null;
    public String systemId = null;
    public String baseUri = null;
    public InputStream byteStream = null;
    public Reader characterStream = null;
    public String stringData = null;
    public String encoding = null;
    public boolean certifiedText = false;
    
    public final String getBaseURI() {
        return baseUri;
    }
    public final InputStream getByteStream() {
        return byteStream;
    }
    public final boolean getCertifiedText() {
        return certifiedText;
    }
    public final Reader getCharacterStream() {
        return characterStream;
    }
    public final String getEncoding() {
        return encoding;
    }
    public final String getPublicId() {
        return publicId;
    }
    public final String getStringData() {
        return stringData;
    }
    public final String getSystemId() {
        return systemId;
    }
    /**
     * Stores the value as given, with no resolution against other URIs and no validation. Passing
     * null sets the field back to null.
     */
    public final void setBaseURI(String baseUri) {
        this.baseUri = baseUri;
    }
    public final void setByteStream(InputStream byteStream) {
        this.byteStream = byteStream;
    }
    public final void setCertifiedText(boolean certifiedText) {
        this.certifiedText = certifiedText;
    }
    public final void setCharacterStream(Reader characterStream) {
        this.characterStream = characterStream;
    }
    public final void setEncoding(String encoding) {
        this.encoding = encoding;
    }
    public final void setPublicId(String publicId) {
        this.publicId = publicId;
    }
    public final void setStringData(String stringData) {
        this.stringData = stringData;
    }
    public final void setSystemId(String systemId) {
        this.systemId = systemId;
    }
}
