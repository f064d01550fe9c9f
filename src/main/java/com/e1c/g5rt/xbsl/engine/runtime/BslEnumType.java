/*
 * Describes an enumeration declared in a module. It carries its own short name, qualified names,
 * visibility scope, unique id, item list, owner name and the position of its default item.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslModuleType;

import java.util.List;

public final class BslEnumType extends G5EnumType implements IBslModuleType {

    private final Term ownName;

    private final QNames name;

    private final String uniqueId;

    private final List<? extends BslEnumItem> items;

    private final int defaultIndex;

    private final QNames ownerName;

    private final VisibilityScope scope;

    public BslEnumType(
            Term ownName,
            QNames name,
            VisibilityScope scope,
            String uniqueId,
            List<BslEnumItem> items,
            int defaultIndex,
            QNames ownerName) {
        this.ownName = ownName;
        this.name = name;
        this.scope = scope;
        this.uniqueId = uniqueId;
        // The list is kept by reference, so defaultIndex refers to positions in the caller's list.
        this.items = items;
        this.defaultIndex = defaultIndex;
        this.ownerName = ownerName;
    }

    @Override
    public Term getOwnName() {
        return ownName;
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return scope;
    }

    @Override
    @Nullable
    public BslEnumItem getDefaultValue() {
        // A negative defaultIndex marks an enum with no default and yields null. Otherwise the
        // item at that position is returned, e.g. index 1 gives the second item. An index at or
        // past the item count throws IndexOutOfBoundsException.
        if (defaultIndex < 0) {
            return null;
        }

        return items.get(defaultIndex);
    }

    @Override
    public QNames getQNames() {
        return name;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public List<? extends BslEnumItem> getItems() {
        return items;
    }

    @Override
    public QNames getOwnerName() {
        return ownerName;
    }

    public int getDefaultIndex() {
        return defaultIndex;
    }

}
