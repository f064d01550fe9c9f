/*
 * Finds a contained BmObject under a top object by following either an internal Object path or an
 * external String path.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;

public interface IContainedObjectPathResolver
{

	BmObject resolveInternalPath(BmObject topObject, Object internalPath);

	BmObject resolveExternalPath(BmObject topObject, String externalPath);

}
