/*
 * Creates, loads, writes and deletes access keys, whose identity is a digest of their parameter
 * values. getStateValues maps the incoming values, keyed by parameter id or name, to parameter
 * UUIDs. computeHash then digests those values in the order AccessKeyInfo lists its parameter ids.
 * createStateStructure adds the hash and a record key built from it, fills a layout builder from
 * the entity metadata, and validates the result unless a data-loading context is active. Writing
 * runs inside a transaction: checkUnique narrows the batch, the remaining keys are locked in hash
 * order, narrowed again, persisted and announced with AfterWriteEntityEvent. Several generic
 * entity-manager operations are not supported and throw.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyRecordKey;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.AccessKeyInfo;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.PredfinedAccessKeyConstants;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.DataLoadingContext;
import com.e1c.g5rt.appengine.core.entity.runtime.DeleteParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.IValueDigestComputer;
import com.e1c.g5rt.appengine.core.entity.runtime.StorableArray;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IItemPersister;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IPersistanceData;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.PersistenceData;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.eventbus.IEventBus;
import com.e1c.g5rt.appengine.core.lock.espi.LockTimeoutException;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.datalayer.database.UnrecoverableDatabaseException;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.facets.FacetViolationsException;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Implementation of access key manager.
 * 
 *
 */
@RequestScope
public final class AccessKeyManager implements IAccessKeyManager {

	/**
	 * Turns the ordered list of parameter values into the key's hash.
	 */
	private final IValueDigestComputer digestComputer;
	/**
	 * Supplies both the RuntimeEntityMetadata, for properties, and the AccessKeyInfo, for hash
	 * parameter order.
	 */
	private final IRtMetadataProvider rtMetadataProvider;
	private final IItemPersister persister;
	private final ITransactionManager transactionManager;
	private final IEventBus eventBus;
	private final IStructureLayoutExProvider layoutProvider;
	/**
	 * Locks a single record key in tryLoadItem when asked, and locks a whole batch of keys in
	 * write.
	 */
	private final IEntityLockManager entityLockManager;
	/**
	 * Read only to find the DataLoadingContext that decides whether integrity checks run.
	 */
	private final ISystemContextsService contextsService;

	/**
	 * The dependencies are stored as given, without null checks. The metadata provider parameter
	 * is named typeMetadataProvider.
	 */
	@Inject
	AccessKeyManager(
		IItemPersister persister,
		IValueDigestComputer digestComputer,
		IRtMetadataProvider typeMetadataProvider,
		ITransactionManager transactionManager,
		IEventBus eventBus,
		IStructureLayoutExProvider layoutProvider,
		IEntityLockManager entityLockManager,
		ISystemContextsService contextsService
	) {
		
		this.digestComputer = digestComputer;
		this.rtMetadataProvider = typeMetadataProvider;
		this.transactionManager = transactionManager;
		this.eventBus = eventBus;
		this.persister = persister;
		this.layoutProvider = layoutProvider;
		this.entityLockManager = entityLockManager;
		this.contextsService = contextsService;
		
	}
	
	@Override
	public AccessKey createAndSaveItem(AccessKeyObjectG5ProjectType type, Map<String, Object> values) {
		
		// Strings are resolved as property names in getStateValues. The write that follows stores
		// nothing if checkUnique filters the key out.
		AccessKey accessKey = createStateStructure(type, values);
		
		write(accessKey);
		
		return accessKey;

	}

	@Override
	public AccessKey createByParamIdsAndSaveItem(AccessKeyObjectG5ProjectType type, Map<UUID, Object> values) {
		
		// Same as createAndSaveItem, except that the values are keyed by parameter UUID.
		AccessKey accessKey = createStateStructure(type, values);
		
		write(accessKey);
		
		return accessKey;

	}

	@Override
	public AccessKey createByParamIdsNoSaveItem(AccessKeyObjectG5ProjectType type, Map<UUID, Object> values) {
		
		// The key is hashed and validated but not stored; it can be passed to write or
		// writeIfNeeded later.
		return createStateStructure(type, values);

	}
	
