/*
 * Closes a data selection passed as self, within the calling BSL process.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IDataSelectionBslInterface<TDataSelection>
{

	/*
	 * Закрыть
	 */
	void close(TDataSelection self, IBslProcess bslProcess);

}
