/*
 * Groups, per display kind, the roles a field plays, with one live EList for each pivot table,
 * chart, map or indicator form. Some display kinds share a role type: the vertical and horizontal
 * column charts and stacks all use ColumnChartFieldVisualRole, and the line and area graphs both
 * use GraphFieldVisualRole.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.common.util.EList;

@SuppressWarnings("javadoc")
public interface ReportFieldVisualRoles
	extends IBmObject
{

	EList<PivotTableFieldVisualRole> getPivotTable();

	EList<GraphFieldVisualRole> getLineGraph();

	EList<BubbleChartFieldVisualRole> getBubbleChart();

	EList<CircleChartFieldVisualRole> getCircleChart();

	EList<IndicatorFieldVisualRole> getIndicator();

	EList<ColumnChartFieldVisualRole> getVerticalColumnChart();

	EList<ColumnChartFieldVisualRole> getHorizontalColumnChart();

	EList<ColumnChartFieldVisualRole> getVerticalStack();

	EList<ColumnChartFieldVisualRole> getHorizontalStack();

	EList<GraphFieldVisualRole> getAreaGraph();

	EList<MarkerMapFieldVisualRole> getMarkerMap();

	EList<AreasMapFieldVisualRole> getAreasMap();

	EList<FunnelChartFieldVisualRole> getFunnelChart();

	EList<SpeedometerChartFieldVisualRole> getSpeedometerChart();

	EList<ProgressChartFieldVisualRole> getProgressChart();

	EList<RadarChartFieldVisualRole> getRadarChart();

	EList<TreeChartFieldVisualRole> getTreeChart();
}
