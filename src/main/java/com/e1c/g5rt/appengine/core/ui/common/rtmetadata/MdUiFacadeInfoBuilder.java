/*
 * Implements IMdUiFacadeInfo as a mutable builder that becomes its own immutable result. create()
 * gives an empty unlocked instance, and create(obj) copies the four values from any
 * IMdUiFacadeInfo. Setters or setFieldByName fill it in, and build() locks it and returns the same
 * object. build() checks nothing, so every object field may stay null, and enabled defaults to
 * false. Comparing or hashing calls build() first, which locks the instance against further
 * setters.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Builder implementation for {@link IMdUiFacadeInfo}
 *
 */
@IgnoreInDumpHash
public final class MdUiFacadeInfoBuilder implements IMdUiFacadeInfo, IRtMetadataBuilder, IRtMetadataBuilt {
    
    /**
     * Local implementation for componentName
     */
    private QName componentName;
    
    /**
     * Local implementation for getPath
     */
    private String path;
    
    /**
     * Local implementation for getAuthenticationMode
     */
    private AuthenticationModeG5Enum authenticationMode;
    
    /**
     * Local implementation for isEnabled
     */
    private boolean enabled;
    
    /**
     * Default no-arg constructor.
     */
    private MdUiFacadeInfoBuilder() { }
    
    /**
     * Builder-style property-setter ("with"-method)
     */
    public MdUiFacadeInfoBuilder setComponentName(@Nullable QName componentName) {
        // Each setter checks the lock first. On a built instance it throws
        // RtMetadataLockedException and the field keeps its value. Setters return this so calls
        // can be chained.
        checkNotLocked();
		this.componentName = componentName;
		return this;
    }
    
    @Override
    public QName componentName() {
        return this.componentName;
    }
    
    
    /**
     * Local implementation for getPath
     * Builder-style property-setter ("with"-method)
     */
    public MdUiFacadeInfoBuilder setPath(@Nullable String path) {
        // Null is allowed; getPath then returns null, and the field is skipped in hashing.
        checkNotLocked();
		this.path = path;
		return this;
    }
    
    @Override
    public String getPath() {
        return this.path;
    }
    
    
    /**
     * Local implementation for getAuthenticationMode
     * Builder-style property-setter ("with"-method)
     */
    public MdUiFacadeInfoBuilder setAuthenticationMode(@Nullable AuthenticationModeG5Enum authenticationMode) {
        checkNotLocked();
		this.authenticationMode = authenticationMode;
		return this;
    }
    
    @Override
    public AuthenticationModeG5Enum getAuthenticationMode() {
        return this.authenticationMode;
    }
    
    
    /**
     * Local implementation for isEnabled
     * Builder-style property-setter ("with"-method)
     */
    public MdUiFacadeInfoBuilder setEnabled(boolean enabled) {
        checkNotLocked();
		this.enabled = enabled;
		return this;
    }
    
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
    
    
    
    
    
    
    
    /**
     * Default Builder-init method.
     */
    public static MdUiFacadeInfoBuilder create() {
        return new MdUiFacadeInfoBuilder();
    }
    
    
    
    /**
     * Default Builder-init method, as copy of another ("init with" pattern).
     * <b>WARNING:</b> doesn't perform deep-copying internals.
     * The copied fields of the new instance use the same references.
     */
    public static MdUiFacadeInfoBuilder create(IMdUiFacadeInfo obj) {
        // The copy starts unlocked whatever obj's state is. The componentName, path and
        // authenticationMode references are shared, not cloned.
        MdUiFacadeInfoBuilder newObj = create();
        newObj.componentName = obj.componentName();
        newObj.path = obj.getPath();
        newObj.authenticationMode = obj.getAuthenticationMode();
        newObj.enabled = obj.isEnabled();
        return newObj;
    }
    
    /**
     * Rewraps internal collections; this type has none.
     */
    public void rewrapCollections() {
    }
    
    @Override
    public IMdUiFacadeInfo build() {
        // Later calls return the same locked instance.
        if (_locked) {
            return this;
        }
        // No field is validated; locking is the only effect.
        this._locked = true;
        return this;
    }
    
