/*
 * Converts contained object paths both ways, between an external String form and an internal
 * Object form.
 */
package com._1c.g5.v8.bm.core.internal;

public interface IContainedObjectPathConverter
{

	Object convertExternalPathToInternal(String externalPath);

	String convertInternalPathToExternal(Object internalPath);

}
