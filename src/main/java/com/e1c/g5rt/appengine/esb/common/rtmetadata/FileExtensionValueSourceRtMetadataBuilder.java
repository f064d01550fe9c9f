/*
 * Runtime metadata for a file-extension value source, a type that carries no fields: every create
 * call returns one shared instance, and build() only sets its lock. Because that instance is
 * shared, building it once locks it for all holders, after which setFieldByName throws
 * RtMetadataLockedException instead of IllegalArgumentException. Any two implementations of the
 * interface compare equal, and every hash is 58.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class FileExtensionValueSourceRtMetadataBuilder
    implements IFileExtensionValueSourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

    /**
     * Created once when the class is loaded; both create methods return it.
     */
    private static final FileExtensionValueSourceRtMetadataBuilder INSTANCE =
        new FileExtensionValueSourceRtMetadataBuilder();

    private boolean _locked = false;

    private FileExtensionValueSourceRtMetadataBuilder()
    {
    }

    /**
     * The type has no fields, so one shared instance is returned.
     */
    public static FileExtensionValueSourceRtMetadataBuilder create()
    {
        return INSTANCE;
    }

    /**
     * The argument is ignored: with no fields to copy, the shared instance is returned, so the
     * copy is the same object every other caller holds, locked or not.
     */
    public static
        FileExtensionValueSourceRtMetadataBuilder
        create(IFileExtensionValueSourceRtMetadata obj)
    {
        FileExtensionValueSourceRtMetadataBuilder newObj =
            FileExtensionValueSourceRtMetadataBuilder.create();

        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public IFileExtensionValueSourceRtMetadata build()
    {
        if (_locked)
        {
            return this;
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

    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();

        // No field names exist, so every call fails; the only difference the lock makes is which
        // exception is thrown.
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
        if (!(obj instanceof IFileExtensionValueSourceRtMetadata))
        {
            return false;
        }
        IFileExtensionValueSourceRtMetadata o = (IFileExtensionValueSourceRtMetadata)obj;
        // Once the type matches there is nothing left to compare, so any implementation of the
        // interface counts as equal.
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj)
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
        if (!(obj instanceof IFileExtensionValueSourceRtMetadata))
        {
            return false;
        }
        IFileExtensionValueSourceRtMetadata o = (IFileExtensionValueSourceRtMetadata)obj;
        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // Constant, which agrees with equals treating every instance as equal.
        int result = 58;

        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        build();
        int result = 58;

        return result;
    }
}
