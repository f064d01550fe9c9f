/*
 * Static helpers shared by proposal creators. One turns a type name and spec into snippet text
 * with numbered placeholders for generic parameters. The other finds the single enum type of a
 * case statement's source while a when-part expression is being completed.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.CaseStatement;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;

public final class TypeProposalUtils {

    /**
     * A generic spec with parameters K and V and needsEndStub false gives "Name<${1:K}, ${0:V}>",
     * numbering down so the last parameter takes 0. With needsEndStub true it gives "${2:K},
     * ${1:V}", leaving 0 free. A non-generic spec returns the name unchanged.
     */
    public static String generateTypeProposal(String typeName, G5TypeSpec typeSpec, LangAlias alias, boolean needsEndStub) {
        StringBuilder proposalBuilder = new StringBuilder(typeName);
        if (typeSpec instanceof G5GenTypeSpec) {
            G5GenTypeSpec genericTypeSpec = (G5GenTypeSpec) typeSpec;
            proposalBuilder.append('<');
            for (int parameterIndex = 0; parameterIndex < genericTypeSpec.genParamsCount(); parameterIndex++) {
                int proposalStubIndex = genericTypeSpec.genParamsCount() - parameterIndex - (needsEndStub ? 0 : 1);
                proposalBuilder.append("${").append(proposalStubIndex).append(':');
                Term parameterName = genericTypeSpec.genParamName(parameterIndex);
                proposalBuilder.append(parameterName.inLang(alias)).append('}');
                if (parameterIndex + 1 < genericTypeSpec.genParamsCount()) {
                    proposalBuilder.append(", ");
                }
            }
            proposalBuilder.append('>');
        }

        return proposalBuilder.toString();
    }

    /**
     * Returns null unless the feature is a when-part expression and an enclosing case statement
     * has a source with type info whose effective type is exactly one enum type.
     */
    public static @Nullable G5EnumType getWhenPartStatementEnumType(EStructuralFeature feature, EObject object) {
        if (feature == ModelPackage.Literals.WHEN_PART_STATEMENT__EXPRESSIONS) {
            CaseStatement caseStatement = EcoreUtil2.getContainerOfType(object, CaseStatement.class);

            if (caseStatement != null && caseStatement.getSource() != null &&
                caseStatement.getSource().getTypeInfo() != null) {
                TypeInfo typeInfo = caseStatement.getSource().getTypeInfo();
                typeInfo = IDEBslSupportUtils.getEffectiveType(typeInfo);

                if (typeInfo.getTypes().size() == 1 && typeInfo.getSingleType() instanceof G5EnumType) {
                    return (G5EnumType) typeInfo.getSingleType();
                }
            }
        }

        return null;
    }

    private TypeProposalUtils() {
        // Suppress default constructor.
    }
}
