/*
 * Describes the abstract accumulation-register manager type as a singleton: one shared instance
 * carries a fixed unique id, an English and Russian qualified name, and a base-type set from
 * SingletonG5Type. The TSTypeMap annotation links this type to the client-side manager value class
 * named in its attributes.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types.std;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.SingletonG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(tsTypeValuePackage = "Types/ClientManager/entityManagersG5Types" //
		, tsTypeValue = "accumulationRegisterG5Type" //
		, tsValueClassPackage = "Types/ClientManager/AccumulationRegisterManager" //
		, tsValueClass = "AccumulationRegisterManager" //
)
public class AccumulationRegisterG5Type extends G5SimpleType {

	public static final AccumulationRegisterG5Type INSTANCE = new AccumulationRegisterG5Type();

	/**
	 * English and Russian names in the standard accumulation-register namespace; the unique id
	 * below is a separate string and is not built from these names.
	 */
	public static final QNames TYPE_NAME = QNames.create(AccumulationRegisterConstants.STD_ACCUMULATION_REGISTERS,
			"AccumulationRegister", "РегистрНакопления");
	
	/**
	 * The private constructor makes INSTANCE the only object of this class, so callers can compare
	 * against INSTANCE by identity.
	 */
	private AccumulationRegisterG5Type() {
	}

	@Override
	public boolean isAbstract() {
		return true;
	}
	
	@Override
	public String getUniqueId() {
		return "Std::AccumulationRegister.Manager";
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// The base set comes from SingletonG5Type.typeSet(), unlike the record, key, record-set
		// and filter types here, which take theirs from entity base types through asTypeSet().
		return SingletonG5Type.typeSet();
	}
	
}
