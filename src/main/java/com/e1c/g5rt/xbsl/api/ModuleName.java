/*
 * Pair of a namespace term and a name term, held in final fields, that identifies a module. Each
 * constructor accepts strings, terms or QNames and passes them on to the term constructor, which
 * rejects a null namespace or name. The full name is built per language by
 * NamespaceUtils.makeFullName, and toString uses English. Equality and hashing compare only the
 * namespace and the name.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java8.util.Objects;

public final class ModuleName {

    public final NamespaceTerm namespace;
    public final Term name;

    public ModuleName(QNames qNames) {
        this(qNames.getNamespace(), qNames.getName());
    }

    public ModuleName(String namespace, String name) {
        this(NamespaceTerm.create(namespace), Term.term(name));
    }

    public ModuleName(String namespace, Term name) {
        this(NamespaceTerm.create(namespace), name);
    }

    public ModuleName(NamespaceTerm namespace, Term name) {
        this.namespace = G5Preconditions.checkArgumentNotNull(namespace);
        this.name = G5Preconditions.checkArgumentNotNull(name);
    }

    /**
     * Both parts are rendered in the same language before they are joined, so one ModuleName can
     * give a different string for each language alias.
     */
    public String asString(LangAlias lang) {
        return NamespaceUtils.makeFullName(this.namespace.inLang(lang), this.name.inLang(lang));
    }

    public QNames asQNames() {
        return QNames.create(namespace, name);
    }

    @Override
    public String toString() {
        return asString(LangAlias.English);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ModuleName that = (ModuleName) o;
        return Objects.equals(namespace, that.namespace) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, name);
    }
}
