package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Html Editor Instance</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getValue <em>Value</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getDisplayToolbar <em>Display Toolbar</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getOnChange <em>On Change</em>}</li>
 * </ul>
 * <p>
 * 
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage#getHtmlEditorInstance()
 * @generated
 */
public interface HtmlEditorInstance
    extends ComponentInstance
{
    /**
     * Returns the value of the '<em><b>Value</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Value</em>' reference.
     * @see #setValue(DataBinding)
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage#getHtmlEditorInstance_Value()
     * @generated
     */
    DataBinding<String> getValue();
    
    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getValue <em>Value</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value
     *            the new value of the '<em>Value</em>' reference.
     * @see #getValue()
     * @generated
     */
    void setValue(DataBinding<String> value);
    
    /**
     * Returns the value of the '<em><b>Display Toolbar</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Display Toolbar</em>' reference.
     * @see #setDisplayToolbar(DataBinding)
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage#getHtmlEditorInstance_DisplayToolbar()
     * @generated
     */
    DataBinding<EObject> getDisplayToolbar();
    
    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getDisplayToolbar <em>Display Toolbar</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value
     *            the new value of the '<em>Display Toolbar</em>' reference.
     * @see #getDisplayToolbar()
     * @generated
     */
    void setDisplayToolbar(DataBinding<EObject> value);
    
    /**
     * Returns the value of the '<em><b>On Change</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>On Change</em>' reference.
     * @see #setOnChange(BslHandler)
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage#getHtmlEditorInstance_OnChange()
     * @generated
     */
    BslHandler getOnChange();
    
    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getOnChange <em>On Change</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value
     *            the new value of the '<em>On Change</em>' reference.
     * @see #getOnChange()
     * @generated
     */
    void setOnChange(BslHandler value);
    
} // HtmlEditorInstance
