/*
 * Name index behind LockSpaceDefinition.findField, created by LockSpaceDefinitionBuilder.build()
 * from the definition's fields. Each field is keyed by its English name and, when its Term holds
 * more than one language, also by its Russian name, so lookup works with either one.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

final class LockSpaceDefinitionMethods {

    private final Map<String, LockSpaceField> fieldsByName;

    public LockSpaceDefinitionMethods(final LockSpaceDefinition _md) {
        ImmutableMap.Builder<String, LockSpaceField> fieldsBuilder = ImmutableMap.builder();
        // ImmutableMap.Builder.build() rejects repeated keys, so two fields sharing a name, or one
        // field's Russian name equal to another's English name, make construction fail with
        // IllegalArgumentException.
        for (final LockSpaceField field : _md.fields()) {
            fieldsBuilder.put(field.name().en(), field);
            if (!field.name().isSingleLanguage()) {
                fieldsBuilder.put(field.name().ru(), field);
            }
        }
        this.fieldsByName = fieldsBuilder.build();
    }

    @Nullable
    LockSpaceField findField(String fieldName) {
        // Exact, case-sensitive match on the indexed names; an unknown name yields null.
        return fieldsByName.get(fieldName);
    }
}
