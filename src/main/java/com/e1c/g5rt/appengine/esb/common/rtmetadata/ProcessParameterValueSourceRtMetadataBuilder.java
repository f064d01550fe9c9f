/*
 * Holds a single parameter name, as a builder that becomes the finished
 * IProcessParameterValueSourceRtMetadata when build() succeeds. setParameterName and
 * setFieldByName work only before the build. build() requires parameterName and then locks the
 * object for good. equals and both hash methods depend only on parameterName and call build()
 * first. Using an unfinished builder in a comparison or as a map key therefore locks it, or throws
 * RtMetadataFieldNotInitializedException while the name is null.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * The runtime metadata builder for the type {@link IProcessParameterValueSourceRtMetadata}.
 */
@IgnoreInDumpHash
public final class ProcessParameterValueSourceRtMetadataBuilder implements IProcessParameterValueSourceRtMetadata, IRtMetadataBuilder,
        IRtMetadataBuilt {

    private String parameterName;
    /**
     * Set by a successful build() and never cleared.
     */
    private boolean _locked = false;

	private ProcessParameterValueSourceRtMetadataBuilder() {
	}

    /**
     * Sets the field <code>parameterName</code>.
     *
     * @param parameterName the value to set.
     * @return this builder.
     */
	public ProcessParameterValueSourceRtMetadataBuilder setParameterName(String parameterName) {
        checkNotLocked();
		this.parameterName = parameterName;
		return this;
	}

	@Override
	public String getParameterName() {
		return this.parameterName;
	}

    /**
     * @return the new instance of the {@link ProcessParameterValueSourceRtMetadataBuilder}.
     */
	public static ProcessParameterValueSourceRtMetadataBuilder create() {
		return new ProcessParameterValueSourceRtMetadataBuilder();
	}

    /**
     * @param obj The source metadata object.
     * @return the new instance of the {@link ProcessParameterValueSourceRtMetadataBuilder} using the provided object as a base.
     */
	public static ProcessParameterValueSourceRtMetadataBuilder create(IProcessParameterValueSourceRtMetadata obj) {
        ProcessParameterValueSourceRtMetadataBuilder newObj = create();
		// Copied directly, and the new builder is unlocked even if the source was already built.
		newObj.parameterName = obj.getParameterName();
		return newObj;
    }

    /**
     * Empty because the only field is a string.
     */
    public void rewrapCollections() {
    }

    @Override
    public IProcessParameterValueSourceRtMetadata build() {
        // After a successful build, later calls return at once without repeating the null check.
        if (_locked) {
            return this;
        }
        if (parameterName == null) {
            throw new RtMetadataFieldNotInitializedException("parameterName");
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
        // Only the key "getParameterName", the getter's name, is recognised; the value is cast to
        // String, so any other type throws ClassCastException.
        if (name.equals("getParameterName")) {
            this.parameterName = (String) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        // Any implementation of the interface can be equal; equality depends on the parameterName
        // string alone.
        if (!(obj instanceof IProcessParameterValueSourceRtMetadata)) return false;
        IProcessParameterValueSourceRtMetadata o = (IProcessParameterValueSourceRtMetadata) obj;

        // After build() this object's name is non-null, so a null name on the other side gives
        // false through String.equals.
        if (getParameterName() == null) {
            if (o.getParameterName() != null) {
                return false;
            }
        } else if (!this.parameterName.equals(o.getParameterName())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        // Same comparison as equals, field for field.
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IProcessParameterValueSourceRtMetadata)) return false;
        IProcessParameterValueSourceRtMetadata o = (IProcessParameterValueSourceRtMetadata) obj;

        if (getParameterName() == null) {
            if (o.getParameterName() != null) {
                return false;
            }
        } else if (!this.parameterName.equals(o.getParameterName())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Starts at 58 and mixes in the name's hash; for "a" (hash 97) the result is 31*58+97 =
        // 1895.
        int result = 1 + 57;
        if(parameterName != null) {
            result = 31 * result + parameterName.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        // Matches hashCode exactly.
        int result = 1 + 57;
        if(parameterName != null) {
            result = 31 * result + parameterName.hashCode();
        }
        return result;
    }

}
