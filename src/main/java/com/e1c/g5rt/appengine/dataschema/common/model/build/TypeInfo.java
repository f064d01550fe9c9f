/*
 * Immutable value that describes an element by kind, namespace and name, together with the kind
 * and name of a type. equals() and hashCode() both use all five fields, so instances with equal
 * values can serve as map keys or set members.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;

import java.util.Objects;

/**
 * Информация по типу
 */
public class TypeInfo implements ITypeInfo {
    private final ElementKind elementKind;
    private final String elementNamespace;
    private final String elementName;
    private final TypeKind typeKind;
    private final String typeName;

    public TypeInfo(ElementKind elementKind, String elementNamespace, String elementName, TypeKind typeKind, String typeName) {
        this.elementKind = elementKind;
        this.elementNamespace = elementNamespace;
        this.elementName = elementName;
        this.typeKind = typeKind;
        this.typeName = typeName;
    }

    @Override
    public ElementKind getElementKind() {
        return elementKind;
    }

    @Override
    public String getElementNamespace() {
        return elementNamespace;
    }

    @Override
    public String getElementName() {
        return elementName;
    }

    @Override
    public TypeKind getTypeKind() {
        return typeKind;
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so an instance of a subclass never equals a TypeInfo.
        if (o == null || getClass() != o.getClass()) return false;
        TypeInfo typeInfo = (TypeInfo) o;
        // Enum fields compare by identity, and strings use Objects.equals, so two nulls match.
        return elementKind == typeInfo.elementKind &&
                Objects.equals(elementNamespace, typeInfo.elementNamespace) &&
                Objects.equals(elementName, typeInfo.elementName) &&
                typeKind == typeInfo.typeKind &&
                Objects.equals(typeName, typeInfo.typeName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(elementKind, elementNamespace, elementName, typeKind, typeName);
    }
}
