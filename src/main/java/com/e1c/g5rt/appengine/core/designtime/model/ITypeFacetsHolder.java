/*
 * Exposes type facets for a value and for its item restrictions.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ITypeFacetsHolder
  extends IBmObject
{
  ITypeFacets getTypeFacets();
  
  ITypeFacets getItemRestrictions();
}
