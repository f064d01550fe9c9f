/*
 * Models types made of an ordered, non-empty list of fields: field lookup by name and by position,
 * a cached unwrapping down to a single primitive-typed field, and an ordering against the other
 * type mirror kinds. Fields are built once in the constructor. Two lazy caches are filled on first
 * use and rebuilt after deserialization: the name map under a lock, and the terminal field through
 * compare-and-set with a sentinel. Named subclasses are equal and ordered by qualified names,
 * while Anonymous uses the per-field sets of component types. Reference kinds check at
 * construction that their fields match each base type.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.misc.createByExactNameMap
import com.e1c.g5.datalayer.typemirrors.impl.EnumTypeMirrorImpl
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import java.io.IOException
import java.io.ObjectInputStream
import java.util.SortedSet
import java.util.concurrent.atomic.AtomicReference

sealed class StructuralTypeMirror(
    typeSystemId: String,
    qNames: QNames,
    ownerName: QNames?,
    ownName: Term?,
    hostTypeId: String,
    fieldsData: List<StructuralTypeFieldData>,
    visibility: VisibilityScope
) : TypeMirror(typeSystemId, qNames, ownerName, ownName, hostTypeId, visibility) {

    /**
     * Computed from the raw field data, so it is ready before the fields list exists; true when
     * any field's domain is nullable or has a nullable component.
     */
    val isAnyFieldNullableDeep: Boolean = fieldsData.any { it.typeDomain.isNullableOrAnyComponentNullable }

    // Cached result of computeTerminalSinglePrimitiveTypeField; holds the sentinel until computed
    @Transient
    private var terminalSinglePrimitiveTypeFieldValue: AtomicReference<StructuralTypeField?> =
        AtomicReference(UNINITIALIZED_TERMINAL_SINGLE_PRIMITIVE_TYPE_FIELD_VALUE)

    /**
     * Runs after the property above and before fields is built, because Kotlin initializes in
     * declaration order; empty data fails with IllegalArgumentException.
     */
    init {
        require(fieldsData.isNotEmpty()) {
            "Type mirror with empty fields ${this.qNames.en()}"
        }
    }

    /**
     * Each field receives this while the subclass constructor has not yet run, so toField sees a
     * partially constructed mirror.
     */
    val fields: List<StructuralTypeField> = fieldsData.map { it.toField(this) }

    /**
     * Null until the first byName access, and null again after deserialization, because transient
     * fields are not restored.
     */
    @Volatile
    @Transient
    private var byNameData: Map<String, StructuralTypeField>? = null
    /**
     * Maps each field's en() name to its position, e.g. fields (a, b) give {a=0, b=1};
     * getFieldIndex reads it.
     */
    private val fieldIndexes: Map<String, Int> = fields.asSequence().mapIndexed { index, field ->
        field.nameTerm.en() to index
    }.toMap()

    /**
     * Called by Java serialization in place of default field restoring.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(inputStream: ObjectInputStream) {
        inputStream.defaultReadObject()
        // The transient AtomicReference arrives null; reinstalling the sentinel makes the next
        // getTerminalSinglePrimitiveTypeField recompute instead of failing.
        terminalSinglePrimitiveTypeFieldValue = AtomicReference(UNINITIALIZED_TERMINAL_SINGLE_PRIMITIVE_TYPE_FIELD_VALUE)
    }

    /**
     * Returns the single field whose type resolves to one non-special primitive, following chains
     * of single-field structures; any result, null included, is cached once per instance.
     */
    fun getTerminalSinglePrimitiveTypeField(typeMirrorRegistry: ITypeMirrorLookup): StructuralTypeField? {
        // Identity check against the sentinel tells "not computed yet" apart from a cached null.
        terminalSinglePrimitiveTypeFieldValue.get().let { result ->
            if (result !== UNINITIALIZED_TERMINAL_SINGLE_PRIMITIVE_TYPE_FIELD_VALUE) {
                return result
            }
        }
        // Computed without a lock, so concurrent callers may each compute it once.
        val newValue = computeTerminalSinglePrimitiveTypeField(typeMirrorRegistry)
        // Only the first writer stores its value; a caller that loses the race returns the stored
        // value, so all callers get the same result.
        return if (terminalSinglePrimitiveTypeFieldValue.compareAndSet(UNINITIALIZED_TERMINAL_SINGLE_PRIMITIVE_TYPE_FIELD_VALUE, newValue)) {
            newValue
        } else {
            terminalSinglePrimitiveTypeFieldValue.get()
        }
    }

    /**
     * Example: A has one field of type B, and B has one field of a non-special primitive type; the
     * result is B's field. Any extra field, or more than one type after expansion through the
     * registry, gives null.
     */
    private fun computeTerminalSinglePrimitiveTypeField(typeMirrorRegistry: ITypeMirrorLookup): StructuralTypeField? {
        val singleField = fields.singleOrNull() ?: return null
        val otd = singleField.typeDomain.expandAbstractTypesToCompound(typeMirrorRegistry)
        val singleType = otd.typeSet.singleOrNull() ?: return null
        // No else branch is needed because TypeMirror subclasses are sealed and listed
        // exhaustively.
        return when (singleType) {
            is PrimitiveTypeMirror -> if (singleType.isSpecialType) null else singleField
            is StructuralTypeMirror -> singleType.getTerminalSinglePrimitiveTypeField(typeMirrorRegistry)
            is UnknownTypeMirror, is NeverTypeMirror -> null
        }
    }

    /**
     * Only Plain returns true; every other subclass returns false.
     */
    abstract val forbidUseInAggregates: Boolean

    private val byName: Map<String, StructuralTypeField>
        get() {
            // Double-checked locking: the volatile read avoids the lock once the map is built.
            if (byNameData == null) {
                synchronized(this) {
                    if (byNameData == null) {
                        byNameData = fields.createByExactNameMap()
                    }
                }
            }
            // Non-null here because the map was assigned under the lock above.
            return byNameData!!
        }

    /**
     * Exact-name lookup; returns null for an unknown name.
     */
    fun findField(name: String): StructuralTypeField? = byName[name]

    fun getField(name: String): StructuralTypeField = findField(name)
        ?: throw IllegalArgumentException("Structure '${qNames.en()}' field '$name' not found")

    /**
     * Resolves through the name map first, so an unknown name throws from getField before the
     * index map is read.
     */
    fun getFieldIndex(name: String): Int {
        val field = getField(name)
        return fieldIndexes.getValue(field.nameTerm.en())
    }

    /**
     * Order after super.compareTo ties: primitives first, then Named structures by qNames, then
     * Anonymous by component types, then Unknown and Never. Example: Named against Anonymous gives
     * -1.
     */
    final override fun compareTo(other: TypeMirror): Int {
        val superResult = super.compareTo(other)
        if (superResult != 0) {
            return superResult
        }
        return when (other) {
            is PrimitiveTypeMirror -> 1
            is StructuralTypeMirror.Named -> if (this is StructuralTypeMirror.Named) {
                this.qNames.compareTo(other.qNames)
            } else {
                // Named and Anonymous are the only direct subclasses, so the check documents that
                // branch rather than filtering.
                check(this is Anonymous)
                1
            }
            is Anonymous -> if (this is StructuralTypeMirror.Named) {
                -1
            } else {
                check(this is Anonymous)
                // Compares field by field through the sorted sets of component types.
                typeSetsOrdering.compare((this as Anonymous).componentTypes, other.componentTypes)
            }
            is UnknownTypeMirror, is NeverTypeMirror -> -1
        }
    }

    /**
     * Equality and hashing are final here and use the runtime class plus qNames.
     */
    sealed class Named(
        typeSystemId: String,
        qNames: QNames,
        ownerName: QNames?,
        ownName: Term?,
        hostTypeId: String,
        fieldsData: List<StructuralTypeFieldData>,
        visibility: VisibilityScope
    ) : StructuralTypeMirror(typeSystemId, qNames, ownerName, ownName, hostTypeId, fieldsData, visibility) {

        // Fields must match every base type field by position, names, type domain and restrictions
        protected fun IReferenceTypeMirror.checkFieldsCompatibility() {
            // Called from subclass init blocks; fields is already set by the superclass and
            // baseTypes by the constructor property. Example: base fields (id, name) against
            // (name, id) fail at index 0.
            for (baseType in baseTypes) {
                require(baseType.fields.size == fields.size) {
                    "${qNames.en()} fields count differ with base type $baseTypes, this $fields, base ${baseType.fields}"
                }
                for (fieldIndex in 0 until fields.size) {
                    val thisField = fields[fieldIndex]
                    val baseField = baseType.fields[fieldIndex]
                    // Both the en() and ru() terms must match per position, not just one of them.
                    require(thisField.nameTerm.en() == baseField.nameTerm.en()) {
                        "${qNames.en()} field $fieldIndex name ${thisField.nameTerm.en()} differ with base ${baseField.nameTerm.en()}"
                    }
                    require(thisField.nameTerm.ru() == baseField.nameTerm.ru()) {
                        "${qNames.en()} field $fieldIndex nameRu ${thisField.nameTerm.ru()} differ with base ${baseField.nameTerm.ru()}"
                    }
                    require(thisField.typeDomain == baseField.typeDomain) {
                        "${qNames.en()} field $fieldIndex typeDomain ${thisField.typeDomain} differ with base ${baseField.typeDomain}"
                    }
                    require(thisField.restrictions == baseField.restrictions) {
                        "${qNames.en()} field $fieldIndex restrictions ${thisField.restrictions} differ with base ${baseField.restrictions}"
                    }
                }
            }
        }

        /**
         * The only kind with forbidUseInAggregates set to true.
         */
        class Plain(
            typeSystemId: String,
            qNames: QNames,
            ownerName: QNames?,
            ownName: Term?,
            hostTypeId: String,
            fieldsData: List<StructuralTypeFieldData>,
            visibility: VisibilityScope
        ) : Named(typeSystemId, qNames, ownerName, ownName, hostTypeId,fieldsData, visibility) {
            override val forbidUseInAggregates: Boolean
                get() = true
        }

        /**
         * viewName may be null here, unlike Reference; descendantTypeNames is stored as given.
         */
        class AbstractReference(
            typeSystemId: String,
            qNames: QNames,
            ownerName: QNames?,
            ownName: Term?,
            hostTypeId: String,
            fieldsData: List<StructuralTypeFieldData>,
            override val viewName: QName?,
            visibility: VisibilityScope,
            override val baseTypes: Set<AbstractReference>,
            val descendantTypeNames: Set<QName>
        ) : Named(typeSystemId, qNames, ownerName, ownName, hostTypeId, fieldsData, visibility), IReferenceTypeMirror {
            /**
             * Throws IllegalArgumentException when any base type's fields differ.
             */
            init {
                checkFieldsCompatibility()
            }

            override val forbidUseInAggregates: Boolean
                get() = false
        }

        /**
         * Same base-type check as AbstractReference, but viewName is required.
         */
        class Reference(
            typeSystemId: String,
            qNames: QNames,
            ownerName: QNames?,
            ownName: Term?,
            hostTypeId: String,
            fieldsData: List<StructuralTypeFieldData>,
            override val viewName: QName,
            visibility: VisibilityScope,
            override val baseTypes: Set<AbstractReference>
        ) : Named(typeSystemId, qNames, ownerName, ownName, hostTypeId, fieldsData, visibility), IReferenceTypeMirror {
            init {
                checkFieldsCompatibility()
            }

            override val forbidUseInAggregates: Boolean
                get() = false
        }

        /**
         * The private constructor takes the delegate; callers use the public one, which creates
         * it.
         */
        class Enum private constructor(
            typeSystemId: String,
            qNames: QNames,
            ownerName: QNames?,
            ownName: Term?,
            hostTypeId: String,
            fieldsData: List<StructuralTypeFieldData>,
            private val enumTypeMirrorImpl: EnumTypeMirrorImpl<Enum>,
            visibility: VisibilityScope
        ) : Named(typeSystemId, qNames, ownerName, ownName, hostTypeId,fieldsData, visibility),
            IEnumTypeMirror<Enum> by enumTypeMirrorImpl {

            constructor(
                typeMap: PrimitiveTypeMap,
                typeSystemId: String,
                qNames: QNames,
                ownerName: QNames?,
                ownName: Term?,
                hostTypeId: String,
                fieldsData: List<StructuralTypeFieldData>,
                itemsData: List<EnumItemMirrorData>,
                visibility: VisibilityScope
            ) : this(
                typeSystemId,
                qNames,
                ownerName,
                ownName,
                hostTypeId,
                fieldsData,
                EnumTypeMirrorImpl(),
                visibility
            ) {
                // Runs after construction completes, so the delegate is initialized with a fully
                // built mirror and the items.
                enumTypeMirrorImpl.init(typeMap, this, itemsData)
            }

            override val forbidUseInAggregates: Boolean
                get() = false
        }

        /**
         * Like Enum, but also a reference with a required viewName.
         */
        class EnumReference private constructor(
            typeSystemId: String,
            qNames: QNames,
            ownerName: QNames?,
            ownName: Term?,
            hostTypeId: String,
            fieldsData: List<StructuralTypeFieldData>,
            private val enumTypeMirrorImpl: EnumTypeMirrorImpl<EnumReference>,
            override val viewName: QName,
            visibility: VisibilityScope
        ) : Named(typeSystemId, qNames, ownerName, ownName, hostTypeId,fieldsData, visibility),
            IReferenceTypeMirror,
            IEnumTypeMirror<EnumReference> by enumTypeMirrorImpl {
            constructor(
                typeMap: PrimitiveTypeMap,
                typeSystemId: String,
                qNames: QNames,
                ownerName: QNames?,
                ownName: Term?,
                hostTypeId: String,
                fieldsData: List<StructuralTypeFieldData>,
                itemsData: List<EnumItemMirrorData>,
                viewName: QName,
                visibility: VisibilityScope
            ) : this(
                typeSystemId,
                qNames,
                ownerName,
                ownName,
                hostTypeId,
                fieldsData,
                EnumTypeMirrorImpl(),
                viewName,
                visibility
            ) {
                // Same deferred delegate setup as in Enum.
                enumTypeMirrorImpl.init(typeMap, this, itemsData)
            }

            override val forbidUseInAggregates: Boolean
                get() = false

            /**
             * Always empty, so there is no base-type field check for this kind.
             */
            override val baseTypes: Set<AbstractReference>
                get() = emptySet()
        }

        final override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact class match, so a Reference and an AbstractReference with equal qNames are
            // never equal.
            if (javaClass != other?.javaClass) return false
            if (!super.equals(other)) return false

            other as Named

            if (qNames != other.qNames) return false

            return true
        }

        /**
         * Uses the same inputs as equals, keeping hashCode consistent with it.
         */
        final override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + qNames.hashCode()
            return result
        }
    }

    /**
     * Has no owner or own name, and always global visibility.
     */
    class Anonymous(
        typeSystemId: String,
        qNames: QNames,
        hostTypeId: String,
        fieldsData: List<StructuralTypeFieldData>
    ) : StructuralTypeMirror(typeSystemId, qNames, ownerName = null, ownName = null, hostTypeId, fieldsData, VisibilityScope.GLOBAL) {
        /**
         * One sorted set per field: order inside a field does not matter, field order does.
         */
        val componentTypes: List<SortedSet<TypeMirror>> = fields.map { it.typeDomain.typeSet.toSortedSet() }

        override val forbidUseInAggregates: Boolean
            get() = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            if (!super.equals(other)) return false

            other as Anonymous

            // Adds the component types to super.equals.
            if (componentTypes != other.componentTypes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + componentTypes.hashCode()
            return result
        }

        override fun toString(): String {
            // Joins the field domains with "|", e.g. system s, name X, two fields give
            // "s_X(d1|d2)".
            val typeDomains = fields.asSequence().map(StructuralTypeField::typeDomain).joinToString("|", transform = TypeMirrorDomain::toString)
            return "${typeSystemId}_${qNames.en()}($typeDomains)"
        }
    }
}
