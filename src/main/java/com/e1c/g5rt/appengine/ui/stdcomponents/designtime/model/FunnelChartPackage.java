/*
 * Publishes the EMF package of the funnel chart model. It holds the package name, namespace and
 * prefix, the singleton instance, the integer ids of the FunnelChartInstance class and of its
 * features, and getters for that class and five of its references. The nested Literals interface
 * caches the same metadata objects as constants read from eINSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FunnelChartPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the FunnelChart model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 26.
 */
public interface FunnelChartPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/funnelchart";

	String eNS_PREFIX = "funnelchart";

	FunnelChartPackage eINSTANCE = FunnelChartPackageImpl.init();

	int FUNNEL_CHART_INSTANCE = 0;

	/**
	 * SERIES through ON_LEGEND_ITEM_CLICK have no getter or Literals entry in this interface.
	 */
	int FUNNEL_CHART_INSTANCE__SERIES = 22;

	int FUNNEL_CHART_INSTANCE__LEGEND = 23;

	int FUNNEL_CHART_INSTANCE__ON_SERIES_ITEM_CLICK = 24;

	int FUNNEL_CHART_INSTANCE__ON_LEGEND_ITEM_CLICK = 25;

	int FUNNEL_CHART_INSTANCE__DISPLAY_INNER_MARKERS = 26;

	int FUNNEL_CHART_INSTANCE__DISPLAY_OUTER_MARKERS = 27;

	int FUNNEL_CHART_INSTANCE__DISPLAY_RELATIVE_PERCENTAGES = 28;

	int FUNNEL_CHART_INSTANCE__DISPLAY_ABSOLUTE_PERCENTAGES = 29;

	int FUNNEL_CHART_INSTANCE__ALIGN = 30;

	/**
	 * One more than the highest id, ALIGN at 30, because ids count from 0: 30 + 1 = 31.
	 */
	int FUNNEL_CHART_INSTANCE_FEATURE_COUNT = 31;

	int FUNNEL_CHART_INSTANCE_OPERATION_COUNT = 1;

	EClass getFunnelChartInstance();

	EReference getFunnelChartInstance_DisplayInnerMarkers();

	EReference getFunnelChartInstance_DisplayOuterMarkers();

	EReference getFunnelChartInstance_DisplayRelativePercentages();

	EReference getFunnelChartInstance_DisplayAbsolutePercentages();

	EReference getFunnelChartInstance_Align();

	FunnelChartFactory getFunnelChartFactory();

	/**
	 * Its fields call the getters on eINSTANCE when Literals is first used, so reading any literal
	 * also initializes the package through FunnelChartPackageImpl.init.
	 */
	interface Literals {

		EClass FUNNEL_CHART_INSTANCE = eINSTANCE.getFunnelChartInstance();

		EReference FUNNEL_CHART_INSTANCE__DISPLAY_INNER_MARKERS = eINSTANCE.getFunnelChartInstance_DisplayInnerMarkers();

		EReference FUNNEL_CHART_INSTANCE__DISPLAY_OUTER_MARKERS = eINSTANCE.getFunnelChartInstance_DisplayOuterMarkers();

		EReference FUNNEL_CHART_INSTANCE__DISPLAY_RELATIVE_PERCENTAGES = eINSTANCE.getFunnelChartInstance_DisplayRelativePercentages();

		EReference FUNNEL_CHART_INSTANCE__DISPLAY_ABSOLUTE_PERCENTAGES = eINSTANCE.getFunnelChartInstance_DisplayAbsolutePercentages();

		EReference FUNNEL_CHART_INSTANCE__ALIGN = eINSTANCE.getFunnelChartInstance_Align();

	}

}
