/*
 * Immutable value holder for a report form template. The constructor stores an id, a qualified
 * name, a visibility scope, a title and a report type, and the getters return them unchanged. The
 * one exception is getName, which wraps the stored name in a TermModel.
 */
package com.e1c.g5rt.appengine.reporting.designtime.templates;

import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateModel;
import com.e1c.g5rt.appengine.ui.auto.designtime.TermModel;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.UUID;

public final class ReportFormModel implements IAutoUiTemplateModel
{
    private final UUID id;
    private final QNames name;
    private final VisibilityScope scope;
    private final String title;
    private final String reportType;

    public ReportFormModel(UUID id, QNames name, VisibilityScope scope, String title, String reportType)
    {
        this.id = id;
        this.name = name;
        this.scope = scope;
        this.title = title;
        this.reportType = reportType;
    }

    @Override
    public UUID getId()
    {
        return id;
    }

    @Override
    public TermModel getName()
    {
        // A new TermModel is built from the stored name on every call, so two calls return two
        // distinct wrapper objects.
        return new TermModel(name);
    }

    @Override
    public QNames getQNames()
    {
        return name;
    }

    @Override
    public VisibilityScope getVisibilityScope()
    {
        return scope;
    }

    public String getTitle()
    {
        return title;
    }

    public String getReportType()
    {
        return reportType;
    }
}
