package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListWithDetailsGroupPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupFactory
 * @model kind="package"
 * @generated
 */
public interface ListWithDetailsGroupPackage extends EPackage {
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
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/listwithdetailsgroup"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "listwithdetailsgroup"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ListWithDetailsGroupPackage eINSTANCE = ListWithDetailsGroupPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListWithDetailsGroupInstanceImpl <em>List With Details Group Instance</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListWithDetailsGroupInstanceImpl
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListWithDetailsGroupPackageImpl#getListWithDetailsGroupInstance()
	 * @generated
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE = 0;

	/**
	 * The feature id for the '<em><b>G5 Type</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__G5_TYPE = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__NAME = 1;

	/**
	 * The feature id for the '<em><b>Track Data Modification</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	/**
	 * The feature id for the '<em><b>Visible</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__VISIBLE = 3;

	/**
	 * The feature id for the '<em><b>Enabled</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__ENABLED = 4;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__READ_ONLY = 5;

	/**
	 * The feature id for the '<em><b>Vertical Align In Group</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	/**
	 * The feature id for the '<em><b>Horizontal Align In Group</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	/**
	 * The feature id for the '<em><b>Weight On Stretch</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__WEIGHT_ON_STRETCH = 8;

	/**
	 * The feature id for the '<em><b>Height</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__HEIGHT = 9;

	/**
	 * The feature id for the '<em><b>Width</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__WIDTH = 10;

	/**
	 * The feature id for the '<em><b>Width In Columns</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__WIDTH_IN_COLUMNS = 11;

	/**
	 * The feature id for the '<em><b>Max Height</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__MAX_HEIGHT = 12;

	/**
	 * The feature id for the '<em><b>Max Width</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__MAX_WIDTH = 13;

	/**
	 * The feature id for the '<em><b>Min Height</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__MIN_HEIGHT = 14;

	/**
	 * The feature id for the '<em><b>Min Width</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__MIN_WIDTH = 15;

	/**
	 * The feature id for the '<em><b>Vertical Stretch</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__VERTICAL_STRETCH = 16;

	/**
	 * The feature id for the '<em><b>Horizontal Stretch</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__HORIZONTAL_STRETCH = 17;

	/**
	 * The feature id for the '<em><b>On Drop</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__ON_DROP = 18;

	/**
	 * The feature id for the '<em><b>On Hover</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__ON_HOVER = 19;

	/**
	 * The feature id for the '<em><b>On Hover Lost</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * The feature id for the '<em><b>Orientation</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__ORIENTATION = 21;

	/**
	 * The feature id for the '<em><b>List Component</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__LIST_COMPONENT = 22;

	/**
	 * The feature id for the '<em><b>Main Content</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__MAIN_CONTENT = 23;

	/**
	 * The feature id for the '<em><b>Detail Content</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE__DETAIL_CONTENT = 24;

	/**
	 * The number of structural features of the '<em>List With Details Group Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE_FEATURE_COUNT = 25;

	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE___GET_NAME_TERM = 0;

	/**
	 * The number of operations of the '<em>List With Details Group Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_WITH_DETAILS_GROUP_INSTANCE_OPERATION_COUNT = 1;

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance <em>List With Details Group Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>List With Details Group Instance</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance
	 * @generated
	 */
	EClass getListWithDetailsGroupInstance();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance#getOrientation <em>Orientation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Orientation</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance#getOrientation()
	 * @see #getListWithDetailsGroupInstance()
	 * @generated
	 */
	EReference getListWithDetailsGroupInstance_Orientation();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance#getListComponent <em>List Component</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>List Component</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance#getListComponent()
	 * @see #getListWithDetailsGroupInstance()
	 * @generated
	 */
	EReference getListWithDetailsGroupInstance_ListComponent();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance#getMainContent <em>Main Content</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Main Content</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance#getMainContent()
	 * @see #getListWithDetailsGroupInstance()
	 * @generated
	 */
	EReference getListWithDetailsGroupInstance_MainContent();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance#getDetailContent <em>Detail Content</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Detail Content</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance#getDetailContent()
	 * @see #getListWithDetailsGroupInstance()
	 * @generated
	 */
	EReference getListWithDetailsGroupInstance_DetailContent();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ListWithDetailsGroupFactory getListWithDetailsGroupFactory();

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
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListWithDetailsGroupInstanceImpl <em>List With Details Group Instance</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListWithDetailsGroupInstanceImpl
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListWithDetailsGroupPackageImpl#getListWithDetailsGroupInstance()
		 * @generated
		 */
		EClass LIST_WITH_DETAILS_GROUP_INSTANCE = eINSTANCE.getListWithDetailsGroupInstance();

		/**
		 * The meta object literal for the '<em><b>Orientation</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LIST_WITH_DETAILS_GROUP_INSTANCE__ORIENTATION = eINSTANCE.getListWithDetailsGroupInstance_Orientation();

		/**
		 * The meta object literal for the '<em><b>List Component</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LIST_WITH_DETAILS_GROUP_INSTANCE__LIST_COMPONENT = eINSTANCE.getListWithDetailsGroupInstance_ListComponent();

		/**
		 * The meta object literal for the '<em><b>Main Content</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LIST_WITH_DETAILS_GROUP_INSTANCE__MAIN_CONTENT = eINSTANCE.getListWithDetailsGroupInstance_MainContent();

		/**
		 * The meta object literal for the '<em><b>Detail Content</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LIST_WITH_DETAILS_GROUP_INSTANCE__DETAIL_CONTENT = eINSTANCE.getListWithDetailsGroupInstance_DetailContent();

	}

} //ListWithDetailsGroupPackage
