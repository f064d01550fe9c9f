/*
 * Gives a model object a Localizable presentation that can be read and replaced.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;

public interface IPresentableElement
  extends IBmObject
{
  Localizable getPresentation();
  
  void setPresentation(Localizable presentation);
}
