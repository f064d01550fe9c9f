/*
 * Predefined native project element named by a Term, redeclaring getVisibilityScope to return a
 * VisibilityScope.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.types.utils.VisibilityScope;

public interface PredefinedProjectElementDescriptor
  extends NativeProjectElementDescriptor, INamedElement
{
  VisibilityScope getVisibilityScope();
}
