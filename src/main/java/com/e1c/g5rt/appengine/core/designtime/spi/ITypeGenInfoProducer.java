package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.model.id.IRtMetadataOwner;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Main type generator interface contract
 */
@ProcessScope
public interface ITypeGenInfoProducer
{
    /**
     * Declares types for the given projects, subsystems and partial descriptors using
     * declareTypeServices. The result only wraps the declared types.
     */
    DeclaredTypesGenerationResult declareTypes(
        final Collection<ProjectDescriptor> projects,
        final Collection<SubsystemDescriptor> subsystems,
        final Collection<PartialDescriptor<?>> partialDescriptors,
        final IDeclareTypeServices declareTypeServices,
        boolean isFullRebuild
    );

    /**
     * Generate classes, types and other stuff from given descriptors
     *
     * @param projects Project descriptors for generation.
     * @param subsystems Subsystems for generation.
     * @param partialDescriptors Project element descriptors for generation.
     * @return Result of type generation
     */
    TypeGenerationResult produceTypes(
        final Collection<ProjectDescriptor> projects,
        final Collection<SubsystemDescriptor> subsystems,
        final Collection<PartialDescriptor<?>> partialDescriptors,
        final ITypeGenServices typeGenServices,
        boolean isFullRebuild
    );

    /**
     * Declare types for single project element.
     *
     * @param descriptor a project element descriptor
     * @param declareTypeServices a declarer service
     * @return collection of declared types
     */
    Collection<DeclaredG5ProjectType> declareTypesForElement(final PartialDescriptor<?> descriptor, IDeclareTypeServices declareTypeServices);

    /**
     * Result of type generation: generated type infos and owners
     * without generated types.
     */
    public final class TypeGenerationResult
    {
        /**
         * Stores the caller's list and set directly, so later changes to them show through the
         * public fields.
         */
        public TypeGenerationResult(List<ITypeGenInfo> genInfo, Set<IRtMetadataOwner> notGenerated)
        {
            this.genIfo = genInfo;
            this.notGenerated = notGenerated;
        }

        public final List<ITypeGenInfo> genIfo;
        public final Set<IRtMetadataOwner> notGenerated;
    }

    /**
     * Result of type declaration.
     */
    public final class DeclaredTypesGenerationResult
    {
        /**
         * The collection is kept as given, not copied.
         */
        public DeclaredTypesGenerationResult(final Collection<DeclaredG5ProjectType> declaredTypes)
        {
            this.declaredTypes = declaredTypes;
        }

        public Collection<DeclaredG5ProjectType> getDeclaredTypes()
        {
            return this.declaredTypes;
        }

        private final Collection<DeclaredG5ProjectType> declaredTypes;
    }
}
