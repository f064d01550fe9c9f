/*
 * Describes the compile-time type of accumulation register record set data: it is iterable and has
 * a single added Filter property. That property reuses the standard Filter definition but is
 * retyped to the type pack's record-set filter data type.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordSetCtMetaObject;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * Модуль объекта итератора набора записей регистра накопления.
 */
public class AccumulationRegisterRecordSetDataProjectCtMetaObject extends BslCtMetaObject {

	public AccumulationRegisterRecordSetDataProjectCtMetaObject(
			AccumulationRegisterRecordSetDataG5ProjectType type) {
		super(type);

		addProperty(createFilterProperty(type));
	}

	/**
	 * Declaring an iterator lets script code iterate over the record set data.
	 */
	@Override
	public boolean hasIterator() {
		return true;
	}

	/**
	 * The standard Filter property is overridden here with the filter data type, not the filter
	 * type used by the record set projection.
	 */
	public static ITypeCtMetaProperty createFilterProperty(AccumulationRegisterRecordSetDataG5ProjectType type){
		return BslMetaHelpers.override(type, AccumulationRegisterRecordSetCtMetaObject.FILTER_PROP, type.getTypePack().getRecordSetFilterDataType().asTypeSet());
	}

}
