/*
 * Runtime side of a script method that recomputes access permissions from permission compute data
 * objects. invokeProc takes the first argument, unwraps an array into a list and passes it with
 * the receiver to IAccessControlService.onRecomputeByPermissionsComputeData; for any other value,
 * null included, it passes null. Unlike the descriptor recompute method, it does not branch on
 * compatibility mode.
 */
package com.e1c.g5rt.appengine.accesscontrol.api.xbsl;

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime.AccessControlBslConstants;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaProcProxy;

import java.util.List;

public final class RecomputeAccessPermissionsForObjectsByPermissionComputeDataMethod<T extends IAccessControlManager>
		extends CtToRtMetaProcProxy<T> {

	public RecomputeAccessPermissionsForObjectsByPermissionComputeDataMethod(G5TypeSpec owner,
	                                                                         IPermissionsComputeDataType permissionsComputeDataType) {
		// Derives the compile-time method description from the owner type and the compute data
		// type.
		super(AccessControlBslConstants.recomputeForObjectsByPermissionsComputeDataMethod(owner,
				permissionsComputeDataType
		));
	}

	public RecomputeAccessPermissionsForObjectsByPermissionComputeDataMethod(ITypeCtMetaMethod ctMetaMethod) {
		super(ctMetaMethod);
	}

	@Override
	public void invokeProc(T receiver, Object[] params, IBslProcess bslProcess) {
		// Needs at least one argument; an empty params array throws
		// ArrayIndexOutOfBoundsException.
		Object param = params[0];
		if (param instanceof IG5ReadableArray) {
			List objectsForPermissionsCompute = ((IG5ReadableArray<?>) param).asCollection();
			bslProcess.getService(IAccessControlService.class)
					.onRecomputeByPermissionsComputeData(receiver, objectsForPermissionsCompute);
		} else {
			bslProcess.getService(IAccessControlService.class).onRecomputeByPermissionsComputeData(receiver, null);
		}
	}
}
