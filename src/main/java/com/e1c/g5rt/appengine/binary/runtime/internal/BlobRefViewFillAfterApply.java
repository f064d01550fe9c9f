/*
 * Runs after a project is applied, at the third handler position. It rebuilds blob reference
 * records for each entity type id that the repository reports as invalid. For each type it removes
 * that type's records, resolves the type and loads each entity's blob ids with their properties
 * through EntityBlobRefLoader, using the type's runtime metadata. It then registers the loaded
 * data again, all within one doInTransaction call per type.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.appengine.binary.runtime.IPersistentBlobRefRepository;
import com.e1c.g5rt.appengine.core.entity.common.IEntityId;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.prjapplier.api.spi.IAfterApplyHandler;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Обработчик после применения проекта, заполняющий регистр ссылок на блобы по свойствам типов сущностей.
 */
@RequestScope
public class BlobRefViewFillAfterApply implements IAfterApplyHandler
{
	private final IRtMetadataProvider metadataProvider;
	private final PersistentBlobRefRepository persistentBlobRefRepository;
	private final IProjectTypeProvider typeProvider;
	private final ITransactionManager transactionManager;
	private final EntityBlobRefLoader blobRefLoader;

	@Inject
	public BlobRefViewFillAfterApply(IRtMetadataProvider metadataProvider,
									 PersistentBlobRefRepository persistentBlobRefRepository,
									 IProjectTypeProvider typeProvider,
									 ITransactionManager transactionManager,
									 EntityBlobRefLoader blobRefLoader)
	{
		this.metadataProvider = metadataProvider;
		this.persistentBlobRefRepository = persistentBlobRefRepository;
		this.typeProvider = typeProvider;
		this.transactionManager = transactionManager;
		this.blobRefLoader = blobRefLoader;
	}

	@Override
	public IAfterApplyHandler.HandlerOrder getOrder()
	{
		return IAfterApplyHandler.HandlerOrder.THIRD;
	}

	@Override
	public void executeAfterApply(Map<UUID, IProjectInfoRtMetadata> oldProjectsInfo)
	{
		// Находим типы сущностей, для которых требуется актуализация регистра ссылок
		List<String> typeIds = persistentBlobRefRepository.getInvalidEntityTypes();
		if (typeIds.isEmpty())
		{
			return;
		}
		// Each type id is handled by a separate fillTypeReferences call, so each gets its own
		// doInTransaction call.
		for (String typeId : typeIds)
		{
			fillTypeReferences(typeId);
		}
	}

	/**
	 * The records are removed before the type lookup. A type id that no longer resolves therefore
	 * ends with its records removed and nothing registered in their place.
	 */
	public void fillTypeReferences(String typeId)
	{
		// Unregistering, loading and registering run inside one transaction. The loader returns a
		// map from entity id to its set of blob ids with properties. Each map entry becomes one
		// EntityBlobIds, and the whole list goes to a single registerBlobIds call.
		transactionManager.doInTransaction(() ->
		{
			// Убираем все записи в регистре для данного типа сущностей
			persistentBlobRefRepository.unregisterAll(typeId);
			// The cast assumes the provider returns an IEntityType for this id; any other non-null
			// result throws ClassCastException.
			IEntityType type = (IEntityType) typeProvider.findByIdentifier(typeId);
			// A missing type leaves the lambda right after the records were removed, so no loader
			// call and no registration happen.
			if (type == null)
			{
				return;
			}
			// Получаем данные о ссылках на блобы у указанных сущностей
			Map<IEntityId, Set<IPersistentBlobRefRepository.BlobIdWithProperty>> ids = blobRefLoader
					.getEntityBlobRefs(
							type,
							metadataProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(type)));
			// Заносим данные в регистр
			persistentBlobRefRepository.registerBlobIds(StreamSupport.stream(ids.entrySet())
																.map(e -> new IPersistentBlobRefRepository.EntityBlobIds(e
																																	.getKey(),
																														 e.getValue()))
																.collect(Collectors.toList()));
		});
	}
}
