/*
 * Answers LSP signature-help requests for BSL code. getSignatureHelp resolves the element at the
 * cursor, climbs to the innermost enclosing parameter list and its Invocation, and sends static
 * calls, member calls and constructor calls to separate collectors. Each collector turns
 * compile-time meta methods, module methods or constructors into MethodSignature candidates whose
 * labels come from getMethodSignature and whose docs come from the documentation reader. The
 * active parameter is then counted from the commas before the cursor. The active signature is the
 * candidate with the fewest parameters whose types accept the written arguments. The injected
 * services are set once in the constructor and only read afterwards.
 */
package com.e1c.g5rt.lsp.xbsl.signaturehelp;

import com.e1c.g5rt.lsp.commons.contentassist.DocumentationIdentifier;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.doc.BslDocumentationIdentifierProvider;
import com.e1c.g5rt.lsp.xbsl.doc.IBslDocumentationReader;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.Invocation;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.ParameterInformation;
import org.eclipse.lsp4j.SignatureHelp;
import org.eclipse.lsp4j.SignatureHelpParams;
import org.eclipse.lsp4j.SignatureInformation;
import org.eclipse.lsp4j.jsonrpc.messages.Tuple;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.ide.server.signatureHelp.ISignatureHelpService;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.resource.EObjectAtOffsetHelper;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.util.CancelIndicator;

public final class BslSignatureHelp implements ISignatureHelpService {

	/**
	 * Maps the cursor offset to the innermost model element at that position.
	 */
	private final EObjectAtOffsetHelper offsetHelper;
	private final IBslDocumentationReader documentationReader;
	private final BslDocumentationIdentifierProvider documentationLocator;
	private final ITypeSerializer typeSerializer;
	/**
	 * Supplies the comma keyword of the parameter-list rule, which is the marker
	 * getActiveParameterIndex counts.
	 */
	private final BslGrammarAccess grammarAccess;
	/**
	 * Entry point to IIDEBslSupport, which provides the global context, module owners and meta
	 * objects used by every collector.
	 */
	private final IIdeSupportManager ideSupportManager;
	/**
	 * Yields the language alias for a resource URI, which is passed on to name, type and
	 * documentation lookups.
	 */
	private final IConfigurationManager configurationManager;

	@Inject
	public BslSignatureHelp(EObjectAtOffsetHelper offsetHelper, IBslDocumentationReader documentationReader,
		BslDocumentationIdentifierProvider documentationLocator, ITypeSerializer typeSerializer,
		BslGrammarAccess grammarAccess, IIdeSupportManager ideSupportManager,
		IConfigurationManager configurationManager) {

		this.offsetHelper = offsetHelper;
		this.documentationReader = documentationReader;
		this.documentationLocator = documentationLocator;
		this.typeSerializer = typeSerializer;
		this.grammarAccess = grammarAccess;
		this.ideSupportManager = ideSupportManager;
		this.configurationManager = configurationManager;
	}

