/*
 * Models the type expression "typeRef is condition ? ifTrue : ifFalse", with each of the four
 * parts held as a set of type references. resolveBy picks a branch once the parts resolve to
 * concrete types in a generic context. reparameterizeBy substitutes type arguments and then either
 * collapses to one branch or rebuilds the conditional from the substituted parts. formatBy renders
 * the expression with an English or Russian keyword. Equality and hashing cover all four sets.
 */
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import java8.util.function.Function;

/**
 * Conditional type of the form <pre>typeRef is condition ? ifTrue : ifFalse</pre>
 */
public final class G5ConditionalType implements IG5ResolvableTypeRef {

    public static final String CONDITIONAL_IS_EN = " is ";
    public static final String CONDITIONAL_IS_RU = " это ";
    public static final String CONDITIONAL_VARIANTS_DELIM = " : ";

    private final Set<? extends IG5TypeRef> typeRef;
    private final Set<? extends IG5TypeRef> condition;
    private final Set<? extends IG5TypeRef> ifTrue;
    private final Set<? extends IG5TypeRef> ifFalse;

    public static G5ConditionalType conditionalType(Set<? extends IG5TypeRef> typeRef, Set<? extends IG5TypeRef> condition, Set<? extends IG5TypeRef> ifTrue, Set<? extends IG5TypeRef> ifFalse) {
        return new G5ConditionalType(typeRef, condition, ifTrue, ifFalse);
    }

    /**
     * Wraps each single reference in a singleton set, so it behaves like the set-based factory.
     */
    public static G5ConditionalType conditionalType(IG5TypeRef typeRef, IG5TypeRef condition, IG5TypeRef ifTrue, IG5TypeRef ifFalse) {
        return new G5ConditionalType(Collections.singleton(typeRef), Collections.singleton(condition), Collections.singleton(ifTrue), Collections.singleton(ifFalse));
    }

