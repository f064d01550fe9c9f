/*
 * Holds the design-time data of a Gantt chart component on top of ComponentInstanceImpl. Each of
 * its twelve properties has a getter and a setter that hand the matching GanttChartPackage feature
 * literal to the reflective eGet or eSet. The class declares no fields, so storage is left to the
 * inherited reflective implementation. Nine properties are DataBinding<EObject> values, Columns is
 * a DataBinding of ArrayModel, and the two event properties are BslHandler objects.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>GanttChartInstance</b></em>': every feature is read and
 * written reflectively through the {@link GanttChartPackage} literals.
 */
public class GanttChartInstanceImpl extends ComponentInstanceImpl implements GanttChartInstance {

	/**
	 * Protected, so outside code gets instances through
	 * GanttChartFactoryImpl.createGanttChartInstance().
	 */
	protected GanttChartInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GanttChartPackage.Literals.GANTT_CHART_INSTANCE;
	}

	/**
	 * eGet returns Object, hence the unchecked cast. Passing true asks for proxies to be resolved
	 * before the value is returned.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSource() {
		return (DataBinding<EObject>) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__SOURCE, true);
	}

	@Override
	public void setSource(DataBinding<EObject> value) {
		// Writes through the reflective eSet with the same literal the getter reads, so
		// getSource() returns the value stored here.
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__SOURCE, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getTableLocation() {
		return (DataBinding<EObject>) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__TABLE_LOCATION, true);
	}

	@Override
	public void setTableLocation(DataBinding<EObject> value) {
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__TABLE_LOCATION, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalScroll() {
		return (DataBinding<EObject>) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__VERTICAL_SCROLL, true);
	}

	@Override
	public void setVerticalScroll(DataBinding<EObject> value) {
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__VERTICAL_SCROLL, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRowCommandsDisplayKind() {
		return (DataBinding<EObject>) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__ROW_COMMANDS_DISPLAY_KIND, true);
	}

	@Override
	public void setRowCommandsDisplayKind(DataBinding<EObject> value) {
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__ROW_COMMANDS_DISPLAY_KIND, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getScale() {
		return (DataBinding<EObject>) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__SCALE, true);
	}

	@Override
	public void setScale(DataBinding<EObject> value) {
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__SCALE, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalScroll() {
		return (DataBinding<EObject>) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__HORIZONTAL_SCROLL, true);
	}

	@Override
	public void setHorizontalScroll(DataBinding<EObject> value) {
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__HORIZONTAL_SCROLL, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAllowedScales() {
		return (DataBinding<EObject>) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__ALLOWED_SCALES, true);
	}

	/**
	 * AllowedScales is held as one DataBinding, not a list, like every other property here.
	 */
	@Override
	public void setAllowedScales(DataBinding<EObject> value) {
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__ALLOWED_SCALES, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayedRange() {
		return (DataBinding<EObject>) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__DISPLAYED_RANGE, true);
	}

	@Override
	public void setDisplayedRange(DataBinding<EObject> value) {
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__DISPLAYED_RANGE, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getColumns() {
		return (DataBinding<ArrayModel>) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__COLUMNS, true);
	}

	@Override
	public void setColumns(DataBinding<ArrayModel> value) {
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__COLUMNS, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRowCommands() {
		return (DataBinding<EObject>) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__ROW_COMMANDS, true);
	}

	@Override
	public void setRowCommands(DataBinding<EObject> value) {
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__ROW_COMMANDS, value);
	}

	/**
	 * BslHandler is not generic, so the handler getters cast without suppressing warnings.
	 */
	@Override
	public BslHandler getOnItemSelect() {
		return (BslHandler) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__ON_ITEM_SELECT, true);
	}

	@Override
	public void setOnItemSelect(BslHandler value) {
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__ON_ITEM_SELECT, value);
	}

	@Override
	public BslHandler getOnScaleChange() {
		return (BslHandler) eGet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__ON_SCALE_CHANGE, true);
	}

	/**
	 * Like every setter here, it forwards the value unchanged; this class makes no check on it.
	 */
	@Override
	public void setOnScaleChange(BslHandler value) {
		eSet(GanttChartPackage.Literals.GANTT_CHART_INSTANCE__ON_SCALE_CHANGE, value);
	}
}
