package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GroupPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupFactory
 * @model kind="package"
 * @generated
 */

public interface GroupPackage
    extends EPackage
{
    
    String eNAME = "model"; //$NON-NLS-1$
    
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/group"; //$NON-NLS-1$
    
    String eNS_PREFIX = "group"; //$NON-NLS-1$
    
    GroupPackage eINSTANCE = GroupPackageImpl.init();
    
    int GROUP_INSTANCE = 0;
    
    int GROUP_INSTANCE__G5_TYPE = 0;
    
    int GROUP_INSTANCE__NAME = 1;
    
    int GROUP_INSTANCE__TRACK_DATA_MODIFICATION = 2;
    
    int GROUP_INSTANCE__VISIBLE = 3;
    
    int GROUP_INSTANCE__ENABLED = 4;
    
    int GROUP_INSTANCE__READ_ONLY = 5;
    
    int GROUP_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
    
    int GROUP_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
    
    int GROUP_INSTANCE__WEIGHT_ON_STRETCH = 8;
    
    int GROUP_INSTANCE__HEIGHT = 9;
    
    int GROUP_INSTANCE__WIDTH = 10;
    
    int GROUP_INSTANCE__WIDTH_IN_COLUMNS = 11;
    
    int GROUP_INSTANCE__MAX_HEIGHT = 12;
    
    int GROUP_INSTANCE__MAX_WIDTH = 13;
    
    int GROUP_INSTANCE__MIN_HEIGHT = 14;
    
    int GROUP_INSTANCE__MIN_WIDTH = 15;
    
    int GROUP_INSTANCE__VERTICAL_STRETCH = 16;
    
    int GROUP_INSTANCE__HORIZONTAL_STRETCH = 17;
    
    int GROUP_INSTANCE__ON_DROP = 18;
    
    int GROUP_INSTANCE__ON_HOVER = 19;
    
    int GROUP_INSTANCE__ON_HOVER_LOST = 20;
    
    int GROUP_INSTANCE__CONTENT = 21;
    
    int GROUP_INSTANCE_FEATURE_COUNT = 22;
    
    int GROUP_INSTANCE___GET_NAME_TERM = 0;
    
    int GROUP_INSTANCE_OPERATION_COUNT = 1;
    
    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance <em>Group Instance</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Group Instance</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance
     * @generated
     */
    EClass getGroupInstance();
    
    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance#getContent <em>Content</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Content</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance#getContent()
     * @see #getGroupInstance()
     * @generated
     */
    EReference getGroupInstance_Content();
    
    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    GroupFactory getGroupFactory();
    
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
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance <em>Group Instance</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance
         * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GroupPackageImpl#getGroupInstance()
         * @generated
         */
        EClass GROUP_INSTANCE = eINSTANCE.getGroupInstance();
        
        /**
         * The meta object literal for the '<em><b>Content</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference GROUP_INSTANCE__CONTENT = eINSTANCE.getGroupInstance_Content();
        
    }
    
}
