/*
 * Validates a virtual table descriptor at design time and reports each problem through the
 * diagnostics reporter of the produce-time services. validate first checks the declared
 * parameters, then, if asked, parses the query text. It checks that the query is a single SELECT,
 * that its ordering and paging clauses are used together, and that its parameters match the
 * declared ones, then type-checks it. The check methods either report and return a flag or throw
 * one of two exceptions, which validate catches and turns into diagnostics. Outcomes collect in a
 * ValidationResultContainer: parameter results, the select view result and the key fields that
 * name real view fields.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import com.e1c.g5.datalayer.misc.TextPosition;
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain;
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.G5ValueTypeResolver;
import com.e1c.g5.datalayer.typemirrors.g5.LazyG5TypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.treesql.ast.Batch;
import com.e1c.g5.treesql.ast.IQueryNode;
import com.e1c.g5.treesql.ast.IQueryNodeKt;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection;
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.astprocessing.IQueryNodeIterator;
import com.e1c.g5.treesql.astprocessing.QueryNodeIteratorKt;
import com.e1c.g5.treesql.domain.QueryTerms;
import com.e1c.g5.treesql.facades.QueryLiteralValidator;
import com.e1c.g5.treesql.internal.lang.schema.ISelectView;
import com.e1c.g5.treesql.internal.lang.schema.ISelectViewField;
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ExpressionTypeCalculatorBaseKt;
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.UnstableAliasInfo;
import com.e1c.g5.treesql.internal.parser.AstGenerationException;
import com.e1c.g5.treesql.lang.parameters.ParameterContainer;
import com.e1c.g5.treesql.lang.parameters.TreeSqlParameter;
import com.e1c.g5.treesql.parser.TreeSqlParserFactory;
import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector;
import com.e1c.g5.treesql.parser.api.ITreeSqlParser;
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.mdd.generator.ProduceTimeTypeRegistry;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.ZoneOffset;

/**
 * Generic over the descriptor type so the private checks take the same concrete descriptor that
 * validate received; the instance keeps no state beyond the services, so one validator can serve
 * many descriptors.
 */
public final class VirtualTableValidator<TDescriptor extends VirtualTableContainerDescriptor> {

	/**
	 * Supplies every registry, provider, language alias and the diagnostics reporter used below.
	 */
	private final IProduceTimeServices services;

	public VirtualTableValidator(IProduceTimeServices services) {
		 this.services = services;
	}

