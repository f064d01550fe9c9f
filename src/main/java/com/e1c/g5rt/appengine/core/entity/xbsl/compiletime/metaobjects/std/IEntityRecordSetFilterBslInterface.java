/*
 * Reports, as a boxed Boolean, whether a record set filter is initialized.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

public interface IEntityRecordSetFilterBslInterface<TFilter>
{

	/*
	 * Инициализирован
	 */
	Boolean initialized(TFilter self);
}
