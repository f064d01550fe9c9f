/*
 * Resolves display presentations for object references, grouped by type name, by querying each
 * type's entity view. For each type the name is parsed and looked up as a reference type, its ids
 * become references, and one TreeSQL query selects the reference and presentation of each matching
 * row. Ids the query returns are reported as resolved, and the rest get a placeholder built from
 * the request's language alias and support-engineer mode. Errors become per-type failed responses
 * through the exception handler, so a bad type name or a query error does not stop the other
 * types.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5.datalayer.misc.TreeSqlG5Exception;
import com.e1c.g5.datalayer.types.misc.PresentationUtils;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5.treesql.lang.execution.TreeSqlAccessDeniedG5Exception;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.ui.core.runtime.ClientServerExceptionHandler;
import com.e1c.g5rt.appengine.ui.misc.runtime.IReferencePresentationProvider;
import com.e1c.g5rt.appengine.ui.misc.runtime.PresentationsResponse;
import com.e1c.g5rt.appengine.ui.misc.runtime.exceptions.WrongTypeNameException;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@RequestScope
public final class ReferencePresentationProvider implements IReferencePresentationProvider {
	/**
	 * Name of the host parameter that carries the reference list; getQuery uses it in the IN
	 * clause and the executor binds it, so both places must use the same name.
	 */
	private final static String REFS_PARAM_NAME = "refs";

	private final ITypeProvider typeProvider;
	private final ITreeSqlExecutor executor;
	private final IRuntimeRequest request;
	private final ClientServerExceptionHandler exceptionHandler;
	private final IObjectReferenceFactory referenceFactory;

	@Inject
	ReferencePresentationProvider(ITypeProvider typeProvider,
				ITreeSqlExecutor executor,
				IRuntimeRequest request,
				ClientServerExceptionHandler exceptionHandler,
				IObjectReferenceFactory referenceFactory) {
		this.typeProvider = typeProvider;
		this.executor = executor;
		this.request = request;
		this.exceptionHandler = exceptionHandler;
		this.referenceFactory = referenceFactory;
	}

	/**
	 * Builds one response per map entry, in the map's iteration order; because each type's ids
	 * come in a set, no id is repeated within a type.
	 */
	@Override
	public Collection<PresentationsResponse> getPresentations(Map<String, HashSet<UUID>> requestData) {
		G5Preconditions.checkArgumentNotNull(requestData);
		Collection<PresentationsResponse> result = new ArrayList<>(requestData.size());
		for (Map.Entry<String, HashSet<UUID>> entry : requestData.entrySet()) {
			String typeName = entry.getKey();
			Collection<UUID> ids = entry.getValue();
			result.add(getPresentations(typeName, ids));
		}
		return result;
	}

	/**
	 * Failures in type lookup or reference creation reach the outer catch and fail the whole type;
	 * errors raised while querying are sorted by the inner catches.
	 */
	private PresentationsResponse getPresentations(String typeName, Collection<UUID> ids) {
		try {
			PresentationsResponse.Builder builder = PresentationsResponse.success(typeName);
			G5ObjectReferenceProjectType referenceType = getReferenceType(typeName);
			Collection<G5ObjectReference> references = StreamSupport.stream(ids)
					.map(id -> referenceFactory.createReference(referenceType, id))
					.collect(Collectors.toList());
			try {
				Collection<G5ObjectReference> foundRefs = new HashSet<>(references.size());
				// The row set is closed by try-with-resources before the unresolved ids are
				// checked.
				try (ITreeSqlRowSet rows = executor.executeQuery(getQuery(referenceType),
						HostParameterContainer.of(REFS_PARAM_NAME, references), TreeSqlExecuteOptions.NO_CURSOR)) {
					for (ITreeSqlRow row : rows) {
						// The column aliases "ref" and "pres" must match the ones set in getQuery.
						G5ObjectReference value = (G5ObjectReference) row.get("ref");
						foundRefs.add(value);
						UUID id = (UUID) value.getItemId();
						String presentation = row.getString("pres");
						builder.addResolved(id, presentation);
					}
				}
				// Skips the scan when every reference came back; for example, 3 ids and 2 returned
				// rows leave one id, which gets an unreachable placeholder. The contains check
				// relies on equality between the built references and the returned ones.
				if (foundRefs.size() < references.size()) {
					for (G5ObjectReference ref : references) {
						if (!foundRefs.contains(ref)) {
							UUID id = (UUID) ref.getItemId();
							String placeholder = PresentationUtils.getUnresolvableReferencePresentation(
									request.getLangAlias(),
									request.isSupportEngineerMode(),
									ref);
							builder.addUnreachable(id, placeholder);
						}
					}
				}
				return builder.build();
			} catch (TreeSqlAccessDeniedG5Exception e) {
				Object exceptionModel = exceptionHandler.handleException(e);
				for (G5ObjectReference ref : references) {
					UUID id = (UUID) ref.getItemId();
					String placeholder = PresentationUtils.getUnresolvableReferencePresentation(
							request.getLangAlias(),
							request.isSupportEngineerMode(),
							ref);
					builder.addFailed(id, placeholder, exceptionModel);
				}
				return builder.build();
			} catch (TreeSqlG5Exception e) {
				// A recoverable query error fails the whole type with no per-id entries, while a
				// non-recoverable one is rethrown from the inner try.
				if (!e.isRecoverable()) {
					throw e;
				}
				return PresentationsResponse.failed(typeName, exceptionHandler.handleException(e));
			}
		} catch (Exception e) {
			return PresentationsResponse.failed(typeName, exceptionHandler.handleException(e));
		}
	}

	/**
	 * Selects the reference and presentation attributes from the type's entity view, restricted to
	 * references in the bound refs parameter.
	 */
	private SelectStatement getQuery(ReferenceType referenceType) {
		QName viewName = referenceType.getTypePack().getEntityViewName();
		return QueryConstruct.selectQuery(SelectList.select(
				QueryConstruct.field(EntityConstants.REFERENCE_ATTRIBUTE_NAME).as("ref"),
				QueryConstruct.field(EntityConstants.PRESENTATION_ATTRIBUTE_NAME).as("pres")),
				QueryConstruct.from(viewName),
				QueryConstruct.where(QueryConstruct.field(EntityConstants.REFERENCE_ATTRIBUTE_NAME)
						.in(Expressions.namedParameter(REFS_PARAM_NAME))));
	}

	/**
	 * Throws WrongTypeNameException when the name does not parse as a QName, names no known type,
	 * or names a type that is not an object reference project type.
	 */
	private G5ObjectReferenceProjectType getReferenceType(String typeName) {
		QName name = NamespaceUtils.tryParseQName(typeName);
		G5TypeSpec type = null;
		if (name != null) {
			type = typeProvider.findTypeByQName(name, TypeFilter.noFilter());
		}
		if ((type == null) || !(type instanceof G5ObjectReferenceProjectType)) {
			throw new WrongTypeNameException(typeName);
		}
		return (G5ObjectReferenceProjectType) type;
	}
}
