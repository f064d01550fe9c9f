/*
 * Connects the privilege-on-element enumeration to the shared enumeration runtime metadata
 * producer base. It supplies a fixed key and the privilege-on-element type class, and accepts only
 * PrivilegeOnElementDescriptor instances, whether they come wrapped in a partial or directly as
 * project elements.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.internal

import com.e1c.g5rt.appengine.accesscontrol.common.types.PrivilegeOnElementTypesFactory
import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType
import com.e1c.g5rt.appengine.core.enumeration.designtime.EnumerationRtMetadataProducerBase
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.utils.common.G5CompatibilityMode

import javax.inject.Inject

@ProcessScope
class PrivilegeOnElementEnumerationRtMetadataProducer @Inject constructor(
) : EnumerationRtMetadataProducerBase() {
    override fun getKey(): String {
        return "PrivilegeOnElementEnumerationRtMetadataProducer"
    }

    override fun getTypeClass(): TypeClass<G5UserEnumType> {
        return PrivilegeOnElementTypesFactory.TYPE_CLASS
    }

    /**
     * Tests the descriptor inside the partial, not the partial itself. Neither support test reads
     * the compatibility mode, so every mode is treated alike.
     */
    override fun supports(partial: PartialDescriptor<*>, cmptMode: G5CompatibilityMode): Boolean {
        return partial.descriptor is PrivilegeOnElementDescriptor
    }

    override fun supports(elem: ProjectElementDescriptor, cmptMode: G5CompatibilityMode): Boolean {
        return elem is PrivilegeOnElementDescriptor
    }
}
