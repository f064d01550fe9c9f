/*
 * Describes the parameters of a method or constructor by position: their names in two languages,
 * their types, defaults and annotations. The default methods find a parameter by name and compare
 * two signatures, working only through the positional getters.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.IG5Annotated;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

/**
 * The parameters of a method or constructor, by position.
 */
public interface IParameterCollection extends IMeta, IG5Annotated {

    int getParametersCount();

    boolean parameterHasDefaultValue(int i);

    Object getParameterDefaultValue(int i);

    Collection<? extends IG5TypeRef> getParameterTypes(int i);

    Term getParameterNameTerm(int i);

    Set<G5Annotation> getParameterAnnotations(int i);

    /**
     * Whether the arguments can only be given by name; by default they can be positional too.
     */
    default boolean onlyNamedParams() {
        return false;
    }

    default String getParameterName(int i, LangAlias alias) {
        // Picks one language out of the parameter's name term.
        return getParameterNameTerm(i).inLang(alias);
    }

    /**
     * The position of the parameter with the name in either language, or -1 if there is none.
     */
    default int getParamIndex(String name) {
        // A linear scan, so the first match wins when two parameters share a name.
        for (int i = 0; i < getParametersCount(); i++) {
            if (getParameterNameTerm(i).hasValue(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same count, and at each position the same name (in either language: a module names its parameters in one),
     * types and presence of a default value.
     */
    default boolean hasSameParamsSignature(IParameterCollection other) {
        int count = getParametersCount();
        // Different counts never match, whatever the defaults are.
        if (count != other.getParametersCount()) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            Term otherName = other.getParameterNameTerm(i);
            // A name matches when this term holds either the other's English or Russian name, so
            // the two sides may name their parameters in different languages. Types are compared
            // as sets, so their order and any duplicates do not matter.
            if (!getParameterNameTerm(i).hasValue(otherName.en()) && !getParameterNameTerm(i).hasValue(otherName.ru())
                    || parameterHasDefaultValue(i) != other.parameterHasDefaultValue(i)
                    || !Objects.equals(Set.copyOf(getParameterTypes(i)), Set.copyOf(other.getParameterTypes(i)))) {
                return false;
            }
        }
        return true;
    }
}
