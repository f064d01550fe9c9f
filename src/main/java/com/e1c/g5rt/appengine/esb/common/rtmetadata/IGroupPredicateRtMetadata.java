/*
 * Predicate metadata that joins child predicates under a group kind; a child can itself be a
 * group, so groups form a tree.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.metric.predicates.GroupPredicate;

@RtMetadata(value = "IGroupPredicateRtMetadata")
public interface IGroupPredicateRtMetadata
    extends IPredicateRtMetadata {

    @RtMetadataField
    GroupPredicate.PredicateGroupKind getPredicateGroupKind();

    /**
     * Children use the base predicate type, which lets groups nest.
     */
    @RtMetadataField
    MdList<IPredicateRtMetadata> getPredicates();

    @Override
    @Nullable
    default GroupPredicate accept(IPredicateRtMetadataVisitor visitor) {
        return (GroupPredicate) visitor.visit(this);
    }

}
