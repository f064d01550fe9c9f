/*
 * Compile-time description of the accumulation register type itself. Which methods it has depends
 * on what the type pack offers. Lock by filter is always present. OptimizeCurrentTotals appears
 * only when the register has a current totals view. Three access-control recompute methods appear
 * only when the register has a permissions compute data type. In that case the nullable
 * permissions layout and the compatibility mode are passed into them.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime.AccessControlBslConstants;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterPermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.IAccumulationRegisterTypePack;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

/**
 * compile-time meta object for accumulation register type
 *
 */
public class AccumulationRegisterProjectCtMetaObject extends BslCtMetaObject {

    /**
     * Names are English and Russian term pairs.
     */
    private static final Term OPTIMIZE_CURRENT_TOTALS_METHOD_NAME =
    		Term.term("OptimizeCurrentTotals", "ОптимизироватьТекущиеИтоги");
    private static final Term LOCK_METHOD_NAME =
    		Term.term("Lock", "Заблокировать");
    
    /**
     * Single parameter name shared by the Lock method.
     */
    private static final Term FILTER_PARAMETER_NAME =
    		Term.term("Filter", "Фильтр");
    
    /**
     * permissionsComputeDataLayout may be null; it is read only inside the permissions branch
     * below.
     */
    public AccumulationRegisterProjectCtMetaObject(	
    		AccumulationRegisterG5ProjectType type,
			@Nullable IStructureLayout permissionsComputeDataLayout,
			G5CompatibilityMode cmptMode) {
        super(type);
        IAccumulationRegisterTypePack typePack = type.getTypePack();

        addMethod(createLockByFilterMethod(type));
		// Without a current totals view name, there is nothing to optimise, so the method is left
		// out.
		if (type.getTypePack().getCurrentTotalsViewName() != null) {
        	addMethod(optimizeCurrentTotalsMethod(type));
        }
		
		// A null type here means the register has no access-control computation, and none of the
		// recompute methods apply.
		AccumulationRegisterPermissionsComputeDataG5ProjectType permissionsComputeDataType = typePack.getPermissionsComputeDataType();
		if (permissionsComputeDataType != null) {
			// Only this recompute variant depends on the compatibility mode.
			addMethod(AccessControlBslConstants.recomputeForObjectsMethod(type, typePack, cmptMode));
			addMethod(AccessControlBslConstants.recomputeForObjectsByPermissionsComputeDataMethod(type, permissionsComputeDataType));
			// The filter-based variant receives the layout, which may still be null even when the
			// type exists.
			addMethod(AccessControlBslConstants.recomputeForObjectsWithFilterMethod(type, permissionsComputeDataLayout));
		}
    }


    /**
     * Lock takes one filter parameter typed as this register's record set filter.
     */
    public static ITypeCtMetaMethod createLockByFilterMethod(AccumulationRegisterG5ProjectType type) {
        return new BslCtMetaProcedure(
                type,
                LOCK_METHOD_NAME,
                list(BslMetaParameter.param(FILTER_PARAMETER_NAME, type.getTypePack().getRecordSetFilterType()))
        );
    }

    /**
     * Takes no parameters; the name is the only thing that makes it distinct.
     */
    public static ITypeCtMetaMethod optimizeCurrentTotalsMethod(AccumulationRegisterG5ProjectType type) {
        return new BslCtMetaProcedure(
                type,
                OPTIMIZE_CURRENT_TOTALS_METHOD_NAME,
                emptyList()
        );
    }
}
