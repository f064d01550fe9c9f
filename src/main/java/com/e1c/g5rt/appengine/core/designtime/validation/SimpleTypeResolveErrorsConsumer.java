/*
 * Turns type-resolution failures, reported through the G5Types.TypeResolveErrorsConsumer
 * callbacks, into diagnostics and hands them to an IDiagnosticReporter. Each diagnostic pairs an
 * XCoreYamlDiagnosticsCollector.Reason with a localized message. Type names in messages are
 * rendered in the configured language through TypePresentationUtils with the type-spec provider.
 * Every callback reports against the single element given at construction. Type search failures
 * take the longest path: they split on whether there are no candidates, a qualified name or an
 * unqualified name, and each case checks the namespace context differently to explain why the type
 * is not visible.
 */
package com.e1c.g5rt.appengine.core.designtime.validation;

import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.IMessageList;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlDiagnosticsCollector;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.TypePresentationUtils;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

/**
 * Consumes type validation errors.
 */
public final class SimpleTypeResolveErrorsConsumer implements G5Types.TypeResolveErrorsConsumer {

	/**
	 * Receives every diagnostic built here; addDiagnostic only forwards to it.
	 */
	private final IDiagnosticReporter diagnosticReporter;
	private final ITypeSpecByNameProvider typeSpecByNameProvider;
	/**
	 * Language used both for type presentations and for namespace and parameter names in messages.
	 */
	private final LangAlias langAlias;
	/**
	 * Consulted to explain invisibility: whether a namespace is used, how a namespace is
	 * available, and which namespace is current.
	 */
	private final INamespaceContext namespaceContext;
	private final EObject element;

	public SimpleTypeResolveErrorsConsumer(
			IDiagnosticReporter diagnosticReporter,
			ITypeSpecByNameProvider typeSpecByNameProvider,
			LangAlias langAlias,
			INamespaceContext namespaceContext,
			EObject element) {
		// Four arguments are required non-null. Element is stored without a check and is the
		// target of every diagnostic raised by the callbacks.
		G5Preconditions.checkArgumentNotNull(diagnosticReporter);
		G5Preconditions.checkArgumentNotNull(typeSpecByNameProvider);
		G5Preconditions.checkArgumentNotNull(langAlias);
		G5Preconditions.checkArgumentNotNull(namespaceContext);

		this.diagnosticReporter = diagnosticReporter;
		this.typeSpecByNameProvider = typeSpecByNameProvider;
		this.langAlias = langAlias;
		this.namespaceContext = namespaceContext;
		this.element = element;
	}

	@Override
	public void onSyntaxError(String signature, String segment) {
		addDiagnostic(
				XCoreYamlDiagnosticsCollector.Reason.BROKEN_STRUCTURE,
				IMessageList.Messages.type_syntax_error__0(segment),
				element);
	}

	@Override
	public void onPosArgsAfterNamed(String signature, String segment) {
		addDiagnostic(
				XCoreYamlDiagnosticsCollector.Reason.TYPE_GEN_PARAMS,
				IMessageList.Messages.type_pos_params_allowed_only_before_named(),
				element);
	}

	@Override
	public void onBoundsError(String signature, String segment, IGenericSpec.G5SpecializationException error) {
		// The failing type argument and its parameter name are both looked up by error.argIndex;
		// for example, argIndex 1 picks the second generic parameter and the second argument set.
		final Term argName = error.spec.genParamName(error.argIndex);
		final Set<? extends IG5Type> arg = error.typeArgs.get(error.argIndex);
		// Only an unsatisfied types bound is reported; any other result throws
		// IllegalStateException carrying the result's name. The spec is cast to G5TypeSpec so it
		// can be presented.
		if (error.result == IGenericSpec.BoundsCheckResult.UNSATISFIED_TYPES_BOUND) {
			addDiagnostic(
					XCoreYamlDiagnosticsCollector.Reason.WRONG_GEN_BOUND,
					IMessageList.Messages.type__0__not__satisfies_bound__1__of_type__2(
							typePres(G5TypeSet.typeSet(arg)), argName.inLang(langAlias), typePres(
									(G5TypeSpec) error.spec)),
					element);
		} else {
			throw new IllegalStateException(error.result.name());
		}
	}

	@Override
	public void onTypeNotGenError(String signature, String segment, G5TypeSpec spec) {
		addDiagnostic(
				XCoreYamlDiagnosticsCollector.Reason.TYPE_NOT_GENERIC,
				IMessageList.Messages.type__0__is_not_generic(typePres(spec)),
				element);
	}

	@Override
	public void onGenTypeTooManyArgs(String signature, String segment, G5GenTypeSpec spec, int actualCount) {
		addDiagnostic(
				XCoreYamlDiagnosticsCollector.Reason.WRONG_GEN_ARGS_COUNT,
				IMessageList.Messages.wrong_gen_type__0__args_count__exp__1__act__2(typePres(spec), spec.genParamsCount(), actualCount),
				element);
	}

