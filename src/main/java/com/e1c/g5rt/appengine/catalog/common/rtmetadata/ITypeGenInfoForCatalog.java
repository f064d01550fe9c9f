package com.e1c.g5rt.appengine.catalog.common.rtmetadata;

import com.e1c.g5rt.appengine.core.accesscontrol.common.ITypeGenInfoWithPermissionsCompute;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ITypeGenInfoWithTabularSections;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ITypeGenInfoWithDataLocks;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Объект метаданных, содержащий данные для генератора {@link com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType}.
 */
@RtMetadata("ITypeGenInfoForCatalog")
public interface ITypeGenInfoForCatalog extends ITypeGenInfoWithDataLocks, ITypeGenInfoWithPermissionsCompute, ITypeGenInfoWithTabularSections {
	/**
	 * @return Информация о блокировках данных.
	 */
	@Override
	@RtMetadataField
	MdList<DataLockTypeGenInfo> dataLockTypeGenInfo();

	/**
	 * @return Признак использования RLS
	 */
	@Override
	@RtMetadataField
	boolean isRlsEnabled();

	/**
	 * @return Имена контрактов объекта справочника
	 */
	@RtMetadataField
	MdList<String> objectContractTypeNames();

	/**
	 * @return Имена контрактов менеджера справочника
	 */
	@RtMetadataField
	MdList<String> managerContractTypeNames();

	/** {@inheritDoc} */
	@Override
	@RtMetadataField
	MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo();
}
