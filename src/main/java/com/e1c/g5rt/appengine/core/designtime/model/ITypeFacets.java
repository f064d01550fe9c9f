/*
 * Groups the common, number and string facets that constrain an attribute's type.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ITypeFacets
  extends IBmObject
{
  CommonAttributeFacet getCommonFacet();
  
  INumberAttributeFacet getNumberFacet();
  
  IStringAttributeFacet getStringFacet();
}
