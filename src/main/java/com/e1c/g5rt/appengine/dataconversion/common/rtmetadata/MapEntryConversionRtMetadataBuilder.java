/*
 * A builder for a single map entry conversion that is also its frozen form. Setters or
 * setFieldByName fill left, right, rightType and action, then build() checks that action is set
 * and locks the object, after which every mutator throws RtMetadataLockedException. It holds no
 * collections, so build() copies nothing and action is the only mandatory field. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer call build() first, so comparing or hashing
 * an unfinished entry freezes it, or throws if action is missing.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * {@link MapEntryConversionRtMetadataBuilder} metadata object builder. Supports editing of objects.
 */
@IgnoreInDumpHash
public final class MapEntryConversionRtMetadataBuilder
        implements
            IMapEntryConversionRtMetadata,
            IRtMetadataBuilder,
            IRtMetadataBuilt
{
    /**
     * Optional: setLeft accepts null and build() never checks it.
     */
    private String left;
    private String right;
    /**
     * Optional type set for the right side, compared through its own equals.
     */
    private G5TypeSet rightType;
    /**
     * The only field build() requires.
     */
    private MapEntryConversionAction action;

    /**
     * Flag that object is frozen
     */
    private boolean _locked = false;

    /**
     * Default constructor
     */
    private MapEntryConversionRtMetadataBuilder()
    {
    }

    // FIELD left


    @SuppressWarnings("null")
    public MapEntryConversionRtMetadataBuilder setLeft(@Nullable String left)
    {
        // Throws once build() has run, as every mutator here does.
        checkNotLocked();
        this.left = left;
        return this;
    }

    @Override
    public String left()
    {
        return left;
    }


    // FIELD right


    @SuppressWarnings("null")
    public MapEntryConversionRtMetadataBuilder setRight(@Nullable String right)
    {
        checkNotLocked();
        this.right = right;
        return this;
    }

    @Override
    public String right()
    {
        return right;
    }


    // FIELD rightType


    @SuppressWarnings("null")
    public MapEntryConversionRtMetadataBuilder setRightType(@Nullable G5TypeSet rightType)
    {
        checkNotLocked();
        this.rightType = rightType;
        return this;
    }

    @Override
    public G5TypeSet rightType()
    {
        return rightType;
    }


    // FIELD action



    public MapEntryConversionRtMetadataBuilder setAction(MapEntryConversionAction action)
    {
        checkNotLocked();
        this.action = action;
        return this;
    }

    @Override
    public MapEntryConversionAction action()
    {
        return action;
    }


    // OTHER METHODS

    /**
     * Create new instance of {@link MapEntryConversionRtMetadataBuilder} with default parameters
     *
     * @return new instance
     */
    public static MapEntryConversionRtMetadataBuilder create()
    {
        return new MapEntryConversionRtMetadataBuilder();
    }

    /**
     * Create new instance of {@link MapEntryConversionRtMetadataBuilder} from existing
     *
     * @param obj existing object to take fields values from
     * @return new instance
     */
    public static MapEntryConversionRtMetadataBuilder create(IMapEntryConversionRtMetadata obj)
    {
        // Copies the four values as obj's getters return them, bypassing the setters. The new
        // entry starts unlocked whatever state obj is in.
        final MapEntryConversionRtMetadataBuilder newObj = create();
        newObj.left = obj.left();
        newObj.right = obj.right();
        newObj.rightType = obj.rightType();
        newObj.action = obj.action();
        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public IMapEntryConversionRtMetadata build()
    {
        // Once locked, this returns at once, so repeated builds are harmless.
        if(_locked)
            return this;
        // Left, right and rightType may all be null on a built entry.
        if(action == null)
            throw new RtMetadataFieldNotInitializedException("action");
        // Set only after the check, so a build that throws leaves the entry editable.
        _locked = true;
        return this;
    }

    private void checkNotLocked()
    {
        if(_locked)
            throw new RtMetadataLockedException();
    }

    @Override
    public void setFieldByName(String name, Object obj)
    {
        // Casts obj to the named field's type, so a wrong type throws ClassCastException. Names
        // are matched case-sensitively, and anything else is rejected with
        // IllegalArgumentException.
        checkNotLocked();
        if(name.equals("left"))
        {
            this.left = (String)obj;
            return;
        }
        if(name.equals("right"))
        {
            this.right = (String)obj;
            return;
        }
        if(name.equals("rightType"))
        {
            this.rightType = (G5TypeSet)obj;
            return;
        }
        if(name.equals("action"))
        {
            this.action = (MapEntryConversionAction)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: "+name);
    }

    @Override
    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "java:S1201", "java:S1126", "java:S1142", "java:S1067"})
    public boolean equals(Object obj)
    {
        // Freezes this entry first; with action unset, equals throws
        // RtMetadataFieldNotInitializedException instead of returning false.
        build();

        if(obj == this)
            return true;
        if(obj == null)
            return false;
        // Accepts any IMapEntryConversionRtMetadata implementation and reads its fields through
        // the getters.
        if(!(obj instanceof IMapEntryConversionRtMetadata))
            return false;

        final IMapEntryConversionRtMetadata o = (IMapEntryConversionRtMetadata)obj;
        {
            // Each field is compared with null in mind: both null match, exactly one null fails,
            // and otherwise this side's equals decides.
            if(left() == null)
            {
                if(o.left() != null)
                    return false;
            }
            else if(!left.equals(o.left()))
                return false;
        }

        {
            if(right() == null)
            {
                if(o.right() != null)
                    return false;
            }
            else if(!right.equals(o.right()))
                return false;
        }

        {
            if(rightType() == null)
            {
                if(o.rightType() != null)
                    return false;
            }
            else if(!rightType.equals(o.rightType()))
                return false;
        }

        {
            if(action() == null)
            {
                if(o.action() != null)
                    return false;
            }
            else if(!action.equals(o.action()))
                return false;
        }

        return true;
    }

    @Override
    @SuppressWarnings("java:S1201")
    public boolean equalsNoContainer(Object obj)
    {
        // Same checks in the same order as equals, including the initial freeze.
        build();

        if(obj == this)
            return true;
        if(obj == null)
            return false;
        if(!(obj instanceof IMapEntryConversionRtMetadata))
            return false;

        final IMapEntryConversionRtMetadata o = (IMapEntryConversionRtMetadata)obj;
        {
            if(left() == null)
            {
                if(o.left() != null)
                    return false;
            }
            else if(!left.equals(o.left()))
                return false;
        }

        {
            if(right() == null)
            {
                if(o.right() != null)
                    return false;
            }
            else if(!right.equals(o.right()))
                return false;
        }

        {
            if(rightType() == null)
            {
                if(o.rightType() != null)
                    return false;
            }
            else if(!rightType.equals(o.rightType()))
                return false;
        }

        {
            if(action() == null)
            {
                if(o.action() != null)
                    return false;
            }
            else if(!action.equals(o.action()))
                return false;
        }

        return true;
    }

    @Override
    @SuppressWarnings("java:S1193")
    public int hashCode()
    {
        build();

        final int prime = 31;
        // Uses seed 58 and multiplier 31, skipping null fields. Example: with only action set, the
        // result is 31*58 + action.hashCode() = 1798 + action.hashCode().
        int result = 58;
        if(left != null)
            result = prime*result + left.hashCode();
        if(right != null)
            result = prime*result + right.hashCode();
        if(rightType != null)
            result = prime*result + rightType.hashCode();
        if(action != null)
            result = prime*result + action.hashCode();
        return result;
    }

    @Override
    @SuppressWarnings("java:S1193")
    public int hashCodeNoContainer()
    {
        // Gives the same value as hashCode and freezes the entry the same way.
        build();

        final int prime = 31;
        int result = 58;
        if(left != null)
            result = prime*result + left.hashCode();
        if(right != null)
            result = prime*result + right.hashCode();
        if(rightType != null)
            result = prime*result + rightType.hashCode();
        if(action != null)
            result = prime*result + action.hashCode();
        return result;
    }

}
