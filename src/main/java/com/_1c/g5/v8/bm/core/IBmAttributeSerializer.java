/*
 * Pairs an EMF data type, named by getSupportedDataType, with a binary codec for attribute values.
 * serialize and deserialize must agree on the byte layout.
 */
package com._1c.g5.v8.bm.core;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;

/**
 * Writes and reads the values of attributes of one data type in the platform's stores.
 */
public interface IBmAttributeSerializer
{
    EDataType getSupportedDataType();

    void serialize(Object value, EAttribute attribute, DataOutput out) throws IOException;

    /**
     * Reads exactly what {@link #serialize} wrote.
     */
    Object deserialize(EAttribute attribute, DataInput in) throws IOException;
}
