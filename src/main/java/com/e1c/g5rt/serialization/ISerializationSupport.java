package com.e1c.g5rt.serialization;

/**
 * Writes and reads values of one kind.
 */
public interface ISerializationSupport<IT> extends ISerializer<IT>, IDeserializer<IT>
{
}
