package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * Combines the id, visibility property and project element roles, and declares nothing itself.
 */
public interface NativeProjectElementDescriptor
  extends IIdentifiedElement, IHaveVisibilityProperty, ProjectElementDescriptor
{}