	/**
	 * Returns an empty SignatureHelp when the cursor is outside a ModuleItem, outside any
	 * invocation's parameter list, or in an unsupported invocation kind; otherwise signatures,
	 * active parameter and active signature are filled together.
	 */
	@Override
	public SignatureHelp getSignatureHelp(Document document, XtextResource resource, SignatureHelpParams params,
		CancelIndicator cancelIndicator) {

		SignatureHelp result = new SignatureHelp();

		// The LSP line/character position is converted to an absolute offset, because both the
		// element lookup and the comma counting work on offsets.
		final int offset = document.getOffSet(params.getPosition());

		EObject element = offsetHelper.resolveElementAt(resource, offset);

		// Proxies are resolved before the model is read, so method prefixes, names and type infos
		// used below are linked objects.
		EcoreUtil2.resolveLazyCrossReferences(resource, cancelIndicator);

		ModuleItem moduleItem = EcoreUtil2.getContainerOfType(element, ModuleItem.class);
		if (moduleItem == null) {
			return result;
		}

		LangAlias langAlias = configurationManager.getLangAlias(resource.getURI());

		BslModuleContext moduleContext = new BslModuleContext(moduleItem, moduleItem.getModule(), ideSupportManager,
			true);

		List<MethodSignature> collections = new ArrayList<>();

		// The innermost parameter list is taken, so for f(g(|)) help is given for g; with no
		// parameter list, container is null and so is invocation.
		ParamsContainer container = EcoreUtil2.getContainerOfType(element, ParamsContainer.class);

		Invocation invocation = EcoreUtil2.getContainerOfType(container, Invocation.class);

		if (invocation != null) {

			ITypesResolver typesResolver = ITypesResolver.getTypesResolver(invocation);

			ParamsContainer paramsContainer = null;

			// Each branch records its own parameter list. Another Invocation subtype leaves
			// paramsContainer null, so the result stays empty.
			if (invocation instanceof StaticMethodInvocation) {
				var staticMethodInvocation = (StaticMethodInvocation) invocation;
				paramsContainer = staticMethodInvocation.getParams();
				collections.addAll(processStaticMethod(staticMethodInvocation, moduleContext, langAlias, typesResolver));

			} else if (invocation instanceof DynamicMethodInvocation) {
				var dynamicMethodInvocation = (DynamicMethodInvocation) invocation;
				paramsContainer = dynamicMethodInvocation.getParams();
				collections.addAll(
					processDynamicMethod(dynamicMethodInvocation, moduleContext, typesResolver, langAlias));

			} else if (invocation instanceof CreatorInvocation) {
				var creatorInvocation = (CreatorInvocation) invocation;
				paramsContainer = creatorInvocation.getParams();
				collections.addAll(processConstructor(creatorInvocation, moduleContext, langAlias));
			}

			if (paramsContainer != null) {

				int activeParameterIndex = getActiveParameterIndex(paramsContainer, offset);

				// Parameter collections are taken from the same list, in the same order, as the
				// signatures set below, so the returned index points at the matching signature.
				int activeSignatureIndex = getActiveSignature(paramsContainer,
					collections.stream().map(MethodSignature::getParameterCollection).collect(Collectors.toList()));

				result.setSignatures(
					collections.stream().map(MethodSignature::getSignatureInformation).collect(Collectors.toList()));

				result.setActiveParameter(activeParameterIndex);
				result.setActiveSignature(activeSignatureIndex);
			}
		}

		return result;
	}

	/**
	 * Candidates for an unqualified call: global meta methods of that name, plus static and
	 * permanent meta methods of the module owner's meta object when one exists. Only when there is
	 * no meta object are the module's own same-named source methods added. These go first in the
	 * list and get no documentation.
	 */
	private List<MethodSignature> processStaticMethod(StaticMethodInvocation methodInvocation,
		BslModuleContext moduleContext, LangAlias alias, ITypesResolver typesResolver) {

		List<MethodSignature> result = new ArrayList<>();

		List<ICompileTimeMetaMethod> metaMethods = new ArrayList<>();

		var prefix = methodInvocation.getPrefix();
		String methodName = prefix.getName();
		// The global context is searched with a Name wrapper, while the owner's meta object is
		// searched by the plain string.
		Name ourMethodName = new Name(methodName);

		metaMethods.addAll(ideSupportManager.getIdeBslSupport()
			.getBslGlobalContext(moduleContext.getModulePath(), moduleContext.getModuleItem())
			.findGlobalMetaMethod(ourMethodName));

		boolean hasMetaObject = false;
		IG5Type owner = ideSupportManager.getIdeBslSupport().getModuleOwner(moduleContext.getModulePath());
		if (owner != null) {
			var metaObject = ideSupportManager.getIdeBslSupport()
				.getMetaObject(owner.getSpec(), moduleContext.getModulePath(), moduleContext.getModuleItem());
			if (metaObject != null) {
				hasMetaObject = true;
				metaMethods.addAll(metaObject.findStaticMetaMethod(methodName));
				metaMethods.addAll(metaObject.findPermanentMetaMethod(methodName));
			}
		}

		if (!hasMetaObject) {
			// Source methods are matched on the invocation's simple name, with any namespace
			// removed by NamespaceUtils.getName.
			List<Method> methodsWithSameName = moduleContext.getModule().getMethods().stream()
				.filter(m -> m.getName().equals(NamespaceUtils.getName(methodInvocation.getName())))
				.collect(Collectors.toList());

			for (Method m : methodsWithSameName) {
				SignatureInformation signature = getMethodSignature(m.getName(), m.getMethod(),
					moduleContext.getModuleInfo(), moduleContext.getTypeProvider(), alias, typesResolver, moduleContext);
				result.add(new MethodSignature(signature, m.getMethod()));
			}
		}

		metaMethods.forEach(m -> {
			MethodSignature signatureInfo = new MethodSignature(getMethodSignature(prefix.getName(), m,
				moduleContext.getModuleInfo(), moduleContext.getTypeProvider(), alias, typesResolver, moduleContext), m);

			// No type spec is passed here, unlike the member-call path, which passes the
			// receiver's spec.
			DocumentationIdentifier ident = documentationLocator.getForMethod(null, m,
				moduleContext.getModuleItem());

			String doc = documentationReader.getDocumentation(ident, moduleContext.getModuleItem(), alias);
			signatureInfo.setMarkdownDocumentation(doc);

			result.add(signatureInfo);
		});

		return result;
	}

