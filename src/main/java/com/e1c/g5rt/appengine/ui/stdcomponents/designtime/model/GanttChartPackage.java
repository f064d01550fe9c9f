/*
 * Describes the GanttChart model to EMF: namespace strings, a singleton package from
 * GanttChartPackageImpl.init(), and accessors for the GanttChartInstance class and its twelve
 * references. Those references cover source, table location, scrolling, scale, columns, row
 * commands and two event handlers. No int feature ids are declared, so the getters and Literals
 * are the only way to address features. Literals mirrors the getters one for one, so adding a
 * feature means adding both.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GanttChartPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: meta objects of its classes, features and operations.
 * Filled by {@link GanttChartPackageImpl}.
 */
public interface GanttChartPackage extends EPackage {
	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchart";
	String eNS_PREFIX = "ganttchart";

	/**
	 * Runs during the interface's static initialization. Reading eNAME, eNS_URI or eNS_PREFIX does
	 * not trigger it, because those are compile-time constants inlined at the caller.
	 */
	GanttChartPackage eINSTANCE = GanttChartPackageImpl.init();

	interface Literals {
		EClass GANTT_CHART_INSTANCE = eINSTANCE.getGanttChartInstance();
		EReference GANTT_CHART_INSTANCE__SOURCE = eINSTANCE.getGanttChartInstance_Source();
		EReference GANTT_CHART_INSTANCE__TABLE_LOCATION = eINSTANCE.getGanttChartInstance_TableLocation();
		EReference GANTT_CHART_INSTANCE__VERTICAL_SCROLL = eINSTANCE.getGanttChartInstance_VerticalScroll();
		EReference GANTT_CHART_INSTANCE__ROW_COMMANDS_DISPLAY_KIND = eINSTANCE.getGanttChartInstance_RowCommandsDisplayKind();
		EReference GANTT_CHART_INSTANCE__SCALE = eINSTANCE.getGanttChartInstance_Scale();
		EReference GANTT_CHART_INSTANCE__HORIZONTAL_SCROLL = eINSTANCE.getGanttChartInstance_HorizontalScroll();
		EReference GANTT_CHART_INSTANCE__ALLOWED_SCALES = eINSTANCE.getGanttChartInstance_AllowedScales();
		EReference GANTT_CHART_INSTANCE__DISPLAYED_RANGE = eINSTANCE.getGanttChartInstance_DisplayedRange();
		EReference GANTT_CHART_INSTANCE__COLUMNS = eINSTANCE.getGanttChartInstance_Columns();
		EReference GANTT_CHART_INSTANCE__ROW_COMMANDS = eINSTANCE.getGanttChartInstance_RowCommands();
		EReference GANTT_CHART_INSTANCE__ON_ITEM_SELECT = eINSTANCE.getGanttChartInstance_OnItemSelect();
		EReference GANTT_CHART_INSTANCE__ON_SCALE_CHANGE = eINSTANCE.getGanttChartInstance_OnScaleChange();
	}

	EClass getGanttChartInstance();
	EReference getGanttChartInstance_Source();
	EReference getGanttChartInstance_TableLocation();
	EReference getGanttChartInstance_VerticalScroll();
	EReference getGanttChartInstance_RowCommandsDisplayKind();
	EReference getGanttChartInstance_Scale();
	EReference getGanttChartInstance_HorizontalScroll();
	EReference getGanttChartInstance_AllowedScales();
	EReference getGanttChartInstance_DisplayedRange();
	EReference getGanttChartInstance_Columns();
	EReference getGanttChartInstance_RowCommands();
	EReference getGanttChartInstance_OnItemSelect();
	EReference getGanttChartInstance_OnScaleChange();
	/**
	 * Returns the factory paired with this package, which creates the model objects of this
	 * namespace.
	 */
	GanttChartFactory getGanttChartFactory();
}
