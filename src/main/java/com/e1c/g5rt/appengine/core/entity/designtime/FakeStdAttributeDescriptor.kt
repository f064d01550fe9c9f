/*
 * Builds a storable attribute descriptor whose getters return only values fixed at construction
 * rather than inherited state. isStandard is always true, and the native descriptor doubles as the
 * EMF container.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.impl.RegularStorableAttributeDescriptorImpl
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.utils.common.Term
import java.util.UUID
import org.eclipse.emf.ecore.EObject

/**
 * Искусственный дескриптор стандартного атрибута с заданными именем, типом, идентификатором и контейнером.
 */
class FakeStdAttributeDescriptor(
    private val name: Term,
    private val isReadonly: Boolean,
    private val native: NativeProjectElementDescriptor,
    private val types: G5TypeSet,
    private val id: UUID
) : RegularStorableAttributeDescriptorImpl() {

    override fun getNameTerm(): Term {
        return name
    }

    override fun isStandard(): Boolean {
        return true
    }

    override fun isReadOnly(): Boolean {
        return isReadonly
    }

    /**
     * Precondition: the native descriptor must implement EObject, or this cast throws
     * ClassCastException.
     */
    override fun eContainer(): EObject {
        return native as EObject
    }

    override fun getTypeNames(): G5TypeSet {
        return types
    }

    override fun getId(): UUID {
        return id
    }
}