	/**
	 * Parameter validation always runs; the query stages run only when validateQuery is true. Most
	 * failures return early with the container as filled so far. Problems are reported as
	 * diagnostics, never thrown to the caller, except for exceptions other than the two caught at
	 * the end.
	 */
	ValidationResultContainer validate(TDescriptor nativeDescriptor, boolean validateQuery) {
		ValidationResultContainer validationResult = new ValidationResultContainer();

		VirtualTableParametersValidator<VirtualTableParameterDescriptorBase> parameterValidator;
		parameterValidator = new VirtualTableParametersValidator<>(services);

		// parameters get sequential identifiers by their position in the list
		int uuidInt = 0;
		for (VirtualTableParameterDescriptorBase param : nativeDescriptor.getParameterList()) {
			// The identifiers depend only on list order: the third parameter gets new UUID(0, 2),
			// printed as 00000000-0000-0000-0000-000000000002, so reordering parameters changes
			// their identifiers.
			param.setUuidInt(new UUID(0, uuidInt++));
			parameterValidator.addAttribute(param,
					new VirtualTableParametersValidator.VirtualTableHint(
							services.langAlias(),
							VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__TYPE_NAMES,
							VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__DEFAULT_VALUE
					));
		}
		validationResult.setParameterValidationResult(parameterValidator.validate());

		INamespaceContext namespaceContext = services.getNsContext(nativeDescriptor);

		// The select view is marked as an error before any query work, so every early return below
		// leaves that state unless setSelectViewResult is reached.
		validationResult.setSelectViewError();

		if (!validateQuery) {
			return validationResult;
		}

		try {
			// A missing query file and a blank query are both thrown from here and handled by the
			// catch blocks at the end of this method.
			checkQueryConfiguration(nativeDescriptor);

			ProduceTimeTypeRegistry typeRegistry = new ProduceTimeTypeRegistry(services.typeProvider(), namespaceContext);

			final ITypeMirrorRegistry<IG5Type> typeMirrorRegistry = new LazyG5TypeMirrorRegistry(
				services.blueprintProvider(), services.descendantTypeProvider(), typeRegistry
			);

			// Reports each syntax error against the query file as the parser finds it, at the
			// error's start index or 0 when it has no position, with length 0.
			IParserSyntaxErrorCollector errorCollector = new IParserSyntaxErrorCollector() {
				private boolean hasErrors = false;

				@Override
				public boolean getHasErrors() {
					return hasErrors;
				}

				@Nullable
				@Override
				public TreeSqlSyntaxG5Exception getSyntaxException() {
					return null;
				}

				@Override
				public void addError(@NotNull TreeSqlSyntaxG5Exception e) {
					hasErrors = true;
					services.diagnosticsReporter().addFilePropertyError(
							nativeDescriptor.getQuery(),
							e.getPosition() != null ? e.getPosition().getStartIndex() : 0,
							0,
							e.getMessage(),
							null
					);
				}
			};
			ITreeSqlParser treeSqlParser = TreeSqlParserFactory.INSTANCE.create(
					typeMirrorRegistry, 
					namespaceContext, 
					services.getNsRegistry(), 
					null, 
					services.langAlias(),
					false,false,errorCollector, true
					);

			Batch queryBatch;
			try {
				// The parsed root node is cast to Batch, and checkQueryTypeAndConvertToStatement
				// then requires exactly one statement in it.
				queryBatch = (Batch) treeSqlParser.parseBatch(nativeDescriptor.getQuery().getContent()).getNodeInfo().getNode();
			} catch (TreeSqlG5Exception e) {
				services.diagnosticsReporter().addFilePropertyError(
						nativeDescriptor.getQuery(),
						e.getPosition() != null ? e.getPosition().getStartIndex() : 0,
						0,
						e.getMessage(),
						null
				);
				return validationResult;
			} catch (AstGenerationException e) {
				return validationResult;
			}

			SelectStatement selectQuery = checkQueryTypeAndConvertToStatement(queryBatch);

			// The && short-circuits: when the ordering or source checks fail, the parameter check
			// does not run, so parameter mismatches are reported only once those pass.
			if(checkVirtualTableQueryConditions(selectQuery, nativeDescriptor) && checkQueryParameters(selectQuery, nativeDescriptor)) {
				BaseValueConverter<IG5Type> baseValueConverter = G5BaseValueConverter.create(IStructureLayoutExProvider.DUMMY, typeMirrorRegistry, services.structuralValueFactoryProvider(),
					G5ValueTypeResolver.INSTANCE, services.langAlias());

				QueryLiteralValidator validator = new QueryLiteralValidator(TreeSqlParserFactory.INSTANCE, services.viewProvider(), typeMirrorRegistry,
					baseValueConverter, services.langAlias(), DayOfWeek.MONDAY, ZoneOffset.UTC,
					namespaceContext, services.getNsRegistry(),null
				);

				// Each parameter that passed through the parameter validator becomes a type-only
				// TreeSql parameter keyed by its name; if two share a name, the later one replaces
				// the earlier in the map.
				Map<String, TreeSqlParameter> treeSqlParameterMap = new HashMap<>();
				validationResult.getParameterValidationResult().forEach(paramResult -> {
					VirtualTableParameterDescriptorBase parameterDescriptor = paramResult.attr;
					treeSqlParameterMap.put(parameterDescriptor.getName(), createTreeSqlParameter(typeMirrorRegistry, paramResult));
				});

				// The callback runs inside the literal validator and packs the statement's select
				// view and its unstable aliases into a SelectValidationInfo, which a Success
				// result then carries.
				QueryLiteralValidator.Result<SelectValidationInfo> queryValidationResult = validator.validate(selectQuery,
					ParameterContainer.Companion.create(treeSqlParameterMap, Collections.emptyMap()), true,
					(context, iStatement, unstableAliases) -> {
						ISelectView view = context.getTableLinker().getSelectView((SelectStatement)iStatement);
						return new SelectValidationInfo(view, Collections.unmodifiableMap(unstableAliases));
					});
				if(queryValidationResult instanceof QueryLiteralValidator.Result.Error) {
					queryValidationResult.getDiagnostics().forEach(diagnostic -> {
						// Diagnostics from the literal validator have no usable length here, so
						// each is marked as one character at its start index.
						services.diagnosticsReporter().addFilePropertyError(
								nativeDescriptor.getQuery(),
								diagnostic.getPosition().getStartIndex(),1, // length unknown
								diagnostic.getMessage(),
								null
						);
					});
					return validationResult;
				}

				QueryLiteralValidator.Result.Success<SelectValidationInfo> success = (QueryLiteralValidator.Result.Success<SelectValidationInfo>)queryValidationResult;

				// The select view result is stored only when no alias is unstable, yet the key
				// field check below still runs either way.
				if (checkUnstableFields(success.getResult().unstableAliases, nativeDescriptor)){
					//todo check all fields (duplicate names e.t.c)

					validationResult.setSelectViewResult(queryValidationResult);
				}

				List<ISelectViewField> viewFields = success.getResult().view.getFields();

				// Splits the declared key fields by whether some view field has that name. With
				// key fields [id, code] and view fields id and total, true maps to [id] and false
				// to [code].
				Map<Boolean,List<String>> splittedKeyFields = nativeDescriptor.getKeyFieldList().stream().collect(
						Collectors.partitioningBy(field -> viewFields.stream().anyMatch(viewField -> viewField.getNameTerm().hasValue(field))));

				// Each unknown key field gets its own diagnostic on the descriptor's key fields
				// feature.
				splittedKeyFields.get(false).forEach(field ->
				{
					services.diagnosticsReporter().addDiagnostics(nativeDescriptor,
							VirtualTablePackage.Literals.VIRTUAL_TABLE_DESCRIPTOR_BASE__KEY_FIELDS,
							IMessageList.Messages.unknown_key_field(field));
				}
				);

				validationResult.setValidatedKeyFields(splittedKeyFields.get(true));
			}

		} catch (VirtualTableInvalidConfigurationException e) {
			// Configuration errors name the object and feature they belong to, so they are
			// reported on the model rather than in the query text.
			services.diagnosticsReporter().addDiagnostics(e.getContainer(), e.getFeature(), e.getMessage());
		} catch (VirtualTableIllegalQueryException e) {
			// Query errors are reported in the query file at their start index with length 0; a
			// blank query uses TextPosition.EMPTY.
			services.diagnosticsReporter().addFilePropertyError(
					nativeDescriptor.getQuery(),
					e.getTextPosition().getStartIndex(),
					0,
					e.getMessage(),
					null
			);
		}
		return validationResult;
	}

