/*
 * Abstract reference type for a project object. Three chained constructors accept either a
 * qualified name or a namespace plus an object name. Each form is turned into a namespace term and
 * an object name term. The ReferenceType base then receives these together with the scope and type
 * id.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public abstract class G5ObjectReferenceProjectType extends ReferenceType {

    /**
     * Bilingual name of the identifier field; G5UUIDObjectReference gives this name to the single
     * UUID field of its reference layouts.
     */
    public static final Term IDENTIFIER_NAME = Term.term("Id", "Ид");

    protected G5ObjectReferenceProjectType(
            QNames elementName,
            VisibilityScope scope,
            String typeId) {
        this(elementName.getNamespace(), elementName.getName(), scope, typeId);
    }

    protected G5ObjectReferenceProjectType(
            Namespace namespace,
            String cfObjectName,
            VisibilityScope scope,
            String typeId) {
        this(NamespaceTerm.create(namespace), Term.term(cfObjectName), scope, typeId);
    }

    protected G5ObjectReferenceProjectType(
            NamespaceTerm namespace,
            Term cfObjectName,
            VisibilityScope scope,
            String typeId) {

        // The base does not receive the object name as is; IReferenceType derives the reference
        // type name from it.
        super(namespace, IReferenceType.createObjectReferenceTypeName(cfObjectName), scope, typeId);
    }
}
