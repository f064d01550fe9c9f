/*
 * Has one visit overload per predicate metadata kind. R is inferred at each call site, so the
 * visitor must return a matching subtype.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.esb.api.metric.predicates.IPredicate;

public interface IPredicateRtMetadataVisitor {
    <R extends IPredicate> R visit(ISimplePredicateRtMetadata predicate);
    <R extends IPredicate> R visit(IGroupPredicateRtMetadata predicate);
}
