/*
 * Declares the contract for a named project element: its namespace term, imported namespaces,
 * qualified names and a vocabulary term for its kind.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

public interface ProjectElementDescriptor extends ProjectItem, INamedElement, IHaveIdeProjectItem {

    NamespaceTerm getNamespace();

    void setNamespace(NamespaceTerm value);

    /**
     * Imports are edited through the returned list.
     */
    EList<NamespaceHolder> getImports();

    /**
     * @return vocabulary term describes what is the kind of given element
     */
    Term getProjectElementKind();

    QNames getQNames();

    @Override
    String toString();

}
