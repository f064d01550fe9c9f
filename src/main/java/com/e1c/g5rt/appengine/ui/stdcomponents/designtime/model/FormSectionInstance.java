/*
 * A form section is a component with a title held as a plain EObject and content bound through a
 * DataBinding over an ArrayModel.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("javadoc")
public interface FormSectionInstance extends ComponentInstance {
    EObject getTitle();

    void setTitle(EObject value);

    DataBinding<ArrayModel> getContent();

    void setContent(DataBinding<ArrayModel> value);
}
