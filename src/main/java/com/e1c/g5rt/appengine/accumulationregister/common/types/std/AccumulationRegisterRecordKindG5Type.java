/*
 * Exposes the record-kind enum to the type system as a G5EnumType whose items are the constants of
 * AccumulationRegisterRecordKindG5Enum. Each constant's getG5Type returns INSTANCE from here, so
 * the two classes refer to each other.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types.std;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsTypeValuePackage = "Types/systemEnums" //
		, tsTypeValue = "accumulationRegisterRecordKindG5Type" //
		, tsValueClassPackage = "Types/systemEnums" //
		, tsValueClass = "AccumulationRegisterRecordKindG5Enum" //
)
public class AccumulationRegisterRecordKindG5Type extends G5EnumType {

	public static final AccumulationRegisterRecordKindG5Type INSTANCE = new AccumulationRegisterRecordKindG5Type();

	public static final QNames TYPE_NAME = QNames.create(AccumulationRegisterConstants.STD_ACCUMULATION_REGISTERS,
			"AccumulationRegisterRecordKind", "ВидЗаписиРегистраНакопления");

	@Override
	public String getUniqueId() {
		// The id uses AccumulationRegister.RecordKind while the qualified names use
		// AccumulationRegisterRecordKind, so lookups by id and by name use different strings.
		return "Std::AccumulationRegister.RecordKind";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Returns the enum's cached list, so the items come in declaration order: RECEIPT, then
		// EXPENSE.
		return AccumulationRegisterRecordKindG5Enum.cachedValues();
	}

}
