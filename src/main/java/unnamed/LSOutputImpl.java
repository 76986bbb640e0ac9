/*
 * Mutable LSOutput holder: each setter stores its argument in a public Object field and the
 * matching getter casts it back, with no checks or conversion.
 */
package unnamed;

import android.util.SparseArray;

import java.io.OutputStream;
import java.io.Writer;

import org.w3c.dom.ls.LSOutput;

public final class LSOutputImpl
  implements LSOutput
{
  /**
   * Fields are public and typed Object, so a value of the wrong type assigned directly rather than
   * through a setter makes the matching getter throw ClassCastException.
   */
  public Object writer;
  public Object byteStream;
  public Object systemId;
  public Object encoding;

  /**
   * Seeds each field with null.
   */
  public LSOutputImpl()
  {
    this.writer = null;
    this.byteStream = null;
    this.systemId = null;
    this.encoding = null;
  }

  @Override
  public OutputStream getByteStream()
  {
    return (OutputStream)this.byteStream;
  }

  @Override
  public Writer getCharacterStream()
  {
    return (Writer)this.writer;
  }

  @Override
  public String getEncoding()
  {
    return (String)this.encoding;
  }

  @Override
  public String getSystemId()
  {
    return (String)this.systemId;
  }

  @Override
  public void setByteStream(OutputStream byteStream)
  {
    this.byteStream = byteStream;
  }

  @Override
  public void setCharacterStream(Writer characterStream)
  {
    // The character stream is kept in the field named writer.
    this.writer = characterStream;
  }

  @Override
  public void setEncoding(String encoding)
  {
    this.encoding = encoding;
  }

  @Override
  public void setSystemId(String systemId)
  {
    this.systemId = systemId;
  }

  // Leaves all fields null
  public LSOutputImpl(int unused) {}
}
