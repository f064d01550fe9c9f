/*
 * Lists the runtime metadata fields read when generating types for an information register:
 * whether it is periodic, its data-lock info, the RLS flag, and the record and manager contract
 * type names. Every method carries the metadata field mark. The two inherited methods are
 * redeclared here so that they carry it too.
 */
package com.e1c.g5rt.appengine.informationregister.common.rtmetadata;

import com.e1c.g5rt.appengine.core.accesscontrol.common.ITypeGenInfoWithPermissionsCompute;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ITypeGenInfoWithDataLocks;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Type generation info for an information register that carries both data-lock info and
 * permission-compute info.
 */
@RtMetadata("ITypeGenInfoForInformationRegister")
public interface ITypeGenInfoForInformationRegister extends ITypeGenInfoWithDataLocks, ITypeGenInfoWithPermissionsCompute {
	/**
	 * true, если регистр периодический.
	 */
	@RtMetadataField
	boolean isPeriodic();

	@Override
	@RtMetadataField
	MdList<DataLockTypeGenInfo> dataLockTypeGenInfo();

	@Override
	@RtMetadataField
	boolean isRlsEnabled();

	/**
	 * Список имён типов записи.
	 */
	@RtMetadataField
	MdList<String> recordContractTypeNames();

	/**
	 * Список имён типов менеджера.
	 */
	@RtMetadataField
	MdList<String> managerContractTypeNames();
}
