/*
 * Checks the query parts of a view at design time and reports every problem through the services'
 * diagnostics reporter. The parts are the main table, the joined tables and their arguments, the
 * dynamic list parameters, the fields, the collection fields, the filter items and the sorting
 * items. The main validate method runs in a fixed order. Tables are collected and resolved to
 * views, then the from-list is checked, then an ExpressionValidator is built over the resolved
 * tables, and only then are parameters, arguments, fields, filters and order items checked. Table
 * and Field carry the container and feature where each diagnostic is placed. resolveFields and
 * createFieldsValueRtMetadata reuse the same table and field collection to work out field types
 * and aliases.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.LazyG5TypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.types.ITypeRegistry;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.datalayer.views.IViewWithParameters;
import com.e1c.g5.datalayer.views.ViewParameterDeclaration;
import com.e1c.g5.datalayer.views.impl.ObjectTableView;
import com.e1c.g5.datalayer.views.impl.VirtualReferenceView;
import com.e1c.g5.treesql.ast.IQueryNode;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.astprocessing.IQueryNodeIterator;
import com.e1c.g5.treesql.astprocessing.QueryNodeIteratorKt;
import com.e1c.g5.treesql.cursor.FieldPathsResolveResult;
import com.e1c.g5.treesql.cursor.G5FieldPathsResolver;
import com.e1c.g5.treesql.cursor.ValidationResult;
import com.e1c.g5.treesql.parser.TreeSqlParserFactory;
import com.e1c.g5.treesql.parser.api.ITreeSqlParserFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.IReferenceIndexMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableIndexMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.DataBindingValueImpl;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IDataBindingValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IDataProviderForRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.ProduceTimeTypeRegistry;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.designtime.resolvers.ProduceTimeResolvers;
import com.e1c.g5rt.appengine.core.ui.designtime.resolvers.TableProduceTimeResolver;
import com.e1c.g5rt.appengine.core.ui.shared.common.AliasCreationHelper;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentExpressionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.validation.FilterItemValidator;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTableInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTablePackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.NameValidatorBase.ErrorInfoConsumer;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.TriConsumer;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import static com.e1c.g5rt.utils.common.G5Strings.isNotNullOrEmpty;
import static com.e1c.g5rt.utils.common.G5Strings.isNullOrEmpty;
import static com.e1c.g5rt.utils.common.G5Strings.nullToEmptyString;
import static com.google.common.collect.Iterables.getOnlyElement;
import static org.threeten.bp.DayOfWeek.MONDAY;
import static org.threeten.bp.ZoneOffset.UTC;

/**
 * Contains logic for validating query parts in views that put together the model elements from different substructures.
 * &nbsp;
 * Information about the original table, fields, their aliases, dynamic list parameters and filter items is generalized
 * into a single model.
 */
@SuppressWarnings("deprecation")
public final class QueryPartsValidator extends ComponentValidatorBase {

	/**
	 * Private constructor: all methods of this class are static, so it is used only through them.
	 */
	private QueryPartsValidator() {
		// No instances.
	}

	//region **************** Validation for individual tables in views ****************

	// region validate

	@SuppressWarnings("squid:S00107" /* too many arguments */)
	public static ResolvedTableNames validate(
			EObject container,
			String mainTableName,
			String mainTableAlias,
			EObject mainTableContainer,
			EStructuralFeature mainTableAliasFeature,
			FilterItemGroupInstance filter,
			ArrayModel joinedTables,
			ProduceTimeServicesInSubsystem services,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IResolvedPropertyValues resolvedValues) {

		// Wraps the six core inputs into a ValidationParams and leaves every optional builder
		// value null. Through this path no fields, dynamic list parameters, table arguments or
		// order items are checked, and diagnostics for the main table name have no feature set.
		ValidationParams params = ValidationParams.Builder.create(
				mainTableName,
				mainTableAlias,
				mainTableContainer,
				mainTableAliasFeature,
				filter,
				joinedTables)
				.build();

		return validate(container, params, services, environments, dataBindingsPolicy, resolvedValues);
	}

	/**
	 * Runs the whole validation pipeline and returns the resolved full names of the main and
	 * joined tables. Later stages depend on earlier ones. The ExpressionValidator needs resolved
	 * table names and views. The argument and field checks need the collected parameter names.
	 * Order items are checked only when every field passed, because their lookup map needs aliases
	 * that are non-empty and unique.
	 */
	public static ResolvedTableNames validate(
			EObject container,
			ValidationParams params,
			ProduceTimeServicesInSubsystem services,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IResolvedPropertyValues resolvedValues) {

		// The names are filled in only at the very end, so every early return below hands back an
		// empty result and callers must treat a missing name as not resolved.
		ResolvedTableNames resolvedTableNames = new ResolvedTableNames();

		// The table resolver is built from the services' namespace and from the project element
		// found for the container. Its namespace context is reused below for the from-list check.
		TableProduceTimeResolver tableResolver = ProduceTimeResolvers
				.of(services.getNamespace(), ProjectModelUtils.getProjectElement(container), services).tableResolver();
		Collection<Table> tables = collectTables(
				params.mainTableName(),
				params.mainTableAlias(),
				params.mainTableContainer(),
				params.mainTableNameFeature(),
				params.mainTableAliasFeature(),
				params.argumentsModel(),
				params.joinedTables());
		// A null result means that at least one table failed to resolve, had bad arguments or an
		// invalid alias, or that two tables share an alias. Those problems are already reported.
		Collection<Table> validTables = validateTables(tables, services, tableResolver);
		if (validTables == null) {
			// Unable to proceed.
			return resolvedTableNames;
		}

		// The main table is found by comparing the raw name string. When the main table name was
		// empty it was never collected, and this check is skipped.
		Optional<Table> mainTable = validTables.stream().filter(t -> t.name.equals(params.mainTableName())).findFirst();
		// A view passes only if it is a reference view or has exactly one key field. Otherwise a
		// diagnostic naming the view's default full name is attached to the main table container,
		// and validation still goes on.
		if (mainTable.isPresent() && !isViewSuitableForDynamicList(mainTable.get().view)) {
			services.diagnosticsReporter().addDiagnostics(
					params.mainTableContainer(),
					IMessageList.Messages.dynamic_list_key_fields_not_specified(mainTable.get().view.getQNames().getFullNameInDefault()));
		}

		// The from-list is checked by G5FieldPathsResolver, using each view's English name and its
		// explicit or derived alias. Every error entry becomes a diagnostic on the view container
		// rather than on a single table, and validation stops before any expression is parsed.
		ValidationResult validationResult = isFromListValid(tables, tableResolver.namespaceContext(), services);
		if (validationResult instanceof ValidationResult.Error) {
			ValidationResult.Error validationFailre = (ValidationResult.Error)validationResult;
			validationFailre.errors.forEach(
					(entry) -> services.diagnosticsReporter().addDiagnostics(
							container,
							entry.getMessage()));

			return resolvedTableNames;
		}

		// Built over validTables, so every expression below is parsed against the same from-list
		// of resolved names and aliases.
		ExpressionValidator expressionValidator = createExpressionValidator(params.mainTableContainer(), services, validTables);

		// Holds only literal parameter names. A parameter whose name comes from a data binding is
		// skipped and is not added, so an expression that uses it is later reported as referring
		// to an unknown parameter.
		HashSet<String> parametersNames = validateDynamicListParameters(params.dynamicListParametersArray(), services, params.parameterNameFeature());
		// Checks literal argument values, and checks that argument expressions refer only to names
		// in parametersNames.
		validateAllTablesArguments(tables, parametersNames, services, expressionValidator);

		// One fields array holds both kinds of field. An item is an ordinary field if its EClass
		// declares the field expression feature, and a collection field if it declares the
		// collection expression feature.
		Collection<Field> fields = collectFields(
				params.fieldsModel(),
				params.fieldExpressionFeature(),
				params.fieldAliasFeature(),
				field -> isFieldHasFeature(field, params.fieldExpressionFeature()));
		Collection<Field> collectionFields = collectFields(
				params.fieldsModel(),
				params.collectionFieldExpressionFeature(),
				params.collectionFieldAliasFeature(),
				field -> isFieldHasFeature(field, params.collectionFieldExpressionFeature()));

		// The first ordinary field whose expression resolves as a collection field is reported,
		// and validation stops there. Filters, the other fields and the order items are then left
		// unchecked. The error consumer ignores messages because only a successful match matters
		// here.
		for (Iterator<Field> fieldsItr = fields.iterator(); fieldsItr.hasNext(); ) {
			Field currentField = fieldsItr.next();
			if (expressionValidator.validateCollectionField(currentField.expression, validTables, err -> {})) {
				services.diagnosticsReporter().addDiagnostics(
						currentField.container,
						IMessageList.Messages.field_expression_references_collection(currentField.getAlias()));

				return resolvedTableNames;
			}
		}

		// Filter items are checked whatever the field results are. They use the tables and the
		// ExpressionValidator but not the field aliases.
		validateFilterItems(
				params.filter(),
				params.joinedTables(),
				validTables,
				services,
				tableResolver,
				expressionValidator,
				environments,
				dataBindingsPolicy);

		boolean isAllFieldsValid = validateFields(fields, collectionFields, validTables, parametersNames, services, expressionValidator);

		if (isAllFieldsValid) {
			validateOrderItems(params.orderItems, fields, services, expressionValidator);
		}

		// The entry without a joinedTable is the main table, which collectTables adds first and at
		// most once. Joined tables are keyed by their model instance so that
		// createJoinedValueRtMetadata can look up their names.
		for (Table table : tables) {
			if (table.joinedTable == null) {
				resolvedTableNames.setMainTableName(table.fullName);
			} else {
				resolvedTableNames.setResolvedJoinedTableName(table.joinedTable, table.fullName);
			}
		}

		return resolvedTableNames;
	}

	/**
	 * Produces runtime metadata for a filter group, with the filter item group type as the
	 * expected type set. All of the work is done by services.produceValueMetadata.
	 */
	public static IValueRtMetadata createFilterRtMetadata(
			FilterItemGroupInstance filter,
			EObject container,
			EStructuralFeature feature,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			ProduceTimeServicesInSubsystem services) {
		return services.produceValueMetadata(
				filter,
				container,
				feature,
				FilterItemGroupG5Type.INSTANCE.asTypeSet(),
				environments,
				dataBindingsPolicy);
	}

