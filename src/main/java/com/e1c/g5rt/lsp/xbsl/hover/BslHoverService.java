/*
 * Builds language-server hover text for xbsl source: the hovered model element is sorted by kind
 * (type name, constructor call, variable declaration, static or dynamic member access, enumeration
 * item, named argument). Each kind becomes a markdown string with a bold header and, where found,
 * documentation below it. The public hover call runs the Xtext base flow, which calls back into
 * hover(HoverContext). That override binds lazy references, checks that the module is bound and
 * builds a module context before any text is made. Headers come from meta members through
 * ITypesResolver and ITypeSerializer. Documentation comes from IBslDocumentationReader by
 * DocumentationIdentifier, or from a declaration's doc comment turned into markdown, and a null
 * anywhere ends in an empty hover.
 */
package com.e1c.g5rt.lsp.xbsl.hover;

import com.e1c.g5rt.lsp.commons.contentassist.DocumentationIdentifier;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.doc.BslDocumentationIdentifierProvider;
import com.e1c.g5rt.lsp.xbsl.doc.DocCommentToMarkdownVisitor;
import com.e1c.g5rt.lsp.xbsl.doc.IBslDocumentationReader;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.BslTargetUriSet;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.doccomment.DocComment;
import com.e1c.g5rt.xbsl.doccomment.DocCommentParser;
import com.e1c.g5rt.xbsl.doccomment.markup.MarkupTokenFactory;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.Hover;
import org.eclipse.lsp4j.HoverParams;
import org.eclipse.lsp4j.MarkupContent;
import org.eclipse.lsp4j.Range;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.findReferences.TargetURICollector;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.ide.server.hover.HoverContext;
import org.eclipse.xtext.ide.server.hover.HoverService;
import org.eclipse.xtext.ide.server.hover.IHoverService;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.util.CancelIndicator;

@Singleton
public class BslHoverService extends HoverService {

	private static final Logger LOGGER = Logger.getLogger(BslHoverService.class);

	private final IConfigurationManager configurationManager;
	private final ITypeSerializer typeSerializer;
	private final IBslDocumentationReader documentationReader;
	private final BslDocumentationIdentifierProvider documentationIdentifierProvider;
	private final IIdeSupportManager ideSupportManager;
	/**
	 * Field-injected, so it is set only after the constructor has run; only
	 * orDeclarationDocumentation reads it, to find the declarations a dynamic call leads to.
	 */
	@Inject
	private TargetURICollector targetUriCollector;

	@Inject
	public BslHoverService(
			IConfigurationManager configurationManager, 
			ITypeSerializer typeSerializer,
			IBslDocumentationReader documentationReader,
			BslDocumentationIdentifierProvider documentationIdentifierProvider,
			IIdeSupportManager ideSupportManager) {
		this.configurationManager = configurationManager;
		this.typeSerializer = typeSerializer;
		this.documentationReader = documentationReader;
		this.documentationIdentifierProvider = documentationIdentifierProvider;
		this.ideSupportManager = ideSupportManager;
	}

	/**
	 * The override of hover(HoverContext) below builds its own markup from the element and does
	 * not call this.
	 */
	@Override
	public String getContents(EObject element) {
		return "";
	}
	
	/**
	 * Language-server entry point; it goes through hoverSafely so that an index error raised in
	 * the base flow ends the request with null.
	 */
	@Override
	public Hover hover(Document document, XtextResource resource, HoverParams params, CancelIndicator cancelIndicator) {
		return hoverSafely(document, resource, params, cancelIndicator);
	}
	
	@Override
	protected Hover hover(HoverContext context) {
		// A null context gives the empty hover instead of a NullPointerException further down.
		if (context == null)
			return IHoverService.EMPTY_HOVER;
		// Proxies are resolved before the binding check and before bound types and meta members
		// are read; the null cancel indicator lets this step finish even if the request is
		// cancelled.
		EcoreUtil2.resolveLazyCrossReferences(context.getResource(), CancelIndicator.NullImpl);
		// An unbound module has no type information to show, so nothing is shown.
		if (!BslModuleHelper.isModuleBinded(context.getResource()))
			return IHoverService.EMPTY_HOVER;
		String markdownDocumentation = getMarkdownDocumentation(context.getElement());
		if (markdownDocumentation == null)
			return IHoverService.EMPTY_HOVER;
		// The base class computes the range of the hovered text; without one there is nothing to
		// anchor the hover to.
		Range range = getRange(context);
		if (range == null)
			return IHoverService.EMPTY_HOVER;
		// "markdown" is the LSP markup kind that matches the bold header and the markdown
		// documentation.
		return new Hover(new MarkupContent("markdown", markdownDocumentation), range);
	}

