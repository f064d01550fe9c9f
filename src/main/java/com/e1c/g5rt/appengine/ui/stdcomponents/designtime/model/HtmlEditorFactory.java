package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.HtmlEditorFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage
 * @generated
 */

public interface HtmlEditorFactory
    extends EFactory
{
    
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    HtmlEditorFactory eINSTANCE = HtmlEditorFactoryImpl.init();
    
    /**
     * Returns a new object of class '<em>Instance</em>'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return a new object of class '<em>Instance</em>'.
     * @generated
     */
    HtmlEditorInstance createHtmlEditorInstance();
    
    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    HtmlEditorPackage getHtmlEditorPackage();
    
} //HtmlEditorFactory