	/**
	 * Throws VirtualTableIllegalQueryException when the batch holds other than one statement, when
	 * that statement is not a SELECT, or when it is a SELECT that creates a temporary table.
	 */
	public SelectStatement checkQueryTypeAndConvertToStatement(Batch queryBatch) {
		if (queryBatch.getStatements().size() != 1) {
			throw new VirtualTableIllegalQueryException(IMessageList.Messages.batches_are_not_supported(),
					queryBatch.getPosition());
		}
		IQueryNode statement = queryBatch.getStatements().get(0);
		if (statement instanceof SelectStatement) {
			SelectStatement selectStatement = (SelectStatement) statement;

			if (selectStatement.isTempTableCreation()) {
				throw new VirtualTableIllegalQueryException(IMessageList.Messages.invalid_query_type_select_into(),
						statement.getPosition());
			}
			return selectStatement;
		} else {
			throw new VirtualTableIllegalQueryException(IMessageList.Messages
					.invalid_query_type(QueryTerms.SELECT.inLang(services.langAlias())),
					statement.getPosition());
		}
	}

	/**
	 * Reports every unstable alias rather than stopping at the first, and returns false if any
	 * entry is of the three handled kinds; entries of any other kind are not reported. A node
	 * without a position is reported at TextPosition.EMPTY.
	 */
	private boolean checkUnstableFields(Map<IQueryNode, UnstableAliasInfo> unstableAliases, TDescriptor nativeDescriptor) {
		boolean result = true;
		for (Map.Entry<IQueryNode, UnstableAliasInfo> entry : unstableAliases.entrySet()) {
			IQueryNode node = entry.getKey();
			TextPosition textPosition = node.getPosition() == null ? TextPosition.EMPTY : node.getPosition();
			UnstableAliasInfo aliasInfo = entry.getValue();
			if (aliasInfo instanceof UnstableAliasInfo.AsteriskSelectListItem) {
				services.diagnosticsReporter().addFilePropertyError(nativeDescriptor.getQuery(), textPosition.getStartIndex(),
						textPosition.getLength(), IMessageList.Messages.asterisk_is_not_allowed(
								QueryTerms.SELECT.inLang(services.langAlias())), null);
				result = false;
			} else if (aliasInfo instanceof UnstableAliasInfo.LangAliasDependant) {
				services.diagnosticsReporter().addFilePropertyError(nativeDescriptor.getQuery(), textPosition.getStartIndex(),
						textPosition.getLength(), IMessageList.Messages.alias_is_required(), null);
				result = false;
			} else if (aliasInfo instanceof UnstableAliasInfo.DuplicateWithoutSuffix) {
				String alias =
						((UnstableAliasInfo.DuplicateWithoutSuffix) aliasInfo).getBaseAlis();
				services.diagnosticsReporter().addFilePropertyError(nativeDescriptor.getQuery(), textPosition.getStartIndex(),
						textPosition.getLength(), IMessageList.Messages.alias_is_not_unique(alias), null);
				result = false;
			}
		}
		return result;
	}

