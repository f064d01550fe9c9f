/*
 * Turns a call to the filtered recompute-permissions procedure into a call on the access control
 * service. The procedure's named parameters mirror the fields of a permissions compute data
 * structure layout. On each call the layout for the stored type is fetched from the process
 * environment. Every argument that was actually passed is matched to its layout field by its
 * default-language parameter name. The resulting field-to-value map goes to the service together
 * with the receiver. The first constructor builds the procedure description from a layout through
 * AccessControlBslConstants, and the second reuses a description that already exists.
 */
package com.e1c.g5rt.appengine.accesscontrol.api.xbsl;

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime.AccessControlBslConstants;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaProcProxy;

import java.util.HashMap;

/**
 * Обертка для метода пересчета разрешений доступа по фильтру.
 *
 */
public final class RecomputeAccessPermissionsForObjectsWithFilter<T extends IAccessControlManager>
        extends CtToRtMetaProcProxy<T> {

    /**
     * Holds the type rather than its layout, because the layout is resolved anew from the process
     * environment on every invocation.
     */
    private final IPermissionsComputeDataType permissionsComputeDataLayoutType;

    public RecomputeAccessPermissionsForObjectsWithFilter(
            G5TypeSpec owner, IPermissionsComputeDataType permissionsComputeDataType,
            IStructureLayout permissionsComputeDataLayout) {
        super(AccessControlBslConstants.recomputeForObjectsWithFilterMethod(owner, permissionsComputeDataLayout));
        this.permissionsComputeDataLayoutType = permissionsComputeDataType;
    }

    public RecomputeAccessPermissionsForObjectsWithFilter(
            ITypeCtMetaMethod ctMethod,
            IPermissionsComputeDataType permissionsComputeDataType) {
        super(ctMethod);
        this.permissionsComputeDataLayoutType = permissionsComputeDataType;
    }

    @Override
    public void invokeProc(T receiver, Object[] params, IBslProcess bslProcess) {
        // The cast assumes the environment implements IStructureLayoutExProvider; if it does not,
        // the call fails with ClassCastException.
        IStructureLayoutEx permissionsComputeDataLayout =
                ((IStructureLayoutExProvider) bslProcess.getEnvironment()).getLayout(permissionsComputeDataLayoutType);

        // Sized to the field count because each field contributes at most one entry.
        HashMap<Term, Object> permissionsComputeDataFilterParametersValues =
                new HashMap<>(permissionsComputeDataLayout.fields().size());

        for (int i = 0; i < params.length; i++) {
            Object parameter = params[i];

            // Omitted named arguments arrive as Skipped.INSTANCE and are left out. A call with
            // every argument omitted therefore passes an empty map to the service.
            if (parameter != Skipped.INSTANCE) {
                // Index i follows the parameter order, which createFilterParams takes from the
                // layout's field order.
                String parameterName = getParameterName(i, LangAlias.DEFAULT);
                IStructureLayout.Field permissionsComputeDataField = permissionsComputeDataLayout.findField(parameterName);

                if (permissionsComputeDataField == null) {
                    throw new IllegalStateException(
                            "В метод пересчета разрешений доступа по фильтру передан неизвестный именованный параметр: "
                                    + parameterName);
                }

                // Keys are the field's Term names, not the plain default-language string, so the
                // service sees the names in both languages.
                permissionsComputeDataFilterParametersValues.put(permissionsComputeDataField.names(), parameter);
            }

        }

        bslProcess.getService(IAccessControlService.class)
                .onRecomputeForObjectsWithFilter(receiver, permissionsComputeDataFilterParametersValues);
    }

}
