/*
 * Handles a single map entry through the given data processor.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

public interface IMapEntryProcessor<TDataProcessor extends IDataProcessor> {

	void process(TDataProcessor dataProcessor);

}