	@Override
	public void onGenTypeUnknownArg(String signature, String segment, G5GenTypeSpec spec, String argName) {
		addDiagnostic(
				XCoreYamlDiagnosticsCollector.Reason.TYPE_GEN_PARAMS,
				IMessageList.Messages.unknown_type_param__0__for_type__1(argName, typePres(spec)),
				element);
	}

	@Override
	public void onGenTypeNoRequiredArgs(String signature, String segment, G5GenTypeSpec spec, List<Term> argNames) {
		// Collection-derived specs are checked first, so a spec based on both collection and map
		// gets the collection message. A map-derived spec gets the map message only when exactly
		// two parameters are missing; with one missing it falls through. The last branch names
		// only the first missing parameter, so argNames must not be empty there.
		if (spec.hasBaseWithSpec(ReadableCollectionG5Type.INSTANCE)) {
			addDiagnostic(
					XCoreYamlDiagnosticsCollector.Reason.RAW_TYPE,
					IMessageList.Messages.no_gen_type_params__0__of_collection(typePres(spec)),
					element);
		} else if (spec.hasBaseWithSpec(ReadableMapG5Type.INSTANCE) && argNames.size() == 2) {
			addDiagnostic(
					XCoreYamlDiagnosticsCollector.Reason.RAW_TYPE,
					IMessageList.Messages.no_gen_type_params__0__of_map(typePres(spec)),
					element);
		} else {
			addDiagnostic(
					XCoreYamlDiagnosticsCollector.Reason.WRONG_GEN_ARGS_COUNT,
					IMessageList.Messages.no_required_type_param__0__for_type__1(argNames.get(0).inLang(langAlias), typePres(spec)),
					element);
		}
	}

	@Override
	public void onGenTypeOnlyNamedForm(String signature, String segment, G5GenTypeSpec spec) {
		addDiagnostic(
				XCoreYamlDiagnosticsCollector.Reason.TYPE_GEN_PARAMS,
				IMessageList.Messages.only_named_params_allowed_for_type(typePres(spec)),
				element);
	}

	@Override
	public void onGenTypeDuplicateArg(String signature, String segment, G5GenTypeSpec spec, String argName) {
		addDiagnostic(
				XCoreYamlDiagnosticsCollector.Reason.TYPE_GEN_PARAMS,
				IMessageList.Messages.duplicate_type_param__0__for_type__1(argName, typePres(spec)),
				element);
	}

	@Override
	public void onTypeSearchError(
			String signature,
			String segment,
			IName name,
			Collection<? extends G5TypeSpec> candidates,
			Collection<? extends G5TypeSpec> satisfied) {
		// With no satisfied candidate the name is treated as not found. Otherwise the satisfied
		// types make the reference ambiguous, and their namespaces are listed.
		if (satisfied.isEmpty()) {
			errorTypeNotFound(name, element, candidates);
		} else {
			// Namespaces are sorted so the message is stable: types in namespaces b and a are
			// listed as "a, b".
			String ns = StreamSupport.stream(satisfied)
					.map(t -> t.getQNames().getNamespace(langAlias).asString())
					.sorted()
					.collect(Collectors.joining(", "));
			addDiagnostic(
					XCoreYamlDiagnosticsCollector.Reason.AMBIG_POLY_TYPE_VALUE,
					IMessageList.Messages.ambig_poly_type_value(
							segment,
							ns),
					element);
		}
	}

	/**
	 * Reports that the type with the given name was not found or is not visible from the current namespace.
	 */
	private void errorTypeNotFound(
			IName typeName,
			EObject qualifierElement,
			Collection<? extends G5TypeSpec> candidates) {
		// No candidates at all means the name is unknown, and it is reported without any namespace
		// checks.
		if (candidates.isEmpty()) {
			addDiagnostic(
					XCoreYamlDiagnosticsCollector.Reason.UNKNOWN_POLY_TYPE_VALUE,
					IMessageList.Messages.unknown_type_0(typeName.toString()),
					qualifierElement);
			return;
		}
		// Qualified names go through the one candidate they point to. Any other IName is cast to
		// Name, which throws ClassCastException for other kinds.
		if (typeName instanceof QName) {
			errorTypeNotFoundByQName((QName) typeName, qualifierElement, candidates);
		} else {
			errorTypeNotFoundByName((Name) typeName, qualifierElement, candidates);
		}
	}

