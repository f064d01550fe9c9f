/*
 * Abstract base for module-level object types. It stores the naming, owner and visibility data
 * given at construction and returns it through the getters required by G5SimpleType and
 * IBslModuleType. All fields are final and are set exactly once, without null checks.
 * getDefaultValue always returns null.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public abstract class BslObjectType extends G5SimpleType implements IBslModuleType {

    private final Term ownName;
    private final QNames name;
    private final String uniqueId;
    private final VisibilityScope scope;
    private final QNames ownerName;

    /**
     * Arguments are stored as given; the visibility scope comes before the unique id in the
     * parameter list.
     */
    public BslObjectType(
            Term ownName,
            QNames name,
            VisibilityScope scope,
            String uniqueId,
            QNames ownerName) {
        this.ownName = ownName;
        this.name = name;
        this.scope = scope;
        this.uniqueId = uniqueId;
        this.ownerName = ownerName;
    }

    @Override
    public QNames getQNames() {
        return name;
    }

    @Override
    public Object getDefaultValue() {
        return null;
    }

    @Override
    public Term getOwnName() {
        return ownName;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return scope;
    }

    @Override
    public QNames getOwnerName() {
        return ownerName;
    }
}
