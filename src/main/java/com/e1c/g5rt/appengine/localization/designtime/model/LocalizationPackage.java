package com.e1c.g5rt.appengine.localization.designtime.model;

import com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizationPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.localization.designtime.model.LocalizationFactory
 * @model kind="package"
 * @generated
 */
public interface LocalizationPackage extends EPackage
{

    /**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "model";

    /**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://vendor.example/g5rt/appengine/localization";

    /**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "localization"; //$NON-NLS-1$

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    LocalizationPackage eINSTANCE = LocalizationPackageImpl.init();

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizedStringsDescriptorImpl <em>Localized String</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizedStringsDescriptorImpl
     * @see com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizationPackageImpl#getLocalizedStringsDescriptor()
     * @generated
     */
    int LOCALIZED_STRINGS_DESCRIPTOR = 0;

    /**
     * The feature id for the '<em><b>Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR__ID = 0;

    /**
     * The feature id for the '<em><b>Visibility Scope Prop</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

    /**
     * The feature id for the '<em><b>Synthetic</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR__SYNTHETIC = 2;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR__NAME = 3;

    /**
     * The feature id for the '<em><b>Ide Project Item</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

    /**
     * The feature id for the '<em><b>Namespace</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR__NAMESPACE = 5;

    /**
     * The feature id for the '<em><b>Imports</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR__IMPORTS = 6;

    /**
     * The feature id for the '<em><b>Strings</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR__STRINGS = 7;

    /**
     * The feature id for the '<em><b>Templates</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR__TEMPLATES = 8;

    /**
     * The number of structural features of the '<em>Localized String</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR_FEATURE_COUNT = 9;

    /**
     * The operation id for the '<em>Set Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR___GET_NAME_TERM = 2;

    /**
     * The operation id for the '<em>Get QNames</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR___GET_QNAMES = 4;

    /**
     * The operation id for the '<em>To String</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR___TO_STRING = 5;

    /**
     * The operation id for the '<em>Get Project Element Kind</em>' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 6;

    /**
     * The number of operations of the '<em>Localized String</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int LOCALIZED_STRINGS_DESCRIPTOR_OPERATION_COUNT = 7;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.types.utils.Namespace <em>Namespace</em>}' data type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.types.utils.Namespace
     * @see com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizationPackageImpl#getNamespace()
     * @generated
     */
    int NAMESPACE = 1;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.utils.common.Term <em>Namespace Term</em>}' data type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.utils.common.Term
     * @see com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizationPackageImpl#getNamespaceTerm()
     * @generated
     */
    int NAMESPACE_TERM = 2;

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor <em>Localized String</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Localized String</em>'.
     * @see com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor
     * @generated
     */
    EClass getLocalizedStringsDescriptor();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
     * @see com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor#getProjectElementKind()
     * @generated
     */
    EOperation getLocalizedStringsDescriptor__GetProjectElementKind();

    /**
     * Returns the meta object for data type '{@link com.e1c.g5rt.types.utils.Namespace <em>Namespace</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for data type '<em>Namespace</em>'.
     * @see com.e1c.g5rt.types.utils.Namespace
     * @generated
     */
    EDataType getNamespace();

    /**
     * Returns the meta object for data type '{@link com.e1c.g5rt.utils.common.Term <em>Namespace Term</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for data type '<em>Namespace Term</em>'.
     * @see com.e1c.g5rt.utils.common.Term
     * @generated
     */
    EDataType getNamespaceTerm();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    LocalizationFactory getLocalizationFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each operation of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals
    {

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizedStringsDescriptorImpl <em>Localized String</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizedStringsDescriptorImpl
         * @see com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizationPackageImpl#getLocalizedStringsDescriptor()
         * @generated
         */
        EClass LOCALIZED_STRINGS_DESCRIPTOR = eINSTANCE.getLocalizedStringsDescriptor();

        /**
         * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EOperation LOCALIZED_STRINGS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getLocalizedStringsDescriptor__GetProjectElementKind();

        /**
         * The meta object literal for the '<em>Namespace</em>' data type.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.types.utils.Namespace
         * @see com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizationPackageImpl#getNamespace()
         * @generated
         */
        EDataType NAMESPACE = eINSTANCE.getNamespace();

        /**
         * The meta object literal for the '<em>Namespace Term</em>' data type.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.e1c.g5rt.utils.common.Term
         * @see com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizationPackageImpl#getNamespaceTerm()
         * @generated
         */
        EDataType NAMESPACE_TERM = eINSTANCE.getNamespaceTerm();

    }

} //LocalizationPackage
