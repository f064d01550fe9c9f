/*
 * Builds the runtime project type for a common module from its type generation info. It claims the
 * CommonModule project element kind, resolves the module's contract type names to types, and wraps
 * the result in one CommonModuleG5ProjectType.
 */
package com.e1c.g5rt.appengine.commonmodule.common;

import com.e1c.g5rt.appengine.commonmodule.common.rtmetadata.ITypeGenInfoForCommonModule;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

/** Factory for {@code CommonModule}. */
public final class CommonModuleTypeFactory implements IProjectTypeFactoryPart {

    /** Creates factory of CommonModule type. */
    @Inject
    CommonModuleTypeFactory() {
    }

    /** {@inheritDoc} */
    @Override
    public Set<Term> getProjectElementTypes() {
        // Only the CommonModule kind is claimed, so createTypes is meant to receive info for
        // common modules.
        return Collections.singleton(CommonModuleConstants.PROJECT_ELEMENT_KIND_TERM);
    }

    /** {@inheritDoc} */
    @Override
    public Collection<IG5ProjectType> createTypes(
            ITypeGenInfo typeGenInfo,
            Function<String, G5TypeSpec> typeById,
            Function<QName, G5TypeSpec> typeByName,
            G5CompatibilityMode cmptMode) {
        // The cast throws ClassCastException if the info is not the common module variant.
        ITypeGenInfoForCommonModule cmTypeGenInfo = (ITypeGenInfoForCommonModule) typeGenInfo;
        // Contract names are resolved through typeByName; an empty list leaves the superclass's
        // base types in effect on the new type.
        List<IG5Type> baseTypes = ContractTypesHelper.getTypes(cmTypeGenInfo.contractTypeNames(), typeByName);
        // cfgObjName becomes the type name, and uuid is the object id from which the type id is
        // derived.
        CommonModuleG5ProjectType type = new CommonModuleG5ProjectType(cmTypeGenInfo.namespace(),
                cmTypeGenInfo.cfgObjName(), cmTypeGenInfo.scope(), cmTypeGenInfo.uuid(), baseTypes,
                cmTypeGenInfo.environmentKind());
        // Each info yields exactly one type, in an immutable single-element list.
        return Collections.singletonList(type);
    }

}
