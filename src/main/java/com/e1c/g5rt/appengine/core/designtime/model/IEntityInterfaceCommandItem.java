/*
 * Describes an entity interface command item with an image object and a presentation that, unlike
 * ICommandInterfaceItem's plain String, is a Localizable.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;

import org.eclipse.emf.ecore.EObject;

public interface IEntityInterfaceCommandItem
  extends IBmObject
{
  Localizable getPresentation();
  
  void setPresentation(Localizable presentation);
  
  EObject getImage();
  
  void setImage(EObject image);
}
