/*
 * Describes how a report appears in the generated interface, using eGet and eSet on the inherited
 * BmObject storage. It holds a Boolean for inclusion in the auto interface, the ReportFormName of
 * its form, and an image kept as a plain EObject. None of the three has an unset or isSet method
 * here.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFormName;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("restriction")
public class ReportInterfaceDescriptorImpl extends BmObject implements ReportInterfaceDescriptor
{
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor#getIncludeInAutoInterface()
     */
    @Override
    public Boolean getIncludeInAutoInterface()
    {
        // Boxed Boolean, so unboxing it needs a non-null value.
        return (Boolean) eGet(ReportPackage.Literals.REPORT_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor#setIncludeInAutoInterface(java.lang.Boolean)
     */
    @Override
    public void setIncludeInAutoInterface(final Boolean value)
    {
        eSet(ReportPackage.Literals.REPORT_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor#getForm()
     */
    @Override
    public ReportFormName getForm()
    {
        // Typed as ReportFormName, so only a report form name fits this feature.
        return (ReportFormName) eGet(ReportPackage.Literals.REPORT_INTERFACE_DESCRIPTOR__FORM, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor#setForm(com.e1c.g5rt.appengine.reporting.designtime.model.ReportFormName)
     */
    @Override
    public void setForm(final ReportFormName value)
    {
        eSet(ReportPackage.Literals.REPORT_INTERFACE_DESCRIPTOR__FORM, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor#getImage()
     */
    @Override
    public EObject getImage()
    {
        // The image is typed only as EObject, so any model object passes the cast; a caller must
        // check its concrete type before using it.
        return (EObject) eGet(ReportPackage.Literals.REPORT_INTERFACE_DESCRIPTOR__IMAGE, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor#setImage(org.eclipse.emf.ecore.EObject)
     */
    @Override
    public void setImage(final EObject value)
    {
        // Accepts any EObject; no check here narrows it to an image type.
        eSet(ReportPackage.Literals.REPORT_INTERFACE_DESCRIPTOR__IMAGE, value);
    }

    protected ReportInterfaceDescriptorImpl()
    {
    }
    
    /* 
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticClass()
     */
    @Override
    protected EClass eStaticClass()
    {
        // Names the EClass that the three features above belong to.
        return ReportPackage.Literals.REPORT_INTERFACE_DESCRIPTOR;
    }
    
    /*
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticFeatureCount()
     */
    @Override
    protected int eStaticFeatureCount()
    {
        // Zero static features; all three values live in the inherited storage.
        return 0;
    }

}
