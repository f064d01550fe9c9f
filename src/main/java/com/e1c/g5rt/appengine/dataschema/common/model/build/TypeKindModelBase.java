/*
 * Base for descriptions of type kinds. Subclasses pass a type kind, three sets of field kinds and
 * a metadata flag to the constructor, and the getters return them unchanged. Of all kinds, only
 * the tabular part row kind derives an element part name from a type name.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;

import java.util.Set;

/**
 * Базовая модель вида типа
 */
public abstract class TypeKindModelBase implements ITypeKindModel {
    protected final TypeKind typeKind;
    /**
     * These sets are stored and returned as the very references given to the constructor, without
     * copying.
     */
    protected final Set<FieldKind> requiredFieldKinds;
    protected final Set<FieldKind> standardFieldKinds;
    protected final Set<FieldKind> ignoreInDtoIfNotExistsFieldKinds;
    private final boolean useInMetadataModel;

    protected TypeKindModelBase(TypeKind typeKind, Set<FieldKind> requiredFieldKinds, Set<FieldKind> standardFieldKinds,
            Set<FieldKind> ignoreInDtoIfNotExistsFieldKinds, boolean useInMetadataModel) {
        this.typeKind = typeKind;
        this.requiredFieldKinds = requiredFieldKinds;
        this.standardFieldKinds = standardFieldKinds;
        this.ignoreInDtoIfNotExistsFieldKinds = ignoreInDtoIfNotExistsFieldKinds;
        this.useInMetadataModel = useInMetadataModel;
    }

    @Override
    public TypeKind getTypeKind() {
        return typeKind;
    }

    @Override
    public Set<FieldKind> getRequiredFieldKinds() {
        return requiredFieldKinds;
    }

    @Override
    public Set<FieldKind> getStandardFieldKinds() {
        return standardFieldKinds;
    }

    @Override
    public Set<FieldKind> getIgnoreInDtoIfNotExistsFieldKinds() {
        return ignoreInDtoIfNotExistsFieldKinds;
    }

    @Override
    public boolean useInMetadataModel() {
        return useInMetadataModel;
    }

    /**
     * Returns the text after the last dot, so "Doc.Items" gives "Items". With no dot, lastIndexOf
     * gives -1 and the whole name is returned. Every other kind gets null.
     */
    @Override
    public String findElementPartNameFromTypeName(String typeName) {
        if (TypeKind.TABULAR_PART_ROW == this.typeKind) {
            return typeName.substring(typeName.lastIndexOf('.') + 1);
        }

        return null;
    }
}