    public G5ConditionalType(Set<? extends IG5TypeRef> typeRef, Set<? extends IG5TypeRef> condition, Set<? extends IG5TypeRef> ifTrue, Set<? extends IG5TypeRef> ifFalse) {
        this.typeRef = typeRef;
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    public Set<? extends IG5TypeRef> typeRef() { return typeRef; }
    public Set<? extends IG5TypeRef> condition() { return condition; }
    public Set<? extends IG5TypeRef> ifTrue() { return ifTrue; }
    public Set<? extends IG5TypeRef> ifFalse() { return ifFalse; }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof G5ConditionalType)) return false;
        final G5ConditionalType that = (G5ConditionalType) o;
        return typeRef.equals(that.typeRef) &&
                condition.equals(that.condition) &&
                ifTrue.equals(that.ifTrue) &&
                ifFalse.equals(that.ifFalse);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeRef, condition, ifTrue, ifFalse);
    }

    @Override
    public String toString() {
        // Uses the default language alias with the same layout as formatBy.
        return getSignature(LangAlias.DEFAULT);
    }

    @Override
    public G5TypeSet resolveBy(IGeneric.G5TypeResolveContext context) {
        // If typeRef resolves to no types, the result is empty whatever the branches hold.
        // Otherwise the true branch is chosen when the resolved condition can hold every resolved
        // reference type.
        final Set<? extends IG5Type> refResolved = IGeneric.resolve(typeRef, context);

        if(refResolved.isEmpty()) {
            return G5TypeSet.emptyTypeSet();
        }

        final G5TypeSet conditionResolved = IGeneric.resolve(condition, context);

        if(IG5Type.canHoldValue(conditionResolved, refResolved)) {
            // When typeRef is one lone type variable, the true branch is resolved with that
            // variable bound to the resolved condition. For example, in "T is String ? …", T is
            // narrowed to String inside ifTrue only. The false branch is resolved with the
            // original context.
            if(typeRef.size() == 1 && typeRef.iterator().next() instanceof G5TypeVariable) {
                context = context.addBound((G5TypeVariable)typeRef.iterator().next(), conditionResolved);
            }
            return IGeneric.resolve(ifTrue, context);
        } else {
            return IGeneric.resolve(ifFalse, context);
        }
    }

    @Override
    public Set<? extends IG5TypeRef> reparameterizeBy(G5ParameterizedType type) {
        // If the reference substitutes to nothing, the false branch is taken.
        final Set<? extends IG5TypeRef> refRep = type.reparameterize(typeRef);

        if(refRep.isEmpty()) {
            return type.reparameterize(ifFalse);
        }

        final Set<? extends IG5TypeRef> conditionRep = type.reparameterize(condition);

        // An empty condition, or a condition that already contains every substituted reference,
        // selects the true branch. For example, ref {String} with condition {String, Number}
        // yields ifTrue.
        if(conditionRep.isEmpty() || conditionRep.containsAll(refRep)) {
            return type.reparameterize(ifTrue);
        }

        // Only references not already named in the condition take part in the remaining checks.
        final Set<? extends IG5TypeRef> actualRef = Sets.difference(refRep, conditionRep);
        final Pair<G5TypeSet, Boolean> refTypes = extractTypes(actualRef);
        final Pair<G5TypeSet, Boolean> conditionTypes = extractTypes(conditionRep);

        // Without concrete types on either side no decision is possible, so a new conditional is
        // built from the substituted parts.
        if(conditionTypes.getFirst().isEmpty() || refTypes.getFirst().isEmpty()) {
            return Collections.singleton(conditionalType(actualRef, conditionRep, type.reparameterize(ifTrue), type.reparameterize(ifFalse)));
        }

        // A branch is fixed only if the remaining reference holds concrete types alone. If the
        // condition can hold them, the result is ifTrue. If it cannot and the condition is also
        // fully concrete, the result is ifFalse. Any unresolved reference keeps the expression
        // conditional.
        if(!refTypes.getSecond()) {
            final boolean typeRefCanHoldValue = IG5Type.canHoldValue(conditionTypes.getFirst(), refTypes.getFirst());
            if(typeRefCanHoldValue) {
                return type.reparameterize(ifTrue);
            } else if(!conditionTypes.getSecond()) {
                return type.reparameterize(ifFalse);
            }
        }

        return Collections.singleton(conditionalType(actualRef, conditionRep, type.reparameterize(ifTrue), type.reparameterize(ifFalse)));
    }

    @Override
    public String formatBy(final Function<G5TypeSpec, String> coder, final LangAlias alias, boolean addSpaces, final List<IGenericSpec> genericContext) {
        // Only LangAlias.Russian gets the " это " keyword; every other alias uses " is ". The
        // parts appear in the order typeRef, keyword, condition, " ? ", ifTrue, " : ", ifFalse,
        // each set rendered by G5TypesFormatter.
        return G5TypesFormatter.format(typeRef, coder, alias, genericContext) +
                (alias == LangAlias.Russian ? CONDITIONAL_IS_RU : CONDITIONAL_IS_EN) +
                G5TypesFormatter.format(condition, coder, alias, genericContext) +
                " ? " +
                G5TypesFormatter.format(ifTrue, coder, alias, genericContext) +
                CONDITIONAL_VARIANTS_DELIM +
                G5TypesFormatter.format(ifFalse, coder, alias, genericContext);
    }

    /**
     * Util method both for ref and condition: collects concrete types and reports whether other refs were present
     */
    private Pair<G5TypeSet, Boolean> extractTypes(final Set<? extends IG5TypeRef> refs) {
        final G5TypeSet.G5TypeSetBuilder result = G5TypeSet.builder();
        boolean wasRefs = false;

        // For example, {String, T} yields ({String}, true), and an empty set yields an empty type
        // set with false.
        for (final IG5TypeRef ref : refs) {
            if(ref instanceof IG5Type) {
                result.add((IG5Type)ref);
            } else {
                wasRefs = true;
            }
        }
        return new Pair<>(result.build(), wasRefs);
    }
}
