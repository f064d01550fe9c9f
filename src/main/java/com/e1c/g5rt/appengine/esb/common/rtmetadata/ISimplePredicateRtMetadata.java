/*
 * Describes a comparison between two value sources: a left and a right IValueSourceRtMetadata, and
 * the ComparisonKind applied between them.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.metric.predicates.ComparisonKind;
import com.e1c.g5rt.esb.api.metric.predicates.SimplePredicate;

@RtMetadata("ISimplePredicateRtMetadata")
public interface ISimplePredicateRtMetadata extends IPredicateRtMetadata {
    @RtMetadataField
    IValueSourceRtMetadata getLeftValueSource();

    @RtMetadataField
    IValueSourceRtMetadata getRightValueSource();

    @RtMetadataField
    ComparisonKind getComparisonKind();

    /**
     * Overrides the null-returning default so a simple predicate reaches its visitor overload. R
     * is inferred as SimplePredicate from the return type, and the result may still be null.
     */
    @Override
    @Nullable
    default SimplePredicate accept(IPredicateRtMetadataVisitor visitor) {
        return visitor.visit(this);
    }
}
