/*
 * Returns the UUID of an entity reference passed in as self.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import java.util.UUID;

public interface IEntityReferenceBslInterface<T>
{

	/*
	 * УИД
	 */
	UUID getId(T self);

}
