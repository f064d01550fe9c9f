package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Builder that is also the finished object. build() validates and locks this same instance instead
 * of copying it, so after locking every setter and setFieldByName throw RtMetadataLockedException.
 */
@IgnoreInDumpHash
public final class ParameterInfoExBuilder
    implements IParameterInfoEx, IRtMetadataBuilder, IRtMetadataBuilt {
    
    
    /**
     * Optional and may stay null. hasDefaultValue is set separately and is never derived from this
     * field.
     */
    private IValueRtMetadata defaultValue;
    
    private String name;
    
    private G5TypeSet typeSet;
    
    private boolean hasDefaultValue;
    
    /**
     * Set only by build() and never cleared, so once locked the instance stays read-only for good.
     */
    private boolean _locked = false;
    
    
    private ParameterInfoExBuilder() {
    }
    
    /**
     * Installs field with specified value.
     * 
     * 
     * @param defaultValue
     *            the value to set for the field
     * @return the builder itself (i.e. <code>this</code>)
     * @throws RtMetadataLockedException
     *             if the builder has already been built
     */
    public ParameterInfoExBuilder
            setDefaultValue(@Nullable IValueRtMetadata defaultValue) {
        
        checkNotLocked();
        
        this.defaultValue = defaultValue;
        
        return this;
    }
    
    /**
     * Getter for defaultValue field.
     * 
     * 
     * @return value for defaultValue field
     */
    @Override
    public IValueRtMetadata getDefaultValue() {
        return defaultValue;
    }
    
    /**
     * Installs field with specified value.
     * 
     * 
     * @param name
     *            the value to set for the field
     * @return the builder itself (i.e. <code>this</code>)
     * @throws RtMetadataLockedException
     *             if the builder has already been built
     */
    public ParameterInfoExBuilder setName(String name) {
        
        checkNotLocked();
        
        this.name = name;
        
        return this;
    }
    
    /**
     * Getter for name field.
     * 
     * 
     * @return value for name field
     */
    @Override
    public String name() {
        return name;
    }
    
    /**
     * Installs field with specified value.
     * 
     * 
     * @param typeSet
     *            the value to set for the field
     * @return the builder itself (i.e. <code>this</code>)
     * @throws RtMetadataLockedException
     *             if the builder has already been built
     */
    public ParameterInfoExBuilder setTypeSet(G5TypeSet typeSet) {
        
        checkNotLocked();
        
        this.typeSet = typeSet;
        
        return this;
    }
    
    /**
     * Getter for typeSet field.
     * 
     * 
     * @return value for typeSet field
     */
    @Override
    public G5TypeSet getTypeSet() {
        return typeSet;
    }
    
    /**
     * Installs field with specified value.
     * 
     * 
     * @param hasDefaultValue
     *            the value to set for the field
     * @return the builder itself (i.e. <code>this</code>)
     * @throws RtMetadataLockedException
     *             if the builder has already been built
     */
    public ParameterInfoExBuilder setHasDefaultValue(boolean hasDefaultValue) {
        
        checkNotLocked();
        
        this.hasDefaultValue = hasDefaultValue;
        
        return this;
    }
    
    /**
     * Getter for hasDefaultValue field.
     * 
     * 
     * @return value for hasDefaultValue field
     */
    @Override
    public boolean hasDefaultValue() {
        return hasDefaultValue;
    }
    
    /**
     * Creates and returns empty builder (i.e. with all non-final fields left
     * uninitialized.).
     * 
     * @return created empty builder
     */
    public static ParameterInfoExBuilder create() {
        return new ParameterInfoExBuilder();
    }
    
    /**
     * Creates and returns copy of the specified proxy (i.e. its builder).
     * <p>
     * After the returned builder will be built, the object will be equal to the
     * proxy given as input argument of this method.
     * </p>
     * 
     * @param obj
     *            the object to be copied (copied object is some proxy interface
     *            of RT metadata object)
     * @return created builder containing copy of data from the specified input
     */
    public static ParameterInfoExBuilder create(IParameterInfoEx obj) {
        // Fields are assigned directly rather than through the setters; a freshly created builder
        // is never locked. Field references are shared with the source, not copied.
        ParameterInfoExBuilder newObj = create();
        
        newObj.defaultValue = obj.getDefaultValue();
        newObj.name = obj.name();
        newObj.typeSet = obj.getTypeSet();
        newObj.hasDefaultValue = obj.hasDefaultValue();
        
        return newObj;
    }
    
    public void rewrapCollections() {
        
        
    }
    
    @Override
    public IParameterInfoEx build() {
        // A repeated build() returns at once without checking the fields again.
        if (_locked)
            return this;
        
        // name and typeSet are required; defaultValue may stay null. If a check throws, the
        // builder stays unlocked and can still be completed.
        if (name == null)
            throw new RtMetadataFieldNotInitializedException("name"); //$NON-NLS-1$
        
        if (typeSet == null)
            throw new RtMetadataFieldNotInitializedException("typeSet"); //$NON-NLS-1$
        
        // Locks only after both checks pass, so a failed build never leaves a locked but
        // incomplete object.
        _locked = true;
        
        return this;
    }
    
    /**
     * Method throwing exception if this builder has already been built and
     * locked.
     * <p>
     * The method must be invoked by every setter method changing settings of
     * the future RT metadata object.
     * </p>
     * 
     * @throws RtMetadataLockedException
     *             if the builder has already been built
     */
    private void checkNotLocked() {
        if (_locked)
            throw new RtMetadataLockedException();
    }
    
    @Override
    public void setFieldByName(String name, @Nullable Object obj)
            throws IllegalArgumentException, ClassCastException {
        checkNotLocked();
        
        // Keys match exactly and are case-sensitive. defaultValue and typeSet use their getter
        // names as keys, while name and hasDefaultValue use their own names. A value of the wrong
        // type throws ClassCastException and leaves the field unchanged.
        if (name.equals("getDefaultValue")) {
            defaultValue = (IValueRtMetadata)obj;
            return;
        }
        
        if (name.equals("name")) {
            this.name = (String)obj;
            return;
        }
        
        if (name.equals("getTypeSet")) {
            typeSet = (G5TypeSet)obj;
            return;
        }
        
        // A null value here throws NullPointerException when it is unboxed to boolean.
        if (name.equals("hasDefaultValue")) {
            hasDefaultValue = (java.lang.Boolean)obj;
            return;
        }
        
        // Any other key fails without changing the builder.
        throw new IllegalArgumentException("Unknown field: " + name);
    }
    
    @Override
    public boolean equals(@Nullable Object obj) {
        // Comparing calls build() first. An unbuilt builder becomes locked, or throws
        // RtMetadataFieldNotInitializedException if name or typeSet is missing. The other side can
        // be any IParameterInfoEx and is read through its getters.
        build();
        
        if (obj == this)
            return true;
        
        if (obj == null)
            return false;
        
        if (!(obj instanceof IParameterInfoEx))
            return false;
        
        IParameterInfoEx o = (IParameterInfoEx)obj;
        
        if (getDefaultValue() == null) {
            if (o.getDefaultValue() != null)
                return false;
        } else if (!defaultValue.equals(o.getDefaultValue()))
            return false;
        
        if (name() == null) {
            if (o.name() != null)
                return false;
        } else if (!name.equals(o.name()))
            return false;
        
        if (getTypeSet() == null) {
            if (o.getTypeSet() != null)
                return false;
        } else if (!typeSet.equals(o.getTypeSet()))
            return false;
        
        if (hasDefaultValue != o.hasDefaultValue())
            return false;
        
        return true;
    }
    
    /**
     * Compares the same fields under the same rules as equals().
     */
    @Override
    public boolean equalsNoContainer(@Nullable Object obj) {
        build();
        
        if (obj == this)
            return true;
        
        if (obj == null)
            return false;
        
        if (!(obj instanceof IParameterInfoEx))
            return false;
        
        IParameterInfoEx o = (IParameterInfoEx)obj;
        
        if (getDefaultValue() == null) {
            if (o.getDefaultValue() != null)
                return false;
        } else if (!defaultValue.equals(o.getDefaultValue()))
            return false;
        
        if (name() == null) {
            if (o.name() != null)
                return false;
        } else if (!name.equals(o.name()))
            return false;
        
        if (getTypeSet() == null) {
            if (o.getTypeSet() != null)
                return false;
        } else if (!typeSet.equals(o.getTypeSet()))
            return false;
        
        if (hasDefaultValue != o.hasDefaultValue())
            return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Builds first, like equals(), so the hash is only taken from a locked, complete instance.
        // Each non-null field multiplies the running value by 31 and adds its own hash; null
        // fields are skipped rather than counted as zero. The flag is mixed in last: if the
        // running value were still 58, true would give 58 * 31 + 1 = 1799 and false 1798.
        build();
        
        int result = 58;
        
        if (defaultValue != null) {
            result = 31 * result + defaultValue.hashCode();
        }
        
        if (name != null) {
            result = 31 * result + name.hashCode();
        }
        
        if (typeSet != null) {
            result = 31 * result + typeSet.hashCode();
        }
        
        result = 31 * result + (hasDefaultValue ? 1 : 0);
        
        return result;
    }
    
    @Override
    public int hashCodeNoContainer() {
        // Same formula as hashCode(), to stay consistent with equalsNoContainer().
        build();
        
        int result = 58;
        
        if (defaultValue != null) {
            result = 31 * result + defaultValue.hashCode();
        }
        
        if (name != null) {
            result = 31 * result + name.hashCode();
        }
        
        if (typeSet != null) {
            result = 31 * result + typeSet.hashCode();
        }
        
        result = 31 * result + (hasDefaultValue ? 1 : 0);
        
        return result;
    }
    
}
