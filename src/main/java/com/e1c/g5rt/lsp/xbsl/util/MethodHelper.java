/*
 * Helpers that inspect call-site arguments in the language model. computeMethodArgumentsPart pairs
 * each argument of a MethodInvocation with a display name and, when known, its type set. The name
 * comes from getParameterName, which falls back on a localized positional name whose index
 * getExpressionParameterIndex finds. canArgumentsBeAssignedToParams matches argument type lists
 * against parameter type lists by position, and getNamedParamPosition locates a named parameter
 * within its enclosing static call.
 */
package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.xtext.EcoreUtil2;

public final class MethodHelper {
    /**
     * Prefix for arguments without a usable name; the zero-based argument index is appended, so
     * index 2 gives arg2 or парам2 depending on the language.
     */
    public static final Term UNNAMED_ARG = Term.term("arg", "парам"); //$NON-NLS-1$ //$NON-NLS-2$
    
    public static List<Pair<String, IG5TypeSetSource>> computeMethodArgumentsPart(LangAlias langAlias,
            MethodInvocation<?> methodInvocation) {
        return methodInvocation.getParams().getParams().stream().<Pair<String, IG5TypeSetSource>>map(parameter -> {
            TypeInfo typeInfo = parameter.getValue().getTypeInfo();
            String parameterName = getParameterName(parameter.getValue(), methodInvocation, langAlias);
            // Unknown and error type infos become a null type set, which the template generator
            // later prints as the unknown type name.
            if (typeInfo != null && !TypeInfo.T_UNKNOWN.equals(typeInfo) && !TypeInfo.T_ERROR.equals(typeInfo)) {
                return new Pair<>(parameterName, typeInfo.getTypes().asTypeSet());
            }
            return new Pair<>(parameterName, null);
        }).collect(Collectors.toList());
    }

    /**
     * Variable references give their own name, static calls the name of their prefix, and dynamic
     * feature accesses their feature name; any other expression, or a dynamic feature with no
     * name, gets the positional name.
     */
    public static String getParameterName(Expression parameter, MethodInvocation<?> methodInvocation, LangAlias langAlias) {
        if (parameter instanceof StaticVariableAccess) {
            return ((StaticVariableAccess) parameter).getName();
        } else if (parameter instanceof StaticMethodInvocation) {
            return ((StaticMethodInvocation) parameter).getPrefix().getName();
        } else if (parameter instanceof DynamicFeature) {
            FeatureName featureName = ((DynamicFeature) parameter).getName();
            if (featureName != null) {
                return featureName.getName();
            }
        }
        // An expression not found among the call's parameters gets index -1 here.
        return UNNAMED_ARG.inLang(langAlias) + getExpressionParameterIndex(methodInvocation.getParams().getParams(), parameter);
    }

    /**
     * Lists of different length never match; otherwise each argument type set must be holdable by
     * the parameter type set at the same position. Two empty lists match.
     */
    public static boolean canArgumentsBeAssignedToParams(List<IG5TypeSetSource> methodParams, List<IG5TypeSetSource> methodArguments) {
        if (methodParams.size() != methodArguments.size()) {
            return false;
        }
        for (int i = 0; i < methodParams.size(); i++) {
            var methodParam = methodParams.get(i);
            var methodArgument = methodArguments.get(i);
            if (!IG5Type.canHoldValue(methodParam.asTypeSet(), methodArgument.asTypeSet())) {
                return false;
            }
        }
        return true;
    }

    public static int getExpressionParameterIndex(List<NamedParam> parameters, Expression parameterExpression) {
        for (int parameterIndex = 0; parameterIndex < parameters.size(); parameterIndex++) {
            // Compares with equals against each parameter's value expression and returns the first
            // match.
            if (parameters.get(parameterIndex).getValue().equals(parameterExpression)) {
                return parameterIndex;
            }
        }
        return -1;
    }

    /**
     * Collects the names of all parameters of the nearest enclosing StaticMethodInvocation and
     * returns the first position of this parameter's name, so with duplicate names the earlier one
     * wins; -1 when there is no such container or the name is absent.
     */
    public static int getNamedParamPosition(NamedParam namedParam) {
		StaticMethodInvocation staticMethodInvocation = EcoreUtil2.getContainerOfType(namedParam,
				StaticMethodInvocation.class);
		if (staticMethodInvocation != null) {
			return staticMethodInvocation.getParams().getParams().stream().map(NamedParam::getName)
					.collect(Collectors.toList()).indexOf(namedParam.getName());
		} else {
			return -1;
		}
    }
}
