/*
 * Restriction for a string data model that holds only a maximum length, stored as a boxed Integer
 * field.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("DataSchemaSetRtMetadata.StringRestriction")
public interface IStringRestrictionRtMetadata extends IRtMetadata {
    @RtMetadataField()
    Integer maxLength();
}
