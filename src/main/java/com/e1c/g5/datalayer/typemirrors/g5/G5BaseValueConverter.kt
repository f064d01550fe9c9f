/*
 * Builds BaseValueConverter instances for G5 from a layout provider, a type mirror registry and
 * extra factories. Both primitive converters take the same registry, so types and type mirrors map
 * through one registry in both directions. Structural lookups go through a compound of three
 * providers, and the last one, G5StructuralValueFactoryProvider, throws for any type that is not a
 * G5 structure instead of returning null. Unless other values are passed, value types are resolved
 * by G5ValueTypeResolver and the default LangAlias is used.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.CompoundStructuralValueFactoryProvider
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.spi.IValueTypeResolver
import com.e1c.g5rt.types.G5EnumType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.TimeZoneG5Type
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Converter between G5 values and base values.
 */
object G5BaseValueConverter {

    /**
     * Factories of the structural types the data layer knows itself: time zones and enumerations.
     */
    @JvmField
    val DATALAYER_BUILTIN_PROVIDER: IStructuralValueFactoryProvider<IG5Type> =
        object : IStructuralValueFactoryProvider<IG5Type> {
            // Decided on each call: the time zone type gets the shared factory, each enum type
            // gets a factory made for it, and every other type gets null.
            override fun find(type: IG5Type): IStructuralValueFactory? = when (type) {
                // Compared by equals against the TimeZone singleton type.
                TimeZoneG5Type.INSTANCE -> TimeZoneG5StructuralValueFactory
                is G5EnumType -> StructuralValueFactoryForG5Enum(type)
                else -> null
            }
        }

    /**
     * Structural values are looked up in the built-in factories, then in [additionalStructuralValueFactoryProvider],
     * then in the structure layouts of [structureLayoutExProvider].
     */
    @JvmStatic
    @JvmOverloads
    fun create(
        structureLayoutExProvider: IStructureLayoutExProvider,
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        additionalStructuralValueFactoryProvider: IStructuralValueFactoryProvider<IG5Type>,
        valueTypeResolver: IValueTypeResolver<IG5Type> = G5ValueTypeResolver,
        langAlias: LangAlias = LangAlias.DEFAULT,
    ): BaseValueConverter<IG5Type> = BaseValueConverter(
        valueTypeResolver = valueTypeResolver,
        typeMirrorRegistry = typeMirrorRegistry,
        fromBaseConverter = G5FromBasePrimitiveValueConverter(typeMirrorRegistry),
        toBaseConverter = G5ToBasePrimitiveValueConverter(typeMirrorRegistry),
        structuralValueFactoryProvider = CompoundStructuralValueFactoryProvider(listOf(
            DATALAYER_BUILTIN_PROVIDER,
            additionalStructuralValueFactoryProvider,
            G5StructuralValueFactoryProvider(structureLayoutExProvider),
        )),
        langAlias = langAlias,
    )
}
