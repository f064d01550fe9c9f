/*
 * Describes one module variable: its name, allowed type set, an optional initializer constant
 * position and an int of modifier bits. Bits 0-2 are the readonly, system and resource flags, and
 * bits 8-11 hold a VisibilityScope ordinal.
 */
package com.e1c.g5rt.xbsl.engine.image;

import static com.e1c.g5rt.utils.common.G5Preconditions.checkArgumentNotNull;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.io.Serializable;
import java.util.Collection;

public final class VariableImage implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int READONLY = 1;

    public static final int SYSTEM = 1 << 1;

    public static final int RESOURCE = 1 << 2;

    // 4 bits starting at VISIBILITY_SCOPE_POS
    public static final int VISIBILITY_SCOPE_MASK = 0b1111_0000_0000;

    public static final int VISIBILITY_SCOPE_POS = 8;

    private final Term name;

    private final int modifiers;

    /**
     * Position of the initializer constant, or -1 when the three-argument constructor is used.
     */
    private final int initConstPos;

    private final G5TypeSet types;

    public VariableImage(Term name, Collection<IG5Type> types, int modifiers, int initConstPos) {
        this.name = checkArgumentNotNull(name);
        this.types = G5TypeSet.typeSet(types);
        this.modifiers = modifiers;
        this.initConstPos = initConstPos;
    }

    public VariableImage(Term name, Collection<IG5Type> types, int modifiers) {
        this(name, types, modifiers, -1);
    }

    public Term getName() {
        return name;
    }

    public G5TypeSet getTypes() {
        return types;
    }

    public int getModifiers() {
        return modifiers;
    }

    public boolean isReadonly() {
        return (modifiers & READONLY) != 0;
    }

    public boolean isResource() {
        return (modifiers & RESOURCE) != 0;
    }

    public boolean isSystem() {
        return (modifiers & SYSTEM) != 0;
    }

    public int getInitContPos() {
        return initConstPos;
    }

    /**
     * Masks bits 8-11 and shifts them down to get an index into VisibilityScope.values(). For
     * modifiers 0x201 the index is 2 and isReadonly is true. An index past the last constant
     * throws ArrayIndexOutOfBoundsException.
     */
    public VisibilityScope getVisibilityScope() {
        int index = (modifiers & VISIBILITY_SCOPE_MASK) >> VISIBILITY_SCOPE_POS;
        return VisibilityScope.values()[index];
    }

    @Override
    public String toString() {
        return "VAR" + name;
    }

}
