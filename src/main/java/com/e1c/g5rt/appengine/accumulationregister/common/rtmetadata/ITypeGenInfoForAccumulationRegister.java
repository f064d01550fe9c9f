/*
 * Declares the runtime metadata read for an accumulation register type: the two inherited members
 * dataLockTypeGenInfo and isRlsEnabled, the record and manager contract type names, and whether
 * current totals are kept.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata;

import com.e1c.g5rt.appengine.core.accesscontrol.common.ITypeGenInfoWithPermissionsCompute;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ITypeGenInfoWithDataLocks;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("ITypeGenInfoForAccumulationRegister")
public interface ITypeGenInfoForAccumulationRegister extends ITypeGenInfoWithDataLocks, ITypeGenInfoWithPermissionsCompute {
	
	@Override
	@RtMetadataField
	MdList<DataLockTypeGenInfo> dataLockTypeGenInfo();

	@Override
	@RtMetadataField
	boolean isRlsEnabled();
	
	/**
	 * Список имён типов записи.
	 */
	@RtMetadataField MdList<String> recordContractTypeNames();
	
	/**
	 * Список имён типов менеджера.
	 */
	@RtMetadataField MdList<String> managerContractTypeNames();
	
	/**
	 * true, если регистр ведет итоги, иначе false.
	 */
	@RtMetadataField boolean isCurrentTotalsEnabled();

}
