/*
 * Describes a content-based message router: its id, name, description, a recipient-selection rule,
 * a metrics-update program and an ordered list of metric-update entries. Instances start as
 * mutable builders, filled through chained setters, the add methods, setFieldByName or the copying
 * create. build checks that id, name and description are set, replaces the metrics list with the
 * result of MdCollectionsBuilder.copyList and locks the object. The list field is kept null
 * whenever it would be empty, and getUpdatingMetrics turns that null into MdList.empty(). equals
 * and hashCode call build first, so comparing or hashing locks the builder and fails on missing
 * required fields.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Описание посредника маршрутизации сообщения
 */
@IgnoreInDumpHash
public final class ContentBasedRouterRtMetadataBuilder
    implements IContentBasedRouterRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * Правило выбора получателей
     */
    private String onRecipientsSelection;

    /**
     * Идентификатор посредника маршрутизации сообщения
     */
    private UUID id;

    /**
     * Наименование посредника маршрутизации сообщения
     */
    private String name;

    /**
     * Описание посредника маршрутизации сообщения
     */
    private String description;

    /**
     * Программа обновления метрик
     */
    private String metricsUpdate;

    /**
     * Список формул обновления метрик
     */
    private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

    /**
     * Flipped to true by build; after that every setter, both addUpdatingMetrics methods and
     * setFieldByName throw RtMetadataLockedException.
     */
    private boolean _locked = false;

    /**
     * Private so that instances come only from the create factories.
     */
    private ContentBasedRouterRtMetadataBuilder()
    {

    }

    /**
     * @param onRecipientsSelection
     * @return this (for chaining)
     */
    public ContentBasedRouterRtMetadataBuilder setOnRecipientsSelection(@Nullable String onRecipientsSelection)
    {
        checkNotLocked();
        this.onRecipientsSelection = onRecipientsSelection;
        return this;
    }

    /**
     * @return Правило выбора получателей
     */
    @Override
    public String getOnRecipientsSelection()
    {
        return onRecipientsSelection;
    }

    /**
     * @param id
     * @return this (for chaining)
     */
    public ContentBasedRouterRtMetadataBuilder setId(UUID id)
    {
        // Null is accepted here; a missing id shows up only when build runs, and the same holds
        // for name and description.
        checkNotLocked();
        this.id = id;
        return this;
    }

    /**
     * @return Идентификатор посредника маршрутизации сообщения
     */
    @Override
    public UUID getId()
    {
        return id;
    }

    /**
     * @param name
     * @return this (for chaining)
     */
    public ContentBasedRouterRtMetadataBuilder setName(String name)
    {
        checkNotLocked();
        this.name = name;
        return this;
    }

    /**
     * @return Наименование посредника маршрутизации сообщения
     */
    @Override
    public String getName()
    {
        return name;
    }

    /**
     * @param description
     * @return this (for chaining)
     */
    public ContentBasedRouterRtMetadataBuilder setDescription(String description)
    {
        checkNotLocked();
        this.description = description;
        return this;
    }

    /**
     * @return Описание посредника маршрутизации сообщения
     */
    @Override
    public String getDescription()
    {
        return description;
    }

    /**
     * @param metricsUpdate
     * @return this (for chaining)
     */
    public ContentBasedRouterRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate)
    {
        checkNotLocked();
        this.metricsUpdate = metricsUpdate;
        return this;
    }

    /**
     * @return Программа обновления метрик
     */
    @Override
    public String getMetricsUpdate()
    {
        return metricsUpdate;
    }

    /**
     * Add and return new {@link #updatingMetrics} element
     * @return just created element
     */
    public UpdatingMetricRtMetadataBuilder addUpdatingMetrics()
    {
        checkNotLocked();
        // The list is created only when the first element is added, so a router with no metrics
        // keeps the field null.
        if (updatingMetrics == null)
        {
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // The new element is an unlocked builder held by the list, and the caller fills it in
        // through the returned reference; this class's build does not call build on it.
        UpdatingMetricRtMetadataBuilder element = UpdatingMetricRtMetadataBuilder.create();
        updatingMetrics.add(element);
        return element;
    }

    /**
     * Add new element to {@link #updatingMetrics}
     * @param obj element to add
     * @return this (for chaining)
     */
    public ContentBasedRouterRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj)
    {
        checkNotLocked();
        if (updatingMetrics == null)
        {
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // The element is stored as given, with no build or check applied to it.
        updatingMetrics.add(obj);
        return this;
    }

    /**
     * @param updatingMetrics new {@link #updatingMetrics} collection
     * @return this (for chaining)
     */
    public ContentBasedRouterRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics)
    {
        checkNotLocked();
        // An empty list is turned into null, so an empty list and an absent list behave the same
        // in build, equals and hashCode. The argument itself must not be null, since isEmpty is
        // called on it.
        if (updatingMetrics.isEmpty())
        {
            this.updatingMetrics = null;
            return this;
        }
        // A non-empty list is kept by reference until build replaces it, so a caller's changes to
        // that same list before build are seen here.
        this.updatingMetrics = updatingMetrics;
        return this;
    }

    /**
     * @return Список формул обновления метрик
     */
    @Override
    public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics()
    {
        // Never returns null; the absent case yields MdList.empty(), which the copying create and
        // the equality code iterate directly.
        if (updatingMetrics == null)
        {
            return MdList.empty();
        }
        return updatingMetrics;
    }

    public static ContentBasedRouterRtMetadataBuilder create()
    {
        return new ContentBasedRouterRtMetadataBuilder();
    }

    /**
     * Copies field references into an unlocked builder without validation. The metrics are added
     * to a new list of the builder's own, which stays null when the source has none.
     */
    public static ContentBasedRouterRtMetadataBuilder create(IContentBasedRouterRtMetadata obj)
    {
        ContentBasedRouterRtMetadataBuilder newObj = create();
        newObj.onRecipientsSelection = obj.getOnRecipientsSelection();
        newObj.id = obj.getId();
        newObj.name = obj.getName();
        newObj.description = obj.getDescription();
        newObj.metricsUpdate = obj.getMetricsUpdate();
        // Adding through addUpdatingMetrics keeps the null-when-empty rule, because the list is
        // created only when the first element arrives.
        for (IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics())
        {
            newObj.addUpdatingMetrics(metric);
        }
        return newObj;
    }

    public void rewrapCollections()
    {
        
    }

    @Override
    public IContentBasedRouterRtMetadata build()
    {
        // Repeated build calls return the same locked instance without rechecking or recopying.
        if (_locked)
        {
            return this;
        }
        // Verify that field id was set
        if (id == null)
        {
            // The checks run in the order id, name, description, so the exception names the first
            // missing field.
            throw new RtMetadataFieldNotInitializedException("id");
        }
        // Verify that field name was set
        if (name == null)
        {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        // Verify that field description was set
        if (description == null)
        {
            throw new RtMetadataFieldNotInitializedException("description");
        }
        // Copy collections before locking
        if (updatingMetrics != null)
        {
            // This runs before the lock is set, so the stored list is the copyList result and not
            // the list a caller handed to setUpdatingMetrics or setFieldByName.
            this.updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
        }
        // Finally do lock
        _locked = true;
        return this;
    }

    private void checkNotLocked()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        switch (name)
        {
            // Keys are getter names. Each case casts obj to the field's type, so a value of the
            // wrong type throws ClassCastException, and an unknown key throws
            // IllegalArgumentException.
            case "getOnRecipientsSelection":
            {
                onRecipientsSelection = (String)obj;
                return;
            }
            case "getId":
            {
                id = (UUID)obj;
                return;
            }
            case "getName":
            {
                this.name = (String)obj;
                return;
            }
            case "getDescription":
            {
                description = (String)obj;
                return;
            }
            case "getMetricsUpdate":
            {
                metricsUpdate = (String)obj;
                return;
            }
            case "getUpdatingMetrics":
            {
                // Follows the same empty-to-null rule as setUpdatingMetrics. The raw MdList cast
                // does not check element types, and a null obj fails on isEmpty.
                if (((MdList)obj).isEmpty())
                {
                    this.updatingMetrics = null;
                    return;
                }
                this.updatingMetrics = (MdList)obj;
                return;
            }
            default:
            {
                throw new IllegalArgumentException("Unknown field: " + name);
            }
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Builds this side first, which locks it and throws if id, name or description is missing;
        // obj is only read through its getters and is not built.
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Equality is checked through the interface, so another implementation holding the same
        // values compares equal.
        if (!(obj instanceof IContentBasedRouterRtMetadata))
        {
            return false;
        }
        IContentBasedRouterRtMetadata o = (IContentBasedRouterRtMetadata)obj;
        // Each scalar field is compared null-safely: either both are null, or this field equals
        // the result of the other object's getter.
        if (getOnRecipientsSelection() == null)
        {
            if (o.getOnRecipientsSelection() != null)
            {
                return false;
            }
        }
        else if (!this.onRecipientsSelection.equals(o.getOnRecipientsSelection()))
        {
            return false;
        }
        if (getId() == null)
        {
            if (o.getId() != null)
            {
                return false;
            }
        }
        else if (!this.id.equals(o.getId()))
        {
            return false;
        }
        if (getName() == null)
        {
            if (o.getName() != null)
            {
                return false;
            }
        }
        else if (!this.name.equals(o.getName()))
        {
            return false;
        }
        if (getDescription() == null)
        {
            if (o.getDescription() != null)
            {
                return false;
            }
        }
        else if (!this.description.equals(o.getDescription()))
        {
            return false;
        }
        if (getMetricsUpdate() == null)
        {
            if (o.getMetricsUpdate() != null)
            {
                return false;
            }
        }
        else if (!this.metricsUpdate.equals(o.getMetricsUpdate()))
        {
            return false;
        }
        if (getUpdatingMetrics() == null)
        {
            if (o.getUpdatingMetrics() != null)
            {
                return false;
            }
        }
        else
        {
            if (o.getUpdatingMetrics() == null)
            {
                return false;
            }
            // Metrics are compared pairwise in list order through
            // RtMetadataUtils.equalsNoContainer. Each of this list's elements is cast to
            // IRtMetadataBuilt, so an element that does not implement it throws
            // ClassCastException.
            Iterator<?> iterator = getUpdatingMetrics().iterator();
            Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
            while (iterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)iterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            // Elements left over on the other side mean the lengths differ, for example two
            // metrics against three, so the routers are unequal.
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj)
    {
        // Performs the same field and list comparison as equals, so the two methods agree on every
        // pair of objects.
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IContentBasedRouterRtMetadata))
        {
            return false;
        }
        IContentBasedRouterRtMetadata o = (IContentBasedRouterRtMetadata)obj;
        if (getOnRecipientsSelection() == null)
        {
            if (o.getOnRecipientsSelection() != null)
            {
                return false;
            }
        }
        else if (!this.onRecipientsSelection.equals(o.getOnRecipientsSelection()))
        {
            return false;
        }
        if (getId() == null)
        {
            if (o.getId() != null)
            {
                return false;
            }
        }
        else if (!this.id.equals(o.getId()))
        {
            return false;
        }
        if (getName() == null)
        {
            if (o.getName() != null)
            {
                return false;
            }
        }
        else if (!this.name.equals(o.getName()))
        {
            return false;
        }
        if (getDescription() == null)
        {
            if (o.getDescription() != null)
            {
                return false;
            }
        }
        else if (!this.description.equals(o.getDescription()))
        {
            return false;
        }
        if (getMetricsUpdate() == null)
        {
            if (o.getMetricsUpdate() != null)
            {
                return false;
            }
        }
        else if (!this.metricsUpdate.equals(o.getMetricsUpdate()))
        {
            return false;
        }
        if (getUpdatingMetrics() == null)
        {
            if (o.getUpdatingMetrics() != null)
            {
                return false;
            }
        }
        else
        {
            if (o.getUpdatingMetrics() == null)
            {
                return false;
            }
            Iterator<?> iterator = getUpdatingMetrics().iterator();
            Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
            while (iterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)iterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // Starts from the seed 58 and folds each non-null scalar in field order as 31 * result +
        // hash, then each metric's hashCodeNoContainer in list order. With only id, name and
        // description set, and each name standing for that field's hash, the result is ((1798 +
        // id) * 31 + name) * 31 + description.
        int result = 58;
        if (onRecipientsSelection != null)
        {
            result = 31 * result + onRecipientsSelection.hashCode();
        }
        if (id != null)
        {
            result = 31 * result + id.hashCode();
        }
        if (name != null)
        {
            result = 31 * result + name.hashCode();
        }
        if (description != null)
        {
            result = 31 * result + description.hashCode();
        }
        if (metricsUpdate != null)
        {
            result = 31 * result + metricsUpdate.hashCode();
        }
        // getUpdatingMetrics never yields null, so an absent list adds nothing to the hash.
        if (getUpdatingMetrics() != null)
        {
            Iterator<?> iterator = getUpdatingMetrics().iterator();
            while (iterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        // Gives the same value as hashCode, matching the way equalsNoContainer agrees with equals.
        build();
        int result = 58;
        if (onRecipientsSelection != null)
        {
            result = 31 * result + onRecipientsSelection.hashCode();
        }
        if (id != null)
        {
            result = 31 * result + id.hashCode();
        }
        if (name != null)
        {
            result = 31 * result + name.hashCode();
        }
        if (description != null)
        {
            result = 31 * result + description.hashCode();
        }
        if (metricsUpdate != null)
        {
            result = 31 * result + metricsUpdate.hashCode();
        }
        if (getUpdatingMetrics() != null)
        {
            Iterator<?> iterator = getUpdatingMetrics().iterator();
            while (iterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        return result;
    }
}
