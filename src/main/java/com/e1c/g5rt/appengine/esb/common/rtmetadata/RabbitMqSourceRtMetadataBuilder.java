/*
 * Collects the runtime metadata of one source and then freezes it. The data comes in through
 * chained setters, buildX methods that return nested builders, or setFieldByName: seven
 * data-binding values, an id, a name, a description, an optional metrics-update string and a list
 * of updating metrics. build checks that the required fields are set, locks the object and returns
 * the same instance, which from then on is read through its getters. Every mutator calls
 * checkNotLocked first, so all changes must happen before build. equals, equalsNoContainer,
 * hashCode and hashCodeNoContainer each call build themselves, so comparing or hashing an object
 * also validates and locks it.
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
 * The one object is both the builder and the built metadata: it is mutable until build and
 * read-only through its setters afterwards, while the getters work in both states.
 */
@IgnoreInDumpHash
public final class RabbitMqSourceRtMetadataBuilder implements IRabbitMqSourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt  {

	/**
	 * Each IDataBindingRtMetadata field holds either a nested builder from the matching buildX
	 * method or any value passed to setX. equals and hashCode cast non-null values to
	 * IRtMetadataBuilt, so a stored value must implement that interface or a ClassCastException
	 * follows.
	 */
	private IDataBindingRtMetadata channelName;
	private IDataBindingRtMetadata host;
	private IDataBindingRtMetadata password;
	private IDataBindingRtMetadata username;
	private IDataBindingRtMetadata port;
	private IDataBindingRtMetadata recoveryInterval;
	private IDataBindingRtMetadata virtualHost;
	private java.util.UUID id;
	private String name;
	private String description;
	private String metricsUpdate;
	/**
	 * Null stands for no metrics. The add methods create the list on first use, setUpdatingMetrics
	 * and setFieldByName turn an empty list into null, and getUpdatingMetrics reports null as
	 * MdList.empty().
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;
	/**
	 * Set only by build and never cleared; while true, every mutator throws
	 * RtMetadataLockedException and build returns at once.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the create factories.
	 */
	private RabbitMqSourceRtMetadataBuilder() {
	}

	//
	// ------------ getters/setters for channelName
	//
	public DataBindingRtMetadataBuilder buildChannelName() {
		// Replaces any previous value with a fresh nested builder and returns it for the caller to
		// fill in. The field keeps that reference, so later edits to the nested builder show
		// through this object, and build does not call build on it.
		checkNotLocked();
		DataBindingRtMetadataBuilder x = DataBindingRtMetadataBuilder.create();
		channelName = x;
		return x;
	}
	/**
	 * Accepts any implementation, including a nested builder not yet filled in; null is accepted
	 * here and rejected only later by build.
	 */
	public RabbitMqSourceRtMetadataBuilder setChannelName(IDataBindingRtMetadata channelName) {
		checkNotLocked();
		this.channelName = channelName;
		return this;
	}
	@Override
	public IDataBindingRtMetadata getChannelName() {
		return this.channelName;
	}

	//
	// ------------ getters/setters for host
	//
	public DataBindingRtMetadataBuilder buildHost() {
		// Same replace-and-return pattern as buildChannelName.
		checkNotLocked();
		DataBindingRtMetadataBuilder x = DataBindingRtMetadataBuilder.create();
		host = x;
		return x;
	}
	public RabbitMqSourceRtMetadataBuilder setHost(IDataBindingRtMetadata host) {
		checkNotLocked();
		this.host = host;
		return this;
	}
	@Override
	public IDataBindingRtMetadata getHost() {
		return this.host;
	}

	//
	// ------------ getters/setters for password
	//
	public DataBindingRtMetadataBuilder buildPassword() {
		checkNotLocked();
		DataBindingRtMetadataBuilder x = DataBindingRtMetadataBuilder.create();
		password = x;
		return x;
	}
	/**
	 * Unlike username, the password may stay null, because build does not check it.
	 */
	public RabbitMqSourceRtMetadataBuilder setPassword(@Nullable IDataBindingRtMetadata password) {
		checkNotLocked();
		this.password = password;
		return this;
	}
	@Override
	public IDataBindingRtMetadata getPassword() {
		return this.password;
	}

