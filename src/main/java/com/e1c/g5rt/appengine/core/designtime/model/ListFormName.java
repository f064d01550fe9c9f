/*
 * Form name kind for list forms, adding nothing to FormName.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface ListFormName
  extends FormName
{}
