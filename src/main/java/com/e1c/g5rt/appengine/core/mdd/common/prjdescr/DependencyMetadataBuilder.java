/*
 * Holds the runtime metadata for one project dependency: vendor, name and version, all three
 * required. The object is a builder until build() validates the fields and locks it; from then on
 * it is the result, and the setters and setFieldByName throw RtMetadataLockedException. Comparison
 * and hashing call build() first, so they need all fields set and lock the object as a side
 * effect. create(IDependencyMetadata) makes an unlocked copy of any implementation.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class DependencyMetadataBuilder implements IDependencyMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

    private String vendor;

    private String name;

    private G5Version version;

    /**
     * Set only by build() and never cleared.
     */
    private boolean _locked = false;

    private DependencyMetadataBuilder()
    {
        super();
    }

    public DependencyMetadataBuilder setVendor(String vendor)
    {
        checkNotLocked();
        this.vendor = vendor;
        return this;
    }

    @Override
    public String vendor()
    {
        return vendor;
    }

    public DependencyMetadataBuilder setName(String name)
    {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public String name()
    {
        return name;
    }

    public DependencyMetadataBuilder setVersion(G5Version version)
    {
        checkNotLocked();
        this.version = version;
        return this;
    }

    @Override
    public G5Version version()
    {
        return version;
    }

    public static DependencyMetadataBuilder create()
    {
        return new DependencyMetadataBuilder();
    }

    /**
     * Fields are copied straight from the accessors, without validation or lock checks. A source
     * with missing values therefore yields a copy that fails only later, at build().
     */
    public static DependencyMetadataBuilder create(IDependencyMetadata obj)
    {
        DependencyMetadataBuilder newObj = create();
        newObj.vendor = obj.vendor();
        newObj.name = obj.name();
        newObj.version = obj.version();
        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public IDependencyMetadata build()
    {
        if (_locked)
        {
            return this;
        }
        // Fields are checked in the order vendor, name, version, and the exception names the first
        // missing one. For example, a builder with only name set reports vendor.
        if (vendor == null)
        {
            throw new RtMetadataFieldNotInitializedException("vendor");
        }
        if (name == null)
        {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (version == null)
        {
            throw new RtMetadataFieldNotInitializedException("version");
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
     * Sets a field by its name and casts the value to that field's type. A wrong value type fails
     * with ClassCastException, and an unknown name fails with IllegalArgumentException.
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        if (name.equals("vendor"))
        {
            this.vendor = (String) obj;
            return;
        }
        if (name.equals("name"))
        {
            // The parameter called name shadows the field here, so the assignment must go through
            // this.
            this.name = (String) obj;
            return;
        }
        if (name.equals("version"))
        {
            this.version = (G5Version) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj)
    {
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Any IDependencyMetadata implementation can be equal to this one; its values are read
        // through its accessors.
        if (!(obj instanceof IDependencyMetadata))
        {
            return false;
        }
        IDependencyMetadata o = (IDependencyMetadata) obj;
        // After build() the object's own fields are non-null, so the else branches run, and a null
        // in the other object simply compares unequal.
        if (vendor() == null)
        {
            if (o.vendor() != null)
            {
                return false;
            }
        }
        else if (!vendor.equals(o.vendor()))
        {
            return false;
        }
        if (name() == null)
        {
            if (o.name() != null)
            {
                return false;
            }
        }
        else if (!name.equals(o.name()))
        {
            return false;
        }
        if (version() == null)
        {
            if (o.version() != null)
            {
                return false;
            }
        }
        else if (!version.equals(o.version()))
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj)
    {
        // Applies the same three field comparisons as equals.
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IDependencyMetadata))
        {
            return false;
        }
        IDependencyMetadata o = (IDependencyMetadata) obj;
        if (vendor() == null)
        {
            if (o.vendor() != null)
            {
                return false;
            }
        }
        else if (!vendor.equals(o.vendor()))
        {
            return false;
        }
        if (name() == null)
        {
            if (o.name() != null)
            {
                return false;
            }
        }
        else if (!name.equals(o.name()))
        {
            return false;
        }
        if (version() == null)
        {
            if (o.version() != null)
            {
                return false;
            }
        }
        else if (!version.equals(o.version()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // The fields are folded as ((58 * 31 + vendor) * 31 + name) * 31 + version, so the seed
        // alone contributes 58 * 29791 = 1727878. The sum wraps on int overflow, and for the same
        // field hashes it matches hashCodeNoContainer.
        int result = 58;
        if (vendor != null)
        {
            result = 31 * result + vendor.hashCode();
        }
        if (name != null)
        {
            result = 31 * result + name.hashCode();
        }
        if (version != null)
        {
            result = 31 * result + version.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        // Uses the same formula as hashCode, so the two always agree for one object.
        build();
        int result = 58;
        if (vendor != null)
        {
            result = 31 * result + vendor.hashCode();
        }
        if (name != null)
        {
            result = 31 * result + name.hashCode();
        }
        if (version != null)
        {
            result = 31 * result + version.hashCode();
        }
        return result;
    }

}
