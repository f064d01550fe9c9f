/*
 * Gives a record's recorder as a G5EntityReference and its active flag as a primitive boolean.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;

public interface IEntityRecorderSubordinatedRecordBslInterface<TItem>
{
	G5EntityReference getRecorder(TItem self);
	
	boolean getActive(TItem self);
}
