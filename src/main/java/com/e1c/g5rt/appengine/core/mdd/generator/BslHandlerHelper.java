/*
 * Checks and builds the expected signatures of BSL handlers that are assigned to project model
 * elements. checkHandlers walks every BslHandler under an element and asks readHandlerSignature
 * for the expected signature. It then looks up the named method through OverloadsManager and
 * reports a diagnostic when the method is missing, its parameters don't fit, or its return types
 * don't fit. readHandlerSignature reads English and Russian signature text from a versioned
 * annotation on the feature, substitutes {NS}, {Name}, {QName} and type placeholders, parses both
 * texts as BSL, and appends extra parameters taken from AdditionalHandlerParam annotations on the
 * feature or on its containers. Types resolved during substitution reach the parser through a
 * per-call map keyed by generated names.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlAnnotationsHelper;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.cache.IXYamlCache;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.AdditionalHandlerParamsMode;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Function;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.G5Utils;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.engine.runtime.Overloads;
import com.e1c.g5rt.xbsl.engine.runtime.OverloadsManager;
import com.e1c.g5rt.xbsl.engine.util.BslPresentationUtils;
import com.e1c.g5rt.xbsl.language.G5NodeUtils;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.parser.BslParserHelper;
import com.e1c.g5rt.xbsl.language.parser.ParsingResult;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.base.Supplier;
import com.google.common.collect.Iterables;
import org.apache.commons.lang3.ArrayUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java8.util.function.BiConsumer;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class BslHandlerHelper {

	/**
	 * Placeholder names recognised inside braces; any other text inside braces is treated as a
	 * type expression and resolved.
	 */
	private static final String BSL_HANDLER_INFO_NS_TEMPLATE = "NS";
	private static final String BSL_HANDLER_INFO_NAME_TEMPLATE = "Name";
	private static final String BSL_HANDLER_INFO_QNAME_TEMPLATE = "QName";

	/**
	 * Matches "{...}" with at least one non-brace character inside; group 1 is the inner text, so
	 * "{QName}" yields "QName".
	 */
	private static final Pattern BSL_HANDLER_INFO_TEMPLATE_PATTERN = Pattern.compile("\\{([^}]+)\\}");

	/**
	 * Аннотация для BSL обработчиков, хранит ru и en сигнатуру
	 */
	public static final String BSL_HANDLER_INFO_ANNOTATION = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";

	/**
	 * Аннотация для исключения проверки сигнатуры BSL обработчика
	 */
	public static final String NO_BSL_HANDLER_SIGNATURE_CHECK_ANNOTATION = "http://www.1c.ru/g5/designer/project/NoBslHandlerSignatureCheck";

	/**
	 * Аннотация для BSL обработчиков с дополнительными параметрами. Имена и типы параметров задаются
	 * в деталях аннотации.
	 */
	public static final String ADDITIONAL_HANDLER_PARAM_ANNOTATION = "http://www.1c.ru/g5/designer/project/AdditionalHandlerParam";

	/**
	 * Аннотация, при наличии которой дополнительные параметры обработчика учитываются только для привязки.
	 */
	public static final String ADDITIONAL_PARAMS_ONLY_FOR_BINDING_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/AdditionalParamsOnlyForBinding";

	/**
	 * Detail keys of the AdditionalHandlerParam annotation: type, nameRu and nameEn hold
	 * ';'-separated lists that must have the same length, and mode selects an
	 * AdditionalHandlerParamsMode.
	 */
	public static final String ADDITIONAL_HANDLER_PARAM_NAME_RU_KEY = "nameRu";
	public static final String ADDITIONAL_HANDLER_PARAM_NAME_EN_KEY = "nameEn";
	public static final String ADDITIONAL_HANDLER_PARAM_TYPE_KEY = "type";
	public static final String ADDITIONAL_HANDLER_PARAM_MODE_KEY = "mode";

	/**
	 * Detail key of SkipAdditionalHandlerParam whose value is a ';'-separated list of feature
	 * names.
	 */
	public static final String SKIP_ADDITIONAL_HANDLER_PARAM_VALUE_KEY = "value";
	/**
	 * Аннотация для исключения дополнительных параметров из свойств
	 */
	public static final String SKIP_ADDITIONAL_HANDLER_PARAM_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/SkipAdditionalHandlerParam";

	/**
	 * Код ошибки, возникающей, когда не удалось найти BSL метод
	 */
	public static final String HANDLER_NOT_FOUND = "XBSL_HANDLER_V001";

	/**
	 * checkHandlers skips a handler whose feature carries the versioned annotation for the given
	 * compatibility mode.
	 */
	public static boolean isNoBslHandlerSignatureCheck(final EStructuralFeature obj, final G5CompatibilityMode cmptMode) {
		final EAnnotation noBslHandlerSignatureCheckAnnotation = XCoreYamlAnnotationsHelper.getVersionedAnnotation(obj,
				NO_BSL_HANDLER_SIGNATURE_CHECK_ANNOTATION, cmptMode, true);
		return noBslHandlerSignatureCheckAnnotation != null;
	}

	/**
	 * Resolves qualified type names for placeholders, additional parameters and signature
	 * presentations.
	 */
	private final ITypeSpecByNameProvider typeProvider;
	/**
	 * Maps an EClass to its type presentation names; one constructor builds it from a cache, the
	 * other takes the model's own helper.
	 */
	private final XCoreYamlAnnotationsHelper annotationsHelper;

	public BslHandlerHelper(final ITypeSpecByNameProvider typeProvider, final IXYamlCache cache) {
		this.typeProvider = typeProvider;
		this.annotationsHelper = new XCoreYamlAnnotationsHelper(cache);
	}

	public BslHandlerHelper(final ITypeSpecByNameProvider typeProvider, final IXYamlModel model) {
		this.typeProvider = typeProvider;
		this.annotationsHelper = model.annotationsHelper();
	}

	/**
	 * Each handler gets at most one diagnostic; handlers with an empty value, unknown generic
	 * parameters, an opt-out annotation or no signature annotation are skipped, and mo is only
	 * queried for handlers that reach the method lookup.
	 */
	public void checkHandlers(final ProjectElementWithAppointedHandlers element, final IG5Type moduleOwnerType,
			final ProjectElementDiagnosticsReporter diagnosticsReporter, final Supplier<ICompileTimeMetaObject> mo,
			final G5CompatibilityMode cmptMode, final LangAlias langAlias) {
		final TreeIterator<EObject> it = element.eAllContents();
		while (it.hasNext()) {
			final EObject content = it.next();
			if (!(content instanceof BslHandler)) {
				continue;
			}
			final BslHandler handler = (BslHandler) content;
			final EStructuralFeature feature = handler.eContainingFeature();
			// An empty value means no method is assigned, so there is nothing to check.
			if (handler.getValue().isEmpty()) {
				continue;
			}
			final EObject handlerContainer = handler.eContainer();
			// The handler's type is known only when its container is an EG5TypedValue; otherwise
			// it stays null and generic placeholders cannot be specialised.
			final IG5Type handlerType = (handlerContainer instanceof EG5TypedValue) ?
					((EG5TypedValue) handlerContainer).getG5Type() : null;
			if (handlerType instanceof G5GenType) {
				final G5GenType genType = (G5GenType) handlerType;
				if (IG5Type.hasUnknownParams(genType)) {
					// параметры дженерика неизвестны, сигнатуру проверить нельзя
					continue;
				}
			}
			if (isNoBslHandlerSignatureCheck(feature, cmptMode)) {
				continue;
			}
			// Returns null when the feature has no BslHandlerInfo annotation; such handlers are
			// left unchecked.
			final ICompileTimeMetaMethod handlerMetaMethod = readHandlerSignature(element, moduleOwnerType,
					handlerType, feature, handlerContainer, cmptMode);
			if (handlerMetaMethod == null) {
				continue;
			}
			// Each expected parameter type is resolved against moduleOwnerType so that generic
			// parameters become concrete, and the results become positional argument type sets for
			// the overload search.
			final List<G5TypeSet> argTypes = new ArrayList<>(handlerMetaMethod.getParametersCount());
			for (int i = 0; i < handlerMetaMethod.getParametersCount(); ++i) {
				final Collection<? extends IG5Type> types = GenericUtils.resolve(moduleOwnerType,
						null, handlerMetaMethod, handlerMetaMethod.getParameterTypes(i));
				argTypes.add(G5TypeSet.typeSet(types));
			}
			// The search runs by method name with no explicit generic arguments, with all imported
			// namespaces visible at equal priority.
			final Overloads<ICompileTimeMetaMethod> overloads = OverloadsManager.findCtMethod(moduleOwnerType,
					mo.get(),
					OverloadsManager.MethodSource.meth(handler.getValue()),
					Collections.emptyList(), null,
					OverloadsManager.ArgsInfo.pos(argTypes),
					moduleOwnerType,
					INamespaceContext.allImportedVisibleSamePriority());
			// No visible method has this name, so the handler is reported with the
			// HANDLER_NOT_FOUND code.
			if (overloads.isEmptyVisible()) {
				diagnosticsReporter.addDiagnostics(handler,
						IMessageList.Messages.method__0__not_found(handler.getValue()),
						HANDLER_NOT_FOUND);
				continue;
			}
			// Methods with this name exist but none accepts the expected arguments; the message
			// shows the expected signature in the requested language.
			if (!overloads.hasMatch()) {
				final String methodSignature = BslPresentationUtils.getPresentation(moduleOwnerType,
						handlerMetaMethod, langAlias, this.typeProvider);
				diagnosticsReporter.addDiagnostics(handler,
						IMessageList.Messages.method__0__not_suitable_for_signature(handler.getValue(),
								methodSignature));
				continue;
			}
			// An ambiguous match is treated as an inconsistent state and aborts the check with an
			// exception rather than a diagnostic.
			if (overloads.getChecked().size() > 1) {
				throw new IllegalStateException();
			}
			final Collection<? extends IG5Type> handlerDefRetTypes = GenericUtils.resolve(moduleOwnerType,
					null, handlerMetaMethod, handlerMetaMethod.getReturnTypes());
			final ICompileTimeMetaMethod method = Iterables.getOnlyElement(overloads.getChecked()).overload;
			final Collection<IG5Type> retTypes = GenericUtils.typesUser(method.getReturnTypes());
			// Fails when a function is expected but the found method returns nothing, or when the
			// expected return types cannot hold the found method's return types.
			if ((handlerMetaMethod.hasReturnValue() && !method.hasReturnValue())
					|| !IG5Type.canHoldValue(handlerDefRetTypes, retTypes)) {
				final String methodSignature = BslPresentationUtils.getPresentation(moduleOwnerType,
						handlerMetaMethod, langAlias, this.typeProvider);
				diagnosticsReporter.addDiagnostics(handler,
						IMessageList.Messages.method__0__not_suitable_for_signature(handler.getValue(),
								methodSignature));
			}
		}
	}

	/**
	 * Прочитать сигнатуру BSL обработчика
	 *
	 * @param elem          исходный объект
	 * @param containerType тип контейнера исходного объекта. Используется чтобы разрешить дженериковые фичи.
	 * @param feature       фича обработчика
	 * @param container     EObject обработчика
	 * @return сигнатуру обработчика или {@code null}, если ее невозможно определить
	 */
	@Nullable
	public ICompileTimeMetaMethod readHandlerSignature(final ProjectElementDescriptor elem,
			final IG5Type moduleOwnerType,
			@Nullable final IG5Type containerType, final EStructuralFeature feature,
			final EObject container, final G5CompatibilityMode cmptMode) {
		// Without the annotation the signature is unknown; with it, both "en" and "ru" details are
		// required, otherwise an IllegalStateException is thrown.
		final EAnnotation annotation = XCoreYamlAnnotationsHelper.getVersionedAnnotation(feature,
				BSL_HANDLER_INFO_ANNOTATION, cmptMode, true);
		if (annotation == null) {
			return null;
		}
		String enSignature = annotation.getDetails().get("en");
		String ruSignature = annotation.getDetails().get("ru");
		if (ruSignature == null) {
			throw new IllegalStateException("No ru signature for " + feature.getName());
		}
		if (enSignature == null) {
			throw new IllegalStateException("No en signature for " + feature.getName());
		}
		// Shared by both substitutions and by parameter resolution, so the generated keys written
		// into the text resolve back to their type sets when parsing.
		final Map<String, G5TypeSet> resolvedTypes = new HashMap<>();
		enSignature = replacePlaceholders(enSignature, feature, elem, containerType, LangAlias.English,
				resolvedTypes);
		ruSignature = replacePlaceholders(ruSignature, feature, elem, containerType, LangAlias.Russian,
				resolvedTypes);
		// Both texts are parsed as one module: the English "method" declaration first and the
		// Russian "метод" second, each closed by ";" on its own line, so method index 0 is English
		// and index 1 is Russian.
		final ParsingResult<com.e1c.g5rt.xbsl.language.model.Module> result = BslParserHelper.parse(
				"method " + enSignature + "\n;\nметод " + ruSignature + "\n;");
		if (result.hasErrors()) {
			throw new IllegalStateException("signatureEn: " + enSignature +
					"\n" +
					"signatureRu: " + ruSignature +
					"\n" +
					"errors:\n" + result.getErrors());
		}
		final Method enMethod = result.getNode().getMethods().get(0);
		final Method ruMethod = result.getNode().getMethods().get(1);
		if (enMethod.getParameters().size() != ruMethod.getParameters().size()) {
			throw new IllegalStateException(
					"param sizes differ " + enSignature + " != " + ruSignature);
		}
		// Handler and parameter names pair the English and Russian spellings at the same position.
		final Term name = Term.term(enMethod.getName(), ruMethod.getName());
		final List<BslMetaParameter> params = new ArrayList<>(enMethod.getParameters().size());
		for (int i = 0; i < enMethod.getParameters().size(); ++i) {
			final Parameter enParam = enMethod.getParameters().get(i);
			final Parameter ruParam = ruMethod.getParameters().get(i);
			final Term paramName = Term.term(enParam.getName(), ruParam.getName());
			// Types come from the English text only; without asserts the Russian placeholders were
			// replaced by the unknown type, so the Russian types are compared only when asserts
			// are enabled.
			final Set<IG5Type> enParamTypes = resolveTypes(enParam.getTypes(), resolvedTypes);
			if (G5Utils.isAssertsEnabled()) {
				final Set<IG5Type> ruParamTypes = resolveTypes(ruParam.getTypes(), resolvedTypes);
				if (!enParamTypes.equals(ruParamTypes)) {
					throw new IllegalStateException(
							"param" + i + " types differ " + enSignature + " != " + ruSignature);
				}
			}
			params.add(BslMetaParameter.param(paramName, enParamTypes));
		}
		// forBinding is false, so parameters marked only-for-binding are left out; the rest are
		// appended after the declared ones in annotation order, with type strings already
		// specialised by tryGetAdditionalParam.
		final List<AdditionalParamInfo> additionalParameters = tryGetAdditionalParam(feature, container, false);
		StreamSupport.stream(additionalParameters)
				.forEach(param -> params.add(BslMetaParameter.param(param.getTerm(),
						resolveTypes(param.getType()))));
		// Both languages must agree on function versus procedure.
		if (enMethod.isFunction() != ruMethod.isFunction()) {
			throw new IllegalStateException(
					"return types differ " + enSignature + " != " + ruSignature);
		}
		if (enMethod.isFunction()) {
			final Set<IG5Type> enRetType = resolveTypes(enMethod.getReturnTypes(), resolvedTypes);
			if (G5Utils.isAssertsEnabled()) {
				final Set<IG5Type> ruRetType = resolveTypes(ruMethod.getReturnTypes(), resolvedTypes);
				if (!enRetType.equals(ruRetType)) {
					throw new IllegalStateException(
							"return types differ " + enSignature + " != " + ruSignature);
				}
			}
			// The meta method is owned by the spec of moduleOwnerType and carries the
			// English-resolved return types.
			return new BslCtMetaFunction(moduleOwnerType.getSpec(), name, enRetType, params);
		}
		return new BslCtMetaProcedure(moduleOwnerType.getSpec(), name, params);
	}

	/**
	 * genType is the base of containerType that matches the generic spec of the EClass declaring
	 * the feature, so type placeholders can refer to that type's generic parameters; it stays null
	 * if the class has no type presentation, the spec is not generic, or containerType is null.
	 * Failures are rethrown with the signature as context.
	 */
	private String replacePlaceholders(final String signature,
			final EStructuralFeature feature,
			final ProjectElementDescriptor prjObject,
			@Nullable final IG5Type containerType,
			final LangAlias alias,
			final Map<String, G5TypeSet> resolvedTypes) {
		final QNames qNames = prjObject.getQNames();
		G5GenType genType = null;
		final QNames featureOwnerTypeName = annotationsHelper.getTypePresentation((EClass) feature.eContainer());
		if (featureOwnerTypeName != null) {
			final G5TypeSpec typeSpec = this.typeProvider.getByQName(featureOwnerTypeName.en());
			if (typeSpec instanceof G5GenTypeSpec && containerType != null) {
				genType = containerType.getGenericBase((G5GenTypeSpec) typeSpec);
			}
		}
		try {
			return replacePlaceholders(signature, genType, qNames, alias, resolvedTypes);
		} catch (final RuntimeException e) {
			throw G5Exceptions.throwWithContext(e, signature);
		}
	}

	/**
	 * The builder is created on the first match, so a signature with no braces is returned as the
	 * same string.
	 */
	private String replacePlaceholders(final String signature,
			@Nullable final G5GenType genType,
			final QNames qNames,
			final LangAlias alias,
			final Map<String, G5TypeSet> resolvedTypes) {
		final Matcher matcher = BSL_HANDLER_INFO_TEMPLATE_PATTERN.matcher(signature);
		StringBuilder sb = null;
		while (matcher.find()) {
			if (sb == null) {
				sb = new StringBuilder(signature.length());
			}
			final String paramName = matcher.group(1);

			// {NS}, {Name} and {QName} take the namespace, short name and full name from qNames in
			// the requested language.
			if (paramName.equals(BSL_HANDLER_INFO_NS_TEMPLATE)) {
				final Namespace namespace = qNames.getNamespace(alias);
				matcher.appendReplacement(sb, namespace.asString());
				continue;
			}

			if (paramName.equals(BSL_HANDLER_INFO_NAME_TEMPLATE)) {
				final String name = qNames.getName(alias);
				matcher.appendReplacement(sb, name);
				continue;
			}

			if (paramName.equals(BSL_HANDLER_INFO_QNAME_TEMPLATE)) {
				final String fullName = qNames.getFullName(alias);
				matcher.appendReplacement(sb, fullName);
				continue;
			}

			if (alias == LangAlias.Russian && !G5Utils.isAssertsEnabled()) {
				// для русской сигнатуры без проверок типы не разрешаются, подставляется неизвестный тип
				matcher.appendReplacement(sb, G5Types.UNKNOWN.ru());
				continue;
			}

			// Any other placeholder is resolved as a type, stored under "_sys::resolved" plus the
			// current map size, and that key replaces the braces so the parser sees a plain name.
			// For example, two placeholders in the English text become "_sys::resolved0" and
			// "_sys::resolved1", and the keys stay unique because the map only grows.
			final G5TypeSet resolved = resolveTypes(paramName, genType);
			final String cacheKey = "_sys::resolved" + resolvedTypes.size();
			resolvedTypes.put(cacheKey, resolved);
			matcher.appendReplacement(sb, cacheKey);
		}

		if (sb == null) {
			return signature;
		}

		matcher.appendTail(sb);
		return sb.toString();
	}

	/**
	 * Resolves with no generic context, so the names must be concrete types.
	 */
	private G5TypeSet resolveTypes(final String typeNames) {
		return resolveTypes(typeNames, null);
	}

	/**
	 * Resolves a signature string in which all namespaces count as existing and all imported ones
	 * are visible at equal priority; typeContext, when given, supplies generic parameters.
	 */
	private G5TypeSet resolveTypes(final String typeNames, @Nullable final IGeneric typeContext) {
		return G5TypeSet.resolveBySignature(typeNames, this.typeProvider,
				INamespaceRegistry.ALL_EXISTS, INamespaceContext.allImportedVisibleSamePriority(),
				typeContext);
	}

	/**
	 * A single type name is first looked up by its trimmed source text in resolvedTypes, which
	 * catches the generated placeholder keys; compound types or unmatched names are resolved from
	 * the whole text with no generic context.
	 */
	private Set<IG5Type> resolveTypes(final CompoundTypeName typeNames,
			final Map<String, G5TypeSet> resolvedTypes) {
		if (typeNames.size() == 1) {
			final String signature = G5NodeUtils.getNode(typeNames.getTypeNames().get(0)).getText().trim();
			final G5TypeSet resolved = resolvedTypes.get(signature);
			if (resolved != null) {
				return resolved;
			}
		}
		final String signature = G5NodeUtils.getNode(typeNames).getText();
		return resolveTypes(signature, null);
	}

	public static String handlerPresentation(final IG5Type owner, final ICompileTimeMetaMethod signature,
			final LangAlias alias,
			final ITypeSpecByNameProvider typeProvider) {
		return BslPresentationUtils.getPresentation(owner, signature, alias, typeProvider);
	}

	/**
	 * Only the presence of parameters matters here, so the action does nothing and type specs map
	 * to null.
	 */
	public static boolean isAdditionalParamEmpty(final EStructuralFeature feature, final EObject container,
			final boolean forBinding) {
		return !processAdditionalParams(feature, container, forBinding, (x, y) -> {}, (cls) -> null);
	}

	/**
	 * Parameters come from the first level that has an applicable annotation and are specialised
	 * against the object owning that level's feature.
	 */
	public List<AdditionalParamInfo> tryGetAdditionalParam(final EStructuralFeature feature,
			final EObject container,
			final boolean forBinding) {
		final List<AdditionalParamInfo> result = new ArrayList<>();
		// Maps the EClass declaring an annotated feature to its type spec by its English type
		// presentation.
		processAdditionalParams(feature, container, forBinding,
				(holder, params) -> result.addAll(specializeParams(params, holder)),
				(eClass) -> this.typeProvider.getByQName(annotationsHelper.getTypePresentation(eClass).en()));
		return result;
	}

	/**
	 * Walks outward from the feature on container, then through each enclosing containing feature
	 * and owner, until a level yields parameters; action then runs once with that level's owner
	 * and the method returns true. It returns false on a skip annotation or when the root is
	 * passed without a match.
	 */
	private static boolean processAdditionalParams(final EStructuralFeature feature, EObject container,
			final boolean forBinding,
			final BiConsumer<EObject, List<AdditionalParamInfo>> action,
			final Function<EClass, G5TypeSpec> featureToType) {

		if (isSkipBindingParams(feature, container)) {
			return false;
		}

		// Only the first level is the handler value itself; outer levels count as content, which
		// matters for VALUE_ONLY and CONTENT_ONLY modes.
		boolean isCurrentProcessingValue = true;
		EStructuralFeature currentFeatureProp = feature;

		do {
			final List<AdditionalParamInfo> params = tryGetBindingParamFromAnnotation(currentFeatureProp,
					isCurrentProcessingValue, forBinding, featureToType);
			if (params != null) {
				action.accept(container, params);
				return true;
			}
			// The containing feature must be read before container moves to its parent, so the
			// feature and its owner belong to the same level.
			currentFeatureProp = container.eContainingFeature();
			container = container.eContainer();
			isCurrentProcessingValue = false;
		} while (container != null);
		return false;
	}

	/**
	 * Non-typed holders keep the list unchanged. For a typed holder, each parameter whose owner
	 * spec has a generic base in the holder's type is re-resolved with that base as context and
	 * stored as its English signature.
	 */
	private List<AdditionalParamInfo> specializeParams(final List<AdditionalParamInfo> additionalParamInfos,
			final EObject eObject) {

		if (!(eObject instanceof EG5TypedValue)) {
			return additionalParamInfos;
		}

		final IG5Type type = ((EG5TypedValue) eObject).getG5Type();
		final List<AdditionalParamInfo> specialized = new ArrayList<>();

		// подстановка параметров дженерика в типы дополнительных параметров
		for (final AdditionalParamInfo paramInfo : additionalParamInfos) {
			final IG5Type singleBaseType = type.getBaseWithSpec(paramInfo.getOwnerTypeSpec());
			if (singleBaseType instanceof G5GenType) {
				final G5TypeSet resolved = resolveTypes(paramInfo.type, (G5GenType) singleBaseType);
				specialized.add(new AdditionalParamInfo(paramInfo.term, resolved.getSignature(LangAlias.English),
						paramInfo.ownerTypeSpec));
			} else {
				specialized.add(paramInfo);
			}
		}
		return specialized;
	}

	/**
	 * Returns null when there is no feature, no annotation, the parameters are only for binding
	 * and forBinding is false, or the mode excludes this level: VALUE_ONLY applies to the first
	 * level only and CONTENT_ONLY to outer levels only.
	 */
	@Nullable
	private static List<AdditionalParamInfo> tryGetBindingParamFromAnnotation(
			@Nullable final EStructuralFeature feature,
			final boolean isCurrentProcessingValue,
			final boolean forBinding,
			final Function<EClass, G5TypeSpec> featureToType) {
		if (feature == null) {
			return null;
		}

		final EAnnotation bindingParam = feature.getEAnnotation(ADDITIONAL_HANDLER_PARAM_ANNOTATION);
		if (bindingParam == null) {
			return null;
		}

		if (!forBinding && feature.getEAnnotation(ADDITIONAL_PARAMS_ONLY_FOR_BINDING_ANNOTATION) != null) {
			return null;
		}

		final String modeValue = bindingParam.getDetails().get(ADDITIONAL_HANDLER_PARAM_MODE_KEY);
		final AdditionalHandlerParamsMode mode = AdditionalHandlerParamsMode.getByValue(modeValue);
		if (AdditionalHandlerParamsMode.VALUE_ONLY.equals(mode) && !isCurrentProcessingValue) {
			return null;
		}
		if (AdditionalHandlerParamsMode.CONTENT_ONLY.equals(mode) && isCurrentProcessingValue) {
			return null;
		}

		// The three detail values are split on ';' into parallel arrays; for example, types "A;B"
		// with names "a;b" give two parameters, and unequal lengths throw.
		final String[] types = bindingParam.getDetails().get(ADDITIONAL_HANDLER_PARAM_TYPE_KEY).split(";");
		final String[] namesRu = bindingParam.getDetails().get(ADDITIONAL_HANDLER_PARAM_NAME_RU_KEY).split(";");
		final String[] namesEn = bindingParam.getDetails().get(ADDITIONAL_HANDLER_PARAM_NAME_EN_KEY).split(";");
		if (types.length != namesRu.length) {
			throw new IllegalStateException("nameRu and types length must be equals for ComponentBindingParam annotation!");
		}
		if (types.length != namesEn.length) {
			throw new IllegalStateException("nameEn and types length must be equals for ComponentBindingParam annotation!");
		}

		final LinkedList<AdditionalParamInfo> params = new LinkedList<>();
		for (int i = 0; i < types.length; ++i) {
			// The owner type spec comes from the class declaring the annotated feature and is
			// later used for generic specialisation.
			params.add(new AdditionalParamInfo(Term.term(namesEn[i], namesRu[i]),
					types[i], featureToType.apply(feature.getEContainingClass())));
		}
		return params;
	}

	/**
	 * True only when the container is an INamedElement whose class or any supertype lists this
	 * feature name in a SkipAdditionalHandlerParam annotation.
	 */
	private static boolean isSkipBindingParams(final EStructuralFeature feature, final EObject container) {
		if (feature == null) {
			return false;
		}

		final String featureName = feature.getName();
		if (!(container instanceof INamedElement)) {
			return false;
		}

		final EClass eClass = container.eClass();
		if (isEClassSkipProp(eClass, featureName)) {
			return true;
		}
		final EList<EClass> superTypes = eClass.getEAllSuperTypes();
		for (final EClass eSuperClass : superTypes) {
			if (isEClassSkipProp(eSuperClass, featureName)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isEClassSkipProp(final EClass eClass, final String featureName) {

		final EAnnotation skipBindingParamAnnotation = eClass.getEAnnotation(
				BslHandlerHelper.SKIP_ADDITIONAL_HANDLER_PARAM_ANNOTATION);
		if (skipBindingParamAnnotation != null) {
			final String skippedValue = skipBindingParamAnnotation.getDetails()
					.get(SKIP_ADDITIONAL_HANDLER_PARAM_VALUE_KEY);
			// Matching is by exact feature name against the ';'-separated entries.
			final String[] propsToSkip = skippedValue.split(";");
			return ArrayUtils.contains(propsToSkip, featureName);
		}
		return false;
	}

	/**
	 * Immutable description of one additional parameter: its bilingual name, its type signature
	 * text, and the spec of the type declaring the annotated feature.
	 */
	public static final class AdditionalParamInfo {

		private final Term term;
		private final String type;
		private final G5TypeSpec ownerTypeSpec;

		public AdditionalParamInfo(final Term term, final String type, final G5TypeSpec ownerTypeSpec) {
			this.term = term;
			this.type = type;
			this.ownerTypeSpec = ownerTypeSpec;
		}

		public Term getTerm() {
			return term;
		}

		public String getType() {
			return type;
		}

		public G5TypeSpec getOwnerTypeSpec() {
			return ownerTypeSpec;
		}
	}
}
