package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.Invocation;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Creates templates for named parameters.
 */
@Singleton
public final class NamedParameterTemplateProposalCreator implements IProposalCreator
{
	private final ITypeSerializer typeSerializer;
	private final IIdeSupportManager ideSupportManager;

	/**
	 * Constructor.
	 *
	 * @param typeSerializer the type serializer
	 * @param ideSupportManager the ide BSL support
	 */
	@Inject
	public NamedParameterTemplateProposalCreator(ITypeSerializer typeSerializer,
			IIdeSupportManager ideSupportManager)
	{
		this.typeSerializer = typeSerializer;
		this.ideSupportManager = ideSupportManager;
	}

	@Override
	public Collection<BslProposalDescriptor> createProposals(EStructuralFeature feature, EObject object,
			ContentAssistContext context, LangAlias alias)
	{
		// Template proposals are only offered inside the argument list of a method call or a
		// constructor call. Any other feature gets an empty result. The literals are singletons,
		// so an identity comparison is enough.
		if (feature == ModelPackage.Literals.METHOD_INVOCATION__PARAMS
				|| feature == ModelPackage.Literals.CREATOR_INVOCATION__PARAMS)
		{
			return createNamedParameterTemplates(object, context, alias);
		}

		// Template proposals for named parameters can be applied only in parameter section
		else
		{
			return List.of();
		}
	}

	/**
	 * Creates named parameter templates.
	 *
	 * @param object the node model element
	 * @param context the context
	 * @param alias the language alias
	 * @return the list of proposal descriptors
	 */
	private Collection<BslProposalDescriptor> createNamedParameterTemplates(EObject object, ContentAssistContext context,
			LangAlias alias)
	{
		// The order of the steps below matters. Candidates are matched by name first. Then the
		// caret's argument index splits the earlier arguments into positional and named ones. Only
		// then are the candidates narrowed by signature.
		var invocation = EcoreUtil2.getContainerOfType(object, Invocation.class);
		var parameterContainer = getParameterContainer(invocation);
		var parameterCollections = getParameterCollectionsWithSameName(invocation);
		int currentParameterIndex = getCurrentParameterIndex(parameterContainer, context.getOffset());
		var notNamedParams = getRegularParameters(parameterContainer, currentParameterIndex);
		var namedParams = getNamedParameters(parameterContainer, currentParameterIndex);
		parameterCollections = filterParameterCollectionsBySignature(parameterCollections, notNamedParams, namedParams);

		var moduleItem = EcoreUtil2.getContainerOfType(parameterContainer, ModuleItem.class);
		var moduleContext = new BslModuleContext(moduleItem, moduleItem.getModule(), ideSupportManager, false);
		// Each map entry becomes one proposal. The equals sign is left out when the caret's
		// element is a NamedParam that already has a name.
		return createParameterProposals(parameterCollections, notNamedParams, namedParams, alias)
				.entrySet()
				.stream()
				.map(e -> createParameterTemplateProposal(e.getKey(), e.getValue(), alias, moduleContext,
						!(object instanceof NamedParam) || !((NamedParam)object).hasName()))
				.collect(Collectors.toList());
	}

	/**
	 * Gets parameter container.
	 *
	 * @param invocation the invocation
	 * @return the parameter container
	 */
	private ParamsContainer getParameterContainer(Invocation invocation)
	{
		if (invocation instanceof MethodInvocation methodInvocation)
		{
			return methodInvocation.getParams();
		}
		else if (invocation instanceof CreatorInvocation creatorInvocation)
		{
			return creatorInvocation.getParams();
		}
		else
		{
			throw new IllegalArgumentException("Unsupported invocation type: " + invocation);
		}
	}

	/**
	 * Gets parameter collections with the same name.
	 *
	 * @param invocation the invocation
	 * @return the parameter collections
	 */
	private List<ParameterCollectionWithResolver> getParameterCollectionsWithSameName(Invocation invocation)
	{
		var moduleItem = EcoreUtil2.getContainerOfType(invocation, ModuleItem.class);
		var moduleContext = new BslModuleContext(moduleItem, moduleItem.getModule(), ideSupportManager, true);

		if (invocation instanceof StaticMethodInvocation staticMethodInvocation)
		{
			return getParameterCollectionsWithSameName(staticMethodInvocation, moduleContext);
		}
		else if (invocation instanceof DynamicMethodInvocation dynamicMethodInvocation)
		{
			return getParameterCollectionsWithSameName(dynamicMethodInvocation, moduleContext);
		}
		else if (invocation instanceof CreatorInvocation creatorInvocation)
		{
			return getParameterCollectionsWithSameName(creatorInvocation, moduleContext);
		}
		return null;
	}

