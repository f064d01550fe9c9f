/*
 * Adds to DataInput a way to read back one object written by IDataOutput.writeObject.
 */
package com._1c.dmf.common.collect;

import java.io.DataInput;
import java.io.IOException;

/**
 * Input of serialized data written through {@link IDataOutput}.
 */
public interface IDataInput extends DataInput {

	Object readObject() throws IOException;
}
