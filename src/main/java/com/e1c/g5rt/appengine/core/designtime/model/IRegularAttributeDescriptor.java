/*
 * Attribute descriptor that adds a name Term and a default value object.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.ecore.EObject;

public interface IRegularAttributeDescriptor
  extends IAttributeDescriptor
{
  Term getNameTerm();
  
  EObject getDefaultValue();
}
