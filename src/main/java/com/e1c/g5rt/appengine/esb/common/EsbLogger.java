/*
 * Holds the shared SLF4J logger named "ESB"; the private constructor blocks instances.
 */
package com.e1c.g5rt.appengine.esb.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EsbLogger {
    public static final Logger INSTANCE = LoggerFactory.getLogger("ESB");

    private EsbLogger() {
    }
}
