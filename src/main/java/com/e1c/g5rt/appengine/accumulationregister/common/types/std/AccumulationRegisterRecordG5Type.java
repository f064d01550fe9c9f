/*
 * Defines the abstract type of a single accumulation-register record as a singleton. Its identity
 * is the fixed id and bilingual name, and its place in the type hierarchy comes from
 * EntityRecorderSubordinatedRecordG5Type, so code written for records subordinate to a recorder
 * also sees this type as one of them. The annotation ties it to the client-side item class.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types.std;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecorderSubordinatedRecordG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(tsTypeValuePackage = "Types/ClientItemType/AccumulationRegisterRecordG5Type" //
		, tsTypeValue = "accumulationRegisterRecordG5Type" //
		, tsValueClassPackage = "Types/ClientItemType/AccumulationRegisterItem" //
		, tsValueClass = "AccumulationRegisterItem" //
)
public class AccumulationRegisterRecordG5Type extends G5SimpleType {

	public static final AccumulationRegisterRecordG5Type INSTANCE = new AccumulationRegisterRecordG5Type();

	/**
	 * The Record suffix in both languages matches the id suffix, keeping name and id lookups
	 * aligned.
	 */
	public static final QNames TYPE_NAME = QNames.create(AccumulationRegisterConstants.STD_ACCUMULATION_REGISTERS,
			"AccumulationRegister.Record", "РегистрНакопления.Запись");

	private AccumulationRegisterRecordG5Type() {
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public String getUniqueId() {
		return "Std::AccumulationRegister.Record";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Returns a set built from the shared recorder-subordinated record type; if this changes,
		// subtype checks against that base stop matching accumulation-register records.
		return EntityRecorderSubordinatedRecordG5Type.INSTANCE.asTypeSet();
	}

}
