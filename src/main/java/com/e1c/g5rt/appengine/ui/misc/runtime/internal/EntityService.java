/*
 * Backs form-level entity operations for one runtime request. It creates unsaved entities (blank,
 * copied from a reference, or filled from a basis structure), reads stored ones, and creates,
 * updates or deletes them through the entity manager the provider returns for each type. Writes
 * and deletes run inside the transaction manager, and the manager's kind picks the path: object
 * managers take structures, non-object managers take records with a record key and version stamp,
 * and any other kind raises ReadOnlyItemException. Missing write or delete parameters are built
 * from the type pack and runtime metadata.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.IEntityWithSnapshot;
import com.e1c.g5rt.appengine.core.entity.common.IMutableEntity;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.DeleteParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.G5Record;
import com.e1c.g5rt.appengine.core.entity.runtime.IDeletionMarkService;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IMutableNonObjectEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.IMutableObjectEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.ConcurrentEntityModificationException;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata;
import com.e1c.g5rt.appengine.ui.core.runtime.IEntityIndexService;
import com.e1c.g5rt.appengine.ui.misc.runtime.EntityInfo;
import com.e1c.g5rt.appengine.ui.misc.runtime.IEntityService;
import com.e1c.g5rt.appengine.ui.misc.runtime.exceptions.FormDataValidationException;
import com.e1c.g5rt.appengine.ui.misc.runtime.exceptions.ItemMissingOrDeletedException;
import com.e1c.g5rt.appengine.ui.misc.runtime.exceptions.ReadOnlyItemException;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Scoped to a runtime request; the injected request is used only to pick the language for
 * validation error field names.
 */
@RequestScope
public final class EntityService implements IEntityService
{

	/**
	 * Only stores the eight collaborators; nothing is resolved until an operation runs.
	 */
	@Inject
	EntityService(IEntityManagerProvider entityManagerProvider,
		ITransactionManager transactionManager,
		IEntityIndexService entityIndexService,
		ISystemContextsService contextsService,
		IRtMetadataProvider metadataProvider,
		IExchangePlanRuntimeService exchangePlanRuntimeService,
		IDeletionMarkService deletionMarkService,
		IRuntimeRequest request)
	{
		this.entityManagerProvider = entityManagerProvider;
		this.transactionManager = transactionManager;
		this.entityIndexService = entityIndexService;
		this.contextsService = contextsService;
		this.metadataProvider = metadataProvider;
		this.exchangePlanRuntimeService = exchangePlanRuntimeService;
		this.deletionMarkService = deletionMarkService;
		this.request = request;
	}

	/**
	 * Maps each entity type to its manager; every operation starts here and then branches on which
	 * mutable manager interface it gets.
	 */
	private final IEntityManagerProvider entityManagerProvider;
	private final ITransactionManager transactionManager;
	private final IEntityIndexService entityIndexService;
	private final IDeletionMarkService deletionMarkService;
	private final IRuntimeRequest request;
	private final ISystemContextsService contextsService;
	private final IRtMetadataProvider metadataProvider;
	private final IExchangePlanRuntimeService exchangePlanRuntimeService;

	/**
	 * Builds a blank interactive entity of the type found through the entity index; it is not
	 * written, and it is wrapped without write parameters, unlike the results of create and
	 * update.
	 */
	@Override
	public EntityInfo initNew(QName entityName)
	{
		G5Preconditions.checkArgumentNotNull(entityName);

		IEntityType entityType = getTypeByEntityName(entityName);
		IEntityManager<?, ?> entityManager = entityManagerProvider.getItemManager(entityType);

		IEntity entity = (IEntity) entityManager.instantiateNewInteractive(entityType);
		return new EntityInfo(entity);
	}

	/**
	 * Builds a new unsaved entity copied from the referenced one; the type comes from the
	 * reference itself rather than from the entity index.
	 */
	@Override
	public EntityInfo initNewFromSource(G5EntityReference copySourceReference)
	{
		G5Preconditions.checkArgumentNotNull(copySourceReference);

		IEntityType entityType = copySourceReference.getEntityType();
		IEntityManager entityManager = entityManagerProvider.getItemManager(entityType);

		IEntity object = (IEntity) entityManager.instantiateNewItemFromSourceInteractive(copySourceReference);
		return new EntityInfo(object);
	}

