package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GroupWithFloatingComponentPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentFactory
 * @model kind="package"
 * @generated
 */

public interface GroupWithFloatingComponentPackage
    extends EPackage
{
    
    String eNAME = "model"; //$NON-NLS-1$
    
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/groupwithfloatingcomponent"; //$NON-NLS-1$
    
    String eNS_PREFIX = "groupwithfloatingcomponent"; //$NON-NLS-1$
    
    GroupWithFloatingComponentPackage eINSTANCE = GroupWithFloatingComponentPackageImpl.init();
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE = 0;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__G5_TYPE = 0;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__NAME = 1;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__TRACK_DATA_MODIFICATION = 2;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__VISIBLE = 3;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__ENABLED = 4;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__READ_ONLY = 5;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__WEIGHT_ON_STRETCH = 8;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__HEIGHT = 9;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__WIDTH = 10;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__WIDTH_IN_COLUMNS = 11;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__MAX_HEIGHT = 12;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__MAX_WIDTH = 13;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__MIN_HEIGHT = 14;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__MIN_WIDTH = 15;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__VERTICAL_STRETCH = 16;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__HORIZONTAL_STRETCH = 17;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__ON_DROP = 18;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__ON_HOVER = 19;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__ON_HOVER_LOST = 20;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__FLOATING_COMPONENT = 21;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE__CONTENT = 22;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE_FEATURE_COUNT = 23;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE___GET_NAME_TERM = 0;
    
    int GROUP_WITH_FLOATING_COMPONENT_INSTANCE_OPERATION_COUNT = 1;
    
    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance <em>Group With Floating Component Instance</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Group With Floating Component Instance</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance
     * @generated
     */
    EClass getGroupWithFloatingComponentInstance();
    
    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance#getFloatingComponent <em>Floating Component</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Floating Component</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance#getFloatingComponent()
     * @see #getGroupWithFloatingComponentInstance()
     * @generated
     */
    EReference getGroupWithFloatingComponentInstance_FloatingComponent();
    
    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance#getContent <em>Content</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Content</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance#getContent()
     * @see #getGroupWithFloatingComponentInstance()
     * @generated
     */
    EReference getGroupWithFloatingComponentInstance_Content();
    
    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    GroupWithFloatingComponentFactory getGroupWithFloatingComponentFactory();
    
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
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance <em>Group With Floating Component Instance</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance
         * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GroupWithFloatingComponentPackageImpl#getGroupWithFloatingComponentInstance()
         * @generated
         */
        EClass GROUP_WITH_FLOATING_COMPONENT_INSTANCE =
            eINSTANCE.getGroupWithFloatingComponentInstance();
        
        /**
         * The meta object literal for the '<em><b>Floating Component</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference GROUP_WITH_FLOATING_COMPONENT_INSTANCE__FLOATING_COMPONENT =
            eINSTANCE.getGroupWithFloatingComponentInstance_FloatingComponent();
        
        /**
         * The meta object literal for the '<em><b>Content</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference GROUP_WITH_FLOATING_COMPONENT_INSTANCE__CONTENT =
            eINSTANCE.getGroupWithFloatingComponentInstance_Content();
        
    }
    
}
