/*
 * Holds the type information of a virtual table, its qualified name and its record key type, in an
 * object that starts out editable and is frozen by build(). The setters and setFieldByName all
 * check the lock first and throw RtMetadataLockedException once the object is built. build()
 * checks that both fields are set, then locks and returns the same instance. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer each call build() first, so comparing or
 * hashing an instance locks it, and throws if a field is still missing.
 */
package com.e1c.g5rt.appengine.virtualtable.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.virtualtable.common.types.VirtualTableRecordKeyG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class VirtualTableTypeInfoRtMetadataBuilder implements IVirtualTableTypeInfoRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    private QNames name;
    
    private VirtualTableRecordKeyG5ProjectType recordKeyType;
    

    /**
     * False while fields may still change; only a successful build() sets it, and nothing clears
     * it again.
     */
    private boolean _locked = false;
    
    private VirtualTableTypeInfoRtMetadataBuilder()
    {
    }

    public VirtualTableTypeInfoRtMetadataBuilder setName(QNames value)
    {
        checkNotLocked();

        name = value;
        
        return this;
    }
    
    @Override
    public QNames name()
    {
        return name;
    }

    public VirtualTableTypeInfoRtMetadataBuilder setRecordKeyType(VirtualTableRecordKeyG5ProjectType value)
    {
        checkNotLocked();

        recordKeyType = value;
        
        return this;
    }
    
    @Override
    public VirtualTableRecordKeyG5ProjectType recordKeyType()
    {
        return recordKeyType;
    }
    
    public static VirtualTableTypeInfoRtMetadataBuilder create()
    {
        VirtualTableTypeInfoRtMetadataBuilder newObj = new VirtualTableTypeInfoRtMetadataBuilder();
    
        return newObj;
    }

    /**
     * Assigns both fields directly without the lock check, so the copy is unlocked even when obj
     * was already built; a null obj fails with NullPointerException on obj.name().
     */
    public static VirtualTableTypeInfoRtMetadataBuilder create(IVirtualTableTypeInfoRtMetadata obj)
    {
        VirtualTableTypeInfoRtMetadataBuilder newObj = create();
    
        newObj.name = obj.name();
        
        newObj.recordKeyType = obj.recordKeyType();
        

        return newObj;
    }

    @Override
    public IVirtualTableTypeInfoRtMetadata build()
    {
        // A locked instance has already passed validation, so a repeated build() returns at once
        // without checking again.
        if (_locked)
            return this;

        // Fields are checked in this order, so when both are missing the exception names "name".
        if (name == null)
            throw new RtMetadataFieldNotInitializedException("name");
        
        if (recordKeyType == null)
            throw new RtMetadataFieldNotInitializedException("recordKeyType");
        
        // The lock is set only after both checks pass, so a failed build() leaves the builder
        // editable for another attempt.
        _locked = true;
        
        return this;
    }

    private void checkNotLocked() {
        if (_locked)
            throw new RtMetadataLockedException();
    }
    
    @Override
    public void setFieldByName(String name, Object obj) {

        // Keys must match the field names exactly; a null name throws NullPointerException, a
        // value of the wrong type throws ClassCastException from the cast, and a null value is
        // stored as null.
        checkNotLocked();

        if (name.equals("name")) {
            this.name = (QNames)obj;
            return;
        }
        if (name.equals("recordKeyType")) {
            this.recordKeyType = (VirtualTableRecordKeyG5ProjectType)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    
    @Override
    public boolean equals(Object obj) {

        // Calling build() here means comparing an incomplete builder throws
        // RtMetadataFieldNotInitializedException instead of returning false.
        this.build();
        
        if (obj == this)
            return true;
    
        if (obj == null)
            return false;

        // Any implementation of IVirtualTableTypeInfoRtMetadata can be equal to this one, not only
        // another builder, as long as name and recordKeyType match.
        if (!(obj instanceof IVirtualTableTypeInfoRtMetadata))
            return false;

        IVirtualTableTypeInfoRtMetadata o = (IVirtualTableTypeInfoRtMetadata) obj;

        if (this.name() == null) {
            if (o.name() != null)
                return false;
        } else if (!this.name.equals(o.name()))
            return false;

        if (this.recordKeyType() == null) {
            if (o.recordKeyType() != null)
                return false;
        } else if (!this.recordKeyType.equals(o.recordKeyType()))
            return false;

        return true;

    }

    @Override
    public boolean equalsNoContainer(Object obj) {

        // Uses the same build-then-compare steps and field checks as equals.
        this.build();
        
        if (obj == this)
            return true;
    
        if (obj == null)
            return false;

        if (!(obj instanceof IVirtualTableTypeInfoRtMetadata))
            return false;

        IVirtualTableTypeInfoRtMetadata o = (IVirtualTableTypeInfoRtMetadata) obj;

        if (this.name() == null) {
            if (o.name() != null)
                return false;
        } else if (!this.name.equals(o.name()))
            return false;

        if (this.recordKeyType() == null) {
            if (o.recordKeyType() != null)
                return false;
        } else if (!this.recordKeyType.equals(o.recordKeyType()))
            return false;

        return true;

    }

    @Override
    public int hashCode() {
        
        this.build();
        
        // For example, with a name hash of 1 and a record key type hash of 2: 31 * 58 + 1 = 1799,
        // then 31 * 1799 + 2 = 55771.
        final int prime = 31;
        int result = 58;
        
        if (name != null) {
            result = prime * result + name.hashCode();
        }
        if (recordKeyType != null) {
            result = prime * result + recordKeyType.hashCode();
        }
        
        return result;

    }

    @Override
    public int hashCodeNoContainer() {
        
        // Gives the same value as hashCode, so it stays consistent with equalsNoContainer.
        this.build();
        
        final int prime = 31;
        int result = 58;
        
        if (name != null) {
            result = prime * result + name.hashCode();
        }
        if (recordKeyType != null) {
            result = prime * result + recordKeyType.hashCode();
        }
        
        return result;

    }

    public void rewrapCollections() {
        // No collection fields
    }
    
}
