/*
 * Publishes the Ecore meta objects for the data-fields class: namespace constants, integer ids for
 * the class and its three references, and accessors that return the matching EClass and EReference
 * objects. The int ids suit EMF's reflective eGet and eSet by feature id. Literals holds the same
 * meta objects as static fields for direct use.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SerialChartDataFieldsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the SerialChartDataFields model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface SerialChartDataFieldsPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/serialchartdatafields";

	String eNS_PREFIX = "serialchartdatafields";

	/**
	 * Java initializes this field only on the first non-constant access to the interface, and that
	 * access runs SerialChartDataFieldsPackageImpl.init(). The String and int constants here are
	 * compile-time constants, so reading them does not trigger init().
	 */
	SerialChartDataFieldsPackage eINSTANCE = SerialChartDataFieldsPackageImpl.init();

	int SERIAL_CHART_DATA_FIELDS_INSTANCE = 0;

	int SERIAL_CHART_DATA_FIELDS_INSTANCE__KEY = 0;

	int SERIAL_CHART_DATA_FIELDS_INSTANCE__VALUE = 1;

	int SERIAL_CHART_DATA_FIELDS_INSTANCE__COLOR = 2;

	/**
	 * Equals the highest feature id plus one, 2 + 1 = 3; a new feature would take id 3 and raise
	 * this count to 4.
	 */
	int SERIAL_CHART_DATA_FIELDS_INSTANCE_FEATURE_COUNT = 3;

	int SERIAL_CHART_DATA_FIELDS_INSTANCE_OPERATION_COUNT = 0;

	EClass getSerialChartDataFieldsInstance();

	EReference getSerialChartDataFieldsInstance_Key();

	EReference getSerialChartDataFieldsInstance_Value();

	EReference getSerialChartDataFieldsInstance_Color();

	SerialChartDataFieldsFactory getSerialChartDataFieldsFactory();

	interface Literals {

		EClass SERIAL_CHART_DATA_FIELDS_INSTANCE = eINSTANCE.getSerialChartDataFieldsInstance();

		EReference SERIAL_CHART_DATA_FIELDS_INSTANCE__KEY = eINSTANCE.getSerialChartDataFieldsInstance_Key();

		EReference SERIAL_CHART_DATA_FIELDS_INSTANCE__VALUE = eINSTANCE.getSerialChartDataFieldsInstance_Value();

		EReference SERIAL_CHART_DATA_FIELDS_INSTANCE__COLOR = eINSTANCE.getSerialChartDataFieldsInstance_Color();

	}

}
