/*
 * Runtime metadata record named ViewMappingMdData with a single field, a list of untyped objects.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("ViewMappingMdData")
public interface ViewMappingMdData extends IRtMetadata {
    @RtMetadataField
    MdList<Object> getData();
}
