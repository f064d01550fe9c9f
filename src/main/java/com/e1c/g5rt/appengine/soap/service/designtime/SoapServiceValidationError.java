/*
 * Names the kinds of design-time validation problems in a SOAP service definition, such as missing
 * handlers, names, root URL or module, and invalid faults or access control.
 */
package com.e1c.g5rt.appengine.soap.service.designtime;

public enum SoapServiceValidationError
{
	NO_HANDLER,
	HANDLER_UNSUPPORTED_TYPE,
	HANDLER_OVERLOAD,
	NO_HANDLER_IMPLEMENTATION,
	INVALID_FAULT_TYPE,
	UNUSED_FAULTS,
	NO_SERVICE_NAMESPACE,
	NO_SERVICE_NAME,
	NO_ROOT_URL,
	NO_MODULE,
	NO_HANDLER_NAME,
	NO_HANDLER_METHOD,
	INVALID_NAME,
	INVALID_ACCESS_CONTROL,
	BAD_TYPE_PROPERTY
}
