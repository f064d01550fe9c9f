/*
 * Groups one report field's visual roles by display kind. Each of its seventeen getters returns
 * the live EList behind one ReportPackage feature, read through the inherited eGet. There are no
 * setters, so roles are added or removed by changing the returned list in place. The lists are
 * independent features even where they share an element type. The class keeps no fields of its
 * own, so all state sits in the BmObject base, and a ReportFieldImpl reaches this object through
 * its rolesForDisplayKinds property.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.AreasMapFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.BubbleChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.CircleChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ColumnChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.FunnelChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.GraphFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.IndicatorFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.MarkerMapFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.PivotTableFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ProgressChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.RadarChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.SpeedometerChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.TreeChartFieldVisualRole;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Every accessor here is a getter with no matching unset or isSet method. Within this class, an
 * empty list is therefore how a field shows that it plays no role for a display kind.
 */
@SuppressWarnings("restriction")
public class ReportFieldVisualRolesImpl extends BmObject implements ReportFieldVisualRoles
{
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getPivotTable()
     */
    @Override
    public EList<PivotTableFieldVisualRole> getPivotTable()
    {
        // Pivot table roles come back as the object's own list. The true flag asks EMF to resolve
        // proxies wherever the feature allows it.
        return (EList<PivotTableFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__PIVOT_TABLE, true);
    }
    
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getLineGraph()
     */
    @Override
    public EList<GraphFieldVisualRole> getLineGraph()
    {
        // Line graph and area graph both hold GraphFieldVisualRole elements but in separate
        // features, so a role added here does not appear in getAreaGraph.
        return (EList<GraphFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__LINE_GRAPH, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getBubbleChart()
     */
    @Override
    public EList<BubbleChartFieldVisualRole> getBubbleChart()
    {
        // The cast to a typed list is not checked at run time because of erasure. An element of
        // another type would fail only when it is read as a BubbleChartFieldVisualRole.
        return (EList<BubbleChartFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__BUBBLE_CHART, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getCircleChart()
     */
    @Override
    public EList<CircleChartFieldVisualRole> getCircleChart()
    {
        return (EList<CircleChartFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__CIRCLE_CHART, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getIndicator()
     */
    @Override
    public EList<IndicatorFieldVisualRole> getIndicator()
    {
        return (EList<IndicatorFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__INDICATOR, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getVerticalColumnChart()
     */
    @Override
    public EList<ColumnChartFieldVisualRole> getVerticalColumnChart()
    {
        // Vertical column chart is the first of four features typed with
        // ColumnChartFieldVisualRole. Vertical and horizontal columns and stacks each keep their
        // own list.
        return (EList<ColumnChartFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__VERTICAL_COLUMN_CHART, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getHorizontalColumnChart()
     */
    @Override
    public EList<ColumnChartFieldVisualRole> getHorizontalColumnChart()
    {
        return (EList<ColumnChartFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__HORIZONTAL_COLUMN_CHART, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getVerticalStack()
     */
    @Override
    public EList<ColumnChartFieldVisualRole> getVerticalStack()
    {
        // Stacked vertical roles live apart from the column-chart roles. Moving a field from
        // columns to stacks means removing it from one list and adding it to the other.
        return (EList<ColumnChartFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__VERTICAL_STACK, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getHorizontalStack()
     */
    @Override
    public EList<ColumnChartFieldVisualRole> getHorizontalStack()
    {
        return (EList<ColumnChartFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__HORIZONTAL_STACK, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getAreaGraph()
     */
    @Override
    public EList<GraphFieldVisualRole> getAreaGraph()
    {
        return (EList<GraphFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__AREA_GRAPH, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getMarkerMap()
     */
    @Override
    public EList<MarkerMapFieldVisualRole> getMarkerMap()
    {
        // Marker map and areas map use different role types, MarkerMapFieldVisualRole and
        // AreasMapFieldVisualRole, so role objects from one map kind do not fit the other's list.
        return (EList<MarkerMapFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__MARKER_MAP, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getAreasMap()
     */
    @Override
    public EList<AreasMapFieldVisualRole> getAreasMap()
    {
        return (EList<AreasMapFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__AREAS_MAP, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getFunnelChart()
     */
    @Override
    public EList<FunnelChartFieldVisualRole> getFunnelChart()
    {
        return (EList<FunnelChartFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__FUNNEL_CHART, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getSpeedometerChart()
     */
    @Override
    public EList<SpeedometerChartFieldVisualRole> getSpeedometerChart()
    {
        return (EList<SpeedometerChartFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__SPEEDOMETER_CHART, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getProgressChart()
     */
    @Override
    public EList<ProgressChartFieldVisualRole> getProgressChart()
    {
        return (EList<ProgressChartFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__PROGRESS_CHART, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getRadarChart()
     */
    @Override
    public EList<RadarChartFieldVisualRole> getRadarChart()
    {
        return (EList<RadarChartFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__RADAR_CHART, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles#getTreeChart()
     */
    @Override
    public EList<TreeChartFieldVisualRole> getTreeChart()
    {
        // Tree chart roles are the last of the seventeen lists. Adding a display kind here means
        // adding another getter like this one over its own feature literal in ReportPackage.
        return (EList<TreeChartFieldVisualRole>) eGet(ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES__TREE_CHART, true);
    }
    
    /**
     * Protected, so instances come from code in this package or subclasses, not from outside
     * callers using new.
     */
    protected ReportFieldVisualRolesImpl()
    {
    }

    /*
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticClass()
     */
    @Override
    protected EClass eStaticClass()
    {
        // Tells EMF this object is a REPORT_FIELD_VISUAL_ROLES instance, the class against which
        // the seventeen list features above are resolved.
        return ReportPackage.Literals.REPORT_FIELD_VISUAL_ROLES;
    }

    /*
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticFeatureCount()
     */
    @Override
    protected int eStaticFeatureCount()
    {
        // Zero static features: no list is kept in a field of this class, and each is held by the
        // inherited storage.
        return 0;
    }

}
