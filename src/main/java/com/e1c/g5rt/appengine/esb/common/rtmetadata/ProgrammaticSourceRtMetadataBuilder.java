/*
 * Describes a programmatic source by id, name, description, an optional metrics-update string and
 * an ordered list of updating-metric entries. It is a builder that turns into the finished
 * IProgrammaticSourceRtMetadata after build(). The add methods create the list lazily, the field
 * stays null while the list is empty, and getUpdatingMetrics() maps null to MdList.empty().
 * build() requires id, name and description, replaces the list with the result of
 * MdCollectionsBuilder.copyList and locks the object. After that, every setter, add method and
 * setFieldByName throws RtMetadataLockedException. equals and both hash methods call build() first
 * and compare list elements in order through RtMetadataUtils.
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
 * The runtime metadata builder for the type {@link IProgrammaticSourceRtMetadata}.
 */
@IgnoreInDumpHash
public final class ProgrammaticSourceRtMetadataBuilder implements IProgrammaticSourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    private UUID id;
    private String name;
    private String description;
    private String metricsUpdate;
    /**
     * Null stands for an empty collection: setUpdatingMetrics and setFieldByName turn an empty
     * list into null, and both add methods create the list on first use.
     */
    private MdList<IUpdatingMetricRtMetadata> updatingMetrics;
    /**
     * Set by a successful build() and never cleared.
     */
    private boolean _locked = false;

	private ProgrammaticSourceRtMetadataBuilder() {
	}

    /**
     * Sets the field <code>id</code>.
     *
     * @param id the value to set.
     * @return this builder.
     */
	public ProgrammaticSourceRtMetadataBuilder setId(UUID id) {
        checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public UUID getId() {
		return this.id;
	}

    /**
     * Sets the field <code>name</code>.
     *
     * @param name the value to set.
     * @return this builder.
     */
	public ProgrammaticSourceRtMetadataBuilder setName(String name) {
        checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String getName() {
		return this.name;
	}

    /**
     * Sets the field <code>description</code>.
     *
     * @param description the value to set.
     * @return this builder.
     */
	public ProgrammaticSourceRtMetadataBuilder setDescription(String description) {
        checkNotLocked();
		this.description = description;
		return this;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

    /**
     * Sets the field <code>metricsUpdate</code>.
     *
     * @param metricsUpdate the value to set.
     * @return this builder.
     */
	public ProgrammaticSourceRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
        checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}

	@Override
	public String getMetricsUpdate() {
		return this.metricsUpdate;
	}

    /**
     * Add an instance of the builder to the collection {@link #getUpdatingMetrics}.
     *
     * @return a new builder with the default values added to the collection.
     */
    public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
        // Returns the new child builder rather than this one, so the caller fills in the element
        // after it is already in the list; the child is still unbuilt when returned.
        checkNotLocked();
        if (this.updatingMetrics == null) {
            // Wrapped as a mutable MdList so that this and later add calls can append to it.
            this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        UpdatingMetricRtMetadataBuilder updatingMetric = UpdatingMetricRtMetadataBuilder.create();
        this.updatingMetrics.add(updatingMetric);
        return updatingMetric;
	}

    /**
     * Add the object to the collection {@link #getUpdatingMetrics}.
     *
     * @param obj the object to add to the collection.
     * @return this builder.
     */
    public ProgrammaticSourceRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj) {
        checkNotLocked();
        if (this.updatingMetrics == null) {
            this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.updatingMetrics.add(obj);
        // Unlike the no-argument overload, this returns the parent builder, so calls can be
        // chained.
        return this;
	}

    /**
     * Sets the collection {@link #getUpdatingMetrics}.
     *
     * @param updatingMetrics the collection to set.
     * @return this builder.
     */
	public ProgrammaticSourceRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics) {
        checkNotLocked();
        // An empty list is stored as null to keep the null-means-empty rule, while a non-empty one
        // is kept as the given reference until build() replaces it through copyList. A null
        // argument throws NullPointerException at isEmpty.
        if (updatingMetrics.isEmpty()) {
            this.updatingMetrics = null;
            return this;
        }
        this.updatingMetrics = updatingMetrics;
        return this;
	}

	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
        // Never returns null, so an empty list and a list that was never set look the same to
        // callers.
        if (this.updatingMetrics == null) {
            return MdList.empty();
        }
		return this.updatingMetrics;
	}

    /**
     * @return the new instance of the {@link ProgrammaticSourceRtMetadataBuilder}.
     */
	public static ProgrammaticSourceRtMetadataBuilder create() {
		return new ProgrammaticSourceRtMetadataBuilder();
	}

    /**
     * @param obj The source metadata object.
     * @return the new instance of the {@link ProgrammaticSourceRtMetadataBuilder} using the provided object as a base.
     */
	public static ProgrammaticSourceRtMetadataBuilder create(IProgrammaticSourceRtMetadata obj) {
        ProgrammaticSourceRtMetadataBuilder newObj = create();
		// Scalar fields are assigned directly, and the result starts unlocked whatever the state
		// of the source.
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		// Copies the metrics into a new list of this builder; a source with no metrics leaves
		// the field null.
		for (Iterator<?> it = obj.getUpdatingMetrics().iterator(); it.hasNext();) {
			// Elements are appended in iteration order, so the copy keeps the source's ordering.
			newObj.addUpdatingMetrics((IUpdatingMetricRtMetadata) it.next());
		}
		return newObj;
    }

    /**
     * Does nothing; the list is handled in build() through copyList instead.
     */
    public void rewrapCollections() {
    }

    @Override
    public IProgrammaticSourceRtMetadata build() {
        // A second call returns at once, so copyList runs only on the first successful build.
        if (_locked) {
            return this;
        }
        // Required fields are checked in the order id, name, description, so when several are
        // missing the exception names id; metricsUpdate and the list may stay unset.
        if (id == null) {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        if (name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (description == null) {
            throw new RtMetadataFieldNotInitializedException("description");
        }
        // A null list is left null, so an object without metrics still reads as MdList.empty()
        // through the getter.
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

    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        // Keys are getter names such as "getId". Each value is cast to its field's type, so a
        // wrong type throws ClassCastException, and an unknown key throws
        // IllegalArgumentException.
        if (name.equals("getId")) {
            this.id = (UUID) obj;
            return;
        }
        if (name.equals("getName")) {
            this.name = (String) obj;
            return;
        }
        if (name.equals("getDescription")) {
            this.description = (String) obj;
            return;
        }
        if (name.equals("getMetricsUpdate")) {
            this.metricsUpdate = (String) obj;
            return;
        }
        if (name.equals("getUpdatingMetrics")) {
            // Applies the same null-for-empty rule as setUpdatingMetrics; the raw MdList cast
            // means the element types are not checked here.
            if (((MdList) obj).isEmpty()) {
                this.updatingMetrics = null;
            } else {
                this.updatingMetrics = (MdList) obj;
            }
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        // Any implementation of IProgrammaticSourceRtMetadata can be equal; the four scalar fields
        // are compared first, and a null field equals only null.
        if (!(obj instanceof IProgrammaticSourceRtMetadata)) return false;
        IProgrammaticSourceRtMetadata o = (IProgrammaticSourceRtMetadata) obj;

        if (getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else if (!this.id.equals(o.getId())) {
            return false;
        }
        if (getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(o.getName())) {
            return false;
        }
        if (getDescription() == null) {
            if (o.getDescription() != null) {
                return false;
            }
        } else if (!this.description.equals(o.getDescription())) {
            return false;
        }
        if (getMetricsUpdate() == null) {
            if (o.getMetricsUpdate() != null) {
                return false;
            }
        } else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
            return false;
        }
        if (getUpdatingMetrics() == null) {
            if (o.getUpdatingMetrics() != null) {
                return false;
            }
        } else {
            if (o.getUpdatingMetrics() == null) {
                return false;
            }
            // Walks both lists in step: elements must match pairwise, in order, through
            // RtMetadataUtils.equalsNoContainer, and either list running out first means unequal.
            // For example, [a, b] against [a] fails when the other iterator has no second element.
            Iterator<?> thisIterator = getUpdatingMetrics().iterator();
            Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                // This object's element is cast to IRtMetadataBuilt, so every list entry must
                // implement that interface.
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
    public boolean equalsNoContainer(Object obj) {
        // Same comparison as equals, including the element-wise list check.
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IProgrammaticSourceRtMetadata)) return false;
        IProgrammaticSourceRtMetadata o = (IProgrammaticSourceRtMetadata) obj;

        if (getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else if (!this.id.equals(o.getId())) {
            return false;
        }
        if (getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(o.getName())) {
            return false;
        }
        if (getDescription() == null) {
            if (o.getDescription() != null) {
                return false;
            }
        } else if (!this.description.equals(o.getDescription())) {
            return false;
        }
        if (getMetricsUpdate() == null) {
            if (o.getMetricsUpdate() != null) {
                return false;
            }
        } else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
            return false;
        }
        if (getUpdatingMetrics() == null) {
            if (o.getUpdatingMetrics() != null) {
                return false;
            }
        } else {
            if (o.getUpdatingMetrics() == null) {
                return false;
            }
            Iterator<?> thisIterator = getUpdatingMetrics().iterator();
            Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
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
        build();
        // Starts at 58, folds in each non-null scalar as 31 * result + hash, then adds each list
        // element in order. For example, id, name and description hashing to 1, 2 and 3, with no
        // metricsUpdate and no elements, give 31*58+1 = 1799, then 31*1799+2 = 55771, then
        // 31*55771+3 = 1728904.
        int result = 1 + 57;
        if(id != null) {
            result = 31 * result + id.hashCode();
        }
        if(name != null) {
            result = 31 * result + name.hashCode();
        }
        if(description != null) {
            result = 31 * result + description.hashCode();
        }
        if(metricsUpdate != null) {
            result = 31 * result + metricsUpdate.hashCode();
        }
        // Order matters because each element's hash is folded in sequence; an empty list adds
        // nothing.
        if (getUpdatingMetrics() != null) {
            Iterator<?> thisIterator = getUpdatingMetrics().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        // Same computation as hashCode, so both return one value for a given object.
        int result = 1 + 57;
        if(id != null) {
            result = 31 * result + id.hashCode();
        }
        if(name != null) {
            result = 31 * result + name.hashCode();
        }
        if(description != null) {
            result = 31 * result + description.hashCode();
        }
        if(metricsUpdate != null) {
            result = 31 * result + metricsUpdate.hashCode();
        }
        if (getUpdatingMetrics() != null) {
            Iterator<?> thisIterator = getUpdatingMetrics().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        return result;
    }

}