	/**
	 * Gets parameter collection with the same name for a static method invocation.
	 *
	 * @param methodInvocation the invocation
	 * @param moduleContext the current module based context
	 * @return the parameter collections
	 */
	private List<ParameterCollectionWithResolver> getParameterCollectionsWithSameName(StaticMethodInvocation methodInvocation,
			BslModuleContext moduleContext)
	{
		var metaMethods = new ArrayList<ParameterCollectionWithResolver>();
		// Methods of the current module are matched by the short name of the invocation and
		// resolved with the user types resolver.
		metaMethods.addAll(moduleContext.getModule().getMethods()
				.stream()
				.filter(moduleMethodContext -> moduleMethodContext.getName().equals(NamespaceUtils.getName(methodInvocation.getName())))
				.map(Method::getMethod)
				.map(moduleMethodContext -> new ParameterCollectionWithResolver(moduleMethodContext,
						ITypesResolver.getUserTypesResolver()))
				.collect(Collectors.toList()));
		// Global methods are looked up by the prefix name and resolved with the global context
		// resolver.
		ideSupportManager
				.getIdeBslSupport()
				.getBslGlobalContext(moduleContext.getModulePath(), moduleContext.getModuleItem())
				.findGlobalMetaMethod(new Name(methodInvocation.getPrefix().getName()))
				.stream()
				.forEach(m -> metaMethods.add(new ParameterCollectionWithResolver(m, ITypesResolver.getGlobalContextTypesResolver())));
		return metaMethods;
	}

	/**
	 * Gets parameter collection with the same name for a dynamic method invocation.
	 *
	 * @param methodInvocation the invocation
	 * @param moduleContext the current module based context
	 * @return the parameter collections
	 */
	private List<ParameterCollectionWithResolver> getParameterCollectionsWithSameName(DynamicMethodInvocation methodInvocation,
			BslModuleContext moduleContext)
	{
		var methodName = methodInvocation.getName().getName();
		TypeInfo sourceTypeInfo = methodInvocation.getSource().getTypeInfo();
		if (sourceTypeInfo != null)
		{
			// Members are only looked up when the source type allows member access and resolves to
			// exactly one type. Otherwise no candidates are returned and no templates are offered.
			sourceTypeInfo = BslBinderUtils.getTypeIfCanAccessMembers(sourceTypeInfo);
			if (sourceTypeInfo != null && sourceTypeInfo.getTypes().size() == 1)
			{
				var sourceG5Type = sourceTypeInfo.getSingleType();
				var sourceType = sourceG5Type.getSpec();
				var metaObject = ideSupportManager.getIdeBslSupport().getMetaObject(sourceType, moduleContext.getModulePath(),
						moduleContext.getModuleItem());
				if (metaObject == null)
				{
					return Collections.emptyList();
				}
				// Only permanent meta methods with this name are candidates.
				return metaObject.findPermanentMetaMethod(methodName).stream()
						.map(m -> new ParameterCollectionWithResolver(m, metaObject, sourceG5Type))
						.collect(Collectors.toList());
			}
		}
		return Collections.emptyList();
	}

	/**
	 * Gets parameter collection with the same name for a creator invocation.
	 *
	 * @param creatorInvocation the invocation
	 * @param moduleContext the current module based context
	 * @return the parameter collections
	 */
	private List<ParameterCollectionWithResolver> getParameterCollectionsWithSameName(CreatorInvocation creatorInvocation,
			BslModuleContext moduleContext)
	{
		TypeInfo typeInfo = creatorInvocation.getTypeInfo();
		if (typeInfo != null)
		{
			// Constructor candidates need a single, member-accessible type. Unknown or union types
			// give an empty list.
			typeInfo = BslBinderUtils.getTypeIfCanAccessMembers(typeInfo);
			if (typeInfo != null && typeInfo.getTypes().size() == 1)
			{
				var g5Type = typeInfo.getSingleType();
				var sourceType = g5Type.getSpec();
				var metaObject = ideSupportManager.getIdeBslSupport().getMetaObject(sourceType, moduleContext.getModulePath(),
						moduleContext.getModuleItem());
				// Every constructor of the type is a candidate. Signature filtering happens later.
				return metaObject.getMetaConstructors().stream()
						.map(m -> new ParameterCollectionWithResolver(m, metaObject, g5Type))
						.collect(Collectors.toList());
			}
		}
		return Collections.emptyList();
	}

