/*
 * Defines the EMF metamodel handle for the data-discovery instance class: its namespace identity,
 * integer ids for its features and its one operation, and accessors for the EClass and its
 * onScreenSwitch EReference. eINSTANCE is built by the implementation's init, and the Literals
 * constants are read from that same singleton. The ids are positional, so their order and the
 * counts must stay in step with the implementation.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface DataDiscoveryPackage extends EPackage {
	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/datadiscovery";
	String eNS_PREFIX = "datadiscovery";

	DataDiscoveryPackage eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DataDiscoveryPackageImpl
			.init();

	// instance meta classes
	int DATA_DISCOVERY_INSTANCE = 0;
	/**
	 * Ids 0–20 carry the same names and values as in DateTimeChoicePackage; onScreenSwitch at 21
	 * is the only feature given its own accessor here.
	 */
	int DATA_DISCOVERY_INSTANCE__G5_TYPE = 0;
	int DATA_DISCOVERY_INSTANCE__NAME = 1;
	int DATA_DISCOVERY_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int DATA_DISCOVERY_INSTANCE__VISIBLE = 3;
	int DATA_DISCOVERY_INSTANCE__ENABLED = 4;
	int DATA_DISCOVERY_INSTANCE__READ_ONLY = 5;
	int DATA_DISCOVERY_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int DATA_DISCOVERY_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int DATA_DISCOVERY_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int DATA_DISCOVERY_INSTANCE__HEIGHT = 9;
	int DATA_DISCOVERY_INSTANCE__WIDTH = 10;
	int DATA_DISCOVERY_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int DATA_DISCOVERY_INSTANCE__MAX_HEIGHT = 12;
	int DATA_DISCOVERY_INSTANCE__MAX_WIDTH = 13;
	int DATA_DISCOVERY_INSTANCE__MIN_HEIGHT = 14;
	int DATA_DISCOVERY_INSTANCE__MIN_WIDTH = 15;
	int DATA_DISCOVERY_INSTANCE__VERTICAL_STRETCH = 16;
	int DATA_DISCOVERY_INSTANCE__HORIZONTAL_STRETCH = 17;
	int DATA_DISCOVERY_INSTANCE__ON_DROP = 18;
	int DATA_DISCOVERY_INSTANCE__ON_HOVER = 19;
	int DATA_DISCOVERY_INSTANCE__ON_HOVER_LOST = 20;
	int DATA_DISCOVERY_INSTANCE__ON_SCREEN_SWITCH = 21;

	/**
	 * One past the last feature id, 21 + 1 = 22; a new feature would take id 22 and raise this
	 * count.
	 */
	int DATA_DISCOVERY_INSTANCE_FEATURE_COUNT = 22;
	/**
	 * Operation ids are counted apart from feature ids, so this 0 does not clash with G5_TYPE.
	 */
	int DATA_DISCOVERY_INSTANCE___GET_NAME_TERM = 0;
	int DATA_DISCOVERY_INSTANCE_OPERATION_COUNT = 1;

	EClass getDataDiscoveryInstance();

	EReference getDataDiscoveryInstance_OnScreenSwitch();

	DataDiscoveryFactory getDataDiscoveryFactory();

	/**
	 * These constants are resolved from eINSTANCE when Literals is first used.
	 */
	interface Literals {
		EClass DATA_DISCOVERY_INSTANCE = eINSTANCE.getDataDiscoveryInstance();

		EReference DATA_DISCOVERY_INSTANCE__ON_SCREEN_SWITCH = eINSTANCE.getDataDiscoveryInstance_OnScreenSwitch();
	}
}
