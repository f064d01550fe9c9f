/*
 * A mutable builder for a map conversion description that also serves as its built, read-only
 * form. Setters, add methods and setFieldByName fill the fields. build() then checks that left and
 * action are set, passes the entries and annotations lists through MdCollectionsBuilder.copyList
 * and sets the lock flag, after which every mutator throws RtMetadataLockedException. Entries,
 * toLeft and toRight can be produced as nested builders that the caller fills in place, and empty
 * entry and annotation lists are held as null and read back as MdList.empty(). equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer each call build() first, so comparing or
 * hashing an unfinished object freezes it, or throws if left or action is still null.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IAnnotationRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * {@link MapConversionRtMetadataBuilder} metadata object builder. Supports editing of objects.
 */
@IgnoreInDumpHash
public final class MapConversionRtMetadataBuilder
        implements
            IMapConversionRtMetadata,
            IRtMetadataBuilder,
            IRtMetadataBuilt
{
    /**
     * Required: build() throws RtMetadataFieldNotInitializedException("left") while this is null.
     */
    private QName left;
    /**
     * Optional: setRight accepts null and build() never checks it.
     */
    private QName right;
    /**
     * Required like left; build() rejects a null action with
     * RtMetadataFieldNotInitializedException("action").
     */
    private MapConversionAction action;
    /**
     * Null until the first add or a non-empty set. Because of the wildcard element type, additions
     * have to go through a raw List cast.
     */
    private MdList<? extends IMapEntryConversionRtMetadata> entries;
    /**
     * Follows the same null-for-empty rule as entries and is read through annotations(), which
     * substitutes MdList.empty() for null.
     */
    private MdList<? extends IAnnotationRtMetadata> annotations;
    /**
     * Optional conversion toward the left side. It may hold a MapConversionOneWayRtMetadataBuilder
     * created by buildToLeft that the caller is still filling.
     */
    private IMapConversionOneWayRtMetadata toLeft;
    /**
     * Optional conversion toward the right side, with the same rules as toLeft.
     */
    private IMapConversionOneWayRtMetadata toRight;

    /**
     * Flag that object is frozen
     */
    private boolean _locked = false;

    /**
     * Default constructor
     */
    private MapConversionRtMetadataBuilder()
    {
    }

    // FIELD left



    public MapConversionRtMetadataBuilder setLeft(QName left)
    {
        // Every mutator starts with this check, so after build() the object can no longer change
        // and the call throws RtMetadataLockedException.
        checkNotLocked();
        this.left = left;
        return this;
    }

    @Override
    public QName left()
    {
        return left;
    }


    // FIELD right


    @SuppressWarnings("null")
    public MapConversionRtMetadataBuilder setRight(@Nullable QName right)
    {
        checkNotLocked();
        this.right = right;
        return this;
    }

    @Override
    public QName right()
    {
        return right;
    }


    // FIELD action



    public MapConversionRtMetadataBuilder setAction(MapConversionAction action)
    {
        checkNotLocked();
        this.action = action;
        return this;
    }

    @Override
    public MapConversionAction action()
    {
        return action;
    }


    // FIELD entries


    public MapEntryConversionRtMetadataBuilder addEntries()
    {
        checkNotLocked();
        // The list is created lazily on the first addition, so an object that never receives an
        // entry keeps a null field.
        if(entries == null)
            entries = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        // Returns the new entry rather than this, so the caller sets the entry's fields through
        // its own setters. The same instance sits in the list, so those later changes are seen
        // through entries().
        final MapEntryConversionRtMetadataBuilder entry = MapEntryConversionRtMetadataBuilder.create();
        ((List)entries).add(entry);
        return entry;
    }

    /**
     * Appends the given entry object as it is, creating the list on first use exactly as the
     * no-argument overload does. Duplicates are kept.
     */
    public MapConversionRtMetadataBuilder addEntries(IMapEntryConversionRtMetadata entry)
    {
        checkNotLocked();
        if(entries == null)
            entries = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        ((List)entries).add(entry);
        return this;
    }

    @SuppressWarnings("null")
    public MapConversionRtMetadataBuilder setEntries(MdList<? extends IMapEntryConversionRtMetadata> entries)
    {
        checkNotLocked();
        // An empty list is stored as null, so entries() afterwards returns MdList.empty() just as
        // if nothing had been set. A non-empty list is kept by reference until build() runs. The
        // argument must not be null under the package default.
        if(entries.isEmpty())
        {
            this.entries = null;
            return this;
        }
        this.entries = entries;
        return this;
    }

    @Override
    public MdList<? extends IMapEntryConversionRtMetadata> entries()
    {
        // When no list is held this gives MdList.empty() instead of null, and create(obj), equals
        // and hashCode all iterate through this getter.
        if(entries == null)
            return MdList.empty();
        return entries;
    }


    // FIELD annotations

    public MapConversionRtMetadataBuilder addAnnotations(IAnnotationRtMetadata annotations)
    {
        checkNotLocked();
        // Lazy creation as in addEntries; repeated annotations are appended, not merged.
        if(this.annotations == null)
            this.annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        ((List)this.annotations).add(annotations);
        return this;
    }

    public MapConversionRtMetadataBuilder addAllAnnotations(Iterable<IAnnotationRtMetadata> annotations)
    {
        // Runs before checkNotLocked, so any failure it raises is reported ahead of a lock
        // failure.
        MdCollectionsBuilder.assertCollectionIsLinked(annotations);
        checkNotLocked();
        if(this.annotations == null)
            this.annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        for(IAnnotationRtMetadata annotation : annotations)
            ((List)this.annotations).add(annotation);
        return this;
    }

    /**
     * Java picks this overload over the Iterable one whenever the argument's static type is a
     * Collection. Such calls therefore add every element through addAll without the
     * assertCollectionIsLinked step.
     */
    public MapConversionRtMetadataBuilder addAllAnnotations(Collection<IAnnotationRtMetadata> annotations)
    {
        checkNotLocked();
        if(this.annotations == null)
            this.annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        ((List<IAnnotationRtMetadata>) this.annotations).addAll(annotations);
        return this;
    }

    public MapConversionRtMetadataBuilder clearAnnotations()
    {
        checkNotLocked();
        // Unlike setAnnotations with an empty list, this leaves an empty non-null list in the
        // field. annotations() then returns that list instead of MdList.empty().
        if(annotations == null)
            annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        annotations.clear();
        return this;
    }

    @SuppressWarnings("null")
    public MapConversionRtMetadataBuilder setAnnotations(MdList<? extends IAnnotationRtMetadata> annotations)
    {
        checkNotLocked();
        // Same empty-to-null rule as setEntries.
        if(annotations.isEmpty())
        {
            this.annotations = null;
            return this;
        }
        this.annotations = annotations;
        return this;
    }

    @Override
    public MdList<? extends IAnnotationRtMetadata> annotations()
    {
        if(annotations == null)
            return MdList.empty();
        return annotations;
    }


    // FIELD toLeft


    public MapConversionOneWayRtMetadataBuilder buildToLeft()
    {
        checkNotLocked();
        // Each call makes a fresh one-way builder and replaces whatever toLeft held, so a second
        // call discards the first builder and everything set on it. The caller fills the returned
        // builder in place.
        final MapConversionOneWayRtMetadataBuilder builder = MapConversionOneWayRtMetadataBuilder.create();
        this.toLeft = builder;
        return builder;
    }

    @SuppressWarnings("null")
    public MapConversionRtMetadataBuilder setToLeft(@Nullable IMapConversionOneWayRtMetadata toLeft)
    {
        checkNotLocked();
        this.toLeft = toLeft;
        return this;
    }

    @Override
    public IMapConversionOneWayRtMetadata toLeft()
    {
        return toLeft;
    }


    // FIELD toRight


    public MapConversionOneWayRtMetadataBuilder buildToRight()
    {
        checkNotLocked();
        // Mirrors buildToLeft for the right direction: a previous toRight value is replaced by the
        // new builder.
        final MapConversionOneWayRtMetadataBuilder builder = MapConversionOneWayRtMetadataBuilder.create();
        this.toRight = builder;
        return builder;
    }

    @SuppressWarnings("null")
    public MapConversionRtMetadataBuilder setToRight(@Nullable IMapConversionOneWayRtMetadata toRight)
    {
        checkNotLocked();
        this.toRight = toRight;
        return this;
    }

    @Override
    public IMapConversionOneWayRtMetadata toRight()
    {
        return toRight;
    }

    // OTHER METHODS

    /**
     * Create new instance of {@link MapConversionRtMetadataBuilder} with default parameters
     *
     * @return new instance
     */
    public static MapConversionRtMetadataBuilder create()
    {
        return new MapConversionRtMetadataBuilder();
    }

    /**
     * Create new instance of {@link MapConversionRtMetadataBuilder} from existing
     *
     * @param obj existing object to take fields values from
     * @return new instance
     */
    public static MapConversionRtMetadataBuilder create(IMapConversionRtMetadata obj)
    {
        // Fields are copied by reference without setters; list elements go into lists of the new
        // builder, so an empty list from obj leaves the field null. The new builder starts
        // unlocked even if obj is frozen.
        final MapConversionRtMetadataBuilder newObj = create();
        newObj.left = obj.left();
        newObj.right = obj.right();
        newObj.action = obj.action();
        for(IMapEntryConversionRtMetadata entry : obj.entries())
            newObj.addEntries(entry);
        for(IAnnotationRtMetadata annotation : obj.annotations())
            newObj.addAnnotations(annotation);
        newObj.toLeft = obj.toLeft();
        newObj.toRight = obj.toRight();
        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public IMapConversionRtMetadata build()
    {
        // Once locked, repeated calls return the same instance at once, without checking again or
        // calling copyList again.
        if(_locked)
            return this;
        // Only left and action are mandatory; right, entries, annotations, toLeft and toRight may
        // stay unset.
        if(left == null)
            throw new RtMetadataFieldNotInitializedException("left");
        if(action == null)
            throw new RtMetadataFieldNotInitializedException("action");
        // The list references are replaced with the result of MdCollectionsBuilder.copyList before
        // locking. Null fields stay null, so missing collections are still read as MdList.empty().
        if(entries != null)
            entries = MdCollectionsBuilder.copyList(entries);
        if(annotations != null)
            annotations = MdCollectionsBuilder.copyList(annotations);
        // Set only after both checks pass, so a build that throws leaves the object editable.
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
        // A by-name setter under the same lock rule. obj is cast to the field's type, so a value
        // of the wrong type throws ClassCastException and the field keeps its old value.
        checkNotLocked();
        if(name.equals("left"))
        {
            this.left = (QName)obj;
            return;
        }
        if(name.equals("right"))
        {
            this.right = (QName)obj;
            return;
        }
        if(name.equals("action"))
        {
            this.action = (MapConversionAction)obj;
            return;
        }
        // Applies the same empty-to-null rule as setEntries, so an empty MdList leaves the field
        // null.
        if(name.equals("entries"))
        {
            //noinspection unchecked
            if(((MdList<? extends IMapEntryConversionRtMetadata>)obj).isEmpty())
            {
                this.entries = null;
                return;
            }
            //noinspection unchecked
            this.entries = (MdList<? extends IMapEntryConversionRtMetadata>)obj;
            return;
        }
        if(name.equals("annotations"))
        {
            //noinspection unchecked
            if(((MdList<? extends IAnnotationRtMetadata>)obj).isEmpty())
            {
                this.annotations = null;
                return;
            }
            //noinspection unchecked
            this.annotations = (MdList<? extends IAnnotationRtMetadata>)obj;
            return;
        }
        if(name.equals("toLeft"))
        {
            this.toLeft = (IMapConversionOneWayRtMetadata)obj;
            return;
        }
        if(name.equals("toRight"))
        {
            this.toRight = (IMapConversionOneWayRtMetadata)obj;
            return;
        }
        // Any name other than the seven field names is rejected, including differently cased ones,
        // because String.equals is case-sensitive.
        throw new IllegalArgumentException("Unknown field: "+name);
    }

    @Override
    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "java:S1201", "java:S1126", "java:S1142", "java:S1067"})
    public boolean equals(Object obj)
    {
        // Freezes this object before comparing. On an unfinished builder with left or action
        // unset, this throws instead of returning false.
        build();

        if(obj == this)
            return true;
        if(obj == null)
            return false;
        // Any IMapConversionRtMetadata implementation can compare equal, not only this class,
        // since the other side is read only through the interface getters.
        if(!(obj instanceof IMapConversionRtMetadata))
            return false;

        final IMapConversionRtMetadata o = (IMapConversionRtMetadata)obj;
        {
            // Each field block compares with null in mind: both null match, exactly one null
            // fails, and otherwise this side's equals decides.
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
            if(action() == null)
            {
                if(o.action() != null)
                    return false;
            }
            else if(!action.equals(o.action()))
                return false;
        }

        {
            if(entries() == null)
            {
                if(o.entries() != null)
                    return false;
            }
            else
            {
                if(o.entries() == null)
                    return false;

                // Walks both lists in order, comparing entries with
                // RtMetadataUtils.equalsNoContainer. A length mismatch fails either when the other
                // iterator runs out early or when it still has elements after this one ends.
                // Example: [a, b] against [a, b, c] matches twice, then fails at the final hasNext
                // check.
                final Iterator<?> thisIterator = entries().iterator();
                final Iterator<?> otherIterator = o.entries().iterator();

                //noinspection WhileLoopReplaceableByForEach
                while(thisIterator.hasNext())
                {
                    if(!otherIterator.hasNext())
                        return false;

                    if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
                        return false;
                }
                if(otherIterator.hasNext())
                    return false;
            }
        }

        {
            if(annotations() == null)
            {
                if(o.annotations() != null)
                    return false;
            }
            else
            {
                if(o.annotations() == null)
                    return false;

                final Iterator<?> thisIterator = annotations().iterator();
                final Iterator<?> otherIterator = o.annotations().iterator();

                //noinspection WhileLoopReplaceableByForEach
                while(thisIterator.hasNext())
                {
                    if(!otherIterator.hasNext())
                        return false;

                    // Annotations are compared with plain Objects.equals, whereas entries use the
                    // no-container comparison.
                    if(!Objects.equals(thisIterator.next(), otherIterator.next()))
                        return false;
                }
                if(otherIterator.hasNext())
                    return false;
            }
        }

        {
            // The nested one-way conversions are compared through equalsNoContainer, called on
            // this side's object.
            if(toLeft() == null)
            {
                if(o.toLeft() != null)
                    return false;
            }
            else if(!((IRtMetadataBuilt)toLeft).equalsNoContainer(o.toLeft()))
                return false;
        }

        {
            if(toRight() == null)
            {
                if(o.toRight() != null)
                    return false;
            }
            else if(!((IRtMetadataBuilt)toRight).equalsNoContainer(o.toRight()))
                return false;
        }

        return true;
    }

    @Override
    @SuppressWarnings("java:S1201")
    public boolean equalsNoContainer(Object obj)
    {
        // Performs the same checks, in the same order and with the same element comparisons, as
        // equals, and freezes the object first in the same way.
        build();

        if(obj == this)
            return true;
        if(obj == null)
            return false;
        if(!(obj instanceof IMapConversionRtMetadata))
            return false;

        final IMapConversionRtMetadata o = (IMapConversionRtMetadata)obj;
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
            if(action() == null)
            {
                if(o.action() != null)
                    return false;
            }
            else if(!action.equals(o.action()))
                return false;
        }

        {
            if(entries() == null)
            {
                if(o.entries() != null)
                    return false;
            }
            else
            {
                if(o.entries() == null)
                    return false;

                final Iterator<?> thisIterator = entries().iterator();
                final Iterator<?> otherIterator = o.entries().iterator();

                //noinspection WhileLoopReplaceableByForEach
                while(thisIterator.hasNext())
                {
                    if(!otherIterator.hasNext())
                        return false;

                    if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
                        return false;
                }
                if(otherIterator.hasNext())
                    return false;
            }
        }

        {
            if(annotations() == null)
            {
                if(o.annotations() != null)
                    return false;
            }
            else
            {
                if(o.annotations() == null)
                    return false;

                final Iterator<?> thisIterator = annotations().iterator();
                final Iterator<?> otherIterator = o.annotations().iterator();

                //noinspection WhileLoopReplaceableByForEach
                while(thisIterator.hasNext())
                {
                    if(!otherIterator.hasNext())
                        return false;

                    if(!Objects.equals(thisIterator.next(), otherIterator.next()))
                        return false;
                }
                if(otherIterator.hasNext())
                    return false;
            }
        }

        {
            if(toLeft() == null)
            {
                if(o.toLeft() != null)
                    return false;
            }
            else if(!((IRtMetadataBuilt)toLeft).equalsNoContainer(o.toLeft()))
                return false;
        }

        {
            if(toRight() == null)
            {
                if(o.toRight() != null)
                    return false;
            }
            else if(!((IRtMetadataBuilt)toRight).equalsNoContainer(o.toRight()))
                return false;
        }

        return true;
    }

    @Override
    @SuppressWarnings("java:S1193")
    public int hashCode()
    {
        // Calls build() first like equals, so hashing also freezes the object or throws when left
        // or action is missing.
        build();

        final int prime = 31;
        // Starts at 58 and folds in each non-null field with the multiplier 31; null fields are
        // skipped rather than adding zero. Example: with only left and action set, the result is
        // 31*(31*58 + left.hashCode()) + action.hashCode(), that is 31*(1798 + h_left) + h_action.
        int result = 58;
        if(left != null)
            result = prime*result + left.hashCode();
        if(right != null)
            result = prime*result + right.hashCode();
        if(action != null)
            result = prime*result + action.hashCode();
        // Each element multiplies the running total, so reordering the list changes the hash,
        // which keeps it consistent with the ordered comparison in equals.
        if(entries() != null)
        {
            final Iterator<?> thisIterator = entries().iterator();
            //noinspection WhileLoopReplaceableByForEach
            while(thisIterator.hasNext())
                result = result*prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }
        if(annotations() != null)
        {
            final Iterator<?> thisIterator = annotations().iterator();
            //noinspection WhileLoopReplaceableByForEach
            while(thisIterator.hasNext())
                result = result*prime + Objects.hashCode(thisIterator.next());
        }
        // The nested one-way conversions contribute their hashCodeNoContainer, matching the
        // equalsNoContainer used for them in equals.
        if(toLeft != null)
            result = prime*result + ((IRtMetadataBuilt)toLeft).hashCodeNoContainer();
        if(toRight != null)
            result = prime*result + ((IRtMetadataBuilt)toRight).hashCodeNoContainer();
        return result;
    }

    @Override
    @SuppressWarnings("java:S1193")
    public int hashCodeNoContainer()
    {
        // Produces the same value as hashCode, field for field and in the same order.
        build();

        final int prime = 31;
        int result = 58;
        if(left != null)
            result = prime*result + left.hashCode();
        if(right != null)
            result = prime*result + right.hashCode();
        if(action != null)
            result = prime*result + action.hashCode();
        if(entries() != null)
        {
            final Iterator<?> thisIterator = entries().iterator();
            //noinspection WhileLoopReplaceableByForEach
            while(thisIterator.hasNext())
                result = result*prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }
        if(annotations() != null)
        {
            final Iterator<?> thisIterator = annotations().iterator();
            //noinspection WhileLoopReplaceableByForEach
            while(thisIterator.hasNext())
                result = result*prime + Objects.hashCode(thisIterator.next());
        }
        if(toLeft != null)
            result = prime*result + ((IRtMetadataBuilt)toLeft).hashCodeNoContainer();
        if(toRight != null)
            result = prime*result + ((IRtMetadataBuilt)toRight).hashCodeNoContainer();
        return result;
    }

}
