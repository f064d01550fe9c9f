/*
 * Holds the runtime metadata of one RabbitMQ node and acts as both its builder and its read-only
 * view. Callers fill fields through fluent setters, through build* and add* methods that attach
 * fresh child builders, or through setFieldByName. They then call build(), which checks the
 * required fields and locks the object so that every later mutator throws. The interface getters
 * read the same fields before and after locking. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer each call build() first, so comparing or hashing an incomplete instance
 * throws, and comparing or hashing a complete one locks it.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Runtime-метаданные узла RabbitMQ.
 *
 */
@IgnoreInDumpHash
public final class RabbitMqNodeRtMetadataBuilder
        implements IRabbitMqNodeRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Each data-binding field holds either the value passed to its setter or the child builder
     * created by the matching build* method. build() requires host, username, port,
     * recoveryInterval and virtualHost to be non-null but leaves password optional. It never calls
     * build() on these nested values.
     */
    private IDataBindingRtMetadata host;
    private IDataBindingRtMetadata password;
    private IDataBindingRtMetadata username;
    private IDataBindingRtMetadata port;
    private IDataBindingRtMetadata recoveryInterval;
    private IDataBindingRtMetadata virtualHost;
    /**
     * build() requires id, name and description to be non-null; metricsUpdate may stay null.
     */
    private java.util.UUID id;
    private String name;
    private String description;
    private String metricsUpdate;
    /**
     * Null means no metrics. The add methods create the list on first use, empty lists passed to
     * setters are stored as null, and the getter turns null into MdList.empty().
     */
    private com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IUpdatingMetricRtMetadata> updatingMetrics;

    /**
     * Set only by build() and never cleared; checkNotLocked reads it at the start of every
     * mutator.
     */
    private boolean _locked = false;

    /**
     * Instances come only from the two create factories.
     */
    private RabbitMqNodeRtMetadataBuilder() {
    }

    /**
     * The new child builder is stored as host before it is returned, so the caller fills it
     * afterwards through the returned reference. A second call replaces the earlier child.
     */
    public DataBindingRtMetadataBuilder buildHost() {
        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.host = builder;
        return builder;
    }

    /**
     * Хост.
     *
     */
    public RabbitMqNodeRtMetadataBuilder setHost(IDataBindingRtMetadata host) {
        // Accepts null, but build() then fails with the field name "host".
        checkNotLocked();
        this.host = host;
        return this;
    }

    /**
     * Хост.
     *
     */
    @Override
    public IDataBindingRtMetadata getHost() {
        return host;
    }

    /**
     * Same pattern as buildHost, for the optional password.
     */
    public DataBindingRtMetadataBuilder buildPassword() {
        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.password = builder;
        return builder;
    }

    /**
     * Пароль.
     *
     */
    public RabbitMqNodeRtMetadataBuilder setPassword(@Nullable IDataBindingRtMetadata password) {
        // Null is allowed here and passes build(), because password is the one data-binding field
        // build() does not check.
        checkNotLocked();
        this.password = password;
        return this;
    }

    /**
     * Пароль.
     *
     */
    @Override
    public IDataBindingRtMetadata getPassword() {
        return password;
    }

    /**
     * Same pattern as buildHost, for the required username.
     */
    public DataBindingRtMetadataBuilder buildUsername() {
        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.username = builder;
        return builder;
    }

    /**
     * Имя пользователя.
     *
     */
    public RabbitMqNodeRtMetadataBuilder setUsername(IDataBindingRtMetadata username) {
        checkNotLocked();
        this.username = username;
        return this;
    }

    /**
     * Имя пользователя.
     *
     */
    @Override
    public IDataBindingRtMetadata getUsername() {
        return username;
    }

    /**
     * Same pattern as buildHost, for the required port.
     */
    public DataBindingRtMetadataBuilder buildPort() {
        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.port = builder;
        return builder;
    }

    /**
     * Порт.
     *
     */
    public RabbitMqNodeRtMetadataBuilder setPort(IDataBindingRtMetadata port) {
        checkNotLocked();
        this.port = port;
        return this;
    }

    /**
     * Порт.
     *
     */
    @Override
    public IDataBindingRtMetadata getPort() {
        return port;
    }

    /**
     * Same pattern as buildHost, for the required recoveryInterval.
     */
    public DataBindingRtMetadataBuilder buildRecoveryInterval() {
        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.recoveryInterval = builder;
        return builder;
    }

    /**
     * Интервал восстановления соединения.
     *
     */
    public RabbitMqNodeRtMetadataBuilder setRecoveryInterval(IDataBindingRtMetadata recoveryInterval) {
        checkNotLocked();
        this.recoveryInterval = recoveryInterval;
        return this;
    }

    /**
     * Интервал восстановления соединения.
     *
     */
    @Override
    public IDataBindingRtMetadata getRecoveryInterval() {
        return recoveryInterval;
    }

    /**
     * Same pattern as buildHost, for the required virtualHost.
     */
    public DataBindingRtMetadataBuilder buildVirtualHost() {
        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.virtualHost = builder;
        return builder;
    }

    /**
     * Виртуальный хост.
     *
     */
    public RabbitMqNodeRtMetadataBuilder setVirtualHost(IDataBindingRtMetadata virtualHost) {
        checkNotLocked();
        this.virtualHost = virtualHost;
        return this;
    }

    /**
     * Виртуальный хост.
     *
     */
    @Override
    public IDataBindingRtMetadata getVirtualHost() {
        return virtualHost;
    }

    /**
     * Идентификатор.
     *
     */
    public RabbitMqNodeRtMetadataBuilder setId(java.util.UUID id) {
        checkNotLocked();
        this.id = id;
        return this;
    }

    /**
     * Идентификатор.
     *
     */
    @Override
    public java.util.UUID getId() {
        return id;
    }

    /**
     * Имя.
     *
     */
    public RabbitMqNodeRtMetadataBuilder setName(String name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    /**
     * Имя.
     *
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Описание.
     *
     */
    public RabbitMqNodeRtMetadataBuilder setDescription(String description) {
        checkNotLocked();
        this.description = description;
        return this;
    }

    /**
     * Описание.
     *
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Метрики обновления.
     *
     */
    public RabbitMqNodeRtMetadataBuilder setMetricsUpdate(@Nullable String value) {
        checkNotLocked();
        this.metricsUpdate = value;
        return this;
    }

    /**
     * Метрики обновления.
     *
     */
    @Override
    public String getMetricsUpdate() {
        return metricsUpdate;
    }

    /**
     * Creates the list on first use, then appends a new child builder before returning it, so the
     * metric stays in the list however the caller fills it later.
     */
    public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
        checkNotLocked();
        if (updatingMetrics == null) {
            updatingMetrics = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
                    .wrapMutableList(new java.util.ArrayList<>());
        }

        final UpdatingMetricRtMetadataBuilder updatingMetric = UpdatingMetricRtMetadataBuilder.create();
        this.updatingMetrics.add(updatingMetric);
        return updatingMetric;
    }

    /**
     * Метрики обновления.
     *
     */
    public RabbitMqNodeRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata element) {
        // The element is appended as given, without a null check or a build() call on it.
        checkNotLocked();
        if (updatingMetrics == null) {
            updatingMetrics = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
                    .wrapMutableList(new java.util.ArrayList<>());
        }
        this.updatingMetrics.add(element);
        return this;
    }

    /**
     * Метрики обновления.
     *
     */
    public RabbitMqNodeRtMetadataBuilder setUpdatingMetrics(
            final com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IUpdatingMetricRtMetadata> value) {
        // value must not be null, because isEmpty is called on it. An empty list is stored as
        // null, so the getter reports MdList.empty(). A non-empty list is kept as the same object
        // the caller passed.
        checkNotLocked();
        if (value.isEmpty()) {
            this.updatingMetrics = null;
        } else {
            this.updatingMetrics = value;
        }
        return this;
    }

    /**
     * Метрики обновления.
     *
     */
    @Override
    public com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
        // Never returns null, so callers can iterate without a check.
        if (updatingMetrics == null) {
            return com.e1c.g5rt.appengine.core.mdd.model.collections.MdList.empty();
        }
        return updatingMetrics;
    }

    public static RabbitMqNodeRtMetadataBuilder create() {
        return new RabbitMqNodeRtMetadataBuilder();
    }

    public static RabbitMqNodeRtMetadataBuilder create(IRabbitMqNodeRtMetadata orig) {
        // Fields take what orig's getters return, and no nested value is rebuilt here; the metrics
        // are added to a new list of the copy's own. The copy starts unlocked even when orig is
        // locked, and an orig without metrics leaves updatingMetrics null.
        final RabbitMqNodeRtMetadataBuilder newObj = create();

        newObj.host = orig.getHost();
        newObj.password = orig.getPassword();
        newObj.username = orig.getUsername();
        newObj.port = orig.getPort();
        newObj.recoveryInterval = orig.getRecoveryInterval();
        newObj.virtualHost = orig.getVirtualHost();
        newObj.id = orig.getId();
        newObj.name = orig.getName();
        newObj.description = orig.getDescription();
        newObj.metricsUpdate = orig.getMetricsUpdate();
        // Each metric goes through addUpdatingMetrics, whose lock check passes because newObj is
        // new and unlocked. The copy's list therefore starts with the same elements in the same
        // order.
        for (IUpdatingMetricRtMetadata metric : orig.getUpdatingMetrics()) {
            newObj.addUpdatingMetrics(metric);
        }
        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Build and lock.
     *
     * @return itself as immutable build
     */
    @Override
    public IRabbitMqNodeRtMetadata build() {
        // A second build() returns at once without re-running the checks, because fields cannot
        // change after locking.
        if (_locked) {
            return this;
        }

        // Checks run in a fixed order and stop at the first null field. For example, with both
        // username and port missing, the exception names "username".
        if (this.host == null) {
            throw new RtMetadataFieldNotInitializedException("host");
        }
        if (this.username == null) {
            throw new RtMetadataFieldNotInitializedException("username");
        }
        if (this.port == null) {
            throw new RtMetadataFieldNotInitializedException("port");
        }
        if (this.recoveryInterval == null) {
            throw new RtMetadataFieldNotInitializedException("recoveryInterval");
        }
        if (this.virtualHost == null) {
            throw new RtMetadataFieldNotInitializedException("virtualHost");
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
        // optional field: metricsUpdate
        if (this.updatingMetrics != null) {
            // Runs only when metrics exist, so a node without metrics keeps null here and still
            // reads as MdList.empty().
            this.updatingMetrics = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
                    .copyList(this.updatingMetrics);
        }

        // The lock is set only after every check passes. A failed build() leaves the object
        // unlocked, so the caller can set the missing field and call build() again.
        this._locked = true;
        return this;
    }

    /**
     * Every mutator calls this before touching a field, so a locked object throws
     * RtMetadataLockedException and stays unchanged.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Keys are getter names such as "getHost", not field names. The lock check runs before the
     * name lookup, and a null name throws NullPointerException at the first equals. Values are
     * cast without checks, so a wrong type throws ClassCastException. Unlike the setters, this
     * returns nothing.
     */
    @Override
    public void setFieldByName(String name, Object value) {
        checkNotLocked();
        if (name.equals("getHost")) {
            this.host = (IDataBindingRtMetadata) value;
        } else if (name.equals("getPassword")) {
            this.password = (IDataBindingRtMetadata) value;
        } else if (name.equals("getUsername")) {
            this.username = (IDataBindingRtMetadata) value;
        } else if (name.equals("getPort")) {
            this.port = (IDataBindingRtMetadata) value;
        } else if (name.equals("getRecoveryInterval")) {
            this.recoveryInterval = (IDataBindingRtMetadata) value;
        } else if (name.equals("getVirtualHost")) {
            this.virtualHost = (IDataBindingRtMetadata) value;
        } else if (name.equals("getId")) {
            this.id = (java.util.UUID) value;
        } else if (name.equals("getName")) {
            this.name = (String) value;
        } else if (name.equals("getDescription")) {
            this.description = (String) value;
        } else if (name.equals("getMetricsUpdate")) {
            this.metricsUpdate = (String) value;
        } else if (name.equals("getUpdatingMetrics")) {
            // Follows the same rule as setUpdatingMetrics: an empty list becomes null, and a null
            // value throws at isEmpty. The cast on the next branch does not check element types.
            if (((com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<?>) value).isEmpty()) {
                this.updatingMetrics = null;
            } else {
                this.updatingMetrics =
                        (com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IUpdatingMetricRtMetadata>) value;
            }
        } else {
            // Any key outside the eleven getter names is rejected.
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    /**
     * Accepts any IRabbitMqNodeRtMetadata, not just this class. Fields are compared in declaration
     * order, and the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        // Validates and locks this side only. An incomplete builder throws
        // RtMetadataFieldNotInitializedException instead of returning false, and the other object
        // is never built.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IRabbitMqNodeRtMetadata)) {
            return false;
        }
        final IRabbitMqNodeRtMetadata o = (IRabbitMqNodeRtMetadata) obj;
        // A null field on this side matches only a null on the other side. Otherwise this side's
        // nested value runs the comparison through its equalsNoContainer.
        if (this.getHost() == null) {
            if (o.getHost() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.host).equalsNoContainer(o.getHost())) {
            return false;
        }
        if (this.getPassword() == null) {
            if (o.getPassword() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.password).equalsNoContainer(o.getPassword())) {
            return false;
        }
        if (this.getUsername() == null) {
            if (o.getUsername() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.username).equalsNoContainer(o.getUsername())) {
            return false;
        }
        if (this.getPort() == null) {
            if (o.getPort() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.port).equalsNoContainer(o.getPort())) {
            return false;
        }
        if (this.getRecoveryInterval() == null) {
            if (o.getRecoveryInterval() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.recoveryInterval).equalsNoContainer(o.getRecoveryInterval())) {
            return false;
        }
        if (this.getVirtualHost() == null) {
            if (o.getVirtualHost() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.virtualHost).equalsNoContainer(o.getVirtualHost())) {
            return false;
        }
        // UUID and string fields use plain equals.
        if (this.getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else if (!this.id.equals(o.getId())) {
            return false;
        }
        if (this.getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(o.getName())) {
            return false;
        }
        if (this.getDescription() == null) {
            if (o.getDescription() != null) {
                return false;
            }
        } else if (!this.description.equals(o.getDescription())) {
            return false;
        }
        if (this.getMetricsUpdate() == null) {
            if (o.getMetricsUpdate() != null) {
                return false;
            }
        } else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
            return false;
        }
        if (this.getUpdatingMetrics() == null) {
            if (o.getUpdatingMetrics() != null) {
                return false;
            }
        } else {
            if (o.getUpdatingMetrics() == null) {
                return false;
            }
            // Elements are compared pairwise in order. For [a, b] against [a], the second iterator
            // runs out inside the loop, so the result is false. For [a] against [a, b], the check
            // after the loop finds the extra element, so the result is also false.
            final java.util.Iterator<?> iter1 = this.getUpdatingMetrics().iterator();
            final java.util.Iterator<?> iter2 = o.getUpdatingMetrics().iterator();
            while (iter1.hasNext()) {
                if (!iter2.hasNext()) {
                    return false;
                }
                // This side's element is cast to IRtMetadataBuilt and drives the comparison, so
                // lists with the same elements in a different order are unequal.
                if (!com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)iter1.next(), iter2.next())) {
                    return false;
                }
            }
            if (iter2.hasNext()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Its body is the same as equals, so for this type both methods always give the same answer.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        // Has the same side effect as in equals: the first call locks this object or throws if a
        // required field is missing.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IRabbitMqNodeRtMetadata)) {
            return false;
        }
        final IRabbitMqNodeRtMetadata o = (IRabbitMqNodeRtMetadata) obj;
        if (this.getHost() == null) {
            if (o.getHost() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.host).equalsNoContainer(o.getHost())) {
            return false;
        }
        if (this.getPassword() == null) {
            if (o.getPassword() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.password).equalsNoContainer(o.getPassword())) {
            return false;
        }
        if (this.getUsername() == null) {
            if (o.getUsername() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.username).equalsNoContainer(o.getUsername())) {
            return false;
        }
        if (this.getPort() == null) {
            if (o.getPort() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.port).equalsNoContainer(o.getPort())) {
            return false;
        }
        if (this.getRecoveryInterval() == null) {
            if (o.getRecoveryInterval() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.recoveryInterval).equalsNoContainer(o.getRecoveryInterval())) {
            return false;
        }
        if (this.getVirtualHost() == null) {
            if (o.getVirtualHost() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.virtualHost).equalsNoContainer(o.getVirtualHost())) {
            return false;
        }
        if (this.getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else if (!this.id.equals(o.getId())) {
            return false;
        }
        if (this.getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(o.getName())) {
            return false;
        }
        if (this.getDescription() == null) {
            if (o.getDescription() != null) {
                return false;
            }
        } else if (!this.description.equals(o.getDescription())) {
            return false;
        }
        if (this.getMetricsUpdate() == null) {
            if (o.getMetricsUpdate() != null) {
                return false;
            }
        } else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
            return false;
        }
        if (this.getUpdatingMetrics() == null) {
            if (o.getUpdatingMetrics() != null) {
                return false;
            }
        } else {
            if (o.getUpdatingMetrics() == null) {
                return false;
            }
            final java.util.Iterator<?> iter1 = this.getUpdatingMetrics().iterator();
            final java.util.Iterator<?> iter2 = o.getUpdatingMetrics().iterator();
            while (iter1.hasNext()) {
                if (!iter2.hasNext()) {
                    return false;
                }
                if (!com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)iter1.next(), iter2.next())) {
                    return false;
                }
            }
            if (iter2.hasNext()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts from 58 and folds in each non-null field in declaration order as 31 * result +
     * fieldHash. int overflow wraps silently. With host hash h as the first field, result becomes
     * 31 * 58 + h = 1798 + h. Nested values use hashCodeNoContainer, matching the
     * equalsNoContainer calls in equals.
     */
    @Override
    public int hashCode() {
        // Locks the object or throws, just as in equals, so the hash never changes after it is
        // first taken.
        build();
        int result = 58;
        // absent fields leave the hash unchanged
        if (host != null) {
            result = 31 * result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
        }
        if (password != null) {
            result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
        }
        if (username != null) {
            result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
        }
        if (port != null) {
            result = 31 * result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
        }
        if (recoveryInterval != null) {
            result = 31 * result + ((IRtMetadataBuilt) recoveryInterval).hashCodeNoContainer();
        }
        if (virtualHost != null) {
            result = 31 * result + ((IRtMetadataBuilt) virtualHost).hashCodeNoContainer();
        }
        if (id != null) {
            result = 31 * result + id.hashCode();
        }
        if (name != null) {
            result = 31 * result + name.hashCode();
        }
        if (description != null) {
            result = 31 * result + description.hashCode();
        }
        if (metricsUpdate != null) {
            result = 31 * result + metricsUpdate.hashCode();
        }
        // Each metric multiplies the running value by 31 before adding its own hash, so order
        // matters. From r with metrics m1 and m2, the result is (r * 31 + m1) * 31 + m2. An empty
        // list adds nothing.
        if (this.getUpdatingMetrics() != null) {
            final java.util.Iterator<?> iter1 = this.getUpdatingMetrics().iterator();
            while (iter1.hasNext()) {
                result *= 31;
                result += RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iter1.next());
            }
        }
        return result;
    }

    /**
     * Computes exactly the same value as hashCode, field by field, so for this type both hashes
     * always agree.
     */
    @Override
    public int hashCodeNoContainer() {
        // The same build() side effect as in hashCode applies here.
        build();
        int result = 58;
        if (host != null) {
            result = 31 * result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
        }
        if (password != null) {
            result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
        }
        if (username != null) {
            result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
        }
        if (port != null) {
            result = 31 * result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
        }
        if (recoveryInterval != null) {
            result = 31 * result + ((IRtMetadataBuilt) recoveryInterval).hashCodeNoContainer();
        }
        if (virtualHost != null) {
            result = 31 * result + ((IRtMetadataBuilt) virtualHost).hashCodeNoContainer();
        }
        if (id != null) {
            result = 31 * result + id.hashCode();
        }
        if (name != null) {
            result = 31 * result + name.hashCode();
        }
        if (description != null) {
            result = 31 * result + description.hashCode();
        }
        if (metricsUpdate != null) {
            result = 31 * result + metricsUpdate.hashCode();
        }
        if (this.getUpdatingMetrics() != null) {
            final java.util.Iterator<?> iter1 = this.getUpdatingMetrics().iterator();
            while (iter1.hasNext()) {
                result *= 31;
                result += RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iter1.next());
            }
        }
        return result;
    }
}
