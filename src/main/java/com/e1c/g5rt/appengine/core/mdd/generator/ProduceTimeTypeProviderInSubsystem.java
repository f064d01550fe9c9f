/*
 * Wraps another produce-time type provider and fixes one namespace. Lookups made on behalf of a
 * project element then resolve in the subsystem context that the namespace context provider
 * returns for that namespace and element. The three element-based methods build that context on
 * each call and then delegate. getByName also turns a missing type into a logged warning and an
 * IllegalStateException. The interface methods forward their arguments unchanged to the wrapped
 * provider.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.DesigntimeFindTypeResult;
import com.e1c.g5rt.appengine.core.designtime.IProduceTimeTypeProvider;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Провайдер типов, который ищет типы в контексте подсистемы заданного пространства имён.
 */
public final class ProduceTimeTypeProviderInSubsystem implements IProduceTimeTypeProvider
{

	private static final Logger LOGGER = LoggerFactory.getLogger(ProduceTimeTypeProviderInSubsystem.class);

	private final IProduceTimeTypeProvider provider;

	private final Namespace namespace;

	private final INamespaceContextProvider namespaceContextProvider;

	public ProduceTimeTypeProviderInSubsystem(IProduceTimeTypeProvider provider,
			Namespace namespace,
			INamespaceContextProvider namespaceContextProvider)
	{
		this.provider = provider;
		this.namespace = namespace;
		this.namespaceContextProvider = namespaceContextProvider;
	}

	public DesigntimeFindTypeResult getByName(ProjectElementDescriptor contextElement,
			Name typeName)
	{
		// The context is fetched on every call rather than cached in this wrapper.
		INamespaceContext namespaceContext = namespaceContextProvider.getSubsystemsContext(namespace, contextElement);
		final DesigntimeFindTypeResult typeResult = this.provider.findByName(typeName, namespaceContext);

		// This is the strict lookup, where a missing type is an error; findByName below returns
		// null for the same case.
		if (typeResult == null)
		{
			LOGGER.warn("Could not find type {} in context {}", typeName, namespaceContext);
			throw new IllegalStateException("Unknown type " + typeName);
		}

		return typeResult;
	}

	@Nullable
	public DesigntimeFindTypeResult findByName(ProjectElementDescriptor contextElement,
			Name typeName)
	{
		// Same context derivation as getByName, but a null result is passed back to the caller.
		INamespaceContext namespaceContext = namespaceContextProvider.getSubsystemsContext(namespace, contextElement);
		return this.provider.findByName(typeName, namespaceContext);
	}

	@Nullable
	public DesigntimeFindTypeResult findByQName(ProjectElementDescriptor contextElement,
			QName typeName)
	{
		INamespaceContext namespaceContext = namespaceContextProvider.getSubsystemsContext(namespace, contextElement);
		return this.provider.findByQName(typeName, namespaceContext);
	}

	/**
	 * Interface methods receive an explicit context, so the namespace fixed in this wrapper plays
	 * no part in them.
	 */
	@Nullable
	@Override
	public DesigntimeFindTypeResult findByName(Name typeName, INamespaceContext namespaceContext)
	{
		return this.provider.findByName(typeName, namespaceContext);
	}

	@Nullable
	@Override
	public DesigntimeFindTypeResult findByQName(QName typeName, INamespaceContext namespaceContext)
	{
		return this.provider.findByQName(typeName, namespaceContext);
	}

	/**
	 * The spec and presentation methods below are pure forwards to the wrapped provider.
	 */
	@Override
	public List<G5TypeSpec> getSpecs(Name typeName, TypeFilter typeFilter)
	{
		return this.provider.getSpecs(typeName, typeFilter);
	}

	@Override
	public G5TypeSpec getSpecs(QName typeName, TypeFilter typeFilter)
	{
		return this.provider.getSpecs(typeName, typeFilter);
	}

	@Override
	public String typePres(G5TypeSpec typeName)
	{
		return this.provider.typePres(typeName);
	}

	@Override
	public String typePres(IG5Type type)
	{
		return this.provider.typePres(type);
	}

	@Override
	public String typePres(Collection<? extends IG5Type> types)
	{
		return this.provider.typePres(types);
	}

	@Override
	public ITypeSpecByNameProvider asSpecProvider()
	{
		return this.provider.asSpecProvider();
	}

}
