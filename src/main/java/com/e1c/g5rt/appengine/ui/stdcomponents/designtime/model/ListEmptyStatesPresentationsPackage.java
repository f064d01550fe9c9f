/*
 * Holds the EMF metadata for the grouping class: its name, namespace URI, prefix, three feature
 * IDs and their EReference accessors. eINSTANCE comes from
 * ListEmptyStatesPresentationsPackageImpl.init() on first initialization. The Literals constants
 * are read from that singleton.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListEmptyStatesPresentationsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ListEmptyStatesPresentationsPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://models.example/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/listemptystatespresentations";

	String eNS_PREFIX = "listemptystatespresentations";

	ListEmptyStatesPresentationsPackage eINSTANCE = ListEmptyStatesPresentationsPackageImpl
			.init();

	int LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE = 0;

	/**
	 * Numbering starts at 0 and follows the getter order of ListEmptyStatesPresentationsInstance.
	 */
	int LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_DATA_TO_DISPLAY = 0;

	int LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_SEARCH_RESULTS = 1;

	int LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_FILTER_RESULTS = 2;

	/**
	 * One more than NO_FILTER_RESULTS = 2, so there are three slots.
	 */
	int LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE_FEATURE_COUNT = 3;

	/**
	 * Zero, so this class declares no operations.
	 */
	int LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE_OPERATION_COUNT = 0;

	EClass getListEmptyStatesPresentationsInstance();

	EReference getListEmptyStatesPresentationsInstance_NoDataToDisplay();

	EReference getListEmptyStatesPresentationsInstance_NoSearchResults();

	EReference getListEmptyStatesPresentationsInstance_NoFilterResults();

	ListEmptyStatesPresentationsFactory getListEmptyStatesPresentationsFactory();

	/**
	 * Read once from eINSTANCE when Literals is first initialized, and covering all three feature
	 * IDs.
	 */
	public interface Literals {

		EClass LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE = eINSTANCE
				.getListEmptyStatesPresentationsInstance();

		EReference LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_DATA_TO_DISPLAY = eINSTANCE
				.getListEmptyStatesPresentationsInstance_NoDataToDisplay();

		EReference LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_SEARCH_RESULTS = eINSTANCE
				.getListEmptyStatesPresentationsInstance_NoSearchResults();

		EReference LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_FILTER_RESULTS = eINSTANCE
				.getListEmptyStatesPresentationsInstance_NoFilterResults();

	}

}
