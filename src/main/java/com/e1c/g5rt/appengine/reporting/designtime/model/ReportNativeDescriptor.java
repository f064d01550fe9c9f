/*
 * Describes a report project element as a project element, a native report base and a virtual
 * table container at once. It adds a data source kind, query parameters, a data source table, a
 * layout, a key field list and the report kind.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TableName;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;
import com.e1c.g5rt.utils.common.Term;
import org.eclipse.emf.common.util.EList;

/**
 * Model class "Report Native Descriptor" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportNativeDescriptor extends ProjectElementDescriptor, ReportNativeDescriptorBase, VirtualTableContainerDescriptor
{
    ReportDataSourceKind getDataSourceKind();

    void setDataSourceKind(ReportDataSourceKind value);

    /**
     * The data source kind is unsettable. unsetDataSourceKind clears it, and isSetDataSourceKind
     * tells an explicitly set value apart from an unset one.
     */
    void unsetDataSourceKind();

    boolean isSetDataSourceKind();

    EList<ReportParameterDescriptor> getQueryParameters();

    TableName getDataSource();

    void setDataSource(TableName value);

    ReportLayout getLayout();

    void setLayout(ReportLayout value);

    Term getProjectElementKind();

    /**
     * The wildcard element type lets callers read the parameters, but they cannot add anything to
     * the list except null.
     */
    EList<? extends VirtualTableParameterDescriptorBase> getParameterList();

    EList<String> getKeyFieldList();

    /**
     * ReportNativeDescriptorBase declares getKind with the same signature, so one implementation
     * satisfies both.
     */
    ReportKindG5Enum getKind();
}