	//
	// ------------ getters/setters for username
	//
	public DataBindingRtMetadataBuilder buildUsername() {
		checkNotLocked();
		DataBindingRtMetadataBuilder x = DataBindingRtMetadataBuilder.create();
		username = x;
		return x;
	}
	public RabbitMqSourceRtMetadataBuilder setUsername(IDataBindingRtMetadata username) {
		checkNotLocked();
		this.username = username;
		return this;
	}
	@Override
	public IDataBindingRtMetadata getUsername() {
		return this.username;
	}

	//
	// ------------ getters/setters for port
	//
	public DataBindingRtMetadataBuilder buildPort() {
		checkNotLocked();
		DataBindingRtMetadataBuilder x = DataBindingRtMetadataBuilder.create();
		port = x;
		return x;
	}
	public RabbitMqSourceRtMetadataBuilder setPort(IDataBindingRtMetadata port) {
		checkNotLocked();
		this.port = port;
		return this;
	}
	@Override
	public IDataBindingRtMetadata getPort() {
		return this.port;
	}

	//
	// ------------ getters/setters for recoveryInterval
	//
	public DataBindingRtMetadataBuilder buildRecoveryInterval() {
		checkNotLocked();
		DataBindingRtMetadataBuilder x = DataBindingRtMetadataBuilder.create();
		recoveryInterval = x;
		return x;
	}
	public RabbitMqSourceRtMetadataBuilder setRecoveryInterval(IDataBindingRtMetadata recoveryInterval) {
		checkNotLocked();
		this.recoveryInterval = recoveryInterval;
		return this;
	}
	@Override
	public IDataBindingRtMetadata getRecoveryInterval() {
		return this.recoveryInterval;
	}

	//
	// ------------ getters/setters for virtualHost
	//
	public DataBindingRtMetadataBuilder buildVirtualHost() {
		checkNotLocked();
		DataBindingRtMetadataBuilder x = DataBindingRtMetadataBuilder.create();
		virtualHost = x;
		return x;
	}
	public RabbitMqSourceRtMetadataBuilder setVirtualHost(IDataBindingRtMetadata virtualHost) {
		checkNotLocked();
		this.virtualHost = virtualHost;
		return this;
	}
	@Override
	public IDataBindingRtMetadata getVirtualHost() {
		return this.virtualHost;
	}

	//
	// ------------ getters/setters for id
	//
	public RabbitMqSourceRtMetadataBuilder setId(java.util.UUID id) {
		// The id, like name and description, is required by build but may be set at any point
		// before it.
		checkNotLocked();
		this.id = id;
		return this;
	}
	@Override
	public java.util.UUID getId() {
		return this.id;
	}

	//
	// ------------ getters/setters for name
	//
	public RabbitMqSourceRtMetadataBuilder setName(String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}
	@Override
	public String getName() {
		return this.name;
	}

	//
	// ------------ getters/setters for description
	//
	public RabbitMqSourceRtMetadataBuilder setDescription(String description) {
		checkNotLocked();
		this.description = description;
		return this;
	}
	@Override
	public String getDescription() {
		return this.description;
	}

