package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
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
 * @see CoreUiSharedFactory
 * @model kind="package"
 * @generated
 */
public interface CoreUiSharedPackage extends EPackage {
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
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/coreuishared";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "coreuishared";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CoreUiSharedPackage eINSTANCE = CoreUiSharedPackageImpl.init();

	/**
	 * The meta object id for the '<em>Text Position Model</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getTextPositionModel()
	 * @generated
	 */
	int TEXT_POSITION_MODEL = 0;

	/**
	 * The feature id for the '<em><b>Line Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEXT_POSITION_MODEL__LINE_INDEX = 0;

	/**
	 * The feature id for the '<em><b>Column Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEXT_POSITION_MODEL__COLUMN_INDEX = 1;

	/**
	 * The number of structural features of the '<em>Text Position Model</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEXT_POSITION_MODEL_FEATURE_COUNT = 2;

	/**
	 * The number of operations of the '<em>Text Position Model</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEXT_POSITION_MODEL_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum <em>Comparison Kind G5 Enum</em>}' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getComparisonKindG5Enum()
	 * @generated
	 */
	int COMPARISON_KIND_G5_ENUM = 1;

	/**
	 * The meta object id for the '<em>Substring Search Mode G5 Enum</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getSubstringSearchModeG5Enum()
	 * @generated
	 */
	int SUBSTRING_SEARCH_MODE_G5_ENUM = 2;

	/**
	 * The meta object id for the '<em>Filter Item Group Kind G5 Enum</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getFilterItemGroupKindG5Enum()
	 * @generated
	 */
	int FILTER_ITEM_GROUP_KIND_G5_ENUM = 3;

	/**
	 * The meta object id for the '<em>Color</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getColor()
	 * @generated
	 */
	int COLOR = 4;

	/**
	 * The meta object id for the '<em>Absolute Color</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getAbsoluteColor()
	 * @generated
	 */
	int ABSOLUTE_COLOR = 5;

	/**
	 * The meta object id for the '<em>Style Font</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getStyleFont()
	 * @generated
	 */
	int STYLE_FONT = 6;

	/**
	 * The meta object id for the '<em>Sorting Direction G5 Enum</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getSortingDirectionG5Enum()
	 * @generated
	 */
	int SORTING_DIRECTION_G5_ENUM = 7;

	/**
	 * The meta object id for the '<em>G5 Auto</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getG5Auto()
	 * @generated
	 */
	int G5_AUTO = 8;

	/**
	 * The meta object id for the '<em>G5 Url</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getG5Url()
	 * @generated
	 */
	int G5_URL = 9;

	/**
	 * The meta object id for the '<em>Navigation Link</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getNavigationLink()
	 * @generated
	 */
	int NAVIGATION_LINK = 10;

	/**
	 * The meta object id for the '<em>Collection Field Comparison Kind G5 Enum</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getCollectionFieldComparisonKindG5Enum()
	 * @generated
	 */
	int COLLECTION_FIELD_COMPARISON_KIND_G5_ENUM = 11;

	/**
	 * The meta object id for the '<em>Color Schema G5 Enum</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getColorSchemaG5Enum()
	 * @generated
	 */
	int COLOR_SCHEMA_G5_ENUM = 12;


	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TextPositionModel <em>Text Position Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Text Position Model</em>'.
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TextPositionModel
	 * @generated
	 */
	EClass getTextPositionModel();

	/**
	 * Returns the meta object for the attribute '<em>Line Index</em>' of the '<em>Text Position Model</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Line Index</em>'.
	 * @see #getTextPositionModel()
	 * @generated
	 */
	EAttribute getTextPositionModel_LineIndex();

	/**
	 * Returns the meta object for the attribute '<em>Column Index</em>' of the '<em>Text Position Model</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Column Index</em>'.
	 * @see #getTextPositionModel()
	 * @generated
	 */
	EAttribute getTextPositionModel_ColumnIndex();

	/**
	 * Returns the meta object for data type '{@link com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum <em>Comparison Kind G5 Enum</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Comparison Kind G5 Enum</em>'.
	 * @see com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum
	 * @generated
	 */
	EDataType getComparisonKindG5Enum();

	/**
	 * Returns the meta object for data type '<em>Substring Search Mode G5 Enum</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Substring Search Mode G5 Enum</em>'.
	 * @generated
	 */
	EDataType getSubstringSearchModeG5Enum();

	/**
	 * Returns the meta object for data type '<em>Filter Item Group Kind G5 Enum</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Filter Item Group Kind G5 Enum</em>'.
	 * @generated
	 */
	EDataType getFilterItemGroupKindG5Enum();

	/**
	 * Returns the meta object for data type '<em>Color</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Color</em>'.
	 * @generated
	 */
	EDataType getColor();

	/**
	 * Returns the meta object for data type '<em>Absolute Color</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Absolute Color</em>'.
	 * @generated
	 */
	EDataType getAbsoluteColor();

