/*
 * Contract for writing an index store key to a DataOutput and reading it back.
 */
package com._1c.g5.v8.bm.core.internal.index;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

interface IObjectIndexStoreKeySerializer
{
	void serialize(Object key, DataOutput output) throws IOException;

	Object deserialize(DataInput input) throws IOException;
}