	/**
	 * Gets the index of the parameter at the given offset.
	 *
	 * @param parameterContainer the parameter container
	 * @param offset the offset
	 * @return the parameter index
	 */
	private int getCurrentParameterIndex(ParamsContainer parameterContainer, int offset)
	{
		// Starts at -1 so the loop ends on the index of the last parameter whose node starts at or
		// before the offset. Example: parameters at offsets 10, 20 and 30 with the caret at 25
		// give 1. A caret before the first parameter gives -1, which counts no earlier arguments.
		int parameterIndex = -1; // to 0
		for (var namedParam: parameterContainer)
		{
			if (NodeModelUtils.getNode(namedParam).getOffset() > offset)
			{
				return parameterIndex;
			}
			parameterIndex++;
		}
		// With no parameters the loop never runs, and -1 is raised to 0. A caret after the last
		// parameter gives size - 1.
		return Math.max(0, parameterIndex);
	}

	/**
	 * Gets the regular parameters up to the parameter index.
	 *
	 * @param parameterContainer the parameter container
	 * @param currentParameterIndex the parameter index
	 * @return the list of regular parameters
	 */
	private List<NamedParam> getRegularParameters(ParamsContainer parameterContainer, int currentParameterIndex)
	{
		var namedParams = new ArrayList<NamedParam>();
		// Only arguments before the current index are looked at. The one under the caret is still
		// being typed.
		for (int parameterIndex = 0; parameterIndex < parameterContainer.size() && parameterIndex < currentParameterIndex; parameterIndex++)
		{
			var namedParam = parameterContainer.get(parameterIndex);
			if (namedParam.getName() == null)
			{
				namedParams.add(namedParam);
			}
			else
			{
				// Stops at the first named argument, so only the leading positional run is
				// returned. Positional arguments after a named one are not counted.
				return namedParams;
			}
		}
		return namedParams;
	}

	/**
	 * Gets the named parameters up to the parameter index.
	 *
	 * @param parameterContainer the parameter container
	 * @param currentParameterIndex the parameter index
	 * @return the list of named parameters
	 */
	private List<NamedParam> getNamedParameters(ParamsContainer parameterContainer, int currentParameterIndex)
	{
		var namedParams = new ArrayList<NamedParam>();
		// Unlike the positional scan, this keeps every named argument before the current index,
		// wherever it stands.
		for (int parameterIndex = 0; parameterIndex < parameterContainer.size() && parameterIndex < currentParameterIndex; parameterIndex++)
		{
			var namedParam = parameterContainer.get(parameterIndex);
			if (namedParam.getName() != null)
			{
				namedParams.add(namedParam);
			}
		}
		return namedParams;
	}

	/**
	 * Filters the parameter collections list by parameter names and types.
	 *
	 * @param parameterCollections the parameter collections
	 * @param notNamedParams the regular parameters
	 * @param namedParams the named parameters
	 * @return the list of parameter collections
	 */
	private List<ParameterCollectionWithResolver> filterParameterCollectionsBySignature(
			List<ParameterCollectionWithResolver> parameterCollections, List<NamedParam> notNamedParams, List<NamedParam> namedParams)
	{
		return parameterCollections.stream()
				.filter(p -> isAcceptable(p.getParameterCollection(), namedParams, notNamedParams))
				.collect(Collectors.toList());
	}

	/**
	 * Checks that the parameter collection is suitable for filtering.
	 *
	 * @param parameterCollection the parameter collection
	 * @param namedParams the named parameters
	 * @param notNamedParams the regular parameters
	 * @return true or false
	 */
	private boolean isAcceptable(IParameterCollection parameterCollection, List<NamedParam> namedParams, List<NamedParam> notNamedParams)
	{
		// A candidate cannot take more positional arguments than it declares.
		if (notNamedParams.size() > parameterCollection.getParametersCount())
		{
			return false;
		}

		// Positional arguments fill slots from index 0. Each argument's inferred types must all be
		// among the declared types of its slot.
		for (int parameterIndex = 0; parameterIndex < parameterCollection.getParametersCount() && parameterIndex < notNamedParams.size(); parameterIndex++)
		{
			var parameterTypes = parameterCollection.getParameterTypes(parameterIndex);
			var notNamedParameterType = notNamedParams.get(parameterIndex).getValue().getTypeInfo();
			if (notNamedParameterType != null && !parameterTypes.containsAll(notNamedParameterType.getTypes()))
			{
				return false;
			}
		}

		var namedParamNames = namedParams.stream().map(NamedParam::getName).collect(Collectors.toSet());
		var parameterNames = new HashSet<String>();
		// Both the English and the Russian name of every parameter are collected. An argument
		// already named in either language then still matches.
		for (int parameterIndex = 0; parameterIndex < parameterCollection.getParametersCount(); parameterIndex++)
		{
			parameterNames.add(parameterCollection.getParameterName(parameterIndex, LangAlias.English));
			parameterNames.add(parameterCollection.getParameterName(parameterIndex, LangAlias.Russian));
		}

		// Every name already used must belong to this candidate. With no named arguments the check
		// always passes.
		return parameterNames.containsAll(namedParamNames);
	}

