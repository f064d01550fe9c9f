/*
 * Declares one parameter of the produce-time model as a name plus a G5TypeSet; the builder's
 * writeParams and deleteParams lists hold elements of this type.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;

@RtMetadata(value = "EntContrPTMParamMd")
public interface EntityContractProduceTimeModelParamMd extends IRtMetadata
{
    @RtMetadataField
    String getName();

    @RtMetadataField
    G5TypeSet getTypeSet();
}
