/*
 * Runs value metadata through per-facet validators. For each facet metadata, in the order given,
 * it selects the injected validators that support that facet. It then passes the value through
 * them one after another, each receiving the previous one's result. A facet with no supporting
 * validator is an error. A null result from any validator ends the whole pass with null.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class ValueFacetsProduceTimeValidator
{
    /**
     * Injected set of all facet validators; selection per facet happens on every call, so nothing
     * is cached.
     */
    private final Set<IValueFacetProduceTimeValidator<?>> facetProduceTimeValidators;

    @Inject
    ValueFacetsProduceTimeValidator(
            Set<IValueFacetProduceTimeValidator<?>> aFacetsProduceTimeValidators)
    {
        this.facetProduceTimeValidators = aFacetsProduceTimeValidators;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Nullable
    public IValueRtMetadata applyValueFacets(Collection<IValueFacetRtMetadata> someFacetMDs,
            IValueRtMetadata baseValue)
    {
        for (IValueFacetRtMetadata facetMd : someFacetMDs)
        {
            List<IValueFacetProduceTimeValidator> validatorsForFacet = getValidators(facetMd);
            // Each facet must be handled by at least one validator; otherwise the facet metadata's
            // class name is reported in the exception.
            if (validatorsForFacet.isEmpty())
                throw new IllegalStateException("Wrong facet md " + facetMd.getClass().getName());

            for (IValueFacetProduceTimeValidator validator: validatorsForFacet)
            {
                // Validator order within a facet follows the iteration order of the injected set.
                baseValue = validator.validateValueFacet(facetMd, baseValue);

                // Null means the value was rejected, so the remaining validators and facets are
                // skipped.
                if (baseValue == null)
                {
                    return null;
                }
            }
        }

        // With no facets the base value is returned unchanged.
        return baseValue;
    }

    @SuppressWarnings("rawtypes")
    private List<IValueFacetProduceTimeValidator> getValidators(IValueFacetRtMetadata facetMd)
    {
        return StreamSupport.stream(facetProduceTimeValidators).filter(it -> it.supports(facetMd))
                .collect(Collectors.toList());
    }

}
