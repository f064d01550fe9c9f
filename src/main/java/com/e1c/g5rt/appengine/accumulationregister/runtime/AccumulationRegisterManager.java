/*
 * Turns accumulation register types into concrete record sets, filters and set data. It also
 * supplies the base manager with the register-specific steps of a write: numbering the records,
 * locking the recorder and building the writer. createRecordSet and createRecordSetFilter get two
 * layouts from the type pack, the reference layout and the main filter key layout.
 * createRecordSetData copies the set's records and filter items into the data type that the
 * handlers receive. The event bus lives only in this class and reaches each writer it builds.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime;

import com.e1c.appengine.core.datalayer.runtime.IG5ValueDbComparator;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetFilterG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetG5ProjectType;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterType;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetType;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityStructureCopyFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetWriter;
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil;
import com.e1c.g5rt.appengine.core.entity.runtime.RecordSetManagerBase;
import com.e1c.g5rt.appengine.core.entity.runtime.RecordSetWriterBase;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceUtil;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.eventbus.IEventBus;
import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IG5ValuePresentationService;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Makes, loads and writes the record sets of the accumulation registers, through the record sets' common
 * lifecycle: the set's handlers, access checks, locks and the record set writer. A set holds the records of one
 * recorder, which it locks when it is written; its records are numbered (their index) then.
 */
@RequestScope
public final class AccumulationRegisterManager extends RecordSetManagerBase<AccumulationRegisterRecord,
    AccumulationRegisterRecordKey, AccumulationRegisterRecordSet, AccumulationRegisterRecordData,
    AccumulationRegisterRecordSetData>
{
    /**
     * Not passed to the base constructor; only the writers made in getRecordSetWriter receive it.
     */
    private final IEventBus eventBus;

    @Inject
    public AccumulationRegisterManager(IRuntimeRequest request, IStructureLayoutExProvider layoutProvider,
        IRtMetadataProvider metadataProvider, IViewProvider viewProvider, IAccessControlService accessControlService,
        IEntityLockManager lockManager, ITreeSqlExecutor executor, ITransactionManager transactionManager,
        IG5ValuePresentationService presentationService, IG5ValueDbComparator valueComparator,
        IAccumulationRegisterRecordSetCallbacks recordSetCallbacks, IEventBus eventBus,
        ISystemContextsService contextsService, IEntityStructureCopyFactory copyFactory,
        IExchangePlanRuntimeService exchangePlanRuntimeService)
    {
        // The language alias is read from the request once, at construction, which matches the
        // request scope of this manager.
        super(request.getLangAlias(), layoutProvider, metadataProvider, viewProvider, accessControlService, lockManager,
            executor, transactionManager, presentationService, valueComparator, recordSetCallbacks, contextsService,
            copyFactory, exchangePlanRuntimeService);
        this.eventBus = eventBus;
    }

    @Override
    public AccumulationRegisterRecordSet createRecordSet(IRecordSetType type)
    {
        AccumulationRegisterRecordSetG5ProjectType recordSetType = (AccumulationRegisterRecordSetG5ProjectType) type;
        // The reference layout becomes the filter's key layout, and the main filter key layout is
        // handed down to the set's filter for building recorder keys.
        return new AccumulationRegisterRecordSet(recordSetType,
            layoutProvider.getLayout(recordSetType.getTypePack().getReferenceType()),
            layoutProvider.getLayout(recordSetType.getTypePack().getMainFilterKeyType()));
    }

    @Override
    public AccumulationRegisterRecordSetFilter createRecordSetFilter(IRecordSetFilterType filterType,
        Map<String, Object> filterValues)
    {
        AccumulationRegisterRecordSetFilterG5ProjectType type = (AccumulationRegisterRecordSetFilterG5ProjectType) filterType;
        AccumulationRegisterRecordSetFilter filter = new AccumulationRegisterRecordSetFilter(type,
            layoutProvider.getLayout(type.getTypePack().getReferenceType()),
            layoutProvider.getLayout(type.getTypePack().getMainFilterKeyType()));
        // Values are set after construction; the map is handed to the filter unchanged.
        filter.setFilterValues(filterValues);
        return filter;
    }

    @Override
    protected AccumulationRegisterRecordSetData createRecordSetData(AccumulationRegisterRecordSet recordSet)
    {
        // The data's key layout is the same reference layout that the set's filter uses, and
        // records and filter items come from the base class's helpers.
        return new AccumulationRegisterRecordSetData(recordSet.getG5Type().getTypePack().getRecordSetDataType(),
            layoutProvider.getLayout(recordSet.getG5Type().getTypePack().getReferenceType()), getRecordsData(recordSet),
            getFilterItemsData(recordSet));
    }

    /** Numbers the records of the set, which gives each its key among the recorder's records. */
    @Override
    protected void checkAttributeValues(IEntityProperties metadata, AccumulationRegisterRecordSet recordSet)
    {
        List<AccumulationRegisterRecord> records = recordSet.getRecords();
        // Indexes follow list order and start at 1: a set of three records gets 1, 2 and 3, and an
        // empty set changes nothing. Removing or reordering records before a write renumbers every
        // later record, so an index only holds for the write that assigned it.
        for (int i = 0; i < records.size(); i++)
        {
            records.get(i).setIndex(i + 1);
        }
    }

    @Override
    protected void lock(IEntityProperties metadata, IEntityType recordType, AccumulationRegisterRecordSet recordSet)
    {
        // The lock space is named from the register's entity name and the recorder property. The
        // set's filter values are locked in exclusive mode, so the lock covers exactly the
        // recorder whose records this set replaces.
        lockManager.lockByPropertyValues(LockSpaceUtil.getLockSpaceName(recordType.getTypePack().getEntityName(),
            ProjectConstants.RECORDER_PROPERTY_NAME), recordSet.getFilter().getFilterValues(), LockMode.EXCLUSIVE);
    }

    @Override
    protected IRecordSetWriter<AccumulationRegisterRecord, AccumulationRegisterRecordSet> getRecordSetWriter(
        IEntityProperties metadata, IEntityType recordType)
    {
        IStructureLayoutEx recordLayout = layoutProvider.getLayout(recordType);
        // A new writer is built on every call, over the record type's view and layout; the empty
        // braces make an anonymous subclass of RecordSetWriterBase that overrides nothing.
        return new RecordSetWriterBase<>(executor, accessControlService, eventBus,
            NonObjectEntityUtil.getView(viewProvider, recordType), recordLayout)
        {
        };
    }
}
