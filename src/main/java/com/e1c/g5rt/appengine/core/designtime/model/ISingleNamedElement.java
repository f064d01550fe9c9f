/*
 * Named element whose name is a plain String, unlike the Term in INamedElement, while still
 * exposing a Term through getNameTerm.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.utils.common.Term;

public interface ISingleNamedElement
  extends IBmObject, com.e1c.g5rt.utils.common.INamedElement
{
  String getName();
  
  void setName(String name);
  
  Term getNameTerm();
}