	/**
	 * Candidates for receiver.method(...) calls, built from the permanent and then the static meta
	 * methods of the receiver's single type. A missing type, a union of several types or a missing
	 * meta object yields an empty list.
	 */
	private List<MethodSignature> processDynamicMethod(DynamicMethodInvocation methodInvocation,
		BslModuleContext moduleContext, ITypesResolver typesResolver, LangAlias alias) {

		var methodRefName = methodInvocation.getName();
		String methodName = methodRefName.getName();

		TypeInfo sourceType = methodInvocation.getSource().getTypeInfo();

		// For a static access that has no type info but whose value is itself an IG5Type, a
		// TypeInfo is built from that type.
		if (sourceType == null && methodInvocation.isStatic()
			&& methodInvocation.getSource().getValue() instanceof IG5Type) {
			sourceType = TypeInfo.typeInfo((IG5Type) (methodInvocation.getSource().getValue()));
		}

		if (sourceType != null) {
			sourceType = BslBinderUtils.getTypeIfCanAccessMembers(sourceType);

			// Only an unambiguous receiver type is looked up; a union such as two possible types
			// gives no signatures.
			if (sourceType.getTypes().size() == 1) {
				IG5Type type = sourceType.getSingleType();
				G5TypeSpec ts = type.getSpec();

				ICompileTimeMetaObject metaObject = ideSupportManager.getIdeBslSupport()
					.getMetaObject(ts, moduleContext.getModulePath(), moduleContext.getModuleItem());

				if (metaObject == null) {
					return Collections.emptyList();
				}

				Collection<ITypeCtMetaMethod> allMetaMethods = new ArrayList<>();

				allMetaMethods.addAll(metaObject.findPermanentMetaMethod(methodName));
				allMetaMethods.addAll(metaObject.findStaticMetaMethod(methodName));

				return allMetaMethods.stream().map(m -> {
					MethodSignature signature = new MethodSignature(getMethodSignature(methodName, m,
						moduleContext.getModuleInfo(), moduleContext.getTypeProvider(), alias, typesResolver,
						moduleContext), m);

					// The receiver's spec is passed so the documentation is looked up for this
					// type's method.
					DocumentationIdentifier ident = documentationLocator.getForMethod(ts, m,
						moduleContext.getModuleItem());

					String doc = documentationReader.getDocumentation(ident, moduleContext.getModuleItem(), alias);
					signature.setMarkdownDocumentation(doc);

					return signature;

				}).collect(Collectors.toList());
			}
		}

		return Collections.emptyList();
	}

