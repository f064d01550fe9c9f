/*
 * Runtime metadata for a localizable value that acts as its own builder. The two fields are set
 * through the setters or setFieldByName, then build() checks that both are present and locks the
 * object, after which any setter throws RtMetadataLockedException. equals, equalsNoContainer,
 * hashCode and hashCodeNoContainer call build() first, so they lock the object and throw if a
 * field is missing.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization.presentation;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class LocalizableValueRtMetadataBuilder implements ILocalizableValueRtMetadata, IRtMetadataBuilder,
        IRtMetadataBuilt
{
    /**
     * Both fields are required by build(); the setters accept null, and the check happens only at
     * build time.
     */
    private QName localizedStrings;
    private String stringName;

    private LocalizableValueRtMetadataBuilder()
    {
    }

    /**
     * Set only by a successful build() and never cleared.
     */
    private boolean _locked = false;

    public LocalizableValueRtMetadataBuilder setLocalizedStrings(final QName localizedStrings)
    {
        checkNotLocked();
        this.localizedStrings = localizedStrings;
        return this;
    }

    @Override
    public QName localizedStrings()
    {
        return localizedStrings;
    }

    public LocalizableValueRtMetadataBuilder setStringName(final String stringName)
    {
        checkNotLocked();
        this.stringName = stringName;
        return this;
    }

    @Override
    public String stringName()
    {
        return stringName;
    }

    public static LocalizableValueRtMetadataBuilder create()
    {
        return new LocalizableValueRtMetadataBuilder();
    }

    /**
     * Copies both references from obj; the result is unlocked even when obj was built, so it can
     * be changed and built again.
     */
    public static LocalizableValueRtMetadataBuilder create(final ILocalizableValueRtMetadata obj)
    {
        final LocalizableValueRtMetadataBuilder newObj = create();
        newObj.localizedStrings = obj.localizedStrings();
        newObj.stringName = obj.stringName();
        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public ILocalizableValueRtMetadata build()
    {
        // Once locked, returns this at once. The checks run before locking, localizedStrings
        // first, so a failed call names the first missing field and leaves the object editable.
        if (this._locked)
            return this;
        if (this.localizedStrings == null)
            throw new RtMetadataFieldNotInitializedException("localizedStrings");
        if (this.stringName == null)
            throw new RtMetadataFieldNotInitializedException("stringName");
        this._locked = true;
        return this;
    }

    private void checkNotLocked()
    {
        if (this._locked)
            throw new RtMetadataLockedException();
    }

    /**
     * Has the same effect as the typed setters for the two known names; a wrong value type throws
     * ClassCastException and any other name throws IllegalArgumentException.
     */
    @Override
    public void setFieldByName(final String name, final Object obj)
    {
        checkNotLocked();
        if (name.equals("localizedStrings"))
        {
            this.localizedStrings = (QName) obj;
        }
        else if (name.equals("stringName"))
        {
            this.stringName = (String) obj;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    @Override
    public boolean equals(final Object obj)
    {
        // build() runs first, so comparing an incomplete object throws instead of returning false.
        // Any ILocalizableValueRtMetadata with equal localizedStrings and stringName counts as
        // equal, whatever its class.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ILocalizableValueRtMetadata))
            return false;
        final ILocalizableValueRtMetadata o = (ILocalizableValueRtMetadata) obj;
        if (localizedStrings() == null)
        {
            if (o.localizedStrings() != null)
                return false;
        }
        else if (!localizedStrings.equals(o.localizedStrings()))
            return false;
        if (stringName() == null)
        {
            if (o.stringName() != null)
                return false;
        }
        else if (!stringName.equals(o.stringName()))
            return false;
        return true;
    }

    @Override
    public boolean equalsNoContainer(final Object obj)
    {
        // Same checks as equals, so both give the same answer for any argument.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ILocalizableValueRtMetadata))
            return false;
        final ILocalizableValueRtMetadata o = (ILocalizableValueRtMetadata) obj;
        if (localizedStrings() == null)
        {
            if (o.localizedStrings() != null)
                return false;
        }
        else if (!localizedStrings.equals(o.localizedStrings()))
            return false;
        if (stringName() == null)
        {
            if (o.stringName() != null)
                return false;
        }
        else if (!stringName.equals(o.stringName()))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // Starts from 58 and folds in each field with factor 31. With both set, the result is 31 *
        // (31 * 58 + q) + s, which is 55738 + 31 * q + s, where q and s are the fields' hash
        // codes. valueHashCode from the interface uses Objects.hash instead, so the two numbers
        // differ for the same fields.
        int result = 1 * 29 * 2;
        if (this.localizedStrings != null)
        {
            result = (31 * result) + this.localizedStrings.hashCode();
        }
        if (this.stringName != null)
        {
            result = (31 * result) + this.stringName.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        build();
        // Same formula as hashCode.
        int result = 1 * 29 * 2;
        if (this.localizedStrings != null)
        {
            result = (31 * result) + this.localizedStrings.hashCode();
        }
        if (this.stringName != null)
        {
            result = (31 * result) + this.stringName.hashCode();
        }
        return result;
    }
}
