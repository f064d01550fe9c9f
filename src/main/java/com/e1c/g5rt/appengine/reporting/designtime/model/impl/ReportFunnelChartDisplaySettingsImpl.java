/*
 * Stores a funnel chart's display options on a BmObject: two Boolean flags for showing absolute
 * and relative percentages, plus an orientation and a horizontal alignment. Each is read with eGet
 * and written with eSet against its ReportPackage feature. Orientation and alignment also have
 * unset and isSet methods, so for them a caller can tell an explicitly chosen value from an
 * unchosen one; the two flags have only get and set. No field is declared here, and all values sit
 * in the inherited storage.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Enum;

import org.eclipse.emf.ecore.EClass;

/**
 * Absolute and relative percentages are separate flags, so both, either or neither can be on;
 * nothing here makes them exclusive.
 */
@SuppressWarnings("restriction")
public class ReportFunnelChartDisplaySettingsImpl extends BmObject implements ReportFunnelChartDisplaySettings
{
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#getDisplayAbsolutePercentages()
     */
    @Override
    public Boolean getDisplayAbsolutePercentages()
    {
        // Read as a boxed Boolean, not a primitive. A caller writing if
        // (getDisplayAbsolutePercentages()) unboxes the value and needs it to be non-null.
        return (Boolean) eGet(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__DISPLAY_ABSOLUTE_PERCENTAGES, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#setDisplayAbsolutePercentages(java.lang.Boolean)
     */
    @Override
    public void setDisplayAbsolutePercentages(final Boolean value)
    {
        eSet(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__DISPLAY_ABSOLUTE_PERCENTAGES, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#getDisplayRelativePercentages()
     */
    @Override
    public Boolean getDisplayRelativePercentages()
    {
        return (Boolean) eGet(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__DISPLAY_RELATIVE_PERCENTAGES, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#setDisplayRelativePercentages(java.lang.Boolean)
     */
    @Override
    public void setDisplayRelativePercentages(final Boolean value)
    {
        // Setting this leaves the absolute flag unchanged, because each flag is stored under its
        // own feature.
        eSet(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__DISPLAY_RELATIVE_PERCENTAGES, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#getOrientation()
     */
    @Override
    public ContentOrientationG5Enum getOrientation()
    {
        // Orientation is typed by ContentOrientationG5Enum from the shared UI component types, not
        // by a report-specific enum.
        return (ContentOrientationG5Enum) eGet(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ORIENTATION, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#setOrientation(com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Enum)
     */
    @Override
    public void setOrientation(final ContentOrientationG5Enum value)
    {
        eSet(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ORIENTATION, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#unsetOrientation()
     */
    @Override
    public void unsetOrientation()
    {
        // After this, isSetOrientation reports false and getOrientation returns the feature's
        // unset value.
        eUnset(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ORIENTATION);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#isSetOrientation()
     */
    @Override
    public boolean isSetOrientation()
    {
        return eIsSet(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ORIENTATION);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#getAlignment()
     */
    @Override
    public HorizontalAlignG5Enum getAlignment()
    {
        // Alignment uses HorizontalAlignG5Enum. Like orientation it can be unset, so check
        // isSetAlignment before treating this result as an explicit choice.
        return (HorizontalAlignG5Enum) eGet(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ALIGNMENT, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#setAlignment(com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Enum)
     */
    @Override
    public void setAlignment(final HorizontalAlignG5Enum value)
    {
        eSet(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ALIGNMENT, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#unsetAlignment()
     */
    @Override
    public void unsetAlignment()
    {
        eUnset(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ALIGNMENT);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings#isSetAlignment()
     */
    @Override
    public boolean isSetAlignment()
    {
        return eIsSet(ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ALIGNMENT);
    }

    /**
     * Protected: not constructed with new from outside this package or its subclasses.
     */
    protected ReportFunnelChartDisplaySettingsImpl()
    {
    }
    
    /*
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticClass()
     */
    @Override
    protected EClass eStaticClass()
    {
        // Identifies the object as REPORT_FUNNEL_CHART_DISPLAY_SETTINGS, the EClass that the four
        // features above belong to.
        return ReportPackage.Literals.REPORT_FUNNEL_CHART_DISPLAY_SETTINGS;
    }
    
    /*
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticFeatureCount()
     */
    @Override
    protected int eStaticFeatureCount()
    {
        // Zero static features, since the class keeps no fields and every property goes through
        // the reflective calls.
        return 0;
    }
}
