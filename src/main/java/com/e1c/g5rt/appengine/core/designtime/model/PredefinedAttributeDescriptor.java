/*
 * Predefined attribute: an attribute descriptor that is also named by a Term.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface PredefinedAttributeDescriptor
  extends IAttributeDescriptor, INamedElement
{}
