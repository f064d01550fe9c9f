package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Objects;
import java.util.UUID;

/**
 * Класс реализации билдера объекта, хранящего неизменяемые метаданные общего ресурса регистра.
 */
@IgnoreInDumpHash
public final class RegisterResourceMetadataBuilder
        implements RegisterResourceMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * id, nameTerm and typeSet must be non-null before build; the other fields may keep their
     * defaults.
     */
    private java.util.UUID id;
    private Term nameTerm;
    private G5TypeSet typeSet;
    private boolean readonly;
    private boolean override;
    private boolean collection;
    /**
     * A null list means empty. Accessors substitute MdList.empty(), so callers never see null.
     */
    private MdList<IValueFacetRtMetadata> primaryFacets;
    private MdList<IValueFacetRtMetadata> secondaryFacets;
    private boolean fillOnCopy;

    /**
     * Признак заблокированности объекта. Устанавливается в методе "build", после чего изменение полей запрещено.
     */
    private boolean _locked = false;

    /**
     * Приватный конструктор, не доступен из других классов. Для создания объекта надо пользоваться методом "create".
     */
    private RegisterResourceMetadataBuilder() {}

    /**
     * Устанавливает значение для поля с именем "id".
     * @param id - Идентификатор
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder setId(UUID id) {
        checkNotLocked();
        this.id = id;
        return this;
    }

    @Override
    public UUID getId() {
        return id;
    }

    /**
     * Устанавливает значение для поля с именем "nameTerm".
     * @param nameTerm - Имя
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder setNameTerm(Term nameTerm) {
        checkNotLocked();
        this.nameTerm = nameTerm;
        return this;
    }

    @Override
    public Term getNameTerm() {
        return nameTerm;
    }

    /**
     * Устанавливает значение для поля с именем "typeSet".
     * @param typeSet - Набор типов значения
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder setTypeSet(G5TypeSet typeSet) {
        checkNotLocked();
        this.typeSet = typeSet;
        return this;
    }

    @Override
    public G5TypeSet getTypeSet() {
        return typeSet;
    }

    /**
     * Устанавливает значение для поля с именем "readonly".
     * @param readonly - Признак "только для чтения"
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder setReadonly(boolean readonly) {
        checkNotLocked();
        this.readonly = readonly;
        return this;
    }

    @Override
    public boolean isReadonly() {
        return readonly;
    }

    /**
     * Устанавливает значение для поля с именем "override".
     * @param override - Признак переопределения
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder setOverride(boolean override) {
        checkNotLocked();
        this.override = override;
        return this;
    }

    @Override
    public boolean isOverride() {
        return override;
    }

    /**
     * Устанавливает значение для поля с именем "collection".
     * @param collection - Признак коллекции
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder setCollection(boolean collection) {
        checkNotLocked();
        this.collection = collection;
        return this;
    }

    @Override
    public boolean isCollection() {
        return collection;
    }

    /**
     * Добавляет значение primaryFacets в конец списка primaryFacets.
     * @param primaryFacets - Первичная фасета
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets) {
        checkNotLocked();
        if (this.primaryFacets == null) {
            this.primaryFacets = MdCollectionsBuilder.<IValueFacetRtMetadata>wrapMutableList(
                    new java.util.ArrayList<IValueFacetRtMetadata>());
        }
        // The list is created lazily on first add, and a null element is appended as given.
        this.primaryFacets.add(primaryFacets);
        return this;
    }

    /**
     * Добавляет все значения из списка primaryFacets в конец списка primaryFacets.
     * Предварительно проверяет, что переданная коллекция связана.
     * @param primaryFacets - Первичные фасеты
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder addAllPrimaryFacets(
            Iterable<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> primaryFacets) {
        // The linkage assertion runs before the lock check. An unlinked argument therefore fails
        // the assertion even on a locked builder.
        MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
        checkNotLocked();
        if (this.primaryFacets == null) {
            this.primaryFacets =
                MdCollectionsBuilder.<IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<IValueFacetRtMetadata>());
        }
        for (IValueFacetRtMetadata facet : primaryFacets) {
            this.primaryFacets.add(facet);
        }
        return this;
    }

    /**
     * Добавляет все значения из списка primaryFacets в конец списка primaryFacets.
     * @param primaryFacets - Первичные фасеты
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder addAllPrimaryFacets(
            java.util.Collection<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> primaryFacets) {

        checkNotLocked();

        if (this.primaryFacets == null) {
            this.primaryFacets = MdCollectionsBuilder.<IValueFacetRtMetadata>wrapMutableList(
                        new java.util.ArrayList<IValueFacetRtMetadata>());
        }

        // Java picks this overload for any argument whose static type is a Collection, so only
        // arguments typed as a plain Iterable go through the linkage assertion. Elements are
        // appended in the caller's iteration order after any existing ones.
        this.primaryFacets.addAll(primaryFacets);

        return this;
    }

    /**
     * Очищает список значений primaryFacets.
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder clearPrimaryFacets() {
        checkNotLocked();
        if (primaryFacets == null) {
            primaryFacets = MdCollectionsBuilder.<IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<IValueFacetRtMetadata>());
        }
        // This leaves an empty non-null list, unlike setPrimaryFacets with an empty list, which
        // stores null. Both states read back identically through primaryFacets().
        primaryFacets.clear();
        return this;
    }

    /**
     * Устанавливает значение для поля с именем "primaryFacets".
     * @param primaryFacets - Первичные фасеты
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets) {
        checkNotLocked();
        // A null argument throws NullPointerException. An empty list is stored as null, which
        // primaryFacets() reports as MdList.empty(). A non-empty list is kept by reference until
        // build.
        if (primaryFacets.isEmpty()) {
            this.primaryFacets = null;
            return this;
        }
        this.primaryFacets = primaryFacets;
        return this;
    }

    @Override
    public MdList<IValueFacetRtMetadata> primaryFacets() {
        // Callers always get a non-null list, whether the field was never set or was set to an
        // empty list.
        if (primaryFacets == null) {
            return MdList.empty();
        }
        return primaryFacets;
    }

    /**
     * Добавляет значение secondaryFacets в конец списка secondaryFacets.
     * @param secondaryFacets - Вторичная фасета
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata secondaryFacets) {
        checkNotLocked();
        if (this.secondaryFacets == null) {
            this.secondaryFacets = MdCollectionsBuilder.<IValueFacetRtMetadata>wrapMutableList(
                    new java.util.ArrayList<IValueFacetRtMetadata>());
        }
        this.secondaryFacets.add(secondaryFacets);
        return this;
    }

    /**
     * Добавляет все значения из списка secondaryFacets в конец списка secondaryFacets.
     * Предварительно проверяет, что переданная коллекция связана.
     * @param secondaryFacets - Вторичные фасеты
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder addAllSecondaryFacets(
            Iterable<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> secondaryFacets) {
        // The assertion precedes the lock check, matching addAllPrimaryFacets.
        MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
        checkNotLocked();
        if (this.secondaryFacets == null) {
            this.secondaryFacets =
                MdCollectionsBuilder.<IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<IValueFacetRtMetadata>());
        }
        for (IValueFacetRtMetadata facet : secondaryFacets) {
            this.secondaryFacets.add(facet);
        }
        return this;
    }

    /**
     * Добавляет все значения из списка secondaryFacets в конец списка secondaryFacets.
     * @param secondaryFacets - Вторичные фасеты
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder addAllSecondaryFacets(
            java.util.Collection<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> secondaryFacets) {

        checkNotLocked();

        if (this.secondaryFacets == null) {
            this.secondaryFacets = MdCollectionsBuilder.<IValueFacetRtMetadata>wrapMutableList(
                        new java.util.ArrayList<IValueFacetRtMetadata>());
        }

        this.secondaryFacets.addAll(secondaryFacets);

        return this;
    }

    /**
     * Очищает список значений secondaryFacets.
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder clearSecondaryFacets() {
        checkNotLocked();
        if (secondaryFacets == null) {
            secondaryFacets = MdCollectionsBuilder.<IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<IValueFacetRtMetadata>());
        }
        // This leaves an empty non-null list, whereas setSecondaryFacets with an empty list stores
        // null. Both read back the same.
        secondaryFacets.clear();
        return this;
    }

    /**
     * Устанавливает значение для поля с именем "secondaryFacets".
     * @param secondaryFacets - Вторичные фасеты
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder setSecondaryFacets(MdList<IValueFacetRtMetadata> secondaryFacets) {
        checkNotLocked();
        // An empty list is stored as null and a null argument throws NullPointerException, as in
        // setPrimaryFacets.
        if (secondaryFacets.isEmpty()) {
            this.secondaryFacets = null;
            return this;
        }
        this.secondaryFacets = secondaryFacets;
        return this;
    }

    @Override
    public MdList<IValueFacetRtMetadata> secondaryFacets() {
        if (secondaryFacets == null) {
            return MdList.empty();
        }
        return secondaryFacets;
    }

    /**
     * Устанавливает значение для поля с именем "fillOnCopy".
     * @param fillOnCopy - Признак заполнения при копировании
     *
     * @return this
     */
    public RegisterResourceMetadataBuilder setFillOnCopy(boolean fillOnCopy) {
        checkNotLocked();
        this.fillOnCopy = fillOnCopy;
        return this;
    }

    @Override
    public boolean isFillOnCopy() {
        return fillOnCopy;
    }

    /**
     * Создает новый объект-билдер. (Create instance for RegisterResourceMetadataBuilder object.)
     * @return новый объект-билдер
     */
    public static RegisterResourceMetadataBuilder create() {
        return new RegisterResourceMetadataBuilder();
    }

    /**
     * Создает новый объект-билдер, копируя значения полей из переданного объекта.
     * (Create instance for RegisterResourceMetadataBuilder object)
     *
     * @param obj - копируемое
     * @return новый объект-билдер
     */
    public static RegisterResourceMetadataBuilder create(RegisterResourceMetadata obj) {
        RegisterResourceMetadataBuilder newObj = create();
        newObj.id = obj.getId();
        newObj.nameTerm = obj.getNameTerm();
        newObj.typeSet = obj.getTypeSet();
        newObj.readonly = obj.isReadonly();
        newObj.override = obj.isOverride();
        newObj.collection = obj.isCollection();
        // The lists are copied from obj into new mutable lists, and an empty source list is stored
        // as null. The builder keeps these copies until build replaces them with the result of
        // MdCollectionsBuilder.copyList. The new builder always starts unlocked, even when obj is
        // an already built instance.
        newObj.primaryFacets = copyToMutableList(obj.primaryFacets());
        newObj.secondaryFacets = copyToMutableList(obj.secondaryFacets());
        newObj.fillOnCopy = obj.isFillOnCopy();
        return newObj;
    }

    /**
     * Copies the given list into a new mutable list; a null or empty list gives null.
     */
    private static MdList<IValueFacetRtMetadata> copyToMutableList(MdList<IValueFacetRtMetadata> source) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        MdList<IValueFacetRtMetadata> copy = MdCollectionsBuilder.<IValueFacetRtMetadata>wrapMutableList(
                new java.util.ArrayList<IValueFacetRtMetadata>());
        java.util.Iterator<? extends IValueFacetRtMetadata> it = source.iterator();
        while (it.hasNext()) {
            copy.add(it.next());
        }
        return copy;
    }

    /**
     * This has no effect here; the facet lists are only replaced inside build.
     */
    public void rewrapCollections() {}

    /**
     * Производит сборку: проверяет заполненность обязательных полей, копирует коллекции и блокирует объект.
     * Повторный вызов возвращает уже собранный объект.
     *
     * @return built object
     */
    @Override
    public RegisterResourceMetadata build() {

        // A repeated call skips both validation and the list copy. This lets equals and hashCode
        // call build on every invocation without copying the lists again.
        if (this._locked) {
            return this;
        }

        // required fields
        if (id == null) {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        if (nameTerm == null) {
            throw new RtMetadataFieldNotInitializedException("nameTerm");
        }
        if (typeSet == null) {
            throw new RtMetadataFieldNotInitializedException("typeSet");
        }
        // conditional copy of collections
        if (primaryFacets != null) {
            // Until this point the field may still hold the exact list given to setPrimaryFacets
            // or setFieldByName. After this line the field holds the result of
            // copyList instead. A null field stays null and still reads as empty through
            // primaryFacets().
            primaryFacets = MdCollectionsBuilder.copyList(primaryFacets);
        }
        if (secondaryFacets != null) {
            secondaryFacets = MdCollectionsBuilder.copyList(secondaryFacets);
        }

        this._locked = true;
        return this;
    }

    /**
     * Checks that the instance is not in locked state.
     */
    private void checkNotLocked() {
        // Every mutator calls this before changing state. create(obj) writes fields directly, but
        // only on a builder it has just created.
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * установка значения для поля. Поле задается именем его метода-геттера.
     *
     * @param name - имя поля
     * @param obj - объект-значение
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        // Keys are the interface getter names, including the "get" or "is" prefix. The two list
        // fields are the exception: they use the bare accessor names "primaryFacets" and
        // "secondaryFacets". Any other name throws IllegalArgumentException after the lock check.
        if (name.equals("getId")) {
            this.id = (UUID) obj;
            return;
        } else
        if (name.equals("getNameTerm")) {
            this.nameTerm = (Term) obj;
            return;
        } else
        if (name.equals("getTypeSet")) {
            this.typeSet = (G5TypeSet) obj;
            return;
        } else
        if (name.equals("isReadonly")) {
            // This cast unboxes, so a null obj throws NullPointerException and a non-Boolean obj
            // throws ClassCastException. The same applies to every boolean field here.
            this.readonly = (Boolean) obj;
            return;
        } else
        if (name.equals("isOverride")) {
            this.override = (Boolean) obj;
            return;
        } else
        if (name.equals("isCollection")) {
            this.collection = (Boolean) obj;
            return;
        } else
        if (name.equals("primaryFacets")) {
		    // An empty list is stored as null, the same as setPrimaryFacets. A null obj throws
		    // NullPointerException at isEmpty. A non-empty list is kept by reference, and this
		    // branch falls through to the end of the method without returning.
		    MdList<IValueFacetRtMetadata> list = (MdList<IValueFacetRtMetadata>) obj;
        	if (list.isEmpty()) {
            	this.primaryFacets = null;
            	return;
            }
            this.primaryFacets = (MdList<IValueFacetRtMetadata>) obj;
        } else
        if (name.equals("secondaryFacets")) {
		    MdList<IValueFacetRtMetadata> list = (MdList<IValueFacetRtMetadata>) obj;
        	if (list.isEmpty()) {
            	this.secondaryFacets = null;
            	return;
            }
            this.secondaryFacets = (MdList<IValueFacetRtMetadata>) obj;
        } else
        if (name.equals("isFillOnCopy")) {
            this.fillOnCopy = (Boolean) obj;
            return;
        }
        else {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    ///// Стандартные методы Object ///////////////////////////////////////////

    /**
     * Выполняет сравнение с другим объектом.
     *
     * @param obj - объект для сравнения
     * @return {@code true} если оба объекта равны
     */
    @Override
    public boolean equals(Object obj) {
        // Calling equals on an unfinished builder runs build first. That locks the builder, so
        // later setters throw RtMetadataLockedException. If id, nameTerm or typeSet is still null,
        // equals throws RtMetadataFieldNotInitializedException instead of returning false.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any implementation of RegisterResourceMetadata can compare equal to this builder. The
        // other side is read only through its interface getters.
        if (!(obj instanceof RegisterResourceMetadata)) {
            return false;
        }
        RegisterResourceMetadata o = (RegisterResourceMetadata)obj;
        // field by field comparison
        if (this.getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else if (!this.id.equals(o.getId())) {
            return false;
        }
        if (this.getNameTerm() == null) {
            if (o.getNameTerm() != null) {
                return false;
            }
        } else if (!this.nameTerm.equals(o.getNameTerm())) {
            return false;
        }
        if (this.getTypeSet() == null) {
            if (o.getTypeSet() != null) {
                return false;
            }
        } else if (!this.typeSet.equals(o.getTypeSet())) {
            return false;
        }
        // field by field comparison
        if (this.readonly != o.isReadonly()) {
            return false;
        }
        // field by field comparison
        if (this.override != o.isOverride()) {
            return false;
        }
        // field by field comparison
        if (this.collection != o.isCollection()) {
            return false;
        }
        if (this.primaryFacets() == null) {
            if (o.primaryFacets() != null) {
                return false;
            }
        } else if (o.primaryFacets() == null) {
            return false;
        } else {
            // Lists are compared element by element in iteration order, and both must end
            // together. Objects.equals lets null elements match each other. The other object's
            // list is read only through its iterator, so its concrete type does not matter.
            java.util.Iterator<?> thisIt = this.primaryFacets().iterator();
            java.util.Iterator<?> otherIt = o.primaryFacets().iterator();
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
        if (this.secondaryFacets() == null) {
            if (o.secondaryFacets() != null) {
                return false;
            }
        } else if (o.secondaryFacets() == null) {
            return false;
        } else {
            java.util.Iterator<?> thisIt = this.secondaryFacets().iterator();
            java.util.Iterator<?> otherIt = o.secondaryFacets().iterator();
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
        // field by field comparison
        if (this.fillOnCopy != o.isFillOnCopy()) {
            return false;
        }
        return true;
    }

    /**
     * Выполняет сравнение с другим объектом без учета контейнера.
     *
     * @param obj - объект для сравнения
     * @return {@code true} если оба объекта равны
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        // This compares exactly the same fields in the same way as equals, so the two always agree
        // here. It must stay in step with hashCodeNoContainer.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RegisterResourceMetadata)) {
            return false;
        }
        RegisterResourceMetadata o = (RegisterResourceMetadata)obj;
        // field by field comparison
        if (this.getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else if (!this.id.equals(o.getId())) {
            return false;
        }
        if (this.getNameTerm() == null) {
            if (o.getNameTerm() != null) {
                return false;
            }
        } else if (!this.nameTerm.equals(o.getNameTerm())) {
            return false;
        }
        if (this.getTypeSet() == null) {
            if (o.getTypeSet() != null) {
                return false;
            }
        } else if (!this.typeSet.equals(o.getTypeSet())) {
            return false;
        }
        // field by field comparison
        if (this.readonly != o.isReadonly()) {
            return false;
        }
        // field by field comparison
        if (this.override != o.isOverride()) {
            return false;
        }
        // field by field comparison
        if (this.collection != o.isCollection()) {
            return false;
        }
        if (this.primaryFacets() == null) {
            if (o.primaryFacets() != null) {
                return false;
            }
        } else if (o.primaryFacets() == null) {
            return false;
        } else {
            java.util.Iterator<?> thisIt = this.primaryFacets().iterator();
            java.util.Iterator<?> otherIt = o.primaryFacets().iterator();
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
        if (this.secondaryFacets() == null) {
            if (o.secondaryFacets() != null) {
                return false;
            }
        } else if (o.secondaryFacets() == null) {
            return false;
        } else {
            java.util.Iterator<?> thisIt = this.secondaryFacets().iterator();
            java.util.Iterator<?> otherIt = o.secondaryFacets().iterator();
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
        // field by field comparison
        if (this.fillOnCopy != o.isFillOnCopy()) {
            return false;
        }
        return true;
    }

    /**
     * Возвращает вычисленный хэш-код объекта.
     *
     * @return хэш-код объекта
     */
    @Override
    public int hashCode() {
        // As in equals, build runs first, so hashing locks the builder and needs the required
        // fields set. Since build guarantees id, nameTerm and typeSet are non-null, the null
        // checks below never skip them after this point. Worked start: 58 * 31 + id.hashCode() =
        // 1798 + id.hashCode(), with int overflow wrapping silently.
        build();
        int result = 58;
        if (this.id != null) {
            result = 31 * result + this.id.hashCode();
        }
        if (this.nameTerm != null) {
            result = 31 * result + this.nameTerm.hashCode();
        }
        if (this.typeSet != null) {
            result = 31 * result + this.typeSet.hashCode();
        }
        // Each flag adds 1 or 0. For example, readonly = true, override = false and collection =
        // false turn a running value r into r * 29791 + 961.
        result = 31 * result + (this.readonly == true ? 1 : 0);
        result = 31 * result + (this.override == true ? 1 : 0);
        result = 31 * result + (this.collection == true ? 1 : 0);
        if (primaryFacets() != null) {
            java.util.Iterator<?> thisIt = primaryFacets().iterator();
            while (thisIt.hasNext()) {
                // Elements are folded in order, so reordering facets changes the hash. An empty
                // list contributes nothing, and null elements contribute 0.
                result = result * 31 + Objects.hashCode(thisIt.next());
            }
        }
        if (secondaryFacets() != null) {
            java.util.Iterator<?> thisIt = secondaryFacets().iterator();
            while (thisIt.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIt.next());
            }
        }
        result = 31 * result + (this.fillOnCopy == true ? 1 : 0);
        return result;
    }

    /**
     * Возвращает вычисленный хэш-код объекта без учета контейнера.
     *
     * @return хэш-код объекта
     */
    @Override
    public int hashCodeNoContainer() {
        // This is identical to hashCode, so objects equal under equalsNoContainer get the same
        // value.
        build();
        int result = 58;
        if (this.id != null) {
            result = 31 * result + this.id.hashCode();
        }
        if (this.nameTerm != null) {
            result = 31 * result + this.nameTerm.hashCode();
        }
        if (this.typeSet != null) {
            result = 31 * result + this.typeSet.hashCode();
        }
        result = 31 * result + (this.readonly == true ? 1 : 0);
        result = 31 * result + (this.override == true ? 1 : 0);
        result = 31 * result + (this.collection == true ? 1 : 0);
        if (primaryFacets() != null) {
            java.util.Iterator<?> thisIt = primaryFacets().iterator();
            while (thisIt.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIt.next());
            }
        }
        if (secondaryFacets() != null) {
            java.util.Iterator<?> thisIt = secondaryFacets().iterator();
            while (thisIt.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIt.next());
            }
        }
        result = 31 * result + (this.fillOnCopy == true ? 1 : 0);
        return result;
    }

}
