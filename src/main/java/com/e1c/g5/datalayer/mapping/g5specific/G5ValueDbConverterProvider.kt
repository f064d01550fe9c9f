/*
 * Supplies a value-to-database converter for each primitive nature. The Type nature gets the
 * type-id converter held by this provider, and every other nature is delegated to
 * FixedG5ValueDbConverters.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.INumberDbTypeRegistry
import com.e1c.g5.datalayer.mapping.IStringDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5TypeNumberIdValueDbConverter
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5TypeStringIdValueDbConverter
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature

class G5ValueDbConverterProvider(private val typeConverter: IValueDbConverter) :
	IValueDbConverterProvider {

	/**
	 * The string registry is checked first, so a registry implementing both interfaces gets text
	 * type ids. A registry implementing neither throws IllegalArgumentException with no message.
	 */
	constructor(dbTypeRegistry: IDbTypeRegistry) :
		this(when (dbTypeRegistry) {
					 is IStringDbTypeRegistry -> G5TypeStringIdValueDbConverter(dbTypeRegistry)
					 is INumberDbTypeRegistry -> G5TypeNumberIdValueDbConverter(dbTypeRegistry)
					 else -> throw IllegalArgumentException()
				 })

	override fun findConverter(nature: PrimitiveTypeNature): IValueDbConverter? =
		if (nature == PrimitiveTypeNature.Type) typeConverter
		else FixedG5ValueDbConverters.findConverter(nature)
}
