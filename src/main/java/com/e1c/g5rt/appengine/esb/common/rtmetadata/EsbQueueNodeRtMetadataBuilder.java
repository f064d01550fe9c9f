/*
 * Holds the runtime metadata of an ESB queue node and is both its builder and its built, read-only
 * form. Setters and the child-builder methods fill the fields until build() checks the required
 * ones and locks the object; after that every mutator throws RtMetadataLockedException. Username,
 * password and updating metrics can be created as child builders that are attached at once and
 * filled by the caller afterwards. The equality and hash methods call build() first, so they throw
 * on an incomplete object and lock a complete one.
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

@IgnoreInDumpHash
public final class EsbQueueNodeRtMetadataBuilder implements IEsbQueueNodeRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private IDataBindingRtMetadata username;
	private IDataBindingRtMetadata password;
	private UUID id;
	private String name;
	private String description;
	private String metricsUpdate;
	/**
	 * Null means the node has no metrics. The add methods create the list on first use, an empty
	 * list passed to setUpdatingMetrics or setFieldByName resets it to null, and
	 * getUpdatingMetrics turns null into MdList.empty().
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;
	/**
	 * Only build() sets this. Once it is true, checkNotLocked rejects every setter and add method,
	 * and build() returns at once.
	 */
	private boolean _locked = false;

	private EsbQueueNodeRtMetadataBuilder() {
	}

	/**
	 * The new child builder is stored before the caller fills it. The parent's build() only checks
	 * that username is non-null and does not build the child here.
	 */
	public DataBindingRtMetadataBuilder buildUsername() {
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.username = builder;
		return builder;
	}

	public EsbQueueNodeRtMetadataBuilder setUsername(IDataBindingRtMetadata username) {
		checkNotLocked();
		this.username = username;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getUsername() {
		return this.username;
	}

	public DataBindingRtMetadataBuilder buildPassword() {
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.password = builder;
		return builder;
	}

	public EsbQueueNodeRtMetadataBuilder setPassword(IDataBindingRtMetadata password) {
		checkNotLocked();
		this.password = password;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getPassword() {
		return this.password;
	}

	public EsbQueueNodeRtMetadataBuilder setId(UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public UUID getId() {
		return this.id;
	}

	public EsbQueueNodeRtMetadataBuilder setName(String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public EsbQueueNodeRtMetadataBuilder setDescription(String description) {
		checkNotLocked();
		this.description = description;
		return this;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	public EsbQueueNodeRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}

	@Override
	public String getMetricsUpdate() {
		return this.metricsUpdate;
	}

	/**
	 * Creates the list lazily and appends the metric builder empty, so the caller fills the
	 * returned builder in place while it already sits in the list.
	 */
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
		checkNotLocked();
		if (updatingMetrics == null) {
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		UpdatingMetricRtMetadataBuilder metricBuilder = UpdatingMetricRtMetadataBuilder.create();
		updatingMetrics.add(metricBuilder);
		return metricBuilder;
	}

	public EsbQueueNodeRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj) {
		checkNotLocked();
		if (updatingMetrics == null) {
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		updatingMetrics.add(obj);
		return this;
	}

	/**
	 * An empty argument collapses to null, so the getter still returns MdList.empty(). A non-empty
	 * list is stored by reference until build() replaces it.
	 */
	public EsbQueueNodeRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics) {
		checkNotLocked();
		if (updatingMetrics.isEmpty()) {
			this.updatingMetrics = null;
			return this;
		}
		this.updatingMetrics = updatingMetrics;
		return this;
	}

	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
		if (updatingMetrics == null) {
			return MdList.empty();
		}
		return this.updatingMetrics;
	}

	public static EsbQueueNodeRtMetadataBuilder create() {
		return new EsbQueueNodeRtMetadataBuilder();
	}

	/**
	 * Field references are taken over as they are, and the result is unlocked. The metrics are
	 * added to a new list of the copy's own, which stays null when the source has none.
	 */
	public static EsbQueueNodeRtMetadataBuilder create(IEsbQueueNodeRtMetadata obj) {
		EsbQueueNodeRtMetadataBuilder newObj = create();
		newObj.username = obj.getUsername();
		newObj.password = obj.getPassword();
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		// getUpdatingMetrics() returns an empty list when the source has no metrics, so the loop
		// body never runs in that case.
		for (IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics()) {
			newObj.addUpdatingMetrics(metric);
		}
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IEsbQueueNodeRtMetadata build() {
		// Repeated calls return the same locked object without checking again, which lets the
		// equality and hash methods call build() freely.
		if (_locked) {
			return this;
		}
		// Username, password, id, name and description are required. metricsUpdate and the metric
		// list may stay null.
		if (username == null) {
			throw new RtMetadataFieldNotInitializedException("username");
		}
		if (password == null) {
			throw new RtMetadataFieldNotInitializedException("password");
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
		if (updatingMetrics != null) {
			// The list is replaced with the result of MdCollectionsBuilder.copyList just before
			// locking. From that point no mutator here can change it.
			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		}
		// The lock is set only after every check has passed. A build that throws leaves the object
		// unlocked, so the missing field can still be set.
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
		checkNotLocked();
		switch (name) {
			case "getUsername":
				this.username = (IDataBindingRtMetadata) obj;
				return;
			case "getPassword":
				this.password = (IDataBindingRtMetadata) obj;
				return;
			case "getId":
				this.id = (UUID) obj;
				return;
			case "getName":
				this.name = (String) obj;
				return;
			case "getDescription":
				this.description = (String) obj;
				return;
			case "getMetricsUpdate":
				this.metricsUpdate = (String) obj;
				return;
			case "getUpdatingMetrics":
				// An empty list is treated as in setUpdatingMetrics: it is stored as null rather
				// than kept.
				if (((MdList<IUpdatingMetricRtMetadata>) obj).isEmpty()) {
					this.updatingMetrics = null;
					return;
				}
				this.updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) obj;
				return;
			default:
				break;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Calling build() first means comparing an incomplete builder throws
		// RtMetadataFieldNotInitializedException instead of returning false. Comparing a complete
		// builder locks it as a side effect.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IEsbQueueNodeRtMetadata)) {
			return false;
		}
		IEsbQueueNodeRtMetadata o = (IEsbQueueNodeRtMetadata) obj;
		// Nested bindings are compared with equalsNoContainer. The plain values (id, name,
		// description, metricsUpdate) use their own equals.
		if (this.getUsername() == null) {
			if (o.getUsername() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername())) {
				return false;
		}
		if (this.getPassword() == null) {
			if (o.getPassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword())) {
				return false;
		}
		if (this.getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!id.equals(o.getId())) {
			return false;
		}
		if (this.getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		} else if (!name.equals(o.getName())) {
			return false;
		}
		if (this.getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		} else if (!description.equals(o.getDescription())) {
			return false;
		}
		if (this.getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!metricsUpdate.equals(o.getMetricsUpdate())) {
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
			// Metrics are compared pairwise in order. For example, [a,b] against [a,b,c] passes
			// the loop but fails on the leftover element, and [b,a] against [a,b] fails at the
			// first pair.
			Iterator<?> iterator1 = this.getUpdatingMetrics().iterator();
			Iterator<?> iterator2 = o.getUpdatingMetrics().iterator();
			while (iterator1.hasNext()) {
				if (!iterator2.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) iterator1.next(), iterator2.next())) {
					return false;
				}
			}
			if (iterator2.hasNext()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Applies the same build-first rule and the same field order as equals.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IEsbQueueNodeRtMetadata)) {
			return false;
		}
		IEsbQueueNodeRtMetadata o = (IEsbQueueNodeRtMetadata) obj;
		if (this.getUsername() == null) {
			if (o.getUsername() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername())) {
				return false;
		}
		if (this.getPassword() == null) {
			if (o.getPassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword())) {
				return false;
		}
		if (this.getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!id.equals(o.getId())) {
			return false;
		}
		if (this.getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		} else if (!name.equals(o.getName())) {
			return false;
		}
		if (this.getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		} else if (!description.equals(o.getDescription())) {
			return false;
		}
		if (this.getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!metricsUpdate.equals(o.getMetricsUpdate())) {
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
			Iterator<?> iterator1 = this.getUpdatingMetrics().iterator();
			Iterator<?> iterator2 = o.getUpdatingMetrics().iterator();
			while (iterator1.hasNext()) {
				if (!iterator2.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) iterator1.next(), iterator2.next())) {
					return false;
				}
			}
			if (iterator2.hasNext()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Starts from 58 and folds in each non-null field as 31*result+h, in a fixed order, with
		// int overflow wrapping. With hashes h1..h5 for the required fields and no optional ones,
		// the result is ((((58*31+h1)*31+h2)*31+h3)*31+h4)*31+h5.
		int result = 58;
		if (username != null) {
			result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
		}
		if (password != null) {
			result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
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
		// Each metric is folded in order. An empty list adds nothing, so no metrics and an empty
		// list give the same hash, which matches how the setters collapse empty lists to null.
		if (this.getUpdatingMetrics() != null) {
			Iterator<?> iterator = this.getUpdatingMetrics().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
			}
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Repeats the computation in hashCode, so both hash methods give the same value for the
		// same fields.
		build();
		int result = 58;
		if (username != null) {
			result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
		}
		if (password != null) {
			result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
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
			Iterator<?> iterator = this.getUpdatingMetrics().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
			}
		}
		return result;
	}
}
