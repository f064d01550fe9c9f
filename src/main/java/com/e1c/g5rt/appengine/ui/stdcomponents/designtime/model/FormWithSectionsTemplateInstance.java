/*
 * Extends the form template with three data-bound members: a main section, a list of additional
 * sections as an ArrayModel, and a main-section position. Each is typed only as an EObject binding
 * or an ArrayModel binding.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("javadoc")
public interface FormWithSectionsTemplateInstance extends FormTemplateInstance {

    /**
     * Typed as a binding to any EObject, so this interface does not restrict the main section to
     * one model class.
     */
    DataBinding<EObject> getMainSection();

    void setMainSection(DataBinding<EObject> value);

    DataBinding<ArrayModel> getAdditionalSections();

    void setAdditionalSections(DataBinding<ArrayModel> value);

    DataBinding<EObject> getMainSectionPosition();

    void setMainSectionPosition(DataBinding<EObject> value);
}
