/*
 * Offers an enum's items as completions inside a case statement's when part. TypeProposalUtils
 * decides whether the case source is a single enum type. Each item's name in the requested
 * language then becomes an ENUM proposal that carries the enum type.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

@Singleton
public final class WhenEnumProposalCreator implements IProposalCreator {

    @Override
    public Collection<BslProposalDescriptor> createProposals(EStructuralFeature feature,
                                                             EObject object,
                                                             ContentAssistContext context,
                                                             LangAlias alias) {
        // Yields an empty list when no single enum type applies.
        return Optional.ofNullable(TypeProposalUtils.getWhenPartStatementEnumType(feature, object))
                .map(enumType -> enumType.getItems().stream()
                        .map(item -> item.getNameTerm().inLang(alias))
                        .map(name -> BslProposalDescriptor.createSimple(name, "ENUM", List.of(enumType)))
                        .collect(Collectors.toList()))
                .orElseGet(List::of);
    }

}
