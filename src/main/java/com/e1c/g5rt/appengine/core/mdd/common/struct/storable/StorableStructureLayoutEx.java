/*
 * Describes the layout of a structural type: an ordered list of fields (id, bilingual names, type
 * set, read-only and override flags, facets, annotations, initial value), the constructors whose
 * arguments refer to those fields, type-level annotations and a runtime-support object. Layouts
 * are put together through the nested Builder. Each added field gets the next order number from a
 * counter and is indexed under its en() name and, when different, its ru() name. Constructors are
 * described by functions that receive the builder itself as AddConstructorServices and turn field
 * names or indexes into arguments. build() then snapshots everything into a
 * StorableStructureLayoutEx, whose lookups try the en() name before the ru() name.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.exceptions.FieldNotFoundException;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.StructureLayout;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import java8.util.function.Function;
import java8.util.function.Supplier;
import java8.util.stream.IntStreams;

/**
 * The layout produced by Builder.build(); it only returns what it was given and never changes it
 * after construction.
 */
public final class StorableStructureLayoutEx implements IStorableStructureLayoutEx {

    private final IG5StructuralType type;

    private final List<? extends Field> fields;
    /**
     * Holds one entry per en() name and one more per ru() name that differs, so it can have more
     * entries than the fields list; both keys point to the same Field instance.
     */
    private final Map<String, Field> fieldIx;

    private final List<Constructor> constructors;

    private final Set<G5Annotation> annotations;

    /**
     * Exposed through runtimeSupport(); Builder.builder(type) fills it with the default singleton
     * when none is given.
     */
    private final IStructuralTypeRuntimeSupport factory;

    public StorableStructureLayoutEx(
            IG5StructuralType type,
            List<? extends Field> fields,
            Map<String, Field> fieldIx,
            List<Constructor> constructors,
            Set<G5Annotation> annotations,
            IStructuralTypeRuntimeSupport factory
    ) {
        this.type = type;
        this.fields = fields;
        this.fieldIx = fieldIx;
        this.constructors = constructors;
        // Only the annotations are copied here, and Guava's copyOf rejects a null set or null
        // elements; the other collections are stored as passed, and build() already hands in an
        // immutable index and constructor list.
        this.annotations = ImmutableSet.copyOf(annotations);
        this.factory = factory;
    }

    @Override
    public IG5StructuralType type() {
        return type;
    }

    @Override
    public List<? extends Field> fields() {
        return fields;
    }

    @Override
    public Field findField(String fieldName) {
        // The key can be either an en() or a ru() name, because both were put into the index; an
        // unknown name gives null rather than an exception.
        return fieldIx.get(fieldName);
    }

    @Override
    public Field findField(Term fieldName) {
        // The en() name is tried first, so if the en() name of one field equals the ru() name of
        // another, this returns the field indexed under that key by the later put; a miss on both
        // names returns null.
        Field field = fieldIx.get(fieldName.en());
        if (field != null) {
            return field;
        }
        return fieldIx.get(fieldName.ru());
    }

    @Override
    public Collection<? extends Constructor> constructors() {
        return constructors;
    }

    @Override
    public IStructuralTypeRuntimeSupport runtimeSupport() {
        return factory;
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return annotations;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StorableStructureLayoutEx that = (StorableStructureLayoutEx) o;
        // Equality covers type, fields, index and constructors only; annotations and runtime
        // support do not take part, and hashCode uses the same four values so equal layouts hash
        // alike.
        return type.equals(that.type)
            && fields.equals(that.fields)
            && fieldIx.equals(that.fieldIx)
            && constructors.equals(that.constructors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, fields, fieldIx, constructors);
    }

    /**
     * Shared immutable state of a field; the two subclasses differ only in how the initial value
     * is held. order is the zero-based position handed out by Builder.fieldsCounter, so it equals
     * the field's index in the builder's list.
     */
    private static abstract class FieldImplBase implements Field {

        private final int order;
        private final UUID id;
        private final Term names;
        private final G5TypeSet types;
        private final boolean isReadOnly;
        private final boolean isOverride;
        private final Set<G5Annotation> annotations;

        private final List<IValueFacet<?>> primaryFacets;
        private final List<IValueFacet<?>> secondaryFacets;

