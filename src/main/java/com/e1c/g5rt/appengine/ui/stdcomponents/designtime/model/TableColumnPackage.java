package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableColumnPackageImpl;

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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnFactory
 * @generated
 */
public interface TableColumnPackage extends EPackage{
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
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/tablecolumn";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "tablecolumn";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TableColumnPackage eINSTANCE = TableColumnPackageImpl.init();

	/**
	 * The meta object id for the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableColumnPackageImpl#getTableColumnInstance()
	 * @generated
	 */
	int TABLE_COLUMN_INSTANCE = 0;

	/**
	 * The feature id for the '<em><b>G5 Type</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__G5_TYPE= 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__NAME= 1;

	/**
	 * The feature id for the '<em><b>Track Data Modification</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__TRACK_DATA_MODIFICATION= 2;

	/**
	 * The feature id for the '<em><b>Visible</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__VISIBLE= 3;

	/**
	 * The feature id for the '<em><b>Enabled</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__ENABLED= 4;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__READ_ONLY= 5;

	/**
	 * The feature id for the '<em><b>Vertical Align In Group</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__VERTICAL_ALIGN_IN_GROUP= 6;

	/**
	 * The feature id for the '<em><b>Horizontal Align In Group</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP= 7;

	/**
	 * The feature id for the '<em><b>Weight On Stretch</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__WEIGHT_ON_STRETCH= 8;

	/**
	 * The feature id for the '<em><b>Height</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__HEIGHT= 9;

	/**
	 * The feature id for the '<em><b>Width</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__WIDTH= 10;

	/**
	 * The feature id for the '<em><b>Width In Columns</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__WIDTH_IN_COLUMNS= 11;

	/**
	 * The feature id for the '<em><b>Max Height</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__MAX_HEIGHT= 12;

	/**
	 * The feature id for the '<em><b>Max Width</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__MAX_WIDTH= 13;

	/**
	 * The feature id for the '<em><b>Min Height</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__MIN_HEIGHT= 14;

	/**
	 * The feature id for the '<em><b>Min Width</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__MIN_WIDTH= 15;

	/**
	 * The feature id for the '<em><b>Vertical Stretch</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__VERTICAL_STRETCH= 16;

	/**
	 * The feature id for the '<em><b>Horizontal Stretch</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__HORIZONTAL_STRETCH= 17;

	/**
	 * The feature id for the '<em><b>On Drop</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__ON_DROP= 18;

	/**
	 * The feature id for the '<em><b>On Hover</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__ON_HOVER= 19;

	/**
	 * The feature id for the '<em><b>On Hover Lost</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__ON_HOVER_LOST= 20;

	/**
	 * The feature id for the '<em><b>Title</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__TITLE= 21;

	/**
	 * The feature id for the '<em><b>Value Field</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__VALUE_FIELD= 22;

	/**
	 * The feature id for the '<em><b>Importance</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__IMPORTANCE= 23;

	/**
	 * The feature id for the '<em><b>Allow Shrink</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__ALLOW_SHRINK= 24;

	/**
	 * The feature id for the '<em><b>Disable Sorting</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__DISABLE_SORTING= 25;

	/**
	 * The feature id for the '<em><b>Display Title In Card</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__DISPLAY_TITLE_IN_CARD= 26;

	/**
	 * The feature id for the '<em><b>Editing Settings</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE__EDITING_SETTINGS= 27;

	/**
	 * The number of structural features of the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE_FEATURE_COUNT = 28;

	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE___GET_NAME_TERM = 0;

	/**
	 * The number of operations of the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_COLUMN_INSTANCE_OPERATION_COUNT = 1;

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance <em>Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Instance</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance
	 * @generated
	 */
	EClass getTableColumnInstance();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getTitle <em>Title</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Title</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getTitle()
	 * @see #getTableColumnInstance()
	 * @generated
	 */
	EReference getTableColumnInstance_Title();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getValueField <em>Value Field</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Value Field</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getValueField()
	 * @see #getTableColumnInstance()
	 * @generated
	 */
	EReference getTableColumnInstance_ValueField();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getImportance <em>Importance</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Importance</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getImportance()
	 * @see #getTableColumnInstance()
	 * @generated
	 */
	EReference getTableColumnInstance_Importance();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getAllowShrink <em>Allow Shrink</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Allow Shrink</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getAllowShrink()
	 * @see #getTableColumnInstance()
	 * @generated
	 */
	EReference getTableColumnInstance_AllowShrink();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getDisableSorting <em>Disable Sorting</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Disable Sorting</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getDisableSorting()
	 * @see #getTableColumnInstance()
	 * @generated
	 */
	EReference getTableColumnInstance_DisableSorting();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getDisplayTitleInCard <em>Display Title In Card</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Display Title In Card</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getDisplayTitleInCard()
	 * @see #getTableColumnInstance()
	 * @generated
	 */
	EReference getTableColumnInstance_DisplayTitleInCard();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getEditingSettings <em>Editing Settings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Editing Settings</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance#getEditingSettings()
	 * @see #getTableColumnInstance()
	 * @generated
	 */
	EReference getTableColumnInstance_EditingSettings();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	TableColumnFactory getTableColumnFactory();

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
	interface Literals{
		/**
		 * The meta object literal for the '<em>Instance</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableColumnPackageImpl#getTableColumnInstance()
		 * @generated
		 */
		EClass TABLE_COLUMN_INSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage.eINSTANCE.getTableColumnInstance();

		/**
		 * The meta object literal for the '<em><b>Title</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_COLUMN_INSTANCE__TITLE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage.eINSTANCE.getTableColumnInstance_Title();

		/**
		 * The meta object literal for the '<em><b>Value Field</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_COLUMN_INSTANCE__VALUE_FIELD = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage.eINSTANCE.getTableColumnInstance_ValueField();

		/**
		 * The meta object literal for the '<em><b>Importance</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_COLUMN_INSTANCE__IMPORTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage.eINSTANCE.getTableColumnInstance_Importance();

		/**
		 * The meta object literal for the '<em><b>Allow Shrink</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_COLUMN_INSTANCE__ALLOW_SHRINK = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage.eINSTANCE.getTableColumnInstance_AllowShrink();

		/**
		 * The meta object literal for the '<em><b>Disable Sorting</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_COLUMN_INSTANCE__DISABLE_SORTING = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage.eINSTANCE.getTableColumnInstance_DisableSorting();

		/**
		 * The meta object literal for the '<em><b>Display Title In Card</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_COLUMN_INSTANCE__DISPLAY_TITLE_IN_CARD = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage.eINSTANCE.getTableColumnInstance_DisplayTitleInCard();

		/**
		 * The meta object literal for the '<em><b>Editing Settings</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_COLUMN_INSTANCE__EDITING_SETTINGS = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage.eINSTANCE.getTableColumnInstance_EditingSettings();

	}

}
