/*
 * Describes a typed parameter: its name, its IG5Type and an optional default value. The default
 * value is null when none is set and is typed only as Object.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;

@RtMetadata("IParameterRtMetadata")
public interface IParameterRtMetadata extends IRtMetadata {
    @RtMetadataField
    String getName();

    @RtMetadataField
    IG5Type getType();

    @Nullable
    @RtMetadataField
    Object getDefaultValue();
}
