/*
 * Writes an internal contained object path to a DataOutput and reads one back from a DataInput,
 * passing IOException through.
 */
package com._1c.g5.v8.bm.core.internal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface IContainedObjectPathSerializer
{

	void serializeInternalPath(Object internalPath, DataOutput dataOutput) throws IOException;

	Object deserializeInternalPath(DataInput dataInput) throws IOException;

}
