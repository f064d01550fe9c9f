/*
 * Holds the access-control metadata for an entity: a list of handler entries, a map from
 * ViewOperation to RLS entries, and an optional postfix term. Each of the three classes is both
 * the mutable builder and, once build() has set its lock flag, the read-only result, so build()
 * returns the same object. After locking, the setters, adders and setFieldByName throw
 * RtMetadataLockedException. equals, equalsNoContainer, hashCode and hashCodeNoContainer each call
 * build() first, so comparing or hashing a builder freezes it. For the nested builders, that call
 * also fails if a required field is unset.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Outer builder. An empty collection is kept as null, and the accessors turn null into
 * MdList.empty() or MdMap.empty(), so handlersMetadata() and rlsMetadata() never return null to a
 * caller.
 */
@IgnoreInDumpHash
public final class EntityAccessControlMetadataBuilder
		implements EntityAccessControlMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Null until the first add or a non-empty set. Insertion order is kept and the same entry may
	 * appear more than once; equals compares this list element by element in order.
	 */
	private MdList<HandlerMetadata> handlersMetadata;
	/**
	 * Null until the first add or a non-empty set. Here it is backed by a CompactLinkedHashMap, so
	 * entries are keyed by ViewOperation.
	 */
	private MdMap<ViewOperation, EntityAccessControlMetadata.RlsMetadata> rlsMetadata;
	/**
	 * Optional term. Null is stored as is; the hash functions skip it, and equals treats two nulls
	 * as equal.
	 */
	private Term permissionsComputeDataFieldsLockSpacePostfix;

	/**
	 * Set only by build() and never cleared. Every mutator checks it before touching a field.
	 */
	private boolean _locked = false;

	/**
	 * Instances come only from the static create methods.
	 */
	private EntityAccessControlMetadataBuilder() {}

	public HandlerMetadataBuilder addHandlersMetadata() {
		// Checked before the lazy creation, so a locked builder is never changed, not even by
		// allocating the list.
		checkNotLocked();
		if (handlersMetadata == null) {
			// Created lazily, so a builder with no handlers keeps null, which the accessor maps to
			// MdList.empty().
			handlersMetadata = MdCollectionsBuilder.wrapMutableList(
					new ArrayList<>());
		}
		HandlerMetadataBuilder _v = HandlerMetadataBuilder.create();
		// Added before it is returned, so the entry is in the list even if the caller never fills
		// it in. If both compute terms stay unset, any later build() of that entry throws
		// RtMetadataFieldNotInitializedException.
		handlersMetadata.add(_v);
		return _v;
	}

	/**
	 * Appends obj itself rather than a new builder, and returns this for chaining.
	 */
	public EntityAccessControlMetadataBuilder addHandlersMetadata(HandlerMetadata obj) {
		checkNotLocked();
		if (handlersMetadata == null) {
			handlersMetadata = MdCollectionsBuilder.wrapMutableList(
					new ArrayList<>());
		}
		handlersMetadata.add(obj);
		return this;
	}

	/**
	 * Stores the given list as the field. An empty list is stored as null, so the accessor returns
	 * MdList.empty(). A null argument throws NullPointerException at isEmpty.
	 */
	public EntityAccessControlMetadataBuilder setHandlersMetadata(MdList<HandlerMetadata> handlersMetadata) {
		checkNotLocked();
		if (handlersMetadata.isEmpty()) {
			this.handlersMetadata = null;
			return this;
		}
		this.handlersMetadata = handlersMetadata;
		return this;
	}

	@Override
	public MdList<HandlerMetadata> handlersMetadata() {
		if (handlersMetadata == null) {
			return MdList.empty();
		}
		return handlersMetadata;
	}

	/**
	 * Stores a fresh RLS builder under key and returns it for the caller to fill in. Entries keep
	 * the map's iteration order, which hashCode does not depend on.
	 */
	public RlsMetadataBuilder addRlsMetadata(ViewOperation key) {
		// Lock check first, for the same reason as in addHandlersMetadata.
		checkNotLocked();
		if (rlsMetadata == null) {
			rlsMetadata = MdCollectionsBuilder.wrapMutableMap(
					new CompactLinkedHashMap<>());
		}
		RlsMetadataBuilder v = RlsMetadataBuilder.create();
		// Put into the map before being returned, so the key is present even if the caller never
		// sets the key field or view name.
		rlsMetadata.put(key, v);
		return v;
	}

	/**
	 * Uses the same lazy map creation as the one-argument overload, but stores the caller's obj
	 * under key instead of a new builder.
	 */
	public EntityAccessControlMetadataBuilder
			addRlsMetadata(ViewOperation key, EntityAccessControlMetadata.RlsMetadata obj) {
		checkNotLocked();
		if (rlsMetadata == null) {
			rlsMetadata = MdCollectionsBuilder.wrapMutableMap(
					new CompactLinkedHashMap<>());
		}
		rlsMetadata.put(key, obj);
		return this;
	}

	/**
	 * Same rules as setHandlersMetadata: the map is stored as given, an empty one becomes null,
	 * and a null argument throws NullPointerException.
	 */
	public EntityAccessControlMetadataBuilder
			setRlsMetadata(MdMap<ViewOperation, EntityAccessControlMetadata.RlsMetadata> rlsMetadata) {
		checkNotLocked();
		if (rlsMetadata.isEmpty()) {
			this.rlsMetadata = null;
			return this;
		}
		this.rlsMetadata = rlsMetadata;
		return this;
	}

	@Override
	public MdMap<ViewOperation, EntityAccessControlMetadata.RlsMetadata> rlsMetadata() {
		if (rlsMetadata == null) {
			return MdMap.empty();
		}
		return rlsMetadata;
	}

	/**
	 * Unlike the collection setters, this one has no empty case: null is stored as given.
	 */
	public EntityAccessControlMetadataBuilder
			setPermissionsComputeDataFieldsLockSpacePostfix(@Nullable Term permissionsComputeDataFieldsLockSpacePostfix) {
		checkNotLocked();
		this.permissionsComputeDataFieldsLockSpacePostfix = permissionsComputeDataFieldsLockSpacePostfix;
		return this;
	}

	@Nullable
	@Override
	public Term permissionsComputeDataFieldsLockSpacePostfix() {
		return permissionsComputeDataFieldsLockSpacePostfix;
	}

	public static EntityAccessControlMetadataBuilder create() {
		return new EntityAccessControlMetadataBuilder();
	}

	/**
	 * Starts an unlocked builder from the values returned by obj's accessors. The collections are
	 * copied item by item into ones of the builder's own, so an empty one from obj is stored as
	 * null, as in the setters.
	 */
	public static EntityAccessControlMetadataBuilder create(EntityAccessControlMetadata obj) {
		EntityAccessControlMetadataBuilder newObj = create();
		for (HandlerMetadata item : obj.handlersMetadata()) {
			// Each item is appended as the same object, so the entries are shared with obj rather
			// than rebuilt.
			newObj.addHandlersMetadata(item);
		}
		for (Pair<ViewOperation, EntityAccessControlMetadata.RlsMetadata> item : obj.rlsMetadata()) {
			newObj.addRlsMetadata(item.getFirst(), item.getSecond());
		}
		// Assigned directly. newObj is fresh and unlocked, so the setter's lock check would add
		// nothing.
		newObj.permissionsComputeDataFieldsLockSpacePostfix = obj.permissionsComputeDataFieldsLockSpacePostfix();
		return newObj;
	}

	public void rewrapCollections() {}

	@Override
	public EntityAccessControlMetadata build() {
		if (_locked) {
			return this;
		}

		if (handlersMetadata != null) {
			handlersMetadata = MdCollectionsBuilder.copyList(handlersMetadata);
		}
		if (rlsMetadata != null) {
			rlsMetadata = MdCollectionsBuilder.copyMap(rlsMetadata);
		}

		_locked = true;
		return this;
	}

	/**
	 * Run first by every mutator, so a locked builder throws before any field changes.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("handlersMetadata")) {
			if (((MdList<?>) obj).isEmpty()) {
				handlersMetadata = null;
				return;
			}
			handlersMetadata = (MdList<HandlerMetadata>) obj;
			return;
		}
		if (name.equals("rlsMetadata")) {
			if (((MdMap<?, ?>) obj).isEmpty()) {
				rlsMetadata = null;
				return;
			}
			rlsMetadata = (MdMap<ViewOperation, EntityAccessControlMetadata.RlsMetadata>) obj;
			return;
		}
		if (name.equals("permissionsComputeDataFieldsLockSpacePostfix")) {
			permissionsComputeDataFieldsLockSpacePostfix = (Term) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof EntityAccessControlMetadata)) {
			return false;
		}

		EntityAccessControlMetadata o = (EntityAccessControlMetadata) obj;
		if (handlersMetadata() == null) {
			if (o.handlersMetadata() != null) {
				return false;
			}
		} else {
			if (o.handlersMetadata() == null) {
				return false;
			}
			Iterator<?> i1 = handlersMetadata().iterator();
			Iterator<?> i2 = o.handlersMetadata().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				// Each pair is compared with RtMetadataUtils.equalsNoContainer. The cast requires
				// every stored handler to be an IRtMetadataBuilt.
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next())) {
					return false;
				}
			}
			// Catches the case where the other list is longer, which the loop above cannot see.
			if (i2.hasNext()) {
				return false;
			}
		}
		if (rlsMetadata() == null) {
			if (o.rlsMetadata() != null) {
				return false;
			}
		} else {
			if (o.rlsMetadata() == null) {
				return false;
			}
			// Keys are unique, so equal sizes plus a match for every key of this map leave no room
			// for an extra key in the other map.
			if (o.rlsMetadata().size() != rlsMetadata().size()) {
				return false;
			}
			{
				Iterator<Pair<ViewOperation, EntityAccessControlMetadata.RlsMetadata>> i1 = rlsMetadata().iterator();
				while (i1.hasNext()) {
					Pair<ViewOperation, EntityAccessControlMetadata.RlsMetadata> val = i1.next();
					// Looked up by key, so the iteration order of either map does not affect the
					// result.
					Object el = o.rlsMetadata().get(val.getFirst());
					if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
						return false;
					}
				}
			}
		}
		if (permissionsComputeDataFieldsLockSpacePostfix() == null) {
			if (o.permissionsComputeDataFieldsLockSpacePostfix() != null) {
				return false;
			}
		} else {
			// Reads the field directly, which holds the same value the accessor returned above.
			if (!permissionsComputeDataFieldsLockSpacePostfix.equals(o.permissionsComputeDataFieldsLockSpacePostfix())) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof EntityAccessControlMetadata)) {
			return false;
		}

		EntityAccessControlMetadata o = (EntityAccessControlMetadata) obj;
		if (handlersMetadata() == null) {
			if (o.handlersMetadata() != null) {
				return false;
			}
		} else {
			if (o.handlersMetadata() == null) {
				return false;
			}
			Iterator<?> i1 = handlersMetadata().iterator();
			Iterator<?> i2 = o.handlersMetadata().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		if (rlsMetadata() == null) {
			if (o.rlsMetadata() != null) {
				return false;
			}
		} else {
			if (o.rlsMetadata() == null) {
				return false;
			}
			if (o.rlsMetadata().size() != rlsMetadata().size()) {
				return false;
			}
			{
				Iterator<Pair<ViewOperation, EntityAccessControlMetadata.RlsMetadata>> i1 = rlsMetadata().iterator();
				while (i1.hasNext()) {
					Pair<ViewOperation, EntityAccessControlMetadata.RlsMetadata> val = i1.next();
					Object el = o.rlsMetadata().get(val.getFirst());
					if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
						return false;
					}
				}
			}
		}
		if (permissionsComputeDataFieldsLockSpacePostfix() == null) {
			if (o.permissionsComputeDataFieldsLockSpacePostfix() != null) {
				return false;
			}
		} else {
			if (!permissionsComputeDataFieldsLockSpacePostfix.equals(o.permissionsComputeDataFieldsLockSpacePostfix())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Like equals, this locks the builder. The result is 58, then multiplied by 31 before each
	 * handler or postfix contribution is added. Each RLS entry's contribution is added without the
	 * multiplication. For example, one handler whose hash is 5, with no RLS entries and no
	 * postfix, gives 58 * 31 + 5 = 1803.
	 */
	@Override
	public int hashCode() {
		build();
		int result = 58;
		// Both loops iterate the accessor's result, which for a null field is an empty collection
		// that contributes nothing.
		if (handlersMetadata() != null) {
			Iterator<?> i1 = handlersMetadata().iterator();
			while (i1.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if (rlsMetadata() != null) {
			Iterator<Pair<ViewOperation, EntityAccessControlMetadata.RlsMetadata>> i1 = rlsMetadata().iterator();
			while (i1.hasNext()) {
				Pair<ViewOperation, EntityAccessControlMetadata.RlsMetadata> val = i1.next();
				// Both the key and the value of each RLS entry are added in, independent of iteration order.
				result += val.getFirst().hashCode() * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
			}
		}
		if (permissionsComputeDataFieldsLockSpacePostfix != null) {
			result = 31 * result + permissionsComputeDataFieldsLockSpacePostfix.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (handlersMetadata() != null) {
			Iterator<?> i1 = handlersMetadata().iterator();
			while (i1.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if (rlsMetadata() != null) {
			Iterator<Pair<ViewOperation, EntityAccessControlMetadata.RlsMetadata>> i1 = rlsMetadata().iterator();
			while (i1.hasNext()) {
				Pair<ViewOperation, EntityAccessControlMetadata.RlsMetadata> val = i1.next();
				result += val.getFirst().hashCode() * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
			}
		}
		if (permissionsComputeDataFieldsLockSpacePostfix != null) {
			result = 31 * result + permissionsComputeDataFieldsLockSpacePostfix.hashCode();
		}
		return result;
	}

	/**
	 * Nested builder for one handler entry. privilege and accessObjectType may stay null, but
	 * build() requires both compute terms.
	 */
	@IgnoreInDumpHash
	public final static class HandlerMetadataBuilder
			implements HandlerMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

		private IPrivilege privilege;
		/**
		 * Defaults to false. Unlike the nullable fields, it always takes part in the hash.
		 */
		private boolean keyCompute;
		private IG5ProjectType accessObjectType;
		private Term computeHandlerTerm;
		private Term computeHandlerParamTerm;

		private boolean _locked = false;

		private HandlerMetadataBuilder() {}

		public HandlerMetadataBuilder setPrivilege(@Nullable IPrivilege privilege) {
			checkNotLocked();
			this.privilege = privilege;
			return this;
		}

		@Nullable
		@Override
		public IPrivilege privilege() {
			return privilege;
		}

		public HandlerMetadataBuilder setKeyCompute(boolean keyCompute) {
			checkNotLocked();
			this.keyCompute = keyCompute;
			return this;
		}

		@Override
		public boolean isKeyCompute() {
			return keyCompute;
		}

		public HandlerMetadataBuilder setAccessObjectType(@Nullable IG5ProjectType accessObjectType) {
			checkNotLocked();
			this.accessObjectType = accessObjectType;
			return this;
		}

		@Nullable
		@Override
		public IG5ProjectType accessObjectType() {
			return accessObjectType;
		}

		public HandlerMetadataBuilder setComputeHandlerTerm(Term computeHandlerTerm) {
			checkNotLocked();
			this.computeHandlerTerm = computeHandlerTerm;
			return this;
		}

		@Override
		public Term computeHandlerTerm() {
			return computeHandlerTerm;
		}

		public HandlerMetadataBuilder setComputeHandlerParamTerm(Term computeHandlerParamTerm) {
			checkNotLocked();
			this.computeHandlerParamTerm = computeHandlerParamTerm;
			return this;
		}

		@Override
		public Term computeHandlerParamTerm() {
			return computeHandlerParamTerm;
		}

		public static HandlerMetadataBuilder create() {
			return new HandlerMetadataBuilder();
		}

		/**
		 * Copies the five accessor values into a fresh, unlocked builder. The result is not built,
		 * so it can still be changed before use.
		 */
		public static HandlerMetadataBuilder create(HandlerMetadata obj) {
			HandlerMetadataBuilder newObj = create();
			newObj.privilege = obj.privilege();
			newObj.keyCompute = obj.isKeyCompute();
			newObj.accessObjectType = obj.accessObjectType();
			newObj.computeHandlerTerm = obj.computeHandlerTerm();
			newObj.computeHandlerParamTerm = obj.computeHandlerParamTerm();
			return newObj;
		}

		public void rewrapCollections() {}

		@Override
		public HandlerMetadata build() {
			if (_locked) {
				return this;
			}
			if (computeHandlerTerm == null) {
				throw new RtMetadataFieldNotInitializedException("computeHandlerTerm");
			}
			if (computeHandlerParamTerm == null) {
				throw new RtMetadataFieldNotInitializedException("computeHandlerParamTerm");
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
			if (name.equals("privilege")) {
				privilege = (IPrivilege) obj;
				return;
			}
			if (name.equals("isKeyCompute")) {
				keyCompute = (Boolean) obj;
				return;
			}
			if (name.equals("accessObjectType")) {
				accessObjectType = (IG5ProjectType) obj;
				return;
			}
			if (name.equals("computeHandlerTerm")) {
				computeHandlerTerm = (Term) obj;
				return;
			}
			if (name.equals("computeHandlerParamTerm")) {
				computeHandlerParamTerm = (Term) obj;
				return;
			}
			throw new IllegalArgumentException("Unknown field: " + name);
		}

		@Override
		public boolean equals(Object obj) {
			build();
			if (obj == this) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof HandlerMetadata)) {
				return false;
			}

			HandlerMetadata o = (HandlerMetadata) obj;
			if (privilege() == null) {
				if (o.privilege() != null) {
					return false;
				}
			} else {
				if (!privilege.equals(o.privilege())) {
					return false;
				}
			}
			if (keyCompute != o.isKeyCompute()) {
				return false;
			}
			if (accessObjectType() == null) {
				if (o.accessObjectType() != null) {
					return false;
				}
			} else {
				if (!accessObjectType.equals(o.accessObjectType())) {
					return false;
				}
			}
			if (computeHandlerTerm() == null) {
				if (o.computeHandlerTerm() != null) {
					return false;
				}
			} else {
				if (!computeHandlerTerm.equals(o.computeHandlerTerm())) {
					return false;
				}
			}
			if (computeHandlerParamTerm() == null) {
				if (o.computeHandlerParamTerm() != null) {
					return false;
				}
			} else {
				if (!computeHandlerParamTerm.equals(o.computeHandlerParamTerm())) {
					return false;
				}
			}
			return true;
		}

		@Override
		public boolean equalsNoContainer(Object obj) {
			build();
			if (obj == this) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof HandlerMetadata)) {
				return false;
			}

			HandlerMetadata o = (HandlerMetadata) obj;
			if (privilege() == null) {
				if (o.privilege() != null) {
					return false;
				}
			} else {
				if (!privilege.equals(o.privilege())) {
					return false;
				}
			}
			if (keyCompute != o.isKeyCompute()) {
				return false;
			}
			if (accessObjectType() == null) {
				if (o.accessObjectType() != null) {
					return false;
				}
			} else {
				if (!accessObjectType.equals(o.accessObjectType())) {
					return false;
				}
			}
			if (computeHandlerTerm() == null) {
				if (o.computeHandlerTerm() != null) {
					return false;
				}
			} else {
				if (!computeHandlerTerm.equals(o.computeHandlerTerm())) {
					return false;
				}
			}
			if (computeHandlerParamTerm() == null) {
				if (o.computeHandlerParamTerm() != null) {
					return false;
				}
			} else {
				if (!computeHandlerParamTerm.equals(o.computeHandlerParamTerm())) {
					return false;
				}
			}
			return true;
		}

		@Override
		public int hashCode() {
			build();
			int result = 58;
			if (privilege != null) {
				result = 31 * result + privilege.hashCode();
			}
			result = 31 * result + (keyCompute ? 1 : 0);
			if (accessObjectType != null) {
				result = 31 * result + accessObjectType.hashCode();
			}
			if (computeHandlerTerm != null) {
				result = 31 * result + computeHandlerTerm.hashCode();
			}
			if (computeHandlerParamTerm != null) {
				result = 31 * result + computeHandlerParamTerm.hashCode();
			}
			return result;
		}

		@Override
		public int hashCodeNoContainer() {
			build();
			int result = 58;
			if (privilege != null) {
				result = 31 * result + privilege.hashCode();
			}
			result = 31 * result + (keyCompute ? 1 : 0);
			if (accessObjectType != null) {
				result = 31 * result + accessObjectType.hashCode();
			}
			if (computeHandlerTerm != null) {
				result = 31 * result + computeHandlerTerm.hashCode();
			}
			if (computeHandlerParamTerm != null) {
				result = 31 * result + computeHandlerParamTerm.hashCode();
			}
			return result;
		}

	}

	/**
	 * Nested builder for one RLS entry. build() requires both the key field and the view name.
	 */
	@IgnoreInDumpHash
	public final static class RlsMetadataBuilder
			implements EntityAccessControlMetadata.RlsMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

		private String rlsKeyField;
		private QName rlsViewName;

		private boolean _locked = false;

		private RlsMetadataBuilder() {}

		public RlsMetadataBuilder setRlsKeyField(String rlsKeyField) {
			checkNotLocked();
			this.rlsKeyField = rlsKeyField;
			return this;
		}

		@Override
		public String rlsKeyField() {
			return rlsKeyField;
		}

		public RlsMetadataBuilder setRlsViewName(QName rlsViewName) {
			checkNotLocked();
			this.rlsViewName = rlsViewName;
			return this;
		}

		@Override
		public QName rlsViewName() {
			return rlsViewName;
		}

		public static RlsMetadataBuilder create() {
			return new RlsMetadataBuilder();
		}

		/**
		 * Copies both accessor values into a fresh, unlocked builder without validating them.
		 * Validation happens at build().
		 */
		public static RlsMetadataBuilder create(EntityAccessControlMetadata.RlsMetadata obj) {
			RlsMetadataBuilder newObj = create();
			newObj.rlsKeyField = obj.rlsKeyField();
			newObj.rlsViewName = obj.rlsViewName();
			return newObj;
		}

		public void rewrapCollections() {}

		@Override
		public EntityAccessControlMetadata.RlsMetadata build() {
			if (_locked) {
				return this;
			}
			if (rlsKeyField == null) {
				throw new RtMetadataFieldNotInitializedException("rlsKeyField");
			}
			if (rlsViewName == null) {
				throw new RtMetadataFieldNotInitializedException("rlsViewName");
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
			if (name.equals("rlsKeyField")) {
				rlsKeyField = (String) obj;
				return;
			}
			if (name.equals("rlsViewName")) {
				rlsViewName = (QName) obj;
				return;
			}
			throw new IllegalArgumentException("Unknown field: " + name);
		}

		@Override
		public boolean equals(Object obj) {
			build();
			if (obj == this) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof EntityAccessControlMetadata.RlsMetadata)) {
				return false;
			}

			EntityAccessControlMetadata.RlsMetadata o = (EntityAccessControlMetadata.RlsMetadata) obj;
			if (rlsKeyField() == null) {
				if (o.rlsKeyField() != null) {
					return false;
				}
			} else {
				if (!rlsKeyField.equals(o.rlsKeyField())) {
					return false;
				}
			}
			if (rlsViewName() == null) {
				if (o.rlsViewName() != null) {
					return false;
				}
			} else {
				if (!rlsViewName.equals(o.rlsViewName())) {
					return false;
				}
			}
			return true;
		}

		@Override
		public boolean equalsNoContainer(Object obj) {
			build();
			if (obj == this) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof EntityAccessControlMetadata.RlsMetadata)) {
				return false;
			}

			EntityAccessControlMetadata.RlsMetadata o = (EntityAccessControlMetadata.RlsMetadata) obj;
			if (rlsKeyField() == null) {
				if (o.rlsKeyField() != null) {
					return false;
				}
			} else {
				if (!rlsKeyField.equals(o.rlsKeyField())) {
					return false;
				}
			}
			if (rlsViewName() == null) {
				if (o.rlsViewName() != null) {
					return false;
				}
			} else {
				if (!rlsViewName.equals(o.rlsViewName())) {
					return false;
				}
			}
			return true;
		}

		@Override
		public int hashCode() {
			build();
			int result = 58;
			if (rlsKeyField != null) {
				result = 31 * result + rlsKeyField.hashCode();
			}
			if (rlsViewName != null) {
				result = 31 * result + rlsViewName.hashCode();
			}
			return result;
		}

		@Override
		public int hashCodeNoContainer() {
			build();
			int result = 58;
			if (rlsKeyField != null) {
				result = 31 * result + rlsKeyField.hashCode();
			}
			if (rlsViewName != null) {
				result = 31 * result + rlsViewName.hashCode();
			}
			return result;
		}

	}

}
