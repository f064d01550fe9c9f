package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Html Container Instance</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getContent <em>Content</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getSafeMode <em>Safe Mode</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getAfterContentLoad <em>After Content Load</em>}</li>
 * </ul>
 * <p>
 * 
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage#getHtmlContainerInstance()
 * @generated
 */
public interface HtmlContainerInstance
    extends ComponentInstance
{
    /**
     * Returns the value of the '<em><b>Content</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Content</em>' reference.
     * @see #setContent(EObject)
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage#getHtmlContainerInstance_Content()
     * @generated
     */
    EObject getContent();
    
    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getContent <em>Content</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value
     *            the new value of the '<em>Content</em>' reference.
     * @see #getContent()
     * @generated
     */
    void setContent(EObject value);
    
    /**
     * Returns the value of the '<em><b>Safe Mode</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Safe Mode</em>' reference.
     * @see #setSafeMode(DataBinding)
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage#getHtmlContainerInstance_SafeMode()
     * @generated
     */
    DataBinding<EObject> getSafeMode();
    
    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getSafeMode <em>Safe Mode</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value
     *            the new value of the '<em>Safe Mode</em>' reference.
     * @see #getSafeMode()
     * @generated
     */
    void setSafeMode(DataBinding<EObject> value);
    
    /**
     * Returns the value of the '<em><b>After Content Load</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>After Content Load</em>' reference.
     * @see #setAfterContentLoad(BslHandler)
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage#getHtmlContainerInstance_AfterContentLoad()
     * @generated
     */
    BslHandler getAfterContentLoad();
    
    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getAfterContentLoad <em>After Content Load</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value
     *            the new value of the '<em>After Content Load</em>' reference.
     * @see #getAfterContentLoad()
     * @generated
     */
    void setAfterContentLoad(BslHandler value);
    
} // HtmlContainerInstance
