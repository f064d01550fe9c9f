/*
 * Returns the G5UUIDObjectReference of an item passed in as self.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;

public interface IEntityObjectBslInterface<TItem>
{
	G5UUIDObjectReference getReference(TItem self);
}
