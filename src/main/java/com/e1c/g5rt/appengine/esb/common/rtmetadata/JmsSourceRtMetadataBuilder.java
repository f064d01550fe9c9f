/*
 * Holds the runtime metadata of a JMS source: connection and subscription settings as data
 * bindings, the channel type, identity and text fields, and an ordered list of updating metrics.
 * One mutable object acts as both builder and built value. Callers fill it through create and the
 * set, build and add methods, then call build, which checks the required fields, swaps the metrics
 * list for MdCollectionsBuilder.copyList's result and locks the object so later mutators throw
 * RtMetadataLockedException. Equality and hashing call build first, then compare or fold each
 * field, with nested metadata through their no-container forms and metrics pairwise in list order.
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

/**
 * build returns this same instance rather than a separate immutable object, so a reference taken
 * before build sees the locked state afterwards.
 */
@IgnoreInDumpHash
public final class JmsSourceRtMetadataBuilder implements IJmsSourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt  {
	
	/**
	 * The nine data-binding fields hold either a DataBindingRtMetadataBuilder created by the
	 * matching build method or any value given to the setter; only recoveryInterval is required by
	 * build.
	 */
	private IDataBindingRtMetadata subscriptionName;
	private IDataBindingRtMetadata clientId;
	/**
	 * Required by build; compared and hashed with the enum's own equals and hashCode rather than a
	 * no-container form.
	 */
	private JmsNode.ChannelType channelType;
	private IDataBindingRtMetadata channelName;
	private IDataBindingRtMetadata host;
	private IDataBindingRtMetadata password;
	private IDataBindingRtMetadata username;
	private IDataBindingRtMetadata port;
	private IDataBindingRtMetadata recoveryInterval;
	/**
	 * id, name and description must be non-null before build succeeds.
	 */
	private java.util.UUID id;
	private String name;
	private String description;
	/**
	 * Optional; null and a set value are told apart in equals, and a null value is skipped in the
	 * hash.
	 */
	private String metricsUpdate;
	/**
	 * Stays null until the first add or a non-empty set; empty input is stored as null so that the
	 * getter's MdList.empty() stands for both cases.
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;
	
	
	/**
	 * Private so that instances come only from the two create factories.
	 */
	private JmsSourceRtMetadataBuilder() {
	}
	
	/**
	 * Replaces any earlier subscriptionName with a fresh builder and returns that builder, not
	 * this, so the caller fills it afterwards; the field keeps the same reference, so edits to the
	 * returned builder show through this object.
	 */
	public DataBindingRtMetadataBuilder buildSubscriptionName() {
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		subscriptionName = builder;
		return builder;
	}
	
	/**
	 * Accepts null to clear the field; unlike the build variant, it returns this for chaining.
	 */
	public JmsSourceRtMetadataBuilder setSubscriptionName(@Nullable IDataBindingRtMetadata subscriptionName) {
		checkNotLocked();
		this.subscriptionName = subscriptionName;
		return this;
	}
	
	@Override
	public IDataBindingRtMetadata getSubscriptionName() {
		return subscriptionName;
	}
	
	/**
	 * Same replace-and-return pattern as buildSubscriptionName, so calling it twice discards the
	 * first builder.
	 */
	public DataBindingRtMetadataBuilder buildClientId() {
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		clientId = builder;
		return builder;
	}
	
	public JmsSourceRtMetadataBuilder setClientId(@Nullable IDataBindingRtMetadata clientId) {
		checkNotLocked();
		this.clientId = clientId;
		return this;
	}
	
	@Override
	public IDataBindingRtMetadata getClientId() {
		return clientId;
	}
	
	public JmsSourceRtMetadataBuilder setChannelType(JmsNode.ChannelType channelType) {
		checkNotLocked();
		this.channelType = channelType;
		return this;
	}
	
	@Override
	public JmsNode.ChannelType getChannelType() {
		return channelType;
	}
	
	public DataBindingRtMetadataBuilder buildChannelName() {
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		channelName = builder;
		return builder;
	}
	
	public JmsSourceRtMetadataBuilder setChannelName(@Nullable IDataBindingRtMetadata channelName) {
		checkNotLocked();
		this.channelName = channelName;
		return this;
	}
	
	@Override
	public IDataBindingRtMetadata getChannelName() {
		return channelName;
	}
	
	public DataBindingRtMetadataBuilder buildHost() {
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		host = builder;
		return builder;
	}
	
