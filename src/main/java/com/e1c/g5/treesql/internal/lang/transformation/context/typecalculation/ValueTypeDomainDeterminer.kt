/*
 * Derives the type domain of a constant from its runtime value, taking the type mirror from
 * typeMap.getTypeMirror. Strings, decimals and binaries get descriptors sized to the value itself.
 * Any other type is accepted only if it needs no descriptor.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation

import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5rt.bytes.ByteString
import java.math.BigDecimal
import kotlin.math.max

object ValueTypeDomainDeterminer {

    fun inferTypeDomain(typeMap: PrimitiveTypeMap, value: Any?): TypeMirrorDomain {
        val type = typeMap.getTypeMirror(value)
        return when (type) {
            is PrimitiveTypeMirror.String -> inferStringTypeDomain(typeMap, value as String)
            is PrimitiveTypeMirror.Decimal -> inferDecimalTypeDomain(typeMap, value as BigDecimal)
            is PrimitiveTypeMirror.Binary -> inferBinaryTypeDomain(typeMap, value as ByteString)
            else ->
                if (type !is PrimitiveTypeMirror || type.typeDescriptorClass == null) {
                    TypeMirrorDomain.create(typeMap, type)
                } else {
                    error("Check failed.")
                }
        }
    }


    private fun inferStringTypeDomain(typeMap: PrimitiveTypeMap, data: String): TypeMirrorDomain {
        // The length is String.length, the count of UTF-16 code units.
        return TypeMirrorDomain.create(typeMap, typeMap.string,
                StringTypeDescriptor.create(getConstantLength(data.length)))
    }

    private fun inferDecimalTypeDomain(typeMap: PrimitiveTypeMap, data: BigDecimal): TypeMirrorDomain {
        // Example: 123.45 has precision 5 and scale 2, giving 3 integer and 2 fraction digits;
        // 0.005 has precision 1 and scale 3, giving 0 integer digits. For 1.2E+3 (scale -2,
        // precision 2) the integer part is 4 and max makes the fraction 0.
        val integerPartLength = if (data.precision() > data.scale()) data.precision() - data.scale() else 0

        return TypeMirrorDomain.create(typeMap, typeMap.decimal,
                DecimalTypeDescriptor.create(integerPartLength, max(data.scale(), 0)))
    }

    private fun inferBinaryTypeDomain(typeMap: PrimitiveTypeMap, data: ByteString): TypeMirrorDomain {
        // The length is the byte count of the value.
        return TypeMirrorDomain.create(typeMap, typeMap.binary,
                BinaryTypeDescriptor.create(getConstantLength(data.size())))
    }

    // Empty constants still get a length of 1
    private fun getConstantLength(length: Int): Length {
        return Length.Limited.create(if (length == 0) 1 else length, false)
    }

}
