/*
 * Named model element whose name is a settable Term, also returned by getNameTerm; the other
 * INamedElement is written by full path because both interfaces share a simple name.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.utils.common.Term;

public interface INamedElement
  extends IBmObject, com.e1c.g5rt.utils.common.INamedElement
{
  Term getName();
  
  void setName(Term name);
  
  Term getNameTerm();
}
