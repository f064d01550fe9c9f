/*
 * Root type of the predicates; both the simple and the group predicate extend it.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface EsbPredicate extends IBmObject
{
}
