/*
 * Builds both the internal Object path and the external String path for a contained BmObject.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;

public interface IContainedObjectPathFactory
{

	Object createInternalPath(BmObject containedObject);

	String createExternalPath(BmObject containedObject);

}
