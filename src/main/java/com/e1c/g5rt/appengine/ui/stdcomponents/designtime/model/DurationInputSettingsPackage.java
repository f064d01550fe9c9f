/*
 * Defines the metamodel of the duration input settings object: integer ids for its single class
 * and four features, and getters and Literals for those features. The object extends
 * BaseObjectInstance, but no inherited ids appear here, so the own features fill the whole range 0
 * to 3.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DurationInputSettingsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the DurationInputSettings model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface DurationInputSettingsPackage extends EPackage {

	String eNAME = "model";

	/**
	 * This URI differs from the other packages' URIs only in its last path segment, so a copied
	 * package must change that segment.
	 */
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/durationinputsettings";

	String eNS_PREFIX = "durationinputsettings";

	DurationInputSettingsPackage eINSTANCE = DurationInputSettingsPackageImpl.init();

	int DURATION_INPUT_SETTINGS_INSTANCE = 0;

	/**
	 * The ids follow declaration order. They are compile-time int constants that Java inlines into
	 * callers, so a renumbering takes effect only after dependent code is recompiled.
	 */
	int DURATION_INPUT_SETTINGS_INSTANCE__LARGEST_UNIT = 0;

	int DURATION_INPUT_SETTINGS_INSTANCE__SMALLEST_UNIT = 1;

	int DURATION_INPUT_SETTINGS_INSTANCE__LARGEST_PART_LENGTH = 2;

	int DURATION_INPUT_SETTINGS_INSTANCE__NEGATIVE = 3;

	/**
	 * The feature count is one more than the highest feature id: 3 + 1 = 4.
	 */
	int DURATION_INPUT_SETTINGS_INSTANCE_FEATURE_COUNT = 4;

	int DURATION_INPUT_SETTINGS_INSTANCE_OPERATION_COUNT = 0;

	EClass getDurationInputSettingsInstance();

	EReference getDurationInputSettingsInstance_LargestUnit();

	EReference getDurationInputSettingsInstance_SmallestUnit();

	EReference getDurationInputSettingsInstance_LargestPartLength();

	EReference getDurationInputSettingsInstance_Negative();

	DurationInputSettingsFactory getDurationInputSettingsFactory();

	interface Literals {

		/**
		 * These fields are resolved when Literals is first touched, by reading eINSTANCE, so using
		 * any literal forces the package to initialize.
		 */
		EClass DURATION_INPUT_SETTINGS_INSTANCE = eINSTANCE.getDurationInputSettingsInstance();

		EReference DURATION_INPUT_SETTINGS_INSTANCE__LARGEST_UNIT = eINSTANCE.getDurationInputSettingsInstance_LargestUnit();

		EReference DURATION_INPUT_SETTINGS_INSTANCE__SMALLEST_UNIT = eINSTANCE.getDurationInputSettingsInstance_SmallestUnit();

		EReference DURATION_INPUT_SETTINGS_INSTANCE__LARGEST_PART_LENGTH = eINSTANCE.getDurationInputSettingsInstance_LargestPartLength();

		EReference DURATION_INPUT_SETTINGS_INSTANCE__NEGATIVE = eINSTANCE.getDurationInputSettingsInstance_Negative();

	}

}
