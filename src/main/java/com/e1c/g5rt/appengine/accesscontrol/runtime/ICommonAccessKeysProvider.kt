/*
 * Declares request-scoped access-key headers for fixed audiences (everyone, all authenticated
 * users, administrators) and a per-user header chosen by user UUID.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import java.util.UUID

@RequestScope
interface ICommonAccessKeysProvider {
    val everyoneAccessKey: IAccessKeysProvider.IAccessKeyHeader

    val allAuthenticatedAccessKey: IAccessKeysProvider.IAccessKeyHeader

    fun getUserAccessKey(userId: UUID): IAccessKeysProvider.IAccessKeyHeader

    val adminAccessKey: IAccessKeysProvider.IAccessKeyHeader
}
