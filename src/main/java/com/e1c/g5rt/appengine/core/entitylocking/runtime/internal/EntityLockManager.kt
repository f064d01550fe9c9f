package com.e1c.g5rt.appengine.core.entitylocking.runtime.internal

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.G5ValueDbConverterProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.G5Reference
import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.treesql.execution.impl.valuesource.ValueSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.getSlotEssencePostfix
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReference
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager.Lock
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManagerNoTransaction
import com.e1c.g5rt.appengine.core.entitylocking.runtime.ILockSpaceProvider
import com.e1c.g5rt.appengine.core.entitylocking.runtime.LockSpecUtil
import com.e1c.g5rt.appengine.core.lock.espi.LockMode
import com.e1c.g5rt.appengine.core.lock.espi.LockSpec
import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationRequestLockService
import com.e1c.g5rt.appengine.core.lock.runtime.ILockHolder
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionListenerBase
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName

import javax.inject.Inject

/**
 * Entity lock manager, that supports:
 * - locking by entity reference.
 * - locking by value - locking on one or more field values.
 *
 * Locks taken without a holder are released when the current transaction ends.
 */
@RequestScope
class EntityLockManager @Inject constructor(
    private val lockService: IApplicationRequestLockService,
    private val transactionManager: ITransactionManager,
    private val lockSpaceProvider: ILockSpaceProvider,
    baseValueConverter: BaseValueConverter<IG5Type>,
    private val typesMapping: ITypesMapping,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    dbTypeRegistry: IDbTypeRegistry,
    descendantTypeResolver: IDescendantTypeResolver,
    snapshot: CmptSnapshot,
) : IEntityLockManager, IEntityLockManagerNoTransaction {

    // Holder of the locks taken till the end of the current transaction
    private var transactionLockHolder: ILockHolder? = null

    private val valueSlicer = ValueSlicer(typesMapping, typeMirrorRegistry.typeMap, baseValueConverter,
        G5ValueDbConverterProvider(dbTypeRegistry), dbTypeRegistry)

    /**
     * This is resolved once per request against the snapshot given at construction.
     */
    private val descendantTypeProvider = descendantTypeResolver.getProvider(snapshot)

    override fun lockItem(itemReference: G5EntityReference, mode: LockMode) {
        lockTillTransactionEnd(listOf(createItemLockSpec(itemReference)), mode)
    }

    override fun lockItems(itemReferences: Collection<G5EntityReference>, mode: LockMode) {
        lockTillTransactionEnd(itemReferences.map { createItemLockSpec(it) }, mode)
    }

    override fun lockByPropertyValues(space: QName, values: Map<String, Any>, mode: LockMode) {
        lockTillTransactionEnd(createLockSpecs(space, listOf(values)), mode)
    }

    override fun lockByPropertyValues(space: QName, values: List<Map<String, Any>>, mode: LockMode) {
        lockTillTransactionEnd(createLockSpecs(space, values), mode)
    }

    /**
     * Locks for all modes from [LockMode].
     */
    override fun lock(locks: Collection<Lock>) {
        // An empty collection returns before any transaction check is made.
        if (locks.isEmpty()) return
        // Each mode gets its own call, in the declaration order of LockMode. Modes with no
        // matching locks take nothing.
        LockMode.values().forEach { mode ->
            lockMode(locks, mode)
        }
    }

    private fun lockTillTransactionEnd(locks: Collection<LockSpec>, mode: LockMode) {
        // Holder-less locks are released only by the end of the transaction, so one must be
        // running.
        transactionManager.checkTransactionStarted()
        // The first holder-less lock in a transaction creates the holder and registers one closer;
        // later calls add to that holder, so the transaction end releases everything at once.
        if (transactionLockHolder == null) {
            transactionLockHolder = lockService.lock(locks, mode)
            transactionManager.listenCurrentTransaction(TransactionLocksCloser())
        } else {
            transactionLockHolder!!.addLock(locks, mode)
        }
    }

    /**
     * These locks are not tied to the transaction: no transaction check, no closer. The caller
     * must close the returned holder.
     */
    override fun lockItemsWithHolder(itemsReference: Collection<G5EntityReference>, mode: LockMode): ILockHolder {
        val locks = itemsReference.map { createItemLockSpec(it) }
        return lockService.lock(locks, mode)
    }

    override fun lockByPropertyValuesWithHolder(space: QName, values: Map<String, Any>, mode: LockMode): ILockHolder =
        lockService.lock(createLockSpecs(space, listOf(values)), mode)

    /**
     * Creates the lock spec for the entity represented by entity reference.
     */
    private fun createItemLockSpec(item: G5EntityReference): LockSpec {
        val entityType = item.g5Type
        // Имеет смысл выбросить exception если ничего не нашли + при компиляции конфигурации задуматься -
        //когда можно взять таблицу данных для записи + отметить как внутренние таблицы для которых блокировать не нужно
        val lockSpace = lockSpaceProvider.getLockSpace(entityType)
        // Only object references and record keys are supported; any other reference class fails
        // here.
        return when (item) {
            is G5ObjectReference -> createItemLockSpec(lockSpace, item)
            is G5RecordKey -> createItemLockSpec(lockSpace, item)
            else -> error("Unknown entity reference class ${item.javaClass}")
        }
    }

    /**
     * Generates lock spec for the given object reference.
     * The lock space is expected to have a single field; the reference is sliced into the field values
     * with the value slicer.
     * @param lockSpace - the definition of the lock that contains information about lockName and field names
     * @param item - the value which is used for get information about lock values
     * @return lock spec with the lock space name and the sliced field values
     */
    private fun createItemLockSpec(lockSpace: LockSpaceDefinition, item: G5ObjectReference): LockSpec {
        val fieldValues = mutableMapOf<String, Any>()

        // Сейчас на iref всегда блокируем одним полем
        val field = lockSpace.fields().single()
        val fieldEssences = field.type().getEssences()
        val qName = field.lockName()
        addSlicedValues(fieldValues, fieldEssences, qName, item)

        val lockSpaceName = lockSpace.lockName()
        return LockSpecUtil.create(lockSpaceName, fieldValues)
    }

    private fun addSlicedValues(
        slicedValues: MutableMap<String, Any>,
        essences: List<Set<IDbFieldEssence>>,
        name: String,
        value: Any?
    ) {
        essences.forEachIndexed { index, typeSetEssences ->
            typeSetEssences.forEach { fieldEssence ->
                val slotEssence = fieldEssence.forSlot(index)
                // Keys are the field name plus a slot postfix. A field whose type needs several
                // slots or essences therefore adds several entries under one base name.
                val postfix = getSlotEssencePostfix(index, fieldEssence)
                val qName = name + postfix
                // A null slice throws here, so every slot of the value must produce a non-null
                // part.
                slicedValues[qName] = valueSlicer.slice(value, slotEssence)!!
            }
        }
    }

    /**
     * Generates lock spec for the given record key.
     * Fields and types are obtained from the record key layout and key value is extracted from the record key.
     * @param lockSpace - the definition of the lock that contains information about lockName
     * @param item - the RecordKey itself
     */
    private fun createItemLockSpec(lockSpace: LockSpaceDefinition, item: G5RecordKey): LockSpec {
        val slicedValues = mutableMapOf<String, Any>()
        for (field in item.layout.fields()) {
            val typeSetEssences = field.types().getEssences()
            // Record key fields are keyed by their English name rather than a lock name.
            val name = field.names().en()
            val value = item.getFieldValue(field)
            addSlicedValues(slicedValues, typeSetEssences, name, value)
        }
        val lockName = lockSpace.lockName()
        return LockSpecUtil.create(lockName, slicedValues)
    }

    private fun G5TypeSet.getEssences(): List<Set<IDbFieldEssence>> {
        // Types that map to the same mirror collapse into one entry before their essences are
        // resolved.
        return mapTo(mutableSetOf()) { type ->
            typeMirrorRegistry.getTypeMirror(type)
        }.let { typesMapping.getEssences(it) }
    }

    /**
     * Create lock specs for given lock space.
     *
     * Returns lock spec for each values map if lock space is not for abstract type.
     *
     * If lock space is for abstract type, returns lock spec for each descendant type when values are empty,
     * otherwise lock spec for the lock space of the referenced value type.
     */
    internal fun createLockSpecs(space: QName, valuesList: List<Map<String, Any?>>): List<LockSpec> {
        val lockSpace = lockSpaceProvider.getLockSpace(space)
        val type = lockSpace.referenceType()
        val spec = type as? G5TypeSpec
        if (spec == null || !spec.isAbstract()) {
            // Non-abstract spaces give one spec per map, in input order. An empty list gives no
            // specs.
            return valuesList.asSequence()
                .map { values -> createLockSpec(lockSpace, values) }
                .toList()
        }

        // Lock space for abstract type must contain single field of the lock space reference type
        check(lockSpace.fields().singleOrNull() != null) {
            "Expected abstract lock space to has single field, but got ${lockSpace.fields()}"
        }
        // The single field's type set must contain exactly the space's reference type and nothing
        // else.
        check(lockSpace.fields().single().type().singleOrNull() == lockSpace.referenceType()) {
            "Expected abstract lock space single field has lock space reference type, " +
                "but got ${lockSpace.fields().single().type()}"
        }

        val result = mutableListOf<LockSpec>()
        for (values in valuesList) {
            if (values.isEmpty()) {
                // An empty values map on an abstract space expands to one spec per descendant
                // type. Each spec uses that descendant's own lock space with no field values.
                descendantTypeProvider.getDescendantTypes(lockSpace.referenceType()).forEach {
                    check(it is IReferenceType) {
                        "Expected descendant type $it to IReferenceType, but got ${it::class.java}"
                    }
                    result.add(
                        createLockSpec(lockSpaceProvider.getLockSpace(it), values)
                    )
                }
            } else {
                // Only one entry is accepted, the reference of the abstract type. The concrete
                // lock space is then chosen from its runtime type.
                require(values.size == 1) {
                    "Expected empty or single value for abstract type lock space, but got $values"
                }
                val field = lockSpace.getField(values.keys.single())
                val value = values.values.single()
                require(field.type().canValueBeAssigned(value)) {
                    "value '$value' doesn't fit lock space '${lockSpace.name().en()}' field '${field.name().en()}' type"
                }
                // This runs after the assignability check. A G5Reference is needed because its
                // g5Type selects the concrete lock space.
                check(value is G5Reference) {
                    "Expected single lock value to be G5Reference, but got ${value!!.javaClass}"
                }
                result.add(
                    createLockSpec(lockSpaceProvider.getLockSpace(value.g5Type), values)
                )
            }
        }
        return result
    }

    // Create lock spec only for concrete lock space.
    private fun createLockSpec(lockSpace: LockSpaceDefinition, values: Map<String, Any?>): LockSpec {
        // Abstract spaces must first be expanded by createLockSpecs; they are rejected here.
        lockSpace.referenceType().let { it as? G5TypeSpec }.let { typeSpec ->
            require(typeSpec == null || !typeSpec.isAbstract()) {
                "Lock spaces for abstract types not expected here"
            }
        }
        val slicedValues = mutableMapOf<String, Any>()
        for (lockSpaceValue in values.asIterable()) {
            val field = lockSpace.getField(lockSpaceValue.key)
            // A value that doesn't fit the field's type is rejected before slicing.
            require(field.type().canValueBeAssigned(lockSpaceValue.value)) {
                "value '${lockSpaceValue.value}' doesn't fit lock space '${lockSpace.name().en()}' " +
                    "field '${field.name().en()}' type"
            }
            val typeSetEssences = field.type().getEssences()
            val qName = field.lockName()
            addSlicedValues(slicedValues, typeSetEssences, qName, lockSpaceValue.value)
        }
        val lockSpaceName = lockSpace.lockName()
        return LockSpecUtil.create(lockSpaceName, slicedValues)
    }

    /**
     * Locks the given locks that have the given mode.
     */
    private fun lockMode(locks: Collection<Lock>, mode: LockMode) {
        // All specs of one mode are collected first, so they are taken in a single lock call.
        locks.asSequence()
            .filter { it.mode == mode }
            .flatMap { createLockSpecs(it.space, listOf(it.values)).asSequence() }
            .toList()
            .let { locks ->
                if (locks.isNotEmpty()) lockTillTransactionEnd(locks, mode)
            }
    }

    /**
     * This is an inner class so it can reach and clear the manager's holder. Commit and rollback
     * both release the locks.
     */
    private inner class TransactionLocksCloser : TransactionListenerBase() {

        override fun committed() {
            releaseLocks()
        }

        override fun rolledBack() {
            releaseLocks()
        }

        fun releaseLocks() {
            transactionLockHolder?.let { holder ->
                holder.close()
                // Clearing the holder makes the next transaction in this request create a new
                // holder and register its own closer. Otherwise it would keep adding to a closed
                // holder.
                transactionLockHolder = null
            }
        }
    }
}
