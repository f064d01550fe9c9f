/*
 * Collects the description of a metric, namely an id, a name, a monitoring name, a description
 * text and an ordered list of parameter-info entries, and freezes it on build(). All four scalar
 * fields are required: build() checks them in order and throws
 * RtMetadataFieldNotInitializedException naming the first one that is null, leaving the builder
 * open for another try. Each mutator first calls checkNotLocked, so values must be supplied before
 * build(). equals, equalsNoContainer and both hash methods call build() themselves, which locks
 * the builder or throws if a required field is missing. The parameter list is held as null when
 * empty and is given to readers as an empty MdList.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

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

@IgnoreInDumpHash
public final class MetricInfoRtMetadataBuilder
    implements
        IMetricInfoRtMetadata,
        IRtMetadataBuilder,
        IRtMetadataBuilt
{
    /**
     * Set by a successful build(); after that checkNotLocked makes each setter, add method and
     * setFieldByName throw RtMetadataLockedException.
     */
    private boolean _locked = false;
    /**
     * id, name, nameForMonitoring and description are required only at build time; their setters
     * accept null, so the check comes later.
     */
    private UUID id;
    private String name;
    private String nameForMonitoring;
    private String description;
    /**
     * Null means no parameter infos; the add methods create the list on first use, and assigning
     * an empty list resets it to null.
     */
    private MdList<IMetricParameterInfoRtMetadata> parameterInfos;

    /**
     * Private, so instances come only from the two create factories.
     */
    private MetricInfoRtMetadataBuilder()
    {
    }

    /**
     * Set id property
     */
    public MetricInfoRtMetadataBuilder setId(UUID id)
    {
        // Checks the lock, assigns, and returns this so calls can be chained; the other scalar
        // setters follow the same pattern.
        checkNotLocked();
        this.id = id;
        return this;
    }

    @Override
    public UUID getId()
    {
        return id;
    }

    /**
     * Set name property
     */
    public MetricInfoRtMetadataBuilder setName(String name)
    {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public String getName()
    {
        return name;
    }

    /**
     * Set nameForMonitoring property
     */
    public MetricInfoRtMetadataBuilder setNameForMonitoring(String nameForMonitoring)
    {
        checkNotLocked();
        this.nameForMonitoring = nameForMonitoring;
        return this;
    }

    @Override
    public String getNameForMonitoring()
    {
        return nameForMonitoring;
    }

    /**
     * Set description property
     */
    public MetricInfoRtMetadataBuilder setDescription(String description)
    {
        checkNotLocked();
        this.description = description;
        return this;
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    /**
     * Add new value to parameterInfos property. Returns builder for new value
     */
    public MetricParameterInfoRtMetadataBuilder addParameterInfos()
    {
        checkNotLocked();
        if (parameterInfos == null)
        {
            // The first add creates a mutable list; later adds append to it and keep insertion
            // order.
            parameterInfos = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        // The child builder is appended before it is filled in, so the caller completes it through
        // the returned reference; this method does not build it.
        MetricParameterInfoRtMetadataBuilder newParameterInfo = MetricParameterInfoRtMetadataBuilder.create();
        parameterInfos.add(newParameterInfo);
        return newParameterInfo;
    }

    /**
     * Add new value to parameterInfos property
     */
    public MetricInfoRtMetadataBuilder addParameterInfos(IMetricParameterInfoRtMetadata obj)
    {
        checkNotLocked();
        if (parameterInfos == null)
        {
            parameterInfos = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        parameterInfos.add(obj);
        return this;
    }

    /**
     * Set parameterInfos property; an empty list is stored as null
     */
    public MetricInfoRtMetadataBuilder setParameterInfos(MdList<IMetricParameterInfoRtMetadata> parameterInfos)
    {
        checkNotLocked();
        // An empty list is stored as null; a null argument fails at isEmpty with
        // NullPointerException.
        if (parameterInfos.isEmpty())
        {
            this.parameterInfos = null;
            return this;
        }
        this.parameterInfos = parameterInfos;
        return this;
    }

    @Override
    public MdList<IMetricParameterInfoRtMetadata> getParameterInfos()
    {
        if (parameterInfos == null)
        {
            // A null field is shown as an empty list, so getParameterInfos in this class never
            // returns null.
            return MdList.empty();
        }
        return parameterInfos;
    }

    /**
     * Create new empty MetricInfoRtMetadataBuilder object
     */
    public static MetricInfoRtMetadataBuilder create()
    {
        return new MetricInfoRtMetadataBuilder();
    }

    /**
     * Create new MetricInfoRtMetadataBuilder object from other IMetricInfoRtMetadata instance
     */
    public static MetricInfoRtMetadataBuilder create(IMetricInfoRtMetadata obj)
    {
        MetricInfoRtMetadataBuilder newObj = create();
        // Scalar fields are assigned directly. This skips checkNotLocked(), and required fields
        // are checked only at build(). Parameter infos are added one by one to a new list.
        newObj.id = obj.getId();
        newObj.name = obj.getName();
        newObj.nameForMonitoring = obj.getNameForMonitoring();
        newObj.description = obj.getDescription();
        // When the source returns an empty list nothing is added and parameterInfos stays null;
        // otherwise each element is cast to IMetricParameterInfoRtMetadata and appended in the
        // source's order.
        if (obj.getParameterInfos() != null)
        {
            Iterator<?> sourceIterator = obj.getParameterInfos().iterator();
            while (sourceIterator.hasNext())
                newObj.addParameterInfos((IMetricParameterInfoRtMetadata)sourceIterator.next());
        }
        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public IMetricInfoRtMetadata build()
    {
        if (_locked)
        {
            return this;
        }

        // The order of these checks decides which field the exception names: with both id and name
        // missing, it names id.
        if (id == null)
        {
            throw new RtMetadataFieldNotInitializedException("id");
        }

        if (name == null)
        {
            throw new RtMetadataFieldNotInitializedException("name");
        }

        if (nameForMonitoring == null)
        {
            throw new RtMetadataFieldNotInitializedException("nameForMonitoring");
        }

        if (description == null)
        {
            throw new RtMetadataFieldNotInitializedException("description");
        }

        if (parameterInfos != null)
        {
            // The list goes through MdCollectionsBuilder.copyList only after the required fields
            // pass, so a failed build leaves the list as it was.
            parameterInfos = MdCollectionsBuilder.copyList(parameterInfos);
        }

        // The lock is set last: any exception above leaves _locked false, so the fields can still
        // be set and build() retried.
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
        // Keys are getter names, and each value is cast to its field's type, so a wrong type
        // throws ClassCastException; an unknown name throws IllegalArgumentException after the
        // lock check.
        if (name.equals("getId")) //$NON-NLS-1$
        {
            id = (UUID)obj;
        }
        else if (name.equals("getName")) //$NON-NLS-1$
        {
            // this. is needed because the method parameter called name hides the field.
            this.name = (String)obj;
        }
        else if (name.equals("getNameForMonitoring")) //$NON-NLS-1$
        {
            nameForMonitoring = (String)obj;
        }
        else if (name.equals("getDescription")) //$NON-NLS-1$
        {
            description = (String)obj;
        }
        else if (name.equals("getParameterInfos")) //$NON-NLS-1$
        {
            final MdList<IMetricParameterInfoRtMetadata> value = (MdList<IMetricParameterInfoRtMetadata>)obj;
            // Same empty-to-null rule as setParameterInfos; a null obj fails here with
            // NullPointerException.
            if (value.isEmpty())
            {
                parameterInfos = null;
            }
            else
            {
                parameterInfos = value;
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
        // build() runs first, so if any required field is unset this throws instead of returning
        // false; otherwise it locks the builder.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IMetricInfoRtMetadata))
            return false;
        final IMetricInfoRtMetadata other = (IMetricInfoRtMetadata)obj;
        // The scalar fields are compared in turn, with null matching only null; the first mismatch
        // returns false.
        if (getId() == null)
        {
            if (other.getId() != null)
                return false;
        }
        else if (!id.equals(other.getId()))
            return false;
        if (getName() == null)
        {
            if (other.getName() != null)
                return false;
        }
        else if (!name.equals(other.getName()))
            return false;
        if (getNameForMonitoring() == null)
        {
            if (other.getNameForMonitoring() != null)
                return false;
        }
        else if (!nameForMonitoring.equals(other.getNameForMonitoring()))
            return false;
        if (getDescription() == null)
        {
            if (other.getDescription() != null)
                return false;
        }
        else if (!description.equals(other.getDescription()))
            return false;
        // Because getParameterInfos never yields null here, this side always takes the list
        // branch, and an unset list equals an empty list on the other side.
        if (getParameterInfos() == null)
        {
            if (other.getParameterInfos() != null)
                return false;
        }
        else if (other.getParameterInfos() == null)
            return false;
        else
        {
            // The lists must have the same length and match pair by pair in order under
            // RtMetadataUtils.equalsNoContainer; elements of this list are cast to
            // IRtMetadataBuilt.
            Iterator<?> thisIterator = getParameterInfos().iterator();
            Iterator<?> otherIterator = other.getParameterInfos().iterator();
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
        // Same checks as equals, including the build() side effect.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IMetricInfoRtMetadata))
            return false;
        final IMetricInfoRtMetadata other = (IMetricInfoRtMetadata)obj;
        if (getId() == null)
        {
            if (other.getId() != null)
                return false;
        }
        else if (!id.equals(other.getId()))
            return false;
        if (getName() == null)
        {
            if (other.getName() != null)
                return false;
        }
        else if (!name.equals(other.getName()))
            return false;
        if (getNameForMonitoring() == null)
        {
            if (other.getNameForMonitoring() != null)
                return false;
        }
        else if (!nameForMonitoring.equals(other.getNameForMonitoring()))
            return false;
        if (getDescription() == null)
        {
            if (other.getDescription() != null)
                return false;
        }
        else if (!description.equals(other.getDescription()))
            return false;
        if (getParameterInfos() == null)
        {
            if (other.getParameterInfos() != null)
                return false;
        }
        else if (other.getParameterInfos() == null)
            return false;
        else
        {
            Iterator<?> thisIterator = getParameterInfos().iterator();
            Iterator<?> otherIterator = other.getParameterInfos().iterator();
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
        // Fields fold in as result*31 plus their hash, in the order id, name, nameForMonitoring,
        // description, then each parameter info, with int arithmetic wrapping on overflow.
        // Example: starting from 58, a first field hashing to 97 gives 31*58+97 = 1895, and a next
        // field hashing to 5 gives 1895*31+5 = 58750.
        int result = 58;
        if (id != null)
            result = 31 * result + id.hashCode();
        if (name != null)
            result = 31 * result + name.hashCode();
        if (nameForMonitoring != null)
            result = 31 * result + nameForMonitoring.hashCode();
        if (description != null)
            result = 31 * result + description.hashCode();
        if (getParameterInfos() != null)
        {
            Iterator<?> thisIterator = getParameterInfos().iterator();
            while (thisIterator.hasNext())
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        build();
        // Uses the same formula as hashCode, so both return equal values for the same state.
        int result = 58;
        if (id != null)
            result = 31 * result + id.hashCode();
        if (name != null)
            result = 31 * result + name.hashCode();
        if (nameForMonitoring != null)
            result = 31 * result + nameForMonitoring.hashCode();
        if (description != null)
            result = 31 * result + description.hashCode();
        if (getParameterInfos() != null)
        {
            Iterator<?> thisIterator = getParameterInfos().iterator();
            while (thisIterator.hasNext())
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }
        return result;
    }

}
