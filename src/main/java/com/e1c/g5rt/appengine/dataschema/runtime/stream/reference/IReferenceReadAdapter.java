/*
 * Strategy for reading a reference identifier as a UUID through a data processor.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.reference;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;

import java.util.UUID;

public interface IReferenceReadAdapter
{

    UUID readReference(IDataProcessor dataProcessor);

}
