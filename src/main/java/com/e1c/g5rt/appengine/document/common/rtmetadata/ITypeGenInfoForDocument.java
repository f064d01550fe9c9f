/*
 * Runtime-metadata interface that describes what document type generation needs. It combines the
 * data-lock, permission-compute and tabular-section generation info contracts into one type.
 * Inherited accessors are redeclared here so each carries the RtMetadataField marker alongside the
 * two document-only contract name lists.
 */
package com.e1c.g5rt.appengine.document.common.rtmetadata;

import com.e1c.g5rt.appengine.core.accesscontrol.common.ITypeGenInfoWithPermissionsCompute;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ITypeGenInfoWithTabularSections;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ITypeGenInfoWithDataLocks;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Contains information necessary for generating document type.
 * RU = Содержит информацию, необходимую для генерации типа документа.
 */
@RtMetadata(value = "ITypeGenInfoForDocument")
public interface ITypeGenInfoForDocument extends ITypeGenInfoWithDataLocks, ITypeGenInfoWithPermissionsCompute, ITypeGenInfoWithTabularSections {

    /**
     * Redeclared only to add the RtMetadataField annotation, and the return type is the same as in
     * the parent interface.
     */
    @Override
    @RtMetadataField
    MdList<DataLockTypeGenInfo> dataLockTypeGenInfo();

    @Override
    @RtMetadataField
    boolean isRlsEnabled();

    /**
     * The contract types for the document object, referenced by name as plain strings rather than
     * as type objects.
     */
    @RtMetadataField
    MdList<String> objectContractTypeNames();

    /**
     * The contract types for the document manager, also stored as plain type names.
     */
    @RtMetadataField
    MdList<String> managerContractTypeNames();

    @Override
    @RtMetadataField
    MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo();

}