    /**
     * Set only by build() and never cleared, so a locked instance stays locked for its lifetime.
     */
    private boolean _locked = false;
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }
    
    
    @Override
    public void setFieldByName(String name, Object obj) {
        this.checkNotLocked();
        // Keys are the accessor names, not the field names. "getPath" sets path and "isEnabled"
        // sets enabled, while "path" or "enabled" throw IllegalArgumentException.
        if (name.equals("componentName")) {
            this.componentName = (QName) obj;
            return;
        }
        if (name.equals("getPath")) {
            this.path = (String) obj;
            return;
        }
        if (name.equals("getAuthenticationMode")) {
            this.authenticationMode = (AuthenticationModeG5Enum) obj;
            return;
        }
        if (name.equals("isEnabled")) {
            // The value is unboxed, so null throws NullPointerException and a non-Boolean throws
            // ClassCastException.
            this.enabled = (Boolean) obj;
            return;
        }
        // Unmatched names end up here, but checkNotLocked runs first, so a locked instance throws
        // RtMetadataLockedException even for an unknown name.
        throw new IllegalArgumentException("Unknown field: " + name);
    }
    
    @Override
    public boolean equals(Object obj) {
        // Locks this instance as a side effect; after this its setters throw.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any IMdUiFacadeInfo implementation can be equal, since its values are read through the
        // interface accessors. Each nullable field matches only if both are null or equals agrees.
        if (!(obj instanceof IMdUiFacadeInfo)) {
            return false;
        }
        IMdUiFacadeInfo o = (IMdUiFacadeInfo) obj;
        if (componentName() == null) {
            if (o.componentName() != null) {
                return false;
            }
        } else if (!componentName.equals(o.componentName())) {
            return false;
        }
        if (getPath() == null) {
            if (o.getPath() != null) {
                return false;
            }
        } else if (!path.equals(o.getPath())) {
            return false;
        }
        if (getAuthenticationMode() == null) {
            if (o.getAuthenticationMode() != null) {
                return false;
            }
        } else if (!authenticationMode.equals(o.getAuthenticationMode())) {
            return false;
        }
        // enabled is a primitive, so it is compared directly.
        if (enabled != o.isEnabled()) {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean equalsNoContainer(Object obj) {
        // Same checks, in the same order, as equals.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IMdUiFacadeInfo)) {
            return false;
        }
        IMdUiFacadeInfo o = (IMdUiFacadeInfo) obj;
        if (componentName() == null) {
            if (o.componentName() != null) {
                return false;
            }
        } else if (!componentName.equals(o.componentName())) {
            return false;
        }
        if (getPath() == null) {
            if (o.getPath() != null) {
                return false;
            }
        } else if (!path.equals(o.getPath())) {
            return false;
        }
        if (getAuthenticationMode() == null) {
            if (o.getAuthenticationMode() != null) {
                return false;
            }
        } else if (!authenticationMode.equals(o.getAuthenticationMode())) {
            return false;
        }
        if (enabled != o.isEnabled()) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        build();
        // Null fields are skipped rather than adding zero, and each present field first multiplies
        // the running value by 31. With all three object fields null, the result is 58 * 31 + 1 =
        // 1799 when enabled and 1798 when not.
        int result = 58;
        if (componentName != null) {
		    result = 31 * result + componentName.hashCode();
		}
        if (path != null) {
		    result = 31 * result + path.hashCode();
		}
        if (authenticationMode != null) {
		    result = 31 * result + authenticationMode.hashCode();
		}
        // The flag always contributes, as 1 or 0, after the optional fields.
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
    
    @Override
    public int hashCodeNoContainer() {
        // Computes the same value as hashCode, so the two hashes agree for any instance.
        build();
        int result = 58;
        if (componentName != null) {
		    result = 31 * result + componentName.hashCode();
		}
        if (path != null) {
		    result = 31 * result + path.hashCode();
		}
        if (authenticationMode != null) {
		    result = 31 * result + authenticationMode.hashCode();
		}
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
}
