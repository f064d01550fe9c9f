/*
 * Read-only view of a dumped request: application and request ids, process info, dump creation
 * time, user name and request type.
 */
package com.e1c.g5rt.appengine.core.debug.espi;

import com.e1c.g5rt.appengine.core.variant.shared.request.G5RequestType;
import com.e1c.g5rt.core.debug.IBslProcessInfo;

import org.threeten.bp.LocalDateTime;

public interface IRequestDump {

	String getApplicationId();

	String getRequestId();

	IBslProcessInfo getProcessInfo();

	LocalDateTime getCreationDumpTime();

	String getUsername();

	G5RequestType getRequestType();
}
