package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * The builder is also the built object. cmptMode is required: build() throws
 * RtMetadataFieldNotInitializedException while it is null. equals and hashCode call build(), so
 * they throw on an unset builder as well.
 */
@IgnoreInDumpHash
public final class StdMarkMdBuilder
	implements StdMarkMd,
		IRtMetadataBuilder, IRtMetadataBuilt {

    // Locked.
    private boolean _locked = false;

    // Fields.
    private G5CompatibilityMode cmptMode;

    // Private constructor.
    private StdMarkMdBuilder() {
    }

    // Builder methods for 'cmptMode'.
    public StdMarkMdBuilder setCmptMode(G5CompatibilityMode cmptMode) {
        checkNotLocked();
        // Null is accepted here and only reported at build().
        this.cmptMode = cmptMode;
        return this;
    }

    // Getters.
    @Override
    public G5CompatibilityMode cmptMode() {
        return cmptMode;
    }

    // Builder "create new" methods.
    public static StdMarkMdBuilder create() {
        return new StdMarkMdBuilder();
    }

    public static StdMarkMdBuilder create(StdMarkMd obj) {
        final StdMarkMdBuilder newObj = create();
        newObj.cmptMode = obj.cmptMode(); // NOTE: assignment by reference!
        return newObj;
    }

    /**
     * There are no collection fields, so there is nothing to rewrap.
     */
    public void rewrapCollections() {
    }

    // Build.
    @Override
    public StdMarkMd build() {
        // It is safe to call `build()` multiple times.
        if (_locked) {
            return this;
        }
        // Check non-optional fields.
        if (cmptMode == null) {
            throw new RtMetadataFieldNotInitializedException("cmptMode");
        }
        _locked = true;
        return this;
    }

    // Has to be called prior the mutation methods.
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    // Field forced update method.
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("cmptMode")) {

            // A non-G5CompatibilityMode value throws ClassCastException. Null is accepted until
            // build().
            this.cmptMode = (G5CompatibilityMode) obj; // NOTE: assignment by reference!
            return;

        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    // Standard methods, including container-related.
    @Override
    public boolean equals(Object obj) {
        // Comparing locks this builder as a side effect, so any later setter call throws.
        build(); // Build to check the fields correctly.
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof StdMarkMd)) {
            return false;
        }
        final StdMarkMd o = (StdMarkMd) obj;

        if (cmptMode() == null) {
            if (o.cmptMode() != null) {
                return false;
            }
        } else if (!cmptMode.equals(o.cmptMode())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        build(); // Build to check the fields correctly.
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof StdMarkMd)) {
            return false;
        }
        final StdMarkMd o = (StdMarkMd) obj;

        if (cmptMode() == null) {
            if (o.cmptMode() != null) {
                return false;
            }
        } else if (!cmptMode.equals(o.cmptMode())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // !!! build to check non-optional fields and build nested collections !!!
        build();

        // With one field the result is 58 * 31 + cmptMode.hashCode(), which is 1798 + the mode's
        // hash.
        int code = 58;

        if (cmptMode != null) {
            code = code * 31 + cmptMode.hashCode();
        }
        return code;
    }

    @Override
    public int hashCodeNoContainer() {
        build(); // !!! build to check non-optional fields and build nested collections !!!

        int code = 58;

        if (cmptMode != null) {
            code = code * 31 + cmptMode.hashCode();
        }
        return code;
    }

}
