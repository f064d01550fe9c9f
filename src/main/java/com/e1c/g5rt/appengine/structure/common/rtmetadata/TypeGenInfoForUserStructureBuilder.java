package com.e1c.g5rt.appengine.structure.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

/**
 * Fluent builder of {@link ITypeGenInfoForUserStructure}.
 * <p>After {@link #build()} succeeds the instance is locked and can no longer be modified.</p>
 */
@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final class TypeGenInfoForUserStructureBuilder
		implements
			com.e1c.g5rt.appengine.structure.common.rtmetadata.ITypeGenInfoForUserStructure,
			com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder,
			com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt {

	private com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind environmentKind;
	private com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<java.lang.String> contractTypeNames;
	private com.e1c.g5rt.types.utils.VisibilityScope scope;
	private java.lang.String uuid;
	private com.e1c.g5rt.utils.common.Term cfgObjName;
	private java.lang.String cfgObjectType;
	private com.e1c.g5rt.types.utils.NamespaceTerm namespace;

	/**
	 * Set only by a successful build(). From then on every setter, add, clear and setFieldByName
	 * throws RtMetadataLockedException. A build() that throws leaves this false, so the builder
	 * can still be modified.
	 */
	private boolean _locked = false;

	/**
	 * Instances are obtained only through the create factories.
	 */
	private TypeGenInfoForUserStructureBuilder() {
	}

	/**
	 * @param environmentKind - new value of the environmentKind field;
	 * @return this {@code TypeGenInfoForUserStructureBuilder} instance to allow chaining commands;
	 * @throws RtMetadataLockedException      if this {@code TypeGenInfoForUserStructureBuilder} instance is
	 *         locked
	 */
	public TypeGenInfoForUserStructureBuilder setEnvironmentKind(com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind environmentKind) {
		checkNotLocked();
		this.environmentKind = environmentKind;
		return this;
	}



	@Override
	public com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind environmentKind() {
		return this.environmentKind;
	}

	/**
	 * Adds an item to the contractTypeNames list, creating the list if needed.
	 *
	 * @param contractTypeNames - item to add to {@link #contractTypeNames()} list;
	 * @return this {@code TypeGenInfoForUserStructureBuilder} instance to allow chaining commands;
	 * @throws RtMetadataLockedException      if this {@code TypeGenInfoForUserStructureBuilder} instance is
	 *         locked
	 */
	public TypeGenInfoForUserStructureBuilder addContractTypeNames(java.lang.String contractTypeNames) {
		checkNotLocked();
		// The list is created lazily on the first add, so a builder that never receives names
		// keeps null.
		if (this.contractTypeNames == null) {
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		}
		this.contractTypeNames.add(contractTypeNames);
		return this;
	}

	/**
	 * Adds all items of the given iterable to the contractTypeNames list, creating the list if needed.
	 * The iterable must be a collection wrapper linked by
	 * {@link com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder}.
	 *
	 * @param contractTypeNames - iterable collection which items to add to {@link #contractTypeNames()}
	 *        list;
	 * @return this {@code TypeGenInfoForUserStructureBuilder} instance to allow chaining commands;
	 * @throws RtMetadataLockedException      if this {@code TypeGenInfoForUserStructureBuilder} instance is
	 *         locked
	 */
	public TypeGenInfoForUserStructureBuilder addAllContractTypeNames(Iterable<java.lang.String> contractTypeNames) {
		// The link assertion runs before the lock check, so an unlinked iterable fails even on a
		// locked instance. A Collection argument resolves to the more specific Collection overload
		// and skips this assertion.
		com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.assertCollectionIsLinked(contractTypeNames);
		checkNotLocked();
		if (this.contractTypeNames == null) {
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		}
		for (java.lang.String _item : contractTypeNames) {
			this.contractTypeNames.add(_item);
		}
		return this;
	}

	/**
	 * Adds all items of the given collection to the contractTypeNames list, creating the list if needed.
	 *
	 * @param contractTypeNames - collection which items to add to {@link #contractTypeNames()} list;
	 * @return this {@code TypeGenInfoForUserStructureBuilder} instance to allow chaining commands;
	 * @throws RtMetadataLockedException      if this {@code TypeGenInfoForUserStructureBuilder} instance is
	 *         locked
	 */
	public TypeGenInfoForUserStructureBuilder addAllContractTypeNames(java.util.Collection<java.lang.String> contractTypeNames) {
		checkNotLocked();
		if (this.contractTypeNames == null) {
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		}
		this.contractTypeNames.addAll(contractTypeNames);
		return this;
	}

	/**
	 * Removes all of the elements from the contractTypeNames list.
	 * The list will be empty after this method returns.
	 *
	 * @return this {@code TypeGenInfoForUserStructureBuilder} instance to allow chaining commands;
	 * @throws RtMetadataLockedException      if this {@code TypeGenInfoForUserStructureBuilder} instance is
	 *         locked
	 */
	public TypeGenInfoForUserStructureBuilder clearContractTypeNames() {
		checkNotLocked();
		// Unlike setContractTypeNames with an empty list, this leaves an empty non-null list in
		// the field. Readers cannot tell the two apart through the getter.
		if (contractTypeNames == null) {
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		}
		this.contractTypeNames.clear();
		return this;
	}

	/**
	 * Replaces the contractTypeNames list; an empty list resets the field.
	 *
	 * @param contractTypeNames - new value of {@link #contractTypeNames()} list;
	 * @return this {@code TypeGenInfoForUserStructureBuilder} instance to allow chaining commands;
	 * @throws RtMetadataLockedException      if this {@code TypeGenInfoForUserStructureBuilder} instance is
	 *         locked
	 */
	public TypeGenInfoForUserStructureBuilder setContractTypeNames(com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<java.lang.String> contractTypeNames) {
		checkNotLocked();
		// An empty list is stored as null, and contractTypeNames() then returns MdList.empty().
		// Passing null throws NullPointerException at isEmpty().
		if (contractTypeNames.isEmpty()) {
			this.contractTypeNames = null;
			return this;
		}
		this.contractTypeNames = contractTypeNames;
		return this;
	}



	@Override
	public com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<java.lang.String> contractTypeNames() {
		// Never returns null: an unset list is reported as MdList.empty().
		if (this.contractTypeNames == null) { return com.e1c.g5rt.appengine.core.mdd.model.collections.MdList.empty(); }
		return this.contractTypeNames;
	}

	/**
	 * @param scope - new value of the scope field;
	 * @return this {@code TypeGenInfoForUserStructureBuilder} instance to allow chaining commands;
	 * @throws RtMetadataLockedException      if this {@code TypeGenInfoForUserStructureBuilder} instance is
	 *         locked
	 */
	public TypeGenInfoForUserStructureBuilder setScope(com.e1c.g5rt.types.utils.VisibilityScope scope) {
		checkNotLocked();
		this.scope = scope;
		return this;
	}



	@Override
	public com.e1c.g5rt.types.utils.VisibilityScope scope() {
		return this.scope;
	}

	/**
	 * @param uuid - new value of the uuid field;
	 * @return this {@code TypeGenInfoForUserStructureBuilder} instance to allow chaining commands;
	 * @throws RtMetadataLockedException      if this {@code TypeGenInfoForUserStructureBuilder} instance is
	 *         locked
	 */
	public TypeGenInfoForUserStructureBuilder setUuid(java.lang.String uuid) {
		checkNotLocked();
		this.uuid = uuid;
		return this;
	}



	@Override
	public java.lang.String uuid() {
		return this.uuid;
	}

	/**
	 * @param cfgObjName - new value of the cfgObjName field;
	 * @return this {@code TypeGenInfoForUserStructureBuilder} instance to allow chaining commands;
	 * @throws RtMetadataLockedException      if this {@code TypeGenInfoForUserStructureBuilder} instance is
	 *         locked
	 */
	public TypeGenInfoForUserStructureBuilder setCfgObjName(com.e1c.g5rt.utils.common.Term cfgObjName) {
		checkNotLocked();
		this.cfgObjName = cfgObjName;
		return this;
	}



	@Override
	public com.e1c.g5rt.utils.common.Term cfgObjName() {
		return this.cfgObjName;
	}

	/**
	 * @param cfgObjectType - new value of the cfgObjectType field;
	 * @return this {@code TypeGenInfoForUserStructureBuilder} instance to allow chaining commands;
	 * @throws RtMetadataLockedException      if this {@code TypeGenInfoForUserStructureBuilder} instance is
	 *         locked
	 */
	public TypeGenInfoForUserStructureBuilder setCfgObjectType(java.lang.String cfgObjectType) {
		checkNotLocked();
		this.cfgObjectType = cfgObjectType;
		return this;
	}



	@Override
	public java.lang.String cfgObjectType() {
		return this.cfgObjectType;
	}

	/**
	 * @param namespace - new value of the namespace field;
	 * @return this {@code TypeGenInfoForUserStructureBuilder} instance to allow chaining commands;
	 * @throws RtMetadataLockedException      if this {@code TypeGenInfoForUserStructureBuilder} instance is
	 *         locked
	 */
	public TypeGenInfoForUserStructureBuilder setNamespace(com.e1c.g5rt.types.utils.NamespaceTerm namespace) {
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}



	@Override
	public com.e1c.g5rt.types.utils.NamespaceTerm namespace() {
		return this.namespace;
	}

	public static TypeGenInfoForUserStructureBuilder create() {
		return new TypeGenInfoForUserStructureBuilder();
	}

	public static TypeGenInfoForUserStructureBuilder create(com.e1c.g5rt.appengine.structure.common.rtmetadata.ITypeGenInfoForUserStructure obj) {
		TypeGenInfoForUserStructureBuilder newObj = create();
		newObj.environmentKind = obj.environmentKind();
		// Takes whatever list object the source's getter returns; build() later replaces it
		// through copyList. The result is unlocked even if the source is locked.
		newObj.contractTypeNames = obj.contractTypeNames();
		newObj.scope = obj.scope();
		newObj.uuid = obj.uuid();
		newObj.cfgObjName = obj.cfgObjName();
		newObj.cfgObjectType = obj.cfgObjectType();
		newObj.namespace = obj.namespace();
		return newObj;
	}

	public void rewrapCollections() {
    }

	/**
	 * Checks that all required fields are set, copies the contractTypeNames list and locks this instance.
	 */
	@Override
	public com.e1c.g5rt.appengine.structure.common.rtmetadata.ITypeGenInfoForUserStructure build() {
		// Repeated calls return at once once locked, so the checks and the list replacement happen
		// only once. This makes it harmless for equals and hashCode to call build() each time.
		if (_locked) { return this; }
		// All fields except contractTypeNames are required. They are checked in declaration order,
		// so the first missing one names the exception.
		if (this.environmentKind == null) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("environmentKind");
		}
		// contractTypeNames is optional: a null list passes and reads as empty. The list is
		// replaced here before the required-field checks below. A later failure therefore leaves
		// the replaced list in place while the instance stays unlocked.
		if (this.contractTypeNames != null) {
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copyList(this.contractTypeNames);
		}
		if (this.scope == null) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("scope");
		}
		if (this.uuid == null) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("uuid");
		}
		if (this.cfgObjName == null) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("cfgObjName");
		}
		if (this.cfgObjectType == null) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("cfgObjectType");
		}
		if (this.namespace == null) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("namespace");
		}
		this._locked = true;
		return this;
	}

	private void checkNotLocked() {
		// Shared by every mutator and runs before any field is touched, so a locked instance is
		// never partly changed.
		if (_locked) throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException();
	}

	/**
	 * Field names must match the getter names exactly. A value of the wrong type throws
	 * ClassCastException, and an unknown name throws IllegalArgumentException. An empty list is
	 * stored as null, like setContractTypeNames.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void setFieldByName(java.lang.String name, java.lang.Object obj) {
		checkNotLocked();
		if (name.equals("environmentKind")) {
			this.environmentKind = (com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind) obj;
			return;
		}
		if (name.equals("contractTypeNames")) {
			// The emptiness check comes before the unchecked cast, so an empty list of any element
			// type is accepted.
			if (((com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<?>) obj).isEmpty()) {
				this.contractTypeNames = null;
				return;
			}
			this.contractTypeNames = (com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<java.lang.String>) obj;
			return;
		}
		if (name.equals("scope")) {
			this.scope = (com.e1c.g5rt.types.utils.VisibilityScope) obj;
			return;
		}
		if (name.equals("uuid")) {
			this.uuid = (java.lang.String) obj;
			return;
		}
		if (name.equals("cfgObjName")) {
			this.cfgObjName = (com.e1c.g5rt.utils.common.Term) obj;
			return;
		}
		if (name.equals("cfgObjectType")) {
			this.cfgObjectType = (java.lang.String) obj;
			return;
		}
		if (name.equals("namespace")) {
			this.namespace = (com.e1c.g5rt.types.utils.NamespaceTerm) obj;
			return;
		}
		throw new java.lang.IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
    	// equals builds first. Comparing an incomplete builder throws
    	// RtMetadataFieldNotInitializedException, and comparing a complete one locks it as a side
    	// effect.
    	build();
    	if(obj == this) return true;
		if(obj == null) return false;
        if(!(obj instanceof com.e1c.g5rt.appengine.structure.common.rtmetadata.ITypeGenInfoForUserStructure)) return false;
        com.e1c.g5rt.appengine.structure.common.rtmetadata.ITypeGenInfoForUserStructure o = (com.e1c.g5rt.appengine.structure.common.rtmetadata.ITypeGenInfoForUserStructure) obj;
        // The other side is read only through the interface getters, so any
        // ITypeGenInfoForUserStructure implementation can compare equal to this one.
        if (this.environmentKind() == null) {
            if (o.environmentKind() != null) return false;
        } else if (!this.environmentKind.equals(o.environmentKind())) return false;
        if (this.contractTypeNames() == null) {
            if (o.contractTypeNames() != null) return false;
        } else {
            if (o.contractTypeNames() == null) return false;
		    // Order-sensitive, element by element: lists of different length or order differ.
		    // Because the getter never returns null, an unset list and an empty list compare
		    // equal.
		    java.util.Iterator<?> thisIt = this.contractTypeNames().iterator();
		    java.util.Iterator<?> otherIt = o.contractTypeNames().iterator();
		    while (thisIt.hasNext()) {
                if (!otherIt.hasNext()) return false;
                if (!java.util.Objects.equals(thisIt.next(), otherIt.next())) return false;
            }
            if (otherIt.hasNext()) return false;
        }
        if (this.scope() == null) {
            if (o.scope() != null) return false;
        } else if (!this.scope.equals(o.scope())) return false;
        if (this.uuid() == null) {
            if (o.uuid() != null) return false;
        } else if (!this.uuid.equals(o.uuid())) return false;
        if (this.cfgObjName() == null) {
            if (o.cfgObjName() != null) return false;
        } else if (!this.cfgObjName.equals(o.cfgObjName())) return false;
        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null) return false;
        } else if (!this.cfgObjectType.equals(o.cfgObjectType())) return false;
        if (this.namespace() == null) {
            if (o.namespace() != null) return false;
        } else if (!this.namespace.equals(o.namespace())) return false;
        return true;
    }

    @Override
    public boolean equalsNoContainer(java.lang.Object obj) {
    	// Checks exactly the same fields as equals; no field here is excluded from this
    	// comparison.
    	build();
    	if(obj == this) return true;
		if(obj == null) return false;
        if(!(obj instanceof com.e1c.g5rt.appengine.structure.common.rtmetadata.ITypeGenInfoForUserStructure)) return false;
        com.e1c.g5rt.appengine.structure.common.rtmetadata.ITypeGenInfoForUserStructure o = (com.e1c.g5rt.appengine.structure.common.rtmetadata.ITypeGenInfoForUserStructure) obj;
        if (this.environmentKind() == null) {
            if (o.environmentKind() != null) return false;
        } else if (!this.environmentKind.equals(o.environmentKind())) return false;
        if (this.contractTypeNames() == null) {
            if (o.contractTypeNames() != null) return false;
        } else {
            if (o.contractTypeNames() == null) return false;
		    java.util.Iterator<?> thisIt = this.contractTypeNames().iterator();
		    java.util.Iterator<?> otherIt = o.contractTypeNames().iterator();
		    while (thisIt.hasNext()) {
                if (!otherIt.hasNext()) return false;
                if (!java.util.Objects.equals(thisIt.next(), otherIt.next())) return false;
            }
            if (otherIt.hasNext()) return false;
        }
        if (this.scope() == null) {
            if (o.scope() != null) return false;
        } else if (!this.scope.equals(o.scope())) return false;
        if (this.uuid() == null) {
            if (o.uuid() != null) return false;
        } else if (!this.uuid.equals(o.uuid())) return false;
        if (this.cfgObjName() == null) {
            if (o.cfgObjName() != null) return false;
        } else if (!this.cfgObjName.equals(o.cfgObjName())) return false;
        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null) return false;
        } else if (!this.cfgObjectType.equals(o.cfgObjectType())) return false;
        if (this.namespace() == null) {
            if (o.namespace() != null) return false;
        } else if (!this.namespace.equals(o.namespace())) return false;
        return true;
    }

    @Override
    public int hashCode() {
    	// Building first makes the hash depend only on locked state, so it cannot change after
    	// being stored in a hash-based collection. An incomplete builder throws here, as in
    	// equals.
    	build();
    	// Seed 58, then each non-null field is folded in as 31 * result + hash, with int overflow
    	// wrapping. For example, a first field hashing to 1 gives 58 * 31 + 1 = 1799. An empty
    	// list adds nothing, matching equals treating unset and empty alike.
    	int result = 58;
        if (this.environmentKind != null) {
            result = 31 * result + this.environmentKind.hashCode();
        }
        if (this.contractTypeNames() != null) {
		    for (java.util.Iterator<?> it = this.contractTypeNames().iterator(); it.hasNext();) {
		        result = result * 31 + java.util.Objects.hashCode(it.next());
            }
        }
        if (this.scope != null) {
            result = 31 * result + this.scope.hashCode();
        }
        if (this.uuid != null) {
            result = 31 * result + this.uuid.hashCode();
        }
        if (this.cfgObjName != null) {
            result = 31 * result + this.cfgObjName.hashCode();
        }
        if (this.cfgObjectType != null) {
            result = 31 * result + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null) {
            result = 31 * result + this.namespace.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
    	// Same fields and formula as hashCode, so both hashes agree for any instance.
    	build();
    	int result = 58;
        if (this.environmentKind != null) {
            result = 31 * result + this.environmentKind.hashCode();
        }
        if (this.contractTypeNames() != null) {
		    for (java.util.Iterator<?> it = this.contractTypeNames().iterator(); it.hasNext();) {
		        result = result * 31 + java.util.Objects.hashCode(it.next());
            }
        }
        if (this.scope != null) {
            result = 31 * result + this.scope.hashCode();
        }
        if (this.uuid != null) {
            result = 31 * result + this.uuid.hashCode();
        }
        if (this.cfgObjName != null) {
            result = 31 * result + this.cfgObjName.hashCode();
        }
        if (this.cfgObjectType != null) {
            result = 31 * result + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null) {
            result = 31 * result + this.namespace.hashCode();
        }
        return result;
    }
}