	public JmsSourceRtMetadataBuilder setHost(@Nullable IDataBindingRtMetadata host) {
		checkNotLocked();
		this.host = host;
		return this;
	}
	
	@Override
	public IDataBindingRtMetadata getHost() {
		return host;
	}
	
	public DataBindingRtMetadataBuilder buildPassword() {
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		password = builder;
		return builder;
	}
	
	public JmsSourceRtMetadataBuilder setPassword(@Nullable IDataBindingRtMetadata password) {
		checkNotLocked();
		this.password = password;
		return this;
	}
	
	@Override
	public IDataBindingRtMetadata getPassword() {
		return password;
	}
	
	public DataBindingRtMetadataBuilder buildUsername() {
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		username = builder;
		return builder;
	}
	
	public JmsSourceRtMetadataBuilder setUsername(@Nullable IDataBindingRtMetadata username) {
		checkNotLocked();
		this.username = username;
		return this;
	}
	
	@Override
	public IDataBindingRtMetadata getUsername() {
		return username;
	}
	
	public DataBindingRtMetadataBuilder buildPort() {
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		port = builder;
		return builder;
	}
	
	public JmsSourceRtMetadataBuilder setPort(@Nullable IDataBindingRtMetadata port) {
		checkNotLocked();
		this.port = port;
		return this;
	}
	
	@Override
	public IDataBindingRtMetadata getPort() {
		return port;
	}
	
	/**
	 * recoveryInterval is required by build, so this method or the setter below must run before
	 * build.
	 */
	public DataBindingRtMetadataBuilder buildRecoveryInterval() {
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		recoveryInterval = builder;
		return builder;
	}
	
	/**
	 * Passing null is not checked here; build reports it as the missing recoveryInterval field.
	 */
	public JmsSourceRtMetadataBuilder setRecoveryInterval(IDataBindingRtMetadata recoveryInterval) {
		checkNotLocked();
		this.recoveryInterval = recoveryInterval;
		return this;
	}
	
	@Override
	public IDataBindingRtMetadata getRecoveryInterval() {
		return recoveryInterval;
	}
	
	/**
	 * Required by build; equality uses UUID.equals, so two sources with the same id but other
	 * differing fields are still unequal.
	 */
	public JmsSourceRtMetadataBuilder setId(java.util.UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}
	
	@Override
	public java.util.UUID getId() {
		return id;
	}
	
	public JmsSourceRtMetadataBuilder setName(String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}
	
	@Override
	public String getName() {
		return name;
	}
	
	public JmsSourceRtMetadataBuilder setDescription(String description) {
		checkNotLocked();
		this.description = description;
		return this;
	}
	
	@Override
	public String getDescription() {
		return description;
	}
	
