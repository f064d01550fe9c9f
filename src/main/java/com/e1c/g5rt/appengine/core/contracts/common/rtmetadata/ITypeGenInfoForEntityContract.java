/*
 * Type-generation info for an entity contract. It adds an implementation scope, tabular-section
 * row type info and the names of the contract's related types to the base tabular-section info,
 * and each is marked as a metadata field.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ITypeGenInfoWithTabularSections;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.utils.ImplementationScope;

@RtMetadata("TypeGenInfoForEntityContract")
public interface ITypeGenInfoForEntityContract extends ITypeGenInfoWithTabularSections {
    @RtMetadataField
    ImplementationScope implementationScope();

    @RtMetadataField
    @Override
    MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo();

    @RtMetadataField
    MdList<String> contractTypeNames();
}