	/**
	 * Reports every value-based FROM source, then enforces the pairing rules: TOP needs ORDER BY,
	 * FETCH or OFFSET needs ORDER BY, and ORDER BY needs TOP, FETCH or OFFSET. Each breach is
	 * reported separately and the result is false if any occurs.
	 */
	private boolean checkVirtualTableQueryConditions(@NotNull SelectStatement selectStatement, TDescriptor nativeDescriptor) {
		boolean isValid = true;

		Iterator<IQueryNode> nodeIterator = IQueryNodeKt.lightNodeIterator(selectStatement);
		while (nodeIterator.hasNext()) {
			IQueryNode node = nodeIterator.next();
			if (node instanceof NamedFromListItem && ((NamedFromListItem)node).getKind().equals(NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE)) {
				services.diagnosticsReporter().addFilePropertyError(nativeDescriptor.getQuery(), node.getPosition().getStartIndex(), 0,
						IMessageList.Messages.value_based_data_source_is_not_supported(), null);
				isValid = false;
			}
		}


		final List<ExpressionWithDirection> orderBy = selectStatement.getOrderBy();
		// TOP is read only from the first union part, and FETCH takes precedence over OFFSET when
		// choosing the position to report.
		final IExpression topExpression = selectStatement.getUnionParts().get(0).getTop();
		final IExpression fetchExpression =
				selectStatement.getFetch() != null ? selectStatement.getFetch() : selectStatement.getOffset();
		if (topExpression != null && orderBy.isEmpty()) {
			services.diagnosticsReporter().addFilePropertyError(nativeDescriptor.getQuery(), topExpression.getPosition().getStartIndex(),
					0, IMessageList.Messages.top_can_be_used_with_order_by(QueryTerms.TOP.inLang(services.langAlias()),
							QueryTerms.ORDER.inLang(services.langAlias())), null);
			isValid = false;
		}
		if (fetchExpression != null && orderBy.isEmpty()) {
			services.diagnosticsReporter().addFilePropertyError(nativeDescriptor.getQuery(), fetchExpression.getPosition().getStartIndex(),
					0, IMessageList.Messages.fetch_can_be_used_with_order_by(
							QueryTerms.FETCH.inLang(services.langAlias()),
							QueryTerms.OFFSET.inLang(services.langAlias()), QueryTerms.ORDER.inLang(services.langAlias())), null);
			isValid = false;
		}
		// For example, ORDER BY with neither TOP nor FETCH/OFFSET is rejected at the first
		// ordering expression, while TOP 10 together with ORDER BY passes all three rules.
		if (!orderBy.isEmpty() && topExpression == null && fetchExpression == null) {
			services.diagnosticsReporter().addFilePropertyError(nativeDescriptor.getQuery(),
					orderBy.get(0).getExpression().getPosition().getStartIndex(), 0, IMessageList.Messages
							.order_by_can_be_used_with_fetch_or_top(QueryTerms.ORDER.inLang(services.langAlias()),
									QueryTerms.TOP.inLang(services.langAlias()), QueryTerms.FETCH.inLang(services.langAlias()),
									QueryTerms.OFFSET.inLang(services.langAlias())), null);
			isValid = false;
		}

		return isValid;
	}

