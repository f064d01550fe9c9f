/*
 * Turns runtime metadata keyed by path, either raw bytes or already parsed, into type bundles by
 * handing each entry to the collector part whose metadata path contains it. Entries may reference
 * each other's types, so collection runs in passes. Each pass tries every pending entry, and the
 * types it creates become visible to later lookups through a shared TypesCreationProcess. Entries
 * whose lookups fail are retried in the next pass, and a pass with no progress ends the run with
 * an error. Results come back in creation order, not map order.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.types.internal;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.types.ITypesCollector;
import com.e1c.g5rt.appengine.core.rtmetadata.types.TypesCollectionException;
import com.e1c.g5rt.appengine.core.rtmetadata.types.TypesPack;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ITypesCollectorPart;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeBundle;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.serv.TypeSpecNotFoundException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class TypesCollector implements ITypesCollector
{
	/**
	 * Paths of all injected parts, computed once in the constructor; repeated paths collapse in
	 * the set.
	 */
	private final ImmutableSet<RtMetadataPath> pathForTypesMetadata;
	private final Set<ITypesCollectorPart> collectorParts;
	private final IRtMetadataDeserializer deserializer;

	@Inject
	TypesCollector(Set<ITypesCollectorPart> collectorParts,
			IRtMetadataDeserializer deserializer)
	{
		pathForTypesMetadata = ImmutableSet.copyOf(StreamSupport.stream(collectorParts)
				.map(ITypesCollectorPart::getMetadataPath).iterator());
		this.collectorParts = collectorParts;
		this.deserializer = deserializer;
	}

	@Override
	public Set<RtMetadataPath> getPathForTypesMetadata()
	{
		return pathForTypesMetadata;
	}

	@Override
	public Collection<TypeCollectionResult> collectTypes(Map<RtMetadataPath, ByteString> rawTypesMetadata,
			ITypeSpecByIdProvider builtInByIdTypes, ITypeSpecByQNameProvider builtInByQNameTypes, TypesPack knownTypes)
	{
		return collectTypesInt(rawTypesMetadata, builtInByIdTypes, builtInByQNameTypes, knownTypes);
	}

	@Override
	public Collection<TypeCollectionResult> collectTypesByMd(Map<RtMetadataPath, IRtMetadata> typesMetadata,
			ITypeSpecByIdProvider builtInByIdTypes, ITypeSpecByQNameProvider builtInByQNameTypes, TypesPack knownTypes)
	{
		return collectTypesInt(typesMetadata, builtInByIdTypes, builtInByQNameTypes, knownTypes);
	}

	@SuppressWarnings("null")
	private Collection<TypeCollectionResult> collectTypesInt(Map<RtMetadataPath, ?> typesMetadata,
			ITypeSpecByIdProvider builtInByIdTypes, ITypeSpecByQNameProvider builtInByQNameTypes, TypesPack knownTypes)
	{
		List<TypeCollectionResult> result = new ArrayList<>();
		List<ForTypeLoad> unprocessed = new ArrayList<>(typesMetadata.size());
		for (Map.Entry<RtMetadataPath, ?> entry : typesMetadata.entrySet())
		{
			// Типы строк результата запроса из старых проектов пропускаются
			if (isTypedQueryResultRowTypeFromOldProjectType(entry.getKey()))
			{
				continue;
			}

			// The part is resolved before any pass, so a path under no part's metadata path aborts
			// the whole run before any type is created.
			unprocessed.add(new ForTypeLoad(entry.getKey(), entry.getValue(), getCollectorPart(entry.getKey())));
		}

		TypesCreationProcess process = new TypesCreationProcess(builtInByIdTypes, builtInByQNameTypes, knownTypes);

		// Example: A refers to a type created by B, and A is iterated first; pass one defers A and
		// creates B, pass two creates A, so the result holds B then A.
		while (!unprocessed.isEmpty())
		{
			int sizeBefore = unprocessed.size();
			Iterator<ForTypeLoad> it = unprocessed.iterator();
			// A fresh iteration per pass, so the not-found ids and names reported below come only
			// from the last pass.
			TypesCreationProcess.TypesCreationIteration iteration = process.createIteration();
			while (it.hasNext())
			{
				ForTypeLoad forTypeLoad = it.next();
				TypesCreationProcess.TypesCreationIteration.DependencyCollectionScope scope =
						iteration.createDependencyCollectionScope();
				try
				{
					// The deserializer gets the scope's lookups too, so types referenced while
					// parsing count as dependencies, and a missing one defers the entry just as a
					// failure in createTypes does.
					IRtMetadata metadata = forTypeLoad.metadata instanceof ByteString ? deserializer.deserialize(
							(ByteString) forTypeLoad.metadata, scope::findById, scope::findByQName)
							: (IRtMetadata) forTypeLoad.metadata;
					Collection<TypeBundle> created = forTypeLoad.collectorPart.createTypes(forTypeLoad.path,
							metadata, scope::findById, scope::findByQName);
					// Registering the new types at once lets entries later in this same pass
					// resolve them.
					process.addCreated(created);
					result.add(new TypeCollectionResult(forTypeLoad.path, scope.dependencies(), metadata, created));
					it.remove();
				}
				catch (@SuppressWarnings("unused") TypeSpecNotFoundException e)
				{
					// Продолжаем в следующей итерации
				}
				catch (Throwable e)
				{
					// Any other failure aborts the run, with the entry's path added as context.
					throw G5Exceptions.throwWithContext(e, "MdPath: " + forTypeLoad.path);
				}
			}

			// No entry succeeded in this pass, so nothing new was created and retrying cannot
			// help.
			if (sizeBefore == unprocessed.size())
			{
				throw new TypesCollectionException("Types not found: "
						+ RefStreams.concat(StreamSupport.stream(iteration.notFoundTypeIds()),
								StreamSupport.stream(iteration.notFoundTypeNames()).map(QName::getFullName))
								.collect(Collectors.joining(", ")));
			}
		}

		return result;
	}

	private boolean isTypedQueryResultRowTypeFromOldProjectType(RtMetadataPath path)
	{
		// Skips paths whose first segment is "TQryRRT" and whose second segment starts with either
		// the bracketed or the plain QueryResultRow prefix.
		if (path.getSegmentsCount() >= 2 && path.getSegment(0).equals("TQryRRT"))
		{
			return path.getSegment(1).startsWith("Std::[Project.QueryResultRow$") ||
					path.getSegment(1).startsWith("Std::Project.QueryResultRow$");
		}
		return false;
	}

	private ITypesCollectorPart getCollectorPart(RtMetadataPath path)
	{
		// The first part in set iteration order whose path the entry path is a child of wins; with
		// no match, an IllegalArgumentException without a message is thrown.
		for (ITypesCollectorPart part : collectorParts)
		{
			if (path.isChildOf(part.getMetadataPath()))
			{
				return part;
			}
		}
		throw new IllegalArgumentException();
	}

	/**
	 * One pending entry: its path, its metadata as either ByteString or IRtMetadata, and the part
	 * that will create its types.
	 */
	private static class ForTypeLoad
	{
		final RtMetadataPath path;
		final Object metadata;
		final ITypesCollectorPart collectorPart;

		private ForTypeLoad(RtMetadataPath path, Object metadata, ITypesCollectorPart collectorPart)
		{
			this.path = path;
			this.metadata = metadata;
			this.collectorPart = collectorPart;
		}
	}
}
