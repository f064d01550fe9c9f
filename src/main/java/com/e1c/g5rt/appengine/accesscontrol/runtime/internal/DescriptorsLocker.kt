/*
 * Locks the access descriptors of one element at most once for each shared flag. The first call
 * runs AccessDescriptorsStorage.lockDescriptors; later calls that share the same BooleanRef return
 * at once.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.types.struct.G5Structure
import com.e1c.g5rt.types.utils.QNames
import kotlin.jvm.internal.Ref

/**
 * Однократно блокирует дескрипторы доступа через [AccessDescriptorsStorage.lockDescriptors]
 */
internal class DescriptorsLocker(
    private val locked: Ref.BooleanRef,
    private val storage: AccessDescriptorsStorage,
    private val elementName: QNames,
    private val permissionsComputeData: Collection<G5Structure>
) : () -> Unit {

    override fun invoke() {
        if (locked.element) return
        storage.lockDescriptors(elementName, permissionsComputeData)
        // The flag is set only after lockDescriptors returns, so if that call throws, the next
        // invocation tries again.
        locked.element = true
    }
}