	private void errorTypeNotFoundByQName(
			QName typeName,
			EObject qualifierElement,
			Collection<? extends G5TypeSpec> candidates) {
		// Iterables.getOnlyElement throws IllegalArgumentException when a qualified name yields
		// more than one candidate; the caller has already excluded an empty collection.
		G5TypeSpec type = Iterables.getOnlyElement(candidates);
		Namespace ns = type.getQNames().getNamespace(langAlias);
		// A namespace that is not used from the current one explains the failure. Without a
		// current namespace, every namespace is expected to count as used, so that case throws. If
		// the namespace is used, the type's own visibility scope is blamed.
		if (!namespaceContext.isNamespaceUsing(ns)) {
			if (namespaceContext.getCurrentNamespace() == null) {
				throw new IllegalStateException(
						"Subsystem " + ns.asString() + " should be "
								+ "considered as used in namespace context without current namespace");
			} else {
				addDiagnostic(
						XCoreYamlDiagnosticsCollector.Reason.INVISIBLE_TYPE,
						IMessageList.Messages.subsystem__0__is_not_using(
								ns.getSubsystemNamespace().asString(),
								namespaceContext.getCurrentNamespace().inLang(langAlias).getSubsystemNamespace().asString()),
						qualifierElement);
				return;
			}
		}
		addDiagnostic(
				XCoreYamlDiagnosticsCollector.Reason.INVISIBLE_TYPE,
				IMessageList.Messages.invisible_type__0__by_scope__1(
						typeName.toString(),
						type.getVisibilityScope().inLang(langAlias)),
				qualifierElement);
	}

	/**
	 * Reports why none of the candidates for an unqualified type name is visible in the current namespace context.
	 */
	private void errorTypeNotFoundByName(
			Name typeName,
			EObject qualifierElement,
			Collection<? extends G5TypeSpec> candidates) {
		// Keeps the candidates whose namespace is reachable by an unqualified name from the
		// context, with no priority ordering applied.
		List<G5TypeSpec> available = NameLookup.filter(
				candidates,
				NameLookup.priorityNo(),
				NameLookup.filterByAvailability(
						t -> t.getQNames().getNamespace(),
						namespaceContext,
						INamespaceContext.NsAvailability.Unqualified));
		// A reachable candidate means its scope hides it, and the first one's scope goes into the
		// message.
		if (!available.isEmpty()) {
			G5TypeSpec type = available.get(0);
			// We already know that type is invisible
			// because we are invoked only in case of not found error
			addDiagnostic(
					XCoreYamlDiagnosticsCollector.Reason.INVISIBLE_TYPE,
					IMessageList.Messages.invisible_type__0__by_scope__1(
							typeName.toString(),
							type.getVisibilityScope().inLang(langAlias)),
					qualifierElement);
		} else {
			// With none reachable, the first candidate in iteration order decides the message
			// through its namespace availability.
			G5TypeSpec type = candidates.iterator().next();
			INamespaceContext.NsAvailability availability = namespaceContext.getAvailability(type);
			errorAvailabilityInNs(qualifierElement, type.getQNames().getNamespace(), availability);
		}
	}

	private void errorAvailabilityInNs(
			EObject qualifierElement,
			NamespaceTerm nsTerm,
			INamespaceContext.NsAvailability availability) {
		Namespace ns = nsTerm.inLang(langAlias);
		// None means the subsystem is not used, and this throws if there is no current namespace,
		// as in the qualified path. Qualified means the namespace must be imported to use a bare
		// name. Any other availability throws IllegalStateException.
		if (availability == INamespaceContext.NsAvailability.None) {
			if (namespaceContext.getCurrentNamespace() == null) {
				throw new IllegalStateException(
						"Subsystem " + ns.asString() + " should be "
								+ "considered as used in namespace context without current namespace");
			}
			addDiagnostic(
					XCoreYamlDiagnosticsCollector.Reason.INVISIBLE_TYPE,
					IMessageList.Messages.subsystem__0__is_not_using(
							ns.getSubsystemNamespace().asString(),
							namespaceContext.getCurrentNamespace().inLang(langAlias).getSubsystemNamespace().asString()),
					qualifierElement);
		} else if (availability == INamespaceContext.NsAvailability.Qualified) {
			addDiagnostic(
					XCoreYamlDiagnosticsCollector.Reason.INVISIBLE_TYPE,
					IMessageList.Messages.namespace__0__is_not_imported(ns.asString()),
					qualifierElement);
		} else {
			throw new IllegalStateException(availability.toString());
		}
	}

	private void addDiagnostic(XCoreYamlDiagnosticsCollector.Reason reason, String message, EObject element) {
		diagnosticReporter.addDiagnostic(reason, message, element);
	}

	/**
	 * Both overloads pass the configured language and type-spec provider to TypePresentationUtils.
	 */
	private String typePres(G5TypeSpec type) {
		return TypePresentationUtils.typePres(type, langAlias, typeSpecByNameProvider);
	}

	private String typePres(G5TypeSet type) {
		return TypePresentationUtils.typePres(type, langAlias, typeSpecByNameProvider);
	}

	/**
	 * Sink for finished diagnostics; implementations decide how the reason, message and element
	 * are kept.
	 */
	public interface IDiagnosticReporter {

		void addDiagnostic(XCoreYamlDiagnosticsCollector.Reason reason, String message, EObject element);
	}

	/**
	 * Lets a reporter that only needs the text implement a single method; the reason and element
	 * are dropped.
	 */
	public static abstract class SimpleDiagnosticReporterAdapter implements IDiagnosticReporter {

		@Override
		public void addDiagnostic(XCoreYamlDiagnosticsCollector.Reason reason, String message, EObject element) {
			addDiagnostic(message);
		}

		public abstract void addDiagnostic(String message);
	}
}
