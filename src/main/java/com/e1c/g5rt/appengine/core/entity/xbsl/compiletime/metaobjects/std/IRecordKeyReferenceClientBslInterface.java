/*
 * A client-side counterpart that exposes only a record key reference's UUID.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import java.util.UUID;

public interface IRecordKeyReferenceClientBslInterface<TRecordKeyReference>
{
	UUID getId(TRecordKeyReference self);
}
