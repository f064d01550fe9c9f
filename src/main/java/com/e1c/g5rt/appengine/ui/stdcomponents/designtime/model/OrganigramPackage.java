/*
 * Describes the Organigram model to EMF: namespace strings, a singleton package from
 * OrganigramPackageImpl.init(), and the EClass with six references matching the properties of
 * OrganigramInstance. No int ids are declared, so only the getters and Literals address these
 * features.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OrganigramPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: meta objects of its classes, features and operations.
 * Filled by {@link OrganigramPackageImpl}.
 */
public interface OrganigramPackage extends EPackage {
	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigram";
	String eNS_PREFIX = "organigram";

	OrganigramPackage eINSTANCE = OrganigramPackageImpl.init();

	/**
	 * Each field calls a getter on eINSTANCE when Literals is first accessed, so package
	 * initialization always comes before these values.
	 */
	interface Literals {
		EClass ORGANIGRAM_INSTANCE = eINSTANCE.getOrganigramInstance();
		EReference ORGANIGRAM_INSTANCE__SOURCE = eINSTANCE.getOrganigramInstance_Source();
		EReference ORGANIGRAM_INSTANCE__SOURCE_SETTINGS = eINSTANCE.getOrganigramInstance_SourceSettings();
		EReference ORGANIGRAM_INSTANCE__ALTERNATE_LAST_LEVEL_ORIENTATION = eINSTANCE.getOrganigramInstance_AlternateLastLevelOrientation();
		EReference ORGANIGRAM_INSTANCE__ITEMS_SIZE = eINSTANCE.getOrganigramInstance_ItemsSize();
		EReference ORGANIGRAM_INSTANCE__ITEM_COMMANDS = eINSTANCE.getOrganigramInstance_ItemCommands();
		/**
		 * OnClick is exposed as an EReference too, although OrganigramInstance types it as a
		 * BslHandler rather than a DataBinding.
		 */
		EReference ORGANIGRAM_INSTANCE__ON_CLICK = eINSTANCE.getOrganigramInstance_OnClick();
	}

	EClass getOrganigramInstance();
	EReference getOrganigramInstance_Source();
	EReference getOrganigramInstance_SourceSettings();
	EReference getOrganigramInstance_AlternateLastLevelOrientation();
	EReference getOrganigramInstance_ItemsSize();
	EReference getOrganigramInstance_ItemCommands();
	EReference getOrganigramInstance_OnClick();
	OrganigramFactory getOrganigramFactory();
}