	@Override
	public AccessKey tryLoadItem(AccessKeyObjectG5ProjectType type, ByteString hash)
			throws UnrecoverableDatabaseException, LockTimeoutException {
		
		// The record key is rebuilt from the type and hash alone, and the load takes no lock.
		return tryLoadItem(getRecordKey(type, hash), false);
		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void writeIfNeeded(Iterable<? extends IAccessKey> keyHeaders) {
		
		// Every header is cast to AccessKey, so headers of any other implementation throw
		// ClassCastException. Keys whose type is in DEF_USER_KEYS_TYPES are dropped and are never
		// written by this method.
		List<AccessKey> keys = StreamSupport.stream(keyHeaders.spliterator(), false)
			.map(keyHeader -> (AccessKey)keyHeader)
			.filter(accessKey -> !PredfinedAccessKeyConstants.DEF_USER_KEYS_TYPES.contains(accessKey.getG5Type()))
			.collect(Collectors.toList());
		
		write(keys);
		
	}

	@Override
	public AccessKey instantiateNewItem(AccessKeyRecordKey reference) {
		
		// In this manager, keys are created only from parameter values through
		// createStateStructure, so this and the other instantiation paths throw.
		throw new UnsupportedOperationException();
		
	}
	
	@Override
	public AccessKey instantiateNewItem(IEntityType entityType) {
		
		throw new UnsupportedOperationException();
		
	}

	@Override
	public AccessKey instantiateNewItemFromSource(AccessKeyRecordKey copySource) {
		
		throw new UnsupportedOperationException();
		
	}

	@Override
	public AccessKey instantiateNewItemFromSource(AccessKeyRecordKey reference, AccessKeyRecordKey copySource) {
		
		throw new UnsupportedOperationException();
		
	}

	@Override
	public AccessKey instantiateNewItemFromSource(AccessKey copySource) {
		
		throw new UnsupportedOperationException();

	}
	
	@Override
	public AccessKey instantiateNewItemFromSource(AccessKeyRecordKey reference, AccessKey copySource) {
		
		throw new UnsupportedOperationException();
		
	}
	
	@Override
	public AccessKey instantiateNewItemOnBasis(IEntityType entityType, G5Structure basis) {
		
		throw new UnsupportedOperationException();
		
	}

	@Override
	public AccessKey tryLoadItem(AccessKeyRecordKey recordKey, boolean lock) {
		
		// When lock is true, the record key is locked through the lock manager before the element
		// is read.
		if (lock) {
			entityLockManager.lockItem(recordKey);
		}
		
		return (AccessKey)persister.tryLoadElement(recordKey, true);
		
	}
	
	@Override
	public String getPresentation(AccessKeyRecordKey reference) {
		
		throw new UnsupportedOperationException();
		
	}

	@Override
	public void delete(AccessKey accessKey, DeleteParameters deleteParameters) {
		
		// deleteParameters is ignored; this behaves exactly like delete(accessKey).
		delete(accessKey);

	}
	
	@Override
	public void delete(AccessKey accessKey) {
		
		// The before-delete event, the removal by reference and the after-delete event run in this
		// order inside a single transaction call.
		transactionManager.doInTransaction(() -> {
			
			eventBus.sendEvent(new BeforeDeleteEntityEvent(accessKey));
			
			persister.deleteElement(accessKey.reference());
			
			eventBus.sendEvent(new AfterDeleteEntityEvent(accessKey));
			
		});
		
	}

	@Override
	public boolean exists(AccessKeyRecordKey reference) {
		
		return persister.exists(reference);
		
	}
	
	@Override
	public void fill(AccessKey item) {
		
		throw new UnsupportedOperationException();
		
	}

	/**
	 * Computes hash value of the key without creating or saving it.
	 * 
	 * @return hash
	 */
	@Override
	public ByteString getKeyHashUnchecked(AccessKeyObjectG5ProjectType type, Map<UUID, Object> values) {

		// Uses the same resolution and digest as createStateStructure, but adds no hash or record
		// key, builds no structure and runs no validation. Equal values therefore give the same
		// hash as a created key.
		Map<UUID, Object> ndtoValues = getStateValues(type, values);
		return computeHash(ndtoValues, type);

	}

	/**
	 * Creates state structure from access key type and parameters for computing hash.
	 * 
	 * @param ndtoType
	 *          represents concrete access key type
	 * @param nonDerivedParamNamesValues
	 *          parameter values keyed by parameter id or name
	 * 
	 * @return instance of the structure
	 * 
	 * @throws IllegalArgumentException if a parameter is given more than once
	 *             or by a key that is neither an id nor a name
	 * @throws IllegalArgumentException if incoming hash value differs from the
	 *             calculated one
	 */
	private AccessKey createStateStructure(
		AccessKeyObjectG5ProjectType ndtoType,
		Map<?, Object> nonDerivedParamNamesValues
	) {

		Map<UUID, Object> stateValues = getStateValues(ndtoType, nonDerivedParamNamesValues);
		ByteString hashVal = computeHash(stateValues, ndtoType);
		// The caller may pass the hash among the values. Map.put returns that earlier entry, and
		// it must equal the computed hash. For example, a supplied H1 with a computed H2 throws,
		// while a supplied H2 is accepted.
		final Object oldHash = stateValues.put(AccessKeysClassConstants.HASH_ATTRIBUTE_UUID, hashVal);
		if (oldHash != null && !hashVal.equals(oldHash)) {
			throw new IllegalArgumentException();
		}

		AccessKeyRecordKey recordKey = getRecordKey(ndtoType, hashVal);
		// Same rule for a record key supplied by the caller: it must equal the key built from the
		// computed hash.
		final Object oldKey = stateValues.put(AccessKeysClassConstants.RECORD_KEY_ATTRIBUTE_UUID, recordKey);
		if (oldKey != null && !recordKey.equals(oldKey)) {
			throw new IllegalArgumentException();
		}
		
		// Every property in the metadata is set by its name term. A property with no entry in
		// stateValues is set to null.
		IStructureLayoutEx layout = layoutProvider.getLayout(ndtoType);
		G5Structure.Builder<?,?> builder = G5Structure.builder(layout);
		
		RuntimeEntityMetadata metadata = getMetadata(ndtoType);
		
		for (IAttributeMetadata property : metadata.allProperties()) {
			Object value = stateValues.get(property.getId());
			builder.setField(property.getNameTerm(), value);
		}
		
		// The cast relies on the builder for this layout producing an AccessKey instance.
		AccessKey createdKey = (AccessKey)builder.build();
		
		// Skipped while an active DataLoadingContext is present, so loaded data bypasses facet
		// validation.
		if (needPerformIntegrityChecks()) {			
			checkParametersValuesOnCreate(createdKey);
		}
		
		return createdKey;

	}
	
	private AccessKeyRecordKey getRecordKey(AccessKeyObjectG5ProjectType type, ByteString hash) {
		
		// The record key type comes from the type's pack. Its field array holds only the hash, so
		// the key is determined by that key type and the hash.
		AccessKeyRecordKeyG5ProjectType keyType = type.getTypePack().getRecordKeyType();
		
		IStructureLayoutEx keyLayout = layoutProvider.getLayout(keyType);
		Object[] fieldValues = new Object[] { hash };
		
		return (AccessKeyRecordKey)keyLayout.runtimeSupport().createInstance(keyLayout, fieldValues);
		
	}
	
	@Nonnull
	private Map<UUID, Object> getStateValues(
		AccessKeyObjectG5ProjectType ndtoType,
		Map<?, Object> nonDerivedParamNamesValues
	) {

		RuntimeEntityMetadata metadata = rtMetadataProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(ndtoType));
		
		Map<UUID, Object> ndtoValues = new HashMap<UUID, Object>(nonDerivedParamNamesValues.size());
		for (Map.Entry<?, Object> val : nonDerivedParamNamesValues.entrySet()) {

			Object attrId = val.getKey();
			
			IPropertyDescriptor attrMd;
			
			// The key's runtime type picks the lookup: a UUID by id, a String by name; any other
			// key type throws IllegalArgumentException.
			if (attrId instanceof UUID) {
				attrMd = metadata.getAnyProperty((UUID)attrId);
			} else if (attrId instanceof String) {
				attrMd = metadata.getAnyProperty((String)attrId);
			} else {
				throw new IllegalArgumentException();
			}
			Preconditions.checkNotNull(attrId);
			
			Object value;
			
			// A collection value must be an IG5ReadableArray. It is copied into a StorableArray
			// typed by the field's element types (the first type argument of the field's generic
			// type) and then wrapped as a G5Array of the array base type.
			if (attrMd.isCollection()) {
				
				IStructureLayoutEx layout = layoutProvider.getLayout(ndtoType);
				IStructureLayoutEx.Field field = layout.getField(attrMd.getNameTerm());
				G5GenType fieldType = (G5GenType)field.types().getSingleType();
				Set<? extends IG5Type> itemTypes = fieldType.typeArg(0);
				StorableArray<Object> array = new StorableArray<>(G5TypeSet.typeSet(itemTypes), field);
				array.addAll((IG5ReadableArray)val.getValue());
				value = G5Array.wrap(array.getG5Type().getGenericBase(ArrayG5Type.INSTANCE), array.asCollection());
				
			} else {
				value = (val.getValue());
			}
			
			// A name and an id for the same parameter resolve to the same UUID. For example,
			// passing both "Org" and Org's UUID with non-null values throws
			// IllegalArgumentException.
			final Object oldValue = ndtoValues.put(attrMd.getId(), value);
			if (oldValue != null) {
				throw new IllegalArgumentException();
			}
		}
		return ndtoValues;

	}
	
