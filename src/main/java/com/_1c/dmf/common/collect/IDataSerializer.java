/*
 * Writing and reading come as a pair: deserialize must read exactly the fields serialize wrote, in
 * the same order.
 */
package com._1c.dmf.common.collect;

import java.io.IOException;

/**
 * Writes values of a type to an output and reads them back.
 */
public interface IDataSerializer<T> {

	void serialize(IDataOutput dataOutput, T value) throws IOException;

	T deserialize(IDataInput dataInput) throws IOException;
}
