/*
 * Gathers the fields of an ITranslatorRtMetadata through chained setters and freezes them in
 * build(). The fields are optional onTransform and metricsUpdate strings, required id, name and
 * description, and an optional ordered list of updating metrics. build() checks the required
 * fields, rewraps the metrics list with MdCollectionsBuilder.copyList and sets the lock that every
 * mutator checks first; it returns the same object as the built result. equals, equalsNoContainer,
 * hashCode and hashCodeNoContainer call build() first, so they lock the object, or throw if a
 * required field is null. An empty metrics list is kept as null and read back as MdList.empty().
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
public final class TranslatorRtMetadataBuilder
	implements ITranslatorRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

	//
	// Fields
	//

	private String onTransform;
	
	/**
	 * id, name and description are required by build(); onTransform above and metricsUpdate below
	 * may stay null.
	 */
	private UUID id;

	
	private String name;

	
	private String description;

	
	private String metricsUpdate;

	/**
	 * Null means no metrics: the add methods fill it lazily, an empty list resets it to null, and
	 * build() replaces it with what copyList returns.
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

	/**
	 * Becomes true only at the end of a successful build(); from then on each mutator throws
	 * RtMetadataLockedException.
	 */
	private boolean _locked = false;


	//
	// Methods
	//
	
	/**
	 * Sets the specified 'String' object to the property 'onTransform'.
	 * @param onTransform 'String' object to set. Can be ''null''.
	 */
	public TranslatorRtMetadataBuilder setOnTransform(@Nullable String onTransform) {
		// Null is accepted and kept through build(); in equals two nulls match, and in hashCode a
		// null adds no term.
		checkNotLocked();
		this.onTransform = onTransform;
		return this;
	}

	@Override
	public String getOnTransform() {
		return onTransform;
	}
	
	/**
	 * Only the lock is checked; a null id is caught later by build().
	 */
	public TranslatorRtMetadataBuilder setId(UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public UUID getId() {
		return id;
	}
	
	public TranslatorRtMetadataBuilder setName(String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String getName() {
		return name;
	}
	
	public TranslatorRtMetadataBuilder setDescription(String description) {
		checkNotLocked();
		this.description = description;
		return this;
	}

	@Override
	public String getDescription() {
		return description;
	}
	
	/**
	 * Sets the specified 'String' object to the property 'metricsUpdate'.
	 * @param metricsUpdate 'String' object to set. Can be ''null''.
	 */
	public TranslatorRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}

	@Override
	public String getMetricsUpdate() {
		return metricsUpdate;
	}
	
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
		checkNotLocked();
    	if (updatingMetrics == null) {
    		updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
    	}
    	
		// The new metric builder is appended before the caller fills it, so the list keeps its
		// reference and later changes made through it show up here.
		UpdatingMetricRtMetadataBuilder updatingMetric = UpdatingMetricRtMetadataBuilder.create();
		
		updatingMetrics.add(updatingMetric);
		
		return updatingMetric;
	}
	
	/**
	 * Appends obj unchanged, keeping call order and duplicates; equals and hashCode both depend on
	 * that order.
	 */
	public TranslatorRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj) {
		checkNotLocked();
		if (updatingMetrics == null) {
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
		}
		
		updatingMetrics.add(obj);
		
		return this;
	}
	
	public TranslatorRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics) {
		checkNotLocked();
		
		// Empty becomes null so that no list and an empty list are one state; a null argument
		// fails with NullPointerException at isEmpty, and a non-empty list is kept by reference
		// until build().
		if (updatingMetrics.isEmpty()) {
			this.updatingMetrics = null;
			return this;
		}

		this.updatingMetrics = updatingMetrics;
		return this;
	}

	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
		// Never null: callers, equals and the copying create can iterate without a check.
		if (updatingMetrics == null) {
			return MdList.empty();
		}

		return updatingMetrics;
	}


	//
	// Constructors
	//

	private TranslatorRtMetadataBuilder() {
	}


	//
	// Generated methods
	//

	public static TranslatorRtMetadataBuilder create() {
		// The constructor is private, so this and the copying overload are the only entry points.
		return new TranslatorRtMetadataBuilder();
	}

	public static TranslatorRtMetadataBuilder create(ITranslatorRtMetadata obj) {
		// Copies references only, but the metrics go into a new list of the copy's own, which
		// stays null when obj has none. The copy starts unlocked and must be built again.
		TranslatorRtMetadataBuilder newObj = create();
		newObj.onTransform = obj.getOnTransform();
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		for (IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics()) {
			newObj.addUpdatingMetrics(metric);
		}
		return newObj;
	}

	public void rewrapCollections() {
		
	}

	@Override
	public ITranslatorRtMetadata build() {
		// Returning early on a locked object makes repeated build() calls no-ops, which equals and
		// hashCode rely on.
		if (_locked) {
			return this;
		}

		// Optional field onTransform, its value may be null

		// Required field id, but its value is null
		if (this.id == null) {
			// id is checked before name and description, so when several are null the exception
			// names id.
			throw new RtMetadataFieldNotInitializedException("id");
		}

		// Required field name, but its value is null
		if (this.name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}

		// Required field description, but its value is null
		if (this.description == null) {
			throw new RtMetadataFieldNotInitializedException("description");
		}

		// Optional field metricsUpdate, its value may be null

		// Collection field updatingMetrics, optional, it's not empty, so need rewrap it inside "MdCollectionsBuilder.copyList"
		if (this.updatingMetrics != null) {
			// The list kept while building is swapped for copyList's result before the lock is
			// set.
			this.updatingMetrics = MdCollectionsBuilder.copyList(this.updatingMetrics);
		}

		// Reached only when no check threw, so a failed build leaves the object unlocked for
		// another try.
		_locked = true;
		return this;
	}

	/**
	 * Each mutator calls this before touching a field, so a rejected call changes nothing.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();

		// Keys are getter names like getOnTransform. Casts are unchecked, so a wrong value type
		// throws ClassCastException, a null name throws NullPointerException and an unknown key
		// throws IllegalArgumentException.
		if (name.equals("getOnTransform")) {
			this.onTransform = (String) obj;
		} else 		if (name.equals("getId")) {
			this.id = (UUID) obj;
		} else 		if (name.equals("getName")) {
			this.name = (String) obj;
		} else 		if (name.equals("getDescription")) {
			this.description = (String) obj;
		} else 		if (name.equals("getMetricsUpdate")) {
			this.metricsUpdate = (String) obj;
		} else 		if (name.equals("getUpdatingMetrics")) {
			// Удаляем коллекцию, если она пустая
			if (((MdList<IUpdatingMetricRtMetadata>) obj).isEmpty()) {
				this.updatingMetrics = null;
				return;
			}

			this.updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) obj;
		} else {
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Calls build() first, locking this object, or throwing
		// RtMetadataFieldNotInitializedException while a required field is null.
		this.build();
		if (obj == this) return true;
		if (obj == null) return false;
		// Matches any ITranslatorRtMetadata, whatever its class, because only getter values are
		// compared.
		if (!(obj instanceof ITranslatorRtMetadata)) {
			return false;
		}

		ITranslatorRtMetadata o = (ITranslatorRtMetadata) obj;

		if (getOnTransform() == null) {
			if (o.getOnTransform() != null) return false;
		} else if (!this.onTransform.equals(o.getOnTransform())) {
			return false;
		}
		if (getId() == null) {
			if (o.getId() != null) return false;
		} else if (!this.id.equals(o.getId())) {
			return false;
		}
		if (getName() == null) {
			if (o.getName() != null) return false;
		} else if (!this.name.equals(o.getName())) {
			return false;
		}
		if (getDescription() == null) {
			if (o.getDescription() != null) return false;
		} else if (!this.description.equals(o.getDescription())) {
			return false;
		}
		if (getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) return false;
		} else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
			return false;
		}
		if (getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) return false;
		} else {
			if (o.getUpdatingMetrics() == null) { return false; }
			// Walks both lists together in order; a length difference on either side or any
			// unequal pair ends with false, so [a, b] does not equal [b, a].
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) return false;
			}
			if (otherIterator.hasNext()) return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Compares the same fields in the same way as equals, so both return the same result for
		// this type.
		this.build();
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof ITranslatorRtMetadata)) {
			return false;
		}

		ITranslatorRtMetadata o = (ITranslatorRtMetadata) obj;

		if (getOnTransform() == null) {
			if (o.getOnTransform() != null) return false;
		} else if (!this.onTransform.equals(o.getOnTransform())) {
			return false;
		}
		if (getId() == null) {
			if (o.getId() != null) return false;
		} else if (!this.id.equals(o.getId())) {
			return false;
		}
		if (getName() == null) {
			if (o.getName() != null) return false;
		} else if (!this.name.equals(o.getName())) {
			return false;
		}
		if (getDescription() == null) {
			if (o.getDescription() != null) return false;
		} else if (!this.description.equals(o.getDescription())) {
			return false;
		}
		if (getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) return false;
		} else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
			return false;
		}
		if (getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) return false;
		} else {
			if (o.getUpdatingMetrics() == null) { return false; }
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) return false;
			}
			if (otherIterator.hasNext()) return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Starts at 58 and, for each non-null field in declaration order, sets result = 31 *
		// result + hash with wrapping int arithmetic; null fields are skipped.
		this.build();
		final int prime = 31;
		int result = 58;

		if (onTransform != null) {
			result = prime * result + onTransform.hashCode();
		}
		if (id != null) {
			result = prime * result + id.hashCode();
		}
		if (name != null) {
			result = prime * result + name.hashCode();
		}
		if (description != null) {
			result = prime * result + description.hashCode();
		}
		if (metricsUpdate != null) {
			result = prime * result + metricsUpdate.hashCode();
		}
		if (getUpdatingMetrics() != null) {
			// Metrics fold in order: from r, hashes 1 then 2 give (r * 31 + 1) * 31 + 2, so
			// reordering the list changes the hash just as it changes equals.
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Same computation as hashCode, so both values agree for the same state.
		this.build();
		final int prime = 31;
		int result = 58;

		if (onTransform != null) {
			result = prime * result + onTransform.hashCode();
		}
		if (id != null) {
			result = prime * result + id.hashCode();
		}
		if (name != null) {
			result = prime * result + name.hashCode();
		}
		if (description != null) {
			result = prime * result + description.hashCode();
		}
		if (metricsUpdate != null) {
			result = prime * result + metricsUpdate.hashCode();
		}
		if (getUpdatingMetrics() != null) {
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}

		return result;
	}
}