	/**
	 * Fills a new entity from a basis structure; only managers implementing
	 * IMutableObjectEntityManager support this, and any other kind raises IllegalStateException.
	 */
	@Override
	public EntityInfo initNewFromBasis(QName entityName, G5Structure basis)
	{
		G5Preconditions.checkArgumentNotNull(entityName);
		G5Preconditions.checkArgumentNotNull(basis);

		IEntityType entityType = getTypeByEntityName(entityName);
		IEntityManager<?, ?> entityManager = entityManagerProvider.getItemManager(entityType);

		IEntity entity = null;
		if (entityManager instanceof IMutableObjectEntityManager)
		{
			IMutableObjectEntityManager<?, ?> mutableObjectEntityManager = (IMutableObjectEntityManager) entityManager;
			entity = (IEntity) mutableObjectEntityManager.instantiateNewItemOnBasisInteractive(entityType, basis);
		}
		else
		{
			throw new IllegalStateException();
		}

		return new EntityInfo(entity);
	}

	/**
	 * Saves a new entity: marks it as just created, fills in default write parameters when none
	 * are given, and writes it in a transaction with a null reference and a null version stamp.
	 * The returned EntityInfo carries the parameters writeEntity hands back, which are the same
	 * instance that was passed in.
	 */
	@Override
	public EntityInfo create(IMutableEntity object, WriteParameters writeParameters)
	{
		G5Preconditions.checkArgumentNotNull(object);
		object.setJustCreatedState();

		IEntityType entityType = object.getG5Type();
		IEntityManager<?, ?> roEntityManager = entityManagerProvider.getItemManager(entityType);

		if (writeParameters == null)
		{
			writeParameters = createWriteParameters(entityType);
		}

		try
		{
			// Copied into an effectively final local because the lambda cannot capture
			// writeParameters, which is reassigned with the result.
			WriteParameters finalWriteParameters = writeParameters;
			writeParameters = transactionManager.doInTransaction(() -> writeEntity(
				roEntityManager, object, null, null, finalWriteParameters));
		}
		catch (FieldFacetsViolationsException e)
		{
			throw createValidationException(e, request.getLangAlias());
		}

		return new EntityInfo(object, writeParameters);
	}

	/**
	 * Loads the stored entity and records whether the deletion mark service reports it as
	 * undeletable; a reference that loads nothing raises ItemMissingOrDeletedException with the
	 * type's default-language name.
	 */
	@Override
	public EntityInfo read(G5EntityReference reference)
	{
		G5Preconditions.checkArgumentNotNull(reference);

		IEntityType entityType = reference.getEntityType();
		IEntityManager entityManager = entityManagerProvider.getItemManager(entityType);

		IEntity object = (IEntity) entityManager.tryLoadItem(reference, false);
		if (object == null)
		{
			throw new ItemMissingOrDeletedException(getEntityName(entityType), reference);
		}

		EntityInfo data = new EntityInfo(object);
		data.setUndeletable(deletionMarkService.isUndeletable(object));

		return data;
	}

	/**
	 * Writes an entity inside one transaction. For entities that keep a snapshot and are not new,
	 * the stored copy is loaded in that same transaction and attached before the write; if it is
	 * gone, ItemMissingOrDeletedException ends the transaction. reference and versionStamp go on
	 * to writeEntity, where only the non-object path uses them.
	 */
	@Override
	public EntityInfo update(G5EntityReference reference, IMutableEntity object, Object versionStamp, WriteParameters writeParameters)
	{
		G5Preconditions.checkArgumentNotNull(object);

		IEntityType entityType = object.getG5Type();
		IEntityManager roEntityManager = entityManagerProvider.getItemManager(entityType);

		if (writeParameters == null)
		{
			writeParameters = createWriteParameters(entityType);
		}

		try
		{
			WriteParameters finalWriteParameters = writeParameters;
			writeParameters = transactionManager.doInTransaction(() ->
			{
				if (object instanceof IEntityWithSnapshot && !object.isNew())
				{
					IEntity oldObject = (IEntity) roEntityManager.tryLoadItem(reference, false);
					if (oldObject == null)
					{
						throw new ItemMissingOrDeletedException(getEntityName(entityType), reference);
					}
					((IEntityWithSnapshot) object).setSnapshot(oldObject);
				}
				return writeEntity(roEntityManager, object, reference, versionStamp, finalWriteParameters);
			});
		}
		catch (FieldFacetsViolationsException e)
		{
			throw createValidationException(e, request.getLangAlias());
		}

		return new EntityInfo(object, writeParameters);
	}

