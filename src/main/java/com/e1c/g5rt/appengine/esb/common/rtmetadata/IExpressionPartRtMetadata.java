/*
 * Describes one part of an expression, with a constant value and the type, name and id that
 * identify a variable; every getter is nullable, so callers must check which ones are set.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.esb.common.binding.VariableType;

import java.util.UUID;

@RtMetadata("IExpressionPartRtMetadata")
public interface IExpressionPartRtMetadata extends IRtMetadata {
    @Nullable
    @RtMetadataField
    Object getConstantValue();

    @Nullable
    @RtMetadataField
    VariableType getVariableType();

    @Nullable
    @RtMetadataField
    String getVariableName();

    @Nullable
    @RtMetadataField
    UUID getVariableId();
}
