/*
 * Answers layout lookups for structural types from a map passed in at construction. It keeps the
 * caller's map, not a copy, so later changes to that map show up here; a type without an entry
 * gets null.
 */
package com.e1c.g5rt.executor.compiletime.environment;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import java.util.Map;

/**
 * Провайдер макетов структур, объявленных в модуле Исполнителя.
 */
public final class ExecutorCtStructureLayoutExProvider implements IStructureLayoutExProvider {

    private final Map<? extends IG5Type, IStructureLayoutEx> structureLayouts;

    /**
     * @param structureLayouts макеты структур модуля по их типам
     */
    public ExecutorCtStructureLayoutExProvider(Map<? extends IG5Type, IStructureLayoutEx> structureLayouts) {
        this.structureLayouts = structureLayouts;
    }

    @Override
    @Nullable
    public IStructureLayoutEx findLayout(IG5StructuralType type) {
        // The lookup depends on the equals and hashCode of the type keys.
        return structureLayouts.get(type);
    }
}
