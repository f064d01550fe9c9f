/*
 * Data model for strings. restriction() is marked nullable, so callers must handle a string model
 * without any restriction attached.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("DataSchemaSetRtMetadata.StringDataModel")
public interface IStringDataModelRtMetadata extends IDataModelRtMetadata {
    @Nullable
    @RtMetadataField()
    IStringRestrictionRtMetadata restriction();
}
