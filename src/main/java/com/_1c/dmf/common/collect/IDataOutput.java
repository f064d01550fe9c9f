/*
 * Extends DataOutput with writeObject, so serializers can mix primitive fields and whole objects
 * in one stream.
 */
package com._1c.dmf.common.collect;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Output of serialized data: primitive values and any serializable object.
 */
public interface IDataOutput extends DataOutput {

	void writeObject(Object object) throws IOException;
}
