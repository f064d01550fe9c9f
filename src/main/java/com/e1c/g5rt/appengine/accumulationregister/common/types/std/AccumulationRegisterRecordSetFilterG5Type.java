/*
 * Defines the abstract filter type of an accumulation-register record set as a singleton with a
 * fixed id, a bilingual name and EntityRecordSetFilterG5Type as its base. It has no TSTypeMap
 * annotation, and the provider registers it only under the server environment.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types.std;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public class AccumulationRegisterRecordSetFilterG5Type extends G5SimpleType {

	public static final AccumulationRegisterRecordSetFilterG5Type INSTANCE = new AccumulationRegisterRecordSetFilterG5Type();

	public static final QNames TYPE_NAME = QNames.create(AccumulationRegisterConstants.STD_ACCUMULATION_REGISTERS,
			"AccumulationRegister.RecordSet.Filter", "РегистрНакопления.НаборЗаписей.Фильтр");

	private AccumulationRegisterRecordSetFilterG5Type() {
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public String getUniqueId() {
		return "Std::AccumulationRegister.RecordSet.Filter";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Inherits from the generic record-set filter type, so code that handles entity filters
		// also takes this one.
		return EntityRecordSetFilterG5Type.INSTANCE.asTypeSet();
	}

}
