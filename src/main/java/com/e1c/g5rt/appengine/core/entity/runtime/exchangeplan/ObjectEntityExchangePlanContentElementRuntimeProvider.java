/*
 * Base runtime provider for exchange-plan elements that are objects addressed by reference.
 * loadData treats the key as an entity reference, finds the item manager for its entity type and
 * tries to load the item. If no item is found, it returns an ObjectDeletion for that reference
 * instead of null. writeData casts the data to an entity object and writes it through its mutable
 * manager. getDataKey returns a reference as is, or returns an entity's reference.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.G5EntityObject;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IMutableObjectEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectDeletion;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.types.struct.G5Structure;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ObjectEntityExchangePlanContentElementRuntimeProvider
        implements IExchangePlanContentElementRuntimeProvider
{
    private IExchangePlanContentElementCommonProvider commonProvider;

    protected ObjectEntityExchangePlanContentElementRuntimeProvider(IExchangePlanContentElementCommonProvider commonProvider)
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
        // Throws ClassCastException unless the key is an entity reference.
        G5EntityReference reference = (G5EntityReference) dataKey;
        IEntityManager<G5Structure, G5EntityReference> entityManager =
                (IEntityManager<G5Structure, G5EntityReference>) entityManagerProvider.getItemManager(
                        reference.getG5Type().getTypePack().getEntityType());
        // A null result means no item exists for the reference and selects the ObjectDeletion
        // branch below.
        G5Structure entity = entityManager.tryLoadItem(reference,  false);
        if (entity != null)
        {
            return entity;
        }
        else
        {
            return new ObjectDeletion(reference);
        }
    }

    @Override
    public void writeData(@NotNull IEntityManagerProvider entityManagerProvider,
                          @NotNull Object data,
                          @NotNull WriteParameters writeParameters)
    {
        // The data must be a G5EntityObject; any other type fails this cast.
        G5EntityObject object = (G5EntityObject) data;
        IMutableObjectEntityManager<G5EntityObject, G5EntityReference>
                entityManager = (IMutableObjectEntityManager<G5EntityObject, G5EntityReference>)
                entityManagerProvider.getItemManager(object.getG5Type().getTypePack().getEntityType());
        entityManager.write(object, writeParameters);
    }

    @Override
    @Nullable
    public G5Structure getDataKey(@NotNull Object data)
    {
        // References are checked first and are returned as their own key.
        if (data instanceof G5EntityReference)
        {
            return (G5EntityReference) data;
        }
        else if (data instanceof IEntity)
        {
            return ((IEntity) data).reference();
        }
        // Data of any other type has no key here, so null is returned.
        return null;
    }
}
