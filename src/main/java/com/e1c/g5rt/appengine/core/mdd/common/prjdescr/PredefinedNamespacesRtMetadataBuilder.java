/*
 * Mutable builder for the predefined-namespaces record that becomes its own result once built.
 * Mutators create an insertion-linked set on first use, and the setters turn an empty set into
 * null, which namespaces() reports as MdSet.empty(). build() swaps in the result of copySet and
 * sets a lock flag; after that the add, remove, clear and set methods, including setFieldByName,
 * throw RtMetadataLockedException. equals and hashCode call build() first, so comparing or hashing
 * a builder freezes it, and equality ignores element order.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class PredefinedNamespacesRtMetadataBuilder
    implements IPredefinedNamespacesRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * Set by build(); once true, checkNotLocked rejects changes and later build() calls return at
     * once.
     */
    private boolean _locked = false;

    /**
     * Null when never set or when set to an empty set; clearNamespaces and removeNamespaces can
     * instead leave an empty non-null set.
     */
    private MdSet<NamespaceTerm> namespaces;

    private PredefinedNamespacesRtMetadataBuilder()
    {}

    /**
     * Adds one term, creating the set on first use; a term already present is kept once.
     */
    public PredefinedNamespacesRtMetadataBuilder addNamespaces(NamespaceTerm namespaces)
    {
        checkNotLocked();
        if (this.namespaces == null)
            this.namespaces = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        this.namespaces.add(namespaces);
        return this;
    }

    public PredefinedNamespacesRtMetadataBuilder addAllNamespaces(Iterable<NamespaceTerm> namespaces)
    {
        // Runs before checkNotLocked, so this check applies even to a locked builder.
        MdCollectionsBuilder.assertCollectionIsLinked(namespaces);
        checkNotLocked();
        if (this.namespaces == null)
            this.namespaces = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        for (NamespaceTerm namespace : namespaces)
            this.namespaces.add(namespace);
        return this;
    }

    /**
     * Collection overload adds through addAll and skips the linked-collection assertion the
     * Iterable overload makes.
     */
    public PredefinedNamespacesRtMetadataBuilder addAllNamespaces(Collection<NamespaceTerm> namespaces)
    {
        checkNotLocked();
        if (this.namespaces == null)
            this.namespaces = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        this.namespaces.addAll(namespaces);
        return this;
    }

    /**
     * Creates the set if absent, so after clearing the field holds an empty set rather than null.
     */
    public PredefinedNamespacesRtMetadataBuilder clearNamespaces()
    {
        checkNotLocked();
        if (namespaces == null)
            namespaces = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        namespaces.clear();
        return this;
    }

    /**
     * Nothing to remove when the set was never created.
     */
    public PredefinedNamespacesRtMetadataBuilder removeNamespaces(NamespaceTerm namespaces)
    {
        checkNotLocked();
        if (this.namespaces == null)
            return this;
        this.namespaces.remove(namespaces);
        return this;
    }

    /**
     * Keeps the caller's set instance itself; build() later replaces it with the result of
     * copySet.
     */
    public PredefinedNamespacesRtMetadataBuilder setNamespaces(MdSet<NamespaceTerm> namespaces)
    {
        checkNotLocked();
        if (namespaces.isEmpty())
        {
            this.namespaces = null;
            return this;
        }
        this.namespaces = namespaces;
        return this;
    }

    @Override
    public MdSet<NamespaceTerm> namespaces()
    {
        // Maps an unset field to MdSet.empty(), so this accessor does not return null.
        if (namespaces == null)
            return MdSet.empty();
        return namespaces;
    }

    /** Создать новый {@link IPredefinedNamespacesRtMetadata} */
    public static PredefinedNamespacesRtMetadataBuilder create()
    {
        return new PredefinedNamespacesRtMetadataBuilder();
    }

    /** Создать новый {@link IPredefinedNamespacesRtMetadata} на основании существующего */
    public static PredefinedNamespacesRtMetadataBuilder create(IPredefinedNamespacesRtMetadata obj)
    {
        final PredefinedNamespacesRtMetadataBuilder newObj = create();
        // Shares the source's set instance; call rewrapCollections to hold a separate mutable set.
        newObj.namespaces = obj.namespaces();
        return newObj;
    }

    /** Оборачивает коллекции собственными реализациями */
    public void rewrapCollections()
    {
        if (namespaces == null)
            return;

        // Copies the elements into a new set and wraps it, so later changes here no longer reach a
        // set taken over from create(obj) or setNamespaces.
        final CompactLinkedHashSet<NamespaceTerm> namespacesCopy = new CompactLinkedHashSet<>();
        Iterables.addAll(namespacesCopy, namespaces);
        this.namespaces = MdCollectionsBuilder.wrapMutableSet(namespacesCopy);
    }

    @Override
    public IPredefinedNamespacesRtMetadata build()
    {
        // Repeat calls do nothing, which keeps the build() call inside equals and hashCode cheap.
        if (_locked)
            return this;
        // The working set is replaced before the lock flag is set.
        if (namespaces != null)
            namespaces = MdCollectionsBuilder.copySet(namespaces);
        _locked = true;
        return this;
    }

    private void checkNotLocked()
    {
        if (_locked)
            throw new RtMetadataLockedException();
    }

    /**
     * Generic setter by field name: only namespaces is accepted, an empty set is stored as null,
     * and any other name throws IllegalArgumentException.
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        switch (name)
        {
        case "namespaces":
            {
                // A value that is not an MdSet fails here with ClassCastException.
                final MdSet<NamespaceTerm> l = (MdSet<NamespaceTerm>)obj;
                if (l.isEmpty())
                {
                    this.namespaces = null;
                    return;
                }
                this.namespaces = l;
                return;
            }

        default:
            throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
        }
    }

    /**
     * Calls build() first, so comparing locks this builder as a side effect.
     */
    @Override
    public boolean equals(Object obj)
    {
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IPredefinedNamespacesRtMetadata))
            return false;
        final IPredefinedNamespacesRtMetadata o = (IPredefinedNamespacesRtMetadata)obj;
        if (this.namespaces() == null)
        {
            if (o.namespaces() != null)
                return false;
        }
        else
        {
            if (o.namespaces() == null)
                return false;
            // Equal size plus containment of every element gives order-free set equality: {A,B}
            // equals {B,A}, while {A} against {A,B} fails on size.
            if (this.namespaces().size() != o.namespaces().size())
                return false;

            for (Iterator<?> it = this.namespaces().iterator(); it.hasNext();)
                if (!o.namespaces().contains((NamespaceTerm)it.next()))
                    return false;
        }
        return true;
    }

    /**
     * Applies the same build, size and containment comparison as equals.
     */
    @Override
    public boolean equalsNoContainer(Object obj)
    {
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IPredefinedNamespacesRtMetadata))
            return false;
        final IPredefinedNamespacesRtMetadata o = (IPredefinedNamespacesRtMetadata)obj;
        if (this.namespaces() == null)
        {
            if (o.namespaces() != null)
                return false;
        }
        else
        {
            if (o.namespaces() == null)
                return false;
            if (this.namespaces().size() != o.namespaces().size())
                return false;

            for (Iterator<?> it = this.namespaces().iterator(); it.hasNext();)
                if (!o.namespaces().contains((NamespaceTerm)it.next()))
                    return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Building first freezes the set, so the hash cannot later change through mutators.
        build();
        // Starts at 58 and adds each element's hash, independent of order. An unset field leaves
        // 58; one element with hash h gives 58 + h.
        final int prime = 31;
        int result = 58;
        if (this.namespaces != null)
            for (Iterator<?> it = this.namespaces().iterator(); it.hasNext();)
                result += Objects.hashCode(it.next());
        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        build();
        final int prime = 31;
        // Same order-free sum starting at 58 as hashCode, consistent with equalsNoContainer.
        int result = 58;
        if (this.namespaces != null)
            for (Iterator<?> it = this.namespaces().iterator(); it.hasNext();)
                result += Objects.hashCode(it.next());
        return result;
    }

}