	//
	// ------------ getters/setters for metricsUpdate
	//
	public RabbitMqSourceRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
		// Optional like password: build accepts null, and equals and hashCode treat null as a
		// value of its own.
		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}
	@Override
	public String getMetricsUpdate() {
		return this.metricsUpdate;
	}

	//
	// ------------ getters/setters for updatingMetrics
	//
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
		checkNotLocked();
		// The backing list is created lazily, so an object without metrics keeps null; it wraps a
		// fresh ArrayList.
		if (updatingMetrics == null) {
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		// The new metric builder joins the list before the caller fills it in, so its later
		// settings appear in the list without another call.
		UpdatingMetricRtMetadataBuilder updatingMetric = UpdatingMetricRtMetadataBuilder.create();
		updatingMetrics.add(updatingMetric);
		return updatingMetric;
	}
	public RabbitMqSourceRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata updatingMetric) {
		checkNotLocked();
		if (updatingMetrics == null) {
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		updatingMetrics.add(updatingMetric);
		return this;
	}
	public RabbitMqSourceRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics) {
		checkNotLocked();
		// An empty list is stored as null, so setting an empty list and never setting one give the
		// same state. The argument must not be null, because isEmpty is called on it.
		if (updatingMetrics.isEmpty()) {
			this.updatingMetrics = null;
			return this;
		}
		// The caller's list reference is stored as is until build swaps it.
		this.updatingMetrics = updatingMetrics;
		return this;
	}
	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
		// Never returns null: a missing list reads as MdList.empty().
		if (updatingMetrics == null) {
			return MdList.empty();
		}
		return updatingMetrics;
	}

	/**
	 * Returns an unlocked object with every field null and no metrics.
	 */
	public static RabbitMqSourceRtMetadataBuilder create() {
		return new RabbitMqSourceRtMetadataBuilder();
	}

	/**
	 * Copies references field by field, so nested values are shared with source. The result is
	 * unlocked whatever the state of source. The metrics are copied into a new list of the copy's
	 * own, so a source without metrics leaves the field null here.
	 */
	public static RabbitMqSourceRtMetadataBuilder create(IRabbitMqSourceRtMetadata source) {
		RabbitMqSourceRtMetadataBuilder newObj = create();
		newObj.channelName = source.getChannelName();
		newObj.host = source.getHost();
		newObj.password = source.getPassword();
		newObj.username = source.getUsername();
		newObj.port = source.getPort();
		newObj.recoveryInterval = source.getRecoveryInterval();
		newObj.virtualHost = source.getVirtualHost();
		newObj.id = source.getId();
		newObj.name = source.getName();
		newObj.description = source.getDescription();
		newObj.metricsUpdate = source.getMetricsUpdate();
		// Each source metric reference is added to the copy's list in the source's order.
		for (Iterator<? extends IUpdatingMetricRtMetadata> it = source.getUpdatingMetrics().iterator(); it.hasNext();) {
			newObj.addUpdatingMetrics(it.next());
		}
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IRabbitMqSourceRtMetadata build() {
		// A repeated build does nothing and returns the same instance, so callers may call build
		// many times, as equals and hashCode do.
		if (_locked) {
			return this;
		}
		// Required fields are checked in a fixed order, and the first missing one names the
		// exception; with host and port both null, for example, the exception names host.
		// password, metricsUpdate and updatingMetrics may stay null.
		if (channelName == null) {
			throw new RtMetadataFieldNotInitializedException("channelName");
		}
		if (host == null) {
			throw new RtMetadataFieldNotInitializedException("host");
		}
		if (username == null) {
			throw new RtMetadataFieldNotInitializedException("username");
		}
		if (port == null) {
			throw new RtMetadataFieldNotInitializedException("port");
		}
		if (recoveryInterval == null) {
			throw new RtMetadataFieldNotInitializedException("recoveryInterval");
		}
		if (virtualHost == null) {
			throw new RtMetadataFieldNotInitializedException("virtualHost");
		}
		if (id == null) {
			throw new RtMetadataFieldNotInitializedException("id");
		}
		if (name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}
		if (description == null) {
			throw new RtMetadataFieldNotInitializedException("description");
		}
		// Just before locking, the metrics list is swapped for what MdCollectionsBuilder.copyList
		// returns; this step is skipped when there are no metrics.
		if (updatingMetrics != null) {
			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		}
		// Locking happens only after every check passes, so a failed build leaves the object
		// unlocked and still editable.
		_locked = true;
		return this;
	}

	/**
	 * Each mutator calls this first, so a locked object throws before any field changes.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	// Fields are addressed by the names of their getters.
	@Override
	public void setFieldByName(String name, Object value) {
		// The lock check comes before the key lookup. Any key outside the listed getter names
		// throws IllegalArgumentException, and a value of the wrong type fails its cast with
		// ClassCastException before the field changes.
		checkNotLocked();
		if (name.equals("getChannelName")) {
			channelName = (IDataBindingRtMetadata)value;
		} else if (name.equals("getHost")) {
			host = (IDataBindingRtMetadata)value;
		} else if (name.equals("getPassword")) {
			password = (IDataBindingRtMetadata)value;
		} else if (name.equals("getUsername")) {
			username = (IDataBindingRtMetadata)value;
		} else if (name.equals("getPort")) {
			port = (IDataBindingRtMetadata)value;
		} else if (name.equals("getRecoveryInterval")) {
			recoveryInterval = (IDataBindingRtMetadata)value;
		} else if (name.equals("getVirtualHost")) {
			virtualHost = (IDataBindingRtMetadata)value;
		} else if (name.equals("getId")) {
			id = (java.util.UUID)value;
		} else if (name.equals("getName")) {
			// The parameter called name hides the field, so this.name is required here.
			this.name = (String)value;
		} else if (name.equals("getDescription")) {
			this.description = (String)value;
		} else if (name.equals("getMetricsUpdate")) {
			this.metricsUpdate = (String)value;
		} else if (name.equals("getUpdatingMetrics")) {
			// The cast is unchecked, so element types are not verified here. A null value throws
			// on isEmpty, and an empty list is stored as null, as in setUpdatingMetrics.
			MdList<IUpdatingMetricRtMetadata> updatingMetrics = (MdList<IUpdatingMetricRtMetadata>)value;
			if (updatingMetrics.isEmpty()) {
				this.updatingMetrics = null;
				return;
			}
			this.updatingMetrics = updatingMetrics;
		} else {
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// build runs first, so equals throws RtMetadataFieldNotInitializedException on an object
		// missing required fields and locks a complete one; after any comparison, the setters
		// throw.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Accepts any IRabbitMqSourceRtMetadata, not only this class, and reads the other side
		// through its getters.
		if (!(obj instanceof IRabbitMqSourceRtMetadata)) {
			return false;
		}
		IRabbitMqSourceRtMetadata other = (IRabbitMqSourceRtMetadata)obj;
		if (this.getChannelName() == null) {
			if (other.getChannelName() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)channelName).equalsNoContainer(other.getChannelName())) {
			return false;
		}
		if (this.getHost() == null) {
			if (other.getHost() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)host).equalsNoContainer(other.getHost())) {
			return false;
		}
		if (this.getPassword() == null) {
			if (other.getPassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)password).equalsNoContainer(other.getPassword())) {
			return false;
		}
		if (this.getUsername() == null) {
			if (other.getUsername() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)username).equalsNoContainer(other.getUsername())) {
			return false;
		}
		if (this.getPort() == null) {
			if (other.getPort() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)port).equalsNoContainer(other.getPort())) {
			return false;
		}
		if (this.getRecoveryInterval() == null) {
			if (other.getRecoveryInterval() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)recoveryInterval).equalsNoContainer(other.getRecoveryInterval())) {
			return false;
		}
		if (this.getVirtualHost() == null) {
			if (other.getVirtualHost() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)virtualHost).equalsNoContainer(other.getVirtualHost())) {
			return false;
		}
		if (this.getId() == null) {
			if (other.getId() != null) {
				return false;
			}
		} else if (!id.equals(other.getId())) {
			return false;
		}
		if (this.getName() == null) {
			if (other.getName() != null) {
				return false;
			}
		} else if (!name.equals(other.getName())) {
			return false;
		}
		if (this.getDescription() == null) {
			if (other.getDescription() != null) {
				return false;
			}
		} else if (!description.equals(other.getDescription())) {
			return false;
		}
		if (this.getMetricsUpdate() == null) {
			if (other.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!metricsUpdate.equals(other.getMetricsUpdate())) {
			return false;
		}
		if (this.getUpdatingMetrics() == null) {
			if (other.getUpdatingMetrics() != null) {
				return false;
			}
		} else {
			if (other.getUpdatingMetrics() == null) {
				return false;
			}
			// Metrics are compared pairwise in list order, and the sizes must match. For example,
			// [a, b] against [a] fails inside the loop when the other iterator runs out, and [a]
			// against [a, b] fails on the check after the loop.
			Iterator<?> thisMetrics = this.getUpdatingMetrics().iterator();
			Iterator<?> otherMetrics = other.getUpdatingMetrics().iterator();
			while (thisMetrics.hasNext()) {
				if (!otherMetrics.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisMetrics.next(), otherMetrics.next())) {
					return false;
				}
			}
			if (otherMetrics.hasNext()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IRabbitMqSourceRtMetadata)) {
			return false;
		}
		IRabbitMqSourceRtMetadata other = (IRabbitMqSourceRtMetadata)obj;
		if (this.getChannelName() == null) {
			if (other.getChannelName() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)channelName).equalsNoContainer(other.getChannelName())) {
			return false;
		}
		if (this.getHost() == null) {
			if (other.getHost() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)host).equalsNoContainer(other.getHost())) {
			return false;
		}
		if (this.getPassword() == null) {
			if (other.getPassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)password).equalsNoContainer(other.getPassword())) {
			return false;
		}
		if (this.getUsername() == null) {
			if (other.getUsername() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)username).equalsNoContainer(other.getUsername())) {
			return false;
		}
		if (this.getPort() == null) {
			if (other.getPort() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)port).equalsNoContainer(other.getPort())) {
			return false;
		}
		if (this.getRecoveryInterval() == null) {
			if (other.getRecoveryInterval() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)recoveryInterval).equalsNoContainer(other.getRecoveryInterval())) {
			return false;
		}
		if (this.getVirtualHost() == null) {
			if (other.getVirtualHost() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)virtualHost).equalsNoContainer(other.getVirtualHost())) {
			return false;
		}
		if (this.getId() == null) {
			if (other.getId() != null) {
				return false;
			}
		} else if (!id.equals(other.getId())) {
			return false;
		}
		if (this.getName() == null) {
			if (other.getName() != null) {
				return false;
			}
		} else if (!name.equals(other.getName())) {
			return false;
		}
		if (this.getDescription() == null) {
			if (other.getDescription() != null) {
				return false;
			}
		} else if (!description.equals(other.getDescription())) {
			return false;
		}
		if (this.getMetricsUpdate() == null) {
			if (other.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!metricsUpdate.equals(other.getMetricsUpdate())) {
			return false;
		}
		if (this.getUpdatingMetrics() == null) {
			if (other.getUpdatingMetrics() != null) {
				return false;
			}
		} else {
			if (other.getUpdatingMetrics() == null) {
				return false;
			}
			Iterator<?> thisMetrics = this.getUpdatingMetrics().iterator();
			Iterator<?> otherMetrics = other.getUpdatingMetrics().iterator();
			while (thisMetrics.hasNext()) {
				if (!otherMetrics.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisMetrics.next(), otherMetrics.next())) {
					return false;
				}
			}
			if (otherMetrics.hasNext()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Calling build keeps the hash in step with equals: the object is validated and locked, so
		// its own setters can no longer change the result.
		build();
		// Starts at 58 and folds in each non-null field as 31 * result + fieldHash, in declaration
		// order; a null field is skipped with no multiply. Example: a channelName hash of 1 and
		// then a host hash of 2 give 31 * 58 + 1 = 1799, then 31 * 1799 + 2 = 55771, and int
		// overflow wraps silently.
		int result = 58;
		if (channelName != null) {
			result = 31 * result + ((IRtMetadataBuilt)channelName).hashCodeNoContainer();
		}
		if (host != null) {
			result = 31 * result + ((IRtMetadataBuilt)host).hashCodeNoContainer();
		}
		if (password != null) {
			result = 31 * result + ((IRtMetadataBuilt)password).hashCodeNoContainer();
		}
		if (username != null) {
			result = 31 * result + ((IRtMetadataBuilt)username).hashCodeNoContainer();
		}
		if (port != null) {
			result = 31 * result + ((IRtMetadataBuilt)port).hashCodeNoContainer();
		}
		if (recoveryInterval != null) {
			result = 31 * result + ((IRtMetadataBuilt)recoveryInterval).hashCodeNoContainer();
		}
		if (virtualHost != null) {
			result = 31 * result + ((IRtMetadataBuilt)virtualHost).hashCodeNoContainer();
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
		// Metrics are folded in list order, so the same metrics in another order usually hash
		// differently, matching the ordered comparison in equals; no metrics adds nothing.
		if (this.getUpdatingMetrics() != null) {
			Iterator<?> metrics = this.getUpdatingMetrics().iterator();
			while (metrics.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)metrics.next());
			}
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Uses the same fields and the same 58 and 31 scheme as hashCode, so both methods return
		// the same value for one object.
		build();
		int result = 58;
		if (channelName != null) {
			result = 31 * result + ((IRtMetadataBuilt)channelName).hashCodeNoContainer();
		}
		if (host != null) {
			result = 31 * result + ((IRtMetadataBuilt)host).hashCodeNoContainer();
		}
		if (password != null) {
			result = 31 * result + ((IRtMetadataBuilt)password).hashCodeNoContainer();
		}
		if (username != null) {
			result = 31 * result + ((IRtMetadataBuilt)username).hashCodeNoContainer();
		}
		if (port != null) {
			result = 31 * result + ((IRtMetadataBuilt)port).hashCodeNoContainer();
		}
		if (recoveryInterval != null) {
			result = 31 * result + ((IRtMetadataBuilt)recoveryInterval).hashCodeNoContainer();
		}
		if (virtualHost != null) {
			result = 31 * result + ((IRtMetadataBuilt)virtualHost).hashCodeNoContainer();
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
			Iterator<?> metrics = this.getUpdatingMetrics().iterator();
			while (metrics.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)metrics.next());
			}
		}
		return result;
	}
}