	/**
	 * Returns the meta object for data type '<em>Style Font</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Style Font</em>'.
	 * @generated
	 */
	EDataType getStyleFont();

	/**
	 * Returns the meta object for data type '<em>Sorting Direction G5 Enum</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Sorting Direction G5 Enum</em>'.
	 * @generated
	 */
	EDataType getSortingDirectionG5Enum();

	/**
	 * Returns the meta object for data type '<em>G5 Auto</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>G5 Auto</em>'.
	 * @generated
	 */
	EDataType getG5Auto();

	/**
	 * Returns the meta object for data type '<em>G5 Url</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>G5 Url</em>'.
	 * @generated
	 */
	EDataType getG5Url();

	/**
	 * Returns the meta object for data type '<em>Navigation Link</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Navigation Link</em>'.
	 * @generated
	 */
	EDataType getNavigationLink();

	/**
	 * Returns the meta object for data type '<em>Collection Field Comparison Kind G5 Enum</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Collection Field Comparison Kind G5 Enum</em>'.
	 * @generated
	 */
	EDataType getCollectionFieldComparisonKindG5Enum();

	/**
	 * Returns the meta object for data type '<em>Color Schema G5 Enum</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Color Schema G5 Enum</em>'.
	 * @generated
	 */
	EDataType getColorSchemaG5Enum();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	CoreUiSharedFactory getCoreUiSharedFactory();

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
		 * The meta object literal for the '<em>Text Position Model</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getTextPositionModel()
		 * @generated
		 */
		EClass TEXT_POSITION_MODEL = eINSTANCE.getTextPositionModel();

		/**
		 * The meta object literal for the '<em><b>Line Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEXT_POSITION_MODEL__LINE_INDEX = eINSTANCE.getTextPositionModel_LineIndex();

		/**
		 * The meta object literal for the '<em><b>Column Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEXT_POSITION_MODEL__COLUMN_INDEX = eINSTANCE.getTextPositionModel_ColumnIndex();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum <em>Comparison Kind G5 Enum</em>}' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getComparisonKindG5Enum()
		 * @generated
		 */
		EDataType COMPARISON_KIND_G5_ENUM = eINSTANCE.getComparisonKindG5Enum();

		/**
		 * The meta object literal for the '<em>Substring Search Mode G5 Enum</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getSubstringSearchModeG5Enum()
		 * @generated
		 */
		EDataType SUBSTRING_SEARCH_MODE_G5_ENUM = eINSTANCE.getSubstringSearchModeG5Enum();

		/**
		 * The meta object literal for the '<em>Filter Item Group Kind G5 Enum</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getFilterItemGroupKindG5Enum()
		 * @generated
		 */
		EDataType FILTER_ITEM_GROUP_KIND_G5_ENUM = eINSTANCE.getFilterItemGroupKindG5Enum();

		/**
		 * The meta object literal for the '<em>Color</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getColor()
		 * @generated
		 */
		EDataType COLOR = eINSTANCE.getColor();

		/**
		 * The meta object literal for the '<em>Absolute Color</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getAbsoluteColor()
		 * @generated
		 */
		EDataType ABSOLUTE_COLOR = eINSTANCE.getAbsoluteColor();

		/**
		 * The meta object literal for the '<em>Style Font</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getStyleFont()
		 * @generated
		 */
		EDataType STYLE_FONT = eINSTANCE.getStyleFont();

		/**
		 * The meta object literal for the '<em>Sorting Direction G5 Enum</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getSortingDirectionG5Enum()
		 * @generated
		 */
		EDataType SORTING_DIRECTION_G5_ENUM = eINSTANCE.getSortingDirectionG5Enum();

		/**
		 * The meta object literal for the '<em>G5 Auto</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getG5Auto()
		 * @generated
		 */
		EDataType G5_AUTO = eINSTANCE.getG5Auto();

		/**
		 * The meta object literal for the '<em>G5 Url</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getG5Url()
		 * @generated
		 */
		EDataType G5_URL = eINSTANCE.getG5Url();

		/**
		 * The meta object literal for the '<em>Navigation Link</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getNavigationLink()
		 * @generated
		 */
		EDataType NAVIGATION_LINK = eINSTANCE.getNavigationLink();

		/**
		 * The meta object literal for the '<em>Collection Field Comparison Kind G5 Enum</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getCollectionFieldComparisonKindG5Enum()
		 * @generated
		 */
		EDataType COLLECTION_FIELD_COMPARISON_KIND_G5_ENUM = eINSTANCE.getCollectionFieldComparisonKindG5Enum();

		/**
		 * The meta object literal for the '<em>Color Schema G5 Enum</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.CoreUiSharedPackageImpl#getColorSchemaG5Enum()
		 * @generated
		 */
		EDataType COLOR_SCHEMA_G5_ENUM = eINSTANCE.getColorSchemaG5Enum();

	}

} //CoreUiSharedPackage
