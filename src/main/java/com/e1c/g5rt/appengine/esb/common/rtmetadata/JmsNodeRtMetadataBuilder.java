/*
 * A mutable builder that is also the finished runtime metadata for one JMS node. Setters and the
 * build* methods fill its fields while it is unlocked; build() checks the required fields, swaps
 * the metrics list for a copy and locks the object, after which every mutator throws
 * RtMetadataLockedException. Each build* method creates a nested DataBindingRtMetadataBuilder,
 * stores it and returns it, so the caller fills that nested builder in place. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer all call build() first, so they lock the
 * object or throw if a required field is missing. setFieldByName lets generic code set any field
 * by its getter's name.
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
import com.e1c.g5rt.esb.api.nodes.JmsNode;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

@IgnoreInDumpHash
public final class JmsNodeRtMetadataBuilder implements IJmsNodeRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	//region Properties

	private JmsNode.ChannelType channelType;
	/**
	 * The binding fields below are cast to IRtMetadataBuilt when compared and hashed, so any
	 * non-null value stored in them must implement that interface, or equals and hashCode throw
	 * ClassCastException.
	 */
	private IDataBindingRtMetadata channelName;
	private IDataBindingRtMetadata host;
	private IDataBindingRtMetadata password;
	private IDataBindingRtMetadata username;
	private IDataBindingRtMetadata port;
	private IDataBindingRtMetadata recoveryInterval;
	/**
	 * build() requires id, name and description, together with channelType and recoveryInterval;
	 * the other fields may stay null.
	 */
	private java.util.UUID id;
	private java.lang.String name;
	private java.lang.String description;
	private java.lang.String metricsUpdate;
	/**
	 * Null stands for "no metrics": the constructor leaves it null, empty lists passed to
	 * setUpdatingMetrics or setFieldByName are stored as null, and getUpdatingMetrics turns null
	 * into MdList.empty().
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

	//endregion

	//region Methods

	/**
	 * Определяет тип конфигурации JMS- канала
	 */
	public JmsNodeRtMetadataBuilder setChannelType(final JmsNode.ChannelType channelType) {

		// Every mutator starts with this check, so a built object cannot change and throws
		// instead.
		checkNotLocked();
		this.channelType = channelType;
		return this;

	}

	@Override
	public JmsNode.ChannelType getChannelType() {

		return this.channelType;

	}

	/**
	 * Имя внешнего JMS канала
	 */
	public DataBindingRtMetadataBuilder buildChannelName() {

		// Replaces any earlier channel name with a new, empty builder. The node keeps a reference
		// to that builder, so whatever the caller later sets on the returned builder is what
		// getChannelName exposes.
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.channelName = builder;
		return builder;

	}

	/**
	 * Имя внешнего JMS канала
	 */
	public JmsNodeRtMetadataBuilder setChannelName(@Nullable final IDataBindingRtMetadata channelName) {

		checkNotLocked();
		this.channelName = channelName;
		return this;

	}

	@Override
	public IDataBindingRtMetadata getChannelName() {

		return this.channelName;

	}

	/**
	 * Адрес сервера (хост)
	 */
	public DataBindingRtMetadataBuilder buildHost() {

		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.host = builder;
		return builder;

	}

	/**
	 * Адрес сервера (хост)
	 */
	public JmsNodeRtMetadataBuilder setHost(@Nullable final IDataBindingRtMetadata host) {

		checkNotLocked();
		this.host = host;
		return this;

	}

	@Override
	public IDataBindingRtMetadata getHost() {

		return this.host;

	}

	/**
	 * Same pattern as buildChannelName: any earlier password binding is dropped and the new
	 * builder is filled by the caller through the returned reference.
	 */
	public DataBindingRtMetadataBuilder buildPassword() {

		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.password = builder;
		return builder;

	}

	public JmsNodeRtMetadataBuilder setPassword(@Nullable final IDataBindingRtMetadata password) {

		checkNotLocked();
		this.password = password;
		return this;

	}

	@Override
	public IDataBindingRtMetadata getPassword() {

		return this.password;

	}

	public DataBindingRtMetadataBuilder buildUsername() {

		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.username = builder;
		return builder;

	}

	public JmsNodeRtMetadataBuilder setUsername(@Nullable final IDataBindingRtMetadata username) {

		checkNotLocked();
		this.username = username;
		return this;

	}

	@Override
	public IDataBindingRtMetadata getUsername() {

		return this.username;

	}

	/**
	 * Номер порта
	 */
	public DataBindingRtMetadataBuilder buildPort() {

		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.port = builder;
		return builder;

	}

	/**
	 * Номер порта
	 */
	public JmsNodeRtMetadataBuilder setPort(@Nullable final IDataBindingRtMetadata port) {

		checkNotLocked();
		this.port = port;
		return this;

	}

	@Override
	public IDataBindingRtMetadata getPort() {

		return this.port;

	}

	/**
	 * The value created here satisfies the recoveryInterval check in build(), even if the caller
	 * never fills the returned builder.
	 */
	public DataBindingRtMetadataBuilder buildRecoveryInterval() {

		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.recoveryInterval = builder;
		return builder;

	}

	public JmsNodeRtMetadataBuilder setRecoveryInterval(final IDataBindingRtMetadata recoveryInterval) {

		checkNotLocked();
		this.recoveryInterval = recoveryInterval;
		return this;

	}

	@Override
	public IDataBindingRtMetadata getRecoveryInterval() {

		return this.recoveryInterval;

	}

	public JmsNodeRtMetadataBuilder setId(final java.util.UUID id) {

		checkNotLocked();
		this.id = id;
		return this;

	}

	@Override
	public java.util.UUID getId() {

		return this.id;

	}

	public JmsNodeRtMetadataBuilder setName(final java.lang.String name) {

		checkNotLocked();
		this.name = name;
		return this;

	}

	@Override
	public java.lang.String getName() {

		return this.name;

	}

	public JmsNodeRtMetadataBuilder setDescription(final java.lang.String description) {

		checkNotLocked();
		this.description = description;
		return this;

	}

	@Override
	public java.lang.String getDescription() {

		return this.description;

	}

	/**
	 * Сведения об обновлении метрик
	 */
	public JmsNodeRtMetadataBuilder setMetricsUpdate(@Nullable final java.lang.String metricsUpdate) {

		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;

	}

	@Override
	public java.lang.String getMetricsUpdate() {

		return this.metricsUpdate;

	}

	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {

		checkNotLocked();
		// Creates the list on first use, so a node that never gets a metric keeps the null that
		// stands for an empty list.
		if (updatingMetrics == null) {

			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());

		}
		// The new metric is added before it is returned, so it is part of the list even if the
		// caller sets nothing on it.
		final UpdatingMetricRtMetadataBuilder metric = UpdatingMetricRtMetadataBuilder.create();
		updatingMetrics.add(metric);
		return metric;

	}

	public JmsNodeRtMetadataBuilder addUpdatingMetrics(final IUpdatingMetricRtMetadata obj) {

		checkNotLocked();
		if (updatingMetrics == null) {

			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());

		}
		// Appends without any check, so duplicates and repeated additions of the same object are
		// kept in call order.
		updatingMetrics.add(obj);
		return this;

	}

	public JmsNodeRtMetadataBuilder setUpdatingMetrics(final MdList<IUpdatingMetricRtMetadata> updatingMetrics) {

		checkNotLocked();
		// A null argument throws NullPointerException here. An empty list is stored as null; a
		// non-empty one is kept as passed, not copied, until build() replaces it.
		if (updatingMetrics.isEmpty()) {

			this.updatingMetrics = null;
			return this;

		}
		this.updatingMetrics = updatingMetrics;
		return this;

	}

	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {

		// Never returns null, so callers can iterate the result directly.
		if (updatingMetrics == null) {

			return MdList.empty();

		}
		return updatingMetrics;

	}

	//endregion

	private JmsNodeRtMetadataBuilder() {

	}

	/**
	 * Becomes true only at the end of a build() that passed every required-field check.
	 */
	private boolean _locked = false;

	public static JmsNodeRtMetadataBuilder create() {

		return new JmsNodeRtMetadataBuilder();

	}

	/**
	 * Copies references, not values, except that the metrics are added to a new list of the
	 * copy's own; a source with no metrics leaves null here.
	 */
	public static JmsNodeRtMetadataBuilder create(final IJmsNodeRtMetadata obj) {

		final JmsNodeRtMetadataBuilder newObj = create();
		// Values are read through the source's getters and no checks run, so the copy starts
		// unlocked even when the source was already built, and a source missing required fields
		// copies without error.
		newObj.channelType = obj.getChannelType();
		newObj.channelName = obj.getChannelName();
		newObj.host = obj.getHost();
		newObj.password = obj.getPassword();
		newObj.username = obj.getUsername();
		newObj.port = obj.getPort();
		newObj.recoveryInterval = obj.getRecoveryInterval();
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		for (final IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics()) {
			newObj.addUpdatingMetrics(metric);
		}
		return newObj;

	}

	public void rewrapCollections() {

	}

	@Override
	public IJmsNodeRtMetadata build() {

		// Later calls return at once without rechecking fields, so build() can be called
		// repeatedly, as equals and hashCode do.
		if (_locked) {

			return this;

		}
		// Fields are checked in this order and the first missing one is named; with both id and
		// name null the exception says "id". Nothing is locked when an exception is thrown, so the
		// builder can be completed and build() called again.
		if (channelType == null) {

			throw new RtMetadataFieldNotInitializedException("channelType");

		}
		if (recoveryInterval == null) {

			throw new RtMetadataFieldNotInitializedException("recoveryInterval");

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
		// The stored list is swapped for MdCollectionsBuilder.copyList's result before locking. A
		// null list stays null, so getUpdatingMetrics still returns MdList.empty().
		if (updatingMetrics != null) {

			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);

		}
		_locked = true;
		return this;

	}

	private void checkNotLocked() {

		if (_locked) {

			throw new RtMetadataLockedException();

		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public void setFieldByName(final String name, final Object obj) {

		checkNotLocked();
		// Keys are getter names, not field names: "getHost" sets host. A value of the wrong type
		// throws ClassCastException, and an unrecognized name reaches the IllegalArgumentException
		// at the end.
		if (name.equals("getChannelType")) {

			channelType = (JmsNode.ChannelType) obj;
			return;

		}
		if (name.equals("getChannelName")) {

			channelName = (IDataBindingRtMetadata) obj;
			return;

		}
		if (name.equals("getHost")) {

			host = (IDataBindingRtMetadata) obj;
			return;

		}
		if (name.equals("getPassword")) {

			password = (IDataBindingRtMetadata) obj;
			return;

		}
		if (name.equals("getUsername")) {

			username = (IDataBindingRtMetadata) obj;
			return;

		}
		if (name.equals("getPort")) {

			port = (IDataBindingRtMetadata) obj;
			return;

		}
		if (name.equals("getRecoveryInterval")) {

			recoveryInterval = (IDataBindingRtMetadata) obj;
			return;

		}
		if (name.equals("getId")) {

			id = (java.util.UUID) obj;
			return;

		}
		if (name.equals("getName")) {

			// The parameter called name hides the field, so the field must be written as this.name
			// here.
			this.name = (java.lang.String) obj;
			return;

		}
		if (name.equals("getDescription")) {

			description = (java.lang.String) obj;
			return;

		}
		if (name.equals("getMetricsUpdate")) {

			metricsUpdate = (java.lang.String) obj;
			return;

		}
		if (name.equals("getUpdatingMetrics")) {

			// The cast is unchecked, so element types are not verified here; a null obj throws
			// NullPointerException at isEmpty, and an empty list becomes null as in
			// setUpdatingMetrics.
			final MdList<IUpdatingMetricRtMetadata> newParam = (MdList<IUpdatingMetricRtMetadata>) obj;
			if (newParam.isEmpty()) {

				this.updatingMetrics = null;
				return;

			}
			this.updatingMetrics = newParam;
			return;

		}
		throw new IllegalArgumentException("Unknown field: " + name);

	}

	@Override
	public boolean equals(final Object obj) {

		// Calling build() first means comparing an incomplete node throws
		// RtMetadataFieldNotInitializedException, and a successful comparison leaves this node
		// locked. The other object is read only through the IJmsNodeRtMetadata getters, so it can
		// be any implementation.
		build();
		if (obj == this) {

			return true;

		}
		if (obj == null) {

			return false;

		}
		if (!(obj instanceof IJmsNodeRtMetadata)) {

			return false;

		}
		final IJmsNodeRtMetadata o = (IJmsNodeRtMetadata) obj;
		if (this.getChannelType() == null) {

			if (o.getChannelType() != null) {

				return false;

			}

		} else {

			// The channel type, id, name, description and metricsUpdate are compared with their
			// own equals; the binding fields below use equalsNoContainer instead.
			if (!this.channelType.equals(o.getChannelType())) {

				return false;

			}

		}
		if (this.getChannelName() == null) {

			if (o.getChannelName() != null) {

				return false;

			}

		} else {

			// The other node's binding is passed as it is; whether a null there counts as unequal
			// is decided by the nested equalsNoContainer.
			if (!((IRtMetadataBuilt) this.channelName).equalsNoContainer(o.getChannelName())) {

				return false;

			}

		}
		if (this.getHost() == null) {

			if (o.getHost() != null) {

				return false;

			}

		} else {

			if (!((IRtMetadataBuilt) this.host).equalsNoContainer(o.getHost())) {

				return false;

			}

		}
		if (this.getPassword() == null) {

			if (o.getPassword() != null) {

				return false;

			}

		} else {

			if (!((IRtMetadataBuilt) this.password).equalsNoContainer(o.getPassword())) {

				return false;

			}

		}
		if (this.getUsername() == null) {

			if (o.getUsername() != null) {

				return false;

			}

		} else {

			if (!((IRtMetadataBuilt) this.username).equalsNoContainer(o.getUsername())) {

				return false;

			}

		}
		if (this.getPort() == null) {

			if (o.getPort() != null) {

				return false;

			}

		} else {

			if (!((IRtMetadataBuilt) this.port).equalsNoContainer(o.getPort())) {

				return false;

			}

		}
		if (this.getRecoveryInterval() == null) {

			if (o.getRecoveryInterval() != null) {

				return false;

			}

		} else {

			if (!((IRtMetadataBuilt) this.recoveryInterval).equalsNoContainer(o.getRecoveryInterval())) {

				return false;

			}

		}
		if (this.getId() == null) {

			if (o.getId() != null) {

				return false;

			}

		} else {

			if (!this.id.equals(o.getId())) {

				return false;

			}

		}
		if (this.getName() == null) {

			if (o.getName() != null) {

				return false;

			}

		} else {

			if (!this.name.equals(o.getName())) {

				return false;

			}

		}
		if (this.getDescription() == null) {

			if (o.getDescription() != null) {

				return false;

			}

		} else {

			if (!this.description.equals(o.getDescription())) {

				return false;

			}

		}
		if (this.getMetricsUpdate() == null) {

			if (o.getMetricsUpdate() != null) {

				return false;

			}

		} else {

			if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {

				return false;

			}

		}
		if (this.getUpdatingMetrics() == null) {

			if (o.getUpdatingMetrics() != null) {

				return false;

			}

		} else {

			if (o.getUpdatingMetrics() == null) {

				return false;

			}
			// Metrics are compared pairwise in list order through
			// RtMetadataUtils.equalsNoContainer, so the same metrics in another order are unequal.
			final Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			final Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {

				// This list is longer: with [a, b] against [a], the second step finds no other
				// element and returns false.
				if (!otherIterator.hasNext()) {

					return false;

				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {

					return false;

				}

			}
			// The other list is longer, for example [a] against [a, b].
			if (otherIterator.hasNext()) {

				return false;

			}

		}
		return true;

	}

	@Override
	public boolean equalsNoContainer(final Object obj) {

		// Uses the same fields, order and rules as equals, including the build() call that locks
		// or throws.
		build();
		if (obj == this) {

			return true;

		}
		if (obj == null) {

			return false;

		}
		if (!(obj instanceof IJmsNodeRtMetadata)) {

			return false;

		}
		final IJmsNodeRtMetadata o = (IJmsNodeRtMetadata) obj;
		if (this.getChannelType() == null) {

			if (o.getChannelType() != null) {

				return false;

			}

		} else {

			if (!this.channelType.equals(o.getChannelType())) {

				return false;

			}

		}
		if (this.getChannelName() == null) {

			if (o.getChannelName() != null) {

				return false;

			}

		} else {

			if (!((IRtMetadataBuilt) this.channelName).equalsNoContainer(o.getChannelName())) {

				return false;

			}

		}
		if (this.getHost() == null) {

			if (o.getHost() != null) {

				return false;

			}

		} else {

			if (!((IRtMetadataBuilt) this.host).equalsNoContainer(o.getHost())) {

				return false;

			}

		}
		if (this.getPassword() == null) {

			if (o.getPassword() != null) {

				return false;

			}

		} else {

			if (!((IRtMetadataBuilt) this.password).equalsNoContainer(o.getPassword())) {

				return false;

			}

		}
		if (this.getUsername() == null) {

			if (o.getUsername() != null) {

				return false;

			}

		} else {

			if (!((IRtMetadataBuilt) this.username).equalsNoContainer(o.getUsername())) {

				return false;

			}

		}
		if (this.getPort() == null) {

			if (o.getPort() != null) {

				return false;

			}

		} else {

			if (!((IRtMetadataBuilt) this.port).equalsNoContainer(o.getPort())) {

				return false;

			}

		}
		if (this.getRecoveryInterval() == null) {

			if (o.getRecoveryInterval() != null) {

				return false;

			}

		} else {

			if (!((IRtMetadataBuilt) this.recoveryInterval).equalsNoContainer(o.getRecoveryInterval())) {

				return false;

			}

		}
		if (this.getId() == null) {

			if (o.getId() != null) {

				return false;

			}

		} else {

			if (!this.id.equals(o.getId())) {

				return false;

			}

		}
		if (this.getName() == null) {

			if (o.getName() != null) {

				return false;

			}

		} else {

			if (!this.name.equals(o.getName())) {

				return false;

			}

		}
		if (this.getDescription() == null) {

			if (o.getDescription() != null) {

				return false;

			}

		} else {

			if (!this.description.equals(o.getDescription())) {

				return false;

			}

		}
		if (this.getMetricsUpdate() == null) {

			if (o.getMetricsUpdate() != null) {

				return false;

			}

		} else {

			if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {

				return false;

			}

		}
		if (this.getUpdatingMetrics() == null) {

			if (o.getUpdatingMetrics() != null) {

				return false;

			}

		} else {

			if (o.getUpdatingMetrics() == null) {

				return false;

			}
			final Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			final Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {

				if (!otherIterator.hasNext()) {

					return false;

				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {

					return false;

				}

			}
			if (otherIterator.hasNext()) {

				return false;

			}

		}
		return true;

	}

	@Override
	public int hashCode() {

		// Building first keeps the hash consistent with equals, which also builds, and means an
		// incomplete node throws instead of hashing.
		build();
		// Starts from 58 and, for each non-null field in declaration order, computes 31 * result +
		// that field's hash; null fields are skipped. A first field hashing to 5 gives 31 * 58 + 5
		// = 1803. Int overflow wraps silently.
		int result = 58;
		if (channelType != null) {

			result = 31 * result + channelType.hashCode();

		}
		if (channelName != null) {

			// Nested bindings add their hashCodeNoContainer, matching equals, which compares them
			// with equalsNoContainer.
			result = 31 * result + ((IRtMetadataBuilt) channelName).hashCodeNoContainer();

		}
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

			for (final Object obj : this.getUpdatingMetrics()) {

				// Each metric is folded in list order, so reordering the same metrics usually
				// changes the hash, in line with the order-sensitive equals.
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) obj);

			}

		}
		return result;

	}

	@Override
	public int hashCodeNoContainer() {

		// Same fields, seed and formula as hashCode, so the two methods return the same value for
		// the same node.
		build();
		int result = 58;
		if (channelType != null) {

			result = 31 * result + channelType.hashCode();

		}
		if (channelName != null) {

			result = 31 * result + ((IRtMetadataBuilt) channelName).hashCodeNoContainer();

		}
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

			for (final Object obj : this.getUpdatingMetrics()) {

				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) obj);

			}

		}
		return result;

	}

}
