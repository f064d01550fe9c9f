/*
 * Builds the description of one entity contract attribute and then acts as that finished
 * description: the class implements the interface itself, so build() returns this same instance.
 * Setters, the list helpers and setFieldByName write private fields, each checking the lock first.
 * build() requires id, name, typeSet and deletionAction, replaces primaryFacets with
 * MdCollectionsBuilder.copyList of it and sets _locked, after which every mutator throws
 * RtMetadataLockedException. equals, equalsNoContainer, hashCode and hashCodeNoContainer all call
 * build() first, so comparing or hashing an incomplete builder throws, and a complete one becomes
 * locked.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ReferencedObjectDeletionAction;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

/**
 * Построитель для EntityContractProduceTimeModelAttributeMd. После вызова build() объект блокируется
 * от изменений.
 */
@IgnoreInDumpHash
public final class EntityContractProduceTimeModelAttributeMdBuilder implements EntityContractProduceTimeModelAttributeMd, IRtMetadataBuilder, IRtMetadataBuilt
{

    /**
     * Required: build() throws RtMetadataFieldNotInitializedException("id") while this is null.
     */
    private UUID id;

    /**
     * Required at build(), like id.
     */
    private Term name;
    /**
     * Required at build(), like id.
     */
    private G5TypeSet typeSet;
    /**
     * Not checked by build(); it stays false unless set.
     */
    private boolean readonly;
    private boolean facetSet;

    /**
     * Null stands for "no facets": it starts null, an empty list passed to setPrimaryFacets or
     * setFieldByName resets it to null, and primaryFacets() reports it as MdList.empty().
     */
    private MdList<IValueFacetRtMetadata> primaryFacets;
    /**
     * Optional; build() accepts null here.
     */
    private IValueRtMetadata defaultValue;
    /**
     * Required at build(), checked last of the four required fields.
     */
    private ReferencedObjectDeletionAction deletionAction;

    /**
     * Set only by a build() call that passes all checks, and never cleared, so locking is one-way.
     */
    private boolean _locked = false;

    /**
     * Instances come only from the two create() methods.
     */
    private EntityContractProduceTimeModelAttributeMdBuilder()
    {
    }

    /**
     * Настройка Идентификатора атрибута.
     *
     * @param id uuid
     */
    public EntityContractProduceTimeModelAttributeMdBuilder setId(UUID id)
    {
        // Every mutator starts with this check, so after build() it throws instead of changing a
        // value; returning this lets calls be chained.
        checkNotLocked();
        this.id = id;
        return this;
    }

    @Override
    public UUID getId()
    {
        return id;
    }

