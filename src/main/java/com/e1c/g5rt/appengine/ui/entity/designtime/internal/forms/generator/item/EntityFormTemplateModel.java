/*
 * Holds the values a template needs to render an entity item form: identity, title, imports,
 * command and group names, plus the form's fields and tables. Its fields are package-private and
 * have no setters, so code in this package fills them in directly and the template reads them
 * through getters. Getters that expose a name stored as a Term or QNames wrap it in a new
 * TermModel on every call; getQNames and FieldTemplateModel.getNameTerm return the stored value
 * itself. Only TableTemplateModel checks its input, in its constructor.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.item;

import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateModel;
import com.e1c.g5rt.appengine.ui.auto.designtime.TermModel;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.ColumnTemplateModel;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.UUID;

public final class EntityFormTemplateModel implements IAutoUiTemplateModel
{
    /**
     * Describes one field of the form. Its package-private fields are assigned directly, and
     * getName builds a new TermModel from name on every call.
     */
    public static final class FieldTemplateModel
    {
        Term name;
        String value;
        boolean useCheckbox;
        List<String> types;
        List<String> allowedTypes;
        boolean useEdit;
        boolean readonly;
        boolean typeCastNeeded;

        public TermModel getName()
        {
            return new TermModel(name);
        }

        public Term getNameTerm()
        {
            return name;
        }

        public String getValue()
        {
            return value;
        }

        public List<String> getTypes()
        {
            return types;
        }

        public List<String> getAllowedTypes()
        {
            return allowedTypes;
        }
        
        public boolean isUseCheckbox()
        {
            return useCheckbox;
        }
        
        public boolean isUseEdit()
        {
            return useEdit;
        }        
        
        public boolean isReadonly()
        {
            return readonly;
        }
        
        public boolean isTypeCastNeeded()
        {
            return typeCastNeeded;
        }
    }

    /**
     * Describes one table of the form. All fields are final and are set only in the constructor,
     * which converts name and pageName to TermModel once, so their getters return the same
     * instances on each call.
     */
    public static final class TableTemplateModel
    {
        private final TermModel name;
        private final String dataPath;
        private final String title;
        private final TermModel pageName;
        private final String rowTypeName;
        private final List<ColumnTemplateModel> columns;

        public TableTemplateModel(final Term name, final String dataPath, final String title, final Term pageName,
                final String rowTypeName, final List<ColumnTemplateModel> columns)
        {
            G5Preconditions.checkArgumentNotNull(name);
            G5Preconditions.checkArgumentNotNull(dataPath);
            G5Preconditions.checkArgumentNotNull(title);
            G5Preconditions.checkArgumentNotNull(pageName);
            G5Preconditions.checkArgumentNotNull(rowTypeName);
            G5Preconditions.checkArgumentNotNull(columns);
            // An empty column list fails here with IllegalArgumentException, so every table model
            // has at least one column.
            Preconditions.checkArgument(!columns.isEmpty(), "Expected not empty columns"); //$NON-NLS-1$
            this.name = new TermModel(name);
            this.dataPath = dataPath;
            this.title = title;
            this.pageName = new TermModel(pageName);
            this.rowTypeName = rowTypeName;
            // The caller's list is stored as passed, without a copy, so later changes made through
            // that reference show through getColumns.
            this.columns = columns;
        }

        public TermModel getName()
        {
            return name;
        }

        public String getDataPath()
        {
            return dataPath;
        }

        public String getTitle()
        {
            return title;
        }

        public TermModel getPageName()
        {
            return pageName;
        }

        public String getRowTypeName()
        {
            return rowTypeName;
        }

        public List<ColumnTemplateModel> getColumns()
        {
            return columns;
        }

    }

    UUID id;
    QNames name;
    Namespace namespace;
    VisibilityScope visibilityScope;
    String title;
    List<String> imports;
    String entityType;
    String baseFormTypeName;
    String rootGroupName;
    /**
     * Kept as a Term rather than a String so getContentGroupName can wrap it in a TermModel, as
     * getName does for the QNames.
     */
    Term contentGroupName;    
    String object;
    String saveCommandName;
    String saveAndCloseCommandName;
    String deleteCommandName;
    String deletePermanentlyCommandName;
    String restoreCommandName;
    String refreshCommandName;
    String createCopyCommandName;
    String createOnBasisCommandGroupName;
    List<FieldTemplateModel> fields;
    boolean hasContent;
    String widthInColumns;
    boolean hasPages;
    List<TableTemplateModel> tables;
    String components;
    String moveRowUp;
    String moveRowDown;
    String remove;
    String addRow;
    boolean useDeletionMark;
    
    @Override
    public UUID getId()
    {
        return id;
    }

    @Override
    public TermModel getName()
    {
        // Builds a new wrapper on every call; template code that compares results gets distinct
        // objects each time.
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

    public String getEntityType()
    {
        return entityType;
    }

    public String getBaseFormTypeName()
    {
        return baseFormTypeName;
    }

    public List<FieldTemplateModel> getFields()
    {
        return fields;
    }

    public String getRootGroupName()
    {
        return rootGroupName;
    }

    public TermModel getContentGroupName()
    {
        // Wraps the stored Term in a fresh TermModel on each call, like getName.
        return new TermModel(contentGroupName);
    }        
        
    public String getObject()
    {
        return object;
    }

    public String getSaveCommandName()
    {
        return saveCommandName;
    }

    public String getSaveAndCloseCommandName()
    {
        return saveAndCloseCommandName;
    }

    public String getDeleteCommandName()
    {
        return deleteCommandName;
    }
    
    public String getDeletePermanentlyCommandName()
    {
        return deletePermanentlyCommandName;
    }    

    public String getRestoreCommandName()
    {
        return restoreCommandName;
    }            
    
    public String getRefreshCommandName()
    {
        return refreshCommandName;
    }

    public String getCreateCopyCommandName()
    {
        return createCopyCommandName;
    }

    public boolean getHasContent()
    {
        return hasContent;
    }

    public String getWidthInColumns()
    {
        return widthInColumns;
    }

    public String getCreateOnBasisCommandGroupName()
    {
        return createOnBasisCommandGroupName;
    }

    public boolean isHasPages()
    {
        return hasPages;
    }

    public boolean isUseDeletionMark()
    {
        return useDeletionMark;
    }

    public String getComponents()
    {
        return components;
    }

    public List<TableTemplateModel> getTables()
    {
        return tables;
    }

    public String getMoveRowUp()
    {
        return moveRowUp;
    }

    public String getMoveRowDown()
    {
        return moveRowDown;
    }

    public String getRemove()
    {
        return remove;
    }

    public String getAddRow()
    {
        return addRow;
    }

}
