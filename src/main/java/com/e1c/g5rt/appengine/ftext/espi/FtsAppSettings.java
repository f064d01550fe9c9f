/*
 * Immutable per-application full-text settings: a default locale, which may be null, and two
 * flags.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

import java.util.Locale;

public class FtsAppSettings implements Cloneable
{
    public @Nullable final Locale defaultLocale;
    public final boolean indexingIsTurnedOff;
    public final boolean isFileV8DbType;

    public FtsAppSettings(Locale defaultLocale, boolean indexingIsTurnedOff, boolean isFileV8DbType)
    {
        this.defaultLocale = defaultLocale;
        this.indexingIsTurnedOff = indexingIsTurnedOff;
        this.isFileV8DbType = isFileV8DbType;
    }

    public FtsAppSettings(Locale defaultLocale)
    {
        // Both flags default to false.
        this(defaultLocale, false, false);
    }

    /**
     * Makes a shallow copy through Object.clone; the fields are final, so the copy holds the same
     * locale reference.
     */
    @Override
    public FtsAppSettings clone()
    {
        try
        {
            return (FtsAppSettings) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Unreachable, because the class implements Cloneable and super.clone() therefore
            // never throws here.
            return null;
        }
    }
}
