/*
 * Root of the predicate metadata types. accept hands the predicate to a visitor that builds an
 * IPredicate.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.esb.api.metric.predicates.IPredicate;

@RtMetadata("IPredicateRtMetadata")
public interface IPredicateRtMetadata extends IRtMetadata {
    /**
     * Returns null unless a subtype overrides it, as ISimplePredicateRtMetadata does.
     */
    @Nullable
    default IPredicate accept(IPredicateRtMetadataVisitor visitor) {
        return null;
    }
}
