package com.e1c.g5rt.appengine.dataconversion.designtime.model;

import com.e1c.g5rt.appengine.dataconversion.designtime.model.impl.DataConversionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 *
 * @see DataConversionFactory
 */
public interface DataConversionPackage
	extends EPackage
{

	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	String eNAME = "model";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/dataconversion";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	String eNS_PREFIX = "dataconversion";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	DataConversionPackage eINSTANCE = DataConversionPackageImpl.init();

	/**
	 * The meta object id for the '{@link DataConversionDescriptor <em>Data Conversion Descriptor</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see DataConversionDescriptor
	 * @see DataConversionPackageImpl#getDataConversionDescriptor()
	 */
	int DATA_CONVERSION_DESCRIPTOR = 0;

	/**
	 * The feature id for the '<em><b>Data Schema</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA = 0;

	/**
	 * The feature id for the '<em><b>Elements</b></em>' reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int DATA_CONVERSION_DESCRIPTOR__ELEMENTS = 1;

	/**
	 * The number of structural features of the '<em>Data Conversion Descriptor</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	int DATA_CONVERSION_DESCRIPTOR_FEATURE_COUNT = 2;

	/**
	 * The number of operations of the '<em>Data Conversion Descriptor</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	int DATA_CONVERSION_DESCRIPTOR_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link DataSchemaDataConversionDescriptor <em>Data Schema Data Conversion
	 * Descriptor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see DataSchemaDataConversionDescriptor
	 * @see DataConversionPackageImpl#getDataSchemaDataConversionDescriptor()
	 */
	int DATA_SCHEMA_DATA_CONVERSION_DESCRIPTOR = 1;

	/**
	 * The feature id for the '<em><b>Data Schema Kind</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int DATA_SCHEMA_DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA_KIND = 0;

	/**
	 * The number of structural features of the '<em>Data Schema Data Conversion Descriptor</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	int DATA_SCHEMA_DATA_CONVERSION_DESCRIPTOR_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Data Schema Data Conversion Descriptor</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	int DATA_SCHEMA_DATA_CONVERSION_DESCRIPTOR_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link ElementDataConversionDescriptor <em>Element Data Conversion Descriptor</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see ElementDataConversionDescriptor
	 * @see DataConversionPackageImpl#getElementDataConversionDescriptor()
	 */
	int ELEMENT_DATA_CONVERSION_DESCRIPTOR = 2;

	/**
	 * The feature id for the '<em><b>Left</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int ELEMENT_DATA_CONVERSION_DESCRIPTOR__LEFT = 0;

	/**
	 * The feature id for the '<em><b>Right</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int ELEMENT_DATA_CONVERSION_DESCRIPTOR__RIGHT = 1;

	/**
	 * The feature id for the '<em><b>Fields</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	int ELEMENT_DATA_CONVERSION_DESCRIPTOR__FIELDS = 2;

	/**
	 * The feature id for the '<em><b>Tabular Parts</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	int ELEMENT_DATA_CONVERSION_DESCRIPTOR__TABULAR_PARTS = 3;

	/**
	 * The feature id for the '<em><b>To Left</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 */
	int ELEMENT_DATA_CONVERSION_DESCRIPTOR__TO_LEFT = 4;

	/**
	 * The feature id for the '<em><b>To Right</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 */
	int ELEMENT_DATA_CONVERSION_DESCRIPTOR__TO_RIGHT = 5;

	/**
	 * The number of structural features of the '<em>Element Data Conversion Descriptor</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	int ELEMENT_DATA_CONVERSION_DESCRIPTOR_FEATURE_COUNT = 6;

	/**
	 * The number of operations of the '<em>Element Data Conversion Descriptor</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	int ELEMENT_DATA_CONVERSION_DESCRIPTOR_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link ElementPartName <em>Element Part Name</em>}' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see ElementPartName
	 * @see DataConversionPackageImpl#getElementPartName()
	 */
	int ELEMENT_PART_NAME = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int ELEMENT_PART_NAME__NAME = 0;

	/**
	 * The number of structural features of the '<em>Element Part Name</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	int ELEMENT_PART_NAME_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Element Part Name</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int ELEMENT_PART_NAME_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link ElementPartDataConversionDescriptor <em>Element Part Data Conversion
	 * Descriptor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see ElementPartDataConversionDescriptor
	 * @see DataConversionPackageImpl#getElementPartDataConversionDescriptor()
	 */
	int ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR = 4;

	/**
	 * The feature id for the '<em><b>Left</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__LEFT = 0;

	/**
	 * The feature id for the '<em><b>Right</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__RIGHT = 1;

	/**
	 * The feature id for the '<em><b>Action</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION = 2;

	/**
	 * The number of structural features of the '<em>Element Part Data Conversion Descriptor</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	int ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR_FEATURE_COUNT = 3;

	/**
	 * The number of operations of the '<em>Element Part Data Conversion Descriptor</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	int ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link FieldDataConversionDescriptor <em>Field Data Conversion Descriptor</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see FieldDataConversionDescriptor
	 * @see DataConversionPackageImpl#getFieldDataConversionDescriptor()
	 */
	int FIELD_DATA_CONVERSION_DESCRIPTOR = 5;

	/**
	 * The feature id for the '<em><b>Left</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int FIELD_DATA_CONVERSION_DESCRIPTOR__LEFT = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__LEFT;

	/**
	 * The feature id for the '<em><b>Right</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__RIGHT;

	/**
	 * The feature id for the '<em><b>Action</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int FIELD_DATA_CONVERSION_DESCRIPTOR__ACTION = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION;

	/**
	 * The feature id for the '<em><b>Right Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT_TYPE = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Field Data Conversion Descriptor</em>' class. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 */
	int FIELD_DATA_CONVERSION_DESCRIPTOR_FEATURE_COUNT = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR_FEATURE_COUNT + 1;

	/**
	 * The number of operations of the '<em>Field Data Conversion Descriptor</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	int FIELD_DATA_CONVERSION_DESCRIPTOR_OPERATION_COUNT = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link TabularPartDataConversionDescriptor <em>Tabular Part Data Conversion
	 * Descriptor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see TabularPartDataConversionDescriptor
	 * @see DataConversionPackageImpl#getTabularPartDataConversionDescriptor()
	 */
	int TABULAR_PART_DATA_CONVERSION_DESCRIPTOR = 6;

	/**
	 * The feature id for the '<em><b>Left</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int TABULAR_PART_DATA_CONVERSION_DESCRIPTOR__LEFT = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__LEFT;

	/**
	 * The feature id for the '<em><b>Right</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int TABULAR_PART_DATA_CONVERSION_DESCRIPTOR__RIGHT = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__RIGHT;

	/**
	 * The feature id for the '<em><b>Action</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int TABULAR_PART_DATA_CONVERSION_DESCRIPTOR__ACTION = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION;

	/**
	 * The feature id for the '<em><b>Fields</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	int TABULAR_PART_DATA_CONVERSION_DESCRIPTOR__FIELDS = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Tabular Part Data Conversion Descriptor</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	int TABULAR_PART_DATA_CONVERSION_DESCRIPTOR_FEATURE_COUNT = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR_FEATURE_COUNT
		+ 1;

	/**
	 * The number of operations of the '<em>Tabular Part Data Conversion Descriptor</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	int TABULAR_PART_DATA_CONVERSION_DESCRIPTOR_OPERATION_COUNT = ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR_OPERATION_COUNT
		+ 0;

	/**
	 * The meta object id for the '{@link ElementOneWayDataConversionDescriptor <em>Element One Way Data Conversion
	 * Descriptor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see ElementOneWayDataConversionDescriptor
	 * @see DataConversionPackageImpl#getElementOneWayDataConversionDescriptor()
	 */
	int ELEMENT_ONE_WAY_DATA_CONVERSION_DESCRIPTOR = 7;

	/**
	 * The feature id for the '<em><b>After Conversion</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int ELEMENT_ONE_WAY_DATA_CONVERSION_DESCRIPTOR__AFTER_CONVERSION = 0;

	/**
	 * The number of structural features of the '<em>Element One Way Data Conversion Descriptor</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	int ELEMENT_ONE_WAY_DATA_CONVERSION_DESCRIPTOR_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Element One Way Data Conversion Descriptor</em>' class. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 */
	int ELEMENT_ONE_WAY_DATA_CONVERSION_DESCRIPTOR_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link ElementPartAction <em>Element Part Action</em>}' enum. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see ElementPartAction
	 * @see DataConversionPackageImpl#getElementPartAction()
	 */
	int ELEMENT_PART_ACTION = 8;

	/**
	 * Returns the meta object for class '{@link DataConversionDescriptor <em>Data Conversion Descriptor</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Data Conversion Descriptor</em>'.
	 * @see DataConversionDescriptor
	 */
	EClass getDataConversionDescriptor();

	/**
	 * Returns the meta object for the reference '{@link DataConversionDescriptor#getDataSchema <em>Data Schema</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the reference '<em>Data Schema</em>'.
	 * @see DataConversionDescriptor#getDataSchema()
	 * @see #getDataConversionDescriptor()
	 */
	EReference getDataConversionDescriptor_DataSchema();

	/**
	 * Returns the meta object for the reference list '{@link DataConversionDescriptor#getElements <em>Elements</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the reference list '<em>Elements</em>'.
	 * @see DataConversionDescriptor#getElements()
	 * @see #getDataConversionDescriptor()
	 */
	EReference getDataConversionDescriptor_Elements();

	/**
	 * Returns the meta object for class '{@link DataSchemaDataConversionDescriptor <em>Data Schema Data Conversion
	 * Descriptor</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Data Schema Data Conversion Descriptor</em>'.
	 * @see DataSchemaDataConversionDescriptor
	 */
	EClass getDataSchemaDataConversionDescriptor();

	/**
	 * Returns the meta object for the attribute
	 * '{@link DataSchemaDataConversionDescriptor#getDataSchemaKind <em>Data Schema Kind</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Data Schema Kind</em>'.
	 * @see DataSchemaDataConversionDescriptor#getDataSchemaKind()
	 * @see #getDataSchemaDataConversionDescriptor()
	 */
	EAttribute getDataSchemaDataConversionDescriptor_DataSchemaKind();

	/**
	 * Returns the meta object for class '{@link ElementDataConversionDescriptor <em>Element Data Conversion
	 * Descriptor</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Element Data Conversion Descriptor</em>'.
	 * @see ElementDataConversionDescriptor
	 */
	EClass getElementDataConversionDescriptor();

	/**
	 * Returns the meta object for the reference '{@link ElementDataConversionDescriptor#getLeft <em>Left</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the reference '<em>Left</em>'.
	 * @see ElementDataConversionDescriptor#getLeft()
	 * @see #getElementDataConversionDescriptor()
	 */
	EReference getElementDataConversionDescriptor_Left();

	/**
	 * Returns the meta object for the reference '{@link ElementDataConversionDescriptor#getRight <em>Right</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the reference '<em>Right</em>'.
	 * @see ElementDataConversionDescriptor#getRight()
	 * @see #getElementDataConversionDescriptor()
	 */
	EReference getElementDataConversionDescriptor_Right();

	/**
	 * Returns the meta object for the containment reference list '
	 * {@link ElementDataConversionDescriptor#getFields <em>Fields</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Fields</em>'.
	 * @see ElementDataConversionDescriptor#getFields()
	 * @see #getElementDataConversionDescriptor()
	 */
	EReference getElementDataConversionDescriptor_Fields();

	/**
	 * Returns the meta object for the containment reference list '
	 * {@link ElementDataConversionDescriptor#getTabularParts <em>Tabular Parts</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Tabular Parts</em>'.
	 * @see ElementDataConversionDescriptor#getTabularParts()
	 * @see #getElementDataConversionDescriptor()
	 */
	EReference getElementDataConversionDescriptor_TabularParts();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link ElementDataConversionDescriptor#getToLeft <em>To Left</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @return the meta object for the containment reference '<em>To Left</em>'.
	 * @see ElementDataConversionDescriptor#getToLeft()
	 * @see #getElementDataConversionDescriptor()
	 */
	EReference getElementDataConversionDescriptor_ToLeft();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link ElementDataConversionDescriptor#getToRight <em>To Right</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @return the meta object for the containment reference '<em>To Right</em>'.
	 * @see ElementDataConversionDescriptor#getToRight()
	 * @see #getElementDataConversionDescriptor()
	 */
	EReference getElementDataConversionDescriptor_ToRight();

	/**
	 * Returns the meta object for class '{@link ElementPartName <em>Element Part Name</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Element Part Name</em>'.
	 * @see ElementPartName
	 */
	EClass getElementPartName();

	/**
	 * Returns the meta object for the attribute '{@link ElementPartName#getName <em>Name</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see ElementPartName#getName()
	 * @see #getElementPartName()
	 */
	EAttribute getElementPartName_Name();

	/**
	 * Returns the meta object for class '{@link ElementPartDataConversionDescriptor <em>Element Part Data Conversion
	 * Descriptor</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Element Part Data Conversion Descriptor</em>'.
	 * @see ElementPartDataConversionDescriptor
	 */
	EClass getElementPartDataConversionDescriptor();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link ElementPartDataConversionDescriptor#getLeft <em>Left</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @return the meta object for the containment reference '<em>Left</em>'.
	 * @see ElementPartDataConversionDescriptor#getLeft()
	 * @see #getElementPartDataConversionDescriptor()
	 */
	EReference getElementPartDataConversionDescriptor_Left();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link ElementPartDataConversionDescriptor#getRight <em>Right</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @return the meta object for the containment reference '<em>Right</em>'.
	 * @see ElementPartDataConversionDescriptor#getRight()
	 * @see #getElementPartDataConversionDescriptor()
	 */
	EReference getElementPartDataConversionDescriptor_Right();

	/**
	 * Returns the meta object for the attribute '
	 * {@link ElementPartDataConversionDescriptor#getAction <em>Action</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @return the meta object for the attribute '<em>Action</em>'.
	 * @see ElementPartDataConversionDescriptor#getAction()
	 * @see #getElementPartDataConversionDescriptor()
	 */
	EAttribute getElementPartDataConversionDescriptor_Action();

	/**
	 * Returns the meta object for class '{@link FieldDataConversionDescriptor <em>Field Data Conversion
	 * Descriptor</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Field Data Conversion Descriptor</em>'.
	 * @see FieldDataConversionDescriptor
	 */
	EClass getFieldDataConversionDescriptor();

	/**
	 * Returns the meta object for the attribute '
	 * {@link FieldDataConversionDescriptor#getRightType <em>Right Type</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Right Type</em>'.
	 * @see FieldDataConversionDescriptor#getRightType()
	 * @see #getFieldDataConversionDescriptor()
	 */
	EAttribute getFieldDataConversionDescriptor_RightType();

	/**
	 * Returns the meta object for class '{@link TabularPartDataConversionDescriptor <em>Tabular Part Data Conversion
	 * Descriptor</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Tabular Part Data Conversion Descriptor</em>'.
	 * @see TabularPartDataConversionDescriptor
	 */
	EClass getTabularPartDataConversionDescriptor();

	/**
	 * Returns the meta object for the containment reference list '
	 * {@link TabularPartDataConversionDescriptor#getFields <em>Fields</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Fields</em>'.
	 * @see TabularPartDataConversionDescriptor#getFields()
	 * @see #getTabularPartDataConversionDescriptor()
	 */
	EReference getTabularPartDataConversionDescriptor_Fields();

	/**
	 * Returns the meta object for class '{@link ElementOneWayDataConversionDescriptor <em>Element One Way Data
	 * Conversion Descriptor</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Element One Way Data Conversion Descriptor</em>'.
	 * @see ElementOneWayDataConversionDescriptor
	 */
	EClass getElementOneWayDataConversionDescriptor();

	/**
	 * Returns the meta object for the reference '
	 * {@link ElementOneWayDataConversionDescriptor#getAfterConversion <em>After Conversion</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the reference '<em>After Conversion</em>'.
	 * @see ElementOneWayDataConversionDescriptor#getAfterConversion()
	 * @see #getElementOneWayDataConversionDescriptor()
	 */
	EReference getElementOneWayDataConversionDescriptor_AfterConversion();

	/**
	 * Returns the meta object for enum '{@link ElementPartAction <em>Element Part Action</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the meta object for enum '<em>Element Part Action</em>'.
	 * @see ElementPartAction
	 */
	EEnum getElementPartAction();

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the factory that creates the instances of the model.
	 *
	 */
	DataConversionFactory getDataConversionFactory();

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
	 */
	interface Literals
	{

		/**
		 * The meta object literal for the '{@link DataConversionDescriptor <em>Data Conversion Descriptor</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see DataConversionDescriptor
		 * @see DataConversionPackageImpl#getDataConversionDescriptor()
		 */
		EClass DATA_CONVERSION_DESCRIPTOR = DataConversionPackage.eINSTANCE.getDataConversionDescriptor();

		/**
		 * The meta object literal for the '<em><b>Data Schema</b></em>' reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 */
		EReference DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA = DataConversionPackage.eINSTANCE
			.getDataConversionDescriptor_DataSchema();

		/**
		 * The meta object literal for the '<em><b>Elements</b></em>' reference list feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 */
		EReference DATA_CONVERSION_DESCRIPTOR__ELEMENTS = DataConversionPackage.eINSTANCE
			.getDataConversionDescriptor_Elements();

		/**
		 * The meta object literal for the '{@link DataSchemaDataConversionDescriptor <em>Data Schema Data Conversion
		 * Descriptor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see DataSchemaDataConversionDescriptor
		 * @see DataConversionPackageImpl#getDataSchemaDataConversionDescriptor()
		 */
		EClass DATA_SCHEMA_DATA_CONVERSION_DESCRIPTOR = DataConversionPackage.eINSTANCE
			.getDataSchemaDataConversionDescriptor();

		/**
		 * The meta object literal for the '<em><b>Data Schema Kind</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 */
		EAttribute DATA_SCHEMA_DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA_KIND = DataConversionPackage.eINSTANCE
			.getDataSchemaDataConversionDescriptor_DataSchemaKind();

		/**
		 * The meta object literal for the '{@link ElementDataConversionDescriptor <em>Element Data Conversion
		 * Descriptor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see ElementDataConversionDescriptor
		 * @see DataConversionPackageImpl#getElementDataConversionDescriptor()
		 */
		EClass ELEMENT_DATA_CONVERSION_DESCRIPTOR = DataConversionPackage.eINSTANCE
			.getElementDataConversionDescriptor();

		/**
		 * The meta object literal for the '<em><b>Left</b></em>' reference feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 */
		EReference ELEMENT_DATA_CONVERSION_DESCRIPTOR__LEFT = DataConversionPackage.eINSTANCE
			.getElementDataConversionDescriptor_Left();

		/**
		 * The meta object literal for the '<em><b>Right</b></em>' reference feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 */
		EReference ELEMENT_DATA_CONVERSION_DESCRIPTOR__RIGHT = DataConversionPackage.eINSTANCE
			.getElementDataConversionDescriptor_Right();

		/**
		 * The meta object literal for the '<em><b>Fields</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference ELEMENT_DATA_CONVERSION_DESCRIPTOR__FIELDS = DataConversionPackage.eINSTANCE
			.getElementDataConversionDescriptor_Fields();

		/**
		 * The meta object literal for the '<em><b>Tabular Parts</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference ELEMENT_DATA_CONVERSION_DESCRIPTOR__TABULAR_PARTS = DataConversionPackage.eINSTANCE
			.getElementDataConversionDescriptor_TabularParts();

		/**
		 * The meta object literal for the '<em><b>To Left</b></em>' containment reference feature. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 */
		EReference ELEMENT_DATA_CONVERSION_DESCRIPTOR__TO_LEFT = DataConversionPackage.eINSTANCE
			.getElementDataConversionDescriptor_ToLeft();

		/**
		 * The meta object literal for the '<em><b>To Right</b></em>' containment reference feature. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 */
		EReference ELEMENT_DATA_CONVERSION_DESCRIPTOR__TO_RIGHT = DataConversionPackage.eINSTANCE
			.getElementDataConversionDescriptor_ToRight();

		/**
		 * The meta object literal for the '{@link ElementPartName <em>Element Part Name</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see ElementPartName
		 * @see DataConversionPackageImpl#getElementPartName()
		 */
		EClass ELEMENT_PART_NAME = DataConversionPackage.eINSTANCE.getElementPartName();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 */
		EAttribute ELEMENT_PART_NAME__NAME = DataConversionPackage.eINSTANCE.getElementPartName_Name();

		/**
		 * The meta object literal for the '{@link ElementPartDataConversionDescriptor <em>Element Part Data Conversion
		 * Descriptor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see ElementPartDataConversionDescriptor
		 * @see DataConversionPackageImpl#getElementPartDataConversionDescriptor()
		 */
		EClass ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR = DataConversionPackage.eINSTANCE
			.getElementPartDataConversionDescriptor();

		/**
		 * The meta object literal for the '<em><b>Left</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 */
		EReference ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__LEFT = DataConversionPackage.eINSTANCE
			.getElementPartDataConversionDescriptor_Left();

		/**
		 * The meta object literal for the '<em><b>Right</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 */
		EReference ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__RIGHT = DataConversionPackage.eINSTANCE
			.getElementPartDataConversionDescriptor_Right();

		/**
		 * The meta object literal for the '<em><b>Action</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 */
		EAttribute ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION = DataConversionPackage.eINSTANCE
			.getElementPartDataConversionDescriptor_Action();

		/**
		 * The meta object literal for the '{@link FieldDataConversionDescriptor <em>Field Data Conversion
		 * Descriptor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see FieldDataConversionDescriptor
		 * @see DataConversionPackageImpl#getFieldDataConversionDescriptor()
		 */
		EClass FIELD_DATA_CONVERSION_DESCRIPTOR = DataConversionPackage.eINSTANCE.getFieldDataConversionDescriptor();

		/**
		 * The meta object literal for the '<em><b>Right Type</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 */
		EAttribute FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT_TYPE = DataConversionPackage.eINSTANCE
			.getFieldDataConversionDescriptor_RightType();

		/**
		 * The meta object literal for the '{@link TabularPartDataConversionDescriptor <em>Tabular Part Data Conversion
		 * Descriptor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see TabularPartDataConversionDescriptor
		 * @see DataConversionPackageImpl#getTabularPartDataConversionDescriptor()
		 */
		EClass TABULAR_PART_DATA_CONVERSION_DESCRIPTOR = DataConversionPackage.eINSTANCE
			.getTabularPartDataConversionDescriptor();

		/**
		 * The meta object literal for the '<em><b>Fields</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference TABULAR_PART_DATA_CONVERSION_DESCRIPTOR__FIELDS = DataConversionPackage.eINSTANCE
			.getTabularPartDataConversionDescriptor_Fields();

		/**
		 * The meta object literal for the '{@link ElementOneWayDataConversionDescriptor <em>Element One Way Data
		 * Conversion Descriptor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see ElementOneWayDataConversionDescriptor
		 * @see DataConversionPackageImpl#getElementOneWayDataConversionDescriptor()
		 */
		EClass ELEMENT_ONE_WAY_DATA_CONVERSION_DESCRIPTOR = DataConversionPackage.eINSTANCE
			.getElementOneWayDataConversionDescriptor();

		/**
		 * The meta object literal for the '<em><b>After Conversion</b></em>' reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 */
		EReference ELEMENT_ONE_WAY_DATA_CONVERSION_DESCRIPTOR__AFTER_CONVERSION = DataConversionPackage.eINSTANCE
			.getElementOneWayDataConversionDescriptor_AfterConversion();

		/**
		 * The meta object literal for the '{@link ElementPartAction <em>Element Part Action</em>}' enum. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see ElementPartAction
		 * @see DataConversionPackageImpl#getElementPartAction()
		 */
		EEnum ELEMENT_PART_ACTION = DataConversionPackage.eINSTANCE.getElementPartAction();

	}

}
