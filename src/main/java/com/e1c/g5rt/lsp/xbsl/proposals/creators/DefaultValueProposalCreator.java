/*
 * Builds content-assist proposals for the default value (initializer) of a module constant, object
 * field or parameter. createProposals first checks which feature is being edited. It then reads
 * the declared type of the enclosing declaration and uses it to filter three sources: module
 * constants declared before the current one, items of enums declared in the module, and items of
 * enum types visible to the module through IDE support. An empty type collection means no
 * filtering, so every candidate from each source passes. The only shared state is the injected IDE
 * support manager, which is used for the compile-time enum lookup.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.ObjectField;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Предложения для значения по умолчанию полей, параметров и констант.
 */
@Singleton
public final class DefaultValueProposalCreator
    implements IProposalCreator
{
    /**
     * Used both to build the module context and to list all types visible to the module; since the
     * class is a singleton, one manager serves every request.
     */
    private final IIdeSupportManager ideSupportManager;

    @Inject
    public DefaultValueProposalCreator(IIdeSupportManager ideSupportManager)
    {
        this.ideSupportManager = ideSupportManager;
    }

    @Override
    public Collection<BslProposalDescriptor> createProposals(EStructuralFeature feature, EObject object,
                                                             ContentAssistContext context, LangAlias alias)
    {

        // Only the three initializer features get proposals; any other feature yields an empty
        // immutable list.
        if (feature != ModelPackage.Literals.MODULE_CONST__INITIALIZER &&
                feature != ModelPackage.Literals.OBJECT_FIELD__INITIALIZER &&
                feature != ModelPackage.Literals.PARAMETER__INITIALIZER)
        {
            return List.of();
        }
        return createDefaultValueProposals(object, alias);
    }

    private Collection<BslProposalDescriptor>createDefaultValueProposals(EObject object, LangAlias alias)
    {
        List<BslProposalDescriptor> proposals = new ArrayList<>();
        // When no ModuleItem contains the object, nothing is searched and the returned list stays
        // empty.
        ModuleItem moduleItem = EcoreUtil2.getContainerOfType(object, ModuleItem.class);
        if (moduleItem != null)
        {
            com.e1c.g5rt.xbsl.language.model.Module module = moduleItem.getModule();
            // Computed once and shared by the three filters below; an empty result means every
            // candidate is accepted.
            Collection<IG5Type> types = getDefaultValueType(object);
            proposals.addAll(getModuleConstants(object, module, types));
            proposals.addAll(getModuleEnums(module, types));
            proposals.addAll(getCompileTimeEnums(moduleItem, types, alias));
        }
        return proposals;
    }

    private Collection<IG5Type> getDefaultValueType(EObject object)
    {
        // The three lookups run in order and each found container overwrites the previous result.
        // If the object sits inside more than one of these, the ObjectField type wins over the
        // ModuleConst type, which wins over the Parameter type.
        TypeInfo bindedType = null;
        final Parameter parameter = EcoreUtil2.getContainerOfType(object, Parameter.class);
        if (parameter != null)
        {
            bindedType = parameter.getTypeInfo();
        }
        final ModuleConst moduleConst = EcoreUtil2.getContainerOfType(object, ModuleConst.class);
        if (moduleConst != null)
        {
            bindedType = moduleConst.getTypeInfo();
        }
        final ObjectField objectField = EcoreUtil2.getContainerOfType(object, ObjectField.class);
        if (objectField != null)
        {
            bindedType = objectField.getTypeInfo();
        }
        // Null, unknown, error or type-less info all collapse to an empty list, which the filters
        // treat as accept everything, so an untyped declaration is offered every candidate.
        if (typeInfoIsEmpty(bindedType))
        {
            return Collections.emptyList();
        }
        return bindedType.getTypes();
    }

    private boolean containsTypeSpec(Collection<IG5Type> types, G5TypeSpec typeSpec)
    {
        // Matches by spec rather than by type object, because compile-time enums arrive as
        // G5TypeSpec keys instead of IG5Type instances.
        return types.isEmpty() || types.stream().anyMatch(type -> type.getSpec().equals(typeSpec));
    }

    private boolean containsType(Collection<IG5Type> types, IG5Type type)
    {
        return types.isEmpty() || types.contains(type);
    }

    private boolean containsTypeInfo(Collection<IG5Type> types, TypeInfo typeInfo)
    {
        // Since && binds tighter than ||, a non-empty filter accepts a constant only if it has
        // usable type info and all of its types are in the filter. With filter {A, B}, a constant
        // typed A passes, but one typed A|C does not.
        return types.isEmpty() || !typeInfoIsEmpty(typeInfo) && types.containsAll(typeInfo.getTypes());
    }

    private boolean typeInfoIsEmpty(TypeInfo typeInfo)
    {
        return typeInfo == null || TypeInfo.T_UNKNOWN.equals(typeInfo) || TypeInfo.T_ERROR.equals(typeInfo) || typeInfo.getTypes().isEmpty();
    }

    private List<BslProposalDescriptor> getModuleConstants(EObject currentObject,
                                                           com.e1c.g5rt.xbsl.language.model.Module module,
                                                           Collection<IG5Type> defaultValueTypes)
    {
        final ModuleConst currentModuleConstant = EcoreUtil2.getContainerOfType(currentObject, ModuleConst.class);
        List<BslProposalDescriptor> proposals = new ArrayList<>();
        for (ModuleConst moduleConstant : module.getConsts())
        {
            // The comparison is by identity, so the current constant itself is also excluded. When
            // completing a field or parameter, currentModuleConstant is null and every constant in
            // the module is scanned.
            if (moduleConstant == currentModuleConstant)
            {
                // константы, объявленные после текущей, не предлагаются
                break;
            }
            if (containsTypeInfo(defaultValueTypes, moduleConstant.getTypeInfo()))
            {
                // The null guard matters only when the filter is empty, because a non-empty filter
                // already rejected constants without type info.
                Set<IG5Type> constantTypes = moduleConstant.getTypeInfo() != null
                        ? moduleConstant.getTypeInfo().getTypes()
                        : Collections.emptySet();
                proposals.add(BslProposalDescriptor.createSimple(moduleConstant.getName(), "FIELD", constantTypes));
            }
        }
        return proposals;
    }

    private List<BslProposalDescriptor> getModuleEnums(com.e1c.g5rt.xbsl.language.model.Module module, Collection<IG5Type> defaultValueTypes)
    {
        List<BslProposalDescriptor> descriptions = new ArrayList<>();
        for (BslEnum localEnum : module.getEnums())
        {
            if (containsType(defaultValueTypes, localEnum.getType()))
            {
                final String name = localEnum.getName();
                final IG5Type enumType = localEnum.getType();
                for (EnumItem item : localEnum.getItems())
                {
                    descriptions.add(enumToDescriptor(name, enumType, item));
                }
            }
        }
        return descriptions;
    }

    private BslProposalDescriptor enumToDescriptor(String name, IG5Type enumType, EnumItem localEnumItem)
    {
        // The inserted text is qualified by the enum name while the label shows only the item. For
        // example, enum Color with item Red inserts "Color.Red" labelled "Red".
        return BslProposalDescriptor.createWithLabel(name + "." + localEnumItem.getName(), "ENUM", Arrays.asList(enumType),
                localEnumItem.getName());
    }

    private List<BslProposalDescriptor> getCompileTimeEnums(ModuleItem moduleItem, Collection<IG5Type> defaultValueTypes, LangAlias alias)
    {
        final BslModuleContext bslContext = new BslModuleContext(moduleItem, moduleItem.getModule(), ideSupportManager, false);
        // Lists every type spec available at the module's path; the enum types are picked out of
        // this list below.
        final Iterable<G5TypeSpec> allTypes = ideSupportManager.getIdeBslSupport().getAllTypes(bslContext.getModulePath(), moduleItem);
        List<BslProposalDescriptor> descriptions = new ArrayList<>();
        // getProposals maps each visible type spec to the name under which it is reachable from
        // this module, namespace and language alias; that name's string form becomes the qualifier
        // prefix for its items.
        for (Map.Entry<G5TypeSpec, IName> entry : IDEBslSupportUtils.getProposals(Lists.newArrayList(allTypes),
                bslContext.getModuleInfo(),
                bslContext.getNamespaceContext(),
                alias).entrySet())
        {
            // Keeps only enum types whose spec passes the declared-type filter; other types are
            // skipped.
            if (entry.getKey() instanceof G5EnumType && containsTypeSpec(defaultValueTypes, entry.getKey()))
            {
                descriptions.addAll(getEnumItemProposals(entry.getValue().toString(), (G5EnumType) entry.getKey(), alias));
            }
        }
        return descriptions;
    }

    private List<BslProposalDescriptor> getEnumItemProposals(final String name, final G5EnumType enumType, LangAlias alias)
    {
        // Each item name is rendered in the requested language alias and prefixed with the enum's
        // reachable name, giving one proposal per item.
        return enumType.getItems().stream()
                .map(item -> BslProposalDescriptor.createSimple(
                        name + "." + item.getNameTerm().inLang(alias),
                        "ENUM",
                        Arrays.asList(enumType)))
                .collect(Collectors.toList());
    }

}
