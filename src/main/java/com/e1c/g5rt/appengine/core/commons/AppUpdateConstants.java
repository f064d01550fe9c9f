/*
 * Holds one shared SLF4J logger registered under the name AppUpdate.
 */
package com.e1c.g5rt.appengine.core.commons;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface AppUpdateConstants {

	public static final Logger APP_UPDATE_LOGGER = LoggerFactory.getLogger("AppUpdate");
}