	/**
	 * Creates parameters proposals.
	 *
	 * @param parameterCollections the parameter collections
	 * @param notNamedParams the regular parameters
	 * @param namedParams the named parameters
	 * @param alias the language alias
	 * @return the map with parameter name and types pairs
	 */
	private Map<String, Collection<? extends IG5Type>> createParameterProposals(List<ParameterCollectionWithResolver> parameterCollections,
			List<NamedParam> notNamedParams, List<NamedParam> namedParams, LangAlias alias)
	{
		// Keyed by the name in the requested alias. When several candidates share a parameter
		// name, the later put overwrites the types of the earlier one. The proposal order follows
		// HashMap iteration, not the parameter order.
		var parameters = new HashMap<String, Collection<? extends IG5Type>>();
		var namedParameterNames = namedParams.stream().map(NamedParam::getName).collect(Collectors.toSet());
		for (var parameterCollectionWithResolver: parameterCollections)
		{
			var parameterCollection = parameterCollectionWithResolver.getParameterCollection();
			// Slots below the positional count are already filled, so proposals start after them.
			// Example: two positional arguments against a four-parameter signature offer only
			// indexes 2 and 3.
			for (int parameterIndex = notNamedParams.size(); parameterIndex < parameterCollection.getParametersCount(); parameterIndex++)
			{
				// A parameter is skipped if it was already named in either language.
				if (!namedParameterNames.contains(parameterCollection.getParameterName(parameterIndex, LangAlias.English))
						&& !namedParameterNames.contains(parameterCollection.getParameterName(parameterIndex, LangAlias.Russian)))
				{
					parameters.put(parameterCollection.getParameterName(parameterIndex, alias),
							parameterCollectionWithResolver.getTypeResolver().resolveTypes(parameterCollection.getParameterTypes(parameterIndex),
									parameterCollection));
				}
			}
		}
		return parameters;
	}

	/**
	 * Creates parameter template proposal.
	 *
	 * @param parameterName the parameter name
	 * @param parameterTypes the parameter types
	 * @param alias the language alias
	 * @param moduleContext the current module based context
	 * @param addEqualsChar the boolean flag whether to add an equals sign or not
	 * @return the template proposal descriptor
	 */
	private BslProposalDescriptor createParameterTemplateProposal(String parameterName,
			Collection<? extends IG5Type> parameterTypes, LangAlias alias, BslModuleContext moduleContext,
			boolean addEqualsChar)
	{
		var eqChar = addEqualsChar ? " = " : "";
		// The label always ends with " =", even when the inserted text does not.
		var label = parameterName + ": " + typeSerializer.compoundTypeToString(parameterTypes, moduleContext, alias) + " =";

		// "$0" places the caret after the inserted name in the snippet.
		return BslProposalDescriptor.createWithLabel(parameterName + eqChar + "$0", "SNIPPET", List.of(), label);
	}

	/**
	 * Parameter collection and type resolver container.
	 */
	private static final class ParameterCollectionWithResolver
	{

		private final IParameterCollection parameterCollection;
		private final ITypesResolver typesResolver;

		private ParameterCollectionWithResolver(IParameterCollection parameterCollection, ITypesResolver typesResolver)
		{
			this.parameterCollection = parameterCollection;
			this.typesResolver = typesResolver;
		}

		/**
		 * The resolver is built from the owning type.
		 */
		private ParameterCollectionWithResolver(IParameterCollection parameterCollection, ICompileTimeMetaObject metaObject, IG5Type type)
		{
			this.parameterCollection = parameterCollection;
			this.typesResolver = ITypesResolver.getMetaObjectTypesResolver(type);
		}

		private IParameterCollection getParameterCollection()
		{
			return parameterCollection;
		}

		private ITypesResolver getTypeResolver()
		{
			return typesResolver;
		}
	}
}