	/**
	 * Null is allowed and is the default, so build does not require this value.
	 */
	public JmsSourceRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}
	
	@Override
	public String getMetricsUpdate() {
		return metricsUpdate;
	}
	
	
	/**
	 * Creates the list lazily, then appends a new metric builder and returns it for the caller to
	 * fill; append order is the order used by equals and hashCode.
	 */
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
		checkNotLocked();
		if (updatingMetrics == null) {
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		UpdatingMetricRtMetadataBuilder metric = UpdatingMetricRtMetadataBuilder.create();
		updatingMetrics.add(metric);
		return metric;
	}
	
	/**
	 * Appends a ready metric and returns this; unlike setUpdatingMetrics, it keeps the existing
	 * entries.
	 */
	public JmsSourceRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj) {
		checkNotLocked();
		if (updatingMetrics == null) {
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		updatingMetrics.add(obj);
		return this;
	}
	
	/**
	 * Replaces the whole list; an empty list becomes null, and a non-empty one is kept by
	 * reference until build swaps it for the copyList result. The argument must not be null, since
	 * isEmpty is called on it.
	 */
	public JmsSourceRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics) {
		checkNotLocked();
		if (updatingMetrics.isEmpty()) {
			this.updatingMetrics = null;
			return this;
		}
		this.updatingMetrics = updatingMetrics;
		return this;
	}
	
	/**
	 * Never returns null: an unset list comes back as MdList.empty(), so callers can iterate
	 * without a check.
	 */
	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
		if (updatingMetrics == null) {
			return MdList.empty();
		}
		return updatingMetrics;
	}
	
	/**
	 * Returns an unlocked builder with every field null; build fails until channelType,
	 * recoveryInterval, id, name and description are set.
	 */
	public static JmsSourceRtMetadataBuilder create() {
		return new JmsSourceRtMetadataBuilder();
	}
	
	/**
	 * Shallow copy that shares every reference with obj, but for the metrics, which are added to
	 * a new list of the copy's own. The result is unlocked and unvalidated whatever state obj is
	 * in. A source without metrics leaves updatingMetrics null.
	 */
	public static JmsSourceRtMetadataBuilder create(IJmsSourceRtMetadata obj) {
		JmsSourceRtMetadataBuilder newObj = create();
		newObj.subscriptionName = obj.getSubscriptionName();
		newObj.clientId = obj.getClientId();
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
		// The source's getter yields an empty list when it has no metrics, so no add runs and the
		// copy's list stays null.
		for (IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics()) {
			newObj.addUpdatingMetrics(metric);
		}
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	/**
	 * Set once by a successful build and never reset, so locking cannot be undone.
	 */
	private boolean _locked = false;
	
	@Override
	public IJmsSourceRtMetadata build() {
		if (_locked) {
			return this;
		}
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
		// Skipped when no metrics were added, so the null-means-empty rule holds after build.
		if (updatingMetrics != null) {
			this.updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		}
		// Locking happens only after every check has passed, so a thrown exception never leaves a
		// half-locked object.
		_locked = true;
		return this;

	}
	
	/**
	 * Called first by every setter, build method, add method and setFieldByName, so none of them
	 * changes state after build.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	/**
	 * Keys are getter names such as getHost, not field names; an unknown key throws
	 * IllegalArgumentException, and a value of the wrong type throws ClassCastException at its
	 * cast. Fields set here are not validated until build.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("getSubscriptionName")) {
			this.subscriptionName = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getClientId")) {
			this.clientId = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getChannelType")) {
			this.channelType = (JmsNode.ChannelType) obj;
		}
		else if (name.equals("getChannelName")) {
			this.channelName = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getHost")) {
			this.host = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getPassword")) {
			this.password = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getUsername")) {
			this.username = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getPort")) {
			this.port = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getRecoveryInterval")) {
			this.recoveryInterval = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getId")) {
			this.id = (java.util.UUID) obj;
		}
		else if (name.equals("getName")) {
			this.name = (String) obj;
		}
		else if (name.equals("getDescription")) {
			this.description = (String) obj;
		}
		else if (name.equals("getMetricsUpdate")) {
			this.metricsUpdate = (String) obj;
		}
		else if (name.equals("getUpdatingMetrics")) {
			// Mirrors setUpdatingMetrics: an empty list is stored as null, so a non-null MdList
			// must be passed for this key.
			if (((MdList<?>) obj).isEmpty()) {
				this.updatingMetrics = null;
				return;
			}
			this.updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) obj; 
		}
		else {
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IJmsSourceRtMetadata)) {
			return false;
		}
		IJmsSourceRtMetadata o = (IJmsSourceRtMetadata) obj;
		if (this.getSubscriptionName() == null) {
			if (o.getSubscriptionName() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) subscriptionName).equalsNoContainer(o.getSubscriptionName())) {
			return false;
		}
		if (this.getClientId() == null) {
			if (o.getClientId() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) clientId).equalsNoContainer(o.getClientId())) {
			return false;
		}
		if (this.getChannelType() == null) {
			if (o.getChannelType() != null) {
				return false;
			}
		}
		else if (!channelType.equals(o.getChannelType())) {
			return false;
		}
		if (this.getChannelName() == null) {
			if (o.getChannelName() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) channelName).equalsNoContainer(o.getChannelName())) {
			return false;
		}
		if (this.getHost() == null) {
			if (o.getHost() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) host).equalsNoContainer(o.getHost())) {
			return false;
		}
		if (this.getPassword() == null) {
			if (o.getPassword() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword())) {
			return false;
		}
		if (this.getUsername() == null) {
			if (o.getUsername() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername())) {
			return false;
		}
		if (this.getPort() == null) {
			if (o.getPort() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) port).equalsNoContainer(o.getPort())) {
			return false;
		}
		if (this.getRecoveryInterval() == null) {
			if (o.getRecoveryInterval() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) recoveryInterval).equalsNoContainer(o.getRecoveryInterval())) {
			return false;
		}
		if (this.getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		}
		else if (!id.equals(o.getId())) {
			return false;
		}
		if (this.getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		}
		else if (!name.equals(o.getName())) {
			return false;
		}
		if (this.getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		}
		else if (!description.equals(o.getDescription())) {
			return false;
		}
		if (this.getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		}
		else if (!metricsUpdate.equals(o.getMetricsUpdate())) {
			return false;
		}
		// The getter never gives null here, so an unset list on this side falls through to
		// pairwise iteration of an empty list and equals another empty list.
		if (this.getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) {
				return false;
			}
		}
		else {
			if (o.getUpdatingMetrics() == null) {
				return false;
			}
			// Walks both lists in step. With two metrics here and three there, two matching pairs
			// pass, then _otherIterator still has an entry and the result is false; order matters
			// as well as content.
			Iterator<?> _iterator = this.getUpdatingMetrics().iterator();
			Iterator<?> _otherIterator = o.getUpdatingMetrics().iterator();
			while (_iterator.hasNext()) {
				if (!_otherIterator.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) _iterator.next(), _otherIterator.next())) {
					return false;
				}
			}
			if (_otherIterator.hasNext()) {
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
		if (!(obj instanceof IJmsSourceRtMetadata)) {
			return false;
		}
		IJmsSourceRtMetadata o = (IJmsSourceRtMetadata) obj;
		if (this.getSubscriptionName() == null) {
			if (o.getSubscriptionName() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) subscriptionName).equalsNoContainer(o.getSubscriptionName())) {
			return false;
		}
		if (this.getClientId() == null) {
			if (o.getClientId() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) clientId).equalsNoContainer(o.getClientId())) {
			return false;
		}
		if (this.getChannelType() == null) {
			if (o.getChannelType() != null) {
				return false;
			}
		}
		else if (!channelType.equals(o.getChannelType())) {
			return false;
		}
		if (this.getChannelName() == null) {
			if (o.getChannelName() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) channelName).equalsNoContainer(o.getChannelName())) {
			return false;
		}
		if (this.getHost() == null) {
			if (o.getHost() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) host).equalsNoContainer(o.getHost())) {
			return false;
		}
		if (this.getPassword() == null) {
			if (o.getPassword() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword())) {
			return false;
		}
		if (this.getUsername() == null) {
			if (o.getUsername() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername())) {
			return false;
		}
		if (this.getPort() == null) {
			if (o.getPort() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) port).equalsNoContainer(o.getPort())) {
			return false;
		}
		if (this.getRecoveryInterval() == null) {
			if (o.getRecoveryInterval() != null) {
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) recoveryInterval).equalsNoContainer(o.getRecoveryInterval())) {
			return false;
		}
		if (this.getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		}
		else if (!id.equals(o.getId())) {
			return false;
		}
		if (this.getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		}
		else if (!name.equals(o.getName())) {
			return false;
		}
		if (this.getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		}
		else if (!description.equals(o.getDescription())) {
			return false;
		}
		if (this.getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		}
		else if (!metricsUpdate.equals(o.getMetricsUpdate())) {
			return false;
		}
		if (this.getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) {
				return false;
			}
		}
		else {
			if (o.getUpdatingMetrics() == null) {
				return false;
			}
			Iterator<?> _iterator = this.getUpdatingMetrics().iterator();
			Iterator<?> _otherIterator = o.getUpdatingMetrics().iterator();
			while (_iterator.hasNext()) {
				if (!_otherIterator.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) _iterator.next(), _otherIterator.next())) {
					return false;
				}
			}
			if (_otherIterator.hasNext()) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		build();
		int result = 58;
		if (subscriptionName != null) {
			result = 31 * result + ((IRtMetadataBuilt) subscriptionName).hashCodeNoContainer();
		}
		if (clientId != null) {
			result = 31 * result + ((IRtMetadataBuilt) clientId).hashCodeNoContainer();
		}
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
		// Each metric is folded in list order through RtMetadataUtils.hashCodeNoContainer, so
		// reordering the metrics changes the hash just as it changes equals.
		if (this.getUpdatingMetrics() != null) {
			Iterator<?> _iterator = this.getUpdatingMetrics().iterator();
			while (_iterator.hasNext()) {
				result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) _iterator.next());
			}
		}
		return result;
	}	
	
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (subscriptionName != null) {
			result = 31 * result + ((IRtMetadataBuilt) subscriptionName).hashCodeNoContainer();
		}
		if (clientId != null) {
			result = 31 * result + ((IRtMetadataBuilt) clientId).hashCodeNoContainer();
		}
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
			Iterator<?> _iterator = this.getUpdatingMetrics().iterator();
			while (_iterator.hasNext()) {
				result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) _iterator.next());
			}
		}
		return result;
	}	
	
	
}
