/*
 * Describes a directed link from one item to another, each addressed by a namespace and a name,
 * together with a MapLinkKind that tells what kind of link it is.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;

@RtMetadata("DataSchemaSetRtMetadata.MapLink")
public interface IMapLinkRtMetadata extends IRtMetadata {
    @RtMetadataField()
    String sourceNamespace();

    @RtMetadataField()
    String sourceName();

    @RtMetadataField()
    String destinationNamespace();

    @RtMetadataField()
    String destinationName();

    @RtMetadataField()
    MapLinkKind getKind();
}
