/*
 * Drives the lifecycle of mutable object entities: it creates a new unsaved item, loads one by
 * reference under read-privilege checks, writes it and deletes it. Write and delete each run their
 * core steps inside one transactionManager.doInTransaction call. Those steps put privilege checks,
 * row locks, entity callbacks, numbering, persistence, event-bus notices and exchange-plan
 * registration in a fixed order. Protected hooks let subclasses act before and after each
 * transaction. Subclasses supply item construction, reference extraction and per-field facet
 * validation, and the class keeps no state beyond the injected services.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.ISecurityContext;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.IMutableEntity;
import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData;
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeWriteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.exceptions.EntityCopySourceNotExistsException;
import com.e1c.g5rt.appengine.core.entity.runtime.exceptions.EntityReferenceNotUniqueException;
import com.e1c.g5rt.appengine.core.entity.runtime.exceptions.ItemNotPersistedException;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IDataExchangeParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;
import com.e1c.g5rt.appengine.core.entity.runtime.numbering.IEntityNumberingService;
import com.e1c.g5rt.appengine.core.entity.runtime.owner.EntityOwnershipSupport;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.PersistenceData;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.facets.FacetViolationsException;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.TimeOrderedUuidGenerator;
import com.e1c.g5rt.utils.common.UuidUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import java8.util.stream.StreamSupport;

/**
 * TEntity is both the structure object and the mutable entity, and TData is the detached copy
 * built by copyFactory that callbacks receive in place of the item or its snapshot.
 */
public abstract class ObjectEntityItemLifecycleBase<TEntity extends G5EntityObject & IMutableEntity, TData extends G5EntityData, TReference extends G5UUIDObjectReference> {
	private final EntityCommonRequestServices coreServices;
	/**
	 * Receives the domain hooks: onFill, onCopy, onCreateOnBasis, and the before and after hooks
	 * for write and delete.
	 */
	private final IObjectEntityCallbacks<TEntity, TData> callbacks;
	private final IEntityNumberingService numberingService;
	private final EntityOwnershipSupport ownershipSupport;
	/**
	 * Computes the text stored in the presentation attribute whenever a modified item is written.
	 */
	private final IEntityPresentationService presentationSupplier;

	protected ObjectEntityItemLifecycleBase(EntityCommonRequestServices entityServices, IEntityNumberingService numberingService,
			EntityOwnershipSupport ownershipSupport, IObjectEntityCallbacks<TEntity, TData> callbacks,
			IEntityPresentationService presentationSupplier) {
		this.coreServices = entityServices;
		this.callbacks = callbacks;
		this.numberingService = numberingService;
		this.ownershipSupport = ownershipSupport;
		this.presentationSupplier = presentationSupplier;
	}

	/**
	 * Builds an item that has not been persisted. The reference comes from the context or is made
	 * from a time-ordered UUID, and the version stamp starts as the empty UUID, which delete()
	 * also restores. Fill runs first, then attributes copied from the source and onCopy, which
	 * overwrite what onFill set, and onCreateOnBasis runs last.
	 */
	public TEntity create(ObjectEntityItemCreateContext<TReference, TEntity> createContext) {
		IEntityType itemType = createContext.getEntityType();
		TReference reference;
		if (createContext.getReference() != null) {
			reference = createContext.getReference();
		} else {
			UUID uuid = TimeOrderedUuidGenerator.generate();
			reference = (TReference) coreServices.referenceFactory.createReference((G5ObjectReferenceProjectType)itemType.getTypePack().getReferenceType(), uuid);
		}

		RuntimeEntityMetadata metadata = coreServices.metadataProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(itemType));

		IStructureLayoutEx layout = coreServices.structureLayoutProvider.getLayout(itemType.getTypePack().getEntityType());
		// The array is indexed by layout field order, so every slot except the reference and the
		// version stamp starts as null for instantiateNewItem to handle.
		Object[] fieldValues = new Object[layout.fields().size()];
		fieldValues[layout.getField(EntityConstants.REFERENCE_ATTRIBUTE_NAME).order()] = reference;
		fieldValues[layout.getField(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME).order()] = UuidG5Type.EMPTY_UUID;

