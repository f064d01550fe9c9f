/*
 * Constant holder for the report form template resource path; the class cannot be instantiated.
 */
package com.e1c.g5rt.appengine.reporting.designtime.templates;

public final class TemplateNames
{
    public static final String REPORT_FORM = "com/e1c/g5rt/appengine/reporting/designtime/templates/ReportForm.yaml.ftl"; //$NON-NLS-1$

    private TemplateNames()
    {
    }
}
