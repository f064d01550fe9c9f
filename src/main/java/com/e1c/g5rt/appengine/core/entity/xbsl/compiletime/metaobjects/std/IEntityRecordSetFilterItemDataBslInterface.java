/*
 * A read-only view of a filter item: its value and use flag, with no setters.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

public interface IEntityRecordSetFilterItemDataBslInterface<TFilterItem, TValue>
{

	/*
	 * Значение
	 */
	TValue getValue(TFilterItem self);

	/*
	 * Использование
	 */
	Boolean getUse(TFilterItem self);

}
