/*
 * Creates a deletion object from a reference, reads that reference back, and writes the deletion
 * within a BSL process.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IObjectDeletionBslInterface<TDel, TRef> 
{
	TDel constructor(TRef reference);

	TRef getReference(TDel self);

	void write(TDel self, IBslProcess bslProcess);
}
