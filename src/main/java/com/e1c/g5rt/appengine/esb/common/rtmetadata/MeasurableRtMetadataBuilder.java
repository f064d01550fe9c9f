/*
 * Collects a metrics-update string and an ordered list of updating-metric entries through chained
 * setters, then freezes them when build() is called. Every mutator first calls checkNotLocked, so
 * the calls must come in the order create, then set or add, then build; after build any setter or
 * setFieldByName throws RtMetadataLockedException. An absent list is held as null, and the getter
 * turns it into an empty MdList, so callers never get null from getUpdatingMetrics. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer all call build() first, so comparing or
 * hashing a builder also locks it.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

@IgnoreInDumpHash
public final class MeasurableRtMetadataBuilder implements IMeasurableRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * False until build() runs; once true, build() returns at once and each mutator is rejected by
     * checkNotLocked.
     */
    private boolean _locked = false;
    /**
     * Optional: build() does not require it, and in equals and hashCode null counts as a value of
     * its own.
     */
    private String metricsUpdate;
    /**
     * Null stands for no entries: the add methods create the list lazily, and it is reset to null
     * whenever an empty list is assigned.
     */
    private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

    /**
     * Private, so instances come only from the two create factories.
     */
    private MeasurableRtMetadataBuilder()
    {
    }

    /**
     * Set metricsUpdate property
     */
    public MeasurableRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate)
    {
        checkNotLocked();
        this.metricsUpdate = metricsUpdate;
        return this;
    }

    @Override
    public String getMetricsUpdate()
    {
        return metricsUpdate;
    }

    /**
     * Add new value to updatingMetrics property. Returns builder for new value
     */
    public UpdatingMetricRtMetadataBuilder addUpdatingMetrics()
    {
        checkNotLocked();
        if (updatingMetrics == null)
        {
            // The first add on a builder with no entries creates a mutable list; later adds append
            // to it and keep insertion order.
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        // The new child builder is put into the list before it is filled in, so the caller goes on
        // configuring it through the returned reference; it is not built here.
        UpdatingMetricRtMetadataBuilder newMetric = UpdatingMetricRtMetadataBuilder.create();
        updatingMetrics.add(newMetric);
        return newMetric;
    }

    /**
     * Add new value to updatingMetrics property
     */
    public MeasurableRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj)
    {
        checkNotLocked();
        if (updatingMetrics == null)
        {
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        updatingMetrics.add(obj);
        return this;
    }

    /**
     * Set updatingMetrics property; an empty list is stored as null
     */
    public MeasurableRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics)
    {
        checkNotLocked();
        // Because isEmpty is called on the argument, a null argument fails with
        // NullPointerException instead of clearing the field.
        if (updatingMetrics.isEmpty())
        {
            this.updatingMetrics = null;
            return this;
        }
        this.updatingMetrics = updatingMetrics;
        return this;
    }

    @Override
    public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics()
    {
        if (updatingMetrics == null)
        {
            // A null field is shown as an empty list, so readers and equals see no difference
            // between a list never set and one set to empty.
            return MdList.empty();
        }
        return updatingMetrics;
    }

    /**
     * Create new empty MeasurableRtMetadataBuilder object
     */
    public static MeasurableRtMetadataBuilder create()
    {
        return new MeasurableRtMetadataBuilder();
    }

    /**
     * Create new MeasurableRtMetadataBuilder object from other IMeasurableRtMetadata instance
     */
    public static MeasurableRtMetadataBuilder create(IMeasurableRtMetadata obj)
    {
        // Fields are assigned directly. This skips checkNotLocked(); an empty list is kept as null
        // and any other list is copied into a new mutable list.
        MeasurableRtMetadataBuilder newObj = create();
        newObj.metricsUpdate = obj.getMetricsUpdate();
        MdList<IUpdatingMetricRtMetadata> metrics = obj.getUpdatingMetrics();
        if (metrics != null && !metrics.isEmpty())
        {
            newObj.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(metrics));
        }
        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public IMeasurableRtMetadata build()
    {
        // Repeated calls are cheap: a locked builder returns itself without touching the list
        // again.
        if (_locked)
        {
            return this;
        }

        if (updatingMetrics != null)
        {
            // The stored list is replaced by whatever MdCollectionsBuilder.copyList returns for
            // it, just before the lock is set.
            updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
        }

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

    /**
     * Sets a field identified by the name of its getter
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        // The name is matched against getter names, not field names; an unknown name throws
        // IllegalArgumentException, and the cast throws ClassCastException if obj has the wrong
        // type.
        if (name.equals("getMetricsUpdate")) //$NON-NLS-1$
        {
            metricsUpdate = (String)obj;
        }
        else if (name.equals("getUpdatingMetrics")) //$NON-NLS-1$
        {
            final MdList<IUpdatingMetricRtMetadata> value = (MdList<IUpdatingMetricRtMetadata>)obj;
            // Same empty-to-null rule as setUpdatingMetrics; a null obj fails here with
            // NullPointerException.
            if (value.isEmpty())
            {
                updatingMetrics = null;
            }
            else
            {
                updatingMetrics = value;
            }
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Locks this builder as a side effect, so a builder that has been compared can no longer
        // be changed.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IMeasurableRtMetadata))
            return false;
        final IMeasurableRtMetadata other = (IMeasurableRtMetadata)obj;
        if (getMetricsUpdate() == null)
        {
            if (other.getMetricsUpdate() != null)
                return false;
        }
        else if (!metricsUpdate.equals(other.getMetricsUpdate()))
            return false;
        // getUpdatingMetrics in this class never returns null, so this side always takes the list
        // branch, and an unset list compares equal to an empty list on the other side.
        if (getUpdatingMetrics() == null)
        {
            if (other.getUpdatingMetrics() != null)
                return false;
        }
        else if (other.getUpdatingMetrics() == null)
            return false;
        else
        {
            // The lists match only if they have the same length and each pair at the same position
            // is equal under RtMetadataUtils.equalsNoContainer; elements of this list are cast to
            // IRtMetadataBuilt, so they must implement it.
            Iterator<?> thisIterator = getUpdatingMetrics().iterator();
            Iterator<?> otherIterator = other.getUpdatingMetrics().iterator();
            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                    return false;
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj)
    {
        // Applies the same checks as equals, including locking this builder first.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IMeasurableRtMetadata))
            return false;
        final IMeasurableRtMetadata other = (IMeasurableRtMetadata)obj;
        if (getMetricsUpdate() == null)
        {
            if (other.getMetricsUpdate() != null)
                return false;
        }
        else if (!metricsUpdate.equals(other.getMetricsUpdate()))
            return false;
        if (getUpdatingMetrics() == null)
        {
            if (other.getUpdatingMetrics() != null)
                return false;
        }
        else if (other.getUpdatingMetrics() == null)
            return false;
        else
        {
            Iterator<?> thisIterator = getUpdatingMetrics().iterator();
            Iterator<?> otherIterator = other.getUpdatingMetrics().iterator();
            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                    return false;
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // Example: with metricsUpdate null and no metrics the result stays 58; with metricsUpdate
        // "a" (String hash 97) and no metrics it is 31*58+97 = 1895. Each metric then folds in as
        // result*31 plus its hashCodeNoContainer, so the order of the list changes the value.
        int result = 58;
        if (metricsUpdate != null)
            result = 31 * result + metricsUpdate.hashCode();
        if (getUpdatingMetrics() != null)
        {
            Iterator<?> thisIterator = getUpdatingMetrics().iterator();
            while (thisIterator.hasNext())
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        build();
        // Computes the same value as hashCode for the same state.
        int result = 58;
        if (metricsUpdate != null)
            result = 31 * result + metricsUpdate.hashCode();
        if (getUpdatingMetrics() != null)
        {
            Iterator<?> thisIterator = getUpdatingMetrics().iterator();
            while (thisIterator.hasNext())
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }
        return result;
    }

}