	/**
	 * Only IndexOutOfBoundsException is caught, and it yields null rather than EMPTY_HOVER; any
	 * other exception still propagates.
	 */
	private Hover hoverSafely(Document document, XtextResource resource, HoverParams params, CancelIndicator cancelIndicator) {
		try {
			return super.hover(document, resource, params, cancelIndicator);
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	/**
	 * Returns null whenever no hover applies. The language alias is taken from the configuration
	 * for the element's resource URI and selects the language of names, types and documentation.
	 */
	private String getMarkdownDocumentation(EObject element) {
		ModuleItem moduleItem = EcoreUtil2.getContainerOfType(element, ModuleItem.class);
		com.e1c.g5rt.xbsl.language.model.Module module = EcoreUtil2.getContainerOfType(element,
				com.e1c.g5rt.xbsl.language.model.Module.class);
		BslModuleContext moduleContext;
		// Fails to null when the module's configuration object is not applied yet, so no branch
		// below runs without a context.
		if ((moduleContext = getModuleContextSafely(moduleItem, module)) == null)
			return null;
		LangAlias alias = configurationManager.getLangAlias(element.eResource().getURI());
		if (element instanceof TypeName) {
			// A type name directly under a creator invocation, or one level below it, is shown as
			// the constructor being called rather than as the type.
			if ((element).eContainer() instanceof CreatorInvocation) {
				CreatorInvocation creatorInvocation = (CreatorInvocation)((TypeName) element).eContainer();
				return getHoverForConstructor(creatorInvocation, moduleContext, alias);
			} else if (element.eContainer().eContainer() instanceof CreatorInvocation) {
				CreatorInvocation creatorInvocation = (CreatorInvocation)element.eContainer().eContainer();
				return getHoverForConstructor(creatorInvocation, moduleContext, alias);
			} else {
				TypeName typeName = (TypeName) (element);
				// An unresolved type name gives no hover.
				if (typeName.getG5Type() != null) {
					return getHoverForType(typeName, moduleContext, alias);
				}
				return null;
			}	
		} else if (element instanceof VariableDeclaration) {
			VariableDeclaration declaration = (VariableDeclaration) element;
			return getHoverForVariableDeclaration(declaration, moduleContext, alias); 
		} else if (element instanceof StaticVariableAccess) {
			StaticVariableAccess variableAccess = (StaticVariableAccess) element;
			// A static access that is the prefix of a static method invocation is that call's
			// method name, so the method is shown instead of a variable.
			if (variableAccess.eContainmentFeature() == ModelPackage.Literals.METHOD_INVOCATION__PREFIX
					&& variableAccess.eContainer() instanceof StaticMethodInvocation) {
				StaticMethodInvocation methodInvocation = (StaticMethodInvocation) variableAccess.eContainer();
				return getHoverForStaticMethod(methodInvocation, moduleContext, alias);
			} else
				return getHoverForStaticVariableAccess(variableAccess, moduleContext, alias);
		} else if (element instanceof StaticMethodInvocation) {
			StaticMethodInvocation methodInvocation = (StaticMethodInvocation) element;
			return getHoverForStaticMethod(methodInvocation, moduleContext, alias);
		} else if (element instanceof FeatureName && element.eContainer() instanceof DynamicVariableAccess) {
			DynamicVariableAccess variableAccess = (DynamicVariableAccess) element.eContainer();			
			if (variableAccess.eContainmentFeature() == ModelPackage.Literals.METHOD_INVOCATION__PREFIX
					&& variableAccess.eContainer() instanceof DynamicMethodInvocation) {
				DynamicMethodInvocation methodInvocation = (DynamicMethodInvocation) variableAccess.eContainer();
				return getHoverForDynamicMethod(methodInvocation, moduleContext, alias);
			} else
				return getHoverForDynamicProperty(variableAccess, moduleContext, alias);
		} else if (element instanceof NamedParam && ((NamedParam) element).hasName()) {
			return getHoverForNamedParameter((NamedParam) element, moduleContext, alias);
		}
		return null;
	}

	/**
	 * Null when the type name is unbound, no constructor is bound, or the IDE support has no meta
	 * object for the type in this module; the caller stops on null.
	 */
	private Pair<ICompileTimeMetaObject, IParameterCollection> findConstructorParameterCollectionAndMetaObject(CreatorInvocation creatorInvocation, String relativePath, ModuleItem moduleItem){
		IG5Type g5Type = creatorInvocation.getTypeName().getG5Type();
		if (g5Type == null || creatorInvocation.getCtor() == null) {
			return null;
		}

		final ICompileTimeMetaObject metaObject = ideSupportManager.getIdeBslSupport()
				.getMetaObject(g5Type.getSpec(), relativePath, moduleItem);

        return metaObject != null
                ? new Pair<>(metaObject, creatorInvocation.getCtor())
                : null;
	}
	
	/**
	 * Property name in the alias language followed by ": " and its serialized types, for example
	 * "Count: Number" if the serializer prints Number.
	 */
	private String generatePropertyHeader(ICompileTimeMetaProperty metaProperty, LangAlias alias, ITypesResolver typesResolver, BslModuleContext moduleContext) {
		return metaProperty.getNameTerm().inLang(alias) +
				typeCollectionToString(typesResolver.resolveTypes(metaProperty.getTypes(), metaProperty), alias, moduleContext);
	}
	
	/**
	 * Full type name plus the parenthesized parameter list, so "T(a: X)" for a type T with one
	 * parameter a of type X.
	 */
	private String generateConstructorHeader(IG5Type type, IParameterCollection parameterCollection, LangAlias alias, ITypesResolver typesResolver, BslModuleContext moduleContext) {
		return generateTypeHeader(type, alias) + getParameterCollectionString(parameterCollection, alias, typesResolver, moduleContext);
	}
	
	/**
	 * The return part is appended only when the method has a return value: Sum with parameters a
	 * and b of Number returning Number gives "Sum(a: Number, b: Number): Number", while a
	 * procedure stops after ")".
	 */
	private String generateMethodHeader(ICompileTimeMetaMethod method, LangAlias alias, ITypesResolver typesResolver, BslModuleContext moduleContext) {
		StringBuilder methodHeaderBuilder = new StringBuilder(method.getNameTerm().inLang(alias));
		methodHeaderBuilder.append(getParameterCollectionString(method, alias, typesResolver, moduleContext));
		if (method.hasReturnValue()) {
			methodHeaderBuilder.append(
					typeCollectionToString(typesResolver.resolveTypes(method.getReturnTypes(), method), alias, moduleContext));
		}
		return methodHeaderBuilder.toString();
	}
	
	/**
	 * Full qualified name of the type's spec in the alias language.
	 */
	private String generateTypeHeader(IG5Type type, LangAlias alias) {
		return type.getSpec().getQNames().getFullName(alias);
	}
	
	/**
	 * Documentation is looked up for the type's spec in the current module item.
	 */
	private String getHoverForType(TypeName typeName, BslModuleContext moduleContext, LangAlias alias) {
		DocumentationIdentifier documentationForType = documentationIdentifierProvider
				.getForType(typeName.getG5Type().getSpec(), moduleContext.getModuleItem());
		return getHoverString(generateTypeHeader(typeName.getG5Type(), alias), 
				documentationReader.getDocumentation(documentationForType, moduleContext.getModuleItem(), alias));
	}
	
	/**
	 * Needs both a name and a bound type; the header is "name: types" with no documentation.
	 */
	private String getHoverForVariableDeclaration(VariableDeclaration declaration, BslModuleContext moduleContext, LangAlias alias) {
		if (declaration.getName() == null || declaration.getBindedType() == null)
			return null;
		return getHoverString(declaration.getName() + 
				typeCollectionToString(declaration.getBindedType().getTypes(), alias, moduleContext), 
				null);
	}
	
	private String getHoverForConstructor(CreatorInvocation creatorInvocation, BslModuleContext moduleContext, LangAlias alias) {
		Pair<ICompileTimeMetaObject, IParameterCollection> pair = 
				findConstructorParameterCollectionAndMetaObject(creatorInvocation, moduleContext.getModulePath(), moduleContext.getModuleItem());		
		if (pair == null)
			return null;
		IParameterCollection parameterCollection = pair.getSecond();
		ITypesResolver typesResolver = ITypesResolver.getTypesResolver(creatorInvocation);
		DocumentationIdentifier documentationForConstructor = documentationIdentifierProvider
				.getForConstructor(creatorInvocation.getTypeName().getG5Type().getSpec(), 
						parameterCollection, moduleContext.getModuleItem());
		return getHoverString(generateConstructorHeader(creatorInvocation.getTypeName().getG5Type(), 
				parameterCollection, alias, typesResolver, moduleContext), 
				documentationReader.getDocumentation(documentationForConstructor, moduleContext.getModuleItem(), alias));
	}
	
	/**
	 * Three outcomes: a local variable shows its name and types if known, a meta property shows
	 * its header with documentation looked up with a null owner type, and a singleton access shows
	 * its type.
	 */
	private String getHoverForStaticVariableAccess(StaticVariableAccess variableAccess, BslModuleContext moduleContext, LangAlias alias) {
		ICompileTimeMetaProperty metaProperty = variableAccess.getVariable();
		if (metaProperty != null) {	
			if (variableAccess.getLocalDeclaration() != null) {
				// is local var
				if (variableAccess.getTypeInfo() != null)
					return getHoverString(variableAccess.getName()
							+ typeCollectionToString(variableAccess.getTypeInfo().getTypes(), alias, moduleContext), 
							null);
				else
					return getHoverString(variableAccess.getName(), null);
			} else {
				// is metaProperty
				DocumentationIdentifier documentationForProperty = documentationIdentifierProvider
						.getForProperty(null, metaProperty, moduleContext.getModuleItem());
				return getHoverString(generatePropertyHeader(metaProperty, alias, ITypesResolver.getTypesResolver(variableAccess), moduleContext), 
						documentationReader.getDocumentation(documentationForProperty, moduleContext.getModuleItem(), alias));
			}
		}
		// Reached when no property is bound; a singleton access is described by the single type in
		// its type info.
		if (variableAccess.isSingletonAccess()) {
			IG5Type type = variableAccess.getTypeInfo().getSingleType();
			DocumentationIdentifier documentationForType = documentationIdentifierProvider
					.getForType(type.getSpec(), moduleContext.getModuleItem());
			return getHoverString(generateTypeHeader(type, alias), 
					documentationReader.getDocumentation(documentationForType, moduleContext.getModuleItem(), alias));
		}
		return null;
	}
	
	/**
	 * A local method takes its documentation from the parsed doc comment of its declaration; a
	 * meta method is looked up with a null owner type. Both use the same header.
	 */
	private String getHoverForStaticMethod(StaticMethodInvocation methodInvocation, BslModuleContext moduleContext, LangAlias alias) {
		if (methodInvocation.getMethod() == null)
			return null;
		if (methodInvocation.getLocalDeclaration() != null) {
			// is local method
			String methodHeader = generateMethodHeader(methodInvocation.getMethod(), alias, ITypesResolver.getTypesResolver(methodInvocation), moduleContext);
			return getHoverString(methodHeader, 
					convertDocComment(methodInvocation.getLocalDeclaration().getDocComment(), alias));
		} else {
			// is metaMethod
			String methodHeader = generateMethodHeader(methodInvocation.getMethod(), alias, ITypesResolver.getTypesResolver(methodInvocation), moduleContext);	
			DocumentationIdentifier documentationForMethod = documentationIdentifierProvider
					.getForMethod(null, methodInvocation.getMethod(), moduleContext.getModuleItem());
			return getHoverString(methodHeader, 
					documentationReader.getDocumentation(documentationForMethod, moduleContext.getModuleItem(), alias));
		}
	}
	
	/**
	 * Documentation needs a single owner type, so when the source's type info narrows to several
	 * types only the header is shown.
	 */
	private String getHoverForDynamicMethod(DynamicMethodInvocation methodInvocation, BslModuleContext moduleContext, LangAlias alias) {
		TypeInfo typeInfo = methodInvocation.getSource().getTypeInfo();
		if (typeInfo != null) {
			typeInfo = BslBinderUtils.getTypeIfCanAccessMembers(typeInfo);
			ICompileTimeMetaMethod method = methodInvocation.getMethod();
			if (method != null) {
				String methodHeader = generateMethodHeader(method, alias, ITypesResolver.getTypesResolver(methodInvocation), moduleContext);
				if (typeInfo.getTypes().size() == 1) {
					DocumentationIdentifier documentationForMethod = documentationIdentifierProvider
							.getForMethod(typeInfo.getSingleType().getSpec(), method, moduleContext.getModuleItem());
					// If the reader finds nothing, the doc comment of the called declaration is
					// used instead.
					return getHoverString(methodHeader, orDeclarationDocumentation(
							documentationReader.getDocumentation(documentationForMethod, moduleContext.getModuleItem(), alias), methodInvocation, alias));
				} else {
					return getHoverString(methodHeader, null);
				}
			}		
		}
		return null;
	}
	
	/**
	 * A method of another script has no documentation of its own type: its doc comment is read
	 * from the declaration that the call leads to, as for a method of this script.
	 */
	private String orDeclarationDocumentation(String documentation, DynamicMethodInvocation invocation, LangAlias alias) {
		// Blank text counts as missing, just as null does. Otherwise the collector gathers the
		// call's target URIs; only file URIs are kept, each is resolved in the resource set with
		// loading allowed, and the first one that is a Method supplies the converted doc comment.
		// With no such target the original null or blank text is returned.
		if (documentation != null && !documentation.isBlank())
			return documentation;
		BslTargetUriSet targetUris = new BslTargetUriSet();
		targetUriCollector.add(invocation, targetUris);
		return targetUris.asSet().stream().filter(URI::isFile)
				.map(uri -> invocation.eResource().getResourceSet().getEObject(uri, true))
				.filter(Method.class::isInstance).findFirst()
				.map(method -> convertDocComment(((Method) method).getDocComment(), alias)).orElse(documentation);
	}

	private String getHoverForDynamicProperty(DynamicVariableAccess variableAccess, BslModuleContext moduleContext, LangAlias alias) {
		// An item after its enumeration's name is bound to the item as its value.
		if (variableAccess.getValue() instanceof IG5EnumItem item)
			return getHoverForEnumItem(item, moduleContext, alias);
		// The source's type info is narrowed to the type whose members can be accessed; a null
		// type info ends in no hover.
		TypeInfo typeInfo = variableAccess.getSource().getTypeInfo();
		typeInfo = typeInfo != null ? BslBinderUtils.getTypeIfCanAccessMembers(typeInfo) : null;
		if (typeInfo != null) {
			ICompileTimeMetaProperty property = variableAccess.getVariable();
			if (property != null) {
				String propertyDocumentation = null;
				// Documentation is looked up only for a single owner type; with several types the
				// header still appears alone.
				if (typeInfo.isSingle()) {
					DocumentationIdentifier documentationForProperty = documentationIdentifierProvider
							.getForProperty(typeInfo.getSingleType().getSpec(), property, moduleContext.getModuleItem());
					propertyDocumentation = documentationReader.getDocumentation(documentationForProperty, moduleContext.getModuleItem(), alias);
				}
				return getHoverString(generatePropertyHeader(property, alias, ITypesResolver.getTypesResolver(variableAccess), moduleContext), 
						propertyDocumentation);		
			} else {
				// is variable?
				return getHoverString(variableAccess.getName().getName()
						+ typeCollectionToString(typeInfo.getTypes(), alias, moduleContext), 
						null);		
			}
		}
		return null;
	}
	
	/**
	 * The header is the enumeration as the module names it, then the item, for example
	 * "Colour.Red".
	 */
	private String getHoverForEnumItem(IG5EnumItem item, BslModuleContext moduleContext, LangAlias alias) {
		// The identifier combines the enumeration's spec with the item so that the reader finds
		// the item's own text.
		DocumentationIdentifier documentationForItem = documentationIdentifierProvider
				.getForEnumItem(item.getG5Type().getSpec(), item, moduleContext.getModuleItem());
		return getHoverString(typeSerializer.compoundTypeToString(List.of(item.getG5Type()), moduleContext, alias)
				+ "." + item.getNameTerm().inLang(alias),
				documentationReader.getDocumentation(documentationForItem, moduleContext.getModuleItem(), alias));
	}

	/**
	 * A named argument is shown as the parameter of the called method or constructor that it
	 * names, for example "Side: Number". An argument of an annotation, or one that names no
	 * parameter, gets no hover.
	 */
	private String getHoverForNamedParameter(NamedParam param, BslModuleContext moduleContext, LangAlias alias) {
		// The named argument sits two levels below its invocation; any container that is neither a
		// method call nor a creator call, such as an annotation, leaves the parameters null.
		EObject invocation = param.eContainer().eContainer();
		IParameterCollection parameters = invocation instanceof MethodInvocation methodInvocation
				? methodInvocation.getMethod()
				: invocation instanceof CreatorInvocation creatorInvocation ? creatorInvocation.getCtor() : null;
		// A name that matches no parameter gives a negative index and thus no hover.
		int index = parameters == null ? -1 : parameters.getParamIndex(param.getName());
		if (index < 0)
			return null;
		// Parameter types are resolved in the context of the invocation, and the header is "name:
		// types" with no documentation.
		return getHoverString(parameters.getParameterName(index, alias) + typeCollectionToString(
				ITypesResolver.getTypesResolver((Expression) invocation)
						.resolveTypes(parameters.getParameterTypes(index), parameters), alias, moduleContext),
				null);
	}

	/**
	 * A null header means no hover at all even if documentation exists; a header alone, such as
	 * "**Count: Number**", is returned without a trailing blank line.
	 */
	private String getHoverString(String header, String documentation) {
		if (header == null)
			return null;
		StringBuilder hoverBuilder = new StringBuilder("**");
		hoverBuilder.append(header);
		hoverBuilder.append("**");
		if (documentation == null)
			return hoverBuilder.toString();
		else {
			// Two line separators leave an empty line, so markdown starts the documentation as a
			// new paragraph under the bold header.
			hoverBuilder.append(System.lineSeparator()).append(System.lineSeparator());
			hoverBuilder.append(documentation);
			return hoverBuilder.toString();
		}
	}
	
	/**
	 * Zero parameters give "()", two give "(a: X, b: Y)", each parameter rendered as its name in
	 * the alias language plus ": " and its resolved types.
	 */
	private String getParameterCollectionString(IParameterCollection parameterCollection, LangAlias alias, ITypesResolver typesResolver, BslModuleContext moduleContext) {
		StringBuilder parametersBuilder = new StringBuilder("(");
        for (int parameterIndex = 0; parameterIndex < parameterCollection.getParametersCount(); ++parameterIndex) {
            if (parameterIndex > 0)
                parametersBuilder.append(", ");
            parametersBuilder.append(parameterCollection.getParameterName(parameterIndex, alias));
            parametersBuilder.append(typeCollectionToString(
            		typesResolver.resolveTypes(parameterCollection.getParameterTypes(parameterIndex), parameterCollection), 
            		alias, 
            		moduleContext));
        }
        parametersBuilder.append(')');
        return parametersBuilder.toString();
    }
	
	/**
	 * The raw doc comment is parsed into a DocComment tree and rendered to markdown; the visitor
	 * is told only whether the alias is English.
	 */
	private String convertDocComment(String documentation, LangAlias alias) {
		if (documentation == null)
			return null;		
		DocCommentParser parser = new DocCommentParser(new MarkupTokenFactory(), documentation);
		DocComment docComment = parser.parse();
		DocCommentToMarkdownVisitor docToText = new DocCommentToMarkdownVisitor(alias == LangAlias.English);
		return docToText.getTextForComment(docComment);
	}
	
	/**
	 * The ": " prefix separates name and types in every header built here.
	 */
	private String typeCollectionToString(Collection<? extends IG5Type> types, LangAlias alias, BslModuleContext moduleContext) {
		return ": " + typeSerializer.compoundTypeToString(types, moduleContext, alias);
	}
	
	/**
	 * An IllegalStateException means the module's configuration object is not applied yet; it is
	 * logged at trace level and null stops the hover.
	 */
	private BslModuleContext getModuleContextSafely(ModuleItem moduleItem, com.e1c.g5rt.xbsl.language.model.Module module) {
		try {
			return new BslModuleContext(moduleItem, module, ideSupportManager, true);
		} catch (IllegalStateException e) {
			LOGGER.trace("Cannot get module context for module " + moduleItem.eResource().getURI().lastSegment() 
					+ ". Module's configuration object is not applied yet.", e);
			return null;
		}	
	}
}