		// create entity structure
		TEntity item = instantiateNewItem(itemType, layout, metadata, fieldValues);

		// call onFill event
		if (createContext.isCallFill()) {
			fill(item);
		}

		TEntity copySource = createContext.getCopySource();
		if (copySource == null) {
			// A source given only by reference is loaded without a lock, but the READ checks still
			// apply. A missing row throws rather than yielding an item with nothing copied.
			TReference copySourceRef = createContext.getCopySourceReference();
			if (copySourceRef != null) {
				copySource = loadByReference(copySourceRef, false);
				if (copySource == null)
					throw new EntityCopySourceNotExistsException();
			}
		}
		if (copySource != null) {
			// copy attributes
			List<Term> attrToCopyTerms = StreamSupport.stream(metadata.allProperties())
					.filter(IPropertyDescriptor::isFillOnCopy)
					.map(IPropertyDescriptor::getNameTerm).toList();

			for (Term attrTerm : attrToCopyTerms) {
				// The field is resolved in the source's layout, and the same field handle is then
				// used to set the value on the new item.
				IStructureLayoutEx.Field itemFiled = copySource.getLayout().getField(attrTerm);
				item.setFieldValueForce(itemFiled, coreServices.copyFactory.copyAttributeValue(copySource.getFieldValue(itemFiled), itemFiled, false));
			}

			// call onCopy event
			TData sourceData = coreServices.copyFactory.createDataStructure(copySource);
			callbacks.onCopy(item, sourceData);
		}

		// call onCreateOnBasis event
		G5Structure basis = createContext.getBasis();
		if (basis != null)
			callbacks.onCreateOnBasis(item, basis);

