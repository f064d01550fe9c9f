/*
 * Turns a data binding expression into runtime metadata by generating methods in the data bindings
 * system module. A DataBindingValue, or a DataBinding flagged as a binding, goes to
 * processBinding. A DataBinding holding a plain value goes back to the services so that another
 * producer handles it. processBinding first compiles a getter that returns the expression. Only if
 * that compiles without errors does it inspect the getter's syntax tree. From the tree it takes
 * the real type and the owning property, and decides whether to compile a setter procedure under
 * the same name. All problems are reported as diagnostics against the container and feature.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer;

import static com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils.getProjectElement;
import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.G5Strings.isNullOrEmpty;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlPosition;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.mdd.common.value.DataBindingValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.BslHandlerHelper.AdditionalParamInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingDirection;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import static com.e1c.g5rt.appengine.core.mdd.generator.IMessageList.Messages;
import com.e1c.g5rt.appengine.core.mdd.generator.ISystemModuleBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.ISystemModuleBuilder.MethAddResult;
import com.e1c.g5rt.appengine.core.mdd.generator.ISystemModuleBuilder.Param;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.CollectionG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.Diagnostic.DiagnosticKind;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.G5NodeUtils;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.AstUtil.CanBeTargetOfAssignmentResult;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.InsistentOperator;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.VariableAccess;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class DataBindingValueRtMetadataProducer implements IValueRtMetadataProducer<Object>
{
    /**
     * Prepended to compiler diagnostic codes when they are re-reported, so each reported code
     * reads "#xbsl_" followed by the code.
     */
    private static final String XBSL_DIAGN_PREFIX = "#xbsl_"; 
    /**
     * Fallback name, in English and Russian, for generated methods when no property term can be
     * found for the feature.
     */
    private static final Term COMPUTABLE_EXPRESSION = term("Computable expression", "Вычисляемое выражение");

    @Override
    public boolean supports(@Nullable Object value)
    {
        return value instanceof DataBinding || value instanceof DataBindingValue;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(Object value, EObject container, @Nullable EStructuralFeature feature
            , Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments
            , DataBindingsPolicy dataBindingsPolicy 
            , ProduceTimeServicesInSubsystem services)
    {
        // A DataBindingValue is always treated as a binding; only a DataBinding can carry a plain
        // value instead.
        if (value instanceof DataBindingValue)
        {
            return processBinding(((DataBindingValue)value).getBinding(),
                    container, feature, valueType, dataBindingsPolicy, services);
        }
        DataBinding<?> dataBinding = (DataBinding<?>)value;
        if (dataBinding.isBinding())
        {
            return processBinding(dataBinding.getBinding(),
                    container, feature, valueType, dataBindingsPolicy, services);
        }
        // Non-binding values go back through the services with the same policy, so the producer
        // that supports the inner value handles it.
        return services.produceValueMetadata
                (dataBinding.getValue(), container, feature, valueType, environments, dataBindingsPolicy);
    }

    /**
     * Returns null after reporting an error when no module builder exists, the policy forbids
     * bindings, or the expression is null or empty. Otherwise it returns metadata even when the
     * getter failed to compile; that metadata then has a getter name and type but no setter.
     */
    private IValueRtMetadata processBinding(String expression, EObject container, @Nullable EStructuralFeature feature,
           Set<IG5Type> valueType, DataBindingsPolicy dataBindingsPolicy, ProduceTimeServicesInSubsystem services)
    {
        ISystemModuleBuilder builder = services.getDataBindingsModuleBuilder();
        // A null builder means this project element offers no data bindings module, so the element
        // kind is named in the error.
        if (builder == null)
        {
            ProjectElementDescriptor prjElement = getProjectElement(container);

            services.diagnosticsReporter() 
                    .addDiagnostics(container, feature
                            , Messages.data_bindings_are_not_allowed_for_project_element
                                      (prjElement.getProjectElementKind().inLang(services.langAlias()))); 
            return null;
        }
        if (!dataBindingsPolicy.isAllowed())
        {
            services.diagnosticsReporter().addDiagnostics(container, feature, dataBindingsPolicy.violationMessage());
            return null;
        }
        if (isNullOrEmpty(expression))
        {
            services.diagnosticsReporter()
                    .addDiagnostics(container, feature, Messages.data_binding_expression_is_empty());
            return null;
        }

        // The same type set becomes the getter's return type and, later, the setter argument's
        // type.
        final G5TypeSet bindingType = typeSet(valueType);
        Term bindingName = getBindingName(container, feature, services);
        // The start line of the YAML position is passed to both generated methods so compiler
        // diagnostics point back at the source line.
        int line = XCoreYamlPosition.getPosition(container, feature).getStartLine();

        // Stays true only while the getter has neither a syntax error nor an ERROR-kind compile
        // diagnostic; the syntax tree is read only when it is still true.
        boolean getterSucceed = true;

        // The extra handler parameters, each doubled into Russian and English names, or null when
        // there are none; null becomes an empty parameter list for the getter.
        List<ISystemModuleBuilder.Param> bindingParams =
                convertBindingParamInfo(services.getBslHandlerHelper().tryGetAdditionalParam(feature, container, true));

        // The getter body is "return " plus the raw expression, so "Item.Name" compiles as "return
        // Item.Name".
        ISystemModuleBuilder.MethAddResult result = builder.addFunc(
                bindingName, line, bindingType, generateGetterExpression(expression, bindingType)
                , bindingParams != null ? bindingParams : Collections.emptyList()
                , services);
        if (result.syntaxError != null)
        {
            getterSucceed = false;
            services.diagnosticsReporter().addDiagnostics(container, feature, result.syntaxError.getMessage());
        }
        // Diagnostics are grouped per environment. An error in any environment fails the getter;
        // every other kind goes through addWarning, which drops some codes.
        for (Map.Entry<IEnvironmentType, List<Diagnostic>> entry : result.compileDiagn.entrySet())
        {
            for (Diagnostic d : entry.getValue())
            {
                if (d.getKind() == DiagnosticKind.ERROR)
                {
                    getterSucceed = false;
                    services.diagnosticsReporter().addDiagnostics(container, feature,
                            d.getMessage(),  XBSL_DIAGN_PREFIX + d.getCode());
                }
                else
                {
                    addWarning(services, container, feature, d);
                }
            }
        }
        
        DataBindingValueRtMetadataBuilder bindBuilder = DataBindingValueRtMetadataBuilder.create()
                .setGetter(result.name)
                .setExpressionType(bindingType);
        
        // The source text of the expression is kept in the metadata only when running in the IDE.
        if (services.appInfo().isIDE())
        {
            bindBuilder.setExpression(expression);
        }
        
        if (!getterSucceed)
        {
            return bindBuilder.build();
        }

        // The getter body holds a single return statement, so its expression is the compiled
        // binding with resolved types.
        ReturnStatement ret = (ReturnStatement) result.method.getStatements().get(0);
        Expression getterExpression = ret.getExpression();

        bindBuilder.setRealExpType(getterExpression.getTypeInfo().getTypes());

        // When the chain ends in a property that has an owner, the English names of the owner and
        // of the property are recorded.
        ICompileTimeMetaProperty lastProp = BslBinderUtils.getLastPropertyInChain(getterExpression);
        QNames owner = getOwningProjectItemQNames(lastProp);
        if (owner != null)
        {
            bindBuilder.setMetaOwner(owner.en());
            bindBuilder.setMetaProperty(lastProp.getNameTerm().en());
        }

        // SINGLE direction ends here, with a getter-only binding.
        if (dataBindingsPolicy.direction() == DataBindingDirection.SINGLE)
        {
            return bindBuilder.build();
        }

        // Casts and the insistent operator are stripped, and the text is re-read from the stripped
        // node, so the setter assigns to the underlying expression rather than to a cast.
        getterExpression = cleanGetterExpression(getterExpression);
        expression = G5NodeUtils.getNode(getterExpression).getText(); 
        
        // If the expression cannot be assigned to, BIDIRECTION_ONLY reports an error; any other
        // two-way direction quietly keeps the binding getter-only.
        boolean setterIsPossible = AstUtil.canBeTargetOfAssignment(getterExpression, false)
                == CanBeTargetOfAssignmentResult.CAN;
        if (!setterIsPossible)
        {
            if (dataBindingsPolicy.direction() == DataBindingDirection.BIDIRECTION_ONLY)
            {
                services.diagnosticsReporter().addDiagnostics(container, feature
                        , Messages.databinding_expression_not_target_of_assignment()
                        , XBSL_DIAGN_PREFIX + DiagnosticCode.NOT_LEFT_EXPR);
            }
            return bindBuilder.build();
        }

        // A read-only property that holds a mutable collection cannot be reassigned, so only in
        // that combined case does the setter replace the collection's contents instead.
        boolean readonlyProperty = isReadonlyProperty(getterExpression);

        final boolean isMutableCollection = isMutableCollectionType(getterExpression.getTypeInfo());
        createSetter(expression, container, feature, dataBindingsPolicy, services, builder, bindingType, bindingName,
                line, bindingParams, bindBuilder, readonlyProperty && isMutableCollection);
        return bindBuilder.build();
    }

    /**
     * Adds a setter procedure under the binding's name and line, taking the new value as its first
     * argument. On success it records the setter name and reports warnings. On failure it reports
     * diagnostics only under BIDIRECTION_ONLY; otherwise the binding silently stays getter-only.
     */
    private static void createSetter(String expression, EObject container, EStructuralFeature feature,
            DataBindingsPolicy dataBindingsPolicy, ProduceTimeServicesInSubsystem services,
            ISystemModuleBuilder builder, final G5TypeSet bindingType, Term bindingName, int line,
            List<Param> bindingParams, DataBindingValueRtMetadataBuilder bindBuilder, boolean specialArraySetter)
    {
        // The builder supplies a fresh argument name for the assigned value.
        String argName = builder.nextName();
        MethAddResult result;
        if (bindingParams == null)
        {
            result = builder.addProc(bindingName, line
                    , generateSetterExpression(expression, argName, specialArraySetter)
                    , ImmutableList.of(new Param(argName, bindingType))
                    , services);
        }
        else
        {
            // The value argument goes in at index 0 of the list from convertBindingParamInfo,
            // ahead of the paired Russian and English extra parameters.
            bindingParams.add(0, new Param(argName, bindingType));
            result = builder.addProc(bindingName, line
                    , generateSetterExpression(expression, argName, specialArraySetter)
                    , bindingParams
                    , services);
        }
        if (result.good())
        {
            bindBuilder.setSetter(result.name);
            for (Map.Entry<IEnvironmentType, List<Diagnostic>> entry : result.compileDiagn.entrySet())
            {
                for (Diagnostic d : entry.getValue())
                {
                    // On a successful setter, only WARNING-kind diagnostics are forwarded.
                    if (d.getKind() == DiagnosticKind.WARNING)
                    {
                        addWarning(services, container, feature, d);
                    }
                }
            }
        }
        else if (dataBindingsPolicy.direction() == DataBindingDirection.BIDIRECTION_ONLY)
        {
            for (Map.Entry<IEnvironmentType, List<Diagnostic>> entry : result.compileDiagn.entrySet())
            {
                for (Diagnostic d : entry.getValue())
                {
                    if (d.getKind() == DiagnosticKind.ERROR)
                    {
                        services.diagnosticsReporter().addDiagnostics(container, feature,
                                d.getMessage(),  XBSL_DIAGN_PREFIX + d.getCode());
                    }
                    else
                    {
                        addWarning(services, container, feature, d);
                    }
                }
            }
        }
    }

    /**
     * Non-type-set type infos give false. Otherwise the expression's types are tested against a
     * collection type with an empty element type set, using canHoldValueWithUndef.
     */
    private static boolean isMutableCollectionType(TypeInfo typeInfo)
    {
        if (!typeInfo.isTypeSet())
        {
            return false;
        }
        return IG5Type.canHoldValueWithUndef(CollectionG5Type.of(G5TypeSet.emptyTypeSet()).asTypeSet()
                , typeInfo.getTypes());
    }

    /**
     * Only a direct variable access counts. It is read-only when its resolved variable is not
     * writeable; an unresolved variable or any other expression kind gives false.
     */
    private static boolean isReadonlyProperty(Expression expression)
    {
        if (expression instanceof VariableAccess)
        {
            ICompileTimeMetaProperty variable = ((VariableAccess)expression).getVariable();
            if (variable == null)
            {
                return false;
            }
            return !variable.isWriteable();
        }
        return false;
    }

    /**
     * Peels at most one cast, then one insistent operator, then one more cast, in that order. A
     * cast of an insistent operator of a cast of X yields X; a deeper nesting keeps its remaining
     * wrappers.
     */
    private static Expression cleanGetterExpression(Expression expression)
    {
        if (expression instanceof CastExpression)
        {
            expression = ((CastExpression)expression).getSource();
        }
        if (expression instanceof InsistentOperator)
        {
            expression = ((InsistentOperator)expression).getSource();
        }
        if (expression instanceof CastExpression)
        {
            expression = ((CastExpression)expression).getSource();
        }
        return expression;
    }

    /**
     * Null when there is no property or the property has no owner; callers then skip the owner and
     * property metadata.
     */
    private static @Nullable QNames getOwningProjectItemQNames(@Nullable ICompileTimeMetaProperty prop)
    {
        if (prop == null || prop.owner() == null)
        {
            return null;
        }
       return prop.owner().getQNames();
    }

    /**
     * Each extra parameter becomes two parameters of the same type, named with its Russian and its
     * English term in that order, so two infos give four params. An empty input gives null rather
     * than an empty list.
     */
    private @Nullable List<Param> convertBindingParamInfo(List<AdditionalParamInfo> bindingParamInfo)
    {
        if (bindingParamInfo.isEmpty())
        {
            return null;
        }
        List<Param> result = new ArrayList<>(bindingParamInfo.size() * 2);
        for (AdditionalParamInfo param : bindingParamInfo)
        {
            Param paramRu = new Param(param.getTerm().ru(), param.getType());
            Param paramEn = new Param(param.getTerm().en(), param.getType());

            result.add(paramRu);
            result.add(paramEn);
        }
        return result;
    }

    /**
     * Redundant type cast and unused parameter warnings are dropped; every other diagnostic passed
     * here is reported as a warning with the prefixed code.
     */
    private static void addWarning(ProduceTimeServicesInSubsystem services, EObject container,
            @Nullable EStructuralFeature feature, Diagnostic diagnostic)
    {
        if (diagnostic.getCode() == DiagnosticCode.REDUNDANT_TYPE_CAST
                || diagnostic.getCode() == DiagnosticCode.UNUSED_PARAM)
        {
            return;
        }
        services.diagnosticsReporter()
                .addWarning(container, feature, diagnostic.getMessage(), XBSL_DIAGN_PREFIX + diagnostic.getCode());
    }

    private static String generateGetterExpression(String expression, final G5TypeSet bindingType)
    {
        return "return " + expression;
    }

    /**
     * For expression "Items" and argument "p", the special form yields "Items.Clear()" then
     * "Items.AddAll(p)" on separate lines; the plain form yields "Items = p".
     */
    private static String generateSetterExpression(String expression, String argName, boolean specialArraySetter)
    {

        if (specialArraySetter)
        {
            return expression + ".Clear()\n" + expression + ".AddAll(" + argName + ")";
        }
        return expression + " = " + argName;
    }

    /**
     * Builds the method name in both languages. A named container and a property term give
     * "container.property", so "Button1" and "Title" give "Button1.Title". Only a property term
     * gives the property alone. No property term, for example a null feature, gives
     * COMPUTABLE_EXPRESSION.
     */
    private Term getBindingName(EObject container, EStructuralFeature feature,
            ProduceTimeServicesInSubsystem services)
    {
        String propNameEn = "";
        String propNameRu = "";
        Term intName = null;
        if (container instanceof INamedElement)
        {
            INamedElement named = (INamedElement)container;
            if (named.nameNotEmpty())
            {
                intName = named.getNameTerm();
            }
        }
        Term propTerm = null;
        if (feature != null)
        {
            propTerm = ProjectModelUtils.getPropertyTerm(feature, services.yamlModel());
        }
        if (intName != null && propTerm != null)
        {
            propNameEn = intName.en() + "." + propTerm.en();
            propNameRu = intName.ru() + "." + propTerm.ru();
        }
        else if (propTerm == null)
        {
            return COMPUTABLE_EXPRESSION;
        }
        else
        {
            propNameEn = propTerm.en();
            propNameRu = propTerm.ru();
        }
        return term(propNameEn, propNameRu);
    }
}
