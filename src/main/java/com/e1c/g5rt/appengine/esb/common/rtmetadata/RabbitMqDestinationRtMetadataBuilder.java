/*
 * Collects the settings of a RabbitMQ destination node (exchange name, routing key, connection
 * bindings, identity and updating metrics) in one class that is both the mutable builder and the
 * finished read-only metadata. Callers create an instance and fill it in one of three ways:
 * setters, the build* methods that hand back nested data-binding builders, or setFieldByName. They
 * then call build, which checks the required fields and locks the instance so that every later
 * mutator throws. build returns the same object, so the built value and the builder are one
 * instance. equals, equalsNoContainer, hashCode and hashCodeNoContainer each call build first, so
 * comparing or hashing also validates and locks.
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
import com.e1c.g5rt.esb.api.nodes.RabbitMqDestination;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Getters never check the lock, so they can be read during building as well as after it. Every
 * mutator calls checkNotLocked before changing anything.
 */
@IgnoreInDumpHash
public final class RabbitMqDestinationRtMetadataBuilder
        implements IRabbitMqDestinationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * Required by build, together with host, username, port, recoveryInterval and virtualHost
     * below. Each holds either the value given to its setter or the nested builder returned by its
     * build method.
     */
    private IDataBindingRtMetadata exchangeName;
    /**
     * Optional: build accepts null here, and equals and hashCode treat null as a value of its own.
     */
    private IDataBindingRtMetadata routingKey;
    /**
     * Required: while this is null, build throws RtMetadataFieldNotInitializedException naming
     * saveMessageOnBrokerSide.
     */
    private RabbitMqDestination.SaveMessageOnBrokerSide saveMessageOnBrokerSide;
    /**
     * This and onRoutingKeySelection are optional strings. They are compared with String.equals
     * and left out of the hash when null.
     */
    private String saveMessageOnBrokerSideSelection;
    private String onRoutingKeySelection;
    private IDataBindingRtMetadata host;
    /**
     * Optional like routingKey, while the connection bindings around it are required.
     */
    private IDataBindingRtMetadata password;
    private IDataBindingRtMetadata username;
    private IDataBindingRtMetadata port;
    private IDataBindingRtMetadata recoveryInterval;
    private IDataBindingRtMetadata virtualHost;
    /**
     * id, name and description are required by build; metricsUpdate is optional.
     */
    private UUID id;
    private String name;
    private String description;
    private String metricsUpdate;
    /**
     * Stays null until a metric is added or a non-empty list is set. An empty list passed to a
     * setter is stored as null, and getUpdatingMetrics turns null back into an empty list.
     */
    private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

    /**
     * Set only by a build that passes every check and never cleared again. Once true, every
     * mutator fails through checkNotLocked.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the create methods.
     */
    private RabbitMqDestinationRtMetadataBuilder()
    {
    }

    /**
     * Makes a fresh nested builder, stores it as the exchange name and returns it for the caller
     * to fill in. The field holds that same object, so later edits to it show through
     * getExchangeName. A second call replaces the earlier nested builder. The other build* methods
     * work the same way for their own fields.
     */
    public DataBindingRtMetadataBuilder buildExchangeName()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.exchangeName = builder;
        return builder;
    }

    /**
     * Stores the binding as given; null is accepted here, but build then fails on exchangeName.
     * equals and hashCode cast every binding field to IRtMetadataBuilt, so a value that does not
     * implement it makes them throw ClassCastException.
     */
    public RabbitMqDestinationRtMetadataBuilder setExchangeName(IDataBindingRtMetadata exchangeName)
    {
        checkNotLocked();
        this.exchangeName = exchangeName;
        return this;
    }

    public IDataBindingRtMetadata getExchangeName()
    {
        return this.exchangeName;
    }

    /**
     * Works like buildExchangeName, except that the routing key it fills is optional for build.
     */
    public DataBindingRtMetadataBuilder buildRoutingKey()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.routingKey = builder;
        return builder;
    }

    /**
     * Null clears the routing key, which build does not require.
     */
    public RabbitMqDestinationRtMetadataBuilder setRoutingKey(@Nullable IDataBindingRtMetadata routingKey)
    {
        checkNotLocked();
        this.routingKey = routingKey;
        return this;
    }

    public IDataBindingRtMetadata getRoutingKey()
    {
        return this.routingKey;
    }

    /**
     * If this is left null, build fails.
     */
    public RabbitMqDestinationRtMetadataBuilder setSaveMessageOnBrokerSide(
            RabbitMqDestination.SaveMessageOnBrokerSide saveMessageOnBrokerSide)
    {
        checkNotLocked();
        this.saveMessageOnBrokerSide = saveMessageOnBrokerSide;
        return this;
    }

    public RabbitMqDestination.SaveMessageOnBrokerSide getSaveMessageOnBrokerSide()
    {
        return this.saveMessageOnBrokerSide;
    }

    public RabbitMqDestinationRtMetadataBuilder setSaveMessageOnBrokerSideSelection(
            @Nullable String saveMessageOnBrokerSideSelection)
    {
        checkNotLocked();
        this.saveMessageOnBrokerSideSelection = saveMessageOnBrokerSideSelection;
        return this;
    }

    public String getSaveMessageOnBrokerSideSelection()
    {
        return this.saveMessageOnBrokerSideSelection;
    }

    public RabbitMqDestinationRtMetadataBuilder setOnRoutingKeySelection(@Nullable String onRoutingKeySelection)
    {
        checkNotLocked();
        this.onRoutingKeySelection = onRoutingKeySelection;
        return this;
    }

    public String getOnRoutingKeySelection()
    {
        return this.onRoutingKeySelection;
    }

    public DataBindingRtMetadataBuilder buildHost()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.host = builder;
        return builder;
    }

    public RabbitMqDestinationRtMetadataBuilder setHost(IDataBindingRtMetadata host)
    {
        checkNotLocked();
        this.host = host;
        return this;
    }

    public IDataBindingRtMetadata getHost()
    {
        return this.host;
    }

    public DataBindingRtMetadataBuilder buildPassword()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.password = builder;
        return builder;
    }

    /**
     * Null is allowed, since the password is one of the two optional bindings.
     */
    public RabbitMqDestinationRtMetadataBuilder setPassword(@Nullable IDataBindingRtMetadata password)
    {
        checkNotLocked();
        this.password = password;
        return this;
    }

    public IDataBindingRtMetadata getPassword()
    {
        return this.password;
    }

    public DataBindingRtMetadataBuilder buildUsername()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.username = builder;
        return builder;
    }

    public RabbitMqDestinationRtMetadataBuilder setUsername(IDataBindingRtMetadata username)
    {
        checkNotLocked();
        this.username = username;
        return this;
    }

    public IDataBindingRtMetadata getUsername()
    {
        return this.username;
    }

    public DataBindingRtMetadataBuilder buildPort()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.port = builder;
        return builder;
    }

    public RabbitMqDestinationRtMetadataBuilder setPort(IDataBindingRtMetadata port)
    {
        checkNotLocked();
        this.port = port;
        return this;
    }

    public IDataBindingRtMetadata getPort()
    {
        return this.port;
    }

    public DataBindingRtMetadataBuilder buildRecoveryInterval()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.recoveryInterval = builder;
        return builder;
    }

    public RabbitMqDestinationRtMetadataBuilder setRecoveryInterval(IDataBindingRtMetadata recoveryInterval)
    {
        checkNotLocked();
        this.recoveryInterval = recoveryInterval;
        return this;
    }

    public IDataBindingRtMetadata getRecoveryInterval()
    {
        return this.recoveryInterval;
    }

    public DataBindingRtMetadataBuilder buildVirtualHost()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.virtualHost = builder;
        return builder;
    }

    public RabbitMqDestinationRtMetadataBuilder setVirtualHost(IDataBindingRtMetadata virtualHost)
    {
        checkNotLocked();
        this.virtualHost = virtualHost;
        return this;
    }

    public IDataBindingRtMetadata getVirtualHost()
    {
        return this.virtualHost;
    }

    /**
     * Required at build time; compared with UUID.equals and hashed with UUID.hashCode.
     */
    public RabbitMqDestinationRtMetadataBuilder setId(UUID id)
    {
        checkNotLocked();
        this.id = id;
        return this;
    }

    public UUID getId()
    {
        return this.id;
    }

    /**
     * Required at build time; an empty string passes the check, since only null is rejected.
     */
    public RabbitMqDestinationRtMetadataBuilder setName(String name)
    {
        checkNotLocked();
        this.name = name;
        return this;
    }

    public String getName()
    {
        return this.name;
    }

    public RabbitMqDestinationRtMetadataBuilder setDescription(String description)
    {
        checkNotLocked();
        this.description = description;
        return this;
    }

    public String getDescription()
    {
        return this.description;
    }

    /**
     * Optional; null is kept and compares equal only to null.
     */
    public RabbitMqDestinationRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate)
    {
        checkNotLocked();
        this.metricsUpdate = metricsUpdate;
        return this;
    }

    public String getMetricsUpdate()
    {
        return this.metricsUpdate;
    }

    /**
     * Creates the list on first use, appends a new nested metric builder and returns it. The list
     * keeps that same object, so the caller can fill it after it has been added.
     */
    public UpdatingMetricRtMetadataBuilder addUpdatingMetrics()
    {
        checkNotLocked();
        if (updatingMetrics == null)
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        UpdatingMetricRtMetadataBuilder updatingMetric = UpdatingMetricRtMetadataBuilder.create();
        updatingMetrics.add(updatingMetric);
        return updatingMetric;
    }

    /**
     * Unlike the no-argument form, this returns this builder rather than the metric, so calls can
     * be chained. The argument is added without a null check.
     */
    public RabbitMqDestinationRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj)
    {
        checkNotLocked();
        if (updatingMetrics == null)
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        updatingMetrics.add(obj);
        return this;
    }

    /**
     * Stores the list object itself, so later addUpdatingMetrics calls append to the caller's list
     * until build reassigns the field. An empty list is stored as null, matching the never-set
     * state. A null argument fails with NullPointerException at isEmpty.
     */
    public RabbitMqDestinationRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics)
    {
        checkNotLocked();
        if (updatingMetrics.isEmpty())
        {
            this.updatingMetrics = null;
            return this;
        }
        this.updatingMetrics = updatingMetrics;
        return this;
    }

    /**
     * Never returns null: the unset state maps to MdList.empty(), so callers can iterate without a
     * check.
     */
    public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics()
    {
        if (updatingMetrics == null)
            return MdList.empty();
        return updatingMetrics;
    }

    /**
     * Starts with every field null and the instance unlocked, so build fails until the required
     * fields are filled.
     */
    public static RabbitMqDestinationRtMetadataBuilder create()
    {
        return new RabbitMqDestinationRtMetadataBuilder();
    }

    /**
     * Copies the source through its getters into a new, unlocked builder that can still be edited.
     * The nested values are whatever the source getters return; only the metrics are added to a
     * new list of the builder's own, which stays null when the source has none.
     */
    public static RabbitMqDestinationRtMetadataBuilder create(
            IRabbitMqDestinationRtMetadata obj)
    {
        RabbitMqDestinationRtMetadataBuilder newObj = create();
        // Assigns fields directly, skipping the setters and their lock checks. Required values
        // missing from the source are reported only when build runs on the copy.
        newObj.exchangeName = obj.getExchangeName();
        newObj.routingKey = obj.getRoutingKey();
        newObj.saveMessageOnBrokerSide = obj.getSaveMessageOnBrokerSide();
        newObj.saveMessageOnBrokerSideSelection = obj.getSaveMessageOnBrokerSideSelection();
        newObj.onRoutingKeySelection = obj.getOnRoutingKeySelection();
        newObj.host = obj.getHost();
        newObj.password = obj.getPassword();
        newObj.username = obj.getUsername();
        newObj.port = obj.getPort();
        newObj.recoveryInterval = obj.getRecoveryInterval();
        newObj.virtualHost = obj.getVirtualHost();
        newObj.id = obj.getId();
        newObj.name = obj.getName();
        newObj.description = obj.getDescription();
        newObj.metricsUpdate = obj.getMetricsUpdate();
        for (IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics())
        {
            newObj.addUpdatingMetrics(metric);
        }
        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public IRabbitMqDestinationRtMetadata build()
    {
        // A repeated call does nothing and returns the same instance, which lets equals and
        // hashCode call build every time.
        if (this._locked) return this;
        // Check errors
        if (exchangeName == null) throw new RtMetadataFieldNotInitializedException("exchangeName");
        if (saveMessageOnBrokerSide == null) throw new RtMetadataFieldNotInitializedException("saveMessageOnBrokerSide");
        if (host == null) throw new RtMetadataFieldNotInitializedException("host");
        if (username == null) throw new RtMetadataFieldNotInitializedException("username");
        if (port == null) throw new RtMetadataFieldNotInitializedException("port");
        if (recoveryInterval == null) throw new RtMetadataFieldNotInitializedException("recoveryInterval");
        if (virtualHost == null) throw new RtMetadataFieldNotInitializedException("virtualHost");
        if (id == null) throw new RtMetadataFieldNotInitializedException("id");
        if (name == null) throw new RtMetadataFieldNotInitializedException("name");
        if (description == null) throw new RtMetadataFieldNotInitializedException("description");
        // Lock & rewrap containers
        if (updatingMetrics != null) updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
        // Set only after every check has passed, so a failed build leaves the instance unlocked
        // and still editable.
        this._locked = true;
        return this;
    }

    /**
     * Called first by every mutator, including setFieldByName and both addUpdatingMetrics forms,
     * so a locked instance is left unchanged when this throws.
     */
    private void checkNotLocked()
    {
        if (_locked)
            throw new RtMetadataLockedException();
    }

    /**
     * Assigns the field chosen by its getter's name: "getHost" sets host, while "host" falls
     * through to IllegalArgumentException. Values are cast without checks, so a wrong type throws
     * ClassCastException. A null name throws NullPointerException from the string switch.
     */
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        switch (name)
        {
            case "getExchangeName":
                this.exchangeName = (IDataBindingRtMetadata)obj;
                return;
            case "getRoutingKey":
                this.routingKey = (IDataBindingRtMetadata)obj;
                return;
            case "getSaveMessageOnBrokerSide":
                this.saveMessageOnBrokerSide = (RabbitMqDestination.SaveMessageOnBrokerSide)obj;
                return;
            case "getSaveMessageOnBrokerSideSelection":
                this.saveMessageOnBrokerSideSelection = (String)obj;
                return;
            case "getOnRoutingKeySelection":
                this.onRoutingKeySelection = (String)obj;
                return;
            case "getHost":
                this.host = (IDataBindingRtMetadata)obj;
                return;
            case "getPassword":
                this.password = (IDataBindingRtMetadata)obj;
                return;
            case "getUsername":
                this.username = (IDataBindingRtMetadata)obj;
                return;
            case "getPort":
                this.port = (IDataBindingRtMetadata)obj;
                return;
            case "getRecoveryInterval":
                this.recoveryInterval = (IDataBindingRtMetadata)obj;
                return;
            case "getVirtualHost":
                this.virtualHost = (IDataBindingRtMetadata)obj;
                return;
            case "getId":
                this.id = (UUID)obj;
                return;
            case "getName":
                this.name = (String)obj;
                return;
            case "getDescription":
                this.description = (String)obj;
                return;
            case "getMetricsUpdate":
                this.metricsUpdate = (String)obj;
                return;
            // Same rule as setUpdatingMetrics: an empty list is stored as null, and a null value
            // fails at isEmpty.
            case "getUpdatingMetrics":
                if (((MdList<IUpdatingMetricRtMetadata>)obj).isEmpty())
                {
                    this.updatingMetrics = null;
                    return;
                }
                this.updatingMetrics = (MdList<IUpdatingMetricRtMetadata>)obj;
                return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Accepts any IRabbitMqDestinationRtMetadata and reads the other side only through its
     * getters.
     */
    public boolean equals(Object obj)
    {
        // An incomplete instance makes equals throw RtMetadataFieldNotInitializedException. Once
        // equals returns, setters on this instance throw RtMetadataLockedException.
        this.build();
        if (obj == this)  // Same objects
            return true;
        if (obj == null)  // Other object is empty
            return false;
        if (!(obj instanceof IRabbitMqDestinationRtMetadata))  // Objects of different types
            return false;

        IRabbitMqDestinationRtMetadata other = (IRabbitMqDestinationRtMetadata)obj;

        // Every field follows one pattern. Both null is a match and one null is a mismatch.
        // Otherwise nested bindings compare with equalsNoContainer and plain values with equals.
        if (this.getExchangeName() == null)
        {
            if (other.getExchangeName() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.exchangeName).equalsNoContainer(other.getExchangeName()))
            return false;
        if (this.getRoutingKey() == null)
        {
            if (other.getRoutingKey() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.routingKey).equalsNoContainer(other.getRoutingKey()))
            return false;
        if (this.getSaveMessageOnBrokerSide() == null)
        {
            if (other.getSaveMessageOnBrokerSide() != null) return false;
        }
        else if (!(this.saveMessageOnBrokerSide.equals(other.getSaveMessageOnBrokerSide())))
            return false;
        if (this.getSaveMessageOnBrokerSideSelection() == null)
        {
            if (other.getSaveMessageOnBrokerSideSelection() != null) return false;
        }
        else if (!(this.saveMessageOnBrokerSideSelection.equals(other.getSaveMessageOnBrokerSideSelection())))
            return false;
        if (this.getOnRoutingKeySelection() == null)
        {
            if (other.getOnRoutingKeySelection() != null) return false;
        }
        else if (!(this.onRoutingKeySelection.equals(other.getOnRoutingKeySelection())))
            return false;
        if (this.getHost() == null)
        {
            if (other.getHost() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.host).equalsNoContainer(other.getHost()))
            return false;
        if (this.getPassword() == null)
        {
            if (other.getPassword() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.password).equalsNoContainer(other.getPassword()))
            return false;
        if (this.getUsername() == null)
        {
            if (other.getUsername() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.username).equalsNoContainer(other.getUsername()))
            return false;
        if (this.getPort() == null)
        {
            if (other.getPort() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.port).equalsNoContainer(other.getPort()))
            return false;
        if (this.getRecoveryInterval() == null)
        {
            if (other.getRecoveryInterval() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.recoveryInterval).equalsNoContainer(other.getRecoveryInterval()))
            return false;
        if (this.getVirtualHost() == null)
        {
            if (other.getVirtualHost() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.virtualHost).equalsNoContainer(other.getVirtualHost()))
            return false;
        if (this.getId() == null)
        {
            if (other.getId() != null) return false;
        }
        else if (!(this.id.equals(other.getId())))
            return false;
        if (this.getName() == null)
        {
            if (other.getName() != null) return false;
        }
        else if (!(this.name.equals(other.getName())))
            return false;
        if (this.getDescription() == null)
        {
            if (other.getDescription() != null) return false;
        }
        else if (!(this.description.equals(other.getDescription())))
            return false;
        if (this.getMetricsUpdate() == null)
        {
            if (other.getMetricsUpdate() != null) return false;
        }
        else if (!(this.metricsUpdate.equals(other.getMetricsUpdate())))
            return false;
        if (this.getUpdatingMetrics() == null)
        {
            if (other.getUpdatingMetrics() != null) return false;
        }
        else
        {
            // getUpdatingMetrics maps null to an empty list on this side, so an unset list matches
            // another object that reports an empty one.
            if (other.getUpdatingMetrics() == null) return false;
            // Walks both lists in step, so metrics must match in the same order and the lists must
            // be the same length. For example, [a, b] against [b, a] is unequal, and [a] against
            // [a, b] fails at the final hasNext check.
            Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
            Iterator<?> otherIterator = other.getUpdatingMetrics().iterator();
            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext()) return false;
                // Each element of this list must implement IRtMetadataBuilt, or the cast throws
                // ClassCastException.
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext()) return false;
        }

        return true;
    }

    /**
     * Compares the same fields in the same way as equals, including the build call that validates
     * and locks this instance.
     */
    public boolean equalsNoContainer(Object obj)
    {
        this.build();
        if (obj == this)  // Same objects
            return true;
        if (obj == null)  // Other object is empty
            return false;
        if (!(obj instanceof IRabbitMqDestinationRtMetadata))  // Objects of different types
            return false;

        IRabbitMqDestinationRtMetadata other = (IRabbitMqDestinationRtMetadata)obj;

        if (this.getExchangeName() == null)
        {
            if (other.getExchangeName() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.exchangeName).equalsNoContainer(other.getExchangeName()))
            return false;
        if (this.getRoutingKey() == null)
        {
            if (other.getRoutingKey() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.routingKey).equalsNoContainer(other.getRoutingKey()))
            return false;
        if (this.getSaveMessageOnBrokerSide() == null)
        {
            if (other.getSaveMessageOnBrokerSide() != null) return false;
        }
        else if (!(this.saveMessageOnBrokerSide.equals(other.getSaveMessageOnBrokerSide())))
            return false;
        if (this.getSaveMessageOnBrokerSideSelection() == null)
        {
            if (other.getSaveMessageOnBrokerSideSelection() != null) return false;
        }
        else if (!(this.saveMessageOnBrokerSideSelection.equals(other.getSaveMessageOnBrokerSideSelection())))
            return false;
        if (this.getOnRoutingKeySelection() == null)
        {
            if (other.getOnRoutingKeySelection() != null) return false;
        }
        else if (!(this.onRoutingKeySelection.equals(other.getOnRoutingKeySelection())))
            return false;
        if (this.getHost() == null)
        {
            if (other.getHost() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.host).equalsNoContainer(other.getHost()))
            return false;
        if (this.getPassword() == null)
        {
            if (other.getPassword() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.password).equalsNoContainer(other.getPassword()))
            return false;
        if (this.getUsername() == null)
        {
            if (other.getUsername() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.username).equalsNoContainer(other.getUsername()))
            return false;
        if (this.getPort() == null)
        {
            if (other.getPort() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.port).equalsNoContainer(other.getPort()))
            return false;
        if (this.getRecoveryInterval() == null)
        {
            if (other.getRecoveryInterval() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.recoveryInterval).equalsNoContainer(other.getRecoveryInterval()))
            return false;
        if (this.getVirtualHost() == null)
        {
            if (other.getVirtualHost() != null) return false;
        }
        else if (!((IRtMetadataBuilt)this.virtualHost).equalsNoContainer(other.getVirtualHost()))
            return false;
        if (this.getId() == null)
        {
            if (other.getId() != null) return false;
        }
        else if (!(this.id.equals(other.getId())))
            return false;
        if (this.getName() == null)
        {
            if (other.getName() != null) return false;
        }
        else if (!(this.name.equals(other.getName())))
            return false;
        if (this.getDescription() == null)
        {
            if (other.getDescription() != null) return false;
        }
        else if (!(this.description.equals(other.getDescription())))
            return false;
        if (this.getMetricsUpdate() == null)
        {
            if (other.getMetricsUpdate() != null) return false;
        }
        else if (!(this.metricsUpdate.equals(other.getMetricsUpdate())))
            return false;
        if (this.getUpdatingMetrics() == null)
        {
            if (other.getUpdatingMetrics() != null) return false;
        }
        else
        {
            if (other.getUpdatingMetrics() == null) return false;
            Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
            Iterator<?> otherIterator = other.getUpdatingMetrics().iterator();
            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext()) return false;
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext()) return false;
        }

        return true;
    }

    /**
     * Like equals, calls build first: hashing an incomplete builder throws, and hashing a complete
     * one locks it.
     */
    public int hashCode()
    {
        this.build();
        final int prime = 31;
        // Starting from 58, each non-null field is folded in as result = 31 * result + fieldHash.
        // For example, an exchangeName hash of 5 then a routingKey hash of 7 give 31*58+5 = 1803
        // and then 31*1803+7 = 55900. Null fields are skipped rather than counted as zero, and int
        // overflow simply wraps.
        int result = 58;

        // Nested bindings contribute hashCodeNoContainer, matching the equalsNoContainer used to
        // compare them in equals.
        if (exchangeName != null)
            result = prime * result + ((IRtMetadataBuilt)exchangeName).hashCodeNoContainer();
        if (routingKey != null)
            result = prime * result + ((IRtMetadataBuilt)routingKey).hashCodeNoContainer();
        if (saveMessageOnBrokerSide != null)
            result = prime * result + saveMessageOnBrokerSide.hashCode();
        if (saveMessageOnBrokerSideSelection != null)
            result = prime * result + saveMessageOnBrokerSideSelection.hashCode();
        if (onRoutingKeySelection != null)
            result = prime * result + onRoutingKeySelection.hashCode();
        if (host != null)
            result = prime * result + ((IRtMetadataBuilt)host).hashCodeNoContainer();
        if (password != null)
            result = prime * result + ((IRtMetadataBuilt)password).hashCodeNoContainer();
        if (username != null)
            result = prime * result + ((IRtMetadataBuilt)username).hashCodeNoContainer();
        if (port != null)
            result = prime * result + ((IRtMetadataBuilt)port).hashCodeNoContainer();
        if (recoveryInterval != null)
            result = prime * result + ((IRtMetadataBuilt)recoveryInterval).hashCodeNoContainer();
        if (virtualHost != null)
            result = prime * result + ((IRtMetadataBuilt)virtualHost).hashCodeNoContainer();
        if (id != null)
            result = prime * result + id.hashCode();
        if (name != null)
            result = prime * result + name.hashCode();
        if (description != null)
            result = prime * result + description.hashCode();
        if (metricsUpdate != null)
            result = prime * result + metricsUpdate.hashCode();
        // Each metric is folded in order, so reordering them changes the hash. An unset list and
        // an empty list both add nothing and hash the same, which agrees with equals treating them
        // as equal.
        if (this.getUpdatingMetrics() != null)
        {
            Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
            while (thisIterator.hasNext())
                result = result*31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }

        return result;
    }

    /**
     * Uses the same fields, seed and order as hashCode, so both give the same value for a given
     * state.
     */
    public int hashCodeNoContainer()
    {
        // Calls build too, so it throws or locks in the same cases as hashCode.
        this.build();
        final int prime = 31;
        int result = 58;

        if (exchangeName != null)
            result = prime * result + ((IRtMetadataBuilt)exchangeName).hashCodeNoContainer();
        if (routingKey != null)
            result = prime * result + ((IRtMetadataBuilt)routingKey).hashCodeNoContainer();
        if (saveMessageOnBrokerSide != null)
            result = prime * result + saveMessageOnBrokerSide.hashCode();
        if (saveMessageOnBrokerSideSelection != null)
            result = prime * result + saveMessageOnBrokerSideSelection.hashCode();
        if (onRoutingKeySelection != null)
            result = prime * result + onRoutingKeySelection.hashCode();
        if (host != null)
            result = prime * result + ((IRtMetadataBuilt)host).hashCodeNoContainer();
        if (password != null)
            result = prime * result + ((IRtMetadataBuilt)password).hashCodeNoContainer();
        if (username != null)
            result = prime * result + ((IRtMetadataBuilt)username).hashCodeNoContainer();
        if (port != null)
            result = prime * result + ((IRtMetadataBuilt)port).hashCodeNoContainer();
        if (recoveryInterval != null)
            result = prime * result + ((IRtMetadataBuilt)recoveryInterval).hashCodeNoContainer();
        if (virtualHost != null)
            result = prime * result + ((IRtMetadataBuilt)virtualHost).hashCodeNoContainer();
        if (id != null)
            result = prime * result + id.hashCode();
        if (name != null)
            result = prime * result + name.hashCode();
        if (description != null)
            result = prime * result + description.hashCode();
        if (metricsUpdate != null)
            result = prime * result + metricsUpdate.hashCode();
        if (this.getUpdatingMetrics() != null)
        {
            Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
            while (thisIterator.hasNext())
                result = result*31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }

        return result;
    }
}
