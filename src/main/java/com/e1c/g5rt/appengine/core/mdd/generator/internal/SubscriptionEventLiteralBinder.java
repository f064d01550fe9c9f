/*
 * Checks an event literal written as "Type.Event" and compiles it into subscription event
 * metadata. validateAndCompileLiteral splits the text at its last dot and parses and resolves the
 * type part against the namespace context. It gathers candidate types from the services' type
 * provider, picks one with TypesResolverHelper, and then asks the injected handlers provider for
 * that type's handlers to find the named event. Each failure adds one error diagnostic covering
 * the whole literal, from offset 0 to its length, and returns null. produceTypes adds no types,
 * and getType and getValueType both report EventG5Type.INSTANCE.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.EventG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ISubscriptionEventValueRtMetadata;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.SubscriptionEventValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.AppEngineDiagnosticCode;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.TypesResolverHelper;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.compiler.IDiagnosticCode;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder;
import com.e1c.g5rt.xbsl.language.model.AstNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import java8.util.Maps;
import java8.util.Optional;
import java8.util.function.Function;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class SubscriptionEventLiteralBinder implements ILiteralBinderPart<ISubscriptionEventValueRtMetadata> {
	
	/**
	 * Maps the error codes that the type resolver passes to its error callback onto compiler
	 * diagnostic codes; any code not listed here, such as "TRS-006", becomes DiagnosticCode.OTHER
	 * through getOrDefault.
	 */
	private final static Map<String, IDiagnosticCode> CODE_MAP = Maps.of("TRS-001",
			DiagnosticCode.UNKNOWN_TYPE,
			"TRS-002",
			DiagnosticCode.INVISIBLE_TYPE,
			"TRS-003",
			DiagnosticCode.NAMESPACE_IS_NOT_USING,
			"TRS-004",
			AppEngineDiagnosticCode.NAMESPACE_IS_NOT_IMPORTED,
			"TRS-005",
			DiagnosticCode.AMBIGUOUS_TYPE,
			"TRS-007",
			DiagnosticCode.UNKNOWN_NAMESPACE);
			
	/**
	 * Source of the handlers that a resolved extendable type offers; every literal this binder
	 * checks uses it.
	 */
	private final ITypeHandlersProvider typeHandlersProvider;

	@Inject
	SubscriptionEventLiteralBinder(ITypeHandlersProvider typeHandlersProvider) {
		this.typeHandlersProvider = typeHandlersProvider;
	}

	@Override
	public G5SimpleType getType() {
		return EventG5Type.INSTANCE;
	}

	@Override
	public Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv> produceTypes(LangAlias langAlias, ModuleName moduleName, QNames ownerName, VisibilityScope visibilityScope, VisibilityScope chainedScope, String content, AstNode node, Function<AstNode, Map<Class<?>, Object>> nodeToParseData) {		
		// Event literals declare no types of their own, so the list is empty for every input.
		return Collections.emptyList();
	}

	@Override
	public IG5Type getValueType(IBslCtServices services, INamespaceRegistry registry, INamespaceContext nsContext, ModuleName moduleName, IG5Type owner, String content, AstNode node, Function<AstNode, Map<Class<?>, Object>> nodeToParseData, ILiteralBinder.ILiteralBinderContextBase context) {
		// The value type does not depend on the content: every literal is an event value, and all
		// checks happen in validateAndCompileLiteral.
		return EventG5Type.INSTANCE;
	}

	@Override
	public ISubscriptionEventValueRtMetadata validateAndCompileLiteral(IG5Type owner, String content, AstNode node, Function<AstNode, Map<Class<?>, Object>> nodeToParseData, INamespaceRegistry registry, NamespaceTerm ns, INamespaceContext nsContext, IBslCtServices services, Function<G5TypeSpec, ICompileTimeMetaObject> fullMOProvider, Function<IG5StructuralType, IStructureLayout> layoutProvider, ILiteralBinder.ILiteralBinderContext context) {

		// The last dot splits the literal, so any dots belong to the type part: "A.B.C" gives type
		// "A.B" and event "C".
		final int delimiter = content.lastIndexOf(".");
		// With no dot there is no event part, so this is a format error rather than a name lookup.
		if (delimiter == -1) {
			context.addDiagnostic(0, content.length(), IMessageList.Messages.event_literal_format_error(), Diagnostic.DiagnosticKind.ERROR);
			return null;
		}
		final String typeStr = content.substring(0, delimiter);
		// A literal like ".C" leaves an empty type part.
		if (typeStr.isEmpty()) {
			context.addDiagnostic(0, content.length(), IMessageList.Messages.event_literal_format_error(), Diagnostic.DiagnosticKind.ERROR);
			return null;
		}

		final String eventName = content.substring(delimiter + 1);
		// A literal like "A.B." leaves an empty event part.
		if (eventName.isEmpty()) {
			context.addDiagnostic(0, content.length(), IMessageList.Messages.event_literal_format_error(), Diagnostic.DiagnosticKind.ERROR);
			return null;
		}

		final IPName pName;
		try {
			// A parse failure puts the parser's own message inside a syntax error instead of the
			// generic format error.
			pName = NamespaceUtils.parsePName(typeStr);
		} catch (NameFormatException exc) {
			context.addDiagnostic(0, content.length(), IMessageList.Messages.event_literal_syntax_error(exc.getMessage()), Diagnostic.DiagnosticKind.ERROR);
			return null;
		}

		final IName resolvedName;
		// A prefixed name is turned into an IName through the namespace context and registry; any
		// other parse result is cast to Name and used as it is.
		if (pName instanceof PQName) {
			resolvedName = nsContext.resolve(registry, (PQName)pName);
		} else {
			resolvedName = (Name)pName;
		}

		// The list may be empty or hold several candidates; reporting unknown or ambiguous types
		// is left to the resolver.
		final List<TypesResolverHelper.ITypeWrapper> allCandidates = findTypes(resolvedName, services.typeProvider());
		// Resolves for the server environment under the namespace's en() form, with the literal's
		// whole span used for every reported error. A null result ends compilation here without a
		// diagnostic of its own, so any message comes from the callback.
		final IQNamed type = TypesResolverHelper.resolveType(resolvedName, allCandidates, ns.en(), registry, nsContext, EnvironmentKind.SERVER,
				Collections.emptyList(),
				typeWrapper -> typeWrapper.getType(),
				(error, code) -> context.addDiagnostic(0, content.length(), error, Diagnostic.DiagnosticKind.ERROR, CODE_MAP.getOrDefault(code, DiagnosticCode.OTHER)), true,
				services.langAlias());
		if (type == null) {
			return null;
		}

		// Handlers can be looked up only for extendable types; any other resolved type is reported
		// as unsupported.
		if (!(type instanceof IG5ExtendableType)) {
			context.addDiagnostic(0, content.length(), IMessageList.Messages.event_literal_type_is_not_supported(typeStr), Diagnostic.DiagnosticKind.ERROR, AppEngineDiagnosticCode.EVENT_LITERAL_TYPE_NOT_SUPPORTED);
			return null;
		}

		// Which handlers are returned depends on the metadata provider and the compatibility mode.
		final Collection<ITypeHandlersProviderPart.TypeHandlerInfo> handlers = typeHandlersProvider.getHandlers((IG5ExtendableType)type, services.mdProvider(), services.compatibilityMode());
		if (handlers.isEmpty()) {
			context.addDiagnostic(0, content.length(), IMessageList.Messages.event_literal_type_is_not_supported(typeStr), Diagnostic.DiagnosticKind.ERROR, AppEngineDiagnosticCode.EVENT_LITERAL_TYPE_NOT_SUPPORTED);
			return null;
		}

		// если найден тип с подходящими реализациями - проверить, что хоть одна подходит для подписки
		if (!StreamSupport.stream(handlers).anyMatch(h -> h.availableForSubscription)) {
			context.addDiagnostic(0, content.length(), IMessageList.Messages.event_literal_type_is_not_supported(typeStr), Diagnostic.DiagnosticKind.ERROR, AppEngineDiagnosticCode.EVENT_LITERAL_TYPE_NOT_SUPPORTED);
			return null;
		}

		// Takes the first handler whose name term accepts the event name. No match gives
		// event-not-found, and a match that does not allow subscription gives event-not-supported.
		final Optional<ITypeHandlersProviderPart.TypeHandlerInfo> eventFound = StreamSupport.stream(handlers)
				.filter(hi -> hi.handler.getNameTerm().hasValue(eventName))
				.findFirst();
		
		// если обработчик для события не найден
		if (eventFound.isEmpty()) {
			// The message names the type by its full name in the current language alias.
			context.addDiagnostic(0, content.length(), IMessageList.Messages.event_literal_event_not_found(eventName, type.getQNames().getFullName(services.langAlias())),
					Diagnostic.DiagnosticKind.ERROR, AppEngineDiagnosticCode.EVENT_LITERAL_EVENT_NOT_FOUND);
			return null;
		}

		// если для найденного обработчика события подписка невозможна
		if (!eventFound.get().availableForSubscription) {
			context.addDiagnostic(0, content.length(), IMessageList.Messages.event_literal_event_is_not_supported(eventName, type.getQNames().getFullName(services.langAlias())),
					Diagnostic.DiagnosticKind.ERROR, AppEngineDiagnosticCode.EVENT_LITERAL_EVENT_IS_NOT_SUPPORTED);
			return null;
		}
		
		// Stores the matched handler's en() name rather than the event name exactly as written in
		// the literal.
		return SubscriptionEventValueRtMetadataBuilder.create().setType((IG5ExtendableType)type).setEventName(eventFound.get().handler.getNameTerm().en()).build();
	}

	/**
	 * A qualified name needs an exact lookup; any other name goes to a search that may return
	 * several types.
	 */
	private List<TypesResolverHelper.ITypeWrapper> findTypes(IName name, IBslCtServices.IBslCtTypeProvider typeProvider) {
		return name instanceof QName ? findTypeByQName((QName)name, typeProvider) : findTypesByName((Name)name, typeProvider); 
	}
	
	/**
	 * Every match is wrapped with EnvironmentTypes.ANY and no type filter, so narrowing down the
	 * candidates is left to the resolver.
	 */
	private List<TypesResolverHelper.ITypeWrapper> findTypesByName(Name name, IBslCtServices.IBslCtTypeProvider typeProvider) {
		List<TypesResolverHelper.ITypeWrapper> types = new ArrayList<>();
		for (G5TypeSpec t: typeProvider.findType(name, TypeFilter.noFilter())) {
			types.add(new TypesResolverHelper.G5SpecTypeWrapper(t, EnvironmentTypes.ANY));
		}
		return types;
	}
	
	private List<TypesResolverHelper.ITypeWrapper> findTypeByQName(QName name, IBslCtServices.IBslCtTypeProvider typeProvider) {
		// A null lookup becomes an empty list, which the resolver then reports as its own error.
		final G5TypeSpec t = typeProvider.findTypeByQName(name, TypeFilter.noFilter());
		if (t == null) {
			return Collections.emptyList();
		}
		return Collections.singletonList(new TypesResolverHelper.G5SpecTypeWrapper(t, EnvironmentTypes.ANY));
	}
	
}
