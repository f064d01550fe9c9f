/*
 * Builds the design-time descriptor of an entity's list form by resolving the entity name, filling
 * a ListFormTemplateModel and rendering it with the list form template. generate drives the flow.
 * prepareTemplateModel takes identity, visibility and read-only state from the TargetForm,
 * localizes fixed names and command names into the target language, and turns the entity
 * properties chosen by the services into columns. prepareFieldTemplateModel builds each column,
 * and one UniqueNameGenerator is shared across all columns of a form. The template is loaded on
 * first use and reused for later calls.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.list;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplate;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataG5ProjectType;
import com.e1c.g5rt.appengine.ui.entity.designtime.IEntityFormGenerator;
import com.e1c.g5rt.appengine.ui.entity.designtime.TargetForm;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.ColumnTemplateModel;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.UniqueNameGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.yaml.conversion.YamlStringValueConverter;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Collections;
import java.util.Optional;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Генератор формы списка сущности
 */
public final class ListFormGenerator implements IEntityFormGenerator<ListFormInstance>
{

    /**
     * Within this class only the Russian form of this term is used, to name the row data type,
     * whatever the target language.
     */
    public static final Term ROW_DATA_TYPE_NAME =
        Term.term("ListRowData", "ДанныеСтрокиСписка");

    private static final Term LIST = Term.term(
        "List",
        "Список");

    private static final Term TABLE = Term.term(
        "MainTable",
        "ОсновнаяТаблица");

    /**
     * Derived from TABLE, so in English it reads =Components.MainTable. Renaming TABLE changes
     * this value as well.
     */
    private static final Term TABLE_COMPONENT_VALUE =
        Term.term("=Components." + TABLE.en(), "=Компоненты." + TABLE.ru()); //$NON-NLS-1$ //$NON-NLS-2$

    private static final Term CREATE_ON_BASIS_VALUE =
        Term.term("CreateOnBasis(RowData)", "СоздатьНаОсновании(ДанныеСтроки)"); //$NON-NLS-1$ //$NON-NLS-2$