	/**
	 * Chooses the write call by manager kind, checked in this order: object managers write the
	 * structure interactively, non-object managers write the record with its key and stamp, and
	 * anything else is read-only. Both write paths return the parameters they were given
	 * unchanged.
	 */
	private WriteParameters writeEntity(IEntityManager roEntityManager,
		IMutableEntity entity,
		G5EntityReference reference,
		Object versionStamp,
		WriteParameters writeParameters)
	{
		if (roEntityManager instanceof IMutableObjectEntityManager)
		{
			IMutableObjectEntityManager entityManager = (IMutableObjectEntityManager) roEntityManager;
			entityManager.writeInteractive((G5Structure) entity, writeParameters);

			return writeParameters;
		}
		else if (roEntityManager instanceof IMutableNonObjectEntityManager)
		{
			IMutableNonObjectEntityManager entityManager = (IMutableNonObjectEntityManager) roEntityManager;
			// The casts need a G5Record entity, a G5RecordKey reference and a ByteString or null
			// stamp; create passes null for both reference and stamp.
			entityManager.writeWithCheck((G5Record) entity, (G5RecordKey) reference, (ByteString) versionStamp, writeParameters);

			return writeParameters;
		}
		else
		{
			throw new ReadOnlyItemException(getEntityName(entity.getG5Type()));
		}
	}

	/**
	 * Deletes the referenced entity in a transaction after reloading it and checking that it
	 * exists, is mutable and still matches versionStamp. Default delete parameters are built only
	 * when none are given and the entity type is not a G5RecordKey; for non-object type packs
	 * createDeleteParameters yields null anyway.
	 */
	@Override
	public DeleteParameters delete(G5EntityReference reference, Object versionStamp, DeleteParameters deleteParameters)
	{
		G5Preconditions.checkArgumentNotNull(reference);

		IEntityType entityType = reference.getEntityType();
		IEntityManager roEntityManager = entityManagerProvider.getItemManager(entityType);

		if (deleteParameters == null && !(entityType instanceof G5RecordKey))
		{
			deleteParameters = createDeleteParameters(entityType);
		}
		// Effectively final copy for the lambda, since deleteParameters may be reassigned above.
		DeleteParameters finalDeleteParameters = deleteParameters;
		return transactionManager.doInTransaction(() ->
		{
			// Loaded in the same transaction as the delete, so the checks in checkLoaded and the
			// delete run in one unit of work.
			IEntity roEntity = (IEntity) roEntityManager.tryLoadItem(reference, true);
			checkLoaded(roEntity, reference, versionStamp);

			IMutableEntity entity = (IMutableEntity) roEntity;
			return deleteEntity(roEntityManager, entity, reference, versionStamp, finalDeleteParameters);
		});
	}

	/**
	 * Object managers delete the structure with the given parameters and return them; non-object
	 * managers delete by record key and return null, so delete yields null for record entities.
	 */
	private DeleteParameters deleteEntity(IEntityManager roEntityManager,
		IMutableEntity entity,
		G5EntityReference reference,
		Object versionStamp,
		@Nullable DeleteParameters deleteParameters)
	{
		if (roEntityManager instanceof IMutableObjectEntityManager)
		{
			IMutableObjectEntityManager entityManager = (IMutableObjectEntityManager) roEntityManager;
			entityManager.delete((G5Structure) entity, deleteParameters);

			return deleteParameters;
		}
		else if (roEntityManager instanceof IMutableNonObjectEntityManager)
		{
			IMutableNonObjectEntityManager entityManager = (IMutableNonObjectEntityManager) roEntityManager;
			// The Undefined singleton means no stamp was supplied and is sent as null; any other
			// value must be a ByteString.
			entityManager.deleteWithCheck((G5RecordKey) reference,
				versionStamp != UndefinedG5Type.UndefinedValue.INSTANCE ? (ByteString) versionStamp : null);

			return null;
		}
		else
		{
			throw new ReadOnlyItemException(getEntityName(entity.getG5Type()));
		}
	}

