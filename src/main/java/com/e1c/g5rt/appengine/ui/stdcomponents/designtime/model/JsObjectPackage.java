package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.JsObjectPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectFactory
 * @model kind="package"
 * @generated
 */

public interface JsObjectPackage
    extends EPackage
{
    
    String eNAME = "model"; //$NON-NLS-1$
    
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/jsobject"; //$NON-NLS-1$
    
    String eNS_PREFIX = "jsobject"; //$NON-NLS-1$
    
    JsObjectPackage eINSTANCE = JsObjectPackageImpl.init();
    
    int JS_OBJECT_INSTANCE = 0;
    
    int JS_OBJECT_INSTANCE_FEATURE_COUNT = 0;
    
    int JS_OBJECT_INSTANCE_OPERATION_COUNT = 0;
    
    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectInstance <em>Js Object Instance</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Js Object Instance</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectInstance
     * @generated
     */
    EClass getJsObjectInstance();
    
    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    JsObjectFactory getJsObjectFactory();
    
    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals
    {
        
        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectInstance <em>Js Object Instance</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectInstance
         * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.JsObjectPackageImpl#getJsObjectInstance()
         * @generated
         */
        EClass JS_OBJECT_INSTANCE = eINSTANCE.getJsObjectInstance();
        
    }
    
}
