/*
 * Keeps a map from QName keys to Boolean flags, called plans, and acts first as the mutable
 * builder and then, once locked, as the built read-only metadata object. Callers fill the map
 * through addPlans, setPlans or setFieldByName, then call build, which replaces the map with the
 * result of MdCollectionsBuilder.copyMap and sets the lock flag; after that every mutator throws
 * RtMetadataLockedException. An empty map is stored as null and read back as MdMap.empty().
 * equals, equalsNoContainer, hashCode and hashCodeNoContainer each call build first, so comparing
 * or hashing a builder locks it.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Objects;

@IgnoreInDumpHash
public final class ExchangePlanContentElementRtMetadataBuilder
		implements IExchangePlanContentElementRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	
	/**
	 * Null until the first entry is added or a non-empty map is set; null means no plans.
	 */
	private MdMap<QName, Boolean> plans;
	
	private ExchangePlanContentElementRtMetadataBuilder() {
		
	}
	
	private boolean _locked = false;
	
	/**
	 * The backing map is created lazily on the first call, and this is returned so calls can be
	 * chained.
	 */
	public ExchangePlanContentElementRtMetadataBuilder addPlans(QName key, Boolean obj) {
		checkNotLocked();
		if (plans == null) {
			plans = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		}
		plans.put(key, obj);
		return this;
	}
	
	/**
	 * A non-empty map is kept by reference, not copied, so later addPlans calls write into the
	 * caller's map until build replaces it.
	 */
	public ExchangePlanContentElementRtMetadataBuilder setPlans(MdMap<QName, Boolean> plans) {
		checkNotLocked();
		if (plans.isEmpty()) {
			this.plans = null;
			return this;
		}
		this.plans = plans;
		return this;
	}
	
	@Override	
	public MdMap<QName, Boolean> plans() {
		if (plans == null) {
			return MdMap.empty();
		}
		return plans;
	}
	
	/**
	 * Creates a new Md Builder
	 *
	 * @return new empty ExchangePlanContentElementRtMetadataBuilder instance.
	 */
	public static ExchangePlanContentElementRtMetadataBuilder create() {
		return new ExchangePlanContentElementRtMetadataBuilder();
	}
	
	/**
	 * Creates a new Md Builder
	 *
	 * @param obj the object whose plans are taken into the builder
	 * @return new instance of ExchangePlanContentElementRtMetadataBuilder holding the plans of obj
	 */
	public static ExchangePlanContentElementRtMetadataBuilder create(IExchangePlanContentElementRtMetadata obj) {
		ExchangePlanContentElementRtMetadataBuilder newObj = create();
		// The source's entries are copied into a map of the builder's own; an empty source leaves
		// the field null, and later addPlans calls never touch the source's map.
		for (Pair<QName, Boolean> val: obj.plans()) {
			newObj.addPlans(val.getFirst(), val.getSecond());
		}
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	/**
	 * Idempotent: a second call returns this without copying the map again.
	 */
	@Override 
	public IExchangePlanContentElementRtMetadata build() {
		if (_locked)
			return this;
		
		if (plans != null) {
			plans = MdCollectionsBuilder.copyMap(plans);
		}
		
		this._locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	/**
	 * Setter keyed by field name; obj is cast without a check, so a value that is not an MdMap
	 * fails with ClassCastException, and any name other than "plans" raises
	 * IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		switch (name) {
			case "plans":
				if (((MdMap<QName, Boolean>) obj).isEmpty()) {
					plans = null;
					break;
				}
				plans = (MdMap<QName, Boolean>) obj;
				break;
			default:
				throw new IllegalArgumentException("Unknown field: " + name);
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		this.build();
		
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		
		if (!(obj instanceof IExchangePlanContentElementRtMetadata)) {
			return false;
		}
		
		IExchangePlanContentElementRtMetadata o = (IExchangePlanContentElementRtMetadata)obj;
		
		// plans
		if (this.plans() == null) {
			if (o.plans() != null) {
				return false;
			}
		} else {
			if (o.plans() == null) {
				return false;
			}
			// Equal sizes, plus each key of this mapping to an equal value in o, means the maps
			// hold the same entries; Objects.equals lets two null flags match.
			if (o.plans().size() != this.plans().size()) {
				return false;
			}
			for (Pair<QName, Boolean> val: this.plans()) {
				Object el = o.plans().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el)) {
					return false;
				}
			}
		}
		
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Runs the same comparison as equals, step for step.
		this.build();
		
		if (obj == this) {
			return true;
		}
		
		if (obj == null) {
			return false;
		}
		
		if (!(obj instanceof IExchangePlanContentElementRtMetadata)) {
			return false;
		}
		
		IExchangePlanContentElementRtMetadata o = (IExchangePlanContentElementRtMetadata)obj;
		
		// plans
		if (this.plans() == null) {
			if (o.plans() != null) {
				return false;
			}
		} else {
			if (o.plans() == null) {
				return false;
			}
			if (o.plans().size() != this.plans().size()) {
				return false;
			}
			for (Pair<QName, Boolean> val: this.plans()) {
				Object el = o.plans().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el)) {
					return false;
				}
			}
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		this.build();
		// Folds each entry, in iteration order, into the seed 58 with multiplier 31; an empty map
		// gives 58, and one entry with key hash k and flag TRUE gives (58*31 + k)*31 + 1231 =
		// (1798 + k)*31 + 1231.
		int result = 58;
		
		// plans
		if (this.plans() != null) {
			for (Pair<QName, Boolean> val: this.plans()) {
				result = result * 31 + val.getFirst().hashCode();
				result = result * 31 + Objects.hashCode(val.getSecond());
			}
		}
		
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		// Uses the same seed and steps as hashCode, so both give the same number for one object.
		this.build();
		int result = 58;
		
		// plans
		if (this.plans() != null) {
			for (Pair<QName, Boolean> val: this.plans()) {
				result = result * 31 + val.getFirst().hashCode();
				result = result * 31 + Objects.hashCode(val.getSecond());
			}
		}
		
		return result;
	}
	
}
