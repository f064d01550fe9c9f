/*
 * Describes one report layout: a display kind, a single ReportDisplaySettings object, and four
 * live lists holding expressions, ReportField entries, control elements and parameters. All values
 * sit in the inherited BmObject storage. Single values are read with eGet and written with eSet,
 * while the lists have only getters and are changed in place through the returned EList. Only the
 * display kind has unset and isSet methods.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplayKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameter;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("restriction")
public class ReportLayoutImpl extends BmObject implements ReportLayout
{
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout#getDisplayKind()
     */
    @Override
    public ReportDisplayKind getDisplayKind()
    {
        // Display kind can be unset, so use isSetDisplayKind to tell an assigned kind from the
        // unset value this getter then returns.
        return (ReportDisplayKind) eGet(ReportPackage.Literals.REPORT_LAYOUT__DISPLAY_KIND, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout#setDisplayKind(com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplayKind)
     */
    @Override
    public void setDisplayKind(final ReportDisplayKind value)
    {
        eSet(ReportPackage.Literals.REPORT_LAYOUT__DISPLAY_KIND, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout#unsetDisplayKind()
     */
    @Override
    public void unsetDisplayKind()
    {
        eUnset(ReportPackage.Literals.REPORT_LAYOUT__DISPLAY_KIND);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout#isSetDisplayKind()
     */
    @Override
    public boolean isSetDisplayKind()
    {
        return eIsSet(ReportPackage.Literals.REPORT_LAYOUT__DISPLAY_KIND);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout#getExpressions()
     */
    @Override
    public EList<ReportExpression> getExpressions()
    {
        // Expressions are changed through this live list, since there is no setter.
        return (EList<ReportExpression>) eGet(ReportPackage.Literals.REPORT_LAYOUT__EXPRESSIONS, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout#getFields()
     */
    @Override
    public EList<ReportField> getFields()
    {
        // The layout's fields are ReportField objects, each carrying its own
        // ReportFieldVisualRoles. Changing the display kind here leaves those per-kind role lists
        // untouched.
        return (EList<ReportField>) eGet(ReportPackage.Literals.REPORT_LAYOUT__FIELDS, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout#getDisplaySettings()
     */
    @Override
    public ReportDisplaySettings getDisplaySettings()
    {
        // A single settings object that setDisplaySettings replaces as a whole. Nothing here links
        // its type to the display kind.
        return (ReportDisplaySettings) eGet(ReportPackage.Literals.REPORT_LAYOUT__DISPLAY_SETTINGS, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout#setDisplaySettings(com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings)
     */
    @Override
    public void setDisplaySettings(final ReportDisplaySettings value)
    {
        eSet(ReportPackage.Literals.REPORT_LAYOUT__DISPLAY_SETTINGS, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout#getControlElements()
     */
    @Override
    public EList<ReportControlElementBase> getControlElements()
    {
        // Typed by the base type ReportControlElementBase, so the list may hold any of its
        // subtypes.
        return (EList<ReportControlElementBase>) eGet(ReportPackage.Literals.REPORT_LAYOUT__CONTROL_ELEMENTS, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout#getParameters()
     */
    @Override
    public EList<ReportLayoutParameter> getParameters()
    {
        // Parameters, like the other lists, have no unset or isSet method, so an empty list stands
        // for none.
        return (EList<ReportLayoutParameter>) eGet(ReportPackage.Literals.REPORT_LAYOUT__PARAMETERS, true);
    }

    /**
     * Protected, so not built with new outside this package and its subclasses.
     */
    protected ReportLayoutImpl()
    {
    }
    
    /*
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticClass()
     */
    @Override
    protected EClass eStaticClass()
    {
        // Names the EClass that all six features above belong to.
        return ReportPackage.Literals.REPORT_LAYOUT;
    }
    
    /*
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticFeatureCount()
     */
    @Override
    protected int eStaticFeatureCount()
    {
        // Zero static features; every property is stored by the base class.
        return 0;
    }

}
