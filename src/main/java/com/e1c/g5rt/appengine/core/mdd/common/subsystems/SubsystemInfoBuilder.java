/*
 * Holds a subsystem's id and its usings, imports and packages lists, acting both as the mutable
 * builder and, after build(), as the locked result, which is the same instance. Lists start as
 * null and are created on the first add or clear; setters and setFieldByName store an empty list
 * as null, and the getters turn null into MdList.empty(). build() checks that id is set, replaces
 * each list with MdCollectionsBuilder.copyList of it and locks the object, after which each
 * mutator throws RtMetadataLockedException. equals and hashCode call build() first, so they lock
 * the builder and require id.
 */
package com.e1c.g5rt.appengine.core.mdd.common.subsystems;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Подсистема проекта
 */
@IgnoreInDumpHash
public final class SubsystemInfoBuilder
    implements ISubsystemInfo, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * Required: build() throws RtMetadataFieldNotInitializedException while it is null.
     */
    private Namespace id;
    /**
     * Null stands for an empty list and the getter maps it to MdList.empty(); imports and packages
     * follow the same rule.
     */
    private MdList<Namespace> usings;
    private MdList<Namespace> imports;
    private MdList<Namespace> packages;
    /**
     * Set only by build(); nothing resets it to false, and checkNotLocked then rejects each
     * further change.
     */
    private boolean _locked = false;

    /**
     * Private so that instances come only from the create methods.
     */
    private SubsystemInfoBuilder()
    {
    }

    /* No javadoc necessary */
    public SubsystemInfoBuilder setId(Namespace id)
    {
        checkNotLocked();
        this.id = id;
        return this;
    }

    @Override
    /* No javadoc necessary */
    public Namespace id()
    {
        return id;
    }

    /**
     * Операция добавления элемента в список usings.
     * 
     * @param usings
     *            добавляемый элемент
     * @return текущий класс
     */
    public SubsystemInfoBuilder addUsings(Namespace usings)
    {
        checkNotLocked();
        // The list is created on first use, so an untouched list stays null and reads as empty.
        if (this.usings == null) {
            this.usings = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // No null check is made on the element here; equals and hashCode compare and hash elements
        // through Objects.equals and Objects.hashCode.
        this.usings.add(usings);
        return this;
    }

    /**
     * Операция добавления всех элементов коллекции в список usings.
     * 
     * @param usings
     *            коллекция добавляемых элементов
     * @return текущий класс
     */
    public SubsystemInfoBuilder addAllUsings(Iterable<Namespace> usings)
    {
        // Runs before the lock check, so the assertion applies even to a locked builder; an
        // argument whose static type is a Collection binds to the Collection overload instead and
        // skips this assertion.
        MdCollectionsBuilder.assertCollectionIsLinked(usings);
        checkNotLocked();
        if (this.usings == null) {
            this.usings = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // Elements are appended one at a time in iteration order, after any existing ones.
        for (Namespace item : usings) {
            this.usings.add(item);
        }
        return this;
    }

    /**
     * Операция добавления всех элементов коллекции в список usings.
     * 
     * @param usings
     *            коллекция добавляемых элементов
     * @return текущий класс
     */
    public SubsystemInfoBuilder addAllUsings(Collection<Namespace> usings)
    {
        checkNotLocked();
        if (this.usings == null) {
            this.usings = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // Delegates the whole batch to the list's addAll; existing elements stay in front.
        this.usings.addAll(usings);
        return this;
    }

    /* No javadoc necessary */
    public SubsystemInfoBuilder clearUsings()
    {
        checkNotLocked();
        // After clearing, the field holds an empty list rather than null; since equals and
        // hashCode go element by element, this compares and hashes like an unset list.
        if (this.usings == null) {
            this.usings = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.usings.clear();
        return this;
    }

    /* No javadoc necessary */
    public SubsystemInfoBuilder setUsings(MdList<Namespace> usings)
    {
        checkNotLocked();
        // The argument must be non-null, as isEmpty() is called on it; an empty list is stored as
        // null, matching an unset field.
        if (usings.isEmpty()) {
            this.usings = null;
            return this;
        }
        // The caller's list is kept by reference, so later addUsings calls append to it until
        // build() replaces the field with the result of MdCollectionsBuilder.copyList.
        this.usings = usings;
        return this;
    }

    @Override
    /* No javadoc necessary */
    public MdList<Namespace> usings()
    {
        // Maps a null field to MdList.empty(), so the empty and unset cases read alike.
        if (usings == null) {
            return MdList.empty();
        }
        return usings;
    }

    /**
     * Операция добавления элемента в список imports.
     * 
     * @param imports
     *            добавляемый элемент
     * @return текущий класс
     */
    public SubsystemInfoBuilder addImports(Namespace imports)
    {
        checkNotLocked();
        // Created lazily, as for usings.
        if (this.imports == null) {
            this.imports = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.imports.add(imports);
        return this;
    }

    /**
     * Операция добавления всех элементов коллекции в список imports.
     * 
     * @param imports
     *            коллекция добавляемых элементов
     * @return текущий класс
     */
    public SubsystemInfoBuilder addAllImports(Iterable<Namespace> imports)
    {
        // Same order as the usings variant: the assertion runs before the lock check.
        MdCollectionsBuilder.assertCollectionIsLinked(imports);
        checkNotLocked();
        if (this.imports == null) {
            this.imports = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        for (Namespace item : imports) {
            this.imports.add(item);
        }
        return this;
    }

    /**
     * Операция добавления всех элементов коллекции в список imports.
     * 
     * @param imports
     *            коллекция добавляемых элементов
     * @return текущий класс
     */
    public SubsystemInfoBuilder addAllImports(Collection<Namespace> imports)
    {
        checkNotLocked();
        if (this.imports == null) {
            // The Collection overload makes no assertion, only the lock check.
            this.imports = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.imports.addAll(imports);
        return this;
    }

    /* No javadoc necessary */
    public SubsystemInfoBuilder clearImports()
    {
        checkNotLocked();
        // Like clearUsings, this leaves an empty non-null list behind.
        if (this.imports == null) {
            this.imports = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.imports.clear();
        return this;
    }

    /* No javadoc necessary */
    public SubsystemInfoBuilder setImports(MdList<Namespace> imports)
    {
        checkNotLocked();
        // Same rule as setUsings: the argument must be non-null, an empty one is stored as null,
        // and a non-empty one is kept by reference.
        if (imports.isEmpty()) {
            this.imports = null;
            return this;
        }
        this.imports = imports;
        return this;
    }

    @Override
    /* No javadoc necessary */
    public MdList<Namespace> imports()
    {
        if (imports == null) {
            return MdList.empty();
        }
        return imports;
    }

    /**
     * Операция добавления элемента в список packages.
     * 
     * @param packages
     *            добавляемый элемент
     * @return текущий класс
     */
    public SubsystemInfoBuilder addPackages(Namespace packages)
    {
        checkNotLocked();
        // Created lazily on first add, as for the other two lists.
        if (this.packages == null) {
            this.packages = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.packages.add(packages);
        return this;
    }

    /**
     * Операция добавления всех элементов коллекции в список packages.
     * 
     * @param packages
     *            коллекция добавляемых элементов
     * @return текущий класс
     */
    public SubsystemInfoBuilder addAllPackages(Iterable<Namespace> packages)
    {
        // Asserted before the lock check, matching the other Iterable overloads.
        MdCollectionsBuilder.assertCollectionIsLinked(packages);
        checkNotLocked();
        if (this.packages == null) {
            this.packages = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        for (Namespace item : packages) {
            this.packages.add(item);
        }
        return this;
    }

    /**
     * Операция добавления всех элементов коллекции в список packages.
     * 
     * @param packages
     *            коллекция добавляемых элементов
     * @return текущий класс
     */
    public SubsystemInfoBuilder addAllPackages(Collection<Namespace> packages)
    {
        checkNotLocked();
        if (this.packages == null) {
            this.packages = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.packages.addAll(packages);
        return this;
    }

    /* No javadoc necessary */
    public SubsystemInfoBuilder clearPackages()
    {
        checkNotLocked();
        if (this.packages == null) {
            this.packages = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.packages.clear();
        return this;
    }

    /* No javadoc necessary */
    public SubsystemInfoBuilder setPackages(MdList<Namespace> packages)
    {
        checkNotLocked();
        // Empty becomes null; a non-empty list is kept by reference until build().
        if (packages.isEmpty()) {
            this.packages = null;
            return this;
        }
        this.packages = packages;
        return this;
    }

    @Override
    /* No javadoc necessary */
    public MdList<Namespace> packages()
    {
        if (packages == null) {
            return MdList.empty();
        }
        return packages;
    }

    /**
     * Создаёт построитель, с заданием базового состояния по заданному объекту.
     *
     * @param obj Состояние которого будет взято для проинциализации
     * 
     * @return Созданный построитель
     */
    public static SubsystemInfoBuilder create(ISubsystemInfo obj)
    {
        // Starts from an unlocked builder with all fields null, then fills them from obj.
        SubsystemInfoBuilder newObj = SubsystemInfoBuilder.create();
        // Copies through the getters; empty lists are stored as null. The new builder is unlocked
        // and holds its own mutable copies of the lists of obj.
        newObj.id = obj.id();
        newObj.usings = copyToMutable(obj.usings());
        newObj.imports = copyToMutable(obj.imports());
        newObj.packages = copyToMutable(obj.packages());
        return newObj;
    }

    private static MdList<Namespace> copyToMutable(MdList<Namespace> source)
    {
        // Returns null for a null or empty source so the copy keeps the empty-as-null rule;
        // otherwise it copies the elements in order, so [a, b] becomes a new list [a, b].
        if (source == null || source.isEmpty())
            return null;
        ArrayList<Namespace> copy = new ArrayList<>();
        Iterator<Namespace> iterator = source.iterator();
        while (iterator.hasNext()) {
            copy.add(iterator.next());
        }
        return MdCollectionsBuilder.wrapMutableList(copy);
    }

    /* No javadoc necessary */
    public static SubsystemInfoBuilder create()
    {
        return new SubsystemInfoBuilder();
    }

    /* No javadoc necessary */
    public void rewrapCollections()
    {
    }

    @Override
    /* No javadoc necessary */
    public ISubsystemInfo build()
    {
        // A second call returns at once, so the lists are replaced only on the first build.
        if (_locked)
            return this;
        // id is the only required field; each list may stay null.
        if (id == null)
            throw new RtMetadataFieldNotInitializedException("id");
        if (usings != null) {
            // Swaps the builder's list, which may be one shared with a caller through setUsings or
            // setFieldByName, for the result of MdCollectionsBuilder.copyList before locking.
            this.usings = MdCollectionsBuilder.copyList(usings);
        }
        if (imports != null) {
            this.imports = MdCollectionsBuilder.copyList(imports);
        }
        if (packages != null) {
            this.packages = MdCollectionsBuilder.copyList(packages);
        }
        // Locking comes last, so a missing id leaves the builder unlocked and still editable.
        _locked = true;
        return this;
    }

    private void checkNotLocked()
    {
        if (_locked)
            throw new RtMetadataLockedException();
    }

    @Override
    /* No javadoc necessary */
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        // Each branch mirrors the matching setter: id is cast and stored, and an empty list
        // becomes null.
        if (name.equals("id")) {
            id = (Namespace)obj;
        } else if (name.equals("usings")) {
            // The unchecked cast only checks for MdList at run time, and obj must be non-null
            // because isEmpty() is called on it.
            if (((MdList<Namespace>)obj).isEmpty())
                usings = null;
            else
                usings = (MdList<Namespace>)obj;
        } else if (name.equals("imports")) {
            if (((MdList<Namespace>)obj).isEmpty())
                imports = null;
            else
                imports = (MdList<Namespace>)obj;
        } else if (name.equals("packages")) {
            if (((MdList<Namespace>)obj).isEmpty())
                packages = null;
            else
                packages = (MdList<Namespace>)obj;
        } else {
            // Any other name, including one that differs only in letter case, is rejected.
            throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
        }
    }

    @Override
    /* No javadoc necessary */
    public boolean equals(Object obj)
    {
        // Locks this builder and throws RtMetadataFieldNotInitializedException if id is unset.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        // Any implementation of ISubsystemInfo can match, so a builder can equal another object
        // holding the same values.
        if (!(obj instanceof ISubsystemInfo))
            return false;
        ISubsystemInfo o = (ISubsystemInfo)obj;
        if (this.id() == null) {
            if (o.id() != null)
                return false;
        } else {
            if (!this.id.equals(o.id()))
                return false;
        }
        if (this.usings() == null) {
            if (o.usings() != null)
                return false;
        } else {
            if (o.usings() == null)
                return false;
            // Lists match only with the same length and equal elements in the same order: [a, b]
            // and [b, a] differ, and [a] and [a, b] differ through the hasNext checks.
            Iterator<?> thisIterator = this.usings().iterator();
            Iterator<?> otherIterator = o.usings().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            // Catches the other list being longer than this one.
            if (otherIterator.hasNext())
                return false;
        }
        // imports and then packages are compared the same way, position by position.
        if (this.imports() == null) {
            if (o.imports() != null)
                return false;
        } else {
            if (o.imports() == null)
                return false;
            Iterator<?> thisIterator = this.imports().iterator();
            Iterator<?> otherIterator = o.imports().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        if (this.packages() == null) {
            if (o.packages() != null)
                return false;
        } else {
            if (o.packages() == null)
                return false;
            Iterator<?> thisIterator = this.packages().iterator();
            Iterator<?> otherIterator = o.packages().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        return true;
    }

    @Override
    /* No javadoc necessary */
    public boolean equalsNoContainer(Object obj)
    {
        // Performs exactly the comparison of equals, including the call to build().
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ISubsystemInfo))
            return false;
        ISubsystemInfo o = (ISubsystemInfo)obj;
        if (this.id() == null) {
            if (o.id() != null)
                return false;
        } else {
            if (!this.id.equals(o.id()))
                return false;
        }
        if (this.usings() == null) {
            if (o.usings() != null)
                return false;
        } else {
            if (o.usings() == null)
                return false;
            Iterator<?> thisIterator = this.usings().iterator();
            Iterator<?> otherIterator = o.usings().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        if (this.imports() == null) {
            if (o.imports() != null)
                return false;
        } else {
            if (o.imports() == null)
                return false;
            Iterator<?> thisIterator = this.imports().iterator();
            Iterator<?> otherIterator = o.imports().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        if (this.packages() == null) {
            if (o.packages() != null)
                return false;
        } else {
            if (o.packages() == null)
                return false;
            Iterator<?> thisIterator = this.packages().iterator();
            Iterator<?> otherIterator = o.packages().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        return true;
    }

    @Override
    /* No javadoc necessary */
    public int hashCode()
    {
        build();
        // Starts at 58 and folds in id, then each element of usings, imports and packages in that
        // order, with a factor of 31 per step. With an id hash of 1 and a single using hashing to
        // 2, the result is (31 * 58 + 1) * 31 + 2 = 55771; int overflow wraps around without
        // error.
        int result = 58;
        if (this.id != null)
            result = 31 * result + this.id.hashCode();
        // Lists are folded with no marker between them, so usings [x] with empty imports hashes
        // like empty usings with imports [x], while equals still tells the two apart.
        if (this.usings() != null) {
            Iterator<?> iterator = this.usings().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + Objects.hashCode(iterator.next());
            }
        }
        if (this.imports() != null) {
            Iterator<?> iterator = this.imports().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + Objects.hashCode(iterator.next());
            }
        }
        if (this.packages() != null) {
            Iterator<?> iterator = this.packages().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + Objects.hashCode(iterator.next());
            }
        }
        return result;
    }

    @Override
    /* No javadoc necessary */
    public int hashCodeNoContainer()
    {
        // Same value as hashCode.
        build();
        int result = 58;
        if (this.id != null)
            result = 31 * result + this.id.hashCode();
        if (this.usings() != null) {
            Iterator<?> iterator = this.usings().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + Objects.hashCode(iterator.next());
            }
        }
        if (this.imports() != null) {
            Iterator<?> iterator = this.imports().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + Objects.hashCode(iterator.next());
            }
        }
        if (this.packages() != null) {
            Iterator<?> iterator = this.packages().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + Objects.hashCode(iterator.next());
            }
        }
        return result;
    }
}
