/*
 * Marks a form name as belonging to a report. It inherits all state and accessors from
 * FormNameImpl and only reports the REPORT_FORM_NAME EClass, so EMF treats instances as that
 * report-specific type.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.FormNameImpl;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFormName;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("restriction")
public class ReportFormNameImpl extends FormNameImpl implements ReportFormName
{
    
    protected ReportFormNameImpl()
    {
    }
    
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.core.designtime.model.impl.FormNameImpl#eStaticClass()
     */
    @Override
    protected EClass eStaticClass()
    {
        return ReportPackage.Literals.REPORT_FORM_NAME;
    }
}
