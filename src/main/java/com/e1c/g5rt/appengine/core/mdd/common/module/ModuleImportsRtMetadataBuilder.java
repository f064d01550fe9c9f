/*
 * Builds, and then serves as the read-only view of, a module's imports metadata: a required
 * namespace and an optional list of imported namespaces. Until build, the setters, the add and
 * clear methods and setFieldByName all change this same instance; build requires the namespace,
 * replaces the list with the result of copyList and locks the object, after which the mutators
 * throw RtMetadataLockedException. An absent list and an empty one read alike, because imports()
 * returns MdList.empty() when the list is unset and setImports and setFieldByName store null for
 * an empty list. The equals and hash methods call build first and compare the namespace and then
 * the imports element by element, in order.
 */
package com.e1c.g5rt.appengine.core.mdd.common.module;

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
 * Билдер для IModuleImportsRtMetadata
 */
@IgnoreInDumpHash
public final class ModuleImportsRtMetadataBuilder
        implements IModuleImportsRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    
    /**
     * Required: build throws RtMetadataFieldNotInitializedException("namespace") while it is null.
     */
    private Namespace namespace;

    
    /**
     * null means no imports; the add methods create the list lazily, and setImports stores the
     * caller's list as given until build replaces it.
     */
    private MdList<Namespace> imports;

    /**
     * Set only by a successful build and never cleared.
     */
    private boolean _locked = false;
    private ModuleImportsRtMetadataBuilder() { }
    /**
     * Сеттер для namespace
     */
    public ModuleImportsRtMetadataBuilder setNamespace(Namespace namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }
    /**
     * Геттер для namespace
     */
    @Override
    public Namespace namespace() {
        return this.namespace;
    }
    /**
     * Добавить
     */
    public ModuleImportsRtMetadataBuilder addImports(Namespace imports) {
        checkNotLocked();
        // The list is created on the first add, so a builder that never receives imports keeps
        // null.
        if (this.imports == null) {
            this.imports = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.imports.add(imports);
        return this;
    }
    /**
     * Добавить все
     */
    public ModuleImportsRtMetadataBuilder addAllImports(Iterable<Namespace> imports) {
        // This check runs before the lock check, so its failure takes precedence over
        // RtMetadataLockedException.
        MdCollectionsBuilder.assertCollectionIsLinked(imports);
        checkNotLocked();
        if (this.imports == null) {
            this.imports = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // Items are appended one at a time, in iteration order, after any items already present.
        for (Namespace importItem : imports) {
            this.imports.add(importItem);
        }
        return this;
    }
    /**
     * Добавить все
     */
    public ModuleImportsRtMetadataBuilder addAllImports(Collection<Namespace> imports) {
        // Java picks this overload over the Iterable one for any Collection argument, so such
        // calls skip the assertCollectionIsLinked check.
        checkNotLocked();
        if (this.imports == null) {
            this.imports = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.imports.addAll(imports);
        return this;
    }
    /**
     * Удалить все
     */
    public ModuleImportsRtMetadataBuilder clearImports() {
        checkNotLocked();
        // Clearing leaves an empty but non-null list, which build still passes through copyList;
        // imports() reads it as empty either way.
        if (imports == null) {
            imports = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        imports.clear();
        return this;
    }
    /**
     * Сеттер для imports
     */
    public ModuleImportsRtMetadataBuilder setImports(MdList<Namespace> imports) {
        checkNotLocked();
        // An empty list is stored as null, so it matches an unset list; a null argument throws
        // NullPointerException here.
        if (imports.isEmpty()) {
            this.imports = null;
        } else {
            this.imports = imports;
        }
        return this;
    }
    /**
     * Геттер для imports
     */
    @Override
    public MdList<Namespace> imports() {
        // Never returns null: an unset list reads as MdList.empty().
        if (this.imports == null) {
            return MdList.empty();
        } else {
            return this.imports;
        }
    }
    /**
     * Создает экземпляр билдера
     */
    public static ModuleImportsRtMetadataBuilder create() {
        return new ModuleImportsRtMetadataBuilder();
    }
    /**
     * Создает экземпляр билдера
     */
    public static ModuleImportsRtMetadataBuilder create(IModuleImportsRtMetadata obj) {
        // The namespace reference is copied as is, and the new builder starts unlocked whatever
        // the state of the source.
        final ModuleImportsRtMetadataBuilder newObj = create();
        newObj.namespace = obj.namespace();
        // The source's imports are copied into a new list owned by this builder. An empty source
        // leaves the list unset. build later replaces it with the result of copyList.
        final MdList<Namespace> sourceImports = obj.imports();
        if (!sourceImports.isEmpty()) {
            newObj.imports = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            for (Namespace importItem : sourceImports) {
                newObj.imports.add(importItem);
            }
        }
        return newObj;
    }
    /**
     * пере-обервачивание коллекций
     */
    public void rewrapCollections() {
    }
    /**
     * Вкл интерфейс чтения и лочит текущий билдер
     */
    @Override
	public IModuleImportsRtMetadata build() {
        // Later calls return early, so copyList is applied only once, on the first successful
        // build.
        if (_locked) {
            return this;
        }
        // The namespace is checked before the list is touched, so a failed build leaves both the
        // list and the lock unchanged.
        if (namespace == null) {
            throw new RtMetadataFieldNotInitializedException("namespace");
        }
        if (imports != null) {
            imports = MdCollectionsBuilder.copyList(imports);
        }
        _locked = true;
        return this;
    }
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }
    @Override
    public void setFieldByName(String name, Object obj) {
        // The lock check comes before the name match, so after build even an unknown name raises
        // RtMetadataLockedException.
        checkNotLocked();
        if (name.equals("namespace")) {
            namespace = (Namespace) obj;
            return;
        }
        if (name.equals("imports")) {
            // The unchecked cast does not check element types; a value that is not an MdList
            // throws ClassCastException, and an empty list is stored as null, as in setImports.
            MdList<Namespace> objCasted = (MdList<Namespace>) obj;
            if (objCasted.isEmpty()) {
                imports = null;
            } else {
                imports = objCasted;
            }
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }
    @Override
    public boolean equals(Object obj) {
        // build runs first, so comparing a builder with no namespace throws, and a successful
        // comparison leaves it locked.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IModuleImportsRtMetadata)) {
            return false;
        }
        final IModuleImportsRtMetadata other = (IModuleImportsRtMetadata) obj;
        if (this.namespace() == null) {
            if (other.namespace() != null) {
                return false;
            }
        } else if (!this.namespace.equals(other.namespace())) {
            return false;
        }
        if (this.imports() == null) {
            if (other.imports() != null) {
                return false;
            }
        } else {
            if (other.imports() == null) {
                return false;
            }
            // The lists are walked in step with Objects.equals, so order matters and null elements
            // match each other; for [a, b] against [a] the inner hasNext check fails, and for [a]
            // against [a, b] the check after the loop fails.
            Iterator<?> thisIt = this.imports().iterator();
            Iterator<?> otherIt = other.imports().iterator();
            while (thisIt.hasNext()) {
                if (!otherIt.hasNext()) {
                    return false;
                }
                if (!Objects.equals(thisIt.next(), otherIt.next())) {
                    return false;
                }
            }
            if (otherIt.hasNext()) {
                return false;
            }
        }
        return true;
    }
    @Override
    public boolean equalsNoContainer(Object obj) {
        // The same build-first comparison as equals, over the namespace and the ordered imports.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IModuleImportsRtMetadata)) {
            return false;
        }
        final IModuleImportsRtMetadata other = (IModuleImportsRtMetadata) obj;
        if (this.namespace() == null) {
            if (other.namespace() != null) {
                return false;
            }
        } else if (!this.namespace.equals(other.namespace())) {
            return false;
        }
        if (this.imports() == null) {
            if (other.imports() != null) {
                return false;
            }
        } else {
            if (other.imports() == null) {
                return false;
            }
            Iterator<?> thisIt = this.imports().iterator();
            Iterator<?> otherIt = other.imports().iterator();
            while (thisIt.hasNext()) {
                if (!otherIt.hasNext()) {
                    return false;
                }
                if (!Objects.equals(thisIt.next(), otherIt.next())) {
                    return false;
                }
            }
            if (otherIt.hasNext()) {
                return false;
            }
        }
        return true;
    }
    @Override
    public int hashCode() {
        build();
        // Starts at 58, folds in the namespace and then each import in order; with hashes n, x and
        // y the result is ((31 * 58 + n) * 31 + x) * 31 + y. An empty or unset list adds nothing,
        // which matches equals treating the two alike.
        int result = 58;
        if (namespace != null) {
            result = 31 * result + namespace.hashCode();
        }
        if (this.imports() != null) {
            Iterator<?> thisIt = this.imports().iterator();
            while (thisIt.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIt.next());
            }
        }
        return result;
    }
    @Override
    public int hashCodeNoContainer() {
        build();
        // The same formula as hashCode.
        int result = 58;
        if (namespace != null) {
            result = 31 * result + namespace.hashCode();
        }
        if (this.imports() != null) {
            Iterator<?> thisIt = this.imports().iterator();
            while (thisIt.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIt.next());
            }
        }
        return result;
    }
}
