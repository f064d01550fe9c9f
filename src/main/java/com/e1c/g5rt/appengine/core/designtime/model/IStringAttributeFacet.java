/*
 * Read-only string constraints: a maximum length, a multiline flag and a LimitsControl for the
 * length.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface IStringAttributeFacet
  extends IBmObject
{
  int getMaxLength();
  
  boolean isMultiline();
  
  LimitsControl getLengthControl();
}
