/*
 * Builds and then serves read-only metadata made of one map, elements, from QName keys to Boolean
 * flags. While unlocked, addElements, setElements and setFieldByName change the map; build
 * replaces it with the result of MdCollectionsBuilder.copyMap and locks the object, after which
 * these mutators throw RtMetadataLockedException. An empty map is held as null, and elements()
 * turns that into MdMap.empty(). Since equals, equalsNoContainer, hashCode and hashCodeNoContainer
 * call build before anything else, comparing or hashing the builder freezes it.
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
public final class ExchangePlanContentPlanRtMetadataBuilder
		implements IExchangePlanContentPlanRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	
	/**
	 * Stays null while there are no elements; set either by the first addElements call or by a
	 * non-empty map.
	 */
	private MdMap<QName, Boolean> elements;
	
	private ExchangePlanContentPlanRtMetadataBuilder() {
		
	}
	
	private boolean _locked = false;
	
	/**
	 * Allocates the map on first use; returns this for chaining.
	 */
	public ExchangePlanContentPlanRtMetadataBuilder addElements(QName key, Boolean obj) {
		checkNotLocked();
		if (elements == null) {
			elements = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		}
		elements.put(key, obj);
		return this;
	}
	
	/**
	 * An empty argument clears the field to null, while a non-empty one is stored as given, so
	 * later addElements calls put into that same map until build copies it.
	 */
	public ExchangePlanContentPlanRtMetadataBuilder setElements(MdMap<QName, Boolean> elements) {
		checkNotLocked();
		if (elements.isEmpty()) {
			this.elements = null;
			return this;
		}
		this.elements = elements;
		return this;
	}
	
	/**
	 * Never returns null: the null field becomes MdMap.empty().
	 */
	@Override	
	public MdMap<QName, Boolean> elements() {
		if (elements == null) {
			return MdMap.empty();
		}
		return elements;
	}
	
	/**
	 * Creates a new Md Builder
	 *
	 * @return new empty ExchangePlanContentPlanRtMetadataBuilder instance.
	 */
	public static ExchangePlanContentPlanRtMetadataBuilder create() {
		return new ExchangePlanContentPlanRtMetadataBuilder();
	}
	
	/**
	 * Creates a new Md Builder
	 *
	 * @param obj the object whose elements are taken into the builder
	 * @return new instance of ExchangePlanContentPlanRtMetadataBuilder holding the elements of obj
	 */
	public static ExchangePlanContentPlanRtMetadataBuilder create(IExchangePlanContentPlanRtMetadata obj) {
		ExchangePlanContentPlanRtMetadataBuilder newObj = create();
		// The elements are copied into a map of the builder's own, so addElements leaves obj intact.
		if (obj.elements() != null) {
			for (Pair<QName, Boolean> val: obj.elements()) {
				newObj.addElements(val.getFirst(), val.getSecond());
			}
		}
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	/**
	 * Returns at once if already locked; otherwise copies the map so the locked object stops
	 * sharing it with whoever supplied it through setElements or setFieldByName.
	 */
	@Override 
	public IExchangePlanContentPlanRtMetadata build() {
		if (_locked)
			return this;
		
		if (elements != null) {
			elements = MdCollectionsBuilder.copyMap(elements);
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
	 * Only the name "elements" is accepted; any other name throws IllegalArgumentException, and
	 * the unchecked cast throws ClassCastException for an object that is not an MdMap.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		switch (name) {
			case "elements":
				if (((MdMap<QName, Boolean>) obj).isEmpty()) {
					elements = null;
					break;
				}
				elements = (MdMap<QName, Boolean>) obj;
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
		
		if (!(obj instanceof IExchangePlanContentPlanRtMetadata)) {
			return false;
		}
		
		IExchangePlanContentPlanRtMetadata o = (IExchangePlanContentPlanRtMetadata)obj;
		
		// elements
		if (this.elements() == null) {
			if (o.elements() != null) {
				return false;
			}
		} else {
			if (o.elements() == null) {
				return false;
			}
			// A size match followed by a lookup of every key of this in o confirms the same
			// entries; Objects.equals handles null flags on both sides.
			if (o.elements().size() != this.elements().size()) {
				return false;
			}
			for (Pair<QName, Boolean> val: this.elements()) {
				Object el = o.elements().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el)) {
					return false;
				}
			}
		}
		
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Repeats the comparison of equals exactly.
		this.build();
		
		if (obj == this) {
			return true;
		}
		
		if (obj == null) {
			return false;
		}
		
		if (!(obj instanceof IExchangePlanContentPlanRtMetadata)) {
			return false;
		}
		
		IExchangePlanContentPlanRtMetadata o = (IExchangePlanContentPlanRtMetadata)obj;
		
		// elements
		if (this.elements() == null) {
			if (o.elements() != null) {
				return false;
			}
		} else {
			if (o.elements() == null) {
				return false;
			}
			if (o.elements().size() != this.elements().size()) {
				return false;
			}
			for (Pair<QName, Boolean> val: this.elements()) {
				Object el = o.elements().get(val.getFirst());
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
		// Starts at 58 and, for each entry in iteration order, multiplies by 31 and adds the key
		// hash, then again for the flag; with one entry of key hash 5 and flag FALSE: (1798 +
		// 5)*31 + 1237 = 57130.
		int result = 58;
		
		// elements
		if (this.elements() != null) {
			for (Pair<QName, Boolean> val: this.elements()) {
				result = result * 31 + val.getFirst().hashCode();
				result = result * 31 + Objects.hashCode(val.getSecond());
			}
		}
		
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		// Same seed and folding as hashCode, giving an identical result.
		this.build();
		int result = 58;
		
		// elements
		if (this.elements() != null) {
			for (Pair<QName, Boolean> val: this.elements()) {
				result = result * 31 + val.getFirst().hashCode();
				result = result * 31 + Objects.hashCode(val.getSecond());
			}
		}
		
		return result;
	}
	
}