	/**
	 * One signature per meta constructor of the created type. The label uses the created type's
	 * name in the current alias, and types are resolved with a resolver built from that type
	 * rather than from the invocation.
	 */
	private List<MethodSignature> processConstructor(CreatorInvocation creatorInvocation,
		BslModuleContext moduleContext, LangAlias alias) {

		TypeInfo sourceType = creatorInvocation.getTypeInfo();

		if (sourceType != null) {
			sourceType = BslBinderUtils.getTypeIfCanAccessMembers(sourceType);

			// As with member calls, a created type that resolves to several types produces no
			// signatures.
			if (sourceType.getTypes().size() == 1) {
				IG5Type type = sourceType.getSingleType();
				G5TypeSpec ts = type.getSpec();
				ICompileTimeMetaObject metaObject = ideSupportManager.getIdeBslSupport()
					.getMetaObject(ts, moduleContext.getModulePath(), moduleContext.getModuleItem());
				ITypesResolver typesResolver = ITypesResolver.getMetaObjectTypesResolver(type);

				return metaObject.getMetaConstructors().stream().map(m -> {
					MethodSignature signature = new MethodSignature(
						getMethodSignature(creatorInvocation.getTypeName().getRawType().getSpec().getQNames().getName(alias), m,
							moduleContext.getModuleInfo(), moduleContext.getTypeProvider(), alias, typesResolver,
							moduleContext),
						m);

					DocumentationIdentifier ident = documentationLocator.getForConstructor(ts, m,
						moduleContext.getModuleItem());

					String doc = documentationReader.getDocumentation(ident, moduleContext.getModuleItem(), alias);
					signature.setMarkdownDocumentation(doc);

					return signature;

				}).collect(Collectors.toList());
			}
		}

		return Collections.emptyList();
	}

	/**
	 * Builds a label of the form name(p: T = d, ...) with a ": R" suffix for meta methods that
	 * return a value. Each ParameterInformation gets the start and end offsets of its own part of
	 * the label. Example: name F, parameter a of type N, and parameter b of type S with default 1
	 * give "F(a: N, b: S = 1)", with ranges 2..6 and 8..16.
	 */
	private SignatureInformation getMethodSignature(String methodName, IParameterCollection parameterCollection,
		IIDEBslSupport.ModuleInfo moduleInfo, ITypeSpecByNameProvider typeProvider, LangAlias alias,
		ITypesResolver typesResolver, BslModuleContext moduleContext) {

		List<ParameterInformation> parameterInfos = new ArrayList<>();

		StringBuilder sb = new StringBuilder(methodName);
		sb.append('(');
		for (int paramIndex = 0; paramIndex < parameterCollection.getParametersCount(); paramIndex++) {
			if (paramIndex > 0) {
				sb.append(", ");
			}

			// The start is taken after the ", " separator, so each range covers only name, type
			// and default.
			int startIndex = sb.length();

			sb.append(parameterCollection.getParameterName(paramIndex, alias));

			Collection<? extends IG5Type> paramTypes = typesResolver
				.resolveTypes(parameterCollection.getParameterTypes(paramIndex), parameterCollection);

			sb.append(": ");
			sb.append(typeSerializer.compoundTypeToString(paramTypes, moduleContext, alias));

			// A parameter without a default value gets no " = " part.
			String defaultValue = BslModuleHelper.getDefaultValue(parameterCollection, paramIndex, moduleInfo,
				typeProvider, alias);

			if (defaultValue != null) {
				sb.append(" = ");
				sb.append(defaultValue);
			}

			int stopIndex = sb.length();

			ParameterInformation parameterInfo = new ParameterInformation();
			// LSP allows a parameter label to be an offset pair into the signature label instead
			// of a substring; offsets avoid ambiguity when two parameters render the same text.
			parameterInfo.setLabel(new Tuple.Two<Integer, Integer>(Integer.valueOf(startIndex), Integer.valueOf(stopIndex)));

			parameterInfos.add(parameterInfo);
		}

		sb.append(')');

		// Only ICompileTimeMetaMethod collections can contribute a return type; any other
		// collection ends at the closing parenthesis.
		if (parameterCollection instanceof ICompileTimeMetaMethod) {
			final var metaMethod = (ICompileTimeMetaMethod) parameterCollection;
			if (metaMethod.hasReturnValue()) {
				sb.append(": ");

				Collection<? extends IG5Type> paramTypes = typesResolver
					.resolveTypes(metaMethod.getReturnTypes(), parameterCollection);
				sb.append(typeSerializer.compoundTypeToString(paramTypes, moduleContext, alias));
			}
		}

		SignatureInformation result = new SignatureInformation(sb.toString());
		result.setParameters(parameterInfos);

		return result;
	}

