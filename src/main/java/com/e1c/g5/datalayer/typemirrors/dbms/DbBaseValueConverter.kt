/*
 * Builds one shared database-side BaseValueConverter over IG5Type from the database resolver,
 * mirror registry and primitive converters, using the default language alias.
 */
package com.e1c.g5.datalayer.typemirrors.dbms

import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

/**
 * The unnamed null is passed positionally, as the fifth constructor argument.
 */
val DB_BASE_VALUE_CONVERTER: BaseValueConverter<IG5Type> = BaseValueConverter(
        valueTypeResolver = DbValueTypeResolver,
        typeMirrorRegistry = DbTypeMirrorRegistry,
        fromBaseConverter = DbFromBasePrimitiveValueConverter,
        toBaseConverter = DbToBasePrimitiveValueConverter,
        null,
        langAlias = LangAlias.DEFAULT
)
