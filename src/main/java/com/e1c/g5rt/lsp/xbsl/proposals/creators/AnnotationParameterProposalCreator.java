/*
 * Offers completion proposals for the parameters of the annotation being edited, but only when
 * completion is asked for the annotation's params feature. It finds the enclosing annotation,
 * resolves its annotation type and reads that type's param list. If the first param is positional,
 * literal prefixes matching that param's serialized type are proposed as METHOD snippets. Each
 * param not yet named in the annotation is then proposed as a FIELD labelled with its name and
 * type.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamedParam;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Создатель предложений для параметров аннотаций.
 *
 */
@Singleton
public class AnnotationParameterProposalCreator
    implements IProposalCreator
{
    private final ITypeSerializer typeSerializer;
    private final IIdeSupportManager ideSupportManager;

    /**
     * Создаёт экземпляр {@link AnnotationParameterProposalCreator}.
     * @param typeSerializer    {@link ITypeSerializer}.
     * @param ideSupportManager {@link IIdeSupportManager}.
     */
    @Inject
    public AnnotationParameterProposalCreator(ITypeSerializer typeSerializer,
                                              IIdeSupportManager ideSupportManager)
    {
        this.typeSerializer = typeSerializer;
        this.ideSupportManager = ideSupportManager;
    }

    @Override
    public Collection<BslProposalDescriptor> createProposals(EStructuralFeature feature, EObject model,
                                                             ContentAssistContext context, LangAlias alias)
    {
        // Any other feature, or a model with no enclosing annotation, yields an empty immutable
        // list.
        if (feature == ModelPackage.Literals.ANNOTATION__PARAMS)
        {
            Annotation annotation = EcoreUtil2.getContainerOfType(model, Annotation.class);
            if (annotation != null)
            {
                return createAnnotationProposals(annotation, alias);
            }
        }
        return List.of();
    }

    private Collection<BslProposalDescriptor> createAnnotationProposals(Annotation annotation, LangAlias alias)
    {
        // Names already written are gathered so the param loop below skips them; null entries and
        // params without a name, such as a positional value, are ignored.
        Set<String> existingNames = new HashSet<>();
        for (NamedParam namedParam : annotation.getParams())
        {
            if (namedParam != null && namedParam.hasName())
            {
                existingNames.add(namedParam.getName());
            }
        }

        var annotationParams = getAnnotationParams(annotation);
        var moduleItem = EcoreUtil2.getContainerOfType(annotation, ModuleItem.class);
        var modulePath = moduleItem.getModule();
        // The module context is used both to serialize param types into display strings and to
        // look up the literal prefixes for this module.
        var context = new BslModuleContext(moduleItem, modulePath, ideSupportManager, false);

        var list = new ArrayList<BslProposalDescriptor>();

        var annotationType = getAnnotationType(annotation);
        // Prefix snippets need a resolved type whose first param is positional; an empty param
        // list or unresolved type skips this block.
        if (!annotationParams.isEmpty() && annotationType != null && annotationType.isFirstParamPositional())
        {
            var p = annotationParams.get(0);
            var displayType = typeSerializer.compoundTypeToString(p.type, context, alias);
            var literalPrefixes = ideSupportManager.getIdeBslSupport().getLiteralPrefixes(context.getModulePath(),
                    context.getModuleItem());
            // A prefix is kept only if its value equals the displayed type of the first param; the
            // insert text appends "{$0}", so the cursor lands between the braces after the prefix.
            literalPrefixes.stream().filter(it -> it.hasValue(displayType)).forEach(it ->
                list.add(BslProposalDescriptor.createWithLabel(it.inLang(alias) + "{$0}", "METHOD",
                    List.of(), it.inLang(alias)))
            );
        }

        for (var p : annotationParams)
        {
            String visibleName = p.name.inLang(alias);
            // A param is offered only when none of the existing names is accepted by its name's
            // hasValue check.
            if (existingNames.stream().noneMatch(p.name::hasValue))
            {
                // The label adds the serialized type after a colon, for example "Name: Type",
                // while only the bare name is inserted.
                String displayName = visibleName + ": " + typeSerializer.compoundTypeToString(p.type, context, alias);
                list.add(BslProposalDescriptor.createWithLabel(visibleName, "FIELD", p.type, displayName));
            }
        }
        return list;
    }

    private G5AnnotationType getAnnotationType(Annotation annotation)
    {
        // A resolved annotation instance takes precedence; otherwise the type info must hold
        // exactly one type, and it must be an annotation type, or null is returned.
        if (annotation.getInstance() != null)
        {
            return annotation.getInstance().getG5Type();
        }
        var typeInfo = annotation.getTypeInfo();
        if (typeInfo.isSingle() && typeInfo.getSingleType() instanceof G5AnnotationType)
        {
            return (G5AnnotationType) typeInfo.getSingleType();
        }
        return null;
    }

    private List<G5AnnotationType.G5AnnotationParam> getAnnotationParams(Annotation annotation)
    {
        var annotationType = getAnnotationType(annotation);
        // An unresolved type gives no params, so callers see an empty list.
        return annotationType != null ? annotationType.params() : List.of();
    }
}
