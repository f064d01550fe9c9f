/*
 * Form name kind for object forms, adding nothing to FormName.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface ObjectFormName
  extends FormName
{}
