/*
 * The outcome of overload resolution. Overloads holds the candidates that fit the call, and a
 * MostCommon that keeps the candidate with the fewest problems, so a failed lookup can still name
 * the nearest candidate and its Diagnostic. The queries tell apart four cases: no candidate at
 * all, only candidates hidden from the caller, exactly one fit, and several fits.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The result of looking up a method or constructor for a call: the candidates that fit the
 * arguments, and, when none fits, the candidate that came closest with what is wrong with it.
 */
public final class Overloads<T extends IParameterCollection> {

    /**
     * A candidate: the method, the receiver type it was found on, and its generic arguments.
     */
    public static final class Overload<T extends IParameterCollection> {
        /**
         * May be null; tryResolveCommonOverridedMeth gives up on any candidate whose type is null.
         */
        public final @Nullable IG5Type type;
        /**
         * Null, for example, for the base method that tryResolveCommonOverridedMeth returns.
         */
        public final @Nullable IGeneric generic;
        public final T overload;

        public Overload(@Nullable IG5Type type, @Nullable IGeneric generic, T overload) {
            this.type = type;
            this.generic = generic;
            this.overload = overload;
        }

        @Override
        public String toString() {
            return String.valueOf(overload);
        }
    }

    /**
     * What keeps a candidate from fitting a call; empty when it fits.
     */
    public static final class Diagnostic {
        public boolean invisible;
        /**
         * Counts in problems by its value, so a value of 2 counts as two problems.
         */
        public int genArgsDiff;
        /**
         * Each pair counts as one problem.
         */
        public final List<Pair<Integer, Object>> genArgWrongBounds = new ArrayList<>();
        public boolean canNotInferenceGenArgs;
        public boolean notGenericWithExplicitArgs;
        public final List<Term> conditionRestrictions = new ArrayList<>();
        /**
         * Counts in problems by its value, like genArgsDiff.
         */
        public int extraParamsCount;
        public final List<Pair<String, String>> duplicatedNamedArgs = new ArrayList<>();
        public final List<Pair<String, Integer>> duplicatedNamedPosArgs = new ArrayList<>();
        public final List<Integer> noRequiredParam = new ArrayList<>();
        /**
         * A warning only: an argument that may be Undefined where Undefined is not expected.
         */
        public final List<String> warnMayBeUndefined = new ArrayList<>();
        public final List<String> wrongArgTypes = new ArrayList<>();
        public final Set<String> unknownNamedArgs = new LinkedHashSet<>();
        public int posInsteadNamedCount;

        /**
         * True when nothing but warnings was found.
         */
        public boolean isEmpty() {
            return problems() == 0;
        }

        /**
         * How many problems there are; visibility counts least, so that an invisible method that
         * fits is closer than a visible one that does not.
         */
        int problems() {
            // warnMayBeUndefined is the one field left out. For example, a visible candidate with
            // one wrong argument type and one unknown named argument scores 2, while an invisible
            // candidate with nothing else wrong scores 1.
            return genArgsDiff + genArgWrongBounds.size() + (canNotInferenceGenArgs ? 1 : 0)
                    + (notGenericWithExplicitArgs ? 1 : 0) + conditionRestrictions.size() + extraParamsCount
                    + duplicatedNamedArgs.size() + duplicatedNamedPosArgs.size() + noRequiredParam.size()
                    + wrongArgTypes.size() + unknownNamedArgs.size() + posInsteadNamedCount + (invisible ? 1 : 0);
        }
    }

    /**
     * Keeps the candidate with the fewest problems; of equal ones, the first.
     */
    public static final class MostCommon<T extends IParameterCollection> {
        private @Nullable Overload<T> value;
        private @Nullable Diagnostic diagnostic;

        public void set(Overload<T> overload, Diagnostic candidateDiagnostic) {
            // A later candidate replaces the kept one only with strictly fewer problems: with
            // scores 3, 1, 1 the second is kept. diagnostic is set whenever value is, so it is not
            // null here.
            if (value == null || candidateDiagnostic.problems() < diagnostic.problems()) {
                value = overload;
                diagnostic = candidateDiagnostic;
            }
        }

        public @Nullable Overload<T> getValue() {
            return value;
        }

        public @Nullable Diagnostic getDiagnostic() {
            return diagnostic;
        }
    }

    private final Collection<IG5Type> types;
    private final List<Overload<T>> checked;
    private final @Nullable MostCommon<T> mostCommon;

    /**
     * No candidate fits; mostCommon is null when there was no candidate at all.
     */
    public Overloads(Collection<IG5Type> types, @Nullable MostCommon<T> mostCommon) {
        this(types, Collections.emptyList(), mostCommon);
    }

    public Overloads(Collection<IG5Type> types, Collection<Overload<T>> checked, @Nullable MostCommon<T> mostCommon) {
        this.types = types;
        // The copy keeps later changes to the caller's collection out; ImmutableList also rejects
        // null elements.
        this.checked = ImmutableList.copyOf(checked);
        this.mostCommon = mostCommon;
    }

    /**
     * The receiver types the candidates were looked up on.
     */
    public Collection<IG5Type> getTypes() {
        return types;
    }

    /**
     * True when at least one candidate fits the call.
     */
    public boolean hasMatch() {
        return !checked.isEmpty();
    }

    /**
     * True when there was no candidate at all, not even one that does not fit.
     */
    public boolean isEmpty() {
        // A MostCommon that never received a candidate counts as empty too.
        return mostCommon == null || mostCommon.getValue() == null;
    }

    /**
     * True when all candidates found are hidden from the caller.
     */
    public boolean isEmptyVisible() {
        // && binds tighter than ||: the result is empty, or no fit and the nearest candidate
        // invisible. isEmpty being false guarantees mostCommon and its diagnostic are set.
        return isEmpty() || !hasMatch() && mostCommon.getDiagnostic().invisible;
    }

    /**
     * The candidates that fit the call.
     */
    public List<Overload<T>> getChecked() {
        return checked;
    }

    /**
     * The only fitting candidate; throws when there is none or several.
     */
    public Overload<T> single() {
        // Both no fit and an ambiguous fit throw; the message gives the count, for example "found
        // 2".
        if (checked.size() != 1) {
            throw new IllegalStateException("Expected one overload, found " + checked.size());
        }
        return checked.get(0);
    }

    /**
     * The candidate that came closest, and its diagnostic; null when there was no candidate.
     */
    public @Nullable MostCommon<T> getMostCommon() {
        return mostCommon;
    }
}