        private FieldImplBase(
                int order,
                UUID id,
                Term names,
                G5TypeSet types,
                boolean isReadOnly,
                boolean isOverride,
                Set<G5Annotation> annotations,
                Collection<IValueFacet<?>> primaryFacets,
                Collection<IValueFacet<?>> secondaryFacets
        ) {
            this.order = order;
            this.id = id;
            this.names = names;
            this.types = types;
            this.isReadOnly = isReadOnly;
            this.isOverride = isOverride;
            this.annotations = ImmutableSet.copyOf(annotations);
            // Facets are copied into immutable lists, keeping their given order, so callers cannot
            // change them through primaryFacets() or secondaryFacets().
            this.primaryFacets = ImmutableList.copyOf(primaryFacets);
            this.secondaryFacets = ImmutableList.copyOf(secondaryFacets);
        }

        @Override
        public int order() {
            return order;
        }

        @Override
        public UUID id() {
            return id;
        }

        @Override
        public Term names() {
            return names;
        }

        @Override
        public G5TypeSet types() {
            return types;
        }

        @Override
        public Collection<IValueFacet<?>> primaryFacets() {
            return primaryFacets;
        }

        @Override
        public Collection<IValueFacet<?>> secondaryFacets() {
            return secondaryFacets;
        }

        @Override
        public boolean isReadOnly() {
            return isReadOnly;
        }

        @Override
        public boolean isOverride() {
            return isOverride;
        }

        @Override
        public Set<G5Annotation> getAnnotations() {
            return annotations;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The instanceof check admits either subclass here; each subclass equals then adds its
            // own type check, so a supplier-based field never equals a value-based one even with
            // identical base data.
            if (!(o instanceof FieldImplBase)) return false;
            FieldImplBase that = (FieldImplBase) o;
            return order == that.order
                && isReadOnly == that.isReadOnly
                && isOverride == that.isOverride
                && Objects.equals(id, that.id)
                && Objects.equals(names, that.names)
                && Objects.equals(types, that.types)
                && Objects.equals(annotations, that.annotations)
                && Objects.equals(primaryFacets, that.primaryFacets)
                && Objects.equals(secondaryFacets, that.secondaryFacets);
        }

        @Override
        public int hashCode() {
            // isOverride is left out of the hash; this is still consistent with equals, since
            // equal fields share all the hashed values.
            return Objects.hash(order, id, names, types, isReadOnly, annotations, primaryFacets, secondaryFacets);
        }

        @Override
        public String toString() {
            // Prints just the field's names, which is what shows up when a field is logged or
            // formatted.
            return names.toString();
        }
    }

    /**
     * Field whose initial value comes from a supplier evaluated on every request; a null supplier
     * means the field has no initial value.
     */
    private static final class FieldWithInitSupplier extends FieldImplBase {

        private final Supplier<Object> initFn;

        private FieldWithInitSupplier(
                int order,
                UUID id,
                Term names,
                G5TypeSet types,
                boolean isReadOnly,
                boolean isOverride,
                Set<G5Annotation> annotations,
                Collection<IValueFacet<?>> primaryFacets,
                Collection<IValueFacet<?>> secondaryFacets,
                Supplier<Object> initFn
        ) {
            super(order, id, names, types, isReadOnly, isOverride, annotations, primaryFacets, secondaryFacets);
            this.initFn = initFn;
        }

        @Override
        public boolean hasInitialValue() {
            return initFn != null;
        }

