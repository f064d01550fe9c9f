/*
 * Holds the settings for one entity contract: a required contract strategy, an optional view name
 * and two maps. The object is filled through fluent setters, the add methods, setFieldByName or a
 * copy made with create(obj). build then checks the strategy, replaces each map with what
 * MdCollectionsBuilder.copyMap returns, and locks the same instance, which then serves as the
 * built IEntityContractRlsMd. After that every mutator throws RtMetadataLockedException. Empty
 * maps are kept as null, and the getters turn null into MdMap.empty(). equals and hashCode call
 * build first, so comparing or hashing an instance ends its editing.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Objects;

@IgnoreInDumpHash
public final class EntityContractRlsMdBuilder implements IEntityContractRlsMd, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Required: build throws RtMetadataFieldNotInitializedException while this is still null.
	 */
	private EntityContractRlsStrategy contractStrategy;

	/**
	 * Optional; build does not check it, so it may stay null in a locked instance.
	 */
	private QName rlsViewName;

	/**
	 * Null here stands for an empty map: setters and setFieldByName store null for an empty
	 * argument, and the getter returns MdMap.empty() instead.
	 */
	private MdMap<IG5ProjectType, ImplementationRlsSource> implementationRlsSources;

	private MdMap<String, String> implAttrsToAdditionalAttrsForPermissions;

	/**
	 * Set only by build and never cleared; while true, checkNotLocked makes every mutator throw.
	 */
	private boolean _locked = false;

	private EntityContractRlsMdBuilder() {
	}

	public EntityContractRlsMdBuilder setContractStrategy(EntityContractRlsStrategy contractStrategy) {
		checkNotLocked();
		this.contractStrategy = contractStrategy;
		return this;
	}

	@Override
	public EntityContractRlsStrategy contractStrategy() {
		return this.contractStrategy;
	}

	public EntityContractRlsMdBuilder setRlsViewName(@Nullable QName rlsViewName) {
		checkNotLocked();
		this.rlsViewName = rlsViewName;
		return this;
	}

	@Override
	public QName rlsViewName() {
		return this.rlsViewName;
	}

	public EntityContractRlsMdBuilder addImplementationRlsSources(IG5ProjectType key, ImplementationRlsSource obj) {
		checkNotLocked();
		// The map is created on the first add, so a builder that never receives an entry keeps
		// null here.
		if (this.implementationRlsSources == null) {
			this.implementationRlsSources = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		}
		this.implementationRlsSources.put(key, obj);
		return this;
	}

	public EntityContractRlsMdBuilder setImplementationRlsSources(
			MdMap<IG5ProjectType, ImplementationRlsSource> implementationRlsSources) {
		checkNotLocked();
		// An empty argument becomes null so an empty map and an unset field look alike; a null
		// argument throws NullPointerException at isEmpty. A non-empty map is held as the passed
		// instance until build replaces it.
		if (implementationRlsSources.isEmpty()) {
			this.implementationRlsSources = null;
			return this;
		}
		this.implementationRlsSources = implementationRlsSources;
		return this;
	}

	@Override
	public MdMap<IG5ProjectType, ImplementationRlsSource> implementationRlsSources() {
		// Never returns null, so equals and hashCode see an empty MdMap for an unset field.
		if (implementationRlsSources == null) {
			return MdMap.empty();
		}
		return this.implementationRlsSources;
	}

	public EntityContractRlsMdBuilder addImplAttrsToAdditionalAttrsForPermissions(String key, String obj) {
		checkNotLocked();
		if (this.implAttrsToAdditionalAttrsForPermissions == null) {
			this.implAttrsToAdditionalAttrsForPermissions = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		}
		this.implAttrsToAdditionalAttrsForPermissions.put(key, obj);
		return this;
	}

	public EntityContractRlsMdBuilder setImplAttrsToAdditionalAttrsForPermissions(
			MdMap<String, String> implAttrsToAdditionalAttrsForPermissions) {
		checkNotLocked();
		// Same empty-to-null rule as setImplementationRlsSources, including the
		// NullPointerException on a null argument.
		if (implAttrsToAdditionalAttrsForPermissions.isEmpty()) {
			this.implAttrsToAdditionalAttrsForPermissions = null;
			return this;
		}
		this.implAttrsToAdditionalAttrsForPermissions = implAttrsToAdditionalAttrsForPermissions;
		return this;
	}

	@Override
	public MdMap<String, String> implAttrsToAdditionalAttrsForPermissions() {
		if (implAttrsToAdditionalAttrsForPermissions == null) {
			return MdMap.empty();
		}
		return this.implAttrsToAdditionalAttrsForPermissions;
	}

	/**
	 * Returns an empty, unlocked builder; build fails until a contract strategy is set.
	 */
	public static EntityContractRlsMdBuilder create() {
		return new EntityContractRlsMdBuilder();
	}

	/**
	 * Copies the values of any implementation into a new unlocked builder. Map entries are copied
	 * into new mutable maps of this builder.
	 */
	public static EntityContractRlsMdBuilder create(IEntityContractRlsMd obj) {
		var newObj = create();
		newObj.contractStrategy = obj.contractStrategy();
		newObj.rlsViewName = obj.rlsViewName();
		// Entries go through the add methods, so an empty source map leaves the field null, which
		// matches the empty-to-null rule. A null strategy is copied here without any check.
		final var sources = obj.implementationRlsSources();
		if (sources != null) {
			for (final var i = sources.iterator(); i.hasNext(); ) {
				final var val = i.next();
				newObj.addImplementationRlsSources(val.getFirst(), val.getSecond());
			}
		}
		final var attrs = obj.implAttrsToAdditionalAttrsForPermissions();
		if (attrs != null) {
			for (final var i = attrs.iterator(); i.hasNext(); ) {
				final var val = i.next();
				newObj.addImplAttrsToAdditionalAttrsForPermissions(val.getFirst(), val.getSecond());
			}
		}
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IEntityContractRlsMd build() {
		// Repeat calls return at once, which lets equals and hashCode call build on every use.
		if (_locked) {
			return this;
		}
		if (contractStrategy == null) {
			throw new RtMetadataFieldNotInitializedException("contractStrategy");
		}
		// A missing strategy throws before any map is touched; each non-null map is then swapped
		// for the copyMap result, and only after that is the lock set.
		if (implementationRlsSources != null) {
			implementationRlsSources = MdCollectionsBuilder.copyMap(implementationRlsSources);
		}
		if (implAttrsToAdditionalAttrsForPermissions != null) {
			implAttrsToAdditionalAttrsForPermissions = MdCollectionsBuilder.copyMap(implAttrsToAdditionalAttrsForPermissions);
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
	@SuppressWarnings("unchecked")
	public void setFieldByName(String name, Object obj) {
		// Dispatches on the exact accessor name. A value of the wrong type throws
		// ClassCastException, and a null or empty map follows the same rules as the typed setters.
		// Any other name throws IllegalArgumentException.
		checkNotLocked();
		if (name.equals("contractStrategy")) {
			contractStrategy = (EntityContractRlsStrategy) obj;
			return;
		}
		if (name.equals("rlsViewName")) {
			rlsViewName = (QName) obj;
			return;
		}
		if (name.equals("implementationRlsSources")) {
			if (((MdMap<IG5ProjectType, ImplementationRlsSource>) obj).isEmpty()) {
				implementationRlsSources = null;
				return;
			}
			implementationRlsSources = (MdMap<IG5ProjectType, ImplementationRlsSource>) obj;
			return;
		}
		if (name.equals("implAttrsToAdditionalAttrsForPermissions")) {
			if (((MdMap<String, String>) obj).isEmpty()) {
				implAttrsToAdditionalAttrsForPermissions = null;
				return;
			}
			implAttrsToAdditionalAttrsForPermissions = (MdMap<String, String>) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Locks this builder before comparing; if the strategy is unset, this throws
		// RtMetadataFieldNotInitializedException instead of returning false.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Any IEntityContractRlsMd implementation can be equal to this one, because only accessor
		// values are compared.
		if (!(obj instanceof IEntityContractRlsMd)) {
			return false;
		}
		IEntityContractRlsMd o = (IEntityContractRlsMd) obj;
		if (this.contractStrategy() == null) {
			if (o.contractStrategy() != null) {
				return false;
			}
		} else if (!contractStrategy.equals(o.contractStrategy())) {
			return false;
		}
		if (this.rlsViewName() == null) {
			if (o.rlsViewName() != null) {
				return false;
			}
		} else if (!rlsViewName.equals(o.rlsViewName())) {
			return false;
		}
		if (this.implementationRlsSources() == null) {
			if (o.implementationRlsSources() != null) {
				return false;
			}
		} else {
			if (o.implementationRlsSources() == null) {
				return false;
			}
			// Maps match when the sizes are equal and each key of this map has an equal value in
			// the other, found with get; entry order is ignored.
			if (o.implementationRlsSources().size() != implementationRlsSources().size()) {
				return false;
			}
			for (final var i = implementationRlsSources().iterator(); i.hasNext(); ) {
				final var val = i.next();
				final var el = o.implementationRlsSources().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el)) {
					return false;
				}
			}
		}
		if (this.implAttrsToAdditionalAttrsForPermissions() == null) {
			if (o.implAttrsToAdditionalAttrsForPermissions() != null) {
				return false;
			}
		} else {
			if (o.implAttrsToAdditionalAttrsForPermissions() == null) {
				return false;
			}
			if (o.implAttrsToAdditionalAttrsForPermissions().size() != implAttrsToAdditionalAttrsForPermissions().size()) {
				return false;
			}
			for (final var i = implAttrsToAdditionalAttrsForPermissions().iterator(); i.hasNext(); ) {
				final var val = i.next();
				final var el = o.implAttrsToAdditionalAttrsForPermissions().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Runs the same checks as equals, in the same order, including the build call.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IEntityContractRlsMd)) {
			return false;
		}
		IEntityContractRlsMd o = (IEntityContractRlsMd) obj;
		if (this.contractStrategy() == null) {
			if (o.contractStrategy() != null) {
				return false;
			}
		} else if (!contractStrategy.equals(o.contractStrategy())) {
			return false;
		}
		if (this.rlsViewName() == null) {
			if (o.rlsViewName() != null) {
				return false;
			}
		} else if (!rlsViewName.equals(o.rlsViewName())) {
			return false;
		}
		if (this.implementationRlsSources() == null) {
			if (o.implementationRlsSources() != null) {
				return false;
			}
		} else {
			if (o.implementationRlsSources() == null) {
				return false;
			}
			if (o.implementationRlsSources().size() != implementationRlsSources().size()) {
				return false;
			}
			for (final var i = implementationRlsSources().iterator(); i.hasNext(); ) {
				final var val = i.next();
				final var el = o.implementationRlsSources().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el)) {
					return false;
				}
			}
		}
		if (this.implAttrsToAdditionalAttrsForPermissions() == null) {
			if (o.implAttrsToAdditionalAttrsForPermissions() != null) {
				return false;
			}
		} else {
			if (o.implAttrsToAdditionalAttrsForPermissions() == null) {
				return false;
			}
			if (o.implAttrsToAdditionalAttrsForPermissions().size() != implAttrsToAdditionalAttrsForPermissions().size()) {
				return false;
			}
			for (final var i = implAttrsToAdditionalAttrsForPermissions().iterator(); i.hasNext(); ) {
				final var val = i.next();
				final var el = o.implAttrsToAdditionalAttrsForPermissions().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Like equals, this locks the builder first, so the hash is taken from values that can no
		// longer change.
		build();
		// Starts at 58 with multiplier 31, and a null field is skipped rather than mixed in as
		// zero. Each map entry adds k ^ v to the running value, where k and v are the key and
		// value hashes, so the order of entries does not matter.
		int result = 58;
		if (contractStrategy != null) {
			result = 31 * result + contractStrategy.hashCode();
		}
		if (rlsViewName != null) {
			result = 31 * result + rlsViewName.hashCode();
		}
		if (this.implementationRlsSources() != null) {
			for (final var i = implementationRlsSources().iterator(); i.hasNext(); ) {
				final var val = i.next();
				// Because the entry terms are summed, two maps with the same entries in a
				// different order hash alike, which keeps this consistent with the order-free
				// equals. The int sum wraps on overflow.
				result += val.getFirst().hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}
		if (this.implAttrsToAdditionalAttrsForPermissions() != null) {
			for (final var i = implAttrsToAdditionalAttrsForPermissions().iterator(); i.hasNext(); ) {
				final var val = i.next();
				result += val.getFirst().hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Uses the same formula as hashCode, just as equalsNoContainer matches equals.
		build();
		int result = 58;
		if (contractStrategy != null) {
			result = 31 * result + contractStrategy.hashCode();
		}
		if (rlsViewName != null) {
			result = 31 * result + rlsViewName.hashCode();
		}
		if (this.implementationRlsSources() != null) {
			for (final var i = implementationRlsSources().iterator(); i.hasNext(); ) {
				final var val = i.next();
				result += val.getFirst().hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}
		if (this.implAttrsToAdditionalAttrsForPermissions() != null) {
			for (final var i = implAttrsToAdditionalAttrsForPermissions().iterator(); i.hasNext(); ) {
				final var val = i.next();
				result += val.getFirst().hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}
		return result;
	}

}