    /**
     * Настройка Имени атрибута.
     *
     * @param name название
     */
    public EntityContractProduceTimeModelAttributeMdBuilder setName(Term name)
    {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public Term getName()
    {
        return name;
    }

    /**
     * Настройка Типа атрибута.
     *
     * @param typeSet набор типов
     */
    public EntityContractProduceTimeModelAttributeMdBuilder setTypeSet(G5TypeSet typeSet)
    {
        checkNotLocked();
        this.typeSet = typeSet;
        return this;
    }

    @Override
    public G5TypeSet getTypeSet()
    {
        return typeSet;
    }

    /**
     * Настройка Признака "только для чтения".
     *
     * @param readonly true - значение атрибута только для чтения, false - на запись
     */
    public EntityContractProduceTimeModelAttributeMdBuilder setReadonly(boolean readonly)
    {
        checkNotLocked();
        this.readonly = readonly;
        return this;
    }

    @Override
    public boolean isReadonly()
    {
        return readonly;
    }

    /**
     * Настройка Признака набора фасетов.
     *
     * @param facetSet true, если тип атрибута - набор фасетов
     */
    public EntityContractProduceTimeModelAttributeMdBuilder setFacetSet(boolean facetSet)
    {
        checkNotLocked();
        this.facetSet = facetSet;
        return this;
    }

    @Override
    public boolean isFacetSet()
    {
        return facetSet;
    }

    /**
     * Добавление записи в контейнер для PrimaryFacets.
     *
     * @param primaryFacets добавляемый фасет
     */
    public EntityContractProduceTimeModelAttributeMdBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets)
    {
        checkNotLocked();
        // The list is created on the first add, so a builder that never receives a facet keeps the
        // field null.
        if (this.primaryFacets == null)
        {
            this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.primaryFacets.add(primaryFacets);
        return this;
    }

    /**
     * Добавление всех записей из Iterable в контейнер для PrimaryFacets.
     *
     * @param primaryFacets добавляемые фасеты
     */
    public EntityContractProduceTimeModelAttributeMdBuilder addAllPrimaryFacets(
            Iterable<IValueFacetRtMetadata> primaryFacets)
    {
        // This check runs before the lock check. A caller whose argument's static type is a
        // Collection reaches the Collection overload instead, since Java picks the more specific
        // overload, and that overload skips this check.
        MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
        checkNotLocked();
        if (this.primaryFacets == null)
        {
            this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        for (IValueFacetRtMetadata primaryFacets_1 : primaryFacets)
        {
            this.primaryFacets.add(primaryFacets_1);
        }
        return this;
    }

    /**
     * Добавление всех записей из Collection в контейнер для PrimaryFacets.
     */
    public EntityContractProduceTimeModelAttributeMdBuilder addAllPrimaryFacets(
            Collection<IValueFacetRtMetadata> primaryFacets)
    {
        checkNotLocked();
        if (this.primaryFacets == null)
        {
            this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // Adds to the existing list; if setPrimaryFacets stored a caller's list, that caller's
        // list is the one that grows.
        this.primaryFacets.addAll(primaryFacets);
        return this;
    }

    /**
     * Очистка контейнера для PrimaryFacets.
     */
    public EntityContractProduceTimeModelAttributeMdBuilder clearPrimaryFacets()
    {
        checkNotLocked();
        if (primaryFacets == null)
        {
            // Unlike setPrimaryFacets with an empty list, clearing leaves a non-null empty list;
            // both read as empty, but build() then passes this one through copyList.
            primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        primaryFacets.clear();
        return this;
    }

    /**
     * Настройка контейнера для PrimaryFacets. Пустой список сбрасывает контейнер.
     *
     * @param primaryFacets список фасетов
     */
    public EntityContractProduceTimeModelAttributeMdBuilder setPrimaryFacets(
            MdList<IValueFacetRtMetadata> primaryFacets)
    {
        checkNotLocked();
        // Calling isEmpty on a null argument throws NullPointerException, so null cannot be used
        // to reset the list; pass an empty list instead.
        if (primaryFacets.isEmpty())
        {
            this.primaryFacets = null;
            return this;
        }
        // The argument itself is stored, so changes the caller makes to it before build() show up
        // here; build() later replaces it with the copyList result.
        this.primaryFacets = primaryFacets;
        return this;
    }

    @Override
    public MdList<IValueFacetRtMetadata> primaryFacets()
    {
        // Returns MdList.empty() instead of the null field, so callers need no null check for an
        // unset list.
        if (primaryFacets == null)
        {
            return MdList.empty();
        }
        return primaryFacets;
    }

    /**
     * Настройка Значения атрибута по умолчанию.
     *
     * @param defaultValue значение по умолчанию или null
     */
    public EntityContractProduceTimeModelAttributeMdBuilder setDefaultValue(@Nullable IValueRtMetadata defaultValue)
    {
        checkNotLocked();
        this.defaultValue = defaultValue;
        return this;
    }

    @Override
    public IValueRtMetadata defaultValue()
    {
        return defaultValue;
    }

    /**
     * Настройка Действия при удалении для данной сущности.
     *
     * @param deletionAction действие при удалении
     */
    public EntityContractProduceTimeModelAttributeMdBuilder setDeletionAction(
            ReferencedObjectDeletionAction deletionAction)
    {
        checkNotLocked();
        this.deletionAction = deletionAction;
        return this;
    }

    @Override
    public ReferencedObjectDeletionAction deletionAction()
    {
        return deletionAction;
    }

    /**
     * Создает новый билдер для EntityContractProduceTimeModelAttributeMd.
     *
     * @return Entity Contract Produce Time Model Attribute Md Builder
     */
    public static EntityContractProduceTimeModelAttributeMdBuilder create()
    {
        return new EntityContractProduceTimeModelAttributeMdBuilder();
    }

    /**
     * Создает билдер из экземпляра EntityContractProduceTimeModelAttributeMd, копируя значения всех его полей.
     *
     * @return Entity Contract Produce Time Model Attribute Md Builder
     */
    public static EntityContractProduceTimeModelAttributeMdBuilder create(EntityContractProduceTimeModelAttributeMd obj)
    {
        EntityContractProduceTimeModelAttributeMdBuilder newObj = create();
        // Fields are assigned directly, bypassing the setters and the required-field checks, so
        // the new builder is unlocked even when obj is locked, and a null id or name from obj
        // fails only at the new builder's build().
        newObj.id = obj.getId();
        newObj.name = obj.getName();
        newObj.typeSet = obj.getTypeSet();
        newObj.readonly = obj.isReadonly();
        newObj.facetSet = obj.isFacetSet();
        // The list is copied into a new mutable list, so later adds do not touch obj's list. An
        // empty or unset list on obj leaves the field null.
        MdList<IValueFacetRtMetadata> sourceFacets = obj.primaryFacets();
        if (sourceFacets != null && !sourceFacets.isEmpty())
        {
            newObj.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            Iterator<IValueFacetRtMetadata> facetIterator = sourceFacets.iterator();
            while (facetIterator.hasNext())
            {
                newObj.primaryFacets.add(facetIterator.next());
            }
        }
        // The default value and deletion action are shared by reference with obj, not copied.
        newObj.defaultValue = obj.defaultValue();
        newObj.deletionAction = obj.deletionAction();

        return newObj;
    }

    public void rewrapCollections()
    {
        // nothing to rewrap
    }

    /**
     * Проверяет обязательные поля, копирует коллекции и блокирует дальнейшие изменения.
     *
     * @return Entity Contract Produce Time Model Attribute Md
     */
    @Override
    public EntityContractProduceTimeModelAttributeMd build()
    {
        // A second call returns at once, so the calls from equals and hashCode neither re-validate
        // nor copy the list again.
        if (_locked)
        {
            return this;
        }
        // Required fields are checked in the order id, name, typeSet, deletionAction, and the
        // first missing one is named in the exception.
        if (id == null)
        {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        if (name == null)
        {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (typeSet == null)
        {
            throw new RtMetadataFieldNotInitializedException("typeSet");
        }
        if (primaryFacets != null)
        {
            // The list is replaced before deletionAction is checked, so a build() that then fails
            // has already swapped in the copyList result, yet leaves the builder unlocked and
            // editable.
            primaryFacets = MdCollectionsBuilder.copyList(primaryFacets);
        }
        if (deletionAction == null)
        {
            throw new RtMetadataFieldNotInitializedException("deletionAction");
        }
        // The lock is set only after every check has passed.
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
     * Keys are accessor names (getId, isReadonly, primaryFacets, ...), not field names. A wrong
     * value type throws ClassCastException, null for the two booleans throws NullPointerException
     * on unboxing, an unknown key throws IllegalArgumentException, and an empty facet list resets
     * the field to null as setPrimaryFacets does.
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        if (name.equals("getId"))
        {
            this.id = (UUID) obj;
            return;
        }
        if (name.equals("getName"))
        {
            this.name = (Term) obj;
            return;
        }
        if (name.equals("getTypeSet"))
        {
            this.typeSet = (G5TypeSet) obj;
            return;
        }
        if (name.equals("isReadonly"))
        {
            this.readonly = (Boolean) obj;
            return;
        }
        if (name.equals("isFacetSet"))
        {
            this.facetSet = (Boolean) obj;
            return;
        }
        if (name.equals("primaryFacets"))
        {
            if (((MdList<IValueFacetRtMetadata>) obj).isEmpty())
            {
                this.primaryFacets = null;
                return;
            }
            this.primaryFacets = (MdList<IValueFacetRtMetadata>) obj;
            return;
        }
        if (name.equals("defaultValue"))
        {
            this.defaultValue = (IValueRtMetadata) obj;
            return;
        }
        if (name.equals("deletionAction"))
        {
            this.deletionAction = (ReferencedObjectDeletionAction) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * The other object may be any implementation of the interface, since it is read only through
     * accessors; a different implementation holding the same values compares equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        build();
        if (obj == this) {return true;}
        if (obj == null) {return false;}
        if (!(obj instanceof EntityContractProduceTimeModelAttributeMd)) {return false;}
        EntityContractProduceTimeModelAttributeMd o = (EntityContractProduceTimeModelAttributeMd) obj;
        if (this.getId() == null)
        {
            if (o.getId() != null) {return false;}
        }
        else if (!id.equals(o.getId()))
        {
            return false;
        }
        if (this.getName() == null)
        {
            if (o.getName() != null) {return false;}
        }
        else if (!name.equals(o.getName()))
        {
            return false;
        }
        if (this.getTypeSet() == null)
        {
            if (o.getTypeSet() != null) {return false;}
        }
        else if (!typeSet.equals(o.getTypeSet()))
        {
            return false;
        }
        if (readonly != o.isReadonly())
        {
            return false;
        }
        if (facetSet != o.isFacetSet())
        {
            return false;
        }
        // Facets are compared in order, element by element with Objects.equals. For [a, b] against
        // [a], the first pair matches, then i1 still has b while i2 is exhausted, so the result is
        // false.
        if (primaryFacets() == null)
        {
            if (o.primaryFacets() != null) {return false;}
        }
        else
        {
            if (o.primaryFacets() == null) {return false;}
            Iterator<?> i1 = primaryFacets().iterator();
            Iterator<?> i2 = o.primaryFacets().iterator();
            while (i1.hasNext())
            {
                if (!i2.hasNext()) {return false;}
                if (!Objects.equals(i1.next(), i2.next())) {return false;}
            }
            if (i2.hasNext()) {return false;}
        }
        if (this.defaultValue() == null)
        {
            if (o.defaultValue() != null) {return false;}
        }
        else if (!defaultValue.equals(o.defaultValue()))
        {
            return false;
        }
        if (this.deletionAction() == null)
        {
            if (o.deletionAction() != null) {return false;}
        }
        else if (!deletionAction.equals(o.deletionAction()))
        {
            return false;
        }
        return true;
    }

    /**
     * Runs exactly the same field-by-field comparison as equals; no field is skipped or treated
     * differently here.
     */
    @Override
    public boolean equalsNoContainer(Object obj)
    {
        build();
        if (obj == this) {return true;}
        if (obj == null) {return false;}
        if (!(obj instanceof EntityContractProduceTimeModelAttributeMd)) {return false;}
        EntityContractProduceTimeModelAttributeMd o = (EntityContractProduceTimeModelAttributeMd) obj;
        if (this.getId() == null)
        {
            if (o.getId() != null) {return false;}
        }
        else if (!id.equals(o.getId()))
        {
            return false;
        }
        if (this.getName() == null)
        {
            if (o.getName() != null) {return false;}
        }
        else if (!name.equals(o.getName()))
        {
            return false;
        }
        if (this.getTypeSet() == null)
        {
            if (o.getTypeSet() != null) {return false;}
        }
        else if (!typeSet.equals(o.getTypeSet()))
        {
            return false;
        }
        if (readonly != o.isReadonly())
        {
            return false;
        }
        if (facetSet != o.isFacetSet())
        {
            return false;
        }
        if (primaryFacets() == null)
        {
            if (o.primaryFacets() != null) {return false;}
        }
        else
        {
            if (o.primaryFacets() == null) {return false;}
            Iterator<?> i1 = primaryFacets().iterator();
            Iterator<?> i2 = o.primaryFacets().iterator();
            while (i1.hasNext())
            {
                if (!i2.hasNext()) {return false;}
                if (!Objects.equals(i1.next(), i2.next())) {return false;}
            }
            if (i2.hasNext()) {return false;}
        }
        if (this.defaultValue() == null)
        {
            if (o.defaultValue() != null) {return false;}
        }
        else if (!defaultValue.equals(o.defaultValue()))
        {
            return false;
        }
        if (this.deletionAction() == null)
        {
            if (o.deletionAction() != null) {return false;}
        }
        else if (!deletionAction.equals(o.deletionAction()))
        {
            return false;
        }
        return true;
    }

    /**
     * Starts from 58 and folds each non-null field in as result = 31 * result + hash, so a null
     * field adds no step at all rather than a zero. For instance, an id hashing to 1 gives 58 * 31
     * + 1 = 1799 before name is folded in; int overflow simply wraps.
     */
    @Override
    public int hashCode()
    {
        build();
        int result = 58;
        if (id != null) {result = 31 * result + id.hashCode();}
        if (name != null) {result = 31 * result + name.hashCode();}
        if (typeSet != null) {result = 31 * result + typeSet.hashCode();}
        // The flags always take part, adding 1 for true and 0 for false.
        result = 31 * result + (readonly ? 1 : 0);
        result = 31 * result + (facetSet ? 1 : 0);
        // Facets are folded in list order, so the same facets in another order usually hash
        // differently, matching the ordered comparison in equals; an empty list adds nothing.
        if (primaryFacets() != null)
        {
            Iterator<?> i1 = primaryFacets().iterator();
            while (i1.hasNext())
            {
                result = result * 31 + Objects.hashCode(i1.next());
            }
        }
        if (defaultValue != null) {result = 31 * result + defaultValue.hashCode();}
        if (deletionAction != null) {result = 31 * result + deletionAction.hashCode();}
        return result;
    }

    /**
     * Computes the same value as hashCode, step for step.
     */
    @Override
    public int hashCodeNoContainer()
    {
        build();
        int result = 58;
        if (id != null) {result = 31 * result + id.hashCode();}
        if (name != null) {result = 31 * result + name.hashCode();}
        if (typeSet != null) {result = 31 * result + typeSet.hashCode();}
        result = 31 * result + (readonly ? 1 : 0);
        result = 31 * result + (facetSet ? 1 : 0);
        if (primaryFacets() != null)
        {
            Iterator<?> i1 = primaryFacets().iterator();
            while (i1.hasNext())
            {
                result = result * 31 + Objects.hashCode(i1.next());
            }
        }
        if (defaultValue != null) {result = 31 * result + defaultValue.hashCode();}
        if (deletionAction != null) {result = 31 * result + deletionAction.hashCode();}
        return result;
    }

}
