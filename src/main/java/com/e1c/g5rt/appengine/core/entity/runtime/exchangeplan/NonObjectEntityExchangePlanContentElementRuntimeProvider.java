/*
 * Base runtime provider for exchange-plan elements that are stored as record sets. loadData
 * resolves the type pack from the key's type and gets the record-set manager for that entity type.
 * It creates an empty set, lets the subclass fill the filter from the key, then loads and returns
 * the set. getDataKey accepts either a key structure, which is returned as is, or a record set,
 * whose main filter key is returned. writeData is left to subclasses.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan;

import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.G5Record;
import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSet;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetManager;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.struct.G5Structure;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NonObjectEntityExchangePlanContentElementRuntimeProvider
        <TRecord extends G5Record, TRecordSet extends G5RecordSet<TRecord>>
        implements IExchangePlanContentElementRuntimeProvider
{
    private final IExchangePlanContentElementCommonProvider commonProvider;

    protected NonObjectEntityExchangePlanContentElementRuntimeProvider(IExchangePlanContentElementCommonProvider commonProvider)
    {
        this.commonProvider = commonProvider;
    }

    @Override
    @NotNull
    public IExchangePlanContentElementCommonProvider getCommonProvider()
    {
        return commonProvider;
    }

    @Override
    @NotNull
    public Object loadData(@NotNull IEntityManagerProvider entityManagerProvider, @NotNull G5Structure dataKey)
    {
        // The key's type must be a project type with a non-object type pack; otherwise these casts
        // throw ClassCastException.
        INonObjectEntityTypePack typePack = getTypePack(dataKey);
        // Unchecked cast: the manager is assumed to work with this class's record and set types.
        IRecordSetManager<TRecord, TRecordSet> recordSetManager =
                (IRecordSetManager<TRecord, TRecordSet>) entityManagerProvider.getRecordSetManager(typePack.getEntityType());
        TRecordSet recordSet = recordSetManager.createRecordSet(typePack.getRecordSetType());
        // The filter is filled from the key before load is called, so load runs on the filtered
        // set.
        initRecordSetFilter(recordSet, dataKey);
        recordSetManager.load(recordSet);
        return recordSet;
    }

    @Override
    @Nullable
    public G5Structure getDataKey(@NotNull Object data)
    {
        if (data instanceof G5Structure)
        {
            return (G5Structure) data;
        }
        else if (data instanceof G5RecordSet)
        {
            return ((G5RecordSet<?>) data).getFilter().getMainFilterKey();
        }
        // Data of any other type yields null.
        return null;
    }

    @NotNull
    protected INonObjectEntityTypePack getTypePack(@NotNull G5Structure dataKey)
    {
        return (INonObjectEntityTypePack) ((IG5ProjectType) dataKey.getG5Type()).getTypePack();
    }

    /**
     * Receives a freshly created set that has not yet been loaded, together with the key that
     * loadData was given.
     */
    protected abstract void initRecordSetFilter(@NotNull TRecordSet recordSet, @NotNull G5Structure dataKey);
}
