package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TablePackageImpl;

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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableFactory
 * @generated
 */
public interface TablePackage extends EPackage{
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
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/table";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "table";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TablePackage eINSTANCE = TablePackageImpl.init();

	/**
	 * The meta object id for the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TablePackageImpl#getTableInstance()
	 * @generated
	 */
	int TABLE_INSTANCE = 0;

	/**
	 * The feature id for the '<em><b>G5 Type</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__G5_TYPE= 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__NAME= 1;

	/**
	 * The feature id for the '<em><b>Track Data Modification</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__TRACK_DATA_MODIFICATION= 2;

	/**
	 * The feature id for the '<em><b>Visible</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__VISIBLE= 3;

	/**
	 * The feature id for the '<em><b>Enabled</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ENABLED= 4;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__READ_ONLY= 5;

	/**
	 * The feature id for the '<em><b>Vertical Align In Group</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__VERTICAL_ALIGN_IN_GROUP= 6;

	/**
	 * The feature id for the '<em><b>Horizontal Align In Group</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP= 7;

	/**
	 * The feature id for the '<em><b>Weight On Stretch</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__WEIGHT_ON_STRETCH= 8;

	/**
	 * The feature id for the '<em><b>Height</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__HEIGHT= 9;

	/**
	 * The feature id for the '<em><b>Width</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__WIDTH= 10;

	/**
	 * The feature id for the '<em><b>Width In Columns</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__WIDTH_IN_COLUMNS= 11;

	/**
	 * The feature id for the '<em><b>Max Height</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__MAX_HEIGHT= 12;

	/**
	 * The feature id for the '<em><b>Max Width</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__MAX_WIDTH= 13;

	/**
	 * The feature id for the '<em><b>Min Height</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__MIN_HEIGHT= 14;

	/**
	 * The feature id for the '<em><b>Min Width</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__MIN_WIDTH= 15;

	/**
	 * The feature id for the '<em><b>Vertical Stretch</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__VERTICAL_STRETCH= 16;

	/**
	 * The feature id for the '<em><b>Horizontal Stretch</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__HORIZONTAL_STRETCH= 17;

	/**
	 * The feature id for the '<em><b>On Drop</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ON_DROP= 18;

	/**
	 * The feature id for the '<em><b>On Hover</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ON_HOVER= 19;

	/**
	 * The feature id for the '<em><b>On Hover Lost</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ON_HOVER_LOST= 20;

	/**
	 * The feature id for the '<em><b>Source</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__SOURCE= 21;

	/**
	 * The feature id for the '<em><b>Navigation</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__NAVIGATION= 22;

	/**
	 * The feature id for the '<em><b>Handle Click</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__HANDLE_CLICK= 23;

	/**
	 * The feature id for the '<em><b>Row Auto Selection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ROW_AUTO_SELECTION= 24;

	/**
	 * The feature id for the '<em><b>Use Row Selection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__USE_ROW_SELECTION= 25;

	/**
	 * The feature id for the '<em><b>Row Commands</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ROW_COMMANDS= 26;

	/**
	 * The feature id for the '<em><b>Group Row Commands</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__GROUP_ROW_COMMANDS= 27;

	/**
	 * The feature id for the '<em><b>Commands For Marked Rows</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__COMMANDS_FOR_MARKED_ROWS= 28;

	/**
	 * The feature id for the '<em><b>Display Command Panel For Marked Rows</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__DISPLAY_COMMAND_PANEL_FOR_MARKED_ROWS= 29;

	/**
	 * The feature id for the '<em><b>Search Usage</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__SEARCH_USAGE= 30;

	/**
	 * The feature id for the '<em><b>Search Field Display</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__SEARCH_FIELD_DISPLAY= 31;

	/**
	 * The feature id for the '<em><b>Search Field Placeholder Text</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__SEARCH_FIELD_PLACEHOLDER_TEXT= 32;

	/**
	 * The feature id for the '<em><b>Marked Row Presentation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__MARKED_ROW_PRESENTATION= 33;

	/**
	 * The feature id for the '<em><b>Group Row Presentation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__GROUP_ROW_PRESENTATION= 34;

	/**
	 * The feature id for the '<em><b>Page Size</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__PAGE_SIZE= 35;

	/**
	 * The feature id for the '<em><b>Use Row Marks</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__USE_ROW_MARKS= 36;

	/**
	 * The feature id for the '<em><b>Mark Groups With Children</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__MARK_GROUPS_WITH_CHILDREN= 37;

	/**
	 * The feature id for the '<em><b>Commands</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__COMMANDS= 38;

	/**
	 * The feature id for the '<em><b>Display Settings</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__DISPLAY_SETTINGS= 39;

	/**
	 * The feature id for the '<em><b>Use Advanced Settings</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__USE_ADVANCED_SETTINGS= 40;

	/**
	 * The feature id for the '<em><b>Empty States</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__EMPTY_STATES= 41;

	/**
	 * The feature id for the '<em><b>Vertical Scroll</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__VERTICAL_SCROLL= 42;

	/**
	 * The feature id for the '<em><b>Initial Expand Level</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__INITIAL_EXPAND_LEVEL= 43;

	/**
	 * The feature id for the '<em><b>After Create Row</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__AFTER_CREATE_ROW= 44;

	/**
	 * The feature id for the '<em><b>On Row Click</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ON_ROW_CLICK= 45;

	/**
	 * The feature id for the '<em><b>On Row Selection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ON_ROW_SELECTION= 46;

	/**
	 * The feature id for the '<em><b>On Settings Read</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ON_SETTINGS_READ= 47;

	/**
	 * The feature id for the '<em><b>On Settings Save</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ON_SETTINGS_SAVE= 48;

	/**
	 * The feature id for the '<em><b>On Row Create</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ON_ROW_CREATE= 49;

	/**
	 * The feature id for the '<em><b>On Row Edit</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ON_ROW_EDIT= 50;

	/**
	 * The feature id for the '<em><b>Display Kind</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__DISPLAY_KIND= 51;

	/**
	 * The feature id for the '<em><b>Max Row Height</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__MAX_ROW_HEIGHT= 52;

	/**
	 * The feature id for the '<em><b>Row Commands Display Kind</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ROW_COMMANDS_DISPLAY_KIND= 53;

	/**
	 * The feature id for the '<em><b>Row Commands Display Count</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__ROW_COMMANDS_DISPLAY_COUNT= 54;

	/**
	 * The feature id for the '<em><b>Display Header</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__DISPLAY_HEADER= 55;

	/**
	 * The feature id for the '<em><b>Display Row Numbering</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__DISPLAY_ROW_NUMBERING= 56;

	/**
	 * The feature id for the '<em><b>Columns</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE__COLUMNS= 57;

	/**
	 * The number of structural features of the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE_FEATURE_COUNT = 58;

	/**
	 * The operation id for the '<em>Get Name Term</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE___GET_NAME_TERM = 0;

	/**
	 * The number of operations of the '<em>Instance</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_INSTANCE_OPERATION_COUNT = 1;

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance <em>Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Instance</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance
	 * @generated
	 */
	EClass getTableInstance();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getDisplayKind <em>Display Kind</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Display Kind</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getDisplayKind()
	 * @see #getTableInstance()
	 * @generated
	 */
	EReference getTableInstance_DisplayKind();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getMaxRowHeight <em>Max Row Height</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Max Row Height</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getMaxRowHeight()
	 * @see #getTableInstance()
	 * @generated
	 */
	EReference getTableInstance_MaxRowHeight();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getRowCommandsDisplayKind <em>Row Commands Display Kind</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Row Commands Display Kind</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getRowCommandsDisplayKind()
	 * @see #getTableInstance()
	 * @generated
	 */
	EReference getTableInstance_RowCommandsDisplayKind();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getRowCommandsDisplayCount <em>Row Commands Display Count</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Row Commands Display Count</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getRowCommandsDisplayCount()
	 * @see #getTableInstance()
	 * @generated
	 */
	EReference getTableInstance_RowCommandsDisplayCount();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getDisplayHeader <em>Display Header</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Display Header</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getDisplayHeader()
	 * @see #getTableInstance()
	 * @generated
	 */
	EReference getTableInstance_DisplayHeader();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getDisplayRowNumbering <em>Display Row Numbering</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Display Row Numbering</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getDisplayRowNumbering()
	 * @see #getTableInstance()
	 * @generated
	 */
	EReference getTableInstance_DisplayRowNumbering();

