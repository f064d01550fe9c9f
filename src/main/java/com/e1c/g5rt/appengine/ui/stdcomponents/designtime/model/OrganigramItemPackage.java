/*
 * Describes the OrganigramItem model to EMF: namespace strings, a singleton package from
 * OrganigramItemPackageImpl.init(), and the EClass with twelve references. No int feature ids are
 * declared, so features are reached only through the getters or Literals. Literals lists the
 * references in the same order as the getters and as the properties of OrganigramItemInstance,
 * from data and childItems through to commands.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OrganigramItemPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: meta objects of its classes, features and operations.
 * Filled by {@link OrganigramItemPackageImpl}.
 */
public interface OrganigramItemPackage extends EPackage {
	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigramitem";
	String eNS_PREFIX = "organigramitem";

	/**
	 * Created once, during interface initialization. The first read of any Literals field also
	 * reaches this line, because every Literals initializer calls a getter on it.
	 */
	OrganigramItemPackage eINSTANCE = OrganigramItemPackageImpl.init();

	interface Literals {
		EClass ORGANIGRAM_ITEM_INSTANCE = eINSTANCE.getOrganigramItemInstance();
		EReference ORGANIGRAM_ITEM_INSTANCE__DATA = eINSTANCE.getOrganigramItemInstance_Data();
		EReference ORGANIGRAM_ITEM_INSTANCE__CHILD_ITEMS = eINSTANCE.getOrganigramItemInstance_ChildItems();
		EReference ORGANIGRAM_ITEM_INSTANCE__NAME = eINSTANCE.getOrganigramItemInstance_Name();
		EReference ORGANIGRAM_ITEM_INSTANCE__IMAGE = eINSTANCE.getOrganigramItemInstance_Image();
		EReference ORGANIGRAM_ITEM_INSTANCE__EXPLANATION = eINSTANCE.getOrganigramItemInstance_Explanation();
		EReference ORGANIGRAM_ITEM_INSTANCE__DESCRIPTION = eINSTANCE.getOrganigramItemInstance_Description();
		/**
		 * ContactInformation is the reference behind the MapModel-typed binding of
		 * OrganigramItemInstance; COLLAPSED below is the reference behind its Boolean binding.
		 */
		EReference ORGANIGRAM_ITEM_INSTANCE__CONTACT_INFORMATION = eINSTANCE.getOrganigramItemInstance_ContactInformation();
		EReference ORGANIGRAM_ITEM_INSTANCE__STATUS = eINSTANCE.getOrganigramItemInstance_Status();
		EReference ORGANIGRAM_ITEM_INSTANCE__STATUS_COLOR = eINSTANCE.getOrganigramItemInstance_StatusColor();
		EReference ORGANIGRAM_ITEM_INSTANCE__COLOR = eINSTANCE.getOrganigramItemInstance_Color();
		EReference ORGANIGRAM_ITEM_INSTANCE__COLLAPSED = eINSTANCE.getOrganigramItemInstance_Collapsed();
		EReference ORGANIGRAM_ITEM_INSTANCE__COMMANDS = eINSTANCE.getOrganigramItemInstance_Commands();
	}

	EClass getOrganigramItemInstance();
	EReference getOrganigramItemInstance_Data();
	EReference getOrganigramItemInstance_ChildItems();
	EReference getOrganigramItemInstance_Name();
	EReference getOrganigramItemInstance_Image();
	EReference getOrganigramItemInstance_Explanation();
	EReference getOrganigramItemInstance_Description();
	EReference getOrganigramItemInstance_ContactInformation();
	EReference getOrganigramItemInstance_Status();
	EReference getOrganigramItemInstance_StatusColor();
	EReference getOrganigramItemInstance_Color();
	EReference getOrganigramItemInstance_Collapsed();
	EReference getOrganigramItemInstance_Commands();
	/**
	 * Returns the factory paired with this package; OrganigramItemFactory declares no create
	 * method.
	 */
	OrganigramItemFactory getOrganigramItemFactory();
}
