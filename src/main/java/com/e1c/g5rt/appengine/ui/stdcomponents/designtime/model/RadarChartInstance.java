package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Radar
 * Chart Instance</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance#getSource
 * <em>Source</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance#getSeries
 * <em>Series</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance#getLegend
 * <em>Legend</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance#getOnSeriesItemClick
 * <em>On Series Item Click</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance#getOnLegendItemClick
 * <em>On Legend Item Click</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance#getXaxes
 * <em>Xaxes</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance#getYaxes
 * <em>Yaxes</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance#getOnAxisItemClick
 * <em>On Axis Item Click</em>}</li>
 * </ul>
 * <p>
 * The following operations are supported:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance#getNameTerm()
 * <em>Get Name Term</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartPackage#getRadarChartInstance()
 * @model
 * @generated
 */
public interface RadarChartInstance extends XYChartInstance, EG5TypedValue {} // RadarChartInstance
