package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

/**
 * 
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Group With Floating Component Instance</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance#getFloatingComponent <em>Floating Component</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance#getContent <em>Content</em>}</li>
 * </ul>
 * <p>
 * 
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage#getGroupWithFloatingComponentInstance()
 * @generated
 */
public interface GroupWithFloatingComponentInstance
    extends ComponentInstance
{
    /**
     * Returns the value of the '<em><b>Floating Component</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Floating Component</em>' reference.
     * @see #setFloatingComponent(DataBinding)
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage#getGroupWithFloatingComponentInstance_FloatingComponent()
     * @generated
     */
    DataBinding<FloatingButtonInstance> getFloatingComponent();
    
    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance#getFloatingComponent <em>Floating Component</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value
     *            the new value of the '<em>Floating Component</em>' reference.
     * @see #getFloatingComponent()
     * @generated
     */
    void setFloatingComponent(DataBinding<FloatingButtonInstance> value);
    
    /**
     * Returns the value of the '<em><b>Content</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Content</em>' reference.
     * @see #setContent(DataBinding)
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage#getGroupWithFloatingComponentInstance_Content()
     * @generated
     */
    DataBinding<ComponentInstance> getContent();
    
    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance#getContent <em>Content</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value
     *            the new value of the '<em>Content</em>' reference.
     * @see #getContent()
     * @generated
     */
    void setContent(DataBinding<ComponentInstance> value);
    
} // GroupWithFloatingComponentInstance
