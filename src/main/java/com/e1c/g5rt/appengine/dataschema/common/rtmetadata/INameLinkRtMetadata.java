/*
 * Describes a link from one namespace-qualified name to another, plus a map that renames child
 * items: each key is a child's source name and its value is the destination name.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("DataSchemaSetRtMetadata.NameLink")
public interface INameLinkRtMetadata extends IRtMetadata {
    @RtMetadataField()
    String sourceNamespace();

    @RtMetadataField()
    String sourceName();

    @RtMetadataField()
    String destinationNamespace();

    @RtMetadataField()
    String destinationName();


    @RtMetadataField
    MdMap<String, String> childSourceNameToDestinationName();
}
