package com.e1c.g5rt.appengine.accesscontrol.designtime.model;

import com.e1c.g5rt.appengine.accesscontrol.designtime.model.impl.PrivilegeOnElementPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta
 * objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementFactory
 * @generated
 */
@SuppressWarnings("all")
public interface PrivilegeOnElementPackage extends EPackage {
    /**
     * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    String eNAME = "model";

    /**
     * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    String eNS_URI = "http://g5.1c.ru/g5rt/appengine/accesscontrol/privilegeonelement";

    /**
     * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    String eNS_PREFIX = "privilegeOnElement";

    /**
     * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    PrivilegeOnElementPackage eINSTANCE = PrivilegeOnElementPackageImpl.init();

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.accesscontrol.designtime.model.impl.PrivilegeOnElementDescriptorImpl <em>Descriptor</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.impl.PrivilegeOnElementDescriptorImpl
     * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.impl.PrivilegeOnElementPackageImpl#getPrivilegeOnElementDescriptor()
     * @generated
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR = 0;

    /**
     * The feature id for the '<em><b>ID</b></em>' feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR__ID = 0;

    /**
     * The feature id for the '<em><b>Visibility Scope Prop</b></em>' feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

    /**
     * The feature id for the '<em><b>Synthetic</b></em>' feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR__SYNTHETIC = 2;

    /**
     * The feature id for the '<em><b>Name</b></em>' feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR__NAME = 3;

    /**
     * The feature id for the '<em><b>Ide Project Item</b></em>' feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

    /**
     * The feature id for the '<em><b>Namespace</b></em>' feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR__NAMESPACE = 5;

    /**
     * The feature id for the '<em><b>Imports</b></em>' feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR__IMPORTS = 6;

    /**
     * The feature id for the '<em><b>Items</b></em>' feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR__ITEMS = 7;

    /**
     * The number of structural features of the '<em>Descriptor</em>' class. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR_FEATURE_COUNT = 8;

    /**
     * The operation id for the '<em>Set Visibility Scope</em>' operation. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR___GET_NAME_TERM = 2;

    /**
     * The operation id for the '<em>Get QNames</em>' operation. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR___GET_QNAMES = 4;

    /**
     * The operation id for the '<em>To String</em>' operation. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR___TO_STRING = 5;

    /**
     * The operation id for the '<em>Get Project Element Kind</em>' operation. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 6;

    /**
     * The number of operations of the '<em>Descriptor</em>' class. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    int PRIVILEGE_ON_ELEMENT_DESCRIPTOR_OPERATION_COUNT = 7;


    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor <em>Descriptor</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the meta object for class '<em>Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor
     * @generated
     */
    EClass getPrivilegeOnElementDescriptor();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
     * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor#getProjectElementKind()
     * @generated
     */
    EOperation getPrivilegeOnElementDescriptor__GetProjectElementKind();

    /**
     * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @return the factory that creates the instances of the model.
     * @generated
     */
    PrivilegeOnElementFactory getPrivilegeOnElementFactory();

    /**
     * <!-- begin-user-doc --> Defines literals for the meta objects that represent
     * <ul>
     * <li>each class,</li>
     * <li>each feature of each class,</li>
     * <li>each enum,</li>
     * <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     *
     * @generated
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.accesscontrol.designtime.model.impl.PrivilegeOnElementDescriptorImpl <em>Descriptor</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         *
         * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.impl.PrivilegeOnElementDescriptorImpl
         * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.impl.PrivilegeOnElementPackageImpl#getPrivilegeOnElementDescriptor()
         * @generated
         */
        EClass PRIVILEGE_ON_ELEMENT_DESCRIPTOR = eINSTANCE.getPrivilegeOnElementDescriptor();

        /**
         * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         *
         * @generated
         */
        EOperation PRIVILEGE_ON_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND =
            eINSTANCE.getPrivilegeOnElementDescriptor__GetProjectElementKind();

    }

} //PrivilegeOnElementPackage
