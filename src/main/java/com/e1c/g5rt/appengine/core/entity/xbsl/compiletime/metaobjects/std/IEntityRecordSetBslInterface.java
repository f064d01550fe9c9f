/*
 * Loads a record set passed as self and exposes its filter object.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

public interface IEntityRecordSetBslInterface<TRecordSet>
{

	/*
	 * Загрузить 
	 */
	void load(TRecordSet self);

	/*
	 * Отбор
	 */
	Object getFilter(TRecordSet self);
}
