/*
 * Runtime metadata for one field of a self-registration parameter: its name, its set of allowed
 * types and an optional default value.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;

@RtMetadata("IUserSelfRegistrationParameterFieldRtMetadata")
public interface IUserSelfRegistrationParameterFieldRtMetadata
    extends IRtMetadata
{

    @RtMetadataField
    String getName();

    @RtMetadataField
    G5TypeSet getTypes();

    /**
     * May be null when the field has no default; the builder in this package does not require it.
     */
    @Nullable
    @RtMetadataField
    Object defaultValue();

}
