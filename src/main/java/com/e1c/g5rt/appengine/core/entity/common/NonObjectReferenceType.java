/*
 * Abstract base for reference types of non-object entities. All three constructors end in the
 * NamespaceTerm/Term one, which passes ReferenceType the namespace, a reference type name derived
 * from the element name, the visibility scope and cfgObjId.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

/**
 * Базовый класс для ссылочного типа не-объектной сущности {@link IEntityType}
 */
public abstract class NonObjectReferenceType extends ReferenceType implements IG5StorableStructuralType {

	/**
	 * Splits the QNames into its namespace and name and delegates to the NamespaceTerm
	 * constructor.
	 */
	protected NonObjectReferenceType(QNames qNames, VisibilityScope visibilityScope, String cfgObjId) {
		this(qNames.getNamespace(), qNames.getName(), visibilityScope, cfgObjId);
	}

	/**
	 * Only constructor that calls super, so the element name is always wrapped by
	 * createNonObjectReferenceTypeName and never used as the type name directly.
	 */
	protected NonObjectReferenceType(NamespaceTerm namespace, Term elementName, VisibilityScope visibilityScope, String cfgObjId){
		super(namespace, IReferenceType.createNonObjectReferenceTypeName(elementName), visibilityScope, cfgObjId);
	}

	/**
	 * Wraps the plain namespace and string into NamespaceTerm and Term before delegating.
	 */
	protected NonObjectReferenceType(Namespace namespace, String elementName, VisibilityScope visibilityScope, String cfgObjId){
		this(NamespaceTerm.create(namespace), Term.term(elementName), visibilityScope, cfgObjId);
	}
}
