/*
 * Describes a node with an id, a name, a description, an optional metrics-update string and an
 * ordered list of updating metrics. Like the other builders in this package, it is built and then
 * locked in place. build checks the required values, and metricsUpdate may stay null. The add
 * methods create the list lazily, the setters treat an empty list as absent, and
 * getUpdatingMetrics substitutes MdList.empty() for null. Equality and hashing call build first,
 * then compare or fold the list elements in order through RtMetadataUtils, so two nodes with the
 * same metrics in a different order differ.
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
public final class NodeRtMetadataBuilder
        implements INodeRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    private UUID id;
    private String name;
    private String description;
    private String metricsUpdate;
    /**
     * Null stands for an empty list. setUpdatingMetrics and setFieldByName store null for an empty
     * input, and the add methods create the list on first use.
     */
    private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

    private boolean _locked = false;

    private NodeRtMetadataBuilder() {
    }

    public NodeRtMetadataBuilder setId(UUID id) {
        checkNotLocked();
        this.id = id;
        return this;
    }

    @Override
    public UUID getId() {
        return this.id;
    }

    public NodeRtMetadataBuilder setName(String name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public NodeRtMetadataBuilder setDescription(String description) {
        checkNotLocked();
        this.description = description;
        return this;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    /**
     * build does not check this value, so null is a valid final value.
     */
    public NodeRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
        checkNotLocked();
        this.metricsUpdate = metricsUpdate;
        return this;
    }

    @Override
    public String getMetricsUpdate() {
        return this.metricsUpdate;
    }

    /**
     * Creates the list on the first call, appends a fresh UpdatingMetricRtMetadataBuilder and
     * returns that child for the caller to fill. The list holds the same object, so later changes
     * to it belong to this node, and the order of calls sets the list order.
     */
    public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
        checkNotLocked();
        if (updatingMetrics == null) {
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        UpdatingMetricRtMetadataBuilder metric = UpdatingMetricRtMetadataBuilder.create();
        this.updatingMetrics.add(metric);
        return metric;
    }

    /**
     * Appends an existing metric and returns this node for chaining. Nothing here checks for
     * duplicates, so adding the same metric twice gives two entries.
     */
    public NodeRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj) {
        checkNotLocked();
        if (updatingMetrics == null) {
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.updatingMetrics.add(obj);
        return this;
    }

    /**
     * An empty list is stored as null, matching the lazy default. A non-empty list is kept by
     * reference until build, so changes the caller makes to it before build show here. A null
     * argument throws NullPointerException from isEmpty.
     */
    public NodeRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics) {
        checkNotLocked();
        if (updatingMetrics.isEmpty()) {
            this.updatingMetrics = null;
        } else {
            this.updatingMetrics = updatingMetrics;
        }
        return this;
    }

    @Override
    public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
        // Never returns null: an unset or emptied list reads as MdList.empty().
        if (updatingMetrics == null) {
            return MdList.empty();
        }
        return updatingMetrics;
    }

    public static NodeRtMetadataBuilder create() {
        return new NodeRtMetadataBuilder();
    }

    public static NodeRtMetadataBuilder create(INodeRtMetadata obj) {
        NodeRtMetadataBuilder newObj = create();

        newObj.id = obj.getId();
        newObj.name = obj.getName();
        newObj.description = obj.getDescription();
        newObj.metricsUpdate = obj.getMetricsUpdate();
        // Unlike setUpdatingMetrics, this does not turn an empty list into null. It copies the
        // elements of whatever obj returns into a new mutable list.
        MdList<IUpdatingMetricRtMetadata> source = obj.getUpdatingMetrics();
        if (source != null) {
            newObj.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            Iterator<?> _it = source.iterator();
            while (_it.hasNext()) {
                // Element references are added as they are, so the metric objects themselves are
                // shared with obj.
                newObj.updatingMetrics.add((IUpdatingMetricRtMetadata) _it.next());
            }
        }

        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public INodeRtMetadata build() {
        if (_locked) {
            return this;
        }

        // Only id, name and description are required; metricsUpdate and updatingMetrics may be
        // absent. The exception names the first missing field in this order.
        if (this.id == null) {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        if (this.name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (this.description == null) {
            throw new RtMetadataFieldNotInitializedException("description");
        }

        // Runs before locking and swaps in the result of MdCollectionsBuilder.copyList; the
        // elements themselves are not built here.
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

    /**
     * Keys are getter names. For getUpdatingMetrics the value goes through an unchecked cast to
     * MdList, and an empty list is stored as null, as in setUpdatingMetrics. A null value for that
     * key throws NullPointerException from isEmpty.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        this.checkNotLocked();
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
            MdList<IUpdatingMetricRtMetadata> pval = (MdList<IUpdatingMetricRtMetadata>) obj;
            if (pval.isEmpty()) {
                this.updatingMetrics = null;
            } else {
                this.updatingMetrics = pval;
            }
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // build runs first, so comparing a node without an id, name or description throws, and a
        // successful call locks it.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof INodeRtMetadata)) {
            return false;
        }

        INodeRtMetadata o = (INodeRtMetadata) obj;
        if (this.getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else if (!this.id.equals(o.getId())) {
            return false;
        }
        if (this.getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(o.getName())) {
            return false;
        }
        if (this.getDescription() == null) {
            if (o.getDescription() != null) {
                return false;
            }
        } else if (!this.description.equals(o.getDescription())) {
            return false;
        }
        // metricsUpdate is optional, so both sides being null counts as a match.
        if (this.getMetricsUpdate() == null) {
            if (o.getMetricsUpdate() != null) {
                return false;
            }
        } else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
            return false;
        }
        // getUpdatingMetrics on this object never returns null, so comparison goes on to the
        // element walk. An empty list and an unset one both iterate as empty.
        if (this.getUpdatingMetrics() == null) {
            if (o.getUpdatingMetrics() != null) {
                return false;
            }
        } else {
            if (o.getUpdatingMetrics() == null) {
                return false;
            }
            // Walks both lists in step and compares each pair with
            // RtMetadataUtils.equalsNoContainer, so the lengths must match. With this list [a, b]
            // and the other [a], the second pass finds no other element and returns false. With
            // the other [a, b, c], the loop ends and the leftover c gives false.
            Iterator<?> _thisIt = this.getUpdatingMetrics().iterator();
            Iterator<?> _otherIt = o.getUpdatingMetrics().iterator();
            while (_thisIt.hasNext()) {
                if (!_otherIt.hasNext()) {
                    return false;
                }
                // This side's element is cast to IRtMetadataBuilt, so each metric in the list must
                // implement it, or a ClassCastException is thrown.
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) _thisIt.next(), _otherIt.next())) {
                    return false;
                }
            }
            if (_otherIt.hasNext()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof INodeRtMetadata)) {
            return false;
        }

        INodeRtMetadata o = (INodeRtMetadata) obj;
        if (this.getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else if (!this.id.equals(o.getId())) {
            return false;
        }
        if (this.getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(o.getName())) {
            return false;
        }
        if (this.getDescription() == null) {
            if (o.getDescription() != null) {
                return false;
            }
        } else if (!this.description.equals(o.getDescription())) {
            return false;
        }
        if (this.getMetricsUpdate() == null) {
            if (o.getMetricsUpdate() != null) {
                return false;
            }
        } else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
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
            Iterator<?> _thisIt = this.getUpdatingMetrics().iterator();
            Iterator<?> _otherIt = o.getUpdatingMetrics().iterator();
            while (_thisIt.hasNext()) {
                if (!_otherIt.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) _thisIt.next(), _otherIt.next())) {
                    return false;
                }
            }
            if (_otherIt.hasNext()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        this.build();
        // Starts from 58 and folds in id, name, description, then metricsUpdate if present, each
        // step taking 31 times the running value plus the field hash. List elements follow in
        // order through RtMetadataUtils.hashCodeNoContainer, so reordering the metrics changes the
        // hash, while an empty or unset list adds nothing.
        final int PRIME = 31;
        int result = 58;

        if (this.id != null) {
            result = (PRIME * result) + this.id.hashCode();
        }
        if (this.name != null) {
            result = (PRIME * result) + this.name.hashCode();
        }
        if (this.description != null) {
            result = (PRIME * result) + this.description.hashCode();
        }
        if (this.metricsUpdate != null) {
            result = (PRIME * result) + this.metricsUpdate.hashCode();
        }
        // With no metricsUpdate and no metrics, the result stops after three steps:
        // ((58*31+i)*31+n)*31+d, for id, name and description hashes i, n and d.
        if (this.getUpdatingMetrics() != null) {
            Iterator<?> _it = this.getUpdatingMetrics().iterator();
            while (_it.hasNext()) {
                result = (result * PRIME) + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) _it.next());
            }
        }

        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        this.build();
        // Same formula as hashCode, so both give one value for one node.
        final int PRIME = 31;
        int result = 58;

        if (this.id != null) {
            result = (PRIME * result) + this.id.hashCode();
        }
        if (this.name != null) {
            result = (PRIME * result) + this.name.hashCode();
        }
        if (this.description != null) {
            result = (PRIME * result) + this.description.hashCode();
        }
        if (this.metricsUpdate != null) {
            result = (PRIME * result) + this.metricsUpdate.hashCode();
        }
        if (this.getUpdatingMetrics() != null) {
            Iterator<?> _it = this.getUpdatingMetrics().iterator();
            while (_it.hasNext()) {
                result = (result * PRIME) + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) _it.next());
            }
        }

        return result;
    }
}
