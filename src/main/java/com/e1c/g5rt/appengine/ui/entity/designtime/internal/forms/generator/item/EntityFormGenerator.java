/*
 * Builds an entity's form descriptor by filling an EntityFormTemplateModel and rendering it with a
 * template that is loaded once, on first use. generate resolves the entity and object type names,
 * and prepareTemplateModel then fills in the form-level command and group names in the target
 * language. It picks the record or object variant from the base form spec, adds one field model
 * per filtered property and one table model per collection property, and then chooses a width. One
 * UniqueNameGenerator per form is shared by all field and table builders, so item names never
 * repeat within a form.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.item;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplate;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.appengine.ui.entity.designtime.IEntityFormGenerator;
import com.e1c.g5rt.appengine.ui.entity.designtime.TargetForm;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.ColumnTemplateModel;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.UniqueNameGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.WidthInColumnsG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.yaml.conversion.YamlStringValueConverter;
import com.google.common.base.Joiner;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.Iterators;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class EntityFormGenerator implements IEntityFormGenerator<ObjectFormInstance> {

	/**
	 * Each bilingual constant is turned into a single-language name with inLang(target.langAlias),
	 * except FIELDS_GROUP, which goes into the model as a whole Term.
	 */
	private static final Term FIELDS_GROUP = Term.term("FieldsGroup", "ГруппаПолей"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final Term ROOT_GROUP = Term.term("RootGroup", "КорневаяГруппа"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final Term OBJECT = Term.term("Object", "Объект"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final Term RECORD = Term.term("Record", "Запись"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final Term TABLE_PAGE = Term.term("Page", "Страница"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final Term COMPONENTS = Term.term("Components", "Компоненты"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final Term MOVE_ROW_UP = Term.term("MoveRowUp", "ПереместитьСтрокуВверх"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final Term MOVE_ROW_DOWN = Term.term("MoveRowDown", "ПереместитьСтрокуВниз"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final Term REMOVE = Term.term("Remove", "Удалить"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final Term ADD_ROW = Term.term("AddRow", "ДобавитьСтроку"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Memoized so the template resource is read on the first generate call, not in the
	 * constructor, and is reused by later calls.
	 */
	private final Supplier<IAutoUiTemplate<UserUiComponentDescriptor, EntityFormTemplateModel>> template;

	private final IClientEntityService clientEntityService;

	private final IStdFormTypeProvider stdFormTypeProvider;

	@Inject
	@SuppressWarnings("nls")
	public EntityFormGenerator(final IAutoUiTemplateService templateService, final IClientEntityService clientEntityService, IStdFormTypeProvider stdFormTypeProvider) {
		this.clientEntityService = clientEntityService;
		this.stdFormTypeProvider = stdFormTypeProvider;
		this.template = Suppliers.memoize(() -> templateService.loadTemplate("com/e1c/g5rt/appengine/ui/entity/designtime/templates/EntityForm.yaml.ftl"));
	}

	@Override
	public UserUiComponentDescriptor generate(final String projectElementType, final QName projectElementName, final TargetForm target, final LangAlias alias, final IUIGenerationServices services) {
		// Both names are resolved with the caller's alias, while rendering uses target.langAlias,
		// so the two languages may differ.
		QName objectType = clientEntityService.entityTypeName(projectElementType, projectElementName, alias);
		QName entityName = clientEntityService.entityName(projectElementType, projectElementName, alias);
		final EntityFormTemplateModel templateModel = this.prepareTemplateModel(projectElementType, entityName, objectType, target, alias, services);
		return this.template.get().render(templateModel, services, target.langAlias);
	}

	private EntityFormTemplateModel prepareTemplateModel(final String projectElementType, QName entityQName, final QName objectTypeName, final TargetForm target, final LangAlias alias,
			final IUIGenerationServices services) {
		// A new generator per call keeps uniqueness local to one form. Fields are named before
		// tables, so on a clash the table name gets the numeric suffix.
		UniqueNameGenerator nameGenerator = new UniqueNameGenerator();
		final EntityFormTemplateModel result = new EntityFormTemplateModel();
		result.id = target.id;
		result.name = target.qNames;
		result.visibilityScope = target.visibilityScope;
		result.namespace = target.qNames.en().getNamespace();
		result.rootGroupName = ROOT_GROUP.inLang(target.langAlias);
		result.saveAndCloseCommandName = ObjectFormConstants.WRITEANDCLOSE_PROPERTY_TERM.inLang(target.langAlias);
		result.saveCommandName = ObjectFormConstants.WRITE_PROPERTY_TERM.inLang(target.langAlias);
		result.deleteCommandName = ObjectFormConstants.DELETE_PROPERTY_TERM.inLang(target.langAlias);
		result.deletePermanentlyCommandName = ObjectFormConstants.DELETEPERMANENTLY_PROPERTY_TERM.inLang(target.langAlias);
		result.restoreCommandName = ObjectFormConstants.RESTORE_PROPERTY_TERM.inLang(target.langAlias);
		result.refreshCommandName = FormConstants.REFRESH_PROPERTY_TERM.inLang(target.langAlias);
		result.contentGroupName = FIELDS_GROUP;
		result.createCopyCommandName = ObjectFormConstants.CREATECOPY_PROPERTY_TERM.inLang(target.langAlias);
		result.createOnBasisCommandGroupName = ObjectFormConstants.CREATEONBASIS_PROPERTY_TERM.inLang(target.langAlias);
		// Uses the target's object presentation when it is non-empty, and otherwise a presentation
		// derived from the entity's simple name. The text is escaped for YAML with aliases
		// disabled.
		result.title = new YamlStringValueConverter().toEscapedStringWithAliasesDisabled(G5Strings.isNullOrEmpty(target.getObjectPresnetation()) ? PresentationUtils.toPresentation(entityQName.getName())
		                                                                                                                                   : target.getObjectPresnetation());
		// A null set of imported namespaces yields an empty import list, not null.
		result.imports = Optional.ofNullable(target.getImportedNamespaces())
		    .map(importedNamespaces -> StreamSupport.stream(importedNamespaces.asSet())
		        .map(importedNamespace -> importedNamespace.inLang(target.langAlias).asString())
		        .toList())
		    .orElse(Collections.emptyList());
		result.entityType = objectTypeName.getFullName();
		G5TypeSpec baseFormSpec = clientEntityService.baseEntityFormTypeSpec(projectElementType);
		// The record base is tested first, so a spec that has both bases is treated as a record
		// form with no deletion mark. A spec with neither base stops generation with an exception.
		if (baseFormSpec.hasBaseWithSpec(stdFormTypeProvider.stdRecordFormType())) {
			result.object = RECORD.inLang(target.langAlias);
			result.useDeletionMark = false;
		} else if (baseFormSpec.hasBaseWithSpec(stdFormTypeProvider.stdObjectFormType())) {
			result.object = OBJECT.inLang(target.langAlias);
			result.useDeletionMark = true;
		} else {
			throw new IllegalStateException("Illegal base spec for entity form: " + baseFormSpec.getSignature(alias)); //$NON-NLS-1$
		}
		// This name is rendered in the caller's alias language, not the target form language.
		result.baseFormTypeName = baseFormSpec.getQNames().inLang(alias).getFullName();
		RuntimeEntityMetadata entityMd = services.findEntityMetadata(entityQName);
		result.fields = StreamSupport.stream(services.filterEntityProperties(entityMd, target.nsContext, services.layoutProvider()))
		                   .map(dataChunk -> prepareFieldTemplateModel(dataChunk, target, services, nameGenerator))
		                   .collect(Collectors.toList());
		// The cast assumes the type provider returns an IEntityType for the object type name; any
		// other type fails here with a ClassCastException.
		IEntityType entityType = (IEntityType) services.typeProvider()
		                             .getByQName(objectTypeName);
		result.tables = StreamSupport.stream(services.filterEntityCollectionProperties(entityMd, entityType, target.nsContext, services.layoutProvider()))
		                    .map(tableData -> prepareTableTemplateModel(tableData, target, services, nameGenerator))
		                    .collect(Collectors.toList());
		result.hasContent = !result.fields.isEmpty() || !result.tables.isEmpty();
		// A single table is placed without pages; pages appear only from two tables upward.
		result.hasPages = result.tables.size() > 1;
		result.components = COMPONENTS.inLang(target.langAlias);
		result.moveRowUp = MOVE_ROW_UP.inLang(target.langAlias);
		result.moveRowDown = MOVE_ROW_DOWN.inLang(target.langAlias);
		result.remove = REMOVE.inLang(target.langAlias);
		result.addRow = ADD_ROW.inLang(target.langAlias);

		WidthInColumnsG5Enum widthInColumns;
		// Any table forces the widest layout. Otherwise the width grows with the field count: 0 to
		// 4 fields gives SINGLE, 6 gives DOUBLE, and 9 gives TRIPLE.
		if (!result.tables.isEmpty()) {
			widthInColumns = WidthInColumnsG5Enum.QUADRUPLE;
		} else if (result.fields.size() <= 4) {
			widthInColumns = WidthInColumnsG5Enum.SINGLE;
		} else if (result.fields.size() <= 8) {
			widthInColumns = WidthInColumnsG5Enum.DOUBLE;
		} else {
			widthInColumns = WidthInColumnsG5Enum.TRIPLE;
		}
		result.widthInColumns = widthInColumns.getNameTerm()
		    .inLang(target.langAlias);

		return result;
	}

	/**
	 * Builds one field item, taking its name from the data path with the dots removed, so
	 * "Owner.Name" becomes "OwnerName" before it is made unique. When the English and Russian
	 * paths are equal, only one name is registered. Otherwise each language's name is reserved
	 * separately in the shared generator.
	 */
	public static EntityFormTemplateModel.FieldTemplateModel prepareFieldTemplateModel(final IUIGenerationServices.FormDataChunk dataChunk, final TargetForm target, final IUIGenerationServices services,
	                                                                                   UniqueNameGenerator nameGenerator) {
		final EntityFormTemplateModel.FieldTemplateModel result = new EntityFormTemplateModel.FieldTemplateModel();
		String dataPathEn = dataChunk.generatePath(LangAlias.English);
		String dataPathRu = dataChunk.generatePath(LangAlias.Russian);

		if (dataPathRu.equals(dataPathEn)) {
			result.name = Term.term(nameGenerator.getUniqueName(dataPathEn.replace(".", ""))); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			result.name = Term.term(nameGenerator.getUniqueName(dataPathEn.replace(".", "")), nameGenerator.getUniqueName(dataPathRu.replace(".",""))); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Any target language other than English gets the Russian path.
		result.value = (target.langAlias == LangAlias.English) ? dataPathEn : dataPathRu;
		result.readonly = dataChunk.getReadonly();
		result.useCheckbox = false;
		G5TypeSet types = dataChunk.getTypeSet();
		// A type set that holds only the boolean type becomes a checkbox and gets no type lists;
		// in that case typeCastNeeded keeps its default.
		if (types.size() == 1 && types.getSingleType() == BooleanG5Type.INSTANCE) {
			result.useCheckbox = true;
		} else {
			// Types that are unavailable or not visible in the target's namespace context are
			// dropped, and typeCastNeeded is set so the template knows the value may hold such
			// types.
			result.typeCastNeeded = StreamSupport.stream(types)
			                            .anyMatch(type -> !availableInSubsystemType(type, target));
			if (result.typeCastNeeded) {
				types = G5TypeSet.typeSet(StreamSupport.stream(types)
				                              .filter(type -> availableInSubsystemType(type, target))
				                              .collect(Collectors.toSet()));
			}
			// With a default value, only types is filled. Without one, allowedTypes lists the
			// filtered types, and types is built from typeSetUndef of them, so the two lists can
			// differ.
			boolean hasDefaultValue = types.getDefaultValue() != null;
			if (hasDefaultValue) {
				result.types = StreamSupport.stream(types)
				                   .map(type -> services.formatTypeName(type, target))
				                   .collect(Collectors.toList());
			} else {
				result.allowedTypes = StreamSupport.stream(types)
				                          .map(type -> services.formatTypeName(type, target))
				                          .collect(Collectors.toList());
				result.types = StreamSupport.stream(G5TypeSet.typeSetUndef(types))
				                   .map(type -> services.formatTypeName(type, target))
				                   .collect(Collectors.toList());
			}
		}
		result.useEdit = true;
		return result;
	}

	/**
	 * A type counts only when its spec has some availability other than None and is also visible.
	 */
	private static boolean availableInSubsystemType(final IG5Type type, final TargetForm target) {
		return target.nsContext.getAvailability(type.getSpec()) != INamespaceContext.NsAvailability.None && target.nsContext.isVisible(type.getSpec());
	}

	private static EntityFormTemplateModel.TableTemplateModel prepareTableTemplateModel(final IUIGenerationServices.FormTableData tableData, final TargetForm target, final IUIGenerationServices services,
	                                                                                    UniqueNameGenerator nameGenerator) {
		// Each column takes its path and presentation in the target language, with no alias
		// translation and an empty alias.
		final List<ColumnTemplateModel> columns = StreamSupport.stream(tableData.getColumns())
		                      .map(data -> new ColumnTemplateModel(data.generatePath(target.langAlias), data.generatePresentation(target.langAlias), false, ""))
		                      .toList();
		// Row type names are joined with '|'; for example, row types formatted as "A" and "B" give
		// "A|B".
		final String rowTypeName = Joiner.on('|')
		    .join(Iterators.transform(tableData.getRowType()
		        .iterator(), type -> services.formatTypeName(type, target)));
		Term name = tableData.getNameTerm();
		// The item name is made unique, but the title is derived from the original name. The page
		// name is "Page"/"Страница" plus the table name, for example "PageGoods", and is made
		// unique as well.
		Term uniqueName = nameGenerator.getUniqueName(name);
		return new EntityFormTemplateModel.TableTemplateModel(uniqueName, uniqueName.inLang(target.langAlias), PresentationUtils.toPresentation(name.inLang(target.langAlias)),
		    nameGenerator.getUniqueName(Term.term(TABLE_PAGE.en() + name.en(), TABLE_PAGE.ru() + name.ru())), rowTypeName, columns);
	}
}
