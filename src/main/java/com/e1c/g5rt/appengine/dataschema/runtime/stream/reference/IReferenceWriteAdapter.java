/*
 * Strategy for writing a reference identifier UUID through a data processor.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.reference;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;

import java.util.UUID;

public interface IReferenceWriteAdapter
{

    void writeReference(IDataProcessor dataProcessor, UUID id);

}
