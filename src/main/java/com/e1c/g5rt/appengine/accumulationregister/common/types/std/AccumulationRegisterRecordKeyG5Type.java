/*
 * Defines the abstract record-key type for accumulation registers as a singleton with a fixed id
 * and a bilingual name. Its base type is EntityKeyG5Type, so code that accepts generic entity keys
 * also accepts this one. The annotation maps it to the client-side record-key class that lives
 * beside the main-filter-key class.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types.std;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(tsTypeValuePackage = "Types/ClientRecordKey/accumulationRegisterRecordKeyG5Type" //
		, tsTypeValue = "accumulationRegisterRecordKeyG5Type" //
		, tsValueClassPackage = "Types/ClientRecordKey/ClientAccumulationRegisterRecordKey" //
		, tsValueClass = "ClientAccumulationRegisterRecordKey" //
)
public class AccumulationRegisterRecordKeyG5Type extends G5SimpleType {

	public static final AccumulationRegisterRecordKeyG5Type INSTANCE = new AccumulationRegisterRecordKeyG5Type();

	/**
	 * Dotted RecordKey suffix in both languages, matching the id string.
	 */
	public static final QNames TYPE_NAME = QNames.create(AccumulationRegisterConstants.STD_ACCUMULATION_REGISTERS,
			"AccumulationRegister.RecordKey", "РегистрНакопления.КлючЗаписи");

	private AccumulationRegisterRecordKeyG5Type() {
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public String getUniqueId() {
		return "Std::AccumulationRegister.RecordKey";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Derives the base set from the shared entity key type; replacing it would detach register
		// keys from generic key handling.
		return EntityKeyG5Type.INSTANCE.asTypeSet();
	}

}