	private ByteString computeHash(Map<UUID, Object> values, AccessKeyObjectG5ProjectType type) {
		
		// The digest input follows AccessKeyInfo's parameter order, not the map's order, and a
		// missing parameter contributes null. For example, ids [A, B] with values {B: 2} produce
		// the list [null, 2].
		AccessKeyInfo parametersInfo = rtMetadataProvider.findRtMetadata(AccessKeyInfo.MD_KEY.createChild(type));
		
		List<Object> valueList = new ArrayList<>(values.size()); 
		
		for (UUID paramId : parametersInfo.parametersIds()) {
			valueList.add(values.get(paramId));
		}
		
		return digestComputer.computeHash(type, valueList);
	
	}

	@Override
	public void write(AccessKey accessKey, WriteParameters writeParameters) {
		
		// writeParameters is ignored.
		write(accessKey);

	}
	
	@Override
	public void write(AccessKey accessKey) {
		
		// A single key goes through the batch path, so it gets the same uniqueness checks, locking
		// and events.
		this.write(Collections.singleton(accessKey));
		
	}

	@Override
	public void write(Collection<AccessKey> accessKeys) {
		 
		// An empty batch returns before any transaction is opened.
		if (accessKeys.isEmpty())
			return;
		
		transactionManager.doInTransaction(() -> {
			
			List<? extends IPersistanceData> dataForKeys = accessKeys.stream()
				.map(k -> new PersistenceData(k, true))
				.collect(Collectors.toList());
			
			// checkUnique narrows the batch; if nothing remains, nothing is locked, persisted or
			// announced.
			dataForKeys = persister.checkUnique(dataForKeys);
			if (dataForKeys.isEmpty())
				return;
				
			// Locks are taken in hash order, so two writers with overlapping batches acquire the
			// shared keys in the same sequence.
			List<G5EntityReference> keyRefs = dataForKeys.stream()
				.map(k -> (AccessKey)k.getObject())
				.sorted(Comparator.comparing(AccessKey::getHash))
				.map(AccessKey::reference)
				.collect(Collectors.toList());
				
			entityLockManager.lockItems(keyRefs);
			
			// re-check keys after lock
			dataForKeys = persister.checkUnique(dataForKeys);
			if (dataForKeys.isEmpty())
				return;
				
			// Every key in the batch is persisted before any after-write event is sent; each event
			// carries null as its second argument.
			for (IPersistanceData accessKey : dataForKeys) {
				persister.persist(accessKey);
			}
				
			for (IPersistanceData accessKey : dataForKeys) {
				eventBus.sendEvent(new AfterWriteEntityEvent((AccessKey)accessKey.getObject(), null));
			}
		});
			 
	}
	
