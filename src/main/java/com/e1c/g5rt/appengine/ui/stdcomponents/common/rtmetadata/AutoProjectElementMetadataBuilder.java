/*
 * Builds and holds a project element's metadata: a required UUID and an optional set of runtime
 * metadata paths, with the same object serving as the finished value once it is locked. Path sets
 * are created on first use as wrapped CompactLinkedHashSets. An empty set handed over through
 * setPaths or setFieldByName is stored as null, and the paths() accessor turns that null back into
 * an empty set. build() requires id, copies the path set through MdCollectionsBuilder.copySet and
 * locks the object. After that every mutator throws. equals and hashCode build first and treat the
 * paths as an unordered set.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Objects;
import java.util.UUID;

@IgnoreInDumpHash
public final class AutoProjectElementMetadataBuilder implements IAutoProjectElementMetadata,
                                                                IRtMetadataBuilder, IRtMetadataBuilt
{
    private UUID id;

    private MdSet<RtMetadataPath> paths;

    private boolean _locked = false;

    private AutoProjectElementMetadataBuilder()
    {
    }

    public AutoProjectElementMetadataBuilder setId(UUID id)
    {
        checkNotLocked();
        this.id = id;
        return this;
    }

    @Override
    public UUID id()
    {
        return this.id;
    }

    /**
     * Creates the backing set on first call; adding a path that is already present leaves the set
     * unchanged.
     */
    public AutoProjectElementMetadataBuilder addPaths(RtMetadataPath paths)
    {
        checkNotLocked();
        if (this.paths == null)
        {
            this.paths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.paths.add(paths);
        return this;
    }

    /**
     * Runs assertCollectionIsLinked on the argument before the lock check. A Collection argument
     * binds to the Collection overload instead, which does not make this assertion.
     */
    public AutoProjectElementMetadataBuilder addAllPaths(Iterable<RtMetadataPath> paths)
    {
        MdCollectionsBuilder.assertCollectionIsLinked(paths);
        checkNotLocked();
        if (this.paths == null)
        {
            this.paths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        for (RtMetadataPath path: paths)
        {
            this.paths.add(path);
        }
        return this;
    }

    /**
     * Chosen by Java overload resolution for any Collection argument. It uses the set's addAll
     * directly and skips the linked-collection assertion.
     */
    public AutoProjectElementMetadataBuilder addAllPaths(Collection<RtMetadataPath> paths)
    {
        checkNotLocked();
        if (this.paths == null)
        {
            this.paths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.paths.addAll(paths);
        return this;
    }

    /**
     * Leaves an empty, non-null set rather than null. This still compares and hashes the same as
     * null, because the accessor and hashCode treat both alike.
     */
    public AutoProjectElementMetadataBuilder clearPaths()
    {
        checkNotLocked();
        if (paths == null)
        {
            paths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        paths.clear();
        return this;
    }

    /**
     * Does nothing when no set exists yet. Removing the last element leaves an empty set, not
     * null.
     */
    public AutoProjectElementMetadataBuilder removePaths(RtMetadataPath paths)
    {
        checkNotLocked();
        if (this.paths == null)
        {
            return this;
        }
        this.paths.remove(paths);
        return this;
    }

    /**
     * A null argument throws NullPointerException at isEmpty. A non-empty set is assigned directly
     * here, without a copy; build() later replaces it with the result of copySet.
     */
    public AutoProjectElementMetadataBuilder setPaths(MdSet<RtMetadataPath> paths)
    {
        checkNotLocked();
        if (paths.isEmpty())
        {
            this.paths = null;
            return this;
        }
        this.paths = paths;
        return this;
    }

    /**
     * Never returns null, so callers can iterate without a null check even when no path was ever
     * added.
     */
    @Override
    public MdSet<RtMetadataPath> paths()
    {
        if (paths == null)
        {
            return MdSet.empty();
        }
        return paths;
    }

    public static AutoProjectElementMetadataBuilder create()
    {
        return new AutoProjectElementMetadataBuilder();
    }

    /**
     * Copies obj.paths() into a set of this builder in the same iteration order, so an empty set
     * from obj is stored as null, as in setPaths.
     */
    public static AutoProjectElementMetadataBuilder create(IAutoProjectElementMetadata obj)
    {
        AutoProjectElementMetadataBuilder newObj = create();
        newObj.id = obj.id();
        for (RtMetadataPath path: obj.paths())
        {
            newObj.addPaths(path);
        }
        return newObj;
    }

    /**
     * Replaces a non-null set with a fresh mutable wrapper holding the same elements in their
     * current iteration order; a null set stays null.
     */
    public void rewrapCollections()
    {
        if (paths == null)
        {
            return;
        }
        CompactLinkedHashSet<RtMetadataPath> copy = new CompactLinkedHashSet<>();
        Iterables.addAll(copy, paths);
        paths = MdCollectionsBuilder.wrapMutableSet(copy);
    }

    /**
     * Only id is required; a missing path set is valid and reads back as empty. The copySet call
     * runs once, just before locking, because the early return skips it on later calls.
     */
    @Override
    public IAutoProjectElementMetadata build()
    {
        if (_locked)
        {
            return this;
        }
        if (id == null)
        {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        if (paths != null)
        {
            paths = MdCollectionsBuilder.copySet(paths);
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
     * For "paths" the value must be an MdSet: another type throws ClassCastException and null
     * throws NullPointerException at isEmpty. An empty set is stored as null, as in setPaths.
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        if (name.equals("id"))
        {
            this.id = (UUID) obj;
            return;
        }
        if (name.equals("paths"))
        {
            if (((MdSet<?>) obj).isEmpty())
            {
                this.paths = null;
            }
            else
            {
                this.paths = (MdSet<RtMetadataPath>) obj;
            }
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Equal when the ids match and both path sets hold the same elements, in any order; for
     * example {a, b} equals {b, a}.
     */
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
        if (!(obj instanceof IAutoProjectElementMetadata))
        {
            return false;
        }
        IAutoProjectElementMetadata o = (IAutoProjectElementMetadata) obj;
        if (this.id() == null)
        {
            if (o.id() != null)
            {
                return false;
            }
        }
        else if (!id.equals(o.id()))
        {
            return false;
        }
        // paths() never returns null, so the else branch always runs; it compares sizes first and
        // then checks that o contains each element of this set.
        if (this.paths() == null)
        {
            if (o.paths() != null)
            {
                return false;
            }
        }
        else
        {
            if (o.paths() == null)
            {
                return false;
            }
            if (this.paths().size() != o.paths().size())
            {
                return false;
            }
            for (RtMetadataPath element: this.paths())
            {
                if (!o.paths().contains(element))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Has the same body and result as equals.
     */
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
        if (!(obj instanceof IAutoProjectElementMetadata))
        {
            return false;
        }
        IAutoProjectElementMetadata o = (IAutoProjectElementMetadata) obj;
        if (this.id() == null)
        {
            if (o.id() != null)
            {
                return false;
            }
        }
        else if (!id.equals(o.id()))
        {
            return false;
        }
        if (this.paths() == null)
        {
            if (o.paths() != null)
            {
                return false;
            }
        }
        else
        {
            if (o.paths() == null)
            {
                return false;
            }
            if (this.paths().size() != o.paths().size())
            {
                return false;
            }
            for (RtMetadataPath element: this.paths())
            {
                if (!o.paths().contains(element))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Hashes the id as 58*31 plus the id's hash, then adds each path's hash without a multiplier,
     * so the order of paths does not change the result. For example, id hash h and paths with
     * hashes 3 and 5 give 1798 + h + 8. This matches equals, which ignores order.
     */
    @Override
    public int hashCode()
    {
        build();
        int result = 58;
        if (this.id != null)
        {
            result = 31 * result + this.id.hashCode();
        }
        if (this.paths != null)
        {
            for (RtMetadataPath element: this.paths())
            {
                result += Objects.hashCode(element);
            }
        }
        return result;
    }

    /**
     * Computes the same value as hashCode.
     */
    @Override
    public int hashCodeNoContainer()
    {
        build();
        int result = 58;
        if (this.id != null)
        {
            result = 31 * result + this.id.hashCode();
        }
        if (this.paths != null)
        {
            for (RtMetadataPath element: this.paths())
            {
                result += Objects.hashCode(element);
            }
        }
        return result;
    }
}
