/*
 * Adapts a produce-time type provider and one fixed namespace context to the data layer's
 * ITypeRegistry, exposing only G5SimpleType results. A short name that matches in several
 * namespaces is expanded into one qualified lookup per namespace.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5.datalayer.types.ITypeRegistry;
import com.e1c.g5rt.appengine.core.designtime.DesigntimeFindTypeResult;
import com.e1c.g5rt.appengine.core.designtime.IProduceTimeTypeProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collections;
import java.util.List;

import java8.util.stream.StreamSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Вспомогательный класс для предоставления унифицированного доступа к типам G5
 */
public final class ProduceTimeTypeRegistry implements ITypeRegistry
{
	private final IProduceTimeTypeProvider typeProvider;
	private final INamespaceContext namespaceContext;

	public ProduceTimeTypeRegistry(IProduceTimeTypeProvider typeProvider, INamespaceContext namespaceContext)
	{
		this.typeProvider = typeProvider;
		this.namespaceContext = namespaceContext;
	}

	@Nullable
	@Override
	public IG5Type findById(@NotNull String typeId)
	{
		throw new UnsupportedOperationException();
	}

	@NotNull
	@Override
	public List<IG5Type> find(@NotNull Name name)
	{
		DesigntimeFindTypeResult result = this.typeProvider.findByName(name, this.namespaceContext);
		// For an ambiguous short name, each candidate namespace is combined with the name into a
		// QName and looked up again in the same context. Only G5SimpleType results are kept. For
		// example, a name found in two namespaces, once as a simple type and once as another kind,
		// yields a one-element list.
		if (!result.ambiguousNamespaceses().isEmpty())
		{
			return StreamSupport.stream(result.ambiguousNamespaceses())
					.map(namespace -> QName.create(namespace, name.getName()))
					.map(qName -> this.typeProvider.findByQName(qName, this.namespaceContext))
					.map(DesigntimeFindTypeResult::type)
					.filter(type -> type instanceof G5SimpleType)
					.map(type -> (IG5Type) type)
					.toList();
		}

		// In the unambiguous case a simple type becomes a one-element list; any other type, or no
		// type at all, gives an empty list.
		if(result.type() instanceof G5SimpleType)
		{
			return Collections.singletonList((G5SimpleType) result.type());
		}
		return Collections.emptyList();
	}

	@Override
	public IG5Type find(@NotNull QName typeName)
	{
		DesigntimeFindTypeResult result = this.typeProvider.findByQName(typeName, this.namespaceContext);
		// A qualified name must resolve unambiguously; any ambiguity is raised as an illegal state
		// instead of being returned.
		if (!result.ambiguousNamespaceses().isEmpty())
		{
			throw new IllegalStateException();
		}

		// A non-simple or missing type yields null.
		if(result.type() instanceof G5SimpleType)
		{
			return (G5SimpleType) result.type();
		}
		return null;
	}
}
