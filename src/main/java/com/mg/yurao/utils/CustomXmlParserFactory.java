package com.mg.yurao.utils;

import javax.xml.stream.XMLEventFactory;

/**
 * Makes sure the StAX event factory that the document (POI, PDF) code asks for can be found.
 * Android ships no javax.xml.stream implementation, so when the platform has none, the app's own
 * StaxEventFactory is named through the system property that XMLEventFactory.newInstance reads.
 */
public class CustomXmlParserFactory {

    private static volatile boolean initialized;

    public static void ensureInitialized() {
        if (initialized) {
            return;
        }
        synchronized (CustomXmlParserFactory.class) {
            if (initialized) {
                return;
            }
            try {
                XMLEventFactory.newInstance();
            } catch (Throwable noPlatformFactory) {
                // Named by string: the copy in unnamed stays out of the build, and the JDK host has
                // its own factory, so this branch only matters on a device.
                System.setProperty("javax.xml.stream.XMLEventFactory", "unnamed.StaxEventFactory");
            }
            initialized = true;
        }
    }
}
