/*
 * Holds the lookup state of one collection run: the built-in providers, the previously known types
 * pack and the types created so far, indexed by unique id and by qualified name. Each pass opens
 * an iteration that gathers every id and name that could not be found. Each entry attempt opens a
 * scope whose lookups record what they resolve. Lookups try built-ins, then types created in this
 * run, then the known pack, and throw TypeSpecNotFoundException when all three miss.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.types.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.types.IdentityTypeSet;
import com.e1c.g5rt.appengine.core.rtmetadata.types.TypesPack;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeBundle;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.serv.TypeSpecNotFoundException;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class TypesCreationProcess
{
	private final ITypeSpecByIdProvider builtInById;
	private final ITypeSpecByQNameProvider builtInByQNames;
	private final TypesPack knownTypes;
	private final Map<String, G5TypeSpec> createdTypesById = new HashMap<>();
	private final Map<QName, G5TypeSpec> createdTypesByQName = new HashMap<>();

	public TypesCreationProcess(ITypeSpecByIdProvider builtInById, ITypeSpecByQNameProvider builtInByQNames,
			TypesPack knownTypes)
	{
		this.builtInById = builtInById;
		this.builtInByQNames = builtInByQNames;
		this.knownTypes = knownTypes;
	}

	public TypesCreationIteration createIteration()
	{
		return new TypesCreationIteration();
	}

	public void addCreated(Collection<TypeBundle> created)
	{
		for (TypeBundle createdType : created)
		{
			// A later type with the same unique id replaces the earlier one; putAll below does the
			// same for qualified names.
			createdTypesById.put(createdType.getType().getUniqueId(), createdType.getType());
		}
		createdTypesByQName.putAll(TypesPack.createIndexByQName(
				StreamSupport.stream(created).map(TypeBundle::getType).collect(Collectors.toList())));
	}

	final class TypesCreationIteration
	{
		/**
		 * Shared by all scopes of one pass; the sets drop repeats, so an id missed by several
		 * entries is reported once.
		 */
		private final ImmutableSet.Builder<String> notFoundTypeIds = ImmutableSet.builder();
		private final ImmutableSet.Builder<QName> notFoundTypeNames = ImmutableSet.builder();

		public DependencyCollectionScope createDependencyCollectionScope()
		{
			return new DependencyCollectionScope();
		}

		public ImmutableSet<String> notFoundTypeIds()
		{
			return notFoundTypeIds.build();
		}

		public ImmutableSet<QName> notFoundTypeNames()
		{
			return notFoundTypeNames.build();
		}

		final class DependencyCollectionScope
		{
			private final IdentityTypeSet.Builder dependencies = IdentityTypeSet.builder();

			public G5TypeSpec findById(String typeId)
			{
				// Built-in types are returned without being recorded as dependencies; only types
				// from this run or the known pack are recorded.
				G5TypeSpec type = builtInById.findById(typeId);
				if (type != null)
				{
					return type;
				}

				type = createdTypesById.get(typeId);
				if (type == null)
				{
					type = knownTypes.findById(typeId);
					if (type == null)
					{
						notFoundTypeIds.add(typeId);
						throw new TypeSpecNotFoundException(typeId);
					}
				}
				dependencies.add(type);
				return type;
			}

			public G5TypeSpec findByQName(QName qName)
			{
				G5TypeSpec type = builtInByQNames.findByQName(qName);
				if (type != null)
				{
					return type;
				}

				type = createdTypesByQName.get(qName);
				if (type == null)
				{
					type = knownTypes.findTypeByQName(qName, null);
					if (type == null)
					{
						notFoundTypeNames.add(qName);
						throw new TypeSpecNotFoundException(qName);
					}
				}
				dependencies.add(type);
				return type;
			}

			/**
			 * A scope belongs to one entry attempt, so a deferred attempt's partial dependencies
			 * are discarded with it.
			 */
			public IdentityTypeSet dependencies()
			{
				return dependencies.build();
			}
		}
	}
}
