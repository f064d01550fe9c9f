/*
 * Converts objects of the type reported by getSupportedType to byte arrays and back. Either
 * direction may fail with a checked exception.
 */
package org.apache.ignite.marshaller;

import org.apache.ignite.IgniteCheckedException;

/**
 * Turns values of one type into bytes and back.
 */
public interface Marshaller {

    Class<?> getSupportedType();

    byte[] marshal(Object object) throws IgniteCheckedException;

    Object unmarshal(byte[] bytes) throws IgniteCheckedException;
}
