/*
 * Holds one set of access settings (a map from privilege to setting value, two required objects
 * and two flags) and acts as both its mutable builder and its read-only view. Setters fill fields
 * in any order until build(), which replaces the map with a copy, demands the two required
 * objects, attaches an AccessSettingsMethods helper and locks the object. After that, every setter
 * throws. The privilege queries answered by that helper work only after build. equals and hashCode
 * call build first, so comparing or hashing an unbuilt object locks it, or fails on a missing
 * required field.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata;

import com.e1c.g5rt.appengine.core.accesscontrol.common.MechanismPrivilegeComputeForDescription;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeId;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Objects;

/** See {@link AccessSettings}. */
@IgnoreInDumpHash
@SuppressWarnings({ "javadoc", "override" })
public final class AccessSettingsBuilder
	implements
	
	AccessSettings,
	
	IRtMetadataBuilder,
	IRtMetadataBuilt
{
	// Private, so instances come only from the create methods.
	private AccessSettingsBuilder()
	{
	}
	
	////////
	//
	// Field: settingsForPrivilege
	//
	
	private MdMap<PrivilegeId, AccessSettings.AccessSettingValue> settingsForPrivilege;
	
	// The map is created on the first add. If a map was handed in through setSettingsForPrivilege
	// or setFieldByName, the entry goes into that caller's map object itself, because it was
	// stored by reference.
	public AccessSettingsBuilder addSettingsForPrivilege(
		PrivilegeId key,
		AccessSettings.AccessSettingValue obj
		)
	{
		checkNotLocked();
		
		// Null until the first add, and again after an empty map is set.
		if (this.settingsForPrivilege == null)
		{
			this.settingsForPrivilege = MdCollectionsBuilder.wrapMutableMap(
				new CompactLinkedHashMap<PrivilegeId, AccessSettings.AccessSettingValue>()
				);
		}
		
		this.settingsForPrivilege.put(
			key,
			obj
			);
		
		return this;
	}
	
	// An empty map is stored as null, so an unset map and an empty one look alike to every reader.
	// A non-empty map is kept by reference until build replaces it.
	public AccessSettingsBuilder setSettingsForPrivilege(MdMap<PrivilegeId, AccessSettings.AccessSettingValue> v)
	{
		checkNotLocked();
		
		if (v.isEmpty()) {
			this.settingsForPrivilege = null;
			return this;
		}
		this.settingsForPrivilege = v;
		return this;
	}
	
	@Override
	public MdMap<PrivilegeId, AccessSettings.AccessSettingValue> settingsForPrivilege()
	{
		// Null stands for "no entries", so callers never receive null here.
		if (this.settingsForPrivilege == null)
		{
			return MdMap.empty();
		}
		
		return this.settingsForPrivilege;
	}
	
	////////
	//
	// Field: computePermissionsForTypeHandlerNameTerm
	//
	
	private Term computePermissionsForTypeHandlerNameTerm;
	
	// Required: build throws RtMetadataFieldNotInitializedException if this is still null.
	public AccessSettingsBuilder setComputePermissionsForTypeHandlerNameTerm(Term v)
	{
		checkNotLocked();
		
		this.computePermissionsForTypeHandlerNameTerm = v;
		return this;
	}
	
	@Override
	public Term computePermissionsForTypeHandlerNameTerm()
	{
		return this.computePermissionsForTypeHandlerNameTerm;
	}
	
	////////
	//
	// Field: mechanismPrivilegeComputeForDescription
	//
	
	private MechanismPrivilegeComputeForDescription mechanismPrivilegeComputeForDescription;
	
	// Required in the same way as the term above.
	public AccessSettingsBuilder setMechanismPrivilegeComputeForDescription(MechanismPrivilegeComputeForDescription v)
	{
		checkNotLocked();
		
		this.mechanismPrivilegeComputeForDescription = v;
		return this;
	}
	
	@Override
	public MechanismPrivilegeComputeForDescription mechanismPrivilegeComputeForDescription()
	{
		return this.mechanismPrivilegeComputeForDescription;
	}
	
	////////
	//
	// Field: hasDefaultRls
	//
	
	private boolean hasDefaultRls;
	
	public AccessSettingsBuilder setHasDefaultRls(boolean v)
	{
		checkNotLocked();
		
		this.hasDefaultRls = v;
		return this;
	}
	
	@Override
	public boolean hasDefaultRls()
	{
		return this.hasDefaultRls;
	}
	
	////////
	//
	// Method: getPrivilegeSetting
	//
	
	@Override
	public AccessSettings.AccessSettingValue getPrivilegeSetting(
		com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeId privilegeId
		)
	{
		// The methods field is assigned only in build, so this needs build to have run first.
		return this.methods.getPrivilegeSetting(
			privilegeId
			);
	}
	
	////////
	//
	// Method: hasComputedPrivileges
	//
	
	@Override
	public boolean hasComputedPrivileges()
	{
		// Same precondition as getPrivilegeSetting: build must have run.
		return this.methods.hasComputedPrivileges(
			);
	}
	
	////////
	//
	// Field: hasDefaultPrivileges
	//
	
	private boolean hasDefaultPrivileges;
	
	public AccessSettingsBuilder setHasDefaultPrivileges(boolean v)
	{
		checkNotLocked();
		
		this.hasDefaultPrivileges = v;
		return this;
	}
	
	@Override
	public boolean hasDefaultPrivileges()
	{
		return this.hasDefaultPrivileges;
	}
	
	////////
	//
	// boilerplate
	//
	
	public static AccessSettingsBuilder create()
	{
		// A fresh builder has no map, both flags false and both required fields unset.
		return new AccessSettingsBuilder();
	}
	
	// The map is copied into a map of this builder, other fields are taken as they are, and the
	// result is left unlocked. The new builder holds a map even when it is empty.
	public static AccessSettingsBuilder create(AccessSettings obj)
	{
		AccessSettingsBuilder newObj = create();
		newObj.settingsForPrivilege = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		newObj.settingsForPrivilege.putAll(obj.settingsForPrivilege());
		newObj.computePermissionsForTypeHandlerNameTerm = obj.computePermissionsForTypeHandlerNameTerm();
		newObj.mechanismPrivilegeComputeForDescription = obj.mechanismPrivilegeComputeForDescription();
		newObj.hasDefaultRls = obj.hasDefaultRls();
		newObj.hasDefaultPrivileges = obj.hasDefaultPrivileges();
		return newObj;
	}
	
	public void rewrapCollections()
	{
		// nothing to do
	}
	
	@Override
	public AccessSettings build()
	{
		// Repeated calls return the same locked object without copying or checking again.
		if (this._locked)
		{
			return this;
		}
		
		// This replacement happens before the checks below. A failed check therefore leaves the
		// object unlocked, but with its map already replaced.
		if (this.settingsForPrivilege != null)
		{
			this.settingsForPrivilege = MdCollectionsBuilder.copyMap(this.settingsForPrivilege);
		}
		
		// Only these two fields are checked. The map and the flags always have usable defaults.
		if (this.computePermissionsForTypeHandlerNameTerm == null)
		{
			throw new RtMetadataFieldNotInitializedException("computePermissionsForTypeHandlerNameTerm");
		}
		
		if (this.mechanismPrivilegeComputeForDescription == null)
		{
			throw new RtMetadataFieldNotInitializedException("mechanismPrivilegeComputeForDescription");
		}
		
		
		// The helper reads the map through this object's getter, so it sees the map as copied
		// above.
		this.methods = new AccessSettingsMethods(
			this
			);
		
		// The lock is set only after every check has passed. From here on, every setter throws
		// RtMetadataLockedException and build returns early.
		this._locked = true;
		
		return this;
	}
	
	// Set only by build and never reset, so a built object stays read-only.
	private boolean _locked = false;
	
	private void checkNotLocked()
	{
		if (this._locked)
		{
			throw new RtMetadataLockedException();
		}
	}
	
	// The by-name form of the setters, with the same lock check and the same rule that an empty
	// map is stored as null. The two flags need a Boolean value. A value of another class fails at
	// its cast, and an unknown name throws IllegalArgumentException.
	@Override
	public void setFieldByName(String name, Object value) {
		checkNotLocked();
		
		if (name.equals("settingsForPrivilege")) {
			if (((MdMap<PrivilegeId, AccessSettings.AccessSettingValue>)value).isEmpty()) {
				this.settingsForPrivilege = null;
				return;
			}
			this.settingsForPrivilege = (MdMap<PrivilegeId, AccessSettings.AccessSettingValue>)value;
			return;
		}
		if (name.equals("computePermissionsForTypeHandlerNameTerm")) {
			this.computePermissionsForTypeHandlerNameTerm = (Term)value;
			return;
		}
		if (name.equals("mechanismPrivilegeComputeForDescription")) {
			this.mechanismPrivilegeComputeForDescription = (MechanismPrivilegeComputeForDescription)value;
			return;
		}
		if (name.equals("hasDefaultRls")) {
			this.hasDefaultRls = (Boolean)value;
			return;
		}
		if (name.equals("hasDefaultPrivileges")) {
			this.hasDefaultPrivileges = (Boolean)value;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Building first means that comparing an unbuilt object locks it, or throws if a required
		// field is missing.
		this.build();
		
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Any AccessSettings implementation can compare equal, not only builders, because the
		// other side is read only through its getters.
		if (!(obj instanceof AccessSettings)) {
			return false;
		}
		final AccessSettings o = (AccessSettings)obj;
		
		// settingsForPrivilege
		if (this.settingsForPrivilege() == null) {
			if (o.settingsForPrivilege() != null) {
				return false;
			}
		} else {
			if (o.settingsForPrivilege() == null) {
				return false;
			}
			
			// Sizes are compared first, so the loop below only has to walk this map's entries and
			// look each key up in the other map.
			if (o.settingsForPrivilege().size() != this.settingsForPrivilege().size()) {
				return false;
			}
			
			for (Pair<PrivilegeId, AccessSettings.AccessSettingValue> e : this.settingsForPrivilege()) {
				Object oValue = o.settingsForPrivilege().get(e.getFirst());
				if (!Objects.equals(e.getSecond(), oValue)) {
					return false;
				}
			}
		}

		// computePermissionsForTypeHandlerNameTerm
		if (this.computePermissionsForTypeHandlerNameTerm() == null) {
			if (o.computePermissionsForTypeHandlerNameTerm() != null) {
				return false;
			}
		} else {
			if (!this.computePermissionsForTypeHandlerNameTerm.equals(o.computePermissionsForTypeHandlerNameTerm())) {
				return false;
			}
		}

		// mechanismPrivilegeComputeForDescription
		if (this.mechanismPrivilegeComputeForDescription() == null) {
			if (o.mechanismPrivilegeComputeForDescription() != null) {
				return false;
			}
		} else {
			if (!this.mechanismPrivilegeComputeForDescription.equals(o.mechanismPrivilegeComputeForDescription())) {
				return false;
			}
		}

		// hasDefaultRls
		if (this.hasDefaultRls != o.hasDefaultRls()) {
			return false;
		}

		// hasDefaultPrivileges
		if (this.hasDefaultPrivileges != o.hasDefaultPrivileges()) {
			return false;
		}

		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Performs the same checks as equals, including building first, so the two methods give
		// the same answer.
		this.build();
		
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof AccessSettings)) {
			return false;
		}
		final AccessSettings o = (AccessSettings)obj;
		
		// settingsForPrivilege
		if (this.settingsForPrivilege() == null) {
			if (o.settingsForPrivilege() != null) {
				return false;
			}
		} else {
			if (o.settingsForPrivilege() == null) {
				return false;
			}
			
			if (o.settingsForPrivilege().size() != this.settingsForPrivilege().size()) {
				return false;
			}
			
			for (Pair<PrivilegeId, AccessSettings.AccessSettingValue> e : this.settingsForPrivilege()) {
				Object oValue = o.settingsForPrivilege().get(e.getFirst());
				if (!Objects.equals(e.getSecond(), oValue)) {
					return false;
				}
			}
		}

		// computePermissionsForTypeHandlerNameTerm
		if (this.computePermissionsForTypeHandlerNameTerm() == null) {
			if (o.computePermissionsForTypeHandlerNameTerm() != null) {
				return false;
			}
		} else {
			if (!this.computePermissionsForTypeHandlerNameTerm.equals(o.computePermissionsForTypeHandlerNameTerm())) {
				return false;
			}
		}

		// mechanismPrivilegeComputeForDescription
		if (this.mechanismPrivilegeComputeForDescription() == null) {
			if (o.mechanismPrivilegeComputeForDescription() != null) {
				return false;
			}
		} else {
			if (!this.mechanismPrivilegeComputeForDescription.equals(o.mechanismPrivilegeComputeForDescription())) {
				return false;
			}
		}

		// hasDefaultRls
		if (this.hasDefaultRls != o.hasDefaultRls()) {
			return false;
		}

		// hasDefaultPrivileges
		if (this.hasDefaultPrivileges != o.hasDefaultPrivileges()) {
			return false;
		}

		return true;
	}
	
	// Like equals, this locks the object first. Map entries are folded regardless of their order.
	@Override
	public int hashCode() {
		// Example: with no map entries, m is 0 and h goes from 58 to 58*31 = 1798. Each later
		// field multiplies by 31 and adds its hash, and each flag adds 1 or 0.
		this.build();
		
		int h = 58;
		
		// settingsForPrivilege
		if (this.settingsForPrivilege() != null) {
			int m = 0;
			for (Pair<PrivilegeId, AccessSettings.AccessSettingValue> e : this.settingsForPrivilege()) {
				// Each entry contributes its key hash XOR its value hash. For example, a key hash
				// of 6 and a value hash of 3 add 6^3 = 5. The sum may wrap around on overflow.
				m += e.getFirst().hashCode() ^ Objects.hashCode(e.getSecond());
			}
			// The getter returns an empty map rather than null, so this step runs even when there
			// are no entries.
			h = h * 31 + m;
		}
		
		// computePermissionsForTypeHandlerNameTerm
		if (this.computePermissionsForTypeHandlerNameTerm != null) {
			h = h * 31 + this.computePermissionsForTypeHandlerNameTerm.hashCode();
		}

		// mechanismPrivilegeComputeForDescription
		if (this.mechanismPrivilegeComputeForDescription != null) {
			h = h * 31 + this.mechanismPrivilegeComputeForDescription.hashCode();
		}

		// hasDefaultRls
		h = h * 31 + (this.hasDefaultRls ? 1 : 0);
		
		// hasDefaultPrivileges
		h = h * 31 + (this.hasDefaultPrivileges ? 1 : 0);
		
		return h;
	}
	
	@Override
	public int hashCodeNoContainer() {
		// Computes exactly what hashCode does, so it stays consistent with equalsNoContainer.
		this.build();
		
		int h = 58;
		
		// settingsForPrivilege
		if (this.settingsForPrivilege() != null) {
			int m = 0;
			for (Pair<PrivilegeId, AccessSettings.AccessSettingValue> e : this.settingsForPrivilege()) {
				m += e.getFirst().hashCode() ^ Objects.hashCode(e.getSecond());
			}
			h = h * 31 + m;
		}
		
		// computePermissionsForTypeHandlerNameTerm
		if (this.computePermissionsForTypeHandlerNameTerm != null) {
			h = h * 31 + this.computePermissionsForTypeHandlerNameTerm.hashCode();
		}

		// mechanismPrivilegeComputeForDescription
		if (this.mechanismPrivilegeComputeForDescription != null) {
			h = h * 31 + this.mechanismPrivilegeComputeForDescription.hashCode();
		}

		// hasDefaultRls
		h = h * 31 + (this.hasDefaultRls ? 1 : 0);
		
		// hasDefaultPrivileges
		h = h * 31 + (this.hasDefaultPrivileges ? 1 : 0);
		
		return h;
	}
	
	// Null until build creates it; both delegating queries go through it.
	private AccessSettingsMethods methods;
}
