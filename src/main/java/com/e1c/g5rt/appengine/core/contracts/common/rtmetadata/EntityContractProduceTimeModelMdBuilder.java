/*
 * Collects five ordered lists of metadata elements (properties, collection properties, tabular
 * sections, write parameters and delete parameters), first as a mutable builder and then, after
 * build(), as a frozen form of the same object. Each list stays null until something is added or
 * set, and every getter turns that null into MdList.empty(), so callers cannot tell an unset list
 * from an empty one. All mutators pass through checkNotLocked, so they must be called before
 * build(). build() copies the lists once and sets the lock. Equality and hashing call build()
 * themselves, then walk the five lists in a fixed order and compare or hash the elements with
 * RtMetadataUtils.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

@IgnoreInDumpHash
public final class EntityContractProduceTimeModelMdBuilder
    implements EntityContractProduceTimeModelMd, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * Null stands for an empty list here and in the four fields below. Setters and setFieldByName
     * store the caller's list object itself, so changes the caller makes to it still show through
     * until build() replaces the field.
     */
    private MdList<EntityContractProduceTimeModelAttributeMd> properties;
    private MdList<EntityContractProduceTimeModelCollectionAttributeMd> collectionProperties;
    /**
     * Holds the same element type as collectionProperties, so an element fits in either list;
     * equals still treats the two as separate lists.
     */
    private MdList<EntityContractProduceTimeModelCollectionAttributeMd> tabularSections;
    private MdList<EntityContractProduceTimeModelParamMd> writeParams;
    private MdList<EntityContractProduceTimeModelParamMd> deleteParams;
    /**
     * Becomes true only in build() and is never reset. Once it is set, every add, set and
     * setFieldByName call throws RtMetadataLockedException, while the getters keep working.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the two create factories.
     */
    private EntityContractProduceTimeModelMdBuilder()
    {

    }

    /*
    ***    Добавление свойств и т.п.
    */

    public EntityContractProduceTimeModelAttributeMdBuilder addProperties()
    {
        // Checked before the list is created, so a locked builder is left untouched when this
        // throws.
        checkNotLocked();
        if (properties == null)
        {
            // Created on first add, so a builder that never receives properties keeps the field
            // null.
            properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        // The child builder is appended before the caller fills it in. Because the list holds the
        // reference, anything set on the returned child later still shows up in this builder's
        // list.
        EntityContractProduceTimeModelAttributeMdBuilder added = EntityContractProduceTimeModelAttributeMdBuilder.create();
        properties.add(added);
        return added;
    }

    /**
     * Takes an element that already exists, such as a built instance, and returns this builder
     * rather than the element, so calls can be chained.
     */
    public EntityContractProduceTimeModelMdBuilder addProperties(EntityContractProduceTimeModelAttributeMd element)
    {
        checkNotLocked();
        if (properties == null)
        {
            properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        properties.add(element);
        return this;
    }

    /**
     * The argument must not be null, since isEmpty is called on it. An empty list resets the field
     * to null, so setting an empty list and never setting one look the same to properties() and to
     * equals.
     */
    public EntityContractProduceTimeModelMdBuilder setProperties(MdList<EntityContractProduceTimeModelAttributeMd> properties)
    {
        checkNotLocked();
        if (properties.isEmpty())
        {
            this.properties = null;
            return this;
        }

        // The given list is kept, not copied, so later adds through this builder act on the
        // caller's list object.
        this.properties = properties;
        return this;
    }

    /**
     * Never returns null: an unset or cleared list yields MdList.empty(), and otherwise the stored
     * list object itself is returned, so before build() a caller holds the very list this builder
     * keeps appending to.
     */
    @Override
    public MdList<EntityContractProduceTimeModelAttributeMd> properties()
    {
        if (properties == null)
        {
            return MdList.empty();
        }

        return properties;
    }

    /**
     * Works like addProperties() for collection properties: it creates the list on first use,
     * appends a fresh child builder and returns that child to be filled in.
     */
    public EntityContractProduceTimeModelCollectionAttributeMdBuilder addCollectionProperties()
    {
        checkNotLocked();
        if (collectionProperties == null)
        {
            collectionProperties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        EntityContractProduceTimeModelCollectionAttributeMdBuilder added = EntityContractProduceTimeModelCollectionAttributeMdBuilder.create();
        collectionProperties.add(added);
        return added;
    }

    /**
     * Appends the given element without checking it here; the list is created on first use exactly
     * as in the no-argument form.
     */
    public EntityContractProduceTimeModelMdBuilder addCollectionProperties(EntityContractProduceTimeModelCollectionAttributeMd element)
    {
        checkNotLocked();
        if (collectionProperties == null)
        {
            collectionProperties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        collectionProperties.add(element);
        return this;
    }

    /**
     * Same empty-to-null rule as setProperties; a null argument fails at isEmpty.
     */
    public EntityContractProduceTimeModelMdBuilder setCollectionProperties(MdList<EntityContractProduceTimeModelCollectionAttributeMd> collectionProperties)
    {
        checkNotLocked();
        if (collectionProperties.isEmpty())
        {
            this.collectionProperties = null;
            return this;
        }

        this.collectionProperties = collectionProperties;
        return this;
    }

    @Override
    public MdList<EntityContractProduceTimeModelCollectionAttributeMd> collectionProperties()
    {
        if (collectionProperties == null)
        {
            return MdList.empty();
        }

        return collectionProperties;
    }

    /**
     * Tabular sections reuse the collection-attribute builder type, so only the list they land in
     * separates them from collection properties.
     */
    public EntityContractProduceTimeModelCollectionAttributeMdBuilder addTabularSections()
    {
        checkNotLocked();
        if (tabularSections == null)
        {
            tabularSections = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        EntityContractProduceTimeModelCollectionAttributeMdBuilder added = EntityContractProduceTimeModelCollectionAttributeMdBuilder.create();
        tabularSections.add(added);
        return added;
    }

    public EntityContractProduceTimeModelMdBuilder addTabularSections(EntityContractProduceTimeModelCollectionAttributeMd element)
    {
        checkNotLocked();
        if (tabularSections == null)
        {
            tabularSections = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        tabularSections.add(element);
        return this;
    }

    public EntityContractProduceTimeModelMdBuilder setTabularSections(MdList<EntityContractProduceTimeModelCollectionAttributeMd> tabularSections)
    {
        checkNotLocked();
        if (tabularSections.isEmpty())
        {
            this.tabularSections = null;
            return this;
        }

        this.tabularSections = tabularSections;
        return this;
    }

    @Override
    public MdList<EntityContractProduceTimeModelCollectionAttributeMd> tabularSections()
    {
        if (tabularSections == null)
        {
            return MdList.empty();
        }

        return tabularSections;
    }

    /**
     * Write parameters and the delete parameters below share one element type and one child
     * builder, EntityContractProduceTimeModelParamMdBuilder.
     */
    public EntityContractProduceTimeModelParamMdBuilder addWriteParams()
    {
        checkNotLocked();
        if (writeParams == null)
        {
            writeParams = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        EntityContractProduceTimeModelParamMdBuilder added = EntityContractProduceTimeModelParamMdBuilder.create();
        writeParams.add(added);
        return added;
    }

    public EntityContractProduceTimeModelMdBuilder addWriteParams(EntityContractProduceTimeModelParamMd element)
    {
        checkNotLocked();
        if (writeParams == null)
        {
            writeParams = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        writeParams.add(element);
        return this;
    }

    public EntityContractProduceTimeModelMdBuilder setWriteParams(MdList<EntityContractProduceTimeModelParamMd> writeParams)
    {
        checkNotLocked();
        if (writeParams.isEmpty())
        {
            this.writeParams = null;
            return this;
        }

        this.writeParams = writeParams;
        return this;
    }

    @Override
    public MdList<EntityContractProduceTimeModelParamMd> writeParams()
    {
        if (writeParams == null)
        {
            return MdList.empty();
        }

        return writeParams;
    }

    /**
     * Delete parameters follow the same lazy-list and lock rules as write parameters and are the
     * last list that equals and the hash methods walk.
     */
    public EntityContractProduceTimeModelParamMdBuilder addDeleteParams()
    {
        checkNotLocked();
        if (deleteParams == null)
        {
            deleteParams = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        EntityContractProduceTimeModelParamMdBuilder added = EntityContractProduceTimeModelParamMdBuilder.create();
        deleteParams.add(added);
        return added;
    }

    public EntityContractProduceTimeModelMdBuilder addDeleteParams(EntityContractProduceTimeModelParamMd element)
    {
        checkNotLocked();
        if (deleteParams == null)
        {
            deleteParams = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        deleteParams.add(element);
        return this;
    }

    public EntityContractProduceTimeModelMdBuilder setDeleteParams(MdList<EntityContractProduceTimeModelParamMd> deleteParams)
    {
        checkNotLocked();
        if (deleteParams.isEmpty())
        {
            this.deleteParams = null;
            return this;
        }

        this.deleteParams = deleteParams;
        return this;
    }

    @Override
    public MdList<EntityContractProduceTimeModelParamMd> deleteParams()
    {
        if (deleteParams == null)
        {
            return MdList.empty();
        }

        return deleteParams;
    }

    /*
    ***    Создание и заполнение из экземпляра
    */

    public static EntityContractProduceTimeModelMdBuilder create()
    {
        // Returns an unlocked builder with all five lists null, so every getter yields an empty
        // list until something is added.
        return new EntityContractProduceTimeModelMdBuilder();
    }

    /**
     * Takes fresh mutable copies of the source's lists and, unlike the setters, does not collapse
     * an empty list to null. The new builder is unlocked even when the source is a built instance,
     * and its lists are copied again when build() runs.
     */
    public static EntityContractProduceTimeModelMdBuilder create(EntityContractProduceTimeModelMd source)
    {
        EntityContractProduceTimeModelMdBuilder builder = create();
        builder.properties = mutableCopy(source.properties());
        builder.collectionProperties = mutableCopy(source.collectionProperties());
        builder.tabularSections = mutableCopy(source.tabularSections());
        builder.writeParams = mutableCopy(source.writeParams());
        builder.deleteParams = mutableCopy(source.deleteParams());

        return builder;
    }

    /**
     * Returns null for a null source, so a source whose getter gives null leaves that field unset.
     * Otherwise it copies the elements in iteration order into a new ArrayList. The element
     * objects are shared, not copied, so the new builder and the source point at the same
     * elements.
     */
    private static <T> MdList<T> mutableCopy(MdList<T> source)
    {
        if (source == null)
        {
            return null;
        }

        ArrayList<T> copy = new ArrayList<>();
        Iterator<T> iterator = source.iterator();
        while (iterator.hasNext())
        {
            copy.add(iterator.next());
        }

        return MdCollectionsBuilder.wrapMutableList(copy);
    }

    /*
    ***    Обвязка
    */

    public void rewrapCollections()
    {

    }

    /**
     * Freezes the builder in place and returns this same object as the built metadata, so the
     * builder and the result are one instance. Null fields stay null and still read as empty
     * through the getters.
     */
    @Override
    public EntityContractProduceTimeModelMd build()
    {
        // A second call finds the lock already set and returns at once, so the lists are copied
        // only on the first call.
        if (_locked)
        {
            return this;
        }

        // All lists are swapped before _locked is set, so if copyList throws, the builder stays
        // unlocked and a later build() runs in full again.
        if (properties != null)
        {
            properties = MdCollectionsBuilder.copyList(properties);
        }
        if (collectionProperties != null)
        {
            collectionProperties = MdCollectionsBuilder.copyList(collectionProperties);
        }
        if (tabularSections != null)
        {
            tabularSections = MdCollectionsBuilder.copyList(tabularSections);
        }
        if (writeParams != null)
        {
            writeParams = MdCollectionsBuilder.copyList(writeParams);
        }
        if (deleteParams != null)
        {
            deleteParams = MdCollectionsBuilder.copyList(deleteParams);
        }

        _locked = true;
        return this;
    }

    /**
     * Shared guard for every mutator; getters, build(), equals and the hash methods never call it.
     */
    private void checkNotLocked()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Sets a list by its field name, with the same empty-to-null rule as the typed setters. The
     * value must be an MdList: a value of another type fails with ClassCastException at the cast,
     * a null value fails with NullPointerException, and the element types inside the list are not
     * checked at all.
     */
    @Override
    public void setFieldByName(String name, Object value)
    {
        checkNotLocked();
        // Names are matched exactly and case-sensitively against the five field names; for
        // example, "writeParams" with an empty list clears writeParams to null.
        if (name.equals("properties"))
        {
            if (((MdList<EntityContractProduceTimeModelAttributeMd>)value).isEmpty())
            {
                properties = null;
                return;
            }

            properties = (MdList<EntityContractProduceTimeModelAttributeMd>)value;
            return;
        }
        if (name.equals("collectionProperties"))
        {
            if (((MdList<EntityContractProduceTimeModelCollectionAttributeMd>)value).isEmpty())
            {
                collectionProperties = null;
                return;
            }

            collectionProperties = (MdList<EntityContractProduceTimeModelCollectionAttributeMd>)value;
            return;
        }
        if (name.equals("tabularSections"))
        {
            if (((MdList<EntityContractProduceTimeModelCollectionAttributeMd>)value).isEmpty())
            {
                tabularSections = null;
                return;
            }

            tabularSections = (MdList<EntityContractProduceTimeModelCollectionAttributeMd>)value;
            return;
        }
        if (name.equals("writeParams"))
        {
            if (((MdList<EntityContractProduceTimeModelParamMd>)value).isEmpty())
            {
                writeParams = null;
                return;
            }

            writeParams = (MdList<EntityContractProduceTimeModelParamMd>)value;
            return;
        }
        if (name.equals("deleteParams"))
        {
            if (((MdList<EntityContractProduceTimeModelParamMd>)value).isEmpty())
            {
                deleteParams = null;
                return;
            }

            deleteParams = (MdList<EntityContractProduceTimeModelParamMd>)value;
            return;
        }

        // Any other name ends here, including a name in different case such as "Properties".
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /*
    *** Equals/hashCode
    */

    @Override
    public boolean equals(Object other)
    {
        // Calling build() first locks this builder. Comparing a builder that is still being filled
        // in, or using it as a map key, freezes it, and later add or set calls throw
        // RtMetadataLockedException.
        build();
        if (other == this)
        {
            return true;
        }

        if (other == null)
        {
            return false;
        }

        // Any implementation of the interface can equal this builder, not only another builder,
        // since only the five lists are compared.
        if (!(other instanceof EntityContractProduceTimeModelMd))
        {
            return false;
        }

        // Through the getters, an unset list and an empty one both read as MdList.empty(). So a
        // builder whose properties field is null equals a copy made by create(source) whose
        // properties list is empty.
        EntityContractProduceTimeModelMd otherMd = (EntityContractProduceTimeModelMd) other;
        if (properties() == null)
        {
            if (otherMd.properties() != null)
            {
                return false;
            }
        }
        else
        {
            if (otherMd.properties() == null)
            {
                return false;
            }

            // Lists are compared in order, element by element. [a, b] and [b, a] are unequal, and
            // so are [a] and [a, b]; the check after the loop catches the second case.
            Iterator<?> thisIterator = properties ().iterator();
            Iterator<?> otherIterator = otherMd.properties().iterator();

            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }

                // Each element on this side is cast to IRtMetadataBuilt, so every stored element
                // must implement it or equals throws ClassCastException. The pair is then compared
                // with RtMetadataUtils.equalsNoContainer rather than with equals.
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            
            // Reached once this list is exhausted; leftover elements on the other side mean the
            // other list is longer.
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        // The remaining four lists repeat the same null check, ordered walk and length check, and
        // the first difference in any of them returns false.
        if (collectionProperties() == null)
        {
            if (otherMd.collectionProperties() != null)
            {
                return false;
            }
        }
        else
        {
            if (otherMd.collectionProperties() == null)
            {
                return false;
            }

            Iterator<?> thisIterator = collectionProperties ().iterator();
            Iterator<?> otherIterator = otherMd.collectionProperties().iterator();

            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }

                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        if (tabularSections() == null)
        {
            if (otherMd.tabularSections() != null)
            {
                return false;
            }
        }
        else
        {
            if (otherMd.tabularSections() == null)
            {
                return false;
            }

            Iterator<?> thisIterator = tabularSections ().iterator();
            Iterator<?> otherIterator = otherMd.tabularSections().iterator();

            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }

                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        if (writeParams() == null)
        {
            if (otherMd.writeParams() != null)
            {
                return false;
            }
        }
        else
        {
            if (otherMd.writeParams() == null)
            {
                return false;
            }

            Iterator<?> thisIterator = writeParams ().iterator();
            Iterator<?> otherIterator = otherMd.writeParams().iterator();

            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }

                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        if (deleteParams() == null)
        {
            if (otherMd.deleteParams() != null)
            {
                return false;
            }
        }
        else
        {
            if (otherMd.deleteParams() == null)
            {
                return false;
            }

            Iterator<?> thisIterator = deleteParams ().iterator();
            Iterator<?> otherIterator = otherMd.deleteParams().iterator();

            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }

                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the same checks as equals, list by list and element by element with
     * RtMetadataUtils.equalsNoContainer, and likewise locks this builder first.
     */
    @Override
    public boolean equalsNoContainer(Object other)
    {
        build();
        if (other == this)
        {
            return true;
        }

        if (other == null)
        {
            return false;
        }

        if (!(other instanceof EntityContractProduceTimeModelMd))
        {
            return false;
        }

        EntityContractProduceTimeModelMd otherMd = (EntityContractProduceTimeModelMd) other;
        if (properties() == null)
        {
            if (otherMd.properties() != null)
            {
                return false;
            }
        }
        else
        {
            if (otherMd.properties() == null)
            {
                return false;
            }

            Iterator<?> thisIterator = properties ().iterator();
            Iterator<?> otherIterator = otherMd.properties().iterator();

            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }

                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        if (collectionProperties() == null)
        {
            if (otherMd.collectionProperties() != null)
            {
                return false;
            }
        }
        else
        {
            if (otherMd.collectionProperties() == null)
            {
                return false;
            }

            Iterator<?> thisIterator = collectionProperties ().iterator();
            Iterator<?> otherIterator = otherMd.collectionProperties().iterator();

            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }

                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        if (tabularSections() == null)
        {
            if (otherMd.tabularSections() != null)
            {
                return false;
            }
        }
        else
        {
            if (otherMd.tabularSections() == null)
            {
                return false;
            }

            Iterator<?> thisIterator = tabularSections ().iterator();
            Iterator<?> otherIterator = otherMd.tabularSections().iterator();

            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }

                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        if (writeParams() == null)
        {
            if (otherMd.writeParams() != null)
            {
                return false;
            }
        }
        else
        {
            if (otherMd.writeParams() == null)
            {
                return false;
            }

            Iterator<?> thisIterator = writeParams ().iterator();
            Iterator<?> otherIterator = otherMd.writeParams().iterator();

            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }

                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        if (deleteParams() == null)
        {
            if (otherMd.deleteParams() != null)
            {
                return false;
            }
        }
        else
        {
            if (otherMd.deleteParams() == null)
            {
                return false;
            }

            Iterator<?> thisIterator = deleteParams ().iterator();
            Iterator<?> otherIterator = otherMd.deleteParams().iterator();

            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }

                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds every element of the five lists into one running value, in the order properties,
     * collectionProperties, tabularSections, writeParams, deleteParams, and locks the builder
     * first just as equals does.
     */
    @Override
    public int hashCode()
    {
        build();
        // Seed 58: with one property whose element hash is 5 and all other lists empty, the result
        // is 58 * 31 + 5 = 1803.
        int result = 58;
        if (properties() != null)
        {
            Iterator<?> thisIterator = properties().iterator();
            while (thisIterator.hasNext())
            {
                // Multiplying by 31 before adding makes the order count. Elements hashing 1 then 2
                // give (58 * 31 + 1) * 31 + 2 = 55771, while 2 then 1 give 55801. On long lists,
                // int overflow wraps silently.
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        // The running value carries on from properties without resetting. So an element at the end
        // of properties and the same element at the start of collectionProperties add the same
        // amount to the hash.
        if (collectionProperties() != null)
        {
            Iterator<?> thisIterator = collectionProperties().iterator();
            while (thisIterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        if (tabularSections() != null)
        {
            Iterator<?> thisIterator = tabularSections().iterator();
            while (thisIterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        if (writeParams() != null)
        {
            Iterator<?> thisIterator = writeParams().iterator();
            while (thisIterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        if (deleteParams() != null)
        {
            Iterator<?> thisIterator = deleteParams().iterator();
            while (thisIterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        return result;
    }

    /**
     * Computes exactly what hashCode computes, seed and order included, and also calls build()
     * first.
     */
    @Override
    public int hashCodeNoContainer()
    {
        build();
        int result = 58;
        if (properties() != null)
        {
            Iterator<?> thisIterator = properties().iterator();
            while (thisIterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        if (collectionProperties() != null)
        {
            Iterator<?> thisIterator = collectionProperties().iterator();
            while (thisIterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        if (tabularSections() != null)
        {
            Iterator<?> thisIterator = tabularSections().iterator();
            while (thisIterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        if (writeParams() != null)
        {
            Iterator<?> thisIterator = writeParams().iterator();
            while (thisIterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        if (deleteParams() != null)
        {
            Iterator<?> thisIterator = deleteParams().iterator();
            while (thisIterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        return result;
    }
}
