/*
 * Hands the whole value to the output's object writer and casts whatever the input's object reader
 * returns, so values must be something that writer accepts.
 */
package com._1c.dmf.common.collect;

import java.io.IOException;

/**
 * Serializes values with Java serialization.
 */
public class DefaultDataSerializer<T> implements IDataSerializer<T> {

	@Override
	public void serialize(IDataOutput dataOutput, T value) throws IOException {
		dataOutput.writeObject(value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public T deserialize(IDataInput dataInput) throws IOException {
		return (T) dataInput.readObject();
	}
}
