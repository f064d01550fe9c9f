package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

/**
 * Component interface with four DataBinding<EObject> properties: orientation, list component, main
 * content and detail content. Each setter replaces only its own property. This interface declares
 * no event handlers; its other features come from the extended interfaces.
 */
public interface ListWithDetailsGroupInstance extends ComponentInstance, EG5TypedValue {

    /**
     * The orientation of the list control and details.
     * ---
     */
    DataBinding<EObject> getOrientation();

    /**
     * @see #getOrientation()
     */
    void setOrientation(DataBinding<EObject> value);

    /**
     * List control.
     * ---
     */
    DataBinding<EObject> getListComponent();

    /**
     * @see #getListComponent()
     */
    void setListComponent(DataBinding<EObject> value);

    /**
     * Main content.
     * ---
     */
    DataBinding<EObject> getMainContent();

    /**
     * @see #getMainContent()
     */
    void setMainContent(DataBinding<EObject> value);

    /**
     * Contents of the details panel.
     * ---
     */
    DataBinding<EObject> getDetailContent();

    /**
     * @see #getDetailContent()
     */
    void setDetailContent(DataBinding<EObject> value);

} // ListWithDetailsGroupInstance
