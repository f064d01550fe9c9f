/*
 * Abstract type for references to non-object record keys. The constructor moves the namespace into
 * the system namespace and builds the English and Russian type names separately. getLayout reuses
 * the single-UUID reference layout, with G5RecordKeyReference as the value class.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

/**
 * Базовый класс для типа ссылки на ключ записи необъектной сущности.
 *
 * @see INonObjectEntityTypePack
 */
public abstract class G5RecordKeyReferenceProjectType extends ReferenceType
        implements IG5StructuralType.SelfLayoutEx
{
    @Override
    public abstract INonObjectEntityTypePack getTypePack();

    protected G5RecordKeyReferenceProjectType(
            final NamespaceTerm namespace,
            final Term projectObjectName,
            final VisibilityScope scope,
            final String typeId)
    {
        // Each language part of the project object name is passed with its own language alias, so
        // the English and Russian reference type names are derived independently of each other.
        super(NamespaceUtils.namespaceToSys(namespace),
                Term.term(RecordKeyReferenceG5Type.createNonObjectKeyReferenceTypeName(
                                projectObjectName.en(), LangAlias.English),
                        RecordKeyReferenceG5Type.createNonObjectKeyReferenceTypeName(
                                projectObjectName.ru(), LangAlias.Russian)), scope, typeId);
    }

    @Override
    public IStructureLayoutEx getLayout() {
        // Builds a fresh layout on every call and passes the G5RecordKeyReference constructor,
        // which takes a layout and field values, as the runtime support.
        return G5UUIDObjectReference.createReferenceLayout(this, G5RecordKeyReference::new);
    }
}
