/*
 * Carries the values ListFormGenerator computes into the list form template: identity, title,
 * imports, the names of the list property, row data type, main table and commands, and the
 * columns. Fields are package-private; the generator in this package sets them directly, and the
 * template reads them through getters. Every getter for a Term or QNames name wraps it in a new
 * TermModel on each call.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.list;

import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateModel;
import com.e1c.g5rt.appengine.ui.auto.designtime.TermModel;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.ColumnTemplateModel;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.UUID;

/**
 * Модель шаблона формы списка сущности
 *
 */
public final class ListFormTemplateModel implements IAutoUiTemplateModel
{

    UUID id;
    QNames name;
    Namespace namespace;
    VisibilityScope visibilityScope;
    /**
     * Holds text the generator has already escaped as a YAML string.
     */
    String title;
    List<String> imports;
    /**
     * Below compatibility mode 7.0 the generator stores a Term built from one localized string
     * here; from 7.0 on it stores the full two-language term.
     */
    Term listPropertyName;
    String listPropertyNameCurrLang;
    String rowDataTypeName;
    String rowDataTypeFullName;
    String table;
    Term tableName;
    String tableComponentValue;    
    String createCommandName;
    String refreshCommandName;
    String createCopyCommandName;
    String createOnBasisCommandGroupName;
    String rowDataDataName;
    /**
     * Order matches the entity properties as filtered by the generator's services.
     */
    List<ColumnTemplateModel> columns;
    /**
     * Starts as false; the generator overwrites it from TargetForm.isReadOnly.
     */
    boolean readOnly = false;

    @Override
    public UUID getId()
    {
        return id;
    }

    @Override
    public TermModel getName()
    {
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
        return visibilityScope;
    }

    public String getTitle()
    {
        return title;
    }

    public List<String> getImports()
    {
        return imports;
    }

    public TermModel getListPropertyName()
    {
        return new TermModel(listPropertyName);
    }

    public String getRowDataTypeName()
    {
        return rowDataTypeName;
    }

    public String getRowDataTypeFullName()
    {
        return rowDataTypeFullName;
    }

    public String getTable()
    {
        return table;
    }

    public List<ColumnTemplateModel> getColumns()
    {
        return columns;
    }

    public boolean getReadOnly()
    {
        return readOnly;
    }

    public TermModel getTableName()
    {
        return new TermModel(tableName);
    }

    public String getTableComponentValue()
    {
        return tableComponentValue;
    }

    public String getCreateCommandName()
    {
        return createCommandName;
    }

    public String getRefreshCommandName()
    {
        return refreshCommandName;
    }

    public String getCreateCopyCommandName()
    {
        return createCopyCommandName;
    }

    public String getCreateOnBasisCommandGroupName()
    {
        return createOnBasisCommandGroupName;
    }

    public String getListPropertyNameCurrLang()
    {
        return listPropertyNameCurrLang;
    }

    public String getRowDataDataName()
    {
        return rowDataDataName;
    }

}
