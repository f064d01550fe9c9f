package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Design-time card component. It adds four features, IDs 21–24 in CardPackage, after the 21 it
 * shares with other components.
 */
@SuppressWarnings("nls")
public interface CardInstance extends ComponentInstance {
    /**
     * Returns the value of the '<em><b>Handle Click</b></em>' reference.
     * @return the value of the '<em>Handle Click</em>' reference.
     * @see #setHandleClick(DataBinding)
     */
    DataBinding<EObject> getHandleClick();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardInstance#getHandleClick <em>Handle Click</em>}' reference.
     * @param value the new value of the '<em>Handle Click</em>' reference.
     * @see #getHandleClick()
     */
    void setHandleClick(DataBinding<EObject> value);

    /**
     * Returns the value of the '<em><b>Information Connotation</b></em>' reference.
     * @return the value of the '<em>Information Connotation</em>' reference.
     * @see #setInformationConnotation(DataBinding)
     */
    DataBinding<EObject> getInformationConnotation();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardInstance#getInformationConnotation <em>Information Connotation</em>}' reference.
     * @param value the new value of the '<em>Information Connotation</em>' reference.
     * @see #getInformationConnotation()
     */
    void setInformationConnotation(DataBinding<EObject> value);

    /**
     * Returns the value of the '<em><b>Group</b></em>' reference.
     * @return the value of the '<em>Group</em>' reference.
     * @see #setGroup(DataBinding)
     */
    DataBinding<EObject> getGroup();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardInstance#getGroup <em>Group</em>}' reference.
     * @param value the new value of the '<em>Group</em>' reference.
     * @see #getGroup()
     */
    void setGroup(DataBinding<EObject> value);

    /**
     * Unlike the card's other features, on-click holds a BslHandler rather than a DataBinding.
     */
    BslHandler getOnClick();

    void setOnClick(BslHandler value);
}