	/**
	 * Checks run in order: a null load raises ItemMissingOrDeletedException, a non-mutable entity
	 * raises ReadOnlyItemException, and a differing stamp raises
	 * ConcurrentEntityModificationException. The Undefined singleton, compared by identity, skips
	 * the stamp check; a stored stamp X with a given stamp Y fails, while Undefined passes
	 * whatever X is.
	 */
	private static void checkLoaded(IEntity roEntity, G5EntityReference reference, Object versionStamp)
	{
		if (roEntity == null)
		{
			throw new ItemMissingOrDeletedException(getEntityName(reference.getEntityType()), reference);
		}
		if (!(roEntity instanceof IMutableEntity))
		{
			throw new ReadOnlyItemException(getEntityName(reference.getEntityType()));
		}
		if (versionStamp != UndefinedG5Type.UndefinedValue.INSTANCE && !versionStamp.equals(roEntity.getVersionStamp()))
		{
			throw ConcurrentEntityModificationException.onWrite();
		}
	}

	/**
	 * Goes from the index metadata found for the name to its reference type's pack, then to that
	 * pack's entity type.
	 */
	private IEntityType getTypeByEntityName(QName entityName)
	{
		IEntityIndexMetadata md = entityIndexService.resolveEntityIndexByQName(entityName);
		return md.getReferenceType().getTypePack().getEntityType();
	}

	/**
	 * Full name in the default language, used only as an exception argument, so it does not follow
	 * the request language.
	 */
	private static String getEntityName(IEntityType entityType)
	{
		return entityType.getTypePack().getEntityName().getFullName(LangAlias.DEFAULT);
	}

	private static FormDataValidationException createValidationException(
		FieldFacetsViolationsException e, LangAlias langAlias)
	{
		return new FormDataValidationException(convertViolations(e, langAlias));
	}

	/**
	 * Each violation key is cast to a structure layout field and replaced by its name in
	 * langAlias, and the value lists are kept as they are. Collectors.toMap throws
	 * IllegalStateException if two fields share a name in that language.
	 */
	private static Map<String, List<String>> convertViolations(
		FieldFacetsViolationsException e, LangAlias langAlias)
	{
		return StreamSupport.stream(e.violations.entrySet())
			.collect(Collectors.toMap(
				it -> ((IStructureLayout.Field) it.getKey()).names().inLang(langAlias),
				Map.Entry::getValue));
	}

	/**
	 * Takes the write parameters type from an object or non-object type pack (other packs raise
	 * IllegalArgumentException) and combines it with the type's WRITE operation metadata, the
	 * system contexts and the exchange plan service.
	 */
	private WriteParameters createWriteParameters(IEntityType entityType)
	{
		IEntityTypePackBase typePack = entityType.getTypePack();
		WriteParametersType writeParametersType;
		if (typePack instanceof IObjectEntityTypePack)
		{
			writeParametersType = ((IObjectEntityTypePack) typePack).getWriteParametersType();
		}
		else if (typePack instanceof INonObjectEntityTypePack)
		{
			writeParametersType = ((INonObjectEntityTypePack) typePack).getWriteParametersType();
		}
		else
		{
			throw new IllegalArgumentException();
		}
		return WriteParameters.create(
			writeParametersType,
			IEntityOperationsParametersMetadata.getOperation(
				metadataProvider,
				entityType,
				IEntityOperationsParametersMetadata.EntityOperationKind.WRITE),
			contextsService,
			exchangePlanRuntimeService);
	}

	/**
	 * Only object type packs get delete parameters, built like write parameters but from the
	 * DELETE operation metadata; non-object packs yield null, which the non-object path of
	 * deleteEntity never reads, and other packs raise IllegalArgumentException.
	 */
	private DeleteParameters createDeleteParameters(IEntityType entityType)
	{
		IEntityTypePackBase typePack = entityType.getTypePack();
		if (typePack instanceof IObjectEntityTypePack)
		{
			G5EntityDeleteParametersProjectType deleteParametersType =
				((IObjectEntityTypePack) typePack).getDeleteParametersType();
			return DeleteParameters.create(
				deleteParametersType,
				IEntityOperationsParametersMetadata.getOperation(
					metadataProvider,
					entityType,
					IEntityOperationsParametersMetadata.EntityOperationKind.DELETE),
				contextsService,
				exchangePlanRuntimeService);
		}
		else if (typePack instanceof INonObjectEntityTypePack)
		{
			return null;
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}

}