	/**
	 * Counts the comma keyword nodes among the parameter list's direct children that start before
	 * the cursor. Example: in f(a,|b) the comma lies before the cursor, giving 1; in f(a|,b) the
	 * comma starts at the cursor, so the loop stops and gives 0. Commas inside a nested call's
	 * arguments sit deeper in the node tree and are not counted.
	 */
	private int getActiveParameterIndex(ParamsContainer container, int cursorOffset) {

		int activeParam = 0;

		ICompositeNode node = NodeModelUtils.getNode(container);
		Iterator<INode> iterator = node.getChildren().iterator();
		while (iterator.hasNext()) {
			INode n = iterator.next();
			// Children are in source order, so the first child at or after the cursor ends the
			// scan.
			if (n.getOffset() >= cursorOffset) {
				break;
			}
			if (n.getGrammarElement().equals(grammarAccess.getParamsAccess().getCommaKeyword_3_1_1())) {
				activeParam++;
			}
		}

		return activeParam;
	}

	/**
	 * Picks the compatible collection with the fewest parameters. On a tie the earliest wins,
	 * because only a strictly smaller count replaces the current choice. Returns 0 when nothing
	 * matches or the list is empty. Example: with candidates of 3 and 1 parameters that both
	 * accept one argument, the index of the 1-parameter candidate is returned.
	 */
	private int getActiveSignature(ParamsContainer paramsContainer,
		List<IParameterCollection> parameterCollections) {

		int result;

		IParameterCollection activeParameter = null;

		for (IParameterCollection collection : parameterCollections) {
			if (hasCompatibleTypes(paramsContainer, collection)) {
				if (activeParameter == null) {
					activeParameter = collection;
				} else if (collection.getParametersCount() < activeParameter.getParametersCount()) {
					activeParameter = collection;
				}
			}
		}

		if (activeParameter == null) {
			result = 0;
		} else {
			// indexOf returns the first equal element, which agrees with the loop keeping the
			// earliest match.
			result = parameterCollections.indexOf(activeParameter);
		}

		return result;
	}

	/**
	 * Fails when more arguments are written than the collection has parameters. Fewer are allowed,
	 * so omitted trailing parameters do not disqualify. Otherwise the types of each written
	 * argument must all appear among the declared type refs of the parameter at the same position.
	 */
	private boolean hasCompatibleTypes(ParamsContainer paramsContainer, IParameterCollection collection) {

		boolean result = true;

		if (paramsContainer.getParams().size() > collection.getParametersCount()) {
			result = false;
		} else {
			for (int i = 0; i < paramsContainer.getParams().size(); i++) {
				Expression expr = ((NamedParam) paramsContainer.getParams().get(i)).getValue();
				// An argument with no value expression is skipped, while one whose value has no
				// type info fails the match.
				if (expr != null) {
					TypeInfo argType = expr.getTypeInfo();
					Collection<? extends com.e1c.g5rt.types.IG5TypeRef> paramTypes = collection.getParameterTypes(i);
					if (argType == null || !paramTypes.containsAll(argType.getTypes())) {
						result = false;
						break;
					}
				}
			}
		}

		return result;
	}
}
