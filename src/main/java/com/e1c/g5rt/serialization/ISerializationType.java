/*
 * Pairs a type domain with the signature string that serialized data uses to name the type.
 */
package com.e1c.g5rt.serialization;

/**
 * A type as the serialization knows it: the domain it belongs to and the signature that names it
 * in serialized data.
 */
public interface ISerializationType
{
	SerializationTypeDomain getTypeDomain();

	String getTypeSignature();
}
