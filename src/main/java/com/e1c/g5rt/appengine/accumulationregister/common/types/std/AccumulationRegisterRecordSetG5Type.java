/*
 * Defines the abstract record-set type for accumulation registers as a singleton whose base is
 * EntityRecordSetG5Type. Like its filter type, it carries no TSTypeMap mapping and is registered
 * only for the server environment.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types.std;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public class AccumulationRegisterRecordSetG5Type extends G5SimpleType {

	public static final AccumulationRegisterRecordSetG5Type INSTANCE = new AccumulationRegisterRecordSetG5Type();

	public static final QNames TYPE_NAME = QNames.create(AccumulationRegisterConstants.STD_ACCUMULATION_REGISTERS,
			"AccumulationRegister.RecordSet", "РегистрНакопления.НаборЗаписей");

	private AccumulationRegisterRecordSetG5Type() {
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public String getUniqueId() {
		return "Std::AccumulationRegister.RecordSet";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Taking the base from the shared record-set type lets generic record-set code accept
		// register record sets.
		return EntityRecordSetG5Type.INSTANCE.asTypeSet();
	}

}
