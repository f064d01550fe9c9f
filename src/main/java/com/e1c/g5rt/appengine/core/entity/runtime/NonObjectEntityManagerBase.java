/*
 * A base manager for records of non-object entities that maps single-record operations onto record
 * sets. Each record is addressed by its record key: the key's fields become the filter of a record
 * set of the key's type pack. Writing that set with one record stores the record, and writing it
 * empty with replace on removes whatever the key holds. Loading goes through access checks, an
 * optional lock and the item persister. Checked writes and deletes run in a transaction, lock the
 * key and compare version stamps to detect concurrent changes.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.runtime.exceptions.EntityCopySourceNotExistsException;
import com.e1c.g5rt.appengine.core.entity.runtime.exceptions.RecordNotUniqueException;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.ConcurrentEntityModificationException;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IItemPersister;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

import java.util.List;

public abstract class NonObjectEntityManagerBase<
        TRecord extends G5Record,
        TRecordKey extends G5RecordKey,
        TRecordSet extends G5RecordSet<TRecord>,
        TRecordData extends G5RecordData>
    implements IMutableNonObjectEntityManager<TRecord, TRecordKey>
{
    /**
     * All collaborators are injected once through the constructor and are never reassigned.
     */
    protected final IRecordSetManager<TRecord, TRecordSet> recordSetManager;
    protected final IStructureLayoutExProvider layoutProvider;
    protected final IRtMetadataProvider metadataProvider;
    protected final IAccessControlService accessControlService;
    protected final IEntityLockManager lockManager;
    protected final IItemPersister persister;
    protected final ITransactionManager transactionManager;
    /**
     * Used to fill loaded records and handed over when a copy is instantiated.
     */
    protected final IRecordCallbacks<TRecord, TRecordData> recordCallbacks;
    protected final IEntityStructureCopyFactory copyFactory;

    protected NonObjectEntityManagerBase(
            IRecordSetManager<TRecord, TRecordSet> recordSetManager,
            IStructureLayoutExProvider layoutProvider,
            IRtMetadataProvider metadataProvider,
            IAccessControlService accessControlService,
            IEntityLockManager lockManager,
            IItemPersister persister,
            ITransactionManager transactionManager,
            IRecordCallbacks<TRecord, TRecordData> recordCallbacks,
            IEntityStructureCopyFactory copyFactory)
    {
        this.recordSetManager = recordSetManager;
        this.layoutProvider = layoutProvider;
        this.metadataProvider = metadataProvider;
        this.accessControlService = accessControlService;
        this.lockManager = lockManager;
        this.persister = persister;
        this.transactionManager = transactionManager;
        this.recordCallbacks = recordCallbacks;
        this.copyFactory = copyFactory;
    }

    /*
     * Instantiation
     */

    @Override
    public TRecord instantiateNewItem(TRecordKey recordKey)
    {
        // The record type is taken from the key's type pack, and NonObjectEntityUtil builds the
        // record around the key using the layout provider.
        IEntityType recordType = getRecordType(recordKey);
        return NonObjectEntityUtil.instantiateRecord(recordKey, layoutProvider, recordType);
    }

    @Override
    public TRecord instantiateNewItem(IEntityType recordType)
    {
        // Builds a key from the layout of the pack's reference type without setting any field on
        // the builder, then delegates to the key overload.
        IStructureLayoutEx recordKeyLayout =
            layoutProvider.getLayout(recordType.getTypePack().getReferenceType());
        // Unchecked cast: the built structure is treated as the manager's key class.
        TRecordKey recordKey = (TRecordKey) G5Structure.builder(recordKeyLayout).build();
        return instantiateNewItem(recordKey);
    }

    @Override
    public TRecord instantiateNewItemFromSource(TRecordKey copySource)
    {
        // Loads without locking; a missing source becomes EntityCopySourceNotExistsException
        // instead of a null record.
        TRecord sourceObj = tryLoadItem(copySource, false);
        if (sourceObj == null) {
            throw new EntityCopySourceNotExistsException();
        }
        return instantiateNewItemFromSource(sourceObj);
    }

    @Override
    public TRecord instantiateNewItemFromSource(TRecord copySource)
    {
        // The copy is done by NonObjectEntityUtil, which is given the metadata, layouts, copy
        // factory and record callbacks.
        return NonObjectEntityUtil.instantiateRecordFromSource(
                copySource, metadataProvider, layoutProvider, copyFactory, recordCallbacks);
    }

    /*
     * Loading
     */

    @Override
    @Nullable
    public TRecord tryLoadItem(TRecordKey recordKey, boolean forUpdate)
    {
        IEntityType recordType = getRecordType(recordKey);
        // The type-level READ check comes before any lock or load, so a caller without the
        // privilege neither locks nor reads.
        accessControlService.checkPrivilegeGranted(recordType, EntityPrivilegeG5Enum.READ);
        // The lock is taken only for update, and always before the load.
        if (forUpdate) {
            lockManager.lockItem(recordKey);
        }
        // The persister is always called with false as its second flag, whatever forUpdate is, and
        // its result is cast unchecked to the record class.
        TRecord record = (TRecord) persister.tryLoadElement(recordKey, false);
        // The second READ check needs the record's own permissions data, so it runs only when a
        // record exists; a null result is returned without it.
        if (record != null) {
            accessControlService.checkPrivilegeGranted(
                    recordKey,
                    record.getPermissionsComputeData(),
                    EntityPrivilegeG5Enum.READ);
        }
        return record;
    }

    @Override
    public String getPresentation(TRecordKey recordKey)
    {
        // Always throws, so presentation is not available at this level.
        throw new UnsupportedOperationException();
    }

    /*
     * Writing
     */

    @Override
    public void write(TRecord record)
    {
        // Defaults to replace mode.
        write(record, true);
    }

    @Override
    public void write(TRecord record, boolean replace)
    {
        // The set is filtered by the record's key fields, and the record is then added to the
        // set's list directly.
        TRecordSet recordSet = createRecordSet(record);

        recordSet.getRecords().add(record);

        recordSetManager.write(recordSet, replace);
    }

    @Override
    public void delete(TRecord record)
    {
        // The set is written with replace on and no records, which empties the record's key.
        TRecordSet recordSet = createRecordSet(record);
        recordSetManager.write(recordSet, true); // without records
    }

    @Override
    public void writeWithCheck(TRecord record,
            @Nullable TRecordKey recordKey, @Nullable ByteString versionStamp,
            @Nullable WriteParameters writeParams)
    {
        // The whole check and write runs in one transaction, with the new record's key locked
        // first.
        transactionManager.doInTransaction(() -> {
            lockManager.lockItem(record.getRecordKey());

            // recordKey may differ from the record's own key. In that case the old record must
            // exist, and must match the stamp when one is given; deleteRecordInt locks and removes
            // it before the new record is written.
            if (recordKey != null) {
                deleteRecordInt(recordKey, versionStamp);
            } else {
                // With no previous key there is nothing to compare a stamp with, so a stamp fails
                // with IllegalArgumentException. The new key must also hold no records, or
                // RecordNotUniqueException is thrown.
                Preconditions.checkArgument(versionStamp == null);

                TRecordSet recordSet = createRecordSetFromKey(record.getRecordKey());
                recordSetManager.load(recordSet);
                if (!recordSet.getRecords().isEmpty()) {
                    throw new RecordNotUniqueException(
                            IMessageList.Messages.not_unique_records_after_write()
                    );
                }
            }

            // Written with replace off, only after the old record is removed or the key is
            // confirmed empty; null writeParams selects the two-argument write.
            writeUnconditionally(record, false, writeParams);
        });
    }

    @Override
    public void deleteWithCheck(TRecordKey recordKey, @Nullable ByteString versionStamp)
    {
        // With no stamp the delete has no existence check or transaction; with a stamp the stored
        // single record is compared first.
        if (versionStamp == null) {
            deleteUnconditionally(recordKey);
        } else {
            deleteRecordInt(recordKey, versionStamp);
        }
    }

    @Override
    public void writeUnconditionally(TRecord record, boolean replace,
            @Nullable WriteParameters writeParams)
    {
        // Unlike writeWithCheck, nothing is locked and no transaction is opened here.
        TRecordSet recordSet = createRecordSetFromKey(record.getRecordKey());
        recordSet.getRecords().add(record);
        // Null parameters choose the overload without them, so defaults are left to the record set
        // manager.
        if (writeParams != null) {
            recordSetManager.write(recordSet, replace, writeParams);
        } else {
            recordSetManager.write(recordSet, replace);
        }
    }

    @Override
    public void deleteUnconditionally(TRecordKey recordKey)
    {
        // Nothing is loaded or compared: an empty set written with replace clears the key whether
        // or not it held a record.
        TRecordSet recordSet = createRecordSetFromKey(recordKey);
        recordSetManager.write(recordSet, true); // without records
    }

    @Override
    public void fill(TRecord record)
    {
        // Only forwards to the onFill callback.
        recordCallbacks.onFill(record);
    }

    /*
     * Auxiliary
     */

    protected TRecordSet createRecordSet(TRecord record)
    {
        return createRecordSetFromKey(record.getRecordKey());
    }

    protected TRecordSet createRecordSetFromKey(G5RecordKey recordKey)
    {
        // Assumes the key's type pack is a non-object pack; any other pack fails with
        // ClassCastException.
        INonObjectEntityTypePack typePack =
            (INonObjectEntityTypePack) recordKey.getG5Type().getTypePack();
        TRecordSet recordSet = recordSetManager.createRecordSet(typePack.getRecordSetType());
        // Every key field is copied into the filter under its English name, so a key with two
        // fields sets two filter values and the set covers exactly that key.
        for (IStructureLayoutEx.Field field : recordKey.getLayout().fields()) {
            recordSet.getFilter().setValue(field.names().en(), recordKey.getFieldValue(field));
        }
        return recordSet;
    }

    protected IEntityType getRecordType(TRecordKey recordKey)
    {
        // Follows the same path as instantiation: key type, then its type pack, then the entity
        // type.
        return recordKey.getG5Type().getTypePack().getEntityType();
    }

    protected void deleteRecordInt(TRecordKey recordKey, @Nullable ByteString versionStamp)
    {
        // Lock, load, compare and delete all run inside one doInTransaction call, so the record
        // cannot change between the check and the write.
        transactionManager.doInTransaction(() -> {
            lockManager.lockItem(recordKey);

            TRecordSet recordSet = createRecordSetFromKey(recordKey);
            recordSetManager.load(recordSet);
            List<TRecord> records = recordSet.getRecords();
            // An empty set means the record is already gone, which is reported as a concurrent
            // modification.
            if (records.isEmpty()) {
                throw ConcurrentEntityModificationException.onWrite();
            }
            // Guava's getOnlyElement throws IllegalArgumentException if the key matched more than
            // one record.
            TRecord singleRecord = Iterables.getOnlyElement(records);
            // A null stamp skips the comparison, so only existence is checked. If stamp Y is
            // passed while X is stored, it throws.
            if ((versionStamp != null) && (!singleRecord.getVersionStamp().equals(versionStamp))) {
                throw ConcurrentEntityModificationException.onWrite();
            }
            // Clearing the loaded list and then writing with replace removes the key's record.
            records.clear();
            recordSetManager.write(recordSet, true); // without records
        });
    }
}