	/**
	 * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getColumns <em>Columns</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Columns</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance#getColumns()
	 * @see #getTableInstance()
	 * @generated
	 */
	EReference getTableInstance_Columns();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	TableFactory getTableFactory();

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
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TablePackageImpl#getTableInstance()
		 * @generated
		 */
		EClass TABLE_INSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage.eINSTANCE.getTableInstance();

		/**
		 * The meta object literal for the '<em><b>Display Kind</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_INSTANCE__DISPLAY_KIND = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage.eINSTANCE.getTableInstance_DisplayKind();

		/**
		 * The meta object literal for the '<em><b>Max Row Height</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_INSTANCE__MAX_ROW_HEIGHT = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage.eINSTANCE.getTableInstance_MaxRowHeight();

		/**
		 * The meta object literal for the '<em><b>Row Commands Display Kind</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_INSTANCE__ROW_COMMANDS_DISPLAY_KIND = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage.eINSTANCE.getTableInstance_RowCommandsDisplayKind();

		/**
		 * The meta object literal for the '<em><b>Row Commands Display Count</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_INSTANCE__ROW_COMMANDS_DISPLAY_COUNT = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage.eINSTANCE.getTableInstance_RowCommandsDisplayCount();

		/**
		 * The meta object literal for the '<em><b>Display Header</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_INSTANCE__DISPLAY_HEADER = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage.eINSTANCE.getTableInstance_DisplayHeader();

		/**
		 * The meta object literal for the '<em><b>Display Row Numbering</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_INSTANCE__DISPLAY_ROW_NUMBERING = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage.eINSTANCE.getTableInstance_DisplayRowNumbering();

		/**
		 * The meta object literal for the '<em><b>Columns</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_INSTANCE__COLUMNS = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage.eINSTANCE.getTableInstance_Columns();

	}

}
