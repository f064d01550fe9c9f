/*
 * Declares the abstract main-filter-key type for accumulation registers as one shared instance
 * with a fixed id and a bilingual qualified name. Unlike the record and record-key types, it does
 * not override getBaseTypes, so its base types are whatever G5SimpleType supplies by default.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types.std;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsTypeValuePackage = "Types/ClientRecordKey/accumulationRegisterMainFilterKeyG5Type" //
		, tsTypeValue = "accumulationRegisterMainFilterKeyG5Type" //
		, tsValueClassPackage = "Types/ClientRecordKey/ClientAccumulationRegisterMainFilterKey" //
		, tsValueClass = "ClientAccumulationRegisterMainFilterKey" //
)
public class AccumulationRegisterMainFilterKeyG5Type extends G5SimpleType {

	public static final AccumulationRegisterMainFilterKeyG5Type INSTANCE = new AccumulationRegisterMainFilterKeyG5Type();

	/**
	 * The name extends the register namespace with a dotted MainFilterKey suffix, in line with the
	 * id string below.
	 */
	public static final QNames TYPE_NAME = QNames.create(AccumulationRegisterConstants.STD_ACCUMULATION_REGISTERS,
			"AccumulationRegister.MainFilterKey", "РегистрНакопления.КлючОсновногоФильтра");

	private AccumulationRegisterMainFilterKeyG5Type() {
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public String getUniqueId() {
		// Shares the Std::AccumulationRegister prefix with the sibling types; only the suffix
		// tells them apart, so it has to stay distinct from theirs.
		return "Std::AccumulationRegister.MainFilterKey";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

}
