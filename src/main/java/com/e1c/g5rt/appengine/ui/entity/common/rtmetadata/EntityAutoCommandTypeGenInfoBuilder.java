/*
 * Holds the seven fields that drive an entity's auto-command type generation. One object serves
 * first as the mutable builder and, after build, as the locked read-only value. Setters and
 * setFieldByName change fields only while unlocked. build checks that every field is set and then
 * locks the object, and later calls return it unchanged. equals, hashCode and their NoContainer
 * forms each call build first, so comparing or hashing an incomplete builder throws, and a
 * complete one becomes locked as a side effect.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class EntityAutoCommandTypeGenInfoBuilder implements IEntityAutoCommandTypeGenInfo, IRtMetadataBuilder, IRtMetadataBuilt {
	private IEntityAutoCommandTypeGenInfo.Kind kind;

	/**
	 * Every setter calls checkNotLocked first and returns this for chaining; after build, any
	 * setter throws RtMetadataLockedException.
	 */
	public EntityAutoCommandTypeGenInfoBuilder setKind(final IEntityAutoCommandTypeGenInfo.Kind kind) {
		checkNotLocked();
		this.kind = kind;
		return this;
	}

	/**
	 * Getters read the raw field and work before build too, returning null for any field not yet
	 * set.
	 */
	@Override
	public IEntityAutoCommandTypeGenInfo.Kind kind() {
		return kind;
	}

	/**
	 * AutoCommandTypesFactory passes this, together with namespace, scope and uuid, into the
	 * navigation command type.
	 */
	private Term commandNames;

	public EntityAutoCommandTypeGenInfoBuilder setCommandNames(final Term commandNames) {
		checkNotLocked();
		this.commandNames = commandNames;
		return this;
	}

	@Override
	public Term commandNames() {
		return commandNames;
	}

	private VisibilityScope scope;

	public EntityAutoCommandTypeGenInfoBuilder setScope(final VisibilityScope scope) {
		checkNotLocked();
		this.scope = scope;
		return this;
	}

	@Override
	public VisibilityScope scope() {
		return scope;
	}

	private String uuid;

	public EntityAutoCommandTypeGenInfoBuilder setUuid(final String uuid) {
		checkNotLocked();
		this.uuid = uuid;
		return this;
	}

	@Override
	public String uuid() {
		return uuid;
	}

	private Term cfgObjName;

	public EntityAutoCommandTypeGenInfoBuilder setCfgObjName(final Term cfgObjName) {
		checkNotLocked();
		this.cfgObjName = cfgObjName;
		return this;
	}

	@Override
	public Term cfgObjName() {
		return cfgObjName;
	}

	private String cfgObjectType;

	public EntityAutoCommandTypeGenInfoBuilder setCfgObjectType(final String cfgObjectType) {
		checkNotLocked();
		this.cfgObjectType = cfgObjectType;
		return this;
	}

	@Override
	public String cfgObjectType() {
		return cfgObjectType;
	}

	private NamespaceTerm namespace;

	public EntityAutoCommandTypeGenInfoBuilder setNamespace(final NamespaceTerm namespace) {
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}

	@Override
	public NamespaceTerm namespace() {
		return namespace;
	}

	/**
	 * Starts unlocked with every field null; all seven must be set before build succeeds.
	 */
	public static EntityAutoCommandTypeGenInfoBuilder create() {
		return new EntityAutoCommandTypeGenInfoBuilder();
	}

	/**
	 * Copies field references directly, without going through the setters. The copy starts
	 * unlocked even when obj is locked, so it can be edited and rebuilt, and a null field in obj
	 * makes the copy's build throw.
	 */
	public static EntityAutoCommandTypeGenInfoBuilder create(final IEntityAutoCommandTypeGenInfo obj) {
		EntityAutoCommandTypeGenInfoBuilder newObj = create();
		newObj.kind = obj.kind();
		newObj.commandNames = obj.commandNames();
		newObj.scope = obj.scope();
		newObj.uuid = obj.uuid();
		newObj.cfgObjName = obj.cfgObjName();
		newObj.cfgObjectType = obj.cfgObjectType();
		newObj.namespace = obj.namespace();
		return newObj;
	}

	/**
	 * Private, so instances come only from the create methods.
	 */
	private EntityAutoCommandTypeGenInfoBuilder() {
	}

	/**
	 * No field here is a collection, so there is nothing to rewrap.
	 */
	public void rewrapCollections() {
	}

	@Override
	public IEntityAutoCommandTypeGenInfo build() {
		// Once locked, build is a no-op, which lets equals and hashCode call it repeatedly.
		if (_locked) {
			return this;
		}
		// Fields are checked in declaration order, and the first null one is named; for example,
		// with kind set but commandNames null, the exception names commandNames.
		if (kind == null) {
			throw new RtMetadataFieldNotInitializedException("kind");
		}
		if (commandNames == null) {
			throw new RtMetadataFieldNotInitializedException("commandNames");
		}
		if (scope == null) {
			throw new RtMetadataFieldNotInitializedException("scope");
		}
		if (uuid == null) {
			throw new RtMetadataFieldNotInitializedException("uuid");
		}
		if (cfgObjName == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjName");
		}
		if (cfgObjectType == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjectType");
		}
		if (namespace == null) {
			throw new RtMetadataFieldNotInitializedException("namespace");
		}
		// Locking happens only after every check passes, so a failed build leaves the builder
		// editable.
		_locked = true;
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
		if (name.equals("kind")) {
			this.kind = (IEntityAutoCommandTypeGenInfo.Kind) obj;
			return;
		}
		if (name.equals("commandNames")) {
			this.commandNames = (Term) obj;
			return;
		}
		if (name.equals("scope")) {
			this.scope = (VisibilityScope) obj;
			return;
		}
		if (name.equals("uuid")) {
			this.uuid = (String) obj;
			return;
		}
		if (name.equals("cfgObjName")) {
			this.cfgObjName = (Term) obj;
			return;
		}
		if (name.equals("cfgObjectType")) {
			this.cfgObjectType = (String) obj;
			return;
		}
		if (name.equals("namespace")) {
			this.namespace = (NamespaceTerm) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Set only by build and never cleared in this class, so a locked object stays locked.
	 */
	private boolean _locked = false;

	@Override
	public boolean equals(final Object obj) {
		// Validates and locks this object first, so an incomplete builder throws here instead of
		// returning false.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Any implementation of the interface can compare equal, since the other object's fields
		// are read through its getters.
		if (!(obj instanceof IEntityAutoCommandTypeGenInfo)) {
			return false;
		}
		IEntityAutoCommandTypeGenInfo o = (IEntityAutoCommandTypeGenInfo) obj;
		// Fields are compared with equals in declaration order, and the first mismatch returns
		// false.
		if (this.kind() == null) {
			if (o.kind() != null) {
				return false;
			}
		}
		else if (!kind.equals(o.kind())) {
			return false;
		}
		if (this.commandNames() == null) {
			if (o.commandNames() != null) {
				return false;
			}
		}
		else if (!commandNames.equals(o.commandNames())) {
			return false;
		}
		if (this.scope() == null) {
			if (o.scope() != null) {
				return false;
			}
		}
		else if (!scope.equals(o.scope())) {
			return false;
		}
		if (this.uuid() == null) {
			if (o.uuid() != null) {
				return false;
			}
		}
		else if (!uuid.equals(o.uuid())) {
			return false;
		}
		if (this.cfgObjName() == null) {
			if (o.cfgObjName() != null) {
				return false;
			}
		}
		else if (!cfgObjName.equals(o.cfgObjName())) {
			return false;
		}
		if (this.cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		}
		else if (!cfgObjectType.equals(o.cfgObjectType())) {
			return false;
		}
		if (this.namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		}
		else if (!namespace.equals(o.namespace())) {
			return false;
		}
		return true;
	}

	/**
	 * Applies the same checks as equals, so both give the same answer for any argument.
	 */
	@Override
	public boolean equalsNoContainer(final Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IEntityAutoCommandTypeGenInfo)) {
			return false;
		}
		IEntityAutoCommandTypeGenInfo o = (IEntityAutoCommandTypeGenInfo) obj;
		if (this.kind() == null) {
			if (o.kind() != null) {
				return false;
			}
		}
		else if (!kind.equals(o.kind())) {
			return false;
		}
		if (this.commandNames() == null) {
			if (o.commandNames() != null) {
				return false;
			}
		}
		else if (!commandNames.equals(o.commandNames())) {
			return false;
		}
		if (this.scope() == null) {
			if (o.scope() != null) {
				return false;
			}
		}
		else if (!scope.equals(o.scope())) {
			return false;
		}
		if (this.uuid() == null) {
			if (o.uuid() != null) {
				return false;
			}
		}
		else if (!uuid.equals(o.uuid())) {
			return false;
		}
		if (this.cfgObjName() == null) {
			if (o.cfgObjName() != null) {
				return false;
			}
		}
		else if (!cfgObjName.equals(o.cfgObjName())) {
			return false;
		}
		if (this.cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		}
		else if (!cfgObjectType.equals(o.cfgObjectType())) {
			return false;
		}
		if (this.namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		}
		else if (!namespace.equals(o.namespace())) {
			return false;
		}
		return true;
	}

	/**
	 * Starts at 58 and folds in each non-null field in declaration order as 31 * result + hash,
	 * with int overflow wrapping. For example, a kind hash k first gives 1798 + k. Built objects
	 * have all seven fields set, so all are folded.
	 */
	@Override
	public int hashCode() {
		this.build();
		int result = 58;
		if (kind != null) {
			result = 31 * result + kind.hashCode();
		}
		if (commandNames != null) {
			result = 31 * result + commandNames.hashCode();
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

	/**
	 * The same computation as hashCode, matching equalsNoContainer.
	 */
	@Override
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		if (kind != null) {
			result = 31 * result + kind.hashCode();
		}
		if (commandNames != null) {
			result = 31 * result + commandNames.hashCode();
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
