/*
 * Holds the readonly and override flags and two ordered lists of value facets for received-number
 * attribute metadata, acting both as the mutable builder and as the finished object it returns.
 * Callers start from create() or create(existing), change state through the chained set*, add*,
 * clear* and setFieldByName methods, then call build(), which passes each non-null list through
 * MdCollectionsBuilder.copyList and sets the lock. After the lock every mutator throws
 * RtMetadataLockedException, while build() keeps returning the same instance. equals, hashCode and
 * their NoContainer variants call build() first, so comparing or hashing a builder also locks it.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata;

import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ReceivedNumberAttributeMetadataBuilder
		implements com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ReceivedNumberAttributeMetadata, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt {

	private boolean readonly;
	private boolean override;
	/**
	 * Stays null until the first add* or clear*, or after a setter received an empty list;
	 * primaryFacets() then reports MdList.empty(), so null and an empty list look the same to
	 * readers.
	 */
	private com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> primaryFacets;
	private com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> secondaryFacets;

	/**
	 * Set once by build() and never cleared; checkNotLocked reads it at the start of every
	 * mutator.
	 */
	private boolean _locked = false;

	/**
	 * Private so instances come only from the two create methods.
	 */
	private ReceivedNumberAttributeMetadataBuilder() {
	}

	/**
	 * Like every mutator here, this fails once build() has run, and it returns this so calls can
	 * be chained.
	 */
	public ReceivedNumberAttributeMetadataBuilder setReadonly(boolean $readonly) {
	    checkNotLocked();
		this.readonly = $readonly;
		return this;
	}

	@Override
	public boolean isReadonly() {
		return this.readonly;
	}

	public ReceivedNumberAttributeMetadataBuilder setOverride(boolean $override) {
	    checkNotLocked();
		this.override = $override;
		return this;
	}

	@Override
	public boolean isOverride() {
		return this.override;
	}

	public ReceivedNumberAttributeMetadataBuilder addPrimaryFacets(com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata $primaryFacets) {
	    checkNotLocked();
	    // The list is made lazily on the first add, so a builder that never gets facets keeps a
	    // null field.
	    if (primaryFacets == null) {
	        primaryFacets = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>());
	    }
		primaryFacets.add($primaryFacets);
		return this;
	}

	public ReceivedNumberAttributeMetadataBuilder addAllPrimaryFacets(java.lang.Iterable<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> $primaryFacets) {
		// Runs before the lock check, so an argument that fails this assertion is reported even on
		// a locked builder.
		com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.assertCollectionIsLinked($primaryFacets);
	    checkNotLocked();
        if (primaryFacets == null) {
        	primaryFacets = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>());
	    }
		// Elements are appended one at a time in iteration order, after any already present.
		for (com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata v : $primaryFacets)
			primaryFacets.add(v);
		return this;
	}

	/**
	 * Java picks this overload whenever the static argument type is a Collection, and it skips the
	 * linked-collection assertion of the Iterable overload.
	 */
	public ReceivedNumberAttributeMetadataBuilder addAllPrimaryFacets(java.util.Collection<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> $primaryFacets) {
        checkNotLocked();
        if (primaryFacets == null) {
        	primaryFacets = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>());
        }
        primaryFacets.addAll($primaryFacets);
		return this;
	}
	
	public ReceivedNumberAttributeMetadataBuilder clearPrimaryFacets() {
        checkNotLocked();
		// Unlike setPrimaryFacets with an empty list, this leaves an empty non-null list in the
		// field; both read back as empty through primaryFacets().
		if (this.primaryFacets == null ){
			this.primaryFacets =  com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>());
		}
		this.primaryFacets.clear();
		return this;
	}
	
	public ReceivedNumberAttributeMetadataBuilder setPrimaryFacets(com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> $primaryFacets) {
	    checkNotLocked();
	    // An empty argument is stored as null so reads fall back to MdList.empty(); a null
	    // argument throws NullPointerException here.
	    if( $primaryFacets.isEmpty()){
	    	this.primaryFacets = null;
	    	return this;
	    }
		// The list is kept by reference, so later add* and clear* calls work on the caller's
		// object until build() replaces the field.
		this.primaryFacets = $primaryFacets;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> primaryFacets() {
	    // Never returns null: an unset or emptied list reads as MdList.empty().
	    if (this.primaryFacets == null) {
	        return com.e1c.g5rt.appengine.core.mdd.model.collections.MdList.empty();
	    }
		return this.primaryFacets;
	}

	/**
	 * The secondary-facet methods follow the same lazy-creation, empty-to-null and lock rules as
	 * the primary ones.
	 */
	public ReceivedNumberAttributeMetadataBuilder addSecondaryFacets(com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata $secondaryFacets) {
	    checkNotLocked();
	    if (secondaryFacets == null) {
	        secondaryFacets = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>());
	    }
		secondaryFacets.add($secondaryFacets);
		return this;
	}

	public ReceivedNumberAttributeMetadataBuilder addAllSecondaryFacets(java.lang.Iterable<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> $secondaryFacets) {
		com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.assertCollectionIsLinked($secondaryFacets);
	    checkNotLocked();
        if (secondaryFacets == null) {
        	secondaryFacets = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>());
	    }
		for (com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata v : $secondaryFacets)
			secondaryFacets.add(v);
		return this;
	}

	public ReceivedNumberAttributeMetadataBuilder addAllSecondaryFacets(java.util.Collection<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> $secondaryFacets) {
        checkNotLocked();
        if (secondaryFacets == null) {
        	secondaryFacets = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>());
        }
        secondaryFacets.addAll($secondaryFacets);
		return this;
	}
	
	/**
	 * Leaves an empty non-null list, as clearPrimaryFacets does for the primary list.
	 */
	public ReceivedNumberAttributeMetadataBuilder clearSecondaryFacets() {
        checkNotLocked();
		if (this.secondaryFacets == null ){
			this.secondaryFacets =  com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>wrapMutableList(new java.util.ArrayList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>());
		}
		this.secondaryFacets.clear();
		return this;
	}
	
	public ReceivedNumberAttributeMetadataBuilder setSecondaryFacets(com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> $secondaryFacets) {
	    checkNotLocked();
	    if( $secondaryFacets.isEmpty()){
	    	this.secondaryFacets = null;
	    	return this;
	    }
		this.secondaryFacets = $secondaryFacets;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> secondaryFacets() {
	    if (this.secondaryFacets == null) {
	        return com.e1c.g5rt.appengine.core.mdd.model.collections.MdList.empty();
	    }
		return this.secondaryFacets;
	}

	/**
	 * Starts with both flags false and both lists null.
	 */
	public static ReceivedNumberAttributeMetadataBuilder create() {
		return new ReceivedNumberAttributeMetadataBuilder();
	}

	public static ReceivedNumberAttributeMetadataBuilder create(com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ReceivedNumberAttributeMetadata $value) {
		// Fields are assigned directly, so the empty-to-null step of the setters is skipped. The
		// lists are copied into lists of this builder, so add* and clear* leave the source's alone.
		com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ReceivedNumberAttributeMetadataBuilder newObj = create();
		newObj.readonly = $value.isReadonly();
		newObj.override = $value.isOverride();
		newObj.addAllPrimaryFacets($value.primaryFacets());
		newObj.addAllSecondaryFacets($value.secondaryFacets());
		return newObj;
	}

	public void rewrapCollections(){

	}

	@Override
	public com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ReceivedNumberAttributeMetadata build() {
	    // A second call returns at once, so the lists are passed through copyList only on the
	    // first build.
	    if (_locked) {
	        return this;
	    }
	    // Each non-null list is swapped for the result of copyList before the lock is set; a null
	    // list stays null and still reads as empty.
	    if (primaryFacets != null) {
	    	primaryFacets = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copyList(primaryFacets);
	    }
	    if (secondaryFacets != null) {
	    	secondaryFacets = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copyList(secondaryFacets);
	    }
	    // Set only after the copies, so a failure in copyList leaves the builder unlocked.
	    _locked = true;
		return this;
	}

	private void checkNotLocked() {
	    if (_locked) {
	        throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException();
	    }
	}

	@Override
	public void setFieldByName(String name, Object value) {
	    checkNotLocked();
	    if (name.equals("isReadonly")) {
	        // Unboxing cast: a null value throws NullPointerException and a non-Boolean throws
	        // ClassCastException.
	        this.readonly = (boolean)value;
	    } else if (name.equals("isOverride")) {
	        this.override = (boolean)value;
	    } else if (name.equals("primaryFacets")) {
	        // Same empty-to-null rule as setPrimaryFacets; the unchecked cast means wrong element
	        // types are not caught here, and a non-empty list is stored by reference.
	        if( ((com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<?>)value).isEmpty()){
	        	primaryFacets = null;
	        } else {
	        	this.primaryFacets = (com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>)value;
	        }
	    } else if (name.equals("secondaryFacets")) {
	        if( ((com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<?>)value).isEmpty()){
	        	secondaryFacets = null;
	        } else {
	        	this.secondaryFacets = (com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata>)value;
	        }
	    } else {
	        throw new IllegalArgumentException("Unknown field: " + name);
	    }
	}

    @Override
	public boolean equals(Object obj) {
	    // Locks this builder as a side effect, so a builder compared before it is finished rejects
	    // later changes.
	    build();

		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Any implementation of the interface can match, not only this class, since the other side
		// is read through its accessors.
		if (!(obj instanceof com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ReceivedNumberAttributeMetadata)) {
			return false;
		}
		ReceivedNumberAttributeMetadata o = (ReceivedNumberAttributeMetadata) obj;

		// Flags are compared first, so objects that differ there are rejected without walking any
		// list.
		if (this.readonly != o.isReadonly()) {
			return false;
		}
		if (this.override != o.isOverride()) {
			return false;
		}
		if (this.primaryFacets() == null) {
			if (o.primaryFacets() != null) {
				return false;
			}
		} else if (o.primaryFacets() == null) {
		    return false;
		} else {
		    // Walks both lists in step and requires equal length and pairwise Objects.equals in
		    // order, so [a, b] and [b, a] differ.
		    java.util.Iterator<?> thisIterator = this.primaryFacets().iterator();
		    java.util.Iterator<?> otherIterator = o.primaryFacets().iterator();
		    while (thisIterator.hasNext()) {
		        if (!otherIterator.hasNext()) {
		            return false;
		        }
		        if (!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) {
		            return false;
		        }
		    }
		    // Catches the case where the other list has more elements after this one is exhausted.
		    if (otherIterator.hasNext()) {
	            return false;
		    }
		}
		if (this.secondaryFacets() == null) {
			if (o.secondaryFacets() != null) {
				return false;
			}
		} else if (o.secondaryFacets() == null) {
		    return false;
		} else {
		    // Same ordered, length-checked walk as for the primary facets.
		    java.util.Iterator<?> thisIterator = this.secondaryFacets().iterator();
		    java.util.Iterator<?> otherIterator = o.secondaryFacets().iterator();
		    while (thisIterator.hasNext()) {
		        if (!otherIterator.hasNext()) {
		            return false;
		        }
		        if (!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) {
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
    public boolean equalsNoContainer(Object obj) {
        // Checks the same fields in the same order as equals, so the two methods always agree.
        build();

        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ReceivedNumberAttributeMetadata)) {
            return false;
        }
        ReceivedNumberAttributeMetadata o = (ReceivedNumberAttributeMetadata) obj;

        if (this.readonly != o.isReadonly()) {
            return false;
        }
        if (this.override != o.isOverride()) {
            return false;
        }
        if (this.primaryFacets() == null) {
            if (o.primaryFacets() != null) {
                return false;
            }
        } else if (o.primaryFacets() == null) {
            return false;
        } else {
            java.util.Iterator<?> thisIterator = this.primaryFacets().iterator();
            java.util.Iterator<?> otherIterator = o.primaryFacets().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        if (this.secondaryFacets() == null) {
            if (o.secondaryFacets() != null) {
                return false;
            }
        } else if (o.secondaryFacets() == null) {
            return false;
        } else {
            java.util.Iterator<?> thisIterator = this.secondaryFacets().iterator();
            java.util.Iterator<?> otherIterator = o.secondaryFacets().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) {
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
	    // Locks the builder, as equals does, so the hash cannot change afterwards through the
	    // mutators.
	    build();

        final int prime = 31;
		// Worked example: readonly true, override false and no facets give 31*58+1 = 1799, then
		// 31*1799+0 = 55769.
		int result = 58;
        result = prime * result + (this.readonly ? 1 : 0);
        result = prime * result + (this.override ? 1 : 0);
        // Primary then secondary facets are folded into one running value, so a facet at the end
        // of the primary list and the same facet at the start of the secondary list hash alike
        // while equals still tells them apart.
        if (this.primaryFacets() != null) {
            java.util.Iterator<?> thisIterator = this.primaryFacets().iterator();
            while (thisIterator.hasNext()) {
                result = result * prime + java.util.Objects.hashCode(thisIterator.next());
            }
        }
        if (this.secondaryFacets() != null) {
            java.util.Iterator<?> thisIterator = this.secondaryFacets().iterator();
            while (thisIterator.hasNext()) {
                result = result * prime + java.util.Objects.hashCode(thisIterator.next());
            }
        }
		return result;
	}

	@Override
    public int hashCodeNoContainer() {
        // Same computation as hashCode, matching the fields that equalsNoContainer compares.
        build();

        final int prime = 31;
        int result = 58;
        result = prime * result + (this.readonly ? 1 : 0);
        result = prime * result + (this.override ? 1 : 0);
        if (this.primaryFacets() != null) {
            java.util.Iterator<?> thisIterator = this.primaryFacets().iterator();
            while (thisIterator.hasNext()) {
                result = result * prime + java.util.Objects.hashCode(thisIterator.next());
            }
        }
        if (this.secondaryFacets() != null) {
            java.util.Iterator<?> thisIterator = this.secondaryFacets().iterator();
            while (thisIterator.hasNext()) {
                result = result * prime + java.util.Objects.hashCode(thisIterator.next());
            }
        }
        return result;
    }
	
}
