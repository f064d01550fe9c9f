/*
 * A predicate that groups a live list of child predicates under one group kind, and that kind can
 * be left unset.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import org.eclipse.emf.common.util.EList;

public interface EsbGroupPredicate extends EsbPredicate
{
    PredicateGroupKind getKind();
    
    void setKind(PredicateGroupKind value);
    
    void unsetKind();
    
    boolean isSetKind();
    
    EList<EsbPredicate> getPredicates();
}
