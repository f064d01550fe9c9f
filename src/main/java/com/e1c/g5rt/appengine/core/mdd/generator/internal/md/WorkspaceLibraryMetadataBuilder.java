/*
 * Holds a workspace library's project path and a set of source paths. It acts first as a mutable
 * builder and then, once build() returns this, as the frozen metadata object. Every setter and
 * every add, remove or clear method calls checkNotLocked, so any change after build throws
 * RtMetadataLockedException. The files field stays null until a mutator needs it, and files()
 * reports null as an empty set. Equality and hashing call build first, so comparing or hashing a
 * builder locks it, and both treat the files as an unordered set.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.md;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Objects;

@IgnoreInDumpHash
public final class WorkspaceLibraryMetadataBuilder
    implements IWorkspaceLibraryMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

    private String projectPath;
    private MdSet<SourcePath> files;
    /**
     * Set once by build; after that, mutators throw and build returns at once.
     */
    private boolean _locked = false;

    /**
     * Instances come only from the two create factories.
     */
    private WorkspaceLibraryMetadataBuilder ()
    {
    }

    public WorkspaceLibraryMetadataBuilder setProjectPath (final String projectPath)
    {
        checkNotLocked ();
        this.projectPath = projectPath;
        return this;
    }

    @Override
    public String projectPath ()
    {
        return projectPath;
    }

    /**
     * Creates the backing set on first use; adding a path already present leaves the set
     * unchanged.
     */
    public WorkspaceLibraryMetadataBuilder addFiles (final SourcePath files)
    {
        checkNotLocked ();
        if (this.files == null)
        {
            this.files = MdCollectionsBuilder.wrapMutableSet (new CompactLinkedHashSet<> ());
        }
        this.files.add (files);
        return this;
    }

    /**
     * The assertCollectionIsLinked check runs before the lock check, so on a locked builder an
     * input that fails that assertion reports that failure first.
     */
    public WorkspaceLibraryMetadataBuilder addAllFiles (final Iterable<SourcePath> files)
    {
        MdCollectionsBuilder.assertCollectionIsLinked (files);
        checkNotLocked ();
        if (this.files == null)
        {
            this.files = MdCollectionsBuilder.wrapMutableSet (new CompactLinkedHashSet<> ());
        }
        for (final SourcePath e : files)
        {
            this.files.add (e);
        }
        return this;
    }

    /**
     * Java picks this overload for any Collection argument, so such input skips the
     * assertCollectionIsLinked check and is added in one addAll call.
     */
    public WorkspaceLibraryMetadataBuilder addAllFiles (final Collection<SourcePath> files)
    {
        checkNotLocked ();
        if (this.files == null)
        {
            this.files = MdCollectionsBuilder.wrapMutableSet (new CompactLinkedHashSet<> ());
        }
        this.files.addAll (files);
        return this;
    }

    /**
     * Leaves an empty, non-null set, unlike setFiles with an empty set, which stores null; files()
     * reports both as empty.
     */
    public WorkspaceLibraryMetadataBuilder clearFiles ()
    {
        checkNotLocked ();
        if (this.files == null)
        {
            this.files = MdCollectionsBuilder.wrapMutableSet (new CompactLinkedHashSet<> ());
        }
        this.files.clear ();
        return this;
    }

    /**
     * With no set yet there is nothing to remove, so it returns without creating one.
     */
    public WorkspaceLibraryMetadataBuilder removeFiles (final SourcePath files)
    {
        checkNotLocked ();
        if (this.files == null)
        {
            return this;
        }
        this.files.remove (files);
        return this;
    }

    /**
     * An empty set is stored as null, so an unset field and an empty one look the same. A
     * non-empty set is stored by reference, and a null argument fails at isEmpty.
     */
    public WorkspaceLibraryMetadataBuilder setFiles (final MdSet<SourcePath> files)
    {
        checkNotLocked ();
        if (files.isEmpty ())
        {
            this.files = null;
            return this;
        }
        this.files = files;
        return this;
    }

    @Override
    public MdSet<SourcePath> files ()
    {
        if (this.files == null)
        {
            return MdSet.empty ();
        }
        return this.files;
    }

    public static WorkspaceLibraryMetadataBuilder create ()
    {
        return new WorkspaceLibraryMetadataBuilder ();
    }

    /**
     * The new builder is unlocked and shares obj's files set by reference. An empty result from
     * obj.files() is stored as is, not as null. rewrapCollections gives the builder its own
     * wrapped set.
     */
    public static WorkspaceLibraryMetadataBuilder create (final IWorkspaceLibraryMetadata obj)
    {
        final WorkspaceLibraryMetadataBuilder newObj = create ();
        newObj.projectPath = obj.projectPath ();
        newObj.files = obj.files ();
        return newObj;
    }

    /**
     * Replaces files with a fresh wrapped set holding the same elements, so later adds and removes
     * act on a set this builder created. It does not check the lock.
     */
    public void rewrapCollections ()
    {
        if (files == null)
        {
            return;
        }

        final MdSet<SourcePath> c;
        {
            final CompactLinkedHashSet<SourcePath> newC = new CompactLinkedHashSet<> ();
            Iterables.addAll (newC, files);
            c = MdCollectionsBuilder.wrapMutableSet (newC);
        }
        files = c;
    }

    /**
     * A second call returns at once. A null projectPath throws
     * RtMetadataFieldNotInitializedException naming the field and leaves the builder unlocked.
     * Otherwise files is replaced by copySet's result before locking.
     */
    @Override
    public IWorkspaceLibraryMetadata build ()
    {
        if (_locked)
        {
            return this;
        }
        if (projectPath == null)
        {
            throw new RtMetadataFieldNotInitializedException ("projectPath");
        }
        if (files != null)
        {
            final MdSet<SourcePath> c;
            c = MdCollectionsBuilder.copySet (files);
            this.files = c;
        }
        this._locked = true;
        return this;
    }

    private void checkNotLocked ()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException ();
        }
    }

    /**
     * By-name setter. projectPath and files get the same handling as setProjectPath and setFiles,
     * including storing an empty set as null. Any other name throws IllegalArgumentException, and
     * a value of the wrong type fails with ClassCastException.
     */
    @Override
    public void setFieldByName (final String name, final Object obj)
    {
        checkNotLocked ();
        if (name.equals ("projectPath"))
        {
            this.projectPath = (String)obj;
            return;
        }
        if (name.equals ("files"))
        {
            if (((MdSet<SourcePath>)obj).isEmpty ())
            {
                this.files = null;
                return;
            }
            this.files = (MdSet<SourcePath>)obj;
            return;
        }
        throw new IllegalArgumentException ("Unknown field: " + name); //$NON-NLS-1$
    }

    @Override
    //<editor-fold defaultstate="collapsed" desc="equals">
    public boolean equals (final Object obj)
    {
        // Locks this builder first, so comparing one whose projectPath is still null throws.
        build ();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IWorkspaceLibraryMetadata))
        {
            return false;
        }
        final IWorkspaceLibraryMetadata o = (IWorkspaceLibraryMetadata)obj;
        // field projectPath
        if (projectPath () == null)
        {
            if (o.projectPath () != null)
            {
                return false;
            }
        }
        else if (!projectPath.equals (o.projectPath ()))
        {
            return false;
        }
        // field files
        if (files () == null)
        {
            if (o.files () != null)
            {
                return false;
            }
        }
        else
        {
            if (o.files () == null)
            {
                return false;
            }
            // Equal sizes plus every element of this set being contained in the other make the
            // sets equal regardless of iteration order.
            if (files ().size () != o.files ().size ())
            {
                return false;
            }
            for (final SourcePath e : files ())
            {
                if (!o.files ().contains (e))
                {
                    return false;
                }
            }
        }
        return true;
    }
    //</editor-fold>

    @Override
    //<editor-fold defaultstate="collapsed" desc="equalsNoContainer">
    public boolean equalsNoContainer (final Object obj)
    {
        // Same field-by-field comparison as equals, including the build call.
        build ();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IWorkspaceLibraryMetadata))
        {
            return false;
        }
        final IWorkspaceLibraryMetadata o = (IWorkspaceLibraryMetadata)obj;
        // field projectPath
        if (projectPath () == null)
        {
            if (o.projectPath () != null)
            {
                return false;
            }
        }
        else if (!projectPath.equals (o.projectPath ()))
        {
            return false;
        }
        // field files
        if (files () == null)
        {
            if (o.files () != null)
            {
                return false;
            }
        }
        else
        {
            if (o.files () == null)
            {
                return false;
            }
            if (files ().size () != o.files ().size ())
            {
                return false;
            }
            for (final SourcePath e : files ())
            {
                if (!o.files ().contains (e))
                {
                    return false;
                }
            }
        }
        return true;
    }
    //</editor-fold>

    @Override
    //<editor-fold defaultstate="collapsed" desc="hashCode">
    public int hashCode ()
    {
        // Hashing locks the builder the same way. Example: start at 58; with projectPath hash h
        // the result is 31 * 58 + h = 1798 + h, then each file hash v is added as result + v,
        // so the order of the files does not matter.
        build ();
        int result = 58;
        if (projectPath != null)
        {
            result = 31 * result + projectPath.hashCode ();
        }
        if (files != null)
        {
            for (final Object v : files ())
            {
                result = result + Objects.hashCode (v);
            }
        }
        return result;
    }
    //</editor-fold>

    @Override
    //<editor-fold defaultstate="collapsed" desc="hashCodeNoContainer">
    public int hashCodeNoContainer ()
    {
        // Same arithmetic as hashCode, so the two give the same value for a given state.
        build ();
        int result = 58;
        if (projectPath != null)
        {
            result = 31 * result + projectPath.hashCode ();
        }
        if (files != null)
        {
            for (final Object v : files ())
            {
                result = result + Objects.hashCode (v);
            }
        }
        return result;
    }
    //</editor-fold>
}
