/*
 * Extends CardInstance with three more properties, vertical indent, horizontal indent and content,
 * each read and written as a DataBinding<EObject> through a get/set pair.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface CustomCardInstance extends CardInstance {

  DataBinding<EObject> getVerticalIndent();

  void setVerticalIndent(DataBinding<EObject> verticalIndent);

  DataBinding<EObject> getHorizontalIndent();

  void setHorizontalIndent(DataBinding<EObject> horizontalIndent);

  DataBinding<EObject> getContent();

  void setContent(DataBinding<EObject> content);

}
