/*
 * Declares the runtime metadata contract for a settings storage type. It combines the data-lock,
 * permission-compute and tabular-section contracts of its three parent interfaces and adds two
 * lists of contract type names, one for the object and one for the manager.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.rtmetadata;

import com.e1c.g5rt.appengine.core.accesscontrol.common.ITypeGenInfoWithPermissionsCompute;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ITypeGenInfoWithTabularSections;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ITypeGenInfoWithDataLocks;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("ITypeGenInfoForSettingsStorage")
public interface ITypeGenInfoForSettingsStorage
        extends ITypeGenInfoWithDataLocks, ITypeGenInfoWithPermissionsCompute, ITypeGenInfoWithTabularSections {

    /**
     * Наименования типов контракта объекта.
     * 
     * @return не {@code null}
     */
    @RtMetadataField
    MdList<String> objectContractTypeNames();

    /**
     * Наименования типов контракта менеджера.
     *
     * @return не {@code null}
     */
    @RtMetadataField
    MdList<String> managerContractTypeNames();

    @Override
    @RtMetadataField
    MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo();

    /**
     * The inherited RLS flag is marked as a metadata field, so it belongs to the same generated
     * values as the lists declared above.
     */
    @Override
    @RtMetadataField
    boolean isRlsEnabled();

    @Override
    @RtMetadataField
    MdList<DataLockTypeGenInfo> dataLockTypeGenInfo();
}