		return item;
	}

	@Nullable
	public TEntity loadByReference(TReference reference, boolean lock) {
		IEntityType catalogItemType = reference.getEntityType();
		coreServices.accessControlService.checkPrivilegeGranted(catalogItemType, EntityPrivilegeG5Enum.READ);
		if (lock) {
			coreServices.lockManager.lockItem(reference);
		}
		TEntity item;
		try (ISecurityContext ignored = coreServices.accessControlService.skipSecurityChecks()) {
			item = (TEntity) coreServices.persister.tryLoadElement(reference, true);
		}
		if (item == null)
			return null;

		coreServices.accessControlService.checkPrivilegeGranted(reference, getPermissionsComputeDataFieldFromEntity(item), EntityPrivilegeG5Enum.READ);
		return item;
	}

	/**
	 * Builds default parameters from the type pack's write-parameters type and the WRITE operation
	 * metadata, then delegates to the overload below.
	 */
	public void write(TEntity item) {
		IEntityType entityType = item.getG5Type();
		IObjectEntityTypePack typePack = (IObjectEntityTypePack)entityType.getTypePack();
		var writeParameters = WriteParameters.create(typePack.getWriteParametersType(),
				IEntityOperationsParametersMetadata.getOperation(coreServices.metadataProvider, entityType,
						IEntityOperationsParametersMetadata.EntityOperationKind.WRITE),
				coreServices.contextsService,
				coreServices.dataExchangeSupport.exchangePlanRuntimeService);
		write(item, writeParameters);
	}

	/**
	 * An existing item is checked for UPDATE against its snapshot's permissions data before
	 * anything changes. A new item gets no privilege check here, and CREATE is reported to access
	 * control only after persisting. beforeWriteStarted runs before the transaction, and
	 * afterWriteCompleted runs after doInTransaction returns.
	 */
	public void write(TEntity item, WriteParameters writeParameters) {
		PermissionsComputeData oldPermissionsComputeData;
		if (item.isNew()) {
			oldPermissionsComputeData = null;
		} else {
			oldPermissionsComputeData = getPermissionsComputeDataFieldFromEntity(item.getSnapshot());
			coreServices.accessControlService.checkPrivilegeGranted(item.reference(), oldPermissionsComputeData, EntityPrivilegeG5Enum.UPDATE);
		}

		RuntimeEntityMetadata metadata = (RuntimeEntityMetadata)item.metadata();
		Object writeContext = makeWriteContext();
		beforeWriteStarted(item, writeContext);

		coreServices.transactionManager.doInTransaction(() -> {
			// The old stamp is kept for PersistenceData, while the item gets a new random stamp
			// before any callback runs, so callbacks already see the new stamp.
			UUID previousVersionStamp = (UUID)item.getFieldValue(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME.en());
			item.setFieldValue(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME.en(), UuidUtil.createRandomUUID());
			G5EntityObject snapshot = item.getSnapshot();

			// Locking gets no old state for a new item. The secondary lock at the end of this
			// block is taken only after callbacks, validation, numbering and the presentation
			// update have changed the item.
			G5EntityObject oldStateForLocking = item.isNew() ? null : snapshot;
			coreServices.entityLocker.primaryLockOnWrite(item.getG5Type().getTypePack().getReferenceType(), oldStateForLocking, item);

			// Only new items are checked, because their reference was supplied or generated and
			// could match an existing row. A clash throws EntityReferenceNotUniqueException.
			if (item.isNew())
				checkElementRefUnique(item);

			// A new item has no stored state, so the snapshot data passed to callbacks is a copy
			// of the item itself, marked new.
			TData snapshotData = item.isNew() ?
					coreServices.copyFactory.createDataStructure(item) :
					coreServices.copyFactory.createDataStructure(snapshot);
			if (item.isNew())
				snapshotData.setNew();
			// Item data is passed as a supplier, so a copy is built only when the callback asks
			// and reflects the item at that moment.
			callbacks.beforeWrite(item, itemDataSupplier(item), snapshotData, writeParameters);

			callbackBeforeWriteCompleted(item, writeParameters);

			// Facet validation runs after beforeWrite and callbackBeforeWriteCompleted, so values
			// they set are validated too. It is skipped during active data loading.
			if (needPerformIntegrityChecks()) {
				checkAttributeValuesBeforeWrite(item);
			}

			// entity numbering triggered (update code)
			numberingService.onEntityWrite(item, metadata);

			// update presentation field if entity modified
			updatePresentationField(item);

			coreServices.entityLocker.secondaryLockOnWrite(item.getG5Type().getTypePack().getReferenceType(), oldStateForLocking, item);

			coreServices.eventBus.sendEvent(new BeforeWriteEntityEvent(item));
			try (ISecurityContext ignored = coreServices.accessControlService.skipSecurityChecks()) {
				coreServices.persister.persist(new PersistenceData(item, item.isNew(), previousVersionStamp));
			}

			// Permissions are recomputed only for RLS-enabled types, and only when the item is new
			// or its permissions data no longer equals the old data. For example, an update that
			// leaves every permissions-relevant value unchanged yields equal objects, so the flag
			// is false.
			PermissionsComputeData newPermissionsComputeData = getPermissionsComputeDataFieldFromEntity(item);
			boolean permissionsNeedToBeComputed = item.getG5Type().isRlsEnabled() &&
					(oldPermissionsComputeData == null || !oldPermissionsComputeData.equals(newPermissionsComputeData));
			// isNew is read again after persist to choose CREATE or UPDATE, so the item's new flag
			// must still reflect its state before the write at this point.
			IPrivilege privilege = item.isNew()
					? EntityPrivilegeG5Enum.CREATE : EntityPrivilegeG5Enum.UPDATE;
			coreServices.accessControlService.onEntityWrite(item, privilege, permissionsNeedToBeComputed);

			callbacks.afterWrite(item, itemDataSupplier(item), snapshotData, writeParameters);

			beforeWriteCompleted(item, writeContext);

			// Listeners get the snapshot for an update and null for a new item.
			coreServices.eventBus.sendEvent(new AfterWriteEntityEvent(item,
					item.isNew() ? null : snapshot));
			// Exchange-plan registration is the last step inside the transaction, and only for
			// type packs whose kind supports data exchange.
			if (supportsDataExchange(item.getG5Type().getTypePack())) {
				registerChanges(item, writeParameters.getDataExchangeParameters());
			}
		});
		afterWriteCompleted(item, writeContext);
	}

	private void updatePresentationField(TEntity item) {
		// An unmodified item keeps its stored presentation. A modified one has it recomputed and
		// forced into the presentation attribute, which setFieldValueForce allows.
		if (!item.isModified()) {
			return;
		}
		String newValue = presentationSupplier.getPresentation(item);
		item.setFieldValueForce(item.getLayout().getField(EntityConstants.PRESENTATION_ATTRIBUTE_NAME), newValue);
	}

	private Supplier<TData> itemDataSupplier(TEntity item){
		// Each get() builds a fresh copy, so callbacks that call it twice get two independent
		// structures.
		return () -> {
			TData data = coreServices.copyFactory.createDataStructure(item);
			if (item.isNew()) {
				data.setNew();
			}
			return data;
		};
	}


	private boolean supportsDataExchange(IEntityTypePackBase typePack) {
		IExchangePlanRuntimeService exchangePlanRuntimeService = coreServices.dataExchangeSupport.exchangePlanRuntimeService;
		return exchangePlanRuntimeService.getCommonService().isElementKindSupportDataExchange(typePack);
	}

	private void registerChanges(TEntity item, IDataExchangeParameters dataExchangeParameters) {
		coreServices.dataExchangeSupport.registerChangesIfRequired(item.getG5Type().getTypePack(), dataExchangeParameters, item.reference());
	}


	/**
	 * Removes an element from infobase.
	 * @param item
	 * 			subject element
	 * @throws ItemNotPersistedException
	 * 			if the deleted object is not persisted in the database
	 */
	public void delete(TEntity item) {
		// The explicit (Object[]) null argument means no extra arguments beyond the DELETE
		// operation metadata and services.
		IEntityType entityType = item.getG5Type();
		IObjectEntityTypePack typePack = (IObjectEntityTypePack)entityType.getTypePack();
		var deleteParameters = DeleteParameters.create(typePack.getDeleteParametersType(),
				IEntityOperationsParametersMetadata.getOperation(coreServices.metadataProvider, entityType,
						IEntityOperationsParametersMetadata.EntityOperationKind.DELETE),
				(Object[])null,
				coreServices.contextsService,
				coreServices.dataExchangeSupport.exchangePlanRuntimeService);
		delete(item, deleteParameters);
	}

	/**
	 * Removes an element from infobase with given delete params.
	 * @param item
	 * 			subject element
	 * @param deleteParameters
	 * 			Specific delete parameters
	 * @throws ItemNotPersistedException
	 * 			if the deleted object is not persisted in the database
	 */
	public void delete(TEntity item, DeleteParameters deleteParameters) {
		if (item.isNew())
			throw new ItemNotPersistedException();

		// DELETE is checked against the snapshot's permissions data, not against the item's
		// current field values.
		coreServices.accessControlService.checkPrivilegeGranted(item.reference(), getPermissionsComputeDataFieldFromEntity(item.getSnapshot()), EntityPrivilegeG5Enum.DELETE);

		Object deleteContext = makeDeleteContext();
		beforeDeleteStarted(item, deleteContext);

		coreServices.transactionManager.doInTransaction(() -> {
			// The lock is taken first in the transaction, before beforeDelete or any event runs.
			coreServices.entityLocker.lockOnDelete(item.getG5Type().getTypePack().getReferenceType(), item.getSnapshot(), item);

			callbacks.beforeDelete(item, itemDataSupplier(item), deleteParameters);

			coreServices.eventBus.sendEvent(new BeforeDeleteEntityEvent(item));

			// entity numbering triggered
			RuntimeEntityMetadata metadata = (RuntimeEntityMetadata)item.metadata();
			numberingService.onEntityDelete(item, metadata);

			// remove from database
			try (ISecurityContext ignored = coreServices.accessControlService.skipSecurityChecks()) {
				// The item's current version stamp goes to the persister along with the reference.
				coreServices.persister.deleteElement(item.reference(), (UUID)item.getFieldValue(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME.en()));
			}

			callbacks.afterDelete(item, itemDataSupplier(item), deleteParameters);
			coreServices.eventBus.sendEvent(new AfterDeleteEntityEvent(item));

			// Owned items are removed after the afterDelete callback and event, still inside the
			// same transaction.
			ownershipSupport.deleteAllOwned(item.reference().getG5Type(), item.reference());

			beforeDeleteCompleted(item, deleteContext);
			if (supportsDataExchange(item.getG5Type().getTypePack())) {
				registerChanges(item, deleteParameters.getDataExchangeParameters());
			}
		});
		// After the transaction the stamp is reset to the empty UUID, the same value create()
		// gives a fresh item.
		item.setFieldValue(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME.en(), UuidG5Type.EMPTY_UUID);
		afterDeleteCompleted(item, deleteContext);
	}

	/**
	 * Initiates filling of the provided element through the entity callbacks.
	 * @param item
	 * 			subject entity
	 */
	public void fill(TEntity item) {
		callbacks.onFill(item);
	}

	protected abstract TEntity instantiateNewItem(IEntityType itemType, IStructureLayoutEx layout,
			RuntimeEntityMetadata metadata, Object[] fieldValues);

	protected abstract TReference getReference(TEntity item);

	/**
	 * For subclasses to validate a single field against its facets.
	 * Throws {@link FacetViolationsException} when the field value violates them.
	 * */
	protected abstract void validateField(TEntity item, IStructureLayoutEx.Field fld);


	/**
	 * Creates the context object passed to the write template methods.<br/>
	 * Could be overridden by subclass for specific context management.
	 * **/
	protected Object makeWriteContext() {
		// The default context is null, so a subclass that overrides only the write hooks must
		// accept a null context.
		return null;
	}
	/**
	 * Template method, called before the write transaction is started.<br/>
	 * Could be overridden by subclass for specific context management.
	 * **/
	protected void beforeWriteStarted(TEntity item, Object deleteContext) {
	}
	/**
	 * Template method, called inside the write transaction right after the beforeWrite callback.<br/>
	 * Could be overridden by subclass for specific context management.
	 * **/
	protected void callbackBeforeWriteCompleted(TEntity item, WriteParameters writeParameters) {
	}
	/**
	 * Template method, called inside the write transaction after the afterWrite callback.<br/>
	 * Could be overridden by subclass for specific context management.
	 * **/
	protected void beforeWriteCompleted(TEntity item, Object writeContext) {
	}
	/**
	 * Template method, called at the end of operation, after the write transaction is completed.<br>
	 * Could be overridden by subclass for specific context management.
	 * **/
	protected void afterWriteCompleted(TEntity item, Object writeContext) {
	}


	/**
	 * Creates the context object passed to the delete template methods.<br/>
	 * Could be overridden by subclass for specific context management.
	 * **/
	protected Object makeDeleteContext() {
		return null;
	}
	/**
	 * Template method, called before the delete transaction is started.<br/>
	 * Could be overridden by subclass for specific context management.
	 * **/
	protected void beforeDeleteStarted(TEntity item, Object deleteContext) {
	}
	/**
	 * Template method, called inside the delete transaction after the afterDelete callback and removal of owned items.<br/>
	 * Could be overridden by subclass for specific context management.
	 * **/
	protected void beforeDeleteCompleted(TEntity item, Object deleteContext) {
	}
	/**
	 * Template method, called at the end of operation, after the delete transaction is completed.<br/>
	 * Could be overridden by subclass for specific context management.
	 * **/
	protected void afterDeleteCompleted(TEntity item, Object deleteContext) {
	}


	/**
	 * Collects every violation instead of stopping at the first. Scalar properties go through
	 * validateField and tabular rows through row.validate(false), and a
	 * FieldFacetsViolationsException is thrown at the end if anything was found. The LinkedHashMap
	 * keeps fields in the order they were checked.
	 */
	private void checkAttributeValuesBeforeWrite(TEntity item) {
		Map<IStructureLayout.Field, List<String>> violations = new LinkedHashMap<>();

		for (IPropertyDescriptor p : item.metadata().properties()) {
			IStructureLayoutEx.Field fld = item.getLayout().getField(p.getNameTerm());
			try {
				validateField(item, fld);
			}
			catch (FacetViolationsException e) {
				violations.put(fld, e.violations);
			}
		}
		for (RuntimeEntityCollectionAttributeMetadata p : item.metadata().collectionProperties()) {
			IEntityTypePackBase.RowTypes rowTypes = item.getG5Type().getTypePack()
					.getTabularPartRowTypes().get(p.getNameTerm().en());
			// Collection properties with no row types in the type pack are skipped without
			// validation.
			if (rowTypes == null)
				continue;

			IG5ReadableArray<?> collection = (IG5ReadableArray<?>)item.getFieldValue(p.getNameTerm());
			for (int i = 0; i < collection.size(); ++i) {
				G5Structure row = (G5Structure)collection.get(i);
				try {
					row.validate(false);
				}
				catch (FieldFacetsViolationsException e) {
					for (Map.Entry<IStructureLayout.Field, List<String>> entry : e.violations.entrySet()) {

						StringBuilder messageBuilder = new StringBuilder();
						// Row messages carry the section name in the configured language and a
						// 1-based row number, so index 0 is reported as row 1.
						messageBuilder.append(IMessageList.Messages.tabular_section_row_prefix(p.getNameTerm().inLang(coreServices.langAlias), i + 1));
						messageBuilder.append(" - ");
						// All violations of one field in one row are appended after the prefix
						// into a single message, with no separator between them.
						for (String violation : entry.getValue()) {
							messageBuilder.append(G5Strings.uncapitalize(violation));
						}

						// Violations of the same row field from different rows pile up under one
						// map key.
						List<String> fieldViolations = violations.get(entry.getKey());
						if (fieldViolations == null) {
							fieldViolations = new ArrayList<>();
							violations.put(entry.getKey(), fieldViolations);
						}
						fieldViolations.add(messageBuilder.toString());
					}
				}
			}
		}

		if (!violations.isEmpty()) {
			throw new FieldFacetsViolationsException(violations);
		}
	}

	/** Integrity checks are skipped while an active data loading context is present. */
	private boolean needPerformIntegrityChecks() {
		DataLoadingContext context = (DataLoadingContext) coreServices.contextsService.get(DataLoadingContext.class);
		return context == null || !context.isActive();
	}

	private void checkElementRefUnique(TEntity item) {
		// Runs with security checks suspended, so uniqueness is judged against all stored rows,
		// including rows the current user cannot read.
		try (ISecurityContext ignored = coreServices.accessControlService.skipSecurityChecks()) {
			if (!coreServices.persister.checkUnique(new PersistenceData(item, item.isNew()), Collections.singletonList(EntityConstants.REFERENCE_ATTRIBUTE_NAME.en())))
				throw new EntityReferenceNotUniqueException(getReference(item).getItemId());
		}
	}


	private PermissionsComputeData getPermissionsComputeDataFieldFromEntity(IEntity entity) {
		// Both live items and snapshots must be G5MutableEntityObject. The assert fires only when
		// assertions are enabled, and otherwise a wrong type fails at the cast.
		assert entity instanceof G5MutableEntityObject;
		return ((G5MutableEntityObject) entity).getPermissionsComputeData();
	}
}