	/**
	 * Builds list-typed collection metadata holding one structure per joined table whose name
	 * validate resolved. Tables without a resolved name are dropped without a diagnostic. Each
	 * structure holds the resolved table name as a scalar. When present, it also holds the
	 * produced metadata for the alias, the filter and the arguments.
	 */
	public static IValueRtMetadata createJoinedValueRtMetadata(
			ArrayModel joinedTables,
			ResolvedTableNames resolvedTableNames,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			ProduceTimeServicesInSubsystem services) {
		List<IValueRtMetadata> joinedTablesValueRtMetadata = new ArrayList<>();

		joinedTables.getItems().stream()
				.filter(t -> isNotNullOrEmpty(resolvedTableNames.getResolvedJoinedTableName((JoinedTableInstance) t)))
				.forEach(t -> {
					StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
							.setType(JoinedTableG5Type.INSTANCE);

					JoinedTableInstance joinedTableInstance = (JoinedTableInstance)t;
					final String joinedTableResolvedName = resolvedTableNames.getResolvedJoinedTableName(joinedTableInstance);
					builder.setFieldValue(JoinedTableConstants.TABLE_PROPERTY_TERM, ScalarValueRtMetadata.of(joinedTableResolvedName));

					if (joinedTableInstance.getAlias() != null) {
						builder.setFieldValue(
								JoinedTableConstants.ALIAS_PROPERTY_TERM,
								services.produceValueMetadata(
										joinedTableInstance.getAlias(),
										joinedTableInstance,
										JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__ALIAS,
										StringG5Type.typeSet(),
										environments,
										dataBindingsPolicy));
					}

					// A joined table without a filter still gets its entry, but it is also
					// reported with the empty-condition message.
					if (joinedTableInstance.getFilter() != null) {
						IValueRtMetadata filterMd = services.produceValueMetadata(
								joinedTableInstance.getFilter(),
								joinedTableInstance,
								JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__FILTER,
								FilterItemGroupG5Type.INSTANCE.asTypeSet(),
								environments,
								dataBindingsPolicy);
						builder.setFieldValue(JoinedTableConstants.FILTER_PROPERTY_TERM, filterMd);
					} else {
						services.diagnosticsReporter()
								.addDiagnostics(
										joinedTableInstance,
										IMessageList.Messages.joined_table_empty_condition(joinedTableResolvedName));
					}

					// Arguments may be plain table arguments or expression arguments, so the
					// expected element type of the array is the union of the two types. A null
					// metadata result leaves the arguments property unset.
					if (joinedTableInstance.getArguments() != null) {
						IValueRtMetadata parametersMd = services.produceValueMetadata(
								joinedTableInstance.getArguments(),
								joinedTableInstance,
								JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__ARGUMENTS,
								ArrayG5Type.INSTANCE
										.specialize(
												G5TypeSet.typeSet(
														TableArgumentG5Type.INSTANCE,
														TableArgumentExpressionG5Type.INSTANCE))
										.asTypeSet(),
								environments,
								dataBindingsPolicy);
						if (parametersMd != null) {
							builder.setFieldValue(JoinedTableConstants.ARGUMENTS_PROPERTY_TERM, parametersMd);
						}
					}

					joinedTablesValueRtMetadata.add(builder.build());
				});

		return CollectionValueRtMetadata.builder()
				.setType(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(JoinedTableG5Type.INSTANCE)))
				.setSemantic(CollectionValueRtMetadata.Semantic.LIST)
				.addItems(joinedTablesValueRtMetadata)
				.build();
	}

	/**
	 * Finds the table entity name for an object reference type by reading the reference index
	 * metadata at a child of the reference index root path. A missing index entry throws
	 * IllegalStateException instead of returning null. The English form of the entity name is
	 * returned.
	 */
	@Nullable
	public static QName getTableNameByReferenceType(
			G5ObjectReferenceProjectType referenceType,
			ProduceTimeServicesInSubsystem services) {
		RtMetadataPath path = IReferenceIndexMetadata.REF_IX_ROOT_PATH.createChildPath(referenceType);
		IReferenceIndexMetadata referenceIndexMetadata = services.dataProvider().getRtMetadata(path, IReferenceIndexMetadata.class);
		if (referenceIndexMetadata == null) {
			throw new IllegalStateException(String.format(
					"Not find IReferenceIndexMetadata for reference object type \"%s\"",
					referenceType.getQNames().en().getFullName()));
		}
		return referenceIndexMetadata.entityName().en();
	}

	//endregion

	//region Collect

	private static List<Field> collectFields(
			ArrayModel fields,
			EStructuralFeature fieldExpressionFeature,
			EStructuralFeature fieldAliasFeature,
			Predicate<? super EObject> filterPredicate) {
		// A null fields model gives an empty list, so callers can loop without checking for null.
		// Each kept item is wrapped in a Field that reads its expression and alias through the two
		// given features.
		if (fields == null) {
			return Collections.emptyList();
		}

		return fields.getItems().stream()
				.filter(filterPredicate)
				.map(t -> new Field(t, fieldExpressionFeature, fieldAliasFeature))
				.collect(Collectors.toList());
	}

	/**
	 * True when the item's EClass, inherited features included, declares the feature. This tells
	 * ordinary fields apart from collection fields in the same array.
	 */
	private static boolean isFieldHasFeature(EObject field, EStructuralFeature fieldExpressionFeature) {
		return field.eClass().getEAllStructuralFeatures().contains(fieldExpressionFeature);
	}

	private static List<Table> collectTables(
			String mainTableName,
			String mainTableAlias,
			EObject mainTableContainer,
			EStructuralFeature mainTableNameFeature,
			EStructuralFeature mainTableAliasFeature,
			DataBinding<ArrayModel> mainTableArguments,
			ArrayModel joinedTables) {
		// The main table is added first, and only when its name is non-empty. Every joined table
		// is added even when its name is empty or comes from a data binding. The order matters
		// because validate takes the entry without joinedTable as the main table.
		List<Table> tables = new ArrayList<>();
		if (isNotNullOrEmpty(mainTableName)) {
			tables.add(new Table(
					mainTableName,
					mainTableAlias,
					mainTableContainer,
					mainTableNameFeature,
					mainTableAliasFeature,
					mainTableArguments));
		}

		if (joinedTables != null) {
			joinedTables.getItems().forEach(t -> tables.add(new Table((JoinedTableInstance) t)));
		}
		return tables;
	}

	//endregion

	//region Validate tables

	/**
	 * Validates tables.
	 *
	 * @param tables
	 *            - collected tables
	 * @param services
	 *            - design time services
	 * @return collected tables if all of them are correct or <tt>null</tt> if at least one table is incorrect
	 */
	private static Collection<Table> validateTables(
			Collection<Table> tables,
			ProduceTimeServicesInSubsystem services,
			TableProduceTimeResolver tableResolver) {
		// Every table is validated with no short-circuit, so diagnostics are reported for all of
		// them. BooleanAndAccumulator combines the results with AND.
		boolean valid = tables.stream()
				.map(t -> validateTable(t, tableResolver, services))
				.collect(
						BooleanAndAccumulator::new,
						BooleanAndAccumulator::accumulate,
						(t1, t2) -> t1.accumulate(t2.state()))
				.state();

		// Only tables that resolved to a non-empty full name take part in the duplicate check and
		// in the returned list.
		Collection<Table> validTables = tables.stream()
				.filter(t -> isNotNullOrEmpty(t.fullName))
				.collect(Collectors.toList());

		// Checks whether all tables have different name and alias.
		Map<String, List<Table>> duplicateTables = tables.stream()
				.filter(t -> isNotNullOrEmpty(t.fullName))
				.collect(Collectors.groupingBy(Table::getAlias, Collectors.toList()));

		// Remove tables that was only met one time.
		duplicateTables = duplicateTables.entrySet().stream()
				.filter(t -> t.getValue().size() > 1)
				.collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

		// Any alias shared by more than one table makes the whole result invalid. Aliases are
		// compared through getAlias, so a table without an explicit alias takes part with the
		// alias derived from its table name.
		valid &= (duplicateTables.size() == 0);
		// Every member of a duplicate group is reported. The diagnostic goes on the alias feature
		// when an explicit alias exists, and otherwise on the table name feature, because a
		// derived alias has no place of its own in the model.
		duplicateTables.entrySet().stream()
				.flatMap(t -> t.getValue().stream())
				.forEach(t -> services.diagnosticsReporter().addDiagnostics(
						t.container,
						t.alias.isEmpty() ? t.tableFeature : t.aliasFeature,
						IMessageList.Messages.table_duplicate__0(t.getAlias())));

		if (!valid) {
			return null;
		}

		return validTables;
	}

	/**
	 * Validates single table.
	 *
	 * @param table
	 *            - table to validate
	 * @param services
	 *            - design time services
	 * @return true if table has correct name and alias otherwise - false.
	 */
	private static boolean validateTable(
			Table table,
			TableProduceTimeResolver tableResolver,
			ProduceTimeServicesInSubsystem services) {
		// The name is resolved through the table resolver. On success the table gets its full name
		// in the current language and its named view, and that view must exist. A view with
		// parameters gets the argument check, and any other view must have no literal arguments.
		// An extra argument is reported with an expected count of zero. An unresolved name only
		// marks the table invalid here. An explicit alias must pass the name validator.
		boolean valid = true;

		ITableIndexMetadata ix = tableResolver.resolveMd(table.name, table.container, table.tableFeature);
		if (ix != null) {
			table.fullName = ix.tableName().getFullName(services.langAlias());
			INamedView view = services.viewProvider().findNamedView(ix);
			// Guava's checkNotNull throws NullPointerException with this message, so a resolved
			// index without a view is an exception and not a user diagnostic.
			Preconditions.checkNotNull(view, "Couldn't find view by ix " + ix.tableName());
			table.view = view;
			if (table.view instanceof IViewWithParameters) {
				valid = validateTableArguments((IViewWithParameters) table.view, table, services);
			}
			else if ((table.arguments != null)
					&& !table.arguments.isBinding()
					&& (table.arguments.getValue().getItems().size() > 0)) {
				services.diagnosticsReporter().addDiagnostics(
						table.arguments != null ? table.arguments : table.tableFeature,
						IMessageList.Messages.virtual_table_invalid_params_count("0", String.valueOf(table.arguments.getValue().getItems().size())));
				valid = false;
			}
		} else {
			valid = false;
		}

		if (isNotNullOrEmpty(table.alias)) {
			// The name validator's own messages are ignored, and a single invalid-alias diagnostic
			// is reported instead.
			if (!NameValidator.getInstance().validateName(table.alias, t -> {})) {
				services.diagnosticsReporter()
						.addDiagnostics(table.container, table.aliasFeature, IMessageList.Messages.invalid_alias(table.alias));
				valid = false;
			}
		}

		return valid;
	}

	//endregion

	//region Validate table arguments

	/**
	 * Validate virtual table arguments.
	 *
	 * @param view
	 *            - table with arguments
	 * @param table
	 *            - tables
	 * @param services
	 *            - design time services
	 * @return <tt>true</tt> if the arguments is resolved without errors, otherwise <tt>false</tt>.
	 */
	private static boolean validateTableArguments(
			IViewWithParameters view,
			Table table,
			ProduceTimeServicesInSubsystem services) {
		// Checks the number of arguments, the order of named and positional arguments, and that
		// every parameter is covered. A bound argument list cannot be inspected and is accepted.
		// The first problem is reported and ends the check. Example: the declared parameters are
		// A, B and C, and only C has a default. Then [x, B=y] marks A by position and B by name,
		// so it passes. [B=y, x] fails because an unnamed argument follows a named one. [x] fails
		// because B is missing.
		if ((table.arguments != null) && table.arguments.isBinding()) {
			return true;
		}
		List<ViewParameterDeclaration> viewParams = view.getParameters();
		// A missing argument list counts as zero arguments, so only parameters with no default
		// value can fail.
		List<EObject> actualParams = (table.arguments != null) ? table.arguments.getValue().getItems() : Collections.emptyList();
		// One flag per declared parameter. It is set when a positional or a named argument
		// supplies that parameter.
		boolean[] isViewArgUsed = new boolean[viewParams.size()];

		// Arguments count check.
		if (actualParams.size() > viewParams.size()) {
			// More arguments than declared parameters is reported with both counts and ends the
			// check. For example, two declared and three given.
			services.diagnosticsReporter().addDiagnostics(
					table.arguments != null ? table.arguments : table.tableFeature,
					IMessageList.Messages.virtual_table_invalid_params_count(String.valueOf(viewParams.size()), String.valueOf(actualParams.size())));
			return false;
		}

		// Arguments validation.
		boolean namedArgsStarted = false;
		// Items may be plain arguments, expression arguments or data binding values. A data
		// binding value leaves name null, so it counts as a positional argument.
		for (int i = 0; i < actualParams.size(); i++) {

			DataBinding<String> name = null;
			EObject arg = actualParams.get(i);
			if (arg instanceof TableArgumentInstance) {
				name = ((TableArgumentInstance)arg).getName();
			} else if (arg instanceof TableArgumentExpressionInstance) {
				name = ((TableArgumentExpressionInstance)arg).getName();
			} else if (!(arg instanceof DataBindingValue)) {
				services.diagnosticsReporter().addDiagnostics(
						table.arguments != null ? table.arguments : table.tableFeature,
						IMessageList.Messages.dynamic_list_table_argument_wrong_type_specified(table.getName()));
				return false;
			}

			if (name != null) {
				namedArgsStarted = true;
				String nameValue = name.getValue();
				// A named argument whose name value is null is neither matched nor counted as
				// positional, and it marks no parameter as used.
				if (nameValue != null) {

					// Find view param by argument name.
					int index = -1;
					// The scan does not stop at the first match. If several declarations match the
					// name, the last index wins. Matching uses hasValue on the declaration's name
					// term.
					for (int j = 0; j < viewParams.size(); j++) {
						if (viewParams.get(j).getName().hasValue(nameValue)) {
							index = j;
						}
					}

					if (index != -1) {
						isViewArgUsed[index] = true;
					} else {
						// The unknown name is reported on the argument item itself and ends the
						// check.
						services.diagnosticsReporter().addDiagnostics(
								actualParams.get(i),
								IMessageList.Messages.unknown_table_argument(nameValue));
						return false;
					}
				}
			} else {
				if (namedArgsStarted) {
					services.diagnosticsReporter().addDiagnostics(
							actualParams.get(i),
							IMessageList.Messages.unnamed_argument_after_named());
					return false;
				}

				// A positional argument covers the declared parameter at the same index. The count
				// check above keeps i inside the flag array.
				isViewArgUsed[i] = true;
			}
		}

		// Check that all required params are defined.
		for (int i = 0; i < viewParams.size(); i++) {
			// Each declaration is cast to ViewParameterDeclaration.Value so that its default value
			// computer can be read. A parameter that has no argument and no default is reported
			// under its name in the current language.
			if (!isViewArgUsed[i]
					&& ((ViewParameterDeclaration.Value)viewParams.get(i)).getDefaultValueComputer() == null) {
				services.diagnosticsReporter().addDiagnostics(
						table.container,
						IMessageList.Messages.virtual_table_param_not_specified(
								viewParams.get(i).getName().inLang(services.langAlias()),
								table.getName()));
				return false;
			}
		}

		return true;
	}

	/**
	 * Runs the content check for every table without a short-circuit and combines the results with
	 * AND.
	 */
	private static boolean validateAllTablesArguments(
			Collection<Table> tables,
			HashSet<String> parametersNames,
			ProduceTimeServicesInSubsystem services,
			ExpressionValidator expressionValidator) {
		return tables.stream()
				.map(t -> validateTableArguments(t, parametersNames, services, expressionValidator))
				.collect(
						BooleanAndAccumulator::new,
						BooleanAndAccumulator::accumulate,
						(t1, t2) -> t1.accumulate(t2.state()))
				.state();
	}

	/**
	 * Returns binding value if extension have a value.
	 *
	 * @param <T>
	 *            - type of binding value
	 * @param db
	 *            - DataBinding value
	 * @return value if it is exists or null otherwise.
	 */
	@Nullable
	protected static <T> T getDataBindingValue(DataBinding<T> db) {
		// Returns the literal value of a binding that is not bound. A null binding and a bound one
		// both give null, so a caller cannot tell absent from bound through this helper.
		if (db != null && !db.isBinding()) {
			return db.getValue();
		}
		return null;
	}

	private static boolean validateTableArguments(
			Table table,
			HashSet<String> parametersNames,
			ProduceTimeServicesInSubsystem services,
			ExpressionValidator expressionValidator) {
		// Checks what the arguments contain rather than their shape. A plain argument must have a
		// value. An expression argument must be present, must parse, and may refer only to
		// declared dynamic list parameters. A bound argument list is skipped. A missing plain
		// value is reported but leaves the result unchanged. An expression that fails to parse, or
		// that uses an unknown parameter, sets the result to false.
		boolean result = true;

		if ((table.arguments != null) && table.arguments.isBinding()) {
			return true;
		}

		// With no arguments the loop does not run and the result stays true.
		List<EObject> actualParams = (table.arguments != null) ? table.arguments.getValue().getItems() : Collections.emptyList();

		for (int i = 0; i < actualParams.size(); i++) {
			EObject arg = actualParams.get(i);

			if (arg instanceof TableArgumentInstance) {
				TableArgumentInstance argument = (TableArgumentInstance)arg;
				if (argument.getValue() == null) {
					// Reported on the argument's value feature, naming the table.
					services.diagnosticsReporter().addDiagnostics(
							arg,
							TableArgumentPackage.Literals.TABLE_ARGUMENT_INSTANCE__VALUE,
							IMessageList.Messages.dynamic_list_table_argument_value_not_specified(table.getName()));
				}
			}
			else {
			DataBinding<String> dbExpression = null;

			if (arg instanceof TableArgumentExpressionInstance) {
				dbExpression = ((TableArgumentExpressionInstance)arg).getExpression();
				// No second "not specified" message is added when XCoreYamlErrorFeatures already
				// lists the expression feature for this argument.
				if (dbExpression == null
						&& !XCoreYamlErrorFeatures.contains(
								arg,
								TableArgumentExpressionPackage.Literals.TABLE_ARGUMENT_EXPRESSION_INSTANCE__EXPRESSION)) {
					services.diagnosticsReporter().addDiagnostics(
							arg,
							IMessageList.Messages.dynamic_list_table_argument_not_specified(table.getName()));
				}
			}

			// An item of neither argument type, such as a data binding value, leaves dbExpression
			// null and is not parsed.
			String expressionValue = dbExpression != null ? dbExpression.getValue() : null;
			if (expressionValue != null) {
				com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult validationResult = expressionValidator.validate(
						expressionValue,
						arg,
						TableArgumentExpressionPackage.Literals.TABLE_ARGUMENT_EXPRESSION_INSTANCE__EXPRESSION);

				// The ExpressionValidator has already reported the parse error on the expression
				// feature, so only the result flag changes here.
				if (!(validationResult instanceof com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Success)) {
					result = false;
					continue;
				}

				com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Success success =
						(com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Success)validationResult;
				IExpression parsedExpression = success.getExpression();

				// Walks the nodes of the parsed expression, and only parameter references matter
				// here.
				IQueryNodeIterator iterator = QueryNodeIteratorKt.nodeIterator(parsedExpression, false, false, true, null, null);

				while (iterator.hasNext()) {
					IQueryNode node = iterator.next();
					if (!(node instanceof ParameterExpression)) {
						continue;
					}

					ParameterExpression expParam = (ParameterExpression)node;

					// Names are compared exactly with the set from validateDynamicListParameters,
					// and each unknown reference gets its own diagnostic.
					if (!parametersNames.contains(expParam.getName().getName())) {
						result = false;
						services.diagnosticsReporter().addDiagnostics(
								arg,
								TableArgumentExpressionPackage.Literals.TABLE_ARGUMENT_EXPRESSION_INSTANCE__EXPRESSION,
								IMessageList.Messages.dynamic_list_unknown_parameter(expParam.getName().getName()));
					}
				}
			}
			}
		}

		return result;
	}

	//endregion

	//region Validate fields

	private static boolean validateFieldsExpression(
			Collection<Field> fields,
			Collection<Table> tables,
			ProduceTimeServicesInSubsystem services,
			TriConsumer<Field, Collection<Table>, ProduceTimeServicesInSubsystem> validationPolicy) {

		// Runs the checks shared by ordinary and collection fields, then passes each remaining
		// field to validationPolicy. An alias that is still empty after deriving it from the
		// expression is reported, but the expression is still checked. A bound expression skips
		// all expression checks. An empty expression is reported and skips the policy. The
		// returned flag reflects only alias and empty-expression problems, not diagnostics added
		// by the policy.
		boolean isAllFieldsValid = true;

		for (Field field : fields) {

			if (isNullOrEmpty(field.getAlias())) {
				services.diagnosticsReporter().addDiagnostics(
						field.container,
						IMessageList.Messages.field_alias_not_specified());
				isAllFieldsValid = false;
			}

			// Expression value is a data binding, so it is not validated here.
			if (field.expressionIsDataBinding) {
				continue;
			}

			if (field.expression.isEmpty()) {
				services.diagnosticsReporter().addDiagnostics(
						field.container,
						IMessageList.Messages.field_expression_not_specified());
				isAllFieldsValid = false;
				continue;
			}
			validationPolicy.accept(field, tables, services);
		}

		return isAllFieldsValid;
	}

	private static HashSet<String> validateDynamicListParameters(
			ArrayModel parameters,
			ProduceTimeServicesInSubsystem services,
			EStructuralFeature parameterNameFeature) {
		// Collects the literal names of the dynamic list parameters and reports missing and
		// repeated names. An item with no name binding is reported and skipped. A bound name is
		// skipped without a diagnostic and is not added to the set.
		HashSet<String> usedParametersNames = new HashSet<>();
		if (parameters == null || parameters.getItems() == null) {
			return usedParametersNames;
		}

		for (EObject item : parameters.getItems()) {

			// Unchecked cast: the feature is expected to hold a DataBinding of String for every
			// item.
			DataBinding<String> db = (DataBinding<String>)item.eGet(parameterNameFeature);

			if (db == null) {
				services.diagnosticsReporter().addDiagnostics(
						item,
						parameterNameFeature,
						IMessageList.Messages.dynamic_list_parameter_name_not_specified());
				continue;
			}

			if (db.isBinding()) {
				continue;
			}

			String name = getDataBindingValue(db);
			if (isNullOrEmpty(name)) {
				services.diagnosticsReporter().addDiagnostics(
						item,
						parameterNameFeature,
						IMessageList.Messages.dynamic_list_parameter_name_not_specified());
			}

			// An empty or null name is still added to the set. So a second unnamed parameter gets
			// both the not-specified and the name-used diagnostic.
			if (!usedParametersNames.add(name)) {
				services.diagnosticsReporter().addDiagnostics(
						item,
						parameterNameFeature,
						IMessageList.Messages.dynamic_list_parameter_name_used());
			}
		}

		return usedParametersNames;
	}

	private static boolean validateFields(
			Collection<Field> fields,
			Collection<Field> collectionFields,
			Collection<Table> tables,
			HashSet<String> parametersNames,
			ProduceTimeServicesInSubsystem services,
			ExpressionValidator expressionValidator) {

		// First pass, over ordinary fields. For a parsed expression, its type set is stored on the
		// Field, and every parameter it refers to must be a declared dynamic list parameter. An
		// unknown parameter is reported but does not clear the flag.
		boolean isAllFieldsValid = validateFieldsExpression(fields, tables, services, (field, tbls, svcs) -> {
			com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult result = expressionValidator.validate(
					field.expression,
					field.container,
					field.expressionFeature);

			if (result instanceof com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Success) {
				com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Success successResult =
						(com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Success)result;
				// expressionType is filled only here, so it stays empty for fields that are bound,
				// empty or fail to parse.
				field.expressionType.addAll(successResult.getTypeDomain().getTypesSet());

				IExpression exp = successResult.getExpression();

				IQueryNodeIterator iterator = QueryNodeIteratorKt.nodeIterator(exp, false, false, true, null, null);
				while (iterator.hasNext()) {
					IQueryNode node = iterator.next();
					if (!(node instanceof ParameterExpression)) {
						continue;
					}

					ParameterExpression expParam = (ParameterExpression)node;
					if (!parametersNames.contains(expParam.getName().getName())) {
						svcs.diagnosticsReporter().addDiagnostics(
								field.container,
								field.expressionFeature,
								IMessageList.Messages.dynamic_list_unknown_parameter(expParam.getName().getName()));
					}
				}
			}
		});

		// Collection fields are checked only after the ordinary fields passed. Each error from
		// validateCollectionField becomes a diagnostic on the field's expression feature.
		if (isAllFieldsValid) {
			isAllFieldsValid = validateFieldsExpression(collectionFields, tables, services, (field, tbls, svcs) -> {
				expressionValidator.validateCollectionField(
						field.expression,
						tbls,
						error -> {
							svcs.diagnosticsReporter().addDiagnostics(
									field.container,
									field.expressionFeature,
									error);
						});
			});
		}

		// The alias uniqueness check covers both kinds of field and runs last, only when every
		// check before it passed.
		if (isAllFieldsValid) {
			isAllFieldsValid = isAllFieldsUnique(fields, collectionFields, services);
		}

		return isAllFieldsValid;
	}

	private static boolean isAllFieldsUnique(Collection<Field> fields, Collection<Field> collectionFields,
			ProduceTimeServicesInSubsystem services) {
		// Ordinary and collection fields share one set of aliases, so a collection field may not
		// reuse an ordinary field's alias. Aliases are compared after derivation. For example, two
		// fields both aliased "Total" each get a duplicate diagnostic. Empty aliases are left out
		// of the grouping.
		List<Field> allFiledsList = new ArrayList<>(fields);
		allFiledsList.addAll(collectionFields);
		// Checks whether all fields have different aliases.
		Map<String, List<Field>> possibleDuplicateFields = allFiledsList.stream()
				.filter(t -> isNotNullOrEmpty(t.getAlias()))
				.collect(Collectors.groupingBy(Field::getAlias, Collectors.toList()));

		// Remove fields that was only met one time.
		Collection<Field> duplicateFields = possibleDuplicateFields.entrySet().stream()
				.filter(t -> t.getValue().size() > 1)
				.flatMap(t -> t.getValue().stream())
				.collect(Collectors.toList());

		if (!duplicateFields.isEmpty()) {
			duplicateFields.stream().forEach(
					t -> services.diagnosticsReporter().addDiagnostics(
							t.container,
							t.alias.isEmpty() ? t.expressionFeature : t.aliasFeature,
							IMessageList.Messages.field_duplicate__0(t.getAlias())));
		}

		return duplicateFields.isEmpty();
	}

	//endregion

	//region **************** Validation for From-list in views ****************

	/**
	 * Validates from list.
	 *
	 * @param tables
	 *            - tables to validate
	 * @param namespaceContext
	 *                  - index namespace context
	 * @param services
	 *            - design time services
	 * @return result of the from list validation.
	 */
	private static ValidationResult isFromListValid(
			Collection<Table> tables,
			INamespaceContext namespaceContext,
			ProduceTimeServicesInSubsystem services) {

		// Builds the from-list from each table's English view name and its alias, or null when the
		// alias is empty, and has the paths resolver validate it. validate calls this only after
		// validateTables returned non-null, which needs every validateTable call to succeed, so
		// every table has its view set.
		G5FieldPathsResolver pathsResolver = getPathResolver(namespaceContext, services);

		List<IFromListItem> fromList = new ArrayList<>(tables.size());
		for (Table table : tables) {
			IFromListItem item = new NamedFromListItem(table.view.getQNames().en(), table.getAlias().isEmpty() ? null : table.getAlias());
			fromList.add(item);
		}

		return pathsResolver.validateFromList(fromList);
	}

	/**
	 * Builds a new G5FieldPathsResolver on each call, over the services' view, type, blueprint and
	 * structural value providers and the given namespace context. It passes LangAlias.DEFAULT
	 * together with fixed MONDAY and UTC values. createExpressionValidator passes the services'
	 * language alias instead.
	 */
	private static G5FieldPathsResolver getPathResolver(
			INamespaceContext namespaceContext,
			ProduceTimeServicesInSubsystem services) {
		ITreeSqlParserFactory treeSqlParserFactory = TreeSqlParserFactory.INSTANCE;
		ITypeRegistry typeRegistry = new ProduceTimeTypeRegistry(services.typeProvider(), namespaceContext);
		ITypeMirrorRegistry<IG5Type> typeMirrorRegistry = new LazyG5TypeMirrorRegistry(services.blueprintProvider(),
				services.descendantTypeProvider(), typeRegistry);
		BaseValueConverter<IG5Type> baseValueConverter = G5BaseValueConverter.create(
				IStructureLayoutExProvider.DUMMY, typeMirrorRegistry, services.structuralValueFactoryProvider());
		G5FieldPathsResolver pathsResolver = new G5FieldPathsResolver(treeSqlParserFactory, services.viewProvider(),
				typeMirrorRegistry, baseValueConverter, LangAlias.DEFAULT, MONDAY, UTC);
		return pathsResolver;
	}

	//endregion

	//region FILTER ITEMS VALIDATION

	private static void validateFilterItems(
			FilterItemGroupInstance filter,
			ArrayModel joinedTables,
			Collection<Table> tables,
			ProduceTimeServicesInSubsystem services,
			TableProduceTimeResolver tableResolver,
			ExpressionValidator expressionValidator,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy) {
		// Puts the main filter's items and the items of every joined table's literal filter into
		// one flat list, then checks each item by its kind. A bound joined filter gives no items.
		// Data binding values are skipped, and any other unexpected item type throws
		// IllegalStateException.
		List<EObject> filterItems = new ArrayList<>(flattenFilterItemGroup(filter));
		if (joinedTables != null) {
			for (EObject it : joinedTables.getItems()) {
				JoinedTableInstance joinedTable = (JoinedTableInstance)it;
				filterItems.addAll(flattenFilterItemGroup(getDataBindingValue(joinedTable.getFilter())));
			}
		}

		for (EObject filterItem : filterItems) {
			if (filterItem instanceof FilterItemInstance) {
				validateFilterItem(filterItem, tables, services, tableResolver, environments, dataBindingsPolicy);
			}
			else if (filterItem instanceof FilterItemExpressionInstance) {
				validateFilterItemExpression(filterItem, services, expressionValidator);
			}
			else if (filterItem instanceof FilterItemFieldCollectionInstance) {
				validateFilterItemFieldCollection(filterItem, tables, services, expressionValidator);
			}
			else if (filterItem instanceof DataBindingValueImpl) {
				// Nothing to check.
			}
			else {
				throw new IllegalStateException();
			}
		}
	}

	/**
	 * Each order item must name the alias of an ordinary field. Collection field aliases are not
	 * in the map, so sorting by one is reported as an incorrect field. Collectors.toMap throws on
	 * duplicate keys. validate calls this only after the field checks passed, and those checks
	 * require every alias to be non-empty and unique.
	 */
	private static void validateOrderItems(
			ArrayModel orderItems,
			Collection<Field> fields,
			ProduceTimeServicesInSubsystem services,
			ExpressionValidator expressionValidator) {
		// A null array or item list means there is nothing to check.
		if (orderItems == null || orderItems.getItems() == null) return;
		Map<String, Field> fieldsByAlias = fields
				.stream()
				.collect(Collectors.toMap(Field::getAlias, field -> field));
		orderItems
				.getItems()
				.forEach(it -> validateOrderItem(it, orderItems, fieldsByAlias, services, expressionValidator));
	}

	// Validates a single order item.
	private static void validateOrderItem(
			EObject orderItemEObject,
			ArrayModel orderItems,
			Map<String, Field> fieldsByAlias,
			ProduceTimeServicesInSubsystem services,
			ExpressionValidator expressionValidator) {
		// Problems with a missing or unknown field are reported on the order items array, not on
		// the single item. A bound item or a bound field name is accepted without checks. Anything
		// else that is not a sorting item throws IllegalStateException.
		if (orderItemEObject == null) {
			services.diagnosticsReporter().addDiagnostics(orderItems, IMessageList.Messages.order_item_not_specified());
			return;
		}
		if (orderItemEObject instanceof DataBindingValueImpl) {
			// Nothing to check.
			return;
		}
		if (!(orderItemEObject instanceof SortingItemInstance)) {
			throw new IllegalStateException();
		}

		SortingItemInstance orderItemInstance = ((SortingItemInstance)orderItemEObject);
		if (orderItemInstance.getField() == null) {
			services.diagnosticsReporter().addDiagnostics(orderItems, IMessageList.Messages.order_item_field_not_specified());
			return;
		}
		if (orderItemInstance.getField().isBinding()) {
			return;
		}
		String orderField = orderItemInstance.getField().getValue();
		if (G5Strings.isNullOrEmpty(orderField)) {
			services.diagnosticsReporter().addDiagnostics(orderItems, IMessageList.Messages.order_item_field_not_specified());
			return;
		}
		// Looked up by the exact alias, explicit or derived, of an ordinary field.
		Field field = fieldsByAlias.get(orderField);
		if (field == null) {
			services.diagnosticsReporter().addDiagnostics(orderItems, IMessageList.Messages.incorrect_order_item_field__0(orderField));
			return;
		}
		// Parses the referenced field's expression again, so that a parse error is also reported
		// on this sorting item's field feature.
		expressionValidator.validate(
				field.expression,
				orderItemInstance,
				SortingItemPackage.Literals.SORTING_ITEM_INSTANCE__FIELD);
	}

	private static void validateFilterItemFieldCollection(
			EObject filterItemFieldCollection,
			Collection<Table> tables,
			ProduceTimeServicesInSubsystem services,
			ExpressionValidator expressionValidator) {
		// Checks a filter item on a collection field. The field must be given and must resolve
		// through validateCollectionField, and a comparison kind must be set. The detailed
		// resolution errors are dropped, and one unknown-or-ambiguous message is reported on the
		// field feature instead. The comparison kind check runs even when the field check failed.
		FilterItemFieldCollectionInstance filterItemFieldCollectionInstance = (FilterItemFieldCollectionInstance)filterItemFieldCollection;

		// Check that field is defined.
		if (filterItemFieldCollectionInstance.getField() == null) {
			services.diagnosticsReporter().addDiagnostics(
					filterItemFieldCollectionInstance,
					IMessageList.Messages.filter_item_field_not_specified());
		}
		else if (!filterItemFieldCollectionInstance.getField().isBinding()) {
			String field = filterItemFieldCollectionInstance.getField().getValue();
			if (isNullOrEmpty(field)) {
				services.diagnosticsReporter().addDiagnostics(
						filterItemFieldCollectionInstance,
						IMessageList.Messages.filter_item_field_not_specified());
			} else {
				// Find target field in tables.
				if (!expressionValidator.validateCollectionField(field, tables, err -> {})) {
					services.diagnosticsReporter().addDiagnostics(
							filterItemFieldCollectionInstance,
							FilterItemFieldCollectionPackage.Literals.FILTER_ITEM_FIELD_COLLECTION_INSTANCE__FIELD,
							IMessageList.Messages.unknown_or_ambiguous_collection_field_in_filter_item(field));
				}
			}
		}

		// Check that comparison kind is defined.
		if (filterItemFieldCollectionInstance.getCollectionFieldComparisonKind() == null) {
			services.diagnosticsReporter().addDiagnostics(
					filterItemFieldCollection,
					IMessageList.Messages.filter_item_comparison_kind_not_specified());
		}
	}

	private static void validateFilterItemExpression(
			EObject filterItemExpression,
			ProduceTimeServicesInSubsystem services,
			ExpressionValidator expressionValidator) {
		// A free-expression filter item needs a non-empty expression. A literal expression is
		// parsed, and any error is reported on the expression feature. A bound expression is
		// accepted without checks.
		FilterItemExpressionInstance filterItemInstance = (FilterItemExpressionInstance)filterItemExpression;

		if (filterItemInstance.getExpression() == null) {
			services.diagnosticsReporter().addDiagnostics(
					filterItemExpression,
					IMessageList.Messages.filter_item_expression_not_specified());
		}
		else if (!filterItemInstance.getExpression().isBinding()) {
			String expression = filterItemInstance.getExpression().getValue();
			if (isNullOrEmpty(expression)) {
				services.diagnosticsReporter().addDiagnostics(
						filterItemExpression,
						IMessageList.Messages.filter_item_expression_not_specified());
			} else {
				expressionValidator.validate(
						expression,
						filterItemInstance,
						FilterItemExpressionPackage.Literals.FILTER_ITEM_EXPRESSION_INSTANCE__EXPRESSION);
			}
		}
	}

	/**
	 * Helpers that classify a filter item's value as a literal string, as an array model, or as a
	 * data binding that is accepted as either. The services argument does not change any of the
	 * results.
	 */
	private static class FilterValueTypeChecker {

		public static boolean isString(
				DataBinding<EObject> filterItemInstanceValue,
				ProduceTimeServicesInSubsystem services) {
			// A null or bound value gives null here, so it is never reported as a string.
			EObject value = getDataBindingValue(filterItemInstanceValue);
			if (!(value instanceof LiteralValue)) {
				return false;
			}

			LiteralValue val = (LiteralValue)value;

			return (val.getValue() instanceof String);
		}

		/**
		 * A bound value is accepted without looking at its type.
		 */
		public static boolean isStringOrDataBinding(
				DataBinding<EObject> filterItemInstanceValue,
				ProduceTimeServicesInSubsystem services) {
			if (filterItemInstanceValue != null && filterItemInstanceValue.isBinding()) {
				return true;
			}
			return isString(filterItemInstanceValue, services);
		}

		public static boolean isCollection(
				DataBinding<EObject> filterItemInstanceValue,
				@SuppressWarnings("unused") ProduceTimeServicesInSubsystem services) {
			// True only for a value that is not bound and is an ArrayModel.
			return getDataBindingValue(filterItemInstanceValue) instanceof ArrayModel;
		}

		public static boolean isEmptyCollection(
				DataBinding<EObject> filterItemInstanceValue) {
			// Precondition: the value must be an ArrayModel that is not bound, as isCollection
			// checks. Otherwise this call throws.
			return ((ArrayModel)getDataBindingValue(filterItemInstanceValue)).getItems().size() == 0;
		}

		public static <T> boolean isCollectionOrDataBinding(
				DataBinding<EObject> filterItemInstanceValue,
				ProduceTimeServicesInSubsystem services) {
			// A bound value is accepted as a possible collection without looking at it.
			if (filterItemInstanceValue != null && filterItemInstanceValue.isBinding()) {
				return true;
			}
			return isCollection(filterItemInstanceValue, services);
		}

	}

	private static void validateFilterItem(
			EObject filterItem,
			Collection<Table> tables,
			ProduceTimeServicesInSubsystem services,
			TableProduceTimeResolver tableResolver,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy) {
		// Resolves the filter field to learn its type and checks the value's type against it for
		// the contains and in-list comparison kinds. The field type domain stays null when the
		// field is bound, missing or unresolvable, or when its type cannot be found, and the type
		// checks then skip the field side. Type checks run only when the comparison kind is
		// literal and a value is present.
		FilterItemInstance filterItemInstance = (FilterItemInstance)filterItem;
		TypeDomain fieldTypeDomain = null;
		if (filterItemInstance.getField() == null) {
			services.diagnosticsReporter().addDiagnostics(filterItem, IMessageList.Messages.filter_item_field_not_specified());
		} else if (!filterItemInstance.getField().isBinding()) {
			String field = filterItemInstance.getField().getValue();
			if (isNullOrEmpty(field)) {
				services.diagnosticsReporter().addDiagnostics(filterItem, IMessageList.Messages.filter_item_field_not_specified());
			} else {
				// Find target field in tables.
				Pair<Boolean, TypeDomain> result = validateFieldPath(
						field,
						tables,
						tableResolver.namespaceContext(),
						services);

				// Unknown and ambiguous paths share one message on the field feature.
				if (!result.getFirst()) {
					services.diagnosticsReporter().addDiagnostics(
							filterItemInstance,
							FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__FIELD,
							IMessageList.Messages.unknown_or_ambiguous_field__0(field));
				} else {
					fieldTypeDomain = result.getSecond();
				}
			}
		}

		// Check that comparison kind is defined.
		if (filterItemInstance.getComparisonKind() == null) {
			services.diagnosticsReporter().addDiagnostics(
					filterItem,
					IMessageList.Messages.filter_item_comparison_kind_not_specified());
		} else if (!filterItemInstance.getComparisonKind().isBinding()) {
			// With no value there is nothing to compare, and the missing value is not reported
			// here.
			if (filterItemInstance.getValue() == null) {
				return;
			}

			IValueRtMetadata valueMd = getFilterItemValueMd(filterItemInstance, services, environments, dataBindingsPolicy);
			// The produced metadata is kept on the filter item as an EMF adapter of
			// FilterItemValidator's resolved value holder type.
			filterItemInstance.eAdapters().add(new FilterItemValidator.FilterItemResolvedValueHolder(valueMd));

			G5TypeSet valueType = getTypeSetFromMd(valueMd, filterItemInstance);

			ComparisonKindG5Enum comparisonKind = filterItemInstance.getComparisonKind().getValue();

			// Other comparison kinds get no type check here.
			if (comparisonKind == ComparisonKindG5Enum.CONTAINS || comparisonKind == ComparisonKindG5Enum.NOT_CONTAINS) {
				validateContainsComparisonKind(filterItemInstance, fieldTypeDomain, valueMd, valueType, services);
			} else if (comparisonKind == ComparisonKindG5Enum.IN_LIST || comparisonKind == ComparisonKindG5Enum.NOT_IN_LIST) {
				validateInListComparisonKind(filterItemInstance, fieldTypeDomain, valueType, valueMd, services);
			}
		}
	}

	private static IValueRtMetadata getFilterItemValueMd(
			FilterItemInstance filterItemInstance,
			ProduceTimeServicesInSubsystem services,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy) {
		// The value is produced against the Object-or-Undefined type set, so any value type is
		// accepted at this stage. The comparison-specific methods check type compatibility
		// afterwards.
		return services.produceValueMetadataOrImplicitDefault(
				filterItemInstance.getValue(),
				filterItemInstance,
				FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__VALUE,
				G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				environments,
				dataBindingsPolicy);
	}

	/**
	 * For a literal value, or for a binding whose metadata is not data binding metadata, the set
	 * holds only the metadata's value type. For a binding with data binding metadata it is the
	 * real expression type, or an empty set when that type is unknown.
	 */
	private static G5TypeSet getTypeSetFromMd(IValueRtMetadata valueMd, FilterItemInstance filterItemInstance) {
		if (!filterItemInstance.getValue().isBinding() || !(valueMd instanceof IDataBindingValueRtMetadata)) {
			return G5TypeSet.typeSet(valueMd.getValueType());
		}

		IDataBindingValueRtMetadata dataBindingValueRtMd = (IDataBindingValueRtMetadata)valueMd;
		return (dataBindingValueRtMd.realExpType() == null) ? G5TypeSet.emptyTypeSet() : dataBindingValueRtMd.realExpType();
	}

	private static void validateContainsComparisonKind(
			FilterItemInstance filterItemInstance,
			TypeDomain fieldTypeDomain,
			IValueRtMetadata valueMd,
			G5TypeSet valueTypeSet,
			ProduceTimeServicesInSubsystem services) {
		// The type of the field and the value of filter item must be String.
		// Check the value.
		DataBinding<EObject> filterValue = filterItemInstance.getValue();
		if (filterValue != null) {
			// Check that the value type is string.
			if (filterValue.isBinding()) {
				// For a binding, String must be assignable to the bound type set. For a literal,
				// every type in the set must be assignable to String, and each type that fails
				// adds its own diagnostic. All of these messages are placed on the field feature.
				if (!StringG5Type.INSTANCE.canBeAssignedTo(valueTypeSet)) {
					services.diagnosticsReporter()
							.addDiagnostics(
									filterItemInstance,
									FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__FIELD,
									IMessageList.Messages.comparison_type_contain_applicable_only_string_value(
											ComparisonKindG5Enum.CONTAINS.getNameTerm().inLang(services.langAlias()),
											ComparisonKindG5Enum.NOT_CONTAINS.getNameTerm().inLang(services.langAlias())));
				}
			} else {
				for (IG5Type valueType : valueTypeSet) {
					if (!valueType.canBeAssignedTo(StringG5Type.INSTANCE)) {
						services.diagnosticsReporter()
								.addDiagnostics(
										filterItemInstance,
										FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__FIELD,
										IMessageList.Messages.comparison_type_contain_applicable_only_string_value(
												ComparisonKindG5Enum.CONTAINS.getNameTerm().inLang(services.langAlias()),
												ComparisonKindG5Enum.NOT_CONTAINS.getNameTerm().inLang(services.langAlias())));
					}
				}
			}
		}
		// Check to field type.
		if (fieldTypeDomain != null) {
			// The field passes when String can be assigned to the type set built from
			// getTypesProbablyNull of its type domain.
			G5TypeSet fieldTypeSet = G5TypeSet.typeSet(fieldTypeDomain.getTypesProbablyNull());
			if (!StringG5Type.INSTANCE.canBeAssignedTo(fieldTypeSet)) {
				services.diagnosticsReporter()
						.addDiagnostics(
								filterItemInstance,
								FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__FIELD,
								IMessageList.Messages.specified_filter_type_could_not_be_used(
										services.typePres(valueTypeSet),
										services.typePres(fieldTypeSet)));
			}
		}
	}

	private static void validateInListComparisonKind(
			FilterItemInstance filterItemInstance,
			TypeDomain fieldTypeDomain,
			G5TypeSet valueType,
			IValueRtMetadata valueMd,
			ProduceTimeServicesInSubsystem services) {
		// Checks the in-list comparison kinds. Every value type other than Undefined must have the
		// readable collection type as a base, and the field must be able to hold the collection's
		// elements. allMatch passes on an empty stream, so a value typed only as Undefined counts
		// as a collection. When everything passed but Undefined is possible, only a warning is
		// added. fieldType stays empty in that message if the field type is unknown.
		G5TypeSet fieldType;
		boolean isAllOk = true;
		fieldType = G5TypeSet.emptyTypeSet();
		boolean isValueTypeContainsUndefined = valueType.contains(UndefinedG5Type.INSTANCE);

		boolean isTypeCollection = valueType
				.stream()
				.filter(type -> type != UndefinedG5Type.INSTANCE)
				.allMatch(s -> s.getSpec().hasBaseWithSpec(ReadableCollectionG5Type.INSTANCE));
		// The message names the comparison kind in the current language and the full value type
		// set.
		if (!isTypeCollection) {
			isAllOk = false;
			services.diagnosticsReporter().addDiagnostics(
					filterItemInstance,
					FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__FIELD,
					IMessageList.Messages.comparison_type_in_applicable_only_collection_value(
							filterItemInstance.getComparisonKind().getValue().getNameTerm().inLang(services.langAlias()),
							services.typePres(valueType)));
		}
		else if (fieldTypeDomain != null) {
			fieldType = G5TypeSet.typeSet(fieldTypeDomain.getTypesProbablyNull());
			boolean isCollectionTypeAssignable = false;
			// For a bound value, the element types are the type arguments of each type's readable
			// collection base. For a literal collection, each item's own value type is checked.
			// Any other metadata leaves the flag false and is reported as an incompatible type.
			if (filterItemInstance.getValue().isBinding() && (valueMd instanceof IDataBindingValueRtMetadata)) {
				isCollectionTypeAssignable = valueType
						.stream()
						.filter((IG5Type t) -> t != UndefinedG5Type.INSTANCE)
						.map(t -> t.getGenericBase(ReadableCollectionG5Type.INSTANCE))
						.flatMap(t -> t.getTypeArgs().stream())
						.allMatch(arg -> IG5Type.canHoldValue(fieldTypeDomain.getTypesProbablyNull(), arg));
			}
			else if (valueMd instanceof CollectionValueRtMetadata) {
				CollectionValueRtMetadata collectionValueRtMd = (CollectionValueRtMetadata)valueMd;
				isCollectionTypeAssignable = collectionValueRtMd.items().stream()
						.map(IValueRtMetadata::getValueType)
						.allMatch(itype -> IG5Type.canHoldValue(
								fieldTypeDomain.getTypesProbablyNull(),
								itype));
			}
			if (!isCollectionTypeAssignable) {
				isAllOk = false;
				services.diagnosticsReporter().addDiagnostics(
						filterItemInstance,
						FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__FIELD,
						IMessageList.Messages.specified_filter_type_could_not_be_used(services.typePres(valueType),
								services.typePres(fieldType)));
			}
		}
		// The warning is added only when no error was reported above.
		if (isAllOk && isValueTypeContainsUndefined) {
			services.diagnosticsReporter().addWarning(
					filterItemInstance,
					FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__FIELD,
					IMessageList.Messages.filter_type_can_be_undefined_and_possibly_could_not_be_used(
							services.typePres(valueType), services.typePres(UndefinedG5Type.INSTANCE),
							services.typePres(fieldType)));
		}
	}

	/**
	 * Flattens a filter group depth-first. Items that are not groups keep their model order, and
	 * the group nodes themselves are dropped. For example, [a, group [b, c], d] becomes [a, b, c,
	 * d]. A null group, null items or bound items give an empty list.
	 */
	private static List<EObject> flattenFilterItemGroup(FilterItemGroupInstance group) {
		if (group == null || group.getItems() == null) {
			return Collections.emptyList();
		}
		if (group.getItems().isBinding()) {
			return Collections.emptyList();
		}
		List<EObject> list = new ArrayList<>();
		for (EObject item : group.getItems().getValue().getItems()) {
			if (item instanceof FilterItemGroupInstance) {
				list.addAll(flattenFilterItemGroup((FilterItemGroupInstance)item));
			}
			else {
				list.add(item);
			}
		}
		return list;
	}

	//endregion

	//region **************** Embedded classes ****************

	public static class ValidationParams {

		/**
		 * The six values passed to create are always set. Every other value stays null until its
		 * with-method is called. For the model values, null means that part is not validated.
		 */
		public static class Builder {

			private String mainTableName = null;
			private String mainTableAlias = null;
			private EObject mainTableContainer = null;
			private EStructuralFeature mainTableNameFeature = null;
			private EStructuralFeature mainTableAliasFeature = null;
			private DataBinding<ArrayModel> argumentsModel = null;
			private ArrayModel fieldsModel = null;
			private EStructuralFeature fieldExpressionFeature = null;
			private EStructuralFeature fieldAliasFeature = null;
			private ArrayModel dynamicListParametersArray = null;
			private EStructuralFeature parameterNameFeature = null;
			private EStructuralFeature collectionFieldExpressionFeature = null;
			private EStructuralFeature collectionFieldAliasFeature = null;
			private FilterItemGroupInstance filter = null;
			private ArrayModel joinedTables = null;
			private ArrayModel orderItems = null;

			/**
			 * Entry point: takes the values every validation needs. The optional ones are set with
			 * the chained with-methods.
			 */
			public static Builder create(
					String mainTableName,
					String mainTableAlias,
					EObject mainTableContainer,
					EStructuralFeature mainTableAliasFeature,
					FilterItemGroupInstance filter,
					ArrayModel joinedTables) {
				return new Builder(
						mainTableName,
						mainTableAlias,
						mainTableContainer,
						mainTableAliasFeature,
						filter,
						joinedTables);
			}

			private Builder(String mainTableName, String mainTableAlias,
					EObject mainTableContainer, EStructuralFeature mainTableAliasFeature,
					FilterItemGroupInstance filter, ArrayModel joinedTables) {
				this.mainTableName = mainTableName;
				this.mainTableAlias = mainTableAlias;
				this.mainTableContainer = mainTableContainer;
				this.mainTableAliasFeature = mainTableAliasFeature;
				this.filter = filter;
				this.joinedTables = joinedTables;
			}

			/**
			 * Each with-method stores its value and returns this builder so that calls can be
			 * chained.
			 */
			@SuppressWarnings("hiding")
			public Builder withMainTableNameFeature(EStructuralFeature mainTableNameFeature) {
				this.mainTableNameFeature = mainTableNameFeature;
				return this;
			}

			@SuppressWarnings("hiding")
			public Builder withArgumentsModel(DataBinding<ArrayModel> argumentsModel) {
				this.argumentsModel = argumentsModel;
				return this;
			}

			@SuppressWarnings("hiding")
			public Builder withFieldsModel(ArrayModel fieldsModel) {
				this.fieldsModel = fieldsModel;
				return this;
			}

			@SuppressWarnings("hiding")
			public Builder withFieldExpressionFeature(EStructuralFeature fieldExpressionFeature) {
				this.fieldExpressionFeature = fieldExpressionFeature;
				return this;
			}

			@SuppressWarnings("hiding")
			public Builder withFieldAliasFeature(EStructuralFeature fieldAliasFeature) {
				this.fieldAliasFeature = fieldAliasFeature;
				return this;
			}

			@SuppressWarnings("hiding")
			public Builder withDynamicListParametersArray(ArrayModel dynamicListParametersArray) {
				this.dynamicListParametersArray = dynamicListParametersArray;
				return this;
			}

			@SuppressWarnings("hiding")
			public Builder withParameterNameFeature(EStructuralFeature parameterNameFeature) {
				this.parameterNameFeature = parameterNameFeature;
				return this;
			}

			@SuppressWarnings("hiding")
			public Builder withCollectionFieldExpressionFeature(EStructuralFeature collectionFieldExpressionFeature) {
				this.collectionFieldExpressionFeature = collectionFieldExpressionFeature;
				return this;
			}

			@SuppressWarnings("hiding")
			public Builder withCollectionFieldAliasFeature(EStructuralFeature collectionFieldAliasFeature) {
				this.collectionFieldAliasFeature = collectionFieldAliasFeature;
				return this;
			}

			@SuppressWarnings("hiding")
			public Builder withOrderItems(ArrayModel orderItems) {
				this.orderItems = orderItems;
				return this;
			}

			/**
			 * Copies the builder's current values into a new object. Later calls on the builder do
			 * not change a ValidationParams already built.
			 */
			public ValidationParams build() {
				return new ValidationParams(
						mainTableName,
						mainTableAlias,
						mainTableContainer,
						mainTableNameFeature,
						mainTableAliasFeature,
						argumentsModel,
						fieldsModel,
						fieldExpressionFeature,
						fieldAliasFeature,
						dynamicListParametersArray,
						parameterNameFeature,
						collectionFieldExpressionFeature,
						collectionFieldAliasFeature,
						filter,
						joinedTables,
						orderItems);
			}

			/**
			 * Throws IllegalArgumentException with the given name as its message when value is
			 * null, and otherwise returns the value unchanged.
			 */
			private static <T> T checkNotNull(String name, T value) {
				if (value == null) {
					throw new IllegalArgumentException(name);
				}

				return value;
			}

		}

		private final String mainTableName;
		private final String mainTableAlias;
		private final EObject mainTableContainer;
		private final EStructuralFeature mainTableNameFeature;
		private final EStructuralFeature mainTableAliasFeature;
		private final DataBinding<ArrayModel> argumentsModel;
		private final ArrayModel fieldsModel;
		private final EStructuralFeature fieldExpressionFeature;
		private final EStructuralFeature fieldAliasFeature;
		private final ArrayModel dynamicListParametersArray;
		private final EStructuralFeature parameterNameFeature;
		private final EStructuralFeature collectionFieldExpressionFeature;
		private final EStructuralFeature collectionFieldAliasFeature;
		private final FilterItemGroupInstance filter;
		private final ArrayModel joinedTables;
		private final ArrayModel orderItems;

		/**
		 * All inputs are final and set once from the builder.
		 */
		@SuppressWarnings("hiding")
		private ValidationParams(
				String mainTableName,
				String mainTableAlias,
				EObject mainTableContainer,
				EStructuralFeature mainTableNameFeature,
				EStructuralFeature mainTableAliasFeature,
				DataBinding<ArrayModel> argumentsModel,
				ArrayModel fieldsModel,
				EStructuralFeature fieldExpressionFeature,
				EStructuralFeature fieldAliasFeature,
				ArrayModel dynamicListParametersArray,
				EStructuralFeature parameterNameFeature,
				EStructuralFeature collectionFieldExpressionFeature,
				EStructuralFeature collectionFieldAliasFeature,
				FilterItemGroupInstance filter,
				ArrayModel joinedTables,
				ArrayModel orderItems) {
			super();
			this.mainTableName = mainTableName;
			this.mainTableAlias = mainTableAlias;
			this.mainTableContainer = mainTableContainer;
			this.mainTableNameFeature = mainTableNameFeature;
			this.mainTableAliasFeature = mainTableAliasFeature;
			this.argumentsModel = argumentsModel;
			this.fieldsModel = fieldsModel;
			this.fieldExpressionFeature = fieldExpressionFeature;
			this.fieldAliasFeature = fieldAliasFeature;
			this.dynamicListParametersArray = dynamicListParametersArray;
			this.parameterNameFeature = parameterNameFeature;
			this.collectionFieldExpressionFeature = collectionFieldExpressionFeature;
			this.collectionFieldAliasFeature = collectionFieldAliasFeature;
			this.filter = filter;
			this.joinedTables = joinedTables;
			this.orderItems = orderItems;
		}

		public String mainTableName() {
			return this.mainTableName;
		}

		public String mainTableAlias() {
			return this.mainTableAlias;
		}

		public EObject mainTableContainer() {
			return this.mainTableContainer;
		}

		public EStructuralFeature mainTableNameFeature() {
			return this.mainTableNameFeature;
		}

		public EStructuralFeature mainTableAliasFeature() {
			return this.mainTableAliasFeature;
		}

		public DataBinding<ArrayModel> argumentsModel() {
			return this.argumentsModel;
		}

		public ArrayModel fieldsModel() {
			return this.fieldsModel;
		}

		public EStructuralFeature fieldExpressionFeature() {
			return this.fieldExpressionFeature;
		}

		public EStructuralFeature fieldAliasFeature() {
			return this.fieldAliasFeature;
		}

		public EStructuralFeature collectionFieldExpressionFeature() {
			return this.collectionFieldExpressionFeature;
		}

		public EStructuralFeature collectionFieldAliasFeature() {
			return this.collectionFieldAliasFeature;
		}

		public ArrayModel dynamicListParametersArray() {
			return this.dynamicListParametersArray;
		}

		public EStructuralFeature parameterNameFeature() {
			return this.parameterNameFeature;
		}

		/**
		 * Returns the same field as orderItems().
		 */
		public ArrayModel getOrderItems() {
			return orderItems;
		}

		public FilterItemGroupInstance filter() {
			return this.filter;
		}

		public ArrayModel joinedTables() {
			return this.joinedTables;
		}

		public ArrayModel orderItems() {
			return this.orderItems;
		}

	}

	/**
	 * Helper class to accumulate booleans.
	 */
	private static class BooleanAndAccumulator {

		/**
		 * Starts at true, the identity for AND, so an empty stream gives true. accumulate never
		 * short-circuits.
		 */
		private boolean state = true;

		/**
		 * Also serves as the combiner, by passing in the other accumulator's state.
		 */
		void accumulate(boolean state) {
			this.state &= state;
		}

		boolean state() {
			return this.state;
		}

	}

	/**
	 * Table instance used to validate package tables.
	 */
	private static class Table {

		/**
		 * Table name from string.
		 */
		String name;

		/**
		 * Full name of table from IndexMetadata.
		 */
		String fullName;

		/**
		 * Table alias.
		 */
		String alias;

		/**
		 * Container with tables.
		 */
		EObject container;

		/**
		 * Table feature in container.
		 */
		EStructuralFeature tableFeature;

		/**
		 * Table alias feature in container.
		 */
		EStructuralFeature aliasFeature;

		/**
		 * Attached view.
		 */
		INamedView view;

		/**
		 * Container of table if presented.
		 */
		JoinedTableInstance joinedTable;

		/**
		 * Table arguments.
		 */
		DataBinding<ArrayModel> arguments;

		/**
		 * Main-table constructor. A null name or alias becomes an empty string. joinedTable stays
		 * null, which marks this entry as the main table. fullName and view stay null until
		 * validateTable or resolveTables resolves the name.
		 */
		Table(
				String tableName,
				String tableAlias,
				EObject container,
				EStructuralFeature tableFeature,
				EStructuralFeature aliasFeature,
				DataBinding<ArrayModel> arguments) {
			this.name = nullToEmptyString(tableName);
			this.alias = nullToEmptyString(tableAlias);
			this.container = container;
			this.tableFeature = tableFeature;
			this.aliasFeature = aliasFeature;
			this.joinedTable = null;
			this.arguments = arguments;
		}

		/**
		 * Joined-table constructor. A bound or missing table name or alias becomes an empty
		 * string. Diagnostics for this table are placed on the joined table instance, using the
		 * joined-table name and alias features.
		 */
		Table(JoinedTableInstance joinedTableInstance) {
			this.name = nullToEmptyString(getDataBindingValue(joinedTableInstance.getTable()));
			this.alias = nullToEmptyString(getDataBindingValue(joinedTableInstance.getAlias()));
			this.container = joinedTableInstance;
			this.tableFeature = JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__TABLE;
			this.aliasFeature = JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__ALIAS;
			this.joinedTable = joinedTableInstance;
			this.arguments = joinedTableInstance.getArguments();
		}

		public String getName() {
			return name;
		}

		/**
		 * An explicit alias wins. Otherwise AliasCreationHelper derives one from the table name,
		 * and duplicate checks, from-lists and findTable all use that derived form.
		 */
		public String getAlias() {
			if (isNullOrEmpty(alias)) {
				return AliasCreationHelper.createAliasFromTableName(name);
			}

			return alias;
		}

	}

	/**
	 * Field instance used to validate package fields.
	 */
	private static class Field {

		/** Field expression. */
		final String expression;

		/**
		 * True when the field's expression is a data binding or the whole field item is one. Such
		 * fields skip every expression check.
		 */
		final boolean expressionIsDataBinding;

		/** Field alias. */
		final String alias;

		/** Container with field. */
		final EObject container;

		/** Expression feature in field. */
		final EStructuralFeature expressionFeature;

		/** Alias feature in field. */
		final EStructuralFeature aliasFeature;

		/** Expression type set. */
		final Set<IG5Type> expressionType = new HashSet<> ();

		/**
		 * A field item that is itself a data binding gets an empty expression and alias. Otherwise
		 * both features are read as DataBinding of String, and a bound or missing value becomes an
		 * empty string.
		 */
		Field(EObject field,
			EStructuralFeature expressionFeature,
			EStructuralFeature aliasFeature) {

			if (field instanceof DataBindingValueImpl) {
				// The whole field is a data binding, so expression and alias are unknown here.
				this.expression = "";
				expressionIsDataBinding = true;
				this.alias = "";
			}
			else {
				DataBinding<String> expressionValue = (DataBinding<String>)field.eGet(expressionFeature);
				this.expression = nullToEmptyString(getDataBindingValue(expressionValue));

				// A missing binding counts as not bound, so a field with no expression is later
				// reported as having an empty expression.
				this.expressionIsDataBinding = (expressionValue == null) ? false : expressionValue.isBinding();

				DataBinding<String> aliasValue = (DataBinding<String>)field.eGet(aliasFeature);
				this.alias = nullToEmptyString(getDataBindingValue(aliasValue));
			}

			this.container = field;
			this.expressionFeature = expressionFeature;
			this.aliasFeature = aliasFeature;
		}

		/**
		 * When no alias was given, it is derived from the expression. validateFieldsExpression
		 * reports fields whose alias is still empty after this.
		 */
		String getAlias() {
			if (isNullOrEmpty(alias)) {
				return AliasCreationHelper.createAliasFromFieldExpression(expression);
			}

			return alias;
		}
	}

	//endregion

	//region **************** Support methods ****************

	// region field expression validation

	private static Pair<Boolean, TypeDomain> validateFieldPath(
			String fieldPath,
			Collection<Table> tables,
			INamespaceContext namespaceContext,
			ProduceTimeServicesInSubsystem services) {
		// Resolves a field path against the tables. It returns whether the path resolved and, when
		// it can, the path's type domain. Every table must have its view set. Any result other
		// than errors or view dependencies throws IllegalStateException.
		G5Preconditions.checkArgumentNotNull(fieldPath);
		G5Preconditions.checkArgumentNotNull(tables);

		G5FieldPathsResolver pathsResolver = getPathResolver(namespaceContext, services);

		List<IFromListItem> fromList = new ArrayList<>(tables.size());
		for (Table table : tables) {
			IFromListItem item = new NamedFromListItem(
					table.view.getQNames().en(),
					table.getAlias().isEmpty() ? null : table.getAlias());
			fromList.add(item);
		}

		FieldPathsResolveResult result = pathsResolver.resolveFieldPath(fieldPath, fromList, true);
		// Resolution errors are not reported here, and the caller adds its own message.
		if (result instanceof FieldPathsResolveResult.ResolveErrors) {
			return new Pair<>(false, null);
		}
		else if (result instanceof FieldPathsResolveResult.FieldViewDependencies) {
			FieldPathsResolveResult.FieldViewDependencies fieldViewDependencies = (FieldPathsResolveResult.FieldViewDependencies)result;

			TypeDomain fieldTypeDomain = null;
			// A type domain is looked up only when exactly one view is involved, and then with the
			// whole path through that view's findField. A path involving several views resolves
			// but has no type.
			if (fieldViewDependencies.getViews().size() == 1) {
				INamedView view = fieldViewDependencies.getViews().get(0);
				IField field = view.findField(fieldPath);
				if (field != null) {
					fieldTypeDomain = field.getTypeDomain();
				}
			}

			return new Pair<>(true, fieldTypeDomain);
		}
		else {
			throw new IllegalStateException();
		}
	}

	/**
	 * Wraps the inner expression validator with a fixed from-list and the services. Callers parse
	 * expressions against the query's tables, and parse errors become diagnostics.
	 */
	private static class ExpressionValidator {

		private final com.e1c.g5.treesql.facades.ExpressionValidator innerValidator;
		private final ProduceTimeServicesInSubsystem services;
		private final List<IFromListItem> fromList;

		/**
		 * The from-list is kept as given and used for every call.
		 */
		ExpressionValidator(
				com.e1c.g5.treesql.facades.ExpressionValidator innerValidator,
				ProduceTimeServicesInSubsystem services,
				List<IFromListItem> fromList) {
			this.innerValidator = innerValidator;
			this.services = services;
			this.fromList = fromList;
		}

		/**
		 * Parses the expression against the from-list and, on error, reports the error message on
		 * the given container and feature. The full result is returned to callers that need the
		 * parsed expression or its types.
		 */
		com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult validate(
				String expression,
				EObject container,
				EStructuralFeature feature) {
			com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult result = innerValidator.validate(expression, fromList, true);

			if (result instanceof com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Error) {
				com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Error error =
						(com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Error)result;
				services.diagnosticsReporter().addDiagnostics(container, feature, error.getMessage());
			}

			return result;
		}

		/**
		 * Decides whether an expression names a collection field. One segment must be a collection
		 * that exactly one reference table has. Two segments are a table alias followed by that
		 * table's collection. If no table has that alias, the first segment is parsed as an
		 * expression, and its referenced entity's English name must be a table alias. Three or
		 * more segments use the parsed prefix's referenced entity and need the last segment to be
		 * one of its collections.
		 */
		boolean validateCollectionField(
				String expression,
				Collection<Table> tables,
				ErrorInfoConsumer<String> errorConsumer) {

			// The dot is split as a literal. String.split drops trailing empty strings, so "."
			// gives zero segments and "Items." gives one.
			String[] segments = expression.split(Pattern.quote("."));

			if (segments.length == 0) {
				return false;
			}

			if (segments.length == 1) {
				return validateName(expression, tables, errorConsumer);
			}

			if (segments.length == 2) {
				String tableNameOrExpression = segments[0];

				// For example, ".Items" leaves the table part empty.
				if (tableNameOrExpression.isEmpty()) {
					errorConsumer.accept(IMessageList.Messages.dynamic_list_table_name_not_specified());
					return false;
				}

				// First tries the segment as a table alias, explicit or derived.
				Table table = findTable(tables, tableNameOrExpression);
				if (table == null) {
					// The parse messages reach errorConsumer before the unknown-entity message.
					QNames entityQNames = getReferencedEntityNameFromExpression(tableNameOrExpression, errorConsumer);
					if (entityQNames == null) {
						errorConsumer.accept(IMessageList.Messages.unknown_entity_name_in_collection_field_expression(tableNameOrExpression));
						return false;
					}
					// The referenced entity's English name is then matched against the table
					// aliases.
					table = findTable(tables, entityQNames.enName());

					if (table == null) {
						errorConsumer.accept(IMessageList.Messages.unknown_table_name(tableNameOrExpression));
						return false;
					}
				}

				String fieldName = segments[1];
				if (fieldName.isEmpty()) {
					errorConsumer.accept(IMessageList.Messages.dynamic_list_field_name_not_specified());
					return false;
				}

				return validateTableHasCollectionFieldWithName(table, fieldName, errorConsumer);
			}

			// Example: for "Doc.Owner.Items" the prefix "Doc.Owner" is parsed, its reference type
			// gives the entity, and "Items" must be a collection of that entity.
			String expressionPart = String.join(".", Arrays.asList(segments).subList(0, segments.length - 1));
			QNames entityQNames = getReferencedEntityNameFromExpression(expressionPart, errorConsumer);

			if (entityQNames == null) {
				errorConsumer.accept(IMessageList.Messages.unknown_entity_name_in_collection_field_expression(expression));
				return false;
			}

			String fieldName = segments[segments.length - 1];

			// Check that value is valid name
			if (!NameValidator.validateNameWithDiagnostic(fieldName, errorConsumer)) {
				return false;
			}

			return validateEntityHasCollectionFieldWithName(
					entityQNames.en(),
					fieldName,
					errorConsumer,
					services.dataProvider());
		}

		/**
		 * Parses the expression and returns the entity name of an object reference type that has a
		 * type pack. Returns null when parsing fails or no such type exists.
		 */
		private QNames getReferencedEntityNameFromExpression(String expression, ErrorInfoConsumer<String> errorConsumer) {
			Set<IG5Type> types = getExpressionType(expression, errorConsumer);
			if (types == null) {
				return null;
			}
			return findReferencedEntityNameFromTypes(types);
		}

		/**
		 * On a parse error the message goes to errorConsumer and the method returns null.
		 * Otherwise the types are copied into a new HashSet.
		 */
		private Set<IG5Type> getExpressionType(String expression, ErrorInfoConsumer<String> errorConsumer) {
			com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult result = innerValidator.validate(expression, fromList, true);

			if (result instanceof com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Error) {
				com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Error error =
						(com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Error)result;
				errorConsumer.accept(error.getMessage());
				return null;
			}

			com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Success successResult =
					(com.e1c.g5.treesql.facades.ExpressionValidator.ValidationResult.Success)result;
			Iterator<IG5Type> typesIterator = successResult.getTypeDomain().getTypes().iterator();

			Set<IG5Type> types = new HashSet<>();
			while (typesIterator.hasNext()) {
				types.add(typesIterator.next());
			}

			return types;
		}

		/**
		 * The field name must be valid, and the collection is found as an inner view of the
		 * table's view. When there is none, a plain field with that name gets the not-a-collection
		 * message, and any other name gets the unknown-field message naming the table. Callers
		 * pass a table they have already found, since table.view is read directly.
		 */
		private boolean validateTableHasCollectionFieldWithName(
				@Nullable Table table,
				String fieldName,
				ErrorInfoConsumer<String> errorConsumer) {

			// Check that value is valid name
			if (!NameValidator.validateNameWithDiagnostic(fieldName, errorConsumer)) {
				errorConsumer.accept(IMessageList.Messages.invalid_collection_field_name(fieldName));
				return false;
			}

			IInnerView innerView = services.viewProvider().findInnerView(table.view.getQNames().en(), fieldName);

			if (innerView == null) {
				IField field = findField(fieldName, table.view);
				if (field != null) {
					errorConsumer.accept(IMessageList.Messages.field_is_not_collection_field(fieldName));
				} else {
					errorConsumer.accept(IMessageList.Messages.unknown_collection_field_name_for_entity(fieldName, table.name));
				}
				return false;
			}

			return true;
		}

		/**
		 * Checks that a table index entry exists for the entity's full name joined to the field
		 * name. For example, entity "Doc" with field "Items" is looked up as "Doc.Items". No entry
		 * means the field is unknown or ambiguous.
		 */
		private static boolean validateEntityHasCollectionFieldWithName(
				QName table,
				String fieldName,
				ErrorInfoConsumer<String> errorConsumer,
				IDataProviderForRtMetadataProducer dataProvider) {

			if (!NameValidator.validateNameWithDiagnostic(fieldName, errorConsumer)) {
				errorConsumer.accept(IMessageList.Messages.invalid_collection_field_name(fieldName));
				return false;
			}

			QName entityWithFieldName = NamespaceUtils.parseQName(table.getFullName() + "." + fieldName);
			RtMetadataPath path = ITableIndexMetadata.tableName(entityWithFieldName).getPath();
			if (dataProvider.findRtMetadata(path) == null) {
				errorConsumer.accept(IMessageList.Messages.unknown_or_ambiguous_collection_field(fieldName));
				return false;
			}

			return true;
		}

		/**
		 * A bare collection name must be valid and must be an inner view of exactly one reference
		 * table. With two reference tables that both have "Items", the count is 2. With none it is
		 * 0. Both cases get the unknown-or-ambiguous message.
		 */
		private boolean validateName(String expression, Collection<Table> tables, ErrorInfoConsumer<String> errorConsumer) {
			boolean isValidName = NameValidator.getInstance().validateName(expression, errorConsumer);
			if (!isValidName) {
				errorConsumer.accept(IMessageList.Messages.invalid_collection_field_name(expression));
				return false;
			}

			Integer totalTablesFound = 0;
			for (Table tbl : tables) {
				// Only reference views are searched, and other tables never count.
				if (!(tbl.view instanceof IReferenceView)) {
					continue;
				}

				IInnerView innerView = services.viewProvider().findInnerView(tbl.view.getQNames().en(), expression);

				if (innerView != null) {
					totalTablesFound++;
				}
			}

			if (totalTablesFound != 1) {
				errorConsumer.accept(IMessageList.Messages.unknown_or_ambiguous_collection_field(expression));
				return false;
			}

			return true;
		}
	}

	/**
	 * Returns null instead of passing on NoSuchElementException when the view has no such field.
	 */
	private static IField findField(String fieldName, INamedView tableView) {
		IField result = null;

		try {
			result = tableView.findField(fieldName);
		}
		catch (NoSuchElementException exc) {
			// Nothing to do...
		}

		return result;
	}

	/**
	 * Matches the alias, explicit or derived, and accepts only object-table or virtual-reference
	 * views. With several matches, findAny may return any one of them.
	 */
	private static Table findTable(Collection<Table> tables, String entityName) {
		Optional<Table> foundTable = tables.stream()
				.filter(t -> entityName.equals(t.getAlias()))
				.filter(t -> (t.view instanceof ObjectTableView) || (t.view instanceof VirtualReferenceView))
				.findAny();

		return foundTable.isEmpty() ? null : foundTable.get();
	}

	/**
	 * Returns the entity name of the first object reference type whose type pack is known, or
	 * null. The set is a HashSet, so which reference type comes first is not fixed when there are
	 * several.
	 */
	private static QNames findReferencedEntityNameFromTypes(Set<IG5Type> types) {
		for (IG5Type keyType : types) {
			if (keyType instanceof G5ObjectReferenceProjectType) {
				G5ObjectReferenceProjectType ref = (G5ObjectReferenceProjectType)keyType;
				IEntityTypePackBase typePack = ref.getTypePack();
				if (typePack == null) {
					continue;
				}

				return typePack.getEntityName();
			}
		}
		return null;
	}

	/**
	 * Builds an ExpressionValidator whose from-list holds each table's resolved name and its
	 * alias, explicit or derived. The namespace context comes from the subsystems of the project
	 * element that contains instance, and the parser uses the services' language alias. Every
	 * table must already have fullName set.
	 */
	private static ExpressionValidator createExpressionValidator(
			EObject instance,
			ProduceTimeServicesInSubsystem services,
			Collection<Table> tables) {
		INamespaceRegistry nsRegistry = services.getNsRegistry();
		INamespaceContext nameSpaceContext = services.getSubsystemsContext(
				services.getNamespace(),
				ProjectModelUtils.getProjectElement(instance));
		ITreeSqlParserFactory treeSqlParserFactory = TreeSqlParserFactory.INSTANCE;
		ITypeRegistry typeRegistry = new ProduceTimeTypeRegistry(services.typeProvider(), nameSpaceContext);
		ITypeMirrorRegistry<IG5Type> typeMirrorRegistry = new LazyG5TypeMirrorRegistry(
				services.blueprintProvider(),
				services.descendantTypeProvider(),
				typeRegistry);
		BaseValueConverter<IG5Type> baseValueConverter = G5BaseValueConverter.create(
				IStructureLayoutExProvider.DUMMY,
				typeMirrorRegistry,
				services.structuralValueFactoryProvider());
		com.e1c.g5.treesql.facades.ExpressionValidator innerValidator = new com.e1c.g5.treesql.facades.ExpressionValidator(
				treeSqlParserFactory,
				services.viewProvider(),
				typeMirrorRegistry,
				baseValueConverter,
				services.langAlias(),
				MONDAY,
				UTC);
		List<IFromListItem> fromList = tables.stream()
				.map(t -> new NamedFromListItem(resolveName(nsRegistry, nameSpaceContext, t), t.getAlias()))
				.collect(Collectors.toList());

		return new ExpressionValidator(innerValidator, services, fromList);
	}

	/**
	 * A prefixed name parsed from fullName is resolved through the namespace registry and context.
	 * Any other parsed name is cast to a plain Name.
	 */
	private static IName resolveName(INamespaceRegistry nsRegistry,INamespaceContext nsContext, Table t) {
		IPName name = NamespaceUtils.parsePName(t.fullName);
		if (name instanceof PQName) {
			return nsContext.resolve(nsRegistry, (PQName)name);
		}
		else {
			return (Name)name;
		}
	}

	/**
	 * Result of resolving one field. It holds either the source table names, for fields read from
	 * tables, or the storable structure or entity type, for structure and collection fields. It
	 * also holds the field alias and the field's possible types. Each constructor sets exactly one
	 * of tables and storableStructureType.
	 */
	public static class FieldAndContainerInfo {

		private final List<QName> tables;
		private final IG5Type storableStructureType;
		private final String field;
		private final Set<IG5Type> types;

		FieldAndContainerInfo(List<QName> tables, String field, Set<IG5Type> types) {
			this.tables = tables;
			this.storableStructureType = null;
			this.field = field;
			this.types = types;
		}

		FieldAndContainerInfo(IG5Type storableStructureType, String field, Set<IG5Type> types) {
			this.tables = null;
			this.storableStructureType = storableStructureType;
			this.field = field;
			this.types = types;
		}

		/**
		 * Null when the field was resolved to a structure or entity type.
		 */
		public List<QName> getTable() {
			return tables;
		}

		/**
		 * Null when the field was resolved to tables.
		 */
		public IG5Type getStorableStructureType() {
			return storableStructureType;
		}

		public String getField() {
			return field;
		}

		public Set<IG5Type> getTypes() {
			return types;
		}
	}

	/**
	 * Works out the types of a view's fields without running the validation checks. Tables that do
	 * not resolve are dropped, and fields that cannot be resolved are left out of the result.
	 * Ordinary fields come first, then collection fields, each in model order.
	 */
	public static List<FieldAndContainerInfo> resolveFields(
			EObject instance,
			ArrayModel fieldsModel,
			String mainTableName,
			EObject mainTableInstance,
			String mainTableAlias,
			EStructuralFeature mainTableNameFeature,
			EStructuralFeature mainTableAliasFeature,
			DataBinding<ArrayModel> mainTableArguments,
			ArrayModel joinedTables,
			EStructuralFeature fieldExpressionFeature,
			EStructuralFeature fieldAliasFeature,
			EStructuralFeature collectionFieldExpressionFeature,
			EStructuralFeature collectionFieldAliasFeature,
			ProduceTimeServicesInSubsystem services) {

		List<FieldAndContainerInfo> result = new ArrayList<>();
		List<Table> tables = collectTables(
				mainTableName, mainTableAlias, mainTableInstance, mainTableNameFeature, mainTableAliasFeature,
				mainTableArguments, joinedTables);

		// From here on only tables that resolve are used, so fields are resolved against those
		// alone.
		tables = resolveTables(tables, instance, services);

		Collection<Field> fields = collectFields(
				fieldsModel,
				fieldExpressionFeature,
				fieldAliasFeature,
				field -> isFieldHasFeature(field, fieldExpressionFeature));

		Collection<Field> collectionFields = collectFields(
				fieldsModel,
				collectionFieldExpressionFeature,
				collectionFieldAliasFeature,
				field -> isFieldHasFeature(field, collectionFieldExpressionFeature));

		// Here the validator is used only through getExpressionType, whose parse errors are
		// discarded.
		ExpressionValidator expressionValidator = createExpressionValidator(instance, services, tables);

		for (Field field : fields) {
			FieldAndContainerInfo fieldAndContainerInfo = resolveField(
					field.expression, field.getAlias(),
					tables, expressionValidator, services);

			if (fieldAndContainerInfo != null) {
				result.add(fieldAndContainerInfo);
			}
		}

		for (Field field : collectionFields) {
			FieldAndContainerInfo fieldAndContainerInfo = resolveCollectionField(
					field.expression, field.getAlias(),
					tables, expressionValidator, services);

			if (fieldAndContainerInfo != null) {
				result.add(fieldAndContainerInfo);
			}
		}

		return result;
	}

	/**
	 * Produces the fields metadata. When it is a collection, empty alias values are filled with
	 * the alias derived from each field's expression. Item i of the metadata is paired with item i
	 * of params.fieldsModel, so the two must have the same order. Items that are neither kind of
	 * field map to an empty alias and stay unchanged.
	 */
	public static IValueRtMetadata createFieldsValueRtMetadata(
			EObject dynamicList,
			ValidationParams params,
			DataBinding<ArrayModel> dynamicListFields,
			EStructuralFeature fieldEStructuralFeature,
			G5TypeSet fieldsTypeSet,
			Term aliasTerm,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			ProduceTimeServicesInSubsystem services) {
		IValueRtMetadata fieldsMd = services.produceValueMetadataOrImplicitDefault(
				dynamicListFields,
				dynamicList,
				fieldEStructuralFeature,
				fieldsTypeSet,
				environments,
				dataBindingsPolicy);
		// Bound or non-collection metadata is returned as produced.
		if (fieldsMd instanceof CollectionValueRtMetadata) {
			CollectionValueRtMetadata.Builder newFieldsMdBuilder = CollectionValueRtMetadata.builder();

			// params.fieldsModel is read directly, so it must be set whenever the produced
			// metadata is a collection.
			List<String> fieldAliases = params.fieldsModel.getItems().stream()
					.map(field -> {
						if (isFieldHasFeature(field, params.fieldExpressionFeature())) {
							return new Field(field, params.fieldExpressionFeature(), params.fieldAliasFeature()).getAlias();
						} else if (isFieldHasFeature(field, params.collectionFieldExpressionFeature())) {
							return new Field(field, params.collectionFieldExpressionFeature(), params.collectionFieldAliasFeature()).getAlias();
						}

						return "";
					})
					.collect(Collectors.toList());

			CollectionValueRtMetadata oldFieldsMd = (CollectionValueRtMetadata)fieldsMd;
			newFieldsMdBuilder.setSemantic(oldFieldsMd.semantic());
			newFieldsMdBuilder.setType(oldFieldsMd.type());
			for (int i = 0; i < oldFieldsMd.items().size(); i++) {
				IValueRtMetadata oldFieldValueMd = oldFieldsMd.items().get(i);
				if (oldFieldValueMd instanceof StructuralValueRtMetadata) {
					StructuralValueRtMetadata oldFieldStructMd = (StructuralValueRtMetadata)oldFieldValueMd;
					IValueRtMetadata oldFieldAliasMd = oldFieldStructMd.fieldValues().get(aliasTerm);
					// Only an alias that equals the empty-string scalar is replaced. The other
					// properties are copied, and the derived alias is stored as a new scalar.
					if (ScalarValueRtMetadata.EMPTY_STRING.equals(oldFieldAliasMd) && isNotNullOrEmpty(fieldAliases.get(i))) {
						StructuralValueRtMetadata.Builder newFieldBuilder = StructuralValueRtMetadata.builder().setType(oldFieldStructMd.type());
						oldFieldStructMd.fieldValues().entrySet().stream()
								.filter(entry -> !entry.getKey().equals(aliasTerm))
								.forEach(entry -> newFieldBuilder.setFieldValue(entry.getKey(), entry.getValue()));
						newFieldBuilder.setFieldValue(aliasTerm, ScalarValueRtMetadata.of(fieldAliases.get(i)));
						newFieldsMdBuilder.addItem(newFieldBuilder.build());
					} else {
						newFieldsMdBuilder.addItem(oldFieldStructMd);
					}
				} else {
					newFieldsMdBuilder.addItem(oldFieldValueMd);
				}
			}

			return newFieldsMdBuilder.build();
		}

		return fieldsMd;
	}

	/**
	 * Resolves each table in place, setting fullName and view, and keeps only the tables that
	 * resolve. Unlike validateTable, it adds no diagnostics of its own and checks neither
	 * arguments nor aliases.
	 */
	private static List<Table> resolveTables(
			List<Table> tables,
			EObject instance,
			ProduceTimeServicesInSubsystem services) {
		TableProduceTimeResolver tableResolver = ProduceTimeResolvers
				.of(services.getNamespace(), ProjectModelUtils.getProjectElement(instance), services).tableResolver();
		List<Table> result = new ArrayList<Table>(tables.size());
		for (Table table : tables) {
			ITableIndexMetadata ix = tableResolver.resolveMd(table.name, table.container, table.tableFeature);
			if (ix != null) {
				table.fullName = ix.tableName().getFullName(services.langAlias());
				table.view = services.viewProvider().findNamedView(ix);
				result.add(table);
			}
		}
		return result;
	}

	/**
	 * Resolves one ordinary field expression. One segment must match a field in exactly one table.
	 * Two segments are tried as a raw table alias plus a field, and fall through when either is
	 * not found. Otherwise the prefix is parsed: a single storable structural type gives a
	 * structure layout field, and other types give a field of the referenced entity's view. Null
	 * means the field cannot be resolved.
	 */
	private static FieldAndContainerInfo resolveField(
			String expression,
			String fieldAlias,
			Collection<Table> tables,
			ExpressionValidator expressionValidator,
			ProduceTimeServicesInSubsystem services) {
		if (isNullOrEmpty(expression)) {
			return null;
		}

		String[] parts = expression.split("\\.");
		if (parts.length == 1) {
			String fieldName = parts[0];
			List<QName> foundTables = new ArrayList<>();
			IField foundField = null;
			for (Table table : tables) {
				IField field = findFieldInView(fieldName, table.view);
				if (field != null) {
					foundField = field;
					foundTables.add(table.view.getQNames().en());
				}
			}
			// No match or several matches both give null. With one match, foundField is that
			// table's field.
			if (foundTables.size() != 1) {
				return null;
			}
			return new FieldAndContainerInfo(
					foundTables,
					fieldAlias,
					foundField.getTypeDomain() != null ? foundField.getTypeDomain().getTypesSet() : Collections.emptySet());
		}
		else if (parts.length == 2) {
			String tableAlias = parts[0];
			String fieldName = parts[1];
			// Compares the raw alias, not getAlias, so a table without an explicit alias is not
			// found here.
			Optional<Table> table = tables.stream()
					.filter(t -> t.alias.equals(tableAlias))
					.findFirst();

			if (table.isPresent()) {
				IField field = findFieldInView(fieldName, table.get().view);
				if (field != null) {
					return new FieldAndContainerInfo(
							Collections.singletonList(table.get().view.getQNames().en()),
							fieldAlias,
							field.getTypeDomain() != null ? field.getTypeDomain().getTypesSet() : Collections.emptySet());
				}
			}
		}

		// Reached for two segments without a match, and for longer paths. "Doc.Amount" parses
		// "Doc" and "Doc.Owner.Name" parses "Doc.Owner".
		String truncatedExpression = Arrays.stream(parts).limit(parts.length - 1).collect(Collectors.joining("."));
		String fieldName = parts[parts.length - 1];

		Set<IG5Type> types = expressionValidator.getExpressionType(truncatedExpression, s -> {});
		if (types == null) {
			return null;
		}

		// Example: for "Doc.Data.Total" the prefix "Doc.Data" is parsed. If its only type is a
		// storable structure, "Total" is looked up in that structure's layout metadata.
		if (types.size() == 1 && getOnlyElement(types) instanceof IG5StorableStructuralType) {
			IG5Type type = getOnlyElement(types);
			IStructureLayoutRtMetadata structureLayoutRtMetadata = services.dataProvider().getRtMetadata(
					IStructureLayoutRtMetadata.path(type.getSpec().getQNames().en()),
					IStructureLayoutRtMetadata.class);

			if (structureLayoutRtMetadata == null) {
				return null;
			}

			IStructureLayout.Field field = structureLayoutRtMetadata.findField(fieldName);
			if (field == null) {
				return null;
			}

			return new FieldAndContainerInfo(type, fieldAlias, field.types());
		} else {
			// Otherwise an object reference among the types names the entity whose view holds the
			// field.
			QNames tableName = findReferencedEntityNameFromTypes(types);
			if (tableName == null) {
				return null;
			}

			INamedView tableView = services.viewProvider().findView(tableName.en());
			if (tableView == null) {
				return null;
			}

			// Matched by name term in the entity's view, not resolved as a path.
			Optional<IField> field = tableView.getFields().stream()
					.filter(f -> f.getNameTerm().hasValue(fieldName))
					.findAny();

			if (field.isEmpty()) {
				return null;
			}

			return new FieldAndContainerInfo(
					Collections.singletonList(tableName.en()),
					fieldAlias,
					field.map(IField::getTypeDomain).map(TypeDomain::getTypesSet).orElse(Collections.emptySet()));
		}
	}

	/**
	 * Same resolution for collection fields. One segment uses each table's key entity type and
	 * must match exactly one table. Two segments try a raw table alias. Longer paths need a prefix
	 * whose only type is a reference type. In every case the field is looked up in the entity's
	 * structure layout.
	 */
	private static FieldAndContainerInfo resolveCollectionField(
			String expression,
			String fieldAlias,
			Collection<Table> tables,
			ExpressionValidator expressionValidator,
			ProduceTimeServicesInSubsystem services) {

		if (isNullOrEmpty(expression)) {
			return null;
		}
		String[] parts = expression.split("\\.");

		if (parts.length == 1) {
			String fieldName = parts[0];

			List<QName> foundTables = new ArrayList<>();
			IStructureLayout.Field foundField = null;
			IG5Type foundEntityType = null;

			for (Table table : tables) {

				// Tables whose key is not a single reference type are skipped.
				IG5Type entityType = getEntityFieldType(table.view);

				if (entityType == null) {
					continue;
				}

				IStructureLayout.Field field = findCollectionFieldInView(fieldName, entityType, services);

				if (field != null) {
					foundEntityType = entityType;
					foundField = field;
					foundTables.add(table.view.getQNames().en());
				}
			}

			if (foundTables.size() != 1) {
				return null;
			}

			return new FieldAndContainerInfo(
					foundEntityType, fieldAlias, foundField.types());

		}
		else if (parts.length == 2) {
			String tableAlias = parts[0];
			String fieldName = parts[1];

			Optional<Table> table = tables.stream()
					.filter(t -> t.alias.equals(tableAlias))
					.findFirst();

			if (table.isPresent()) {
				IG5Type entityType = getEntityFieldType(table.get().view);

				if (entityType != null) {
					IStructureLayout.Field field = findCollectionFieldInView(fieldName, entityType, services);
					if (field != null) {
						return new FieldAndContainerInfo(entityType, fieldAlias, field.types());
					}
				}
			}
		}
		// Reached for two segments with no matching alias or field, and for longer paths.
		String truncatedExpression = Arrays.stream(parts).limit(parts.length - 1).collect(Collectors.joining("."));
		String fieldName = parts[parts.length - 1];

		Set<IG5Type> types = expressionValidator.getExpressionType(truncatedExpression, s -> {});

		if (types == null) {
			return null;
		}

		// Only a single reference type is accepted, and a union of types gives null.
		if (types.size() == 1 && getOnlyElement(types) instanceof ReferenceType) {
			IEntityType entityType = ((ReferenceType)getOnlyElement(types)).getTypePack().getEntityType();
			IStructureLayout.Field field = findCollectionFieldInView(fieldName, entityType, services);

			if (field == null) {
				return null;
			}

			return new FieldAndContainerInfo(entityType, fieldAlias, field.types());
		}

		return null;
	}

	/**
	 * Looks up the structure layout runtime metadata for the type's English name and finds the
	 * field in it. Returns null when the type, the metadata or the field is missing.
	 */
	private static IStructureLayout.Field findCollectionFieldInView(
			String fieldName,
			IG5Type keyType,
			ProduceTimeServicesInSubsystem services) {
		if (keyType == null) {
			return null;
		}
		IStructureLayoutRtMetadata structureLayoutRtMetadata = services.dataProvider().findRtMetadata(
				IStructureLayoutRtMetadata.path(keyType.getSpec().getQNames().en()),
				IStructureLayoutRtMetadata.class);

		if (structureLayoutRtMetadata == null) {
			return null;
		}

		return structureLayoutRtMetadata.findField(fieldName);
	}

	/**
	 * Takes the entity type from the view's key: exactly one key field whose type domain holds
	 * exactly one type, and that type is a reference type. Otherwise returns null.
	 */
	private static IEntityType getEntityFieldType(INamedView view) {

		if (view.getKeyFields().size() != 1) {
			return null;
		}

		IField keyField = getOnlyElement(view.getKeyFields());
		Set<IG5Type> keyTypes = keyField.getTypeDomain().getTypesSet();

		if (keyTypes.size() != 1) {
			return null;
		}

		IG5Type keyType = getOnlyElement(keyTypes);

		if (!(keyType instanceof ReferenceType)) {
			return null;
		}

		return ((ReferenceType)keyType).getTypePack().getEntityType();
	}

	/**
	 * Returns the first field whose name term has this value, or null.
	 */
	private static IField findFieldInView(String fieldName, INamedView view) {
		return view.getFields().stream().filter(f -> f.getNameTerm().hasValue(fieldName)).findAny().orElse(null);
	}

	/**
	 * The test validate uses before reporting that a main table's view has no suitable key fields.
	 */
	private static boolean isViewSuitableForDynamicList(INamedView view) {
		return view instanceof IReferenceView || view.getKeyFields().size() == 1;
	}

	//endregion

	//endregion
}
