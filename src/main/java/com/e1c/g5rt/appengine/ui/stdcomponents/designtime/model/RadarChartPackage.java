package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.RadarChartPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartFactory
 * @model kind="package"
 * @generated
 */
public interface RadarChartPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNAME = "model"; //$NON-NLS-1$

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/radarchart"; //$NON-NLS-1$

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_PREFIX = "radarchart"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	RadarChartPackage eINSTANCE = RadarChartPackageImpl.init();

	/**
	 * The meta object id for the
	 * '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.RadarChartInstanceImpl
	 * <em>Radar Chart Instance</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.RadarChartInstanceImpl
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.RadarChartPackageImpl#getRadarChartInstance()
	 * @generated
	 */
	int RADAR_CHART_INSTANCE = 0;

	/**
	 * The feature id for the '<em><b>G5 Type</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__G5_TYPE = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__NAME = 1;

	/**
	 * The feature id for the '<em><b>Track Data Modification</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	/**
	 * The feature id for the '<em><b>Visible</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__VISIBLE = 3;

	/**
	 * The feature id for the '<em><b>Enabled</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__ENABLED = 4;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__READ_ONLY = 5;

	/**
	 * The feature id for the '<em><b>Vertical Align In Group</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	/**
	 * The feature id for the '<em><b>Horizontal Align In Group</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	/**
	 * The feature id for the '<em><b>Weight On Stretch</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__WEIGHT_ON_STRETCH = 8;

	/**
	 * The feature id for the '<em><b>Height</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__HEIGHT = 9;

	/**
	 * The feature id for the '<em><b>Width</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__WIDTH = 10;

	/**
	 * The feature id for the '<em><b>Width In Columns</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__WIDTH_IN_COLUMNS = 11;

	/**
	 * The feature id for the '<em><b>Max Height</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__MAX_HEIGHT = 12;

	/**
	 * The feature id for the '<em><b>Max Width</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__MAX_WIDTH = 13;

	/**
	 * The feature id for the '<em><b>Min Height</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__MIN_HEIGHT = 14;

	/**
	 * The feature id for the '<em><b>Min Width</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__MIN_WIDTH = 15;

	/**
	 * The feature id for the '<em><b>Vertical Stretch</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__VERTICAL_STRETCH = 16;

	/**
	 * The feature id for the '<em><b>Horizontal Stretch</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__HORIZONTAL_STRETCH = 17;

	/**
	 * The feature id for the '<em><b>On Drop</b></em>' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__ON_DROP = 18;

	/**
	 * The feature id for the '<em><b>On Hover</b></em>' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__ON_HOVER = 19;

	/**
	 * The feature id for the '<em><b>On Hover Lost</b></em>' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * The feature id for the '<em><b>Source</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__SOURCE = 21;

	/**
	 * The feature id for the '<em><b>Series</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__SERIES = 22;

	/**
	 * The feature id for the '<em><b>Legend</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__LEGEND = 23;

	/**
	 * The feature id for the '<em><b>On Series Item Click</b></em>' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__ON_SERIES_ITEM_CLICK = 24;

	/**
	 * The feature id for the '<em><b>On Legend Item Click</b></em>' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__ON_LEGEND_ITEM_CLICK = 25;

	/**
	 * The feature id for the '<em><b>Xaxes</b></em>' reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__XAXES = 26;

	/**
	 * The feature id for the '<em><b>Yaxes</b></em>' reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__YAXES = 27;

	/**
	 * The feature id for the '<em><b>On Axis Item Click</b></em>' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE__ON_AXIS_ITEM_CLICK = 28;

	/**
	 * The number of structural features of the '<em>Radar Chart Instance</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE_FEATURE_COUNT = 29;

	/**
	 * The operation id for the '<em>Get Name Term</em>' operation. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE___GET_NAME_TERM = 0;

	/**
	 * The number of operations of the '<em>Radar Chart Instance</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RADAR_CHART_INSTANCE_OPERATION_COUNT = 1;

	/**
	 * Returns the meta object for class
	 * '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance
	 * <em>Radar Chart Instance</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Radar Chart Instance</em>'.
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance
	 * @generated
	 */
	EClass getRadarChartInstance();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	RadarChartFactory getRadarChartFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that
	 * represent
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
		 * The meta object literal for the
		 * '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.RadarChartInstanceImpl <em>Radar Chart Instance</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.RadarChartInstanceImpl
		 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.RadarChartPackageImpl#getRadarChartInstance()
		 * @generated
		 */
		EClass RADAR_CHART_INSTANCE = eINSTANCE.getRadarChartInstance();

	}

} // RadarChartPackage
