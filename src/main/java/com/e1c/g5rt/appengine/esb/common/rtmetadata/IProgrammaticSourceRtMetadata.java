/*
 * Node metadata with no fields of its own. It only overrides accept so that visitors reach the
 * programmatic source overload instead of the empty node default.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;

@RtMetadata("IProgrammaticSourceRtMetadata")
public interface IProgrammaticSourceRtMetadata extends INodeRtMetadata {
    @Override
    @Nullable
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
