/*
 * Holds a report's display settings as references to separate settings objects: table, X axis,
 * left and right Y axes, legend, indicator, colors, and funnel, speedometer and progress charts.
 * Each getter reads its feature with eGet and proxy resolution, and each setter replaces it with
 * eSet, keyed by a REPORT_DISPLAY_SETTINGS literal from ReportPackage. No feature has unset or
 * isSet methods here. Nothing in this class checks that the settings are consistent with each
 * other.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisXDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorsVisualSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportProgressChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportSpeedometerChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableDisplaySettings;

import org.eclipse.emf.ecore.EClass;

/**
 * Extends BmObject directly rather than the control element base, so it carries none of the
 * control element features. Each of its ten properties is a distinct feature, even where two of
 * them share a type.
 */
public class ReportDisplaySettingsImpl extends BmObject implements ReportDisplaySettings {

	protected ReportDisplaySettingsImpl()
	{
	}

   	/**
   	 * Method: <b>ReportDisplaySettingsImpl</b>.eStaticClass
   	 */
   	@Override protected EClass eStaticClass() {
    	return ReportPackage.Literals.REPORT_DISPLAY_SETTINGS;
   	}

     /**
     * Method: <b>ReportDisplaySettingsImpl</b>.eStaticFeatureCount
     */
    @Override protected int eStaticFeatureCount() {
    	// Zero declares that no feature is held in a generated Java field, so all ten references
    	// live in the reflective storage behind eGet and eSet.
    	return 0;
    }

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#getTable()
	 */
	public ReportTableDisplaySettings getTable() {
		// Passing true asks EMF to resolve a proxy before returning, so the caller gets the loaded
		// table settings object rather than an unresolved proxy when the reference was loaded
		// lazily.
		return (ReportTableDisplaySettings) eGet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__TABLE, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#setTable(ReportTableDisplaySettings newTable)
	 */
	public void setTable(ReportTableDisplaySettings newTable) {
		// Replaces the reference with newTable as a whole; the other references on this object are
		// untouched.
		eSet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__TABLE, newTable);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#getAxisX()
	 */
	public ReportAxisXDisplaySettings getAxisX() {
		// The X axis uses its own type, ReportAxisXDisplaySettings, while both Y axes below share
		// ReportAxisDisplaySettings.
		return (ReportAxisXDisplaySettings) eGet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__AXIS_X, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#setAxisX(ReportAxisXDisplaySettings newAxisX)
	 */
	public void setAxisX(ReportAxisXDisplaySettings newAxisX) {
		eSet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__AXIS_X, newAxisX);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#getLeftAxisY()
	 */
	public ReportAxisDisplaySettings getLeftAxisY() {
		// Left and right Y axes share a type but are separate features, so the same settings type
		// is stored twice under different literals. Swapping the LEFT_AXIS_Y and RIGHT_AXIS_Y
		// literals would still compile.
		return (ReportAxisDisplaySettings) eGet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__LEFT_AXIS_Y, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#setLeftAxisY(ReportAxisDisplaySettings newLeftAxisY)
	 */
	public void setLeftAxisY(ReportAxisDisplaySettings newLeftAxisY) {
		eSet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__LEFT_AXIS_Y, newLeftAxisY);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#getRightAxisY()
	 */
	public ReportAxisDisplaySettings getRightAxisY() {
		// Reads only the right-axis feature; changes made through setLeftAxisY do not show here.
		return (ReportAxisDisplaySettings) eGet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__RIGHT_AXIS_Y, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#setRightAxisY(ReportAxisDisplaySettings newRightAxisY)
	 */
	public void setRightAxisY(ReportAxisDisplaySettings newRightAxisY) {
		eSet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__RIGHT_AXIS_Y, newRightAxisY);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#getLegend()
	 */
	public ReportLegendDisplaySettings getLegend() {
		return (ReportLegendDisplaySettings) eGet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__LEGEND, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#setLegend(ReportLegendDisplaySettings newLegend)
	 */
	public void setLegend(ReportLegendDisplaySettings newLegend) {
		eSet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__LEGEND, newLegend);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#getIndicator()
	 */
	public ReportIndicatorDisplaySettings getIndicator() {
		// Indicator settings are read the same way as every other reference here, with proxy
		// resolution.
		return (ReportIndicatorDisplaySettings) eGet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__INDICATOR, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#setIndicator(ReportIndicatorDisplaySettings newIndicator)
	 */
	public void setIndicator(ReportIndicatorDisplaySettings newIndicator) {
		eSet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__INDICATOR, newIndicator);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#getColors()
	 */
	public ReportColorsVisualSettings getColors() {
		// Colors come back as ReportColorsVisualSettings, a visual-settings type rather than a
		// display-settings type like the sibling properties.
		return (ReportColorsVisualSettings) eGet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__COLORS, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#setColors(ReportColorsVisualSettings newColors)
	 */
	public void setColors(ReportColorsVisualSettings newColors) {
		eSet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__COLORS, newColors);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#getFunnelChart()
	 */
	public ReportFunnelChartDisplaySettings getFunnelChart() {
		// Funnel, speedometer and progress chart settings are three independent features, so
		// setting one does not clear the others.
		return (ReportFunnelChartDisplaySettings) eGet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__FUNNEL_CHART, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#setFunnelChart(ReportFunnelChartDisplaySettings newFunnelChart)
	 */
	public void setFunnelChart(ReportFunnelChartDisplaySettings newFunnelChart) {
		eSet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__FUNNEL_CHART, newFunnelChart);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#getSpeedometerChart()
	 */
	public ReportSpeedometerChartDisplaySettings getSpeedometerChart() {
		return (ReportSpeedometerChartDisplaySettings) eGet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__SPEEDOMETER_CHART, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#setSpeedometerChart(ReportSpeedometerChartDisplaySettings newSpeedometerChart)
	 */
	public void setSpeedometerChart(ReportSpeedometerChartDisplaySettings newSpeedometerChart) {
		eSet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__SPEEDOMETER_CHART, newSpeedometerChart);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#getProgressChart()
	 */
	public ReportProgressChartDisplaySettings getProgressChart() {
		// The cast fails with ClassCastException if the stored object is not a
		// ReportProgressChartDisplaySettings.
		return (ReportProgressChartDisplaySettings) eGet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__PROGRESS_CHART, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings#setProgressChart(ReportProgressChartDisplaySettings newProgressChart)
	 */
	public void setProgressChart(ReportProgressChartDisplaySettings newProgressChart) {
		eSet(ReportPackage.Literals.REPORT_DISPLAY_SETTINGS__PROGRESS_CHART, newProgressChart);
	}


}
