/*
 * Declares two operations on a manager of type TManager, each given the receiver and the running
 * process.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.xbsl.api.IBslProcess

interface IInformationRegisterBslInterface<TManager : Any> {

    fun recomputeAccessPermissions(receiver: TManager, bslProcess: IBslProcess)

    fun recomputeAccessPermissionsForObjects(receiver: TManager, bslProcess: IBslProcess)
}
