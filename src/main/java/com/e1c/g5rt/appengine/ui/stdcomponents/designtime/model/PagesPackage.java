/*
 * Describes the metamodel of a page container component as an EMF package. It holds the single
 * package instance, integer ids for the one class, its 25 features and its one operation, and
 * getters for the four references the class adds. Reflective code reads class and feature objects
 * through Literals or eINSTANCE, while the int ids serve switch-style code.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PagesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Пакет контейнера страниц
 */
public interface PagesPackage extends EPackage {
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/pages";

	String eNS_PREFIX = "pages";

	String eNAME = "model";

	/**
	 * Reading this field, or any Literals field, runs PagesPackageImpl.init(). The int ids below
	 * are compile-time constants, so using them alone does not trigger it.
	 */
	PagesPackage eINSTANCE = PagesPackageImpl.init();

	int PAGES_INSTANCE = 0;
	/**
	 * Ids 0 to 20 carry the same names and values in every component package shown here, and each
	 * class's own features follow from 21.
	 */
	int PAGES_INSTANCE__G5_TYPE = 0;
	int PAGES_INSTANCE__NAME = 1;
	int PAGES_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int PAGES_INSTANCE__VISIBLE = 3;
	int PAGES_INSTANCE__ENABLED = 4;
	int PAGES_INSTANCE__READ_ONLY = 5;
	int PAGES_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int PAGES_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int PAGES_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int PAGES_INSTANCE__HEIGHT = 9;
	int PAGES_INSTANCE__WIDTH = 10;
	int PAGES_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int PAGES_INSTANCE__MAX_HEIGHT = 12;
	int PAGES_INSTANCE__MAX_WIDTH = 13;
	int PAGES_INSTANCE__MIN_HEIGHT = 14;
	int PAGES_INSTANCE__MIN_WIDTH = 15;
	int PAGES_INSTANCE__VERTICAL_STRETCH = 16;
	int PAGES_INSTANCE__HORIZONTAL_STRETCH = 17;
	int PAGES_INSTANCE__ON_DROP = 18;
	int PAGES_INSTANCE__ON_HOVER = 19;
	int PAGES_INSTANCE__ON_HOVER_LOST = 20;
	int PAGES_INSTANCE__CURRENT_PAGE = 21;
	int PAGES_INSTANCE__PAGES_TITLES_DISPLAY_KIND = 22;
	int PAGES_INSTANCE__PAGES = 23;
	int PAGES_INSTANCE__ON_PAGE_CHANGE = 24;
	/**
	 * One past the last feature id: the 21 shared ids plus 4 own ids (21 to 24) give 25.
	 */
	int PAGES_INSTANCE_FEATURE_COUNT = 25;
	int PAGES_INSTANCE___GET_NAME_TERM = 0;
	int PAGES_INSTANCE_OPERATION_COUNT = 1;

	EClass getPagesInstance();

	EReference getPagesInstance_CurrentPage();

	EReference getPagesInstance_PagesTitlesDisplayKind();

	EReference getPagesInstance_Pages();

	EReference getPagesInstance_OnPageChange();

	PagesFactory getPagesFactory();

	interface Literals {
		EClass PAGES_INSTANCE = eINSTANCE.getPagesInstance();

		EReference PAGES_INSTANCE__CURRENT_PAGE = eINSTANCE.getPagesInstance_CurrentPage();

		EReference PAGES_INSTANCE__PAGES_TITLES_DISPLAY_KIND = eINSTANCE.getPagesInstance_PagesTitlesDisplayKind();

		EReference PAGES_INSTANCE__PAGES = eINSTANCE.getPagesInstance_Pages();

		EReference PAGES_INSTANCE__ON_PAGE_CHANGE = eINSTANCE.getPagesInstance_OnPageChange();
	}
}
