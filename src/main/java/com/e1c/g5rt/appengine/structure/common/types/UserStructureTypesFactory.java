/*
 * Builds the single project type for a plain structure element. If the generation info is an
 * ITypeGenInfoForUserStructure, its contract type names become base types and its environment kind
 * is used. Otherwise a type with no base types and EVERYWHERE is built. Both paths return a
 * one-element immutable collection.
 */
package com.e1c.g5rt.appengine.structure.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.structure.common.StructureConstants;
import com.e1c.g5rt.appengine.structure.common.rtmetadata.ITypeGenInfoForUserStructure;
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

public final class UserStructureTypesFactory implements IProjectTypeFactoryPart {

    @Inject
    /* package */UserStructureTypesFactory() {
    }

    @Override
    public Set<Term> getProjectElementTypes() {
        // This part is chosen only for project elements of the plain structure kind.
        return Collections.singleton(StructureConstants.STRUCTURE_PROJECT_ELEMENT_KIND_TERM);
    }

    @Override
    public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
            Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName,
            G5CompatibilityMode cmptMode) {

        if (typeGenInfo instanceof ITypeGenInfoForUserStructure) {
            ITypeGenInfoForUserStructure info = (ITypeGenInfoForUserStructure)typeGenInfo;

            // Unlike the storable factory, ConstructableG5Type is not added, so the bases are the
            // contracts alone; an empty list makes getBaseTypes fall back to the superclass.
            List<IG5Type> baseTypes = ContractTypesHelper.getTypes(info.contractTypeNames(), typeByName);

            // The environment kind comes straight from the info and becomes both the current and
            // the default kind of the type.
            StructureG5ProjectType structureType = new StructureG5ProjectType(
                info.namespace(), info.cfgObjName(), info.uuid(), info.scope(),
                baseTypes, info.environmentKind());
            return Collections.singleton(structureType);
        }

        // Stub type without contracts
        ITypeGenInfoForProjectElement info = (ITypeGenInfoForProjectElement)typeGenInfo;
        // The cast just before this line requires the info to implement
        // ITypeGenInfoForProjectElement. Because the base set is empty, getBaseTypes returns the
        // inherited bases, and the environment is fixed to EVERYWHERE.
        StructureG5ProjectType fakeStructureType = new StructureG5ProjectType(
            info.namespace(), info.cfgObjName(), info.uuid(), info.scope(), Collections.<IG5Type> emptySet(),
            EnvironmentKind.EVERYWHERE);
        return Collections.singleton(fakeStructureType);
    }
}
