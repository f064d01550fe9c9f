/*
 * Runtime side of a script method that recomputes access descriptors for objects by calling
 * IAccessControlService on the current process. The first argument decides what is passed: an
 * array is unwrapped into a list, and any other value, null included, becomes null. The
 * compatibility mode picks the service method: below 7.0 the list goes to onRecomputeForEntities,
 * otherwise to onRecomputeForEntitiesByReferences.
 */
package com.e1c.g5rt.appengine.accesscontrol.api.xbsl;

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime.AccessControlBslConstants;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePack;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaProcProxy;

import java.util.List;

public final class RecomputeAccessDescriptorsForObjectsMethod<T extends IAccessControlManager> extends
		CtToRtMetaProcProxy<T> {

	public RecomputeAccessDescriptorsForObjectsMethod(G5TypeSpec owner,
	                                                  IEntityTypePack typePack,
	                                                  G5CompatibilityMode cmptMode) {
		// Builds the compile-time method description from owner, entity type pack and
		// compatibility mode.
		super(AccessControlBslConstants.recomputeForObjectsMethod(owner, typePack, cmptMode));
	}

	public RecomputeAccessDescriptorsForObjectsMethod(ITypeCtMetaMethod ctMetaMethod) {
		super(ctMetaMethod);
	}

	@Override
	public void invokeProc(T receiver, Object[] params, IBslProcess bslProcess) {
		// params must hold at least one element; an empty array throws
		// ArrayIndexOutOfBoundsException.
		Object param = params[0];
		// lt is a strict comparison, so mode 7.0 itself takes the references branch.
		if (bslProcess.getCompatibilityMode().lt(G5CompatibilityMode.CMODE_7_0)) {
			if (param instanceof IG5ReadableArray) {
				List entities = ((IG5ReadableArray<?>) param).asCollection();
				bslProcess.getService(IAccessControlService.class).onRecomputeForEntities(receiver, entities);
			} else {
				bslProcess.getService(IAccessControlService.class).onRecomputeForEntities(receiver, null);
			}
		} else {
			if (param instanceof IG5ReadableArray) {
				List references = ((IG5ReadableArray<?>) param).asCollection();
				bslProcess.getService(IAccessControlService.class).onRecomputeForEntitiesByReferences(receiver,
						references
				);
			} else {
				bslProcess.getService(IAccessControlService.class).onRecomputeForEntitiesByReferences(receiver, null);
			}
		}
	}
}
