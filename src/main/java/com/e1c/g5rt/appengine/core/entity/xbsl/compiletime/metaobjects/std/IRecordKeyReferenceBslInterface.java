/*
 * Gives a record key reference's UUID and loads the TRecordKey it points to within a BSL process.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

public interface IRecordKeyReferenceBslInterface<TRecordKeyReference, TRecordKey>
{
	UUID getId(TRecordKeyReference self);
	
	TRecordKey loadRecordKey(TRecordKeyReference self, IBslProcess bslProcess);
}
