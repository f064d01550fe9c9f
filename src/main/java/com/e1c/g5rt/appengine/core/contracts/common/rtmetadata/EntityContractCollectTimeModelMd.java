/*
 * Declares the collect-time model metadata of an entity contract: a referenceable item holding a
 * list of collection attribute metadata. Items sit under the root path keyed by MD_KEY, and
 * getPath derives the path of one item from a type.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.IG5Type;

@RtMetadata("EntContrCTMMd")
public interface EntityContractCollectTimeModelMd extends IReferenceableRtMetadata {

    String MD_KEY = "EntContrCTMMd";

    RtMetadataPathWithType<EntityContractCollectTimeModelMd> ROOT = new RtMetadataPathWithType<>(EntityContractCollectTimeModelMd.class, MD_KEY);

    @RtMetadataField
    MdList<EntityContractCollectTimeModelCollectionAttributeMd> collectionProperties();
    
    /**
     * The child name is the type's English full qualified name, so two types with the same such
     * name get the same path. A null type throws NullPointerException.
     */
    public static RtMetadataPathWithType<EntityContractCollectTimeModelMd> getPath(IG5Type t) {
		return ROOT.createChild(t.getSpec().getQNames().getFullNameEn());
	}
    
}
