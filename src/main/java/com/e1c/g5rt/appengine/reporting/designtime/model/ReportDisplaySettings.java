/*
 * Groups a report's display options into separate settings objects: the table, the X axis, the
 * left and right Y axes, the legend, the indicator, the colors, and the funnel, speedometer and
 * progress charts. Each object is read and replaced through its own getter and setter pair.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ReportDisplaySettings extends IBmObject
{
	ReportTableDisplaySettings getTable();
	
    void setTable(ReportTableDisplaySettings value);
    
	/**
	 * The X axis uses the extended axis type, while both Y axes use the plain axis settings, so
	 * only the X axis carries the time-axis flag.
	 */
	ReportAxisXDisplaySettings getAxisX();
	
    void setAxisX(ReportAxisXDisplaySettings value);
    
	ReportAxisDisplaySettings getLeftAxisY();
	
    void setLeftAxisY(ReportAxisDisplaySettings value);
    
	ReportAxisDisplaySettings getRightAxisY();
	
    void setRightAxisY(ReportAxisDisplaySettings value);

	ReportLegendDisplaySettings getLegend();
	
    void setLegend(ReportLegendDisplaySettings value);
	
	ReportIndicatorDisplaySettings getIndicator();
	
    void setIndicator(ReportIndicatorDisplaySettings value);
    
	ReportColorsVisualSettings getColors();
	
    void setColors(ReportColorsVisualSettings value);

	ReportFunnelChartDisplaySettings getFunnelChart();
	
    void setFunnelChart(ReportFunnelChartDisplaySettings value);
    
	ReportSpeedometerChartDisplaySettings getSpeedometerChart();
	
    void setSpeedometerChart(ReportSpeedometerChartDisplaySettings value);
    
	ReportProgressChartDisplaySettings getProgressChart();
	
    void setProgressChart(ReportProgressChartDisplaySettings value);
	
}
