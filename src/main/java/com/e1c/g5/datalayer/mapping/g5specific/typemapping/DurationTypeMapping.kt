package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor

//todo: calculate decimal parameters based on min and max values
val g5DurationTypeMapping = TypeMapping(essence = G5DbFieldEssence.DURATION, fixedDescriptor = DecimalTypeDescriptor.create(15, 3))
