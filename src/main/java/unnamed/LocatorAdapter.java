/*
 * Presents a Locator3 as a SAX Locator2 by forwarding each of the six getters to the delegate,
 * with no caching or conversion of its own.
 */
package unnamed;

import org.xml.sax.ext.Locator2;

/**
 * 将 Locator3 的调用转发到 Locator2 的包装类，实现接口转换
 */
public final class LocatorAdapter implements Locator2 {
    public final Locator3 delegate;

    public LocatorAdapter(Locator3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getColumnNumber() {
        return delegate.getColumnNumber();
    }

    @Override
    public String getEncoding() {
        return delegate.getEncoding();
    }

    @Override
    public int getLineNumber() {
        return delegate.getLineNumber();
    }

    @Override
    public String getPublicId() {
        return delegate.getPublicId();
    }

    @Override
    public String getSystemId() {
        // This is the only forwarded call whose delegate method has a different name: Locator3
        // exposes systemId() rather than getSystemId().
        return delegate.systemId();
    }

    @Override
    public String getXMLVersion() {
        return delegate.getXMLVersion();
    }
}