	private boolean needPerformIntegrityChecks() {
		
		DataLoadingContext context = (DataLoadingContext)contextsService.get(DataLoadingContext.class);
		// Integrity checks run when there is no DataLoadingContext or when it is inactive.
		return context == null || !context.isActive();
				
	}

	/**
	 * Checks parameters values on the entity instance creation.
	 * 
	 * @param accessKey that represents the Key
	 * 
	 * @throws FieldFacetsViolationsException
	 */
	private void checkParametersValuesOnCreate(AccessKey accessKey) {
		
		// LinkedHashMap keeps violations in layout field order for the exception.
		Map<IStructureLayout.Field, List<String>> violations = new LinkedHashMap<>();
		
		// Violations are collected from every field instead of stopping at the first, so one
		// FieldFacetsViolationsException reports all of them.
		for (IStructureLayoutEx.Field field : accessKey.getLayout().fields()) {
			try {
				validateField(accessKey, field);
			} catch (FacetViolationsException e) {
				violations.put(field, e.violations);
			}
		}
		
		if(!violations.isEmpty()){
			throw new FieldFacetsViolationsException(violations);
		}
	}
	
	private void validateField(AccessKey indexObject, IStructureLayoutEx.Field field){
		// Passes force as true on every call from this manager.
		indexObject.validateField(field, true);
	}
	
	private RuntimeEntityMetadata getMetadata(AccessKeyObjectG5ProjectType ndtoType) {
		// Same metadata lookup as in getStateValues.
		return rtMetadataProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(ndtoType));
	}

}
