/*
 * Declares the referenceable metadata registered under the key "EntContrPTMMd", made up of plain
 * attributes, collection attributes, tabular sections, and parameter lists for writing and
 * deleting.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;

@RtMetadata("EntContrPTMMd")
public interface EntityContractProduceTimeModelMd extends IReferenceableRtMetadata {
    
    String MD_KEY = "EntContrPTMMd";
    
    public static RtMetadataPathWithType<EntityContractProduceTimeModelMd> ROOT = new RtMetadataPathWithType<>(EntityContractProduceTimeModelMd.class, MD_KEY);
    
    /**
     * The child path is named by the type's full English qualified name, so each type maps to one
     * entry under ROOT.
     */
    public static RtMetadataPathWithType<EntityContractProduceTimeModelMd> getPath(com.e1c.g5rt.types.IG5Type type) {
        return ROOT.createChild(type.getSpec().getQNames().getFullNameEn());
    }
    
    @RtMetadataField
    MdList<EntityContractProduceTimeModelAttributeMd> properties();
    
    @RtMetadataField
    MdList<EntityContractProduceTimeModelCollectionAttributeMd> collectionProperties();
    
    /**
     * Uses the same element type as collectionProperties, so both lists hold entries built with
     * EntityContractProduceTimeModelCollectionAttributeMdBuilder.
     */
    @RtMetadataField
    MdList<EntityContractProduceTimeModelCollectionAttributeMd> tabularSections();
    
    @RtMetadataField
    MdList<EntityContractProduceTimeModelParamMd> writeParams();
    
    @RtMetadataField
    MdList<EntityContractProduceTimeModelParamMd> deleteParams();
    
}
