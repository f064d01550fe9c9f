/*
 * Builds the runtime metadata of a queue source. It holds two data bindings for username and
 * password, an id, a name, a description, an optional metrics-update expression and an optional
 * list of updating metrics. One object serves as both builder and result. The setters, the build*
 * and add* helpers and setFieldByName fill the fields while it is unlocked; build then checks the
 * five required fields, replaces the metrics list through copyList and locks the object. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer call build first, so they lock the object
 * and throw if a required field is still null.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Implements the read interface itself, so build hands back this same instance rather than a
 * separate object, and anyone holding the builder sees the built result.
 */
@IgnoreInDumpHash
public final class EsbQueueSourceRtMetadataBuilder
    implements IEsbQueueSourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /** Привязка данных для имени пользователя */
    private IDataBindingRtMetadata       username;
    /** Привязка данных для пароля */
    private IDataBindingRtMetadata       password;
    /** Id Метаданных */
    private UUID                         id;
    /** Имя очереди */
    private String                       name;
    /** Описание очереди */
    private String                       description;
    /** Выражения для обновления метрик */
    private String                       metricsUpdate;
    /** Обновляемые метрики */
    private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

    /**
     * False until build passes its null checks. A build that throws leaves it false, so the
     * missing field can be set and build called again. Once true, checkNotLocked makes every
     * mutator throw and build returns at once.
     */
    private boolean _locked =
        false;

    /**
     * Private so that instances come only from the two create methods.
     */
    private EsbQueueSourceRtMetadataBuilder() {}

   /**
    *  Создаёт для свойства "username"
    *  билдер для значений с типом {@link IDataBindingRtMetadata}.
    *  Возвращает билдер для построения значения свойства.
    */
    public DataBindingRtMetadataBuilder buildUsername() {
        // The field holds the nested builder itself, not a built value, so whatever the caller
        // later sets on the returned builder is what getUsername exposes. build here only checks
        // that the field is non-null and does not build the nested builder.
        checkNotLocked();
        DataBindingRtMetadataBuilder value = DataBindingRtMetadataBuilder.create();
        this.username = value;
        return value;
    }

    /**
     *  Устанавливает новое неизменяемое значение в свойство "username".
     */
    public EsbQueueSourceRtMetadataBuilder setUsername(
                               IDataBindingRtMetadata value)
    {
        // Replaces any builder stored by buildUsername. A null value is accepted here but makes
        // build throw RtMetadataFieldNotInitializedException for "username".
        checkNotLocked();
        this.username = value;
        return this;
    }

    /**
     *  Возвращает значения из свойства "username".
     */
    @Override
    public
    IDataBindingRtMetadata getUsername() {
        return this.username;
    }

   /**
    *  Создаёт для свойства "password"
    *  билдер для значений с типом {@link IDataBindingRtMetadata}.
    *  Возвращает билдер для построения значения свойства.
    */
    public DataBindingRtMetadataBuilder buildPassword() {
        // Same pattern as buildUsername: calling it again drops the previously returned builder
        // from this field, though that builder stays usable on its own.
        checkNotLocked();
        DataBindingRtMetadataBuilder value = DataBindingRtMetadataBuilder.create();
        this.password = value;
        return value;
    }

    /**
     *  Устанавливает новое неизменяемое значение в свойство "password".
     */
    public EsbQueueSourceRtMetadataBuilder setPassword(
                               IDataBindingRtMetadata value)
    {
        checkNotLocked();
        this.password = value;
        return this;
    }

    /**
     *  Возвращает значения из свойства "password".
     */
    @Override
    public
    IDataBindingRtMetadata getPassword() {
        return this.password;
    }

    /**
     *  Устанавливает новое неизменяемое значение в свойство "id".
     */
    public EsbQueueSourceRtMetadataBuilder setId(
                               UUID value)
    {
        // Required: build rejects a null id, as it does a null name or description. The equality
        // methods compare these three with their own equals.
        checkNotLocked();
        this.id = value;
        return this;
    }

    /**
     *  Возвращает значения из свойства "id".
     */
    @Override
    public
    UUID getId() {
        return this.id;
    }

    /**
     *  Устанавливает новое неизменяемое значение в свойство "name".
     */
    public EsbQueueSourceRtMetadataBuilder setName(
                               String value)
    {
        checkNotLocked();
        this.name = value;
        return this;
    }

    /**
     *  Возвращает значения из свойства "name".
     */
    @Override
    public
    String getName() {
        return this.name;
    }

    /**
     *  Устанавливает новое неизменяемое значение в свойство "description".
     */
    public EsbQueueSourceRtMetadataBuilder setDescription(
                               String value)
    {
        checkNotLocked();
        this.description = value;
        return this;
    }

    /**
     *  Возвращает значения из свойства "description".
     */
    @Override
    public
    String getDescription() {
        return this.description;
    }

    /**
     *  Устанавливает новое неизменяемое значение в свойство "metricsUpdate".
     */
    public EsbQueueSourceRtMetadataBuilder setMetricsUpdate(
        @Nullable
                               String value)
    {
        // Optional: build does not check it, and in the equality methods a null matches only
        // another null.
        checkNotLocked();
        this.metricsUpdate = value;
        return this;
    }

    /**
     *  Возвращает значения из свойства "metricsUpdate".
     */
    @Override
    public
    String getMetricsUpdate() {
        return this.metricsUpdate;
    }

    /**
     *  Создаёт для коллекции свойства "updatingMetrics"
     *  билдер для значений с типом {@link IUpdatingMetricRtMetadata}.
     *  Возвращает билдер для построения нового значения коллекции.
     */
    public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
        checkNotLocked();
        // The list is created lazily on the first add, so an object that never gets metrics keeps
        // the field null and build skips the copy.
        if (this.updatingMetrics == null) {
            this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        UpdatingMetricRtMetadataBuilder value = UpdatingMetricRtMetadataBuilder.create();
        // The nested builder goes into the list before the caller fills it, so its later settings
        // are what the list holds; it is not built here.
        this.updatingMetrics.add(value);
        return value;
    }

    /**
     *  Добавляет новое неизменяемое значение в коллекцию свойства "updatingMetrics".
     */
    public EsbQueueSourceRtMetadataBuilder addUpdatingMetrics(
                               IUpdatingMetricRtMetadata obj)
    {
        checkNotLocked();
        // If setUpdatingMetrics stored a caller's list, this add goes into that same list object,
        // because the field holds the caller's reference.
        if (this.updatingMetrics == null) {
            this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.updatingMetrics.add(obj);
        return this;
    }

    /**
     *  Заменяет коллекцию свойства "updatingMetrics" указанной.
     */
    public EsbQueueSourceRtMetadataBuilder setUpdatingMetrics(
                                MdList<IUpdatingMetricRtMetadata> value)
    {
        checkNotLocked();
        // An empty list is stored as null, matching the state addUpdatingMetrics starts from.
        // value must be non-null, since isEmpty is called on it. A non-empty list is kept by
        // reference until build.
        if (value.isEmpty()) {
            this.updatingMetrics = null;
        } else {
            this.updatingMetrics = value;
        }
        return this;
    }

    /**
     *  Возвращает коллекцию значений из свойства "updatingMetrics".
     */
    @Override
    public
    MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
        // Returns MdList.empty() in place of a null field, so callers, equals and hashCode can
        // iterate without a null check; the raw cast adapts the element type.
        if (this.updatingMetrics == null) {
            return (MdList) MdList.empty();
        }
        return this.updatingMetrics;
    }

    /**
     * Создаёт новый билдер для построения IEsbQueueSourceRtMetadata
     * с пустыми значениями полей (см. jdoc по сеттерам).
     */
    public static EsbQueueSourceRtMetadataBuilder create() {
        return new EsbQueueSourceRtMetadataBuilder();
    }

    /**
     * Создаёт новый билдер по данным из переданного объекта.
     */
    public static EsbQueueSourceRtMetadataBuilder create(
                                   IEsbQueueSourceRtMetadata obj)
    {
        // Fields are taken from obj as references, but for the metrics, which are added to a new
        // list of the builder's own. The new builder starts unlocked whether or not obj was built.
        EsbQueueSourceRtMetadataBuilder newObj = create();
        newObj.username = obj.getUsername();
        newObj.password = obj.getPassword();
        newObj.id = obj.getId();
        newObj.name = obj.getName();
        newObj.description = obj.getDescription();
        newObj.metricsUpdate = obj.getMetricsUpdate();
        // An obj with no metrics leaves this field null.
        for (IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics()) {
            newObj.addUpdatingMetrics(metric);
        }
        return newObj;    
    }

    /**
     * Has an empty body in this class; calling it changes nothing.
     */
    public void rewrapCollections() {
    }

    /**
     *  Проверяет полноту построенного объекта и запрещает его дальнейшее изменение.
     */
    @Override
    public
    IEsbQueueSourceRtMetadata build() {
        // A repeat build returns this without checking again or copying the metrics list again, so
        // equals and hashCode can call build on every use.
        if (_locked) {
            return this;
        }
        // Checks run in field order and stop at the first null, so the exception names only that
        // field. For example, with username set but password and id null, it names password.
        if (this.username == null) {
            throw new RtMetadataFieldNotInitializedException("username");
        }
        if (this.password == null) {
            throw new RtMetadataFieldNotInitializedException("password");
        }
        if (this.id == null) {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        if (this.name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (this.description == null) {
            throw new RtMetadataFieldNotInitializedException("description");
        }
        // Before locking, the field is replaced with the result of MdCollectionsBuilder.copyList;
        // a null field, meaning no metrics, is left as is.
        if (this.updatingMetrics != null) {
            this.updatingMetrics = MdCollectionsBuilder.copyList(this.updatingMetrics);
        }
        // Reached only after every required-field check has passed.
        this._locked = true;
        return this;
    }

    /**
     * Called first by every mutator, before any field changes, so a rejected call leaves the
     * object untouched.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Sets a field by the name of its getter; for example, "getName" sets name. Any other string
     * throws IllegalArgumentException, and a value of the wrong type throws ClassCastException
     * from the cast. Unlike addUpdatingMetrics, it never creates a list or returns a nested
     * builder.
     */
    @Override
    public void setFieldByName(String name, Object value) {
        checkNotLocked();
        if (name.equals("getUsername")) {
            this.username = (IDataBindingRtMetadata) value;
            return;
        }
        if (name.equals("getPassword")) {
            this.password = (IDataBindingRtMetadata) value;
            return;
        }
        if (name.equals("getId")) {
            this.id = (UUID) value;
            return;
        }
        if (name.equals("getName")) {
            this.name = (String) value;
            return;
        }
        if (name.equals("getDescription")) {
            this.description = (String) value;
            return;
        }
        if (name.equals("getMetricsUpdate")) {
            this.metricsUpdate = (String) value;
            return;
        }
        if (name.equals("getUpdatingMetrics")) {
            // Mirrors setUpdatingMetrics: an empty list becomes null, and value must be a non-null
            // MdList, since isEmpty is called on it.
            if (((MdList)value).isEmpty()){ 
                this.updatingMetrics = null;
            } else {
                this.updatingMetrics = (MdList) value;
            }
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Compares against any IEsbQueueSourceRtMetadata, not only this class. The bindings are
     * compared through equalsNoContainer, the plain values through equals, and the metrics
     * pairwise in iteration order.
     */
    @Override
    public boolean equals(Object obj) {
        // Comparing an incomplete builder throws RtMetadataFieldNotInitializedException, and
        // comparing a complete one locks it against further changes.
        build();
        if (obj == this ) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof IEsbQueueSourceRtMetadata)) {
            return false;
        }

        IEsbQueueSourceRtMetadata other = (IEsbQueueSourceRtMetadata) obj;

        if (this.getUsername() == null) {
            if (other.getUsername() != null) {
                return false;
            }
        } else if(!((IRtMetadataBuilt)this.username).equalsNoContainer(other.getUsername())) {
            return false;
        }
        if (this.getPassword() == null) {
            if (other.getPassword() != null) {
                return false;
            }
        } else if(!((IRtMetadataBuilt)this.password).equalsNoContainer(other.getPassword())) {
            return false;
        }
        if (this.getId() == null) {
            if (other.getId() != null) {
                return false;
            }
        } else if(!this.id.equals(other.getId())) {
            return false;
        }
        if (this.getName() == null) {
            if (other.getName() != null) {
                return false;
            }
        } else if(!this.name.equals(other.getName())) {
            return false;
        }
        if (this.getDescription() == null) {
            if (other.getDescription() != null) {
                return false;
            }
        } else if(!this.description.equals(other.getDescription())) {
            return false;
        }
        if (this.getMetricsUpdate() == null) {
            if (other.getMetricsUpdate() != null) {
                return false;
            }
        } else if(!this.metricsUpdate.equals(other.getMetricsUpdate())) {
            return false;
        }
        if (this.getUpdatingMetrics() == null) {
            if (other.getUpdatingMetrics()!= null) {
                return false;
            }
        } else {
            if (other.getUpdatingMetrics() == null) {
                return false;
            }
            // Walks both lists in step: a shorter other list fails inside the loop and a longer
            // one fails at the check after it. So lists of 2 and 3 otherwise equal metrics are
            // unequal.
            final Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
            final Iterator<?> otherIterator = other.getUpdatingMetrics().iterator();

            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                // Each metric in this list is cast to IRtMetadataBuilt, so every element added
                // must implement it or the comparison throws ClassCastException.
                if (!RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) thisIterator.next()), otherIterator.next()))
                {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the same build call and the same field-by-field checks as equals, line for line.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this ) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof IEsbQueueSourceRtMetadata)) {
            return false;
        }

        IEsbQueueSourceRtMetadata other = (IEsbQueueSourceRtMetadata) obj;

        if (this.getUsername() == null) {
            if (other.getUsername() != null) {
                return false;
            }
        } else if(!((IRtMetadataBuilt)this.username).equalsNoContainer(other.getUsername())) {
            return false;
        }
        if (this.getPassword() == null) {
            if (other.getPassword() != null) {
                return false;
            }
        } else if(!((IRtMetadataBuilt)this.password).equalsNoContainer(other.getPassword())) {
            return false;
        }
        if (this.getId() == null) {
            if (other.getId() != null) {
                return false;
            }
        } else if(!this.id.equals(other.getId())) {
            return false;
        }
        if (this.getName() == null) {
            if (other.getName() != null) {
                return false;
            }
        } else if(!this.name.equals(other.getName())) {
            return false;
        }
        if (this.getDescription() == null) {
            if (other.getDescription() != null) {
                return false;
            }
        } else if(!this.description.equals(other.getDescription())) {
            return false;
        }
        if (this.getMetricsUpdate() == null) {
            if (other.getMetricsUpdate() != null) {
                return false;
            }
        } else if(!this.metricsUpdate.equals(other.getMetricsUpdate())) {
            return false;
        }
        if (this.getUpdatingMetrics() == null) {
            if (other.getUpdatingMetrics()!= null) {
                return false;
            }
        } else {
            if (other.getUpdatingMetrics() == null) {
                return false;
            }
            final Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
            final Iterator<?> otherIterator = other.getUpdatingMetrics().iterator();

            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) thisIterator.next()), otherIterator.next()))
                {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts at 58 and, for each non-null field in order, multiplies by 31 and adds that field's
     * hash; a null field is skipped rather than counted as 0. For example, a username hashing to 5
     * makes the first step 31 * 58 + 5 = 1803.
     */
    @Override
    public int hashCode() {
        // Once build has passed, the five required fields are non-null, so metricsUpdate is the
        // only plain field whose null check can skip a step.
        build();
        int result = 58;
        if (this.username != null) {
            result = 31 * result + ((IRtMetadataBuilt)this.username).hashCodeNoContainer();
        } 
        if (this.password != null) {
            result = 31 * result + ((IRtMetadataBuilt)this.password).hashCodeNoContainer();
        } 
        if (this.id != null) {
            result = 31 * result + this.id.hashCode();
        } 
        if (this.name != null) {
            result = 31 * result + this.name.hashCode();
        } 
        if (this.description != null) {
            result = 31 * result + this.description.hashCode();
        } 
        if (this.metricsUpdate != null) {
            result = 31 * result + this.metricsUpdate.hashCode();
        } 
        // getUpdatingMetrics yields an empty list for a null field, so having no metrics adds
        // nothing. Each metric multiplies the result by 31 in list order, which makes the hash
        // depend on order, as equals does.
        if (this.getUpdatingMetrics() != null) {
            final Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
            while (thisIterator.hasNext()) {
                result = result*  31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        return result;
    }

    /**
     * Same computation as hashCode, so the two always agree for this class.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (this.username != null) {
            result = 31 * result + ((IRtMetadataBuilt)this.username).hashCodeNoContainer();
        } 
        if (this.password != null) {
            result = 31 * result + ((IRtMetadataBuilt)this.password).hashCodeNoContainer();
        } 
        if (this.id != null) {
            result = 31 * result + this.id.hashCode();
        } 
        if (this.name != null) {
            result = 31 * result + this.name.hashCode();
        } 
        if (this.description != null) {
            result = 31 * result + this.description.hashCode();
        } 
        if (this.metricsUpdate != null) {
            result = 31 * result + this.metricsUpdate.hashCode();
        } 
        if (this.getUpdatingMetrics() != null) {
            final Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
            while (thisIterator.hasNext()) {
                result = result*  31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        return result;
    }

}
