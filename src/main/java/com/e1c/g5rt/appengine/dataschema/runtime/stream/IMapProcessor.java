/*
 * Handles a whole map through the given data processor.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

public interface IMapProcessor<TDataProcessor extends IDataProcessor> {

	void process(TDataProcessor dataProcessor);

}