    private static final Term ROW_DATA_DATA_VALUE =
        Term.term("RowData.Data", "ДанныеСтроки.Данные"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Memoized with Guava, so the template file is loaded on the first get and the same template
     * is returned after that, for this generator instance.
     */
    private final Supplier<IAutoUiTemplate<UserUiComponentDescriptor, ListFormTemplateModel>> template;
    private final IClientEntityService clientEntityService;

    @Inject
    public ListFormGenerator(final IAutoUiTemplateService templateService,
        final IClientEntityService clientEntityService)
    {
        this.clientEntityService = clientEntityService;
        this.template = Suppliers.memoize(
            () -> templateService.loadTemplate(
                "com/e1c/g5rt/appengine/ui/entity/designtime/templates/ListForm.yaml.ftl" //$NON-NLS-1$
            )
        );
    }

    @Override
    public UserUiComponentDescriptor generate(final String projectElementType, final QName projectElementName,
        final TargetForm target, final LangAlias alias, final IUIGenerationServices services)
    {
        // The entity name is resolved with the caller's alias, while the model is built and
        // rendered with target.langAlias, and the two can differ.
        final QName entityName = clientEntityService.entityName(projectElementType, projectElementName, alias);
        final ListFormTemplateModel templateModel = prepareTemplateModel(entityName, target, services);
        return template.get().render(templateModel, services, target.langAlias);
    }

    private ListFormTemplateModel prepareTemplateModel(final QName entityName,
                                                    final TargetForm target, final IUIGenerationServices services)
    {
        // Created per form, so name uniqueness is tracked only across this form's columns.
        final UniqueNameGenerator nameGenerator = new UniqueNameGenerator();

        final ListFormTemplateModel result = new ListFormTemplateModel();

        result.id = target.id;
        result.name = target.qNames;
        // The namespace is always taken from the English form of the form's names.
        result.namespace = target.qNames.en().getNamespace();
        result.visibilityScope = target.visibilityScope;
        result.readOnly = target.isReadOnly();
        // Обход, до версии 7.0 тип реквизита формы lang0 для списка должен быть без алиаса, а с версии 7.0 с алиасом
        if (services.yamlModel().cmptMode().lt(G5CompatibilityMode.CMODE_7_0))
        {
            result.listPropertyName = Term.term(LIST.inLang(target.langAlias));
        }
        else
        {
            result.listPropertyName = LIST;
        }
        // Unlike listPropertyName, this field always holds the plain string in the target
        // language.
        result.listPropertyNameCurrLang = LIST.inLang(target.langAlias);

        // Both the short name and the type QNames use the Russian form of ROW_DATA_TYPE_NAME. Only
        // the full name read back below follows target.langAlias.
        result.rowDataTypeName = ROW_DATA_TYPE_NAME.ru();
        final QNames rowDataTypeName = DynamicListRowDataG5ProjectType
            .createTypeQNames(target.qNames, ROW_DATA_TYPE_NAME.ru());
        result.rowDataTypeFullName = rowDataTypeName.getFullName(target.langAlias);

        result.tableName = TABLE;
        result.tableComponentValue = TABLE_COMPONENT_VALUE.inLang(target.langAlias);

        // When the target has no list presentation (null or empty), this falls back to a
        // presentation of the entity's own name. The text is then escaped as a YAML string with
        // aliases disabled.
        result.title =  new YamlStringValueConverter().toEscapedStringWithAliasesDisabled(G5Strings.isNullOrEmpty(target.getListPresnetation())
            ? PresentationUtils.toPresentation(entityName.getName())
            : target.getListPresnetation());

        // A null namespace set gives an empty list, so the model never holds null imports. Each
        // namespace is written in the target language.
        result.imports = Optional.ofNullable(target.getImportedNamespaces())
            .map(
                importedNamespaces -> StreamSupport.stream(importedNamespaces.asSet())
                    .map(importedNamespace -> importedNamespace.inLang(target.langAlias).asString())
                    .toList())
            .orElse(Collections.emptyList());

        result.table = services.formatEntityName(entityName, target);
        result.createCommandName = ListFormConstants.CREATE_PROPERTY_TERM.inLang(target.langAlias);
        result.refreshCommandName = FormConstants.REFRESH_PROPERTY_TERM.inLang(target.langAlias);
        result.createCopyCommandName = ListConstants.CREATECOPY_PROPERTY_TERM.inLang(target.langAlias);
        result.createOnBasisCommandGroupName = CREATE_ON_BASIS_VALUE.inLang(target.langAlias);
        result.rowDataDataName = ROW_DATA_DATA_VALUE.inLang(target.langAlias);

        final RuntimeEntityMetadata entityMd = services.findEntityMetadata(entityName);
        // Columns follow the order of the filtered entity properties. That order also decides the
        // sequence in which names reach the shared nameGenerator.
        result.columns = StreamSupport
            .stream(services.filterEntityProperties(entityMd, target.nsContext, services.layoutProvider()))
            .map(dataChunk -> prepareFieldTemplateModel(dataChunk, target, nameGenerator))
            .collect(Collectors.toList());
        return result;
    }

    /**
     * Builds one column from a property chunk. It takes the data path and presentation in the
     * target language, plus an alias made by removing the dots from the path and passing the
     * result through nameGenerator. The third argument is true whenever that alias differs from
     * the path.
     */
    public static ColumnTemplateModel prepareFieldTemplateModel(
        final IUIGenerationServices.FormDataChunk dataChunk,
        final TargetForm target,
        final UniqueNameGenerator nameGenerator)
    {
        final String dataPath = dataChunk.generatePath(target.langAlias);
        // For a path such as Owner.Name the candidate is OwnerName, so the flag is true when the
        // generator returns that candidate. A dotless path such as Code gives a false flag only if
        // the generator returns Code unchanged.
        final String alias = nameGenerator.getUniqueName(dataPath.replace(".", "")); //$NON-NLS-1$ //$NON-NLS-2$

        return new ColumnTemplateModel(dataPath, dataChunk.generatePresentation(target.langAlias), !alias.equals(dataPath), alias);
    }

}