	/**
	 * Starts from the set of declared names and removes each one the query references, so what
	 * remains is declared but unused. Each reference to an undeclared name is kept as a separate
	 * node. With declared p1 and p2 and a query using p1 and x, p2 is reported as extra, x as
	 * unknown, and the result is false.
	 */
	private boolean checkQueryParameters(@NotNull SelectStatement selectStatement, TDescriptor nativeDescriptor) {
		// Parameters with a null name are left out of this set, so they can never be reported as
		// unused.
		LinkedHashSet<String> declaredParameters = nativeDescriptor.getParameterList().stream().map(ISingleNamedElement::getName).filter(Objects::nonNull)
				.collect(Collectors.toCollection(LinkedHashSet::new));
		LinkedHashSet<IQueryNode> unknownParameters = new LinkedHashSet<>();
		IQueryNodeIterator nodeIterator = QueryNodeIteratorKt.nodeIterator(selectStatement, false, true, false, null,
				null);
		while (nodeIterator.hasNext()) {
			IQueryNode node = nodeIterator.next();
			if (node instanceof  ParameterExpression) {
				String paramName = ((ParameterExpression)node).getName().getName();
				if (nativeDescriptor.getParameterList().stream().anyMatch((p) -> paramName.equals(p.getName()))) {
					declaredParameters.remove(paramName);
				} else {
					unknownParameters.add(node);
				}
			}
		}
		// Unused parameters are reported on the parameter's name in the model rather than in the
		// query text.
		declaredParameters.forEach(paramName -> {
			Optional<? extends VirtualTableParameterDescriptorBase> param =
					nativeDescriptor.getParameterList().stream().filter((p) -> paramName.equals(p.getName())).findAny();
			if (param.isPresent()) {
				services.diagnosticsReporter().addNameDiagnostics(param.get(),
						IMessageList.Messages.extra_query_parameter(paramName));
			}
		});
		// Every occurrence of an unknown parameter is reported at its own position, or at 0 when
		// it has none.
		unknownParameters.forEach(paramNode -> services.diagnosticsReporter().addFilePropertyError(nativeDescriptor.getQuery(),
				paramNode.getPosition() != null ? paramNode.getPosition().getStartIndex() : 0, 0,
				IMessageList.Messages.unknown_query_parameter(((ParameterExpression)paramNode).getName().getName()), null));

		if (declaredParameters.size() != 0 || unknownParameters.size() != 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Builds the type domain of one parameter from the types the parameter validator resolved for
	 * it, using the type mirror registry shared with the parser.
	 */
	private TreeSqlParameter createTreeSqlParameter(final ITypeMirrorRegistry<IG5Type> typeMirrorRegistry,
			StorableAttributesValidator.ValidationResult<VirtualTableParameterDescriptorBase> validationResult) {
		// iterable types are skipped; an unknown type is used when nothing else remains
		final Set<TypeMirror> typeMirrors = validationResult.types.stream()
			.map(t -> {
				G5GenType genericBase = t.getGenericBase(IterableG5Type.INSTANCE);
				if (genericBase != null) {
					return null;
				}
				return typeMirrorRegistry.getTypeMirror(t);
			})
			.filter(t -> t != null).collect(Collectors.toSet());

		if (typeMirrors.isEmpty()) {
			typeMirrors.add(typeMirrorRegistry.getTypeMap().getUnknown());
		}

		// Mirrors with no null-cast descriptor are dropped here, so the descriptor list may be
		// shorter than the set of mirrors passed beside it.
		List<TypeDescriptor> typeDescriptorList = typeMirrors.stream()
			.map(tm -> ExpressionTypeCalculatorBaseKt.descriptorForNullCast(tm))
			.filter(td -> td != null)
			.collect(Collectors.toList());
		return new TreeSqlParameter.TypeOnly(false, TypeMirrorDomain.Companion.create(typeMirrorRegistry.getTypeMap(), typeMirrors, typeDescriptorList), validationResult.attr.getName());
	}

	/**
	 * A missing query file is a configuration error tied to the descriptor's query feature.
	 * Content that is null or only whitespace, such as two spaces and a newline, is an illegal
	 * query with no position.
	 */
	private void checkQueryConfiguration(TDescriptor nativeDescriptor) {
		if (nativeDescriptor.getQuery() == null) {
			throw new VirtualTableInvalidConfigurationException(nativeDescriptor,
					VirtualTablePackage.Literals.VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__QUERY,
					IMessageList.Messages.no_query_file());
		} else if (nativeDescriptor.getQuery().getContent() == null
				|| nativeDescriptor.getQuery().getContent().trim().length() == 0) {
			throw new VirtualTableIllegalQueryException(IMessageList.Messages.empty_query_file(), TextPosition.EMPTY);
		}
	}
}
