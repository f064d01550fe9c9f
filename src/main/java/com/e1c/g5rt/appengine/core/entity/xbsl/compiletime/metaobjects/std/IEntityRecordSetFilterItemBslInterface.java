/*
 * Reads and writes a filter item's value and use flag, and adds a separate set operation that
 * takes a value. Each call takes the item as self, and TValue types the value.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

public interface IEntityRecordSetFilterItemBslInterface<TFilterItem, TValue>
{

	/*
	 * Значение 
	 */
	TValue getValue(TFilterItem self);

	/*
	 * Установить значение 
	 */
	void setValue(TFilterItem self, TValue value);

	/*
	 * Использование 
	 */
	Boolean getUse(TFilterItem self);

	/*
	 * Установить использование 
	 */
	void setUse(TFilterItem self, Boolean value);

	/*
	 * Установить
	 */
	void set(TFilterItem self, TValue value);

}
