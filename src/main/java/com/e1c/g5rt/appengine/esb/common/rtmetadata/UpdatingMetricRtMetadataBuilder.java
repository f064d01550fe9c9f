/*
 * Assembles the metadata for updating a metric (a required name, an optional condition predicate,
 * an ordered list of metric parameter sources and a required value source) and then serves the
 * same object as the built value. Nested parts can be supplied ready-made or started here:
 * buildCondition, buildValueSource and the no-argument addMetricParameterSources create a child
 * builder, attach it and return it for the caller to fill. build checks name and valueSource,
 * copies the list and locks the object, after which every setter throws RtMetadataLockedException.
 * Equality and hashing call build and compare nested parts through equalsNoContainer and
 * hashCodeNoContainer.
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

@IgnoreInDumpHash
public final class UpdatingMetricRtMetadataBuilder implements IUpdatingMetricRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    private String name;
    private IPredicateRtMetadata condition;
    /**
     * Null while empty: setMetricParameterSources and setFieldByName drop an empty list, and
     * getMetricParameterSources returns an empty list in its place. Order counts, since equals and
     * hashCode walk it in sequence.
     */
    private MdList<IMetricParameterSourceRtMetadata> metricParameterSources;
    private IValueSourceRtMetadata valueSource;
    private boolean _locked;

    private UpdatingMetricRtMetadataBuilder() {
        super();
        _locked = false;
    }


    public UpdatingMetricRtMetadataBuilder setName(final String name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Replaces any earlier condition with a new PredicateRtMetadataBuilder and hands it back; the
     * field holds that builder itself, so whatever the caller sets on it afterwards is what this
     * object carries. build here does not build it.
     */
    public PredicateRtMetadataBuilder buildCondition() {
        checkNotLocked();
        final PredicateRtMetadataBuilder builder = PredicateRtMetadataBuilder.create();
        this.condition = builder;
        return builder;
    }

    /**
     * null is allowed and means no condition; build does not require one.
     */
    public UpdatingMetricRtMetadataBuilder setCondition(final @Nullable IPredicateRtMetadata condition) {
        checkNotLocked();
        this.condition = condition;
        return this;
    }

    @Override
    public IPredicateRtMetadata getCondition() {
        return condition;
    }

    /**
     * Appends a fresh MetricParameterSourceRtMetadataBuilder and returns it, not this, so calls on
     * the result fill that element rather than continuing this chain.
     */
    public MetricParameterSourceRtMetadataBuilder addMetricParameterSources() {
        checkNotLocked();
        if (this.metricParameterSources == null) {
            this.metricParameterSources = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        final MetricParameterSourceRtMetadataBuilder _v = MetricParameterSourceRtMetadataBuilder.create();
        this.metricParameterSources.add(_v);
        return _v;
    }

    /**
     * Appends obj as given, creating the list on first use.
     */
    public UpdatingMetricRtMetadataBuilder addMetricParameterSources(final IMetricParameterSourceRtMetadata obj) {
        checkNotLocked();
        if (this.metricParameterSources == null) {
            this.metricParameterSources = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.metricParameterSources.add(obj);
        return this;
    }

    /**
     * An empty list is dropped to null; a non-empty one is kept by reference until build copies
     * it, so later adds go into the caller's list. A null argument throws NullPointerException
     * from isEmpty.
     */
    public UpdatingMetricRtMetadataBuilder setMetricParameterSources(final MdList<IMetricParameterSourceRtMetadata> metricParameterSources) {
        checkNotLocked();
        if (metricParameterSources.isEmpty()) {
            this.metricParameterSources = null;
            return this;
        }
        this.metricParameterSources = metricParameterSources;
        return this;
    }

    @Override
    public MdList<IMetricParameterSourceRtMetadata> getMetricParameterSources() {
        if (this.metricParameterSources == null) {
            return MdList.empty();
        }
        return this.metricParameterSources;
    }

    /**
     * ValueSourceRtMetadataBuilder.create returns one shared instance, so every call stores and
     * returns that same object.
     */
    public ValueSourceRtMetadataBuilder buildValueSource() {
        checkNotLocked();
        final ValueSourceRtMetadataBuilder builder = ValueSourceRtMetadataBuilder.create();
        this.valueSource = builder;
        return builder;
    }

    public UpdatingMetricRtMetadataBuilder setValueSource(final IValueSourceRtMetadata valueSource) {
        checkNotLocked();
        this.valueSource = valueSource;
        return this;
    }

    @Override
    public IValueSourceRtMetadata getValueSource() {
        return valueSource;
    }

    public static UpdatingMetricRtMetadataBuilder create() {
        return new UpdatingMetricRtMetadataBuilder();
    }

    /**
     * Copies name, condition and valueSource as references shared with obj. The parameter sources
     * go into a new list of this builder's own, so adding to it leaves obj's list as it was; a
     * null or empty list leaves the field null.
     */
    public static UpdatingMetricRtMetadataBuilder create(final IUpdatingMetricRtMetadata obj) {
        final UpdatingMetricRtMetadataBuilder newObj = create();
        newObj.name = obj.getName();
        newObj.condition = obj.getCondition();
        final MdList<IMetricParameterSourceRtMetadata> sources = obj.getMetricParameterSources();
        if (sources != null && !sources.isEmpty()) {
            newObj.metricParameterSources = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            for (final Iterator<?> it = sources.iterator(); it.hasNext();) {
                newObj.metricParameterSources.add((IMetricParameterSourceRtMetadata)it.next());
            }
        }
        newObj.valueSource = obj.getValueSource();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public IUpdatingMetricRtMetadata build() {
        if (_locked) {
            return this;
        }
        if (this.name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (this.metricParameterSources != null) {
            this.metricParameterSources = MdCollectionsBuilder.copyList(this.metricParameterSources);
        }
        if (this.valueSource == null) {
            throw new RtMetadataFieldNotInitializedException("valueSource");
        }
        this._locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(final String name, final Object obj) {
        checkNotLocked();
        if (name.equals("getName")) {
            this.name = (String)obj;
            return;
        }
        if (name.equals("getCondition")) {
            this.condition = (IPredicateRtMetadata)obj;
            return;
        }
        if (name.equals("getMetricParameterSources")) {
            if (((MdList<IMetricParameterSourceRtMetadata>)obj).isEmpty()) {
                this.metricParameterSources = null;
                return;
            }
            this.metricParameterSources = (MdList<IMetricParameterSourceRtMetadata>)obj;
            return;
        }
        if (name.equals("getValueSource")) {
            this.valueSource = (IValueSourceRtMetadata)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(final Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IUpdatingMetricRtMetadata)) {
            return false;
        }
        final IUpdatingMetricRtMetadata o = (IUpdatingMetricRtMetadata)obj;
        if (getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!name.equals(o.getName())) {
            return false;
        }
        if (getCondition() == null) {
            if (o.getCondition() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt)condition).equalsNoContainer(o.getCondition())) {
            return false;
        }
        if (getMetricParameterSources() == null) {
            if (o.getMetricParameterSources() != null) {
                return false;
            }
        } else {
            if (o.getMetricParameterSources() == null) {
                return false;
            }
            Iterator<?> i1 = getMetricParameterSources().iterator();
            Iterator<?> i2 = o.getMetricParameterSources().iterator();
            while (i1.hasNext()) {
                if (!i2.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next())) {
                    return false;
                }
            }
            if (i2.hasNext()) {
                return false;
            }
        }
        if (getValueSource() == null) {
            if (o.getValueSource() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt)valueSource).equalsNoContainer(o.getValueSource())) {
            return false;
        }
		return true;
    }
    @Override
    public boolean equalsNoContainer(final Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
		if (!(obj instanceof IUpdatingMetricRtMetadata)) {
			return false;
        }
        final IUpdatingMetricRtMetadata o = (IUpdatingMetricRtMetadata)obj;
        if (getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!name.equals(o.getName())) {
            return false;
        }
        if (getCondition() == null) {
            if (o.getCondition() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt)condition).equalsNoContainer(o.getCondition())) {
            return false;
        }
        if (getMetricParameterSources() == null) {
            if (o.getMetricParameterSources() != null) {
                return false;
            }
        } else {
            if (o.getMetricParameterSources() == null) {
                return false;
            }
            final Iterator<?> i1 = getMetricParameterSources().iterator();
            final Iterator<?> i2 = o.getMetricParameterSources().iterator();
            while (i1.hasNext()) {
                if (!i2.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next())) {
                    return false;
                }
            }
            if (i2.hasNext()) {
                return false;
            }
        }
        if (getValueSource() == null) {
            if (o.getValueSource() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt)valueSource).equalsNoContainer(o.getValueSource())) {
            return false;
        }
		return true;
    }

    @Override
    public int hashCode() {
        build();
        int result = 58;
        if (name != null) {
            result = 31 * result + name.hashCode();
        }
        if (condition != null) {
            result = 31 * result + ((IRtMetadataBuilt)condition).hashCodeNoContainer();
        }
        if (getMetricParameterSources() != null) {
            final Iterator<?> i1 = getMetricParameterSources().iterator();
            while (i1.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
            }
        }
        if (valueSource != null) {
            result = 31 * result + ((IRtMetadataBuilt)valueSource).hashCodeNoContainer();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (name != null) {
            result = 31 * result + name.hashCode();
        }
        if (condition != null) {
            result = 31 * result + ((IRtMetadataBuilt)condition).hashCodeNoContainer();
        }
        if (getMetricParameterSources() != null) {
            final Iterator<?> i1 = getMetricParameterSources().iterator();
            while (i1.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
            }
        }
        if (valueSource != null) {
            result = 31 * result + ((IRtMetadataBuilt)valueSource).hashCodeNoContainer();
        }
        return result;
    }
}
