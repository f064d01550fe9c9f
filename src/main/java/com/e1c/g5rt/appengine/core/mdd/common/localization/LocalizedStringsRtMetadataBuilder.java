/*
 * Holds runtime metadata for a set of localized strings: a required Term name plus two
 * string-to-string maps, strings and templates. The same object serves as both the mutable builder
 * and the built result. Callers fill it through the setters, the add methods or setFieldByName,
 * then call build(). build() checks the name, replaces each non-null map with what
 * MdCollectionsBuilder.copyMap returns for it, and sets the lock, after which every mutator throws
 * RtMetadataLockedException. Maps stay null while empty and are read back through strings() and
 * templates() as MdMap.empty(). The equality and hash methods call build() first, so using them
 * locks the object, and they throw if no name was set.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class LocalizedStringsRtMetadataBuilder
        implements ILocalizedStringsRtMetadata,
        IRtMetadataBuilder,
        IRtMetadataBuilt
{
    /**
     * Required: build() throws RtMetadataFieldNotInitializedException while this is null.
     */
    private Term name;
    /**
     * Stays null until the first add or the first non-empty set; null stands for no entries, which
     * is why the setters turn an empty map into null.
     */
    private MdMap<String, String> strings;
    private MdMap<String, String> templates;

    private LocalizedStringsRtMetadataBuilder()
    {
    }

    /**
     * Set only by a successful build() and never cleared; checkNotLocked reads it in every
     * mutator.
     */
    private boolean _locked = false;

    /**
     * A null name is accepted here, but build() will then fail.
     */
    public LocalizedStringsRtMetadataBuilder setName(final Term name)
    {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public Term name()
    {
        return name;
    }

    /**
     * The map is created on the first call only, so later calls add to the same map; a call after
     * build() throws before anything is created or stored.
     */
    public LocalizedStringsRtMetadataBuilder addStrings(final String key, final String obj)
    {
        checkNotLocked();
        if (strings == null)
        {
            strings = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }
        strings.put(key, obj);
        return this;
    }

    /**
     * Keeps the passed map itself rather than a copy until build(); a null argument fails with
     * NullPointerException on isEmpty before any field changes. Example: setStrings with an empty
     * map after addStrings("a", "x") drops "a" by resetting the field to null.
     */
    public LocalizedStringsRtMetadataBuilder setStrings(final MdMap<String, String> strings)
    {
        checkNotLocked();
        if (strings.isEmpty())
        {
            this.strings = null;
            return this;
        }
        this.strings = strings;
        return this;
    }

    @Override
    public MdMap<String, String> strings()
    {
        // Never returns null: a null field is reported as MdMap.empty().
        if (strings == null)
            return MdMap.empty();
        else
            return strings;
    }

    /**
     * Same lazy creation as addStrings, for the templates map.
     */
    public LocalizedStringsRtMetadataBuilder addTemplates(final String key, final String obj)
    {
        checkNotLocked();
        if (templates == null)
        {
            templates = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }
        templates.put(key, obj);
        return this;
    }

    /**
     * Same rules as setStrings: an empty map resets the field to null, and a non-empty map is kept
     * as is.
     */
    public LocalizedStringsRtMetadataBuilder setTemplates(final MdMap<String, String> templates)
    {
        checkNotLocked();
        if (templates.isEmpty())
        {
            this.templates = null;
            return this;
        }
        this.templates = templates;
        return this;
    }

    @Override
    public MdMap<String, String> templates()
    {
        if (templates == null)
            return MdMap.empty();
        else
            return templates;
    }

    /**
     * Starts unlocked with every field null; name must be set before build().
     */
    public static LocalizedStringsRtMetadataBuilder create()
    {
        return new LocalizedStringsRtMetadataBuilder();
    }

    /**
     * The maps of obj are copied into maps of this builder, so an empty map from obj is stored as
     * an empty map rather than normalised to null. The result is unlocked even when obj was built.
     */
    public static LocalizedStringsRtMetadataBuilder create(final ILocalizedStringsRtMetadata obj)
    {
        final LocalizedStringsRtMetadataBuilder newObj = create();
        newObj.name = obj.name();
        newObj.strings = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        newObj.strings.putAll(obj.strings());
        newObj.templates = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        newObj.templates.putAll(obj.templates());
        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public ILocalizedStringsRtMetadata build()
    {
        if (this._locked)
            return this;
        if (this.name == null)
            throw new RtMetadataFieldNotInitializedException("name");
        if (strings != null)
            strings = MdCollectionsBuilder.copyMap(strings);
        if (templates != null)
            templates = MdCollectionsBuilder.copyMap(templates);
        this._locked = true;
        return this;
    }

    /**
     * Guards every mutator; the lock cannot be undone, so changes after build() need a new
     * builder, for example create(this).
     */
    private void checkNotLocked()
    {
        if (this._locked)
            throw new RtMetadataLockedException();
    }

    /**
     * Sets a field from its name given as a string, the same way the typed setters do, including
     * turning an empty map into null. The casts are unchecked: a value of the wrong type throws
     * ClassCastException, a null map value throws NullPointerException on isEmpty, and an unknown
     * name throws IllegalArgumentException.
     */
    @Override
    public void setFieldByName(final String name, final Object obj)
    {
        checkNotLocked();
        if (name.equals("name"))
        {
            this.name = (Term) obj;
        }
        else if (name.equals("strings"))
        {
            if (((MdMap<String, String>) obj).isEmpty())
            {
                strings = null;
                return;
            }
            this.strings = (MdMap<String, String>) obj;
        }
        else if (name.equals("templates"))
        {
            if (((MdMap<String, String>) obj).isEmpty())
            {
                templates = null;
                return;
            }
            this.templates = (MdMap<String, String>) obj;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    /**
     * Because build() runs first, calling equals on an object without a name throws instead of
     * returning false, and a successful call locks the object. Names are compared first, then each
     * map by size and by looking up every key of this map in the other with get, so entry order
     * does not count: {a=1, b=2} equals {b=2, a=1}. The other object is only read through the
     * interface, so it may be any ILocalizedStringsRtMetadata.
     */
    @Override
    public boolean equals(final Object obj)
    {
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ILocalizedStringsRtMetadata))
            return false;
        final ILocalizedStringsRtMetadata o = (ILocalizedStringsRtMetadata) obj;
        if (name() == null)
        {
            if (o.name() != null)
                return false;
        }
        else if (!name.equals(o.name()))
            return false;
        if (strings() == null)
        {
            if (o.strings() != null)
                return false;
        }
        else if (o.strings() == null)
            return false;
        else if (o.strings().size() != strings().size())
            return false;
        else
        {
            // Iterating an MdMap yields Pair entries, key first and value second; Objects.equals
            // lets two null values match.
            for (final Pair<String, String> entry : strings())
            {
                final Object otherValue = o.strings().get(entry.getFirst());
                if (!Objects.equals(entry.getSecond(), otherValue))
                {
                    return false;
                }
            }
        }
        if (templates() == null)
        {
            if (o.templates() != null)
                return false;
        }
        else if (o.templates() == null)
            return false;
        else if (o.templates().size() != templates().size())
            return false;
        else
        {
            for (final Pair<String, String> entry : templates())
            {
                final Object otherValue = o.templates().get(entry.getFirst());
                if (!Objects.equals(entry.getSecond(), otherValue))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Performs the same checks in the same order as equals, so both give the same answer for any
     * argument.
     */
    @Override
    public boolean equalsNoContainer(final Object obj)
    {
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ILocalizedStringsRtMetadata))
            return false;
        final ILocalizedStringsRtMetadata o = (ILocalizedStringsRtMetadata) obj;
        if (name() == null)
        {
            if (o.name() != null)
                return false;
        }
        else if (!name.equals(o.name()))
            return false;
        if (strings() == null)
        {
            if (o.strings() != null)
                return false;
        }
        else if (o.strings() == null)
            return false;
        else if (o.strings().size() != strings().size())
            return false;
        else
        {
            for (final Pair<String, String> entry : strings())
            {
                final Object otherValue = o.strings().get(entry.getFirst());
                if (!Objects.equals(entry.getSecond(), otherValue))
                {
                    return false;
                }
            }
        }
        if (templates() == null)
        {
            if (o.templates() != null)
                return false;
        }
        else if (o.templates() == null)
            return false;
        else if (o.templates().size() != templates().size())
            return false;
        else
        {
            for (final Pair<String, String> entry : templates())
            {
                final Object otherValue = o.templates().get(entry.getFirst());
                if (!Objects.equals(entry.getSecond(), otherValue))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Also calls build(), with the same locking effect as equals. The start value is 58, so with
     * only a name set the result is 31 * 58 + name.hashCode(), which is 1798 + name.hashCode().
     * Each map entry then adds its key hash XOR its value hash, so entry order does not matter.
     */
    @Override
    public int hashCode()
    {
        build();
        int result = 1 * 29 * 2;
        if (this.name != null)
        {
            result = (31 * result) + this.name.hashCode();
        }
        if (strings() != null)
            for (final Pair<String, String> entry : strings())
            {
                result += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
            }
        if (templates() != null)
            for (final Pair<String, String> entry : templates())
            {
                result += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
            }
        return result;
    }

    /**
     * Uses exactly the same formula as hashCode, so the two agree for one object.
     */
    @Override
    public int hashCodeNoContainer()
    {
        build();
        int result = 1 * 29 * 2;
        if (this.name != null)
        {
            result = (31 * result) + this.name.hashCode();
        }
        if (strings() != null)
            for (final Pair<String, String> entry : strings())
            {
                result += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
            }
        if (templates() != null)
            for (final Pair<String, String> entry : templates())
            {
                result += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
            }
        return result;
    }
}
