/*
 * Redeclares accessors inherited from RegularAttributeMetadata so that each one carries the
 * @RtMetadataField marker, and tags the interface with @RtMetadata("RsrcAttrMd"). Only these
 * accessors carry the marker here. Since it declares no methods of its own, implementations
 * provide only the inherited contract.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

@RtMetadata("RsrcAttrMd")
public interface RegisterResourceMetadata extends RegularAttributeMetadata { 
    @RtMetadataField
    @Override
    UUID getId();
       
    @RtMetadataField
    @Override
    Term getNameTerm();
    
    @RtMetadataField
    @Override
    G5TypeSet getTypeSet();
    
    @RtMetadataField
    @Override
    boolean isReadonly();
    
    @RtMetadataField
    @Override
    boolean isOverride();
    
    @RtMetadataField
    @Override
    boolean isCollection();
    
    @RtMetadataField
    @Override
    MdList<IValueFacetRtMetadata> primaryFacets();
    
    @RtMetadataField
    @Override
    MdList<IValueFacetRtMetadata> secondaryFacets();
}
