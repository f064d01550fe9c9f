/*
 * Collects the type-generation data of an integration process (a metrics map from UUID to Term, a
 * visibility scope, a uuid string, a configuration object name and type, and a namespace) through
 * chained setters, then serves the same object as the built value. Setters and setFieldByName
 * write only while the object is unlocked. build checks that every field but the metrics is set,
 * copies the metrics and locks the object, after which writes throw RtMetadataLockedException.
 * equals, hashCode and their NoContainer forms call build first, so comparing or hashing an
 * incomplete object throws RtMetadataFieldNotInitializedException.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

@IgnoreInDumpHash
public final class TypeGenInfoForIntegrationProcessBuilder implements ITypeGenInfoForIntegrationProcess, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Null stands for no metrics: setMetrics and setFieldByName store null instead of an empty
     * map, and getMetrics turns null back into an empty map.
     */
    private MdMap<UUID, Term> metrics;
    private VisibilityScope scope;
    private String uuid;
    private Term cfgObjName;
    private String cfgObjectType;
    private NamespaceTerm namespace;
    /**
     * Set only by build; once true, every setter and setFieldByName throw
     * RtMetadataLockedException, and build returns at once.
     */
    private boolean _locked;

    /**
     * Private, so instances come only from the create methods, starting unlocked with every field
     * null.
     */
    private TypeGenInfoForIntegrationProcessBuilder() {
        super();
        _locked = false;
    }


    /**
     * Creates the map on first use, so a builder that never gets a metric keeps metrics null. If
     * setMetrics stored a caller's map earlier, the put goes into that same map.
     */
    public TypeGenInfoForIntegrationProcessBuilder addMetrics(final UUID key, final Term obj) {
        checkNotLocked();
        if (this.metrics == null) {
            this.metrics = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }
        this.metrics.put(key, obj);
        return this;
    }

    /**
     * An empty map is dropped to keep the null-for-empty rule; a non-empty one is stored by
     * reference, not copied, until build copies it. A null argument throws NullPointerException
     * from isEmpty.
     */
    public TypeGenInfoForIntegrationProcessBuilder setMetrics(final MdMap<UUID, Term> metrics) {
        checkNotLocked();
        if (metrics.isEmpty()) {
            this.metrics = null;
            return this;
        }
        this.metrics = metrics;
        return this;
    }

    @Override
    public MdMap<UUID, Term> getMetrics() {
        if (this.metrics == null) {
            return MdMap.empty();
        }
        return this.metrics;
    }

    public TypeGenInfoForIntegrationProcessBuilder setScope(final VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public VisibilityScope scope() {
        return this.scope;
    }

    public TypeGenInfoForIntegrationProcessBuilder setUuid(final String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid() {
        return this.uuid;
    }

    public TypeGenInfoForIntegrationProcessBuilder setCfgObjName(final Term cfgObjName) {
        checkNotLocked();
        this.cfgObjName = cfgObjName;
        return this;
    }

    @Override
    public Term cfgObjName() {
        return this.cfgObjName;
    }

    public TypeGenInfoForIntegrationProcessBuilder setCfgObjectType(final String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType() {
        return this.cfgObjectType;
    }

    public TypeGenInfoForIntegrationProcessBuilder setNamespace(final NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace() {
        return this.namespace;
    }

    /**
     * Starts a blank, unlocked object; fill it with the setters and call build before use.
     */
    public static TypeGenInfoForIntegrationProcessBuilder create() {
        return new TypeGenInfoForIntegrationProcessBuilder();
    }

    /**
     * Copies field references from obj into a fresh, unlocked builder, so the result can be edited
     * and built again even if obj was already built. The metrics are put into a new map of the
     * builder's own, which stays null when obj has none.
     */
    public static TypeGenInfoForIntegrationProcessBuilder create(final ITypeGenInfoForIntegrationProcess obj) {
        final TypeGenInfoForIntegrationProcessBuilder newObj = create();
        for (final Pair<UUID, Term> metric : obj.getMetrics()) {
            newObj.addMetrics(metric.getFirst(), metric.getSecond());
        }
        // Assigned directly rather than through the setters; null values are copied as they are
        // and are only caught when build runs.
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.cfgObjName = obj.cfgObjName();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public ITypeGenInfoForIntegrationProcess build() {
        if (_locked) {
            return this;
        }
        if (this.metrics != null) {
            this.metrics = MdCollectionsBuilder.copyMap(this.metrics);
        }
        if (this.scope == null) {
            throw new RtMetadataFieldNotInitializedException("scope");
        }
        if (this.uuid == null) {
            throw new RtMetadataFieldNotInitializedException("uuid");
        }
        if (this.cfgObjName == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjName");
        }
        if (this.cfgObjectType == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        }
        if (this.namespace == null) {
            throw new RtMetadataFieldNotInitializedException("namespace");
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
        if (name.equals("getMetrics")) {
            if (((MdMap<UUID, Term>)obj).isEmpty()) {
                this.metrics = null;
                return;
            }
            this.metrics = (MdMap<UUID, Term>)obj;
            return;
        }
        if (name.equals("scope")) {
            this.scope = (VisibilityScope)obj;
            return;
        }
        if (name.equals("uuid")) {
            this.uuid = (String)obj;
            return;
        }
        if (name.equals("cfgObjName")) {
            this.cfgObjName = (Term)obj;
            return;
        }
        if (name.equals("cfgObjectType")) {
            this.cfgObjectType = (String)obj;
            return;
        }
        if (name.equals("namespace")) {
            this.namespace = (NamespaceTerm)obj;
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
        if (!(obj instanceof ITypeGenInfoForIntegrationProcess)) {
            return false;
        }
        ITypeGenInfoForIntegrationProcess o = (ITypeGenInfoForIntegrationProcess)obj;
        if (getMetrics() == null) {
            if (o.getMetrics() != null) {
                return false;
            }
        } else {
            if (o.getMetrics() == null) {
                return false;
            }
            if (o.getMetrics().size() != getMetrics().size()) {
                return false;
            }
            Iterator<Pair<UUID, Term>> i1 = getMetrics().iterator();
            while (i1.hasNext()) {
                Pair<UUID, Term> val = i1.next();
                Object el = o.getMetrics().get(val.getFirst());
                if (!Objects.equals(val.getSecond(), el)) {
                    return false;
                }
            }
        }
        if (scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        } else if (!scope.equals(o.scope())) {
            return false;
        }
        if (uuid() == null) {
            if (o.uuid() != null) {
                return false;
            }
        } else if (!uuid.equals(o.uuid())) {
            return false;
        }
        if (cfgObjName() == null) {
            if (o.cfgObjName() != null) {
                return false;
            }
        } else if (!cfgObjName.equals(o.cfgObjName())) {
            return false;
        }
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else if (!cfgObjectType.equals(o.cfgObjectType())) {
            return false;
        }
        if (namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else if (!namespace.equals(o.namespace())) {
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
		if (!(obj instanceof ITypeGenInfoForIntegrationProcess)) {
			return false;
        }
        final ITypeGenInfoForIntegrationProcess o = (ITypeGenInfoForIntegrationProcess)obj;
        if (getMetrics() == null) {
            if (o.getMetrics() != null) {
                return false;
            }
        } else {
            if (o.getMetrics() == null) {
                return false;
            }
            if (o.getMetrics().size() != getMetrics().size()) {
                return false;
            }
            final Iterator<Pair<UUID, Term>> i1 = getMetrics().iterator();
            while (i1.hasNext()) {
                final Pair<UUID, Term> val = i1.next();
				final Object el = o.getMetrics().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el)) {
					return false;
				}
            }
        }
        if (scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        } else if (!scope.equals(o.scope())) {
            return false;
        }
        if (uuid() == null) {
            if (o.uuid() != null) {
                return false;
            }
        } else if (!uuid.equals(o.uuid())) {
            return false;
        }
        if (cfgObjName() == null) {
            if (o.cfgObjName() != null) {
                return false;
            }
        } else if (!cfgObjName.equals(o.cfgObjName())) {
            return false;
        }
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else if (!cfgObjectType.equals(o.cfgObjectType())) {
            return false;
        }
        if (namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else if (!namespace.equals(o.namespace())) {
            return false;
        }
		return true;
    }

    @Override
    public int hashCode() {
        // Building first locks the fields, so a later setter cannot change the object after its
        // hash was taken.
        build();
        // Starts at 58, then each part adds result = 31 * result + hash. With no metrics, the
        // first step is 58 * 31 + scope.hashCode() = 1798 + scope.hashCode(), and int overflow
        // wraps. Each metric entry adds its key hash XOR its value hash, so entry order does not count.
        int result = 58;
        if (getMetrics() != null) {
            final Iterator<Pair<UUID, Term>> i1 = getMetrics().iterator();
            while (i1.hasNext()) {
                final Pair<UUID, Term> val = i1.next();
                result += val.getFirst().hashCode() ^ Objects.hashCode(val.getSecond());
            }
        }
        // A null field skips its step instead of adding zero, though build has already required
        // all five to be set.
        if (scope != null) {
            result = 31 * result + scope.hashCode();
        }
        if (uuid != null) {
            result = 31 * result + uuid.hashCode();
        }
        if (cfgObjName != null) {
            result = 31 * result + cfgObjName.hashCode();
        }
        if (cfgObjectType != null) {
            result = 31 * result + cfgObjectType.hashCode();
        }
        if (namespace != null) {
            result = 31 * result + namespace.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (getMetrics() != null) {
            final Iterator<Pair<UUID, Term>> i1 = getMetrics().iterator();
            while (i1.hasNext()) {
                final Pair<UUID, Term> val = i1.next();
                result += val.getFirst().hashCode() ^ Objects.hashCode(val.getSecond());
            }
        }
        if (scope != null) {
            result = 31 * result + scope.hashCode();
        }
        if (uuid != null) {
            result = 31 * result + uuid.hashCode();
        }
        if (cfgObjName != null) {
            result = 31 * result + cfgObjName.hashCode();
        }
        if (cfgObjectType != null) {
            result = 31 * result + cfgObjectType.hashCode();
        }
        if (namespace != null) {
            result = 31 * result + namespace.hashCode();
        }
        return result;
    }
}
