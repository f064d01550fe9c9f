/*
 * Holds the extra data of a method reference as an immutable value: how many trailing parameters
 * the reference's function type leaves out, and the generic type arguments given with the
 * reference. hasUnknown tells whether any of those arguments could not be determined. When the
 * referenced method is generic, asGeneric wraps the arguments as an instance of that method.
 */
package com.e1c.g5rt.xbsl.engine.runtime.func;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * What a reference to a method adds to the method: the generic arguments given with the reference
 * (passed as the leading arguments of each call) and the number of trailing parameters left out of
 * the reference's function type.
 */
public final class RefInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The constructor accepts any value, so the caller keeps it within the method's parameter
     * count.
     */
    public final int skipped;
    public final List<G5TypeSet> args;

    public RefInfo(int skipped) {
        // With no generic arguments, hasUnknown is false and asGeneric returns null.
        this(skipped, Collections.emptyList());
    }

    public RefInfo(int skipped, List<G5TypeSet> args) {
        this.skipped = skipped;
        // List.copyOf returns an unmodifiable list and throws on a null element. So args never
        // holds null, and later changes to the caller's list do not show here.
        this.args = List.copyOf(args);
    }

    /**
     * Whether a generic argument is not known (an empty type set), so the arguments of a call must
     * be checked against the parameters when it runs.
     */
    public boolean hasUnknown() {
        return args.contains(G5TypeSet.emptyTypeSet());
    }

    /**
     * The generic arguments as an instance of the generic method, null when there are none or the
     * method is not generic.
     */
    public @Nullable IGeneric asGeneric(IParameterCollection method) {
        if (args.isEmpty() || !(method instanceof IGenericSpec)) {
            return null;
        }
        IGenericSpec spec = (IGenericSpec) method;
        // The instance returns the same spec and the same fixed list on every call, for as long as
        // this RefInfo lives.
        return new IGeneric() {
            @Override
            public IGenericSpec getSpec() {
                return spec;
            }

            @Override
            public List<? extends Set<? extends IG5Type>> getTypeArgs() {
                return args;
            }
        };
    }
}
