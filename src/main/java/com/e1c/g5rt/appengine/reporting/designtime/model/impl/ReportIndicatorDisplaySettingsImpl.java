/*
 * Holds an indicator's sparkline options through the inherited eGet and eSet with ReportPackage
 * feature literals. A Boolean turns the sparkline on, and a ReportIndicatorSparklineKind picks its
 * form; only the kind has unset and isSet methods.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorSparklineKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * The show flag and the kind are independent features, so a kind can be stored while the flag is
 * false; nothing here ties them together.
 */
@SuppressWarnings("restriction")
public class ReportIndicatorDisplaySettingsImpl extends BmObject implements ReportIndicatorDisplaySettings
{
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings#getShowSparkline()
     */
    @Override
    public Boolean getShowSparkline()
    {
        return (Boolean) eGet(ReportPackage.Literals.REPORT_INDICATOR_DISPLAY_SETTINGS__SHOW_SPARKLINE, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings#setShowSparkline(java.lang.Boolean)
     */
    @Override
    public void setShowSparkline(final Boolean value)
    {
        eSet(ReportPackage.Literals.REPORT_INDICATOR_DISPLAY_SETTINGS__SHOW_SPARKLINE, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings#getSparklineKind()
     */
    @Override
    public ReportIndicatorSparklineKind getSparklineKind()
    {
        // Check isSetSparklineKind to tell an assigned kind from the feature's unset value, which
        // this getter returns after unsetSparklineKind.
        return (ReportIndicatorSparklineKind) eGet(ReportPackage.Literals.REPORT_INDICATOR_DISPLAY_SETTINGS__SPARKLINE_KIND, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings#setSparklineKind(com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorSparklineKind)
     */
    @Override
    public void setSparklineKind(final ReportIndicatorSparklineKind value)
    {
        eSet(ReportPackage.Literals.REPORT_INDICATOR_DISPLAY_SETTINGS__SPARKLINE_KIND, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings#unsetSparklineKind()
     */
    @Override
    public void unsetSparklineKind()
    {
        // Clears the kind's set state without touching the show flag.
        eUnset(ReportPackage.Literals.REPORT_INDICATOR_DISPLAY_SETTINGS__SPARKLINE_KIND);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings#isSetSparklineKind()
     */
    @Override
    public boolean isSetSparklineKind()
    {
        return eIsSet(ReportPackage.Literals.REPORT_INDICATOR_DISPLAY_SETTINGS__SPARKLINE_KIND);
    }

    /**
     * Protected constructor, so creation goes through code in this package or a subclass.
     */
    protected ReportIndicatorDisplaySettingsImpl()
    {
    }
    
    /*
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticClass()
     */
    @Override
    protected EClass eStaticClass()
    {
        // Names the EClass that the show flag and kind features are resolved against.
        return ReportPackage.Literals.REPORT_INDICATOR_DISPLAY_SETTINGS;
    }
    
    /*
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticFeatureCount()
     */
    @Override
    protected int eStaticFeatureCount()
    {
        // No statically generated features; both properties live in the inherited storage.
        return 0;
    }
}