        @Override
        public Object computeInitValue() {
            // Runs the supplier again on each call, so a supplier that creates objects gives a
            // fresh one each time. With a null supplier this throws NullPointerException, so
            // callers must check hasInitialValue() first.
            return initFn.get();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FieldWithInitSupplier)) return false;
            if (!super.equals(o)) return false;
            FieldWithInitSupplier that = (FieldWithInitSupplier) o;
            // Compares the values the suppliers produce now, not the suppliers themselves: two
            // different suppliers that both return 5 make equal fields. Each equals and hashCode
            // call therefore invokes the suppliers.
            return Objects.equals(initFn != null ? initFn.get() : null,
                that.initFn != null ? that.initFn.get() : null);
        }

        @Override
        public int hashCode() {
            return Objects.hash(super.hashCode(), initFn != null ? initFn.get() : null);
        }
    }

    /**
     * Field holding one fixed initial value that is returned as is on every request.
     */
    private static final class FieldWithInitValue extends FieldImplBase {

        private final Object initValue;

        private FieldWithInitValue(
                int order,
                UUID id,
                Term names,
                G5TypeSet types,
                boolean isReadOnly,
                boolean isOverride,
                Set<G5Annotation> annotations,
                Collection<IValueFacet<?>> primaryFacets,
                Collection<IValueFacet<?>> secondaryFacets,
                Object initValue
        ) {
            super(order, id, names, types, isReadOnly, isOverride, annotations, primaryFacets, secondaryFacets);
            this.initValue = initValue;
        }

        @Override
        public boolean hasInitialValue() {
            // A null value counts as no initial value, so a field cannot carry an explicit null
            // initializer this way.
            return initValue != null;
        }

        @Override
        public Object computeInitValue() {
            return initValue;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FieldWithInitValue)) return false;
            if (!super.equals(o)) return false;
            FieldWithInitValue that = (FieldWithInitValue) o;
            return Objects.equals(initValue, that.initValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(super.hashCode(), initValue);
        }
    }

    /**
     * A constructor signature: an ordered, immutable list of arguments plus annotations, with
     * equality over both.
     */
    private static final class ConstructorImpl implements Constructor {

        private final List<ConstructorArg> arguments;
        private final Set<G5Annotation> annotations;

        private ConstructorImpl(
                Collection<? extends ConstructorArg> arguments,
                Set<G5Annotation> annotations
        ) {
            this.arguments = ImmutableList.copyOf(arguments);
            this.annotations = ImmutableSet.copyOf(annotations);
        }

        @Override
        public List<? extends ConstructorArg> args() {
            return arguments;
        }

        @Override
        public Set<G5Annotation> getAnnotations() {
            return annotations;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConstructorImpl)) return false;
            ConstructorImpl that = (ConstructorImpl) o;
            return Objects.equals(arguments, that.arguments)
                && Objects.equals(annotations, that.annotations);
        }

        @Override
        public int hashCode() {
            return Objects.hash(arguments, annotations);
        }
    }

    /**
     * One constructor argument bound to a layout field; the annotations set is stored as passed,
     * without a copy.
     */
    private static final class ConstructorArgImpl implements ConstructorArg {

        private final Field field;
        private final boolean useFieldInitAsDefaultValue;
        private final Set<G5Annotation> annotations;

        public ConstructorArgImpl(
                Field field,
                boolean useFieldInitAsDefaultValue,
                Set<G5Annotation> annotations
        ) {
            this.field = field;
            this.useFieldInitAsDefaultValue = useFieldInitAsDefaultValue;
            this.annotations = annotations;
        }

        @Override
        public Field field() {
            return field;
        }

        @Override
        public boolean useFieldInitAsDefaultValue() {
            return useFieldInitAsDefaultValue;
        }

        @Override
        public Set<G5Annotation> getAnnotations() {
            return annotations;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConstructorArgImpl)) return false;
            ConstructorArgImpl that = (ConstructorArgImpl) o;
            // The bound field is compared with Field.equals, so for supplier-based fields this
            // call also evaluates their suppliers.
            return useFieldInitAsDefaultValue == that.useFieldInitAsDefaultValue
                && Objects.equals(field, that.field)
                && Objects.equals(annotations, that.annotations);
        }

        @Override
        public int hashCode() {
            return Objects.hash(field, useFieldInitAsDefaultValue, annotations);
        }
    }

    public static Builder<?> builder(
            IG5StructuralType type,
            IStructuralTypeRuntimeSupport factory
    ) {
        return new Builder<>(type, factory);
    }

    public static Builder<?> builder(IG5StructuralType type) {
        // Uses the shared default runtime-support instance of G5Structure.
        return new Builder<>(type, G5Structure.DefaultStructuralTypeRuntimeSupport.INSTANCE);
    }

    /**
     * BUILDER is a self type so chained calls keep returning the concrete builder type; the casts
     * to BUILDER are unchecked for that reason. The builder also serves as the
     * AddConstructorServices passed to constructor functions.
     */
    public static class Builder<BUILDER extends Builder<BUILDER>> implements AddConstructorServices {

        private final IG5StructuralType type;

        /**
         * Fields in the order they were added; since order numbers start at 0 and rise by one per
         * add, a field's index here equals its order().
         */
        private final List<Field> fields = new ArrayList<>();
        private final Map<String, Field> fieldIx = new HashMap<>();
        private final ImmutableList.Builder<Constructor> constructors = ImmutableList.builder();
        /**
         * setAnnotations replaces this set rather than merging; it stays uncopied until build()
         * passes it to the layout, which copies it.
         */
        private Set<G5Annotation> annotations = Collections.emptySet();

        private final Counter fieldsCounter = new Counter();

        private final IStructuralTypeRuntimeSupport factory;

        private Builder(IG5StructuralType type, IStructuralTypeRuntimeSupport factory) {
            this.type = type;
            this.factory = factory;
        }

        public IG5StructuralType type() {
            return type;
        }

        @SuppressWarnings("unchecked")
        public BUILDER setAnnotations(Set<G5Annotation> annotations) {
            this.annotations = annotations;
            return (BUILDER) this;
        }

        @SuppressWarnings("unchecked")
        public BUILDER addField(
                UUID id,
                Term fieldNames,
                Set<IG5Type> types,
                boolean isReadOnly
        ) {
            // Short form: not an override, no annotations or facets, and a null supplier, so the
            // field has no initial value.
            return addField(
                    id,
                    fieldNames,
                    types,
                    isReadOnly,
                    false,
                    ImmutableSet.of(),
                    ImmutableList.of(),
                    ImmutableList.of(),
                    null
            );
        }

        public BUILDER addField(
                UUID id,
                Term fieldNames,
                Set<IG5Type> types,
                boolean isReadOnly,
                boolean isOverride,
                Set<G5Annotation> annotations,
                List<IValueFacet<?>> primaryFacets,
                List<IValueFacet<?>> secondaryFacets,
                Supplier<Object> initFn
        ) {
            // The order number is taken before the field is indexed; nothing after this can fail,
            // so the counter and the fields list stay in step.
            Field field = new FieldWithInitSupplier(
                fieldsCounter.next(),
                id,
                fieldNames,
                G5TypeSet.typeSet(types),
                isReadOnly,
                isOverride,
                annotations,
                primaryFacets,
                secondaryFacets,
                initFn
            );
            return doAddField(field);
        }

        public BUILDER addFieldWithInitValue(
                UUID id,
                Term fieldNames,
                Set<IG5Type> types,
                boolean isReadOnly,
                boolean isOverride,
                Set<G5Annotation> annotations,
                List<IValueFacet<?>> primaryFacets,
                List<IValueFacet<?>> secondaryFacets,
                Object initValue
        ) {
            Field field = new FieldWithInitValue(
                fieldsCounter.next(),
                id,
                fieldNames,
                G5TypeSet.typeSet(types),
                isReadOnly,
                isOverride,
                annotations,
                primaryFacets,
                secondaryFacets,
                initValue
            );
            return doAddField(field);
        }

        @SuppressWarnings("unchecked")
        private BUILDER doAddField(Field field) {
            // A repeated name replaces the earlier index entry while both fields stay in the list:
            // adding A then B, both with en() name "x", leaves two fields, and findField("x")
            // returns B.
            fields.add(field);
            String fieldEnName = field.names().en();
            fieldIx.put(fieldEnName, field);
            String fieldRuName = field.names().ru();
            // The ru() name is indexed only when it differs, so a field whose names are equal
            // takes a single index entry.
            if (!fieldRuName.equals(fieldEnName)) {
                fieldIx.put(fieldRuName, field);
            }
            return (BUILDER) this;
        }

        public BUILDER addNoArgsConstructor() {
            // The function ignores the services, giving a constructor with an empty argument list.
            return addConstructor(services -> Collections.emptyList());
        }

        public BUILDER addAllArgsConstructor() {
            // Builds one argument per field added so far, by index, each with
            // useFieldInitAsDefaultValue false and no annotations; fields added after this call
            // are not part of this constructor.
            return addConstructor(
                services -> IntStreams.range(0, fields.size())
                    .boxed()
                    .map(services::createArg)
                    .toList()
            );
        }

        public BUILDER addConstructor(
                Function<AddConstructorServices, Collection<? extends ConstructorArg>> args
        ) {
            return addConstructor(args, ImmutableSet.of());
        }

        @SuppressWarnings("unchecked")
        public BUILDER addConstructor(
                Function<AddConstructorServices, Collection<? extends ConstructorArg>> args,
                Set<G5Annotation> annotations
        ) {
            // The args function runs immediately against the current builder state, so it can only
            // refer to fields added earlier; if it throws, for example FieldNotFoundException, no
            // constructor is added. Constructors keep the order of these calls.
            constructors.add(new ConstructorImpl(args.apply(this), annotations));
            return (BUILDER) this;
        }

        @Override
        public ConstructorArg createArg(Term fieldName, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations) {
            // Resolves the field by en() name, then ru() name, failing with FieldNotFoundException
            // when neither is indexed.
            return new ConstructorArgImpl(getField(fieldName), useFieldInitAsDefaultValue, annotations);
        }

        @Override
        public ConstructorArg createArg(String fieldName, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations) {
            // The string must match an indexed key exactly, in either language.
            return new ConstructorArgImpl(getField(fieldName), useFieldInitAsDefaultValue, annotations);
        }

        @Override
        public ConstructorArg createArg(int fieldIndex, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations) {
            // The index counts fields in add order from 0; an index outside the current list makes
            // ArrayList.get throw IndexOutOfBoundsException.
            return new ConstructorArgImpl(fields.get(fieldIndex), useFieldInitAsDefaultValue, annotations);
        }

        public StorableStructureLayoutEx build() {
            // The index is copied into an ImmutableMap and the constructor builder is built, so
            // later changes to this builder do not alter those parts of the returned layout.
            return new StorableStructureLayoutEx(
                    type,
                    G5Lists.compact(fields),
                    ImmutableMap.copyOf(fieldIx),
                    constructors.build(),
                    annotations,
                    factory
            );
        }

        private Field getField(Term fieldName) {
            Field field = fieldIx.get(fieldName.en());
            if (field != null) {
                return field;
            }
            field = fieldIx.get(fieldName.ru());
            if (field != null) {
                return field;
            }
            // The message uses StructureLayout's formatting of both names instead of just one
            // string.
            throw new FieldNotFoundException(StructureLayout.formatFieldName(fieldName));
        }

        private Field getField(String fieldQName) {
            Field field = fieldIx.get(fieldQName);
            if (field != null) {
                return field;
            }
            throw new FieldNotFoundException(fieldQName);
        }

        /**
         * Starts at 0 and returns the value before incrementing, so the first field gets order 0,
         * the second 1, and so on.
         */
        private static final class Counter {

            private int value;

            private int next() {
                return value++;
            }
        }
    }

    /**
     * Given to constructor functions for turning a field reference (Term names, a string name or
     * an index) into a ConstructorArg. Builder supplies the three abstract methods; the defaults
     * fill in an empty annotation set and, for the index-only form, false for
     * useFieldInitAsDefaultValue.
     */
    public interface AddConstructorServices {

        default ConstructorArg createArg(Term fieldName, boolean useFieldInitAsDefaultValue) {
            return createArg(fieldName, useFieldInitAsDefaultValue, ImmutableSet.of());
        }

        ConstructorArg createArg(Term fieldName, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations);

        default ConstructorArg createArg(String fieldName, boolean useFieldInitAsDefaultValue) {
            return createArg(fieldName, useFieldInitAsDefaultValue, ImmutableSet.of());
        }

        ConstructorArg createArg(String fieldName, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations);

        default ConstructorArg createArg(int fieldIndex) {
            // Index-only arguments never use the field's initializer as a default value; that is
            // the form addAllArgsConstructor relies on.
            return createArg(fieldIndex, false);
        }

        default ConstructorArg createArg(int fieldIndex, boolean useFieldInitAsDefaultValue) {
            return createArg(fieldIndex, useFieldInitAsDefaultValue, ImmutableSet.of());
        }

        ConstructorArg createArg(int fieldIndex, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations);
    }
}
