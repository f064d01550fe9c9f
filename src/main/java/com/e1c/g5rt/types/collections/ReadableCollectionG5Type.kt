/*
 * Declares, as a Kotlin object, the abstract generic ReadableCollection type with one OUT item
 * parameter and Iterable as its base. The readable array, set and map forms and the collection
 * types all reach it as a common base. TYPE_NAME is exposed to Java as a static field and of() as
 * a static method, so Java callers use it like the Java singletons.
 */
package com.e1c.g5rt.types.collections

import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5GenTypeSpec
import com.e1c.g5rt.types.G5ParameterizedType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5TypeVariable
import com.e1c.g5rt.types.IG5TypeSetSource
import com.e1c.g5rt.types.IG5TypeSpecRef
import com.e1c.g5rt.types.IGenericSpec
import com.e1c.g5rt.types.base.IterableG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet

/**
 * A collection that can be read.
 */
object ReadableCollectionG5Type : G5GenTypeSpec() {
	private const val serialVersionUID = 1L

	@JvmField
	val TYPE_NAME: QNames = QNames.create(StdBaseNs.STD_COLLECTIONS, "ReadableCollection", "ЧитаемаяКоллекция") //$NON-NLS-1$ //$NON-NLS-2$
	private val PARAMS: List<Term> = ImmutableList.of(Term.term("ItemType", "ТипЭлемента"))
	private val KINDS: List<IGenericSpec.GenParamKind> = ImmutableList.of(IGenericSpec.GenParamKind.OUT)

	/** This object, under the name its Java callers use. */
	val INSTANCE: ReadableCollectionG5Type
		get() = this

	@JvmStatic
	fun of(itemType: IG5TypeSetSource): G5GenType = specialize(itemType.asTypeSet())

	override fun getQNames(): QNames = TYPE_NAME

	override fun getUniqueId(): String = "Std::ReadableCollection" //$NON-NLS-1$

	override fun genParamsCount(): Int = PARAMS.size

	override fun genParamName(num: Int): Term = PARAMS[num]

	override fun genParamKind(num: Int): IGenericSpec.GenParamKind = KINDS[num]

	override fun genParamBounds(num: Int): IGenericSpec.GenBounds = IGenericSpec.GenBounds.EMPTY_BOUNDS

	/**
	 * Declared nullable and always null, matching genParamDefault in the Java types.
	 */
	override fun genParamDefault(num: Int): G5TypeSet? = null

	/**
	 * Iterable is the only base listed, with this type's ItemType variable as its argument.
	 */
	override fun getBaseSpecsInt(): Set<IG5TypeSpecRef> = ImmutableSet.of(G5ParameterizedType.parameterized(IterableG5Type,
		ImmutableList.of(ImmutableSet.of(G5TypeVariable.typeVariable("ItemType")))))

	override fun isAbstract(): Boolean = true
}
