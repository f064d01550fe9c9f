/*
 * Describes a command interface item as a model object holding a plain string presentation and an
 * image object.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.ecore.EObject;

public interface ICommandInterfaceItem
  extends IBmObject
{
  String getPresentation();
  
  void setPresentation(String presentation);
  
  EObject getImage();
  
  void setImage(EObject image);
}
