/*
 * Turns a MethodTemplateContext into method source text. generateMethodTemplate first resolves
 * module info and a type provider, then produces annotation lines, header keywords, a
 * parenthesized parameter list, an optional return type and a body, and packs them into a
 * MethodTemplateDescriptor. Keywords are read from the grammar through KeywordReaderUtil so they
 * follow the requested language. Types are rendered through IDEBslSupportUtils in the context of
 * that module info and provider.
 */
package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.annotations.ImplementationG5Annotation;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport.ModuleInfo;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.xtext.EcoreUtil2;

/**
 * Класс для генерации шаблонов методов.
 */
@Singleton
public final class MethodTemplateGenerator {

    /**
     * Placeholder body line in each language, written only when withTodo is set.
     */
    private static final Term TERM_TODO = Term.term("// TODO Method is not implemented", //$NON-NLS-1$
            "// TODO Метод не реализован"); //$NON-NLS-1$

    /**
     * Grammar rules from which the method, static, abstract and closing keywords are read.
     */
    private final BslGrammarAccess grammarAccess;

    /**
     * Supplies relative paths, module info and type providers for the modules being edited.
     */
    private final IIdeSupportManager ideSupportManager;

    /**
     * Конструктор.
     *
     * @param grammarAccess      доступ к грамматическим правилам
     * @param ideSupportManager  менеджер IDE-поддержки ТМП
     */
    @Inject
    public MethodTemplateGenerator(BslGrammarAccess grammarAccess, IIdeSupportManager ideSupportManager) {
        this.grammarAccess = grammarAccess;
        this.ideSupportManager = ideSupportManager;
    }

    /**
     * Метод для генерации шаблона метода.
     *
     * @param langAlias              псевдоним языка
     * @param currentModule          модуль, в котором находится переопределяемый метод
     * @param moduleItem             элемент модуля, в контексте которого должен быть разрешен возвращаемый тип метода
     * @param context                контекстная информация о методе
     * @param withTodo               признак, генерировать ли комментарий TODO в теле метода
     * @param withProposalAnchors    признак, генерировать ли дополнительные якоря в теле метода
     * @return сгенерированный дескриптор шаблона метода
     */
    public MethodTemplateDescriptor generateMethodTemplate(LangAlias langAlias, Module currentModule,
            ModuleItem moduleItem, MethodTemplateContext context, boolean withTodo, boolean withProposalAnchors) {
        // Xtext's getContainerOfType starts its search at the given object, so when currentModule
        // is already a Module it is used itself.
        var moduleInfo = getModuleInfo(EcoreUtil2.getContainerOfType(currentModule, Module.class));
        // The provider is looked up for moduleItem rather than the module, so argument and return
        // types resolve in that item's context.
        var provider = getProvider(moduleItem);
        var annotations = generateMethodAnnotations(langAlias, moduleInfo, provider,
                context.getEnvironmentAnnotations(), context.getScopeAnnotation(), context.isImplementation());
        var headerKeywords = generateMethodHeaderKeywords(langAlias, context.isStatic(), context.isAbstract());
        // Argument names are always included in the generated parameter list.
        var methodParameters = generateMethodSignature(langAlias, moduleInfo, provider, context.getArguments(), true);
        var returnType = getReturnTypeString(langAlias, moduleInfo, provider, context.getReturnType());
        var body = generateMethodBody(langAlias, context.getIndent(), withTodo, withProposalAnchors, context.isAbstract());
        return new MethodTemplateDescriptor(annotations, headerKeywords, context.getName(), methodParameters, returnType, body);
    }

    private String generateMethodAnnotations(LangAlias langAlias, ModuleInfo moduleInfo, ITypeSpecByNameProvider provider,
            List<String> environmentAnnotations, String scopeAnnotation, boolean isImplementation) {
        StringBuilder builder = new StringBuilder();
        if (!environmentAnnotations.isEmpty()) {
            builder.append(String.join(" ", environmentAnnotations)); //$NON-NLS-1$
            builder.append(System.lineSeparator());
        }
        if (scopeAnnotation != null && !scopeAnnotation.isBlank()) {
            builder.append(scopeAnnotation);
            builder.append(System.lineSeparator());
        }
        if (isImplementation) {
            builder.append("@"); //$NON-NLS-1$
            // The implementation annotation type name is formatted for the language and module
            // context, after the @ already appended.
            var implementationAlias = IDEBslSupportUtils.formatTypeRef(ImplementationG5Annotation.INSTANCE.getG5Type(), langAlias,
					moduleInfo, provider);
            builder.append(implementationAlias); 
            builder.append(System.lineSeparator());
        }
        return builder.toString();
    }

    /**
     * Abstract takes precedence over static: both set gives only the abstract keyword and then the
     * method keyword. Each keyword is followed by one space, so the result always ends with a
     * space before the method name.
     */
    private String generateMethodHeaderKeywords(LangAlias langAlias, boolean isStatic, boolean isAbstract) {
        StringBuilder builder = new StringBuilder();
        if (isStatic && !isAbstract) {
            builder.append(getStaticKeyword(langAlias)).append(' ');
        }
        if (isAbstract) {
            builder.append(getAbstractKeyword(langAlias)).append(' ');
        }
        builder.append(getMethodKeyword(langAlias)).append(' ');
        return builder.toString();
    }

    private String generateMethodSignature(LangAlias langAlias, ModuleInfo moduleInfo, ITypeSpecByNameProvider provider,
            List<Pair<String, IG5TypeSetSource>> arguments, boolean withArgumentNames) {
        return "(" + getArgumentsString(langAlias, moduleInfo, provider, arguments, withArgumentNames) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    private String generateMethodBody(LangAlias langAlias, String indent, boolean withTodo, boolean withProposalAnchors,
            boolean isAbstract) {
        if (isAbstract) {
            return ""; //$NON-NLS-1$
        }
        StringBuilder builder = new StringBuilder();
        builder.append(System.lineSeparator());
        builder.append(indent);
        if (withTodo) {
            appendIfTrue(withProposalAnchors, builder, "${1:"); //$NON-NLS-1$
            builder.append(TERM_TODO.inLang(langAlias));
            appendIfTrue(withProposalAnchors, builder, "}$0"); //$NON-NLS-1$
        }
        builder.append(System.lineSeparator());
        builder.append(getCloseKeyword(langAlias));
        return builder.toString();
    }

    /**
     * Each pair becomes "name: type", or just the type when names are off, and the pairs are
     * joined by ", "; a null type set prints the unknown type name, so a pair (x, null) becomes
     * "x: " followed by that name.
     */
    private String getArgumentsString(LangAlias langAlias, ModuleInfo moduleInfo, ITypeSpecByNameProvider provider,
            List<Pair<String, IG5TypeSetSource>> arguments, boolean withArgumentNames) {
        return arguments.stream().map(nameToType -> {
            String name = nameToType.getFirst();
            String type = G5Types.UNKNOWN.inLang(langAlias);
            if (nameToType.getSecond() != null) {
                type = IDEBslSupportUtils.formatTypeRefs(nameToType.getSecond().asTypeSet(), langAlias, moduleInfo, provider);
            }
            if (!withArgumentNames) {
				return type;
			}
            return name + ": " + type; //$NON-NLS-1$
        }).collect(Collectors.joining(", ")); //$NON-NLS-1$
    }

    private String getReturnTypeString(LangAlias langAlias, ModuleInfo moduleInfo, ITypeSpecByNameProvider provider,
            IG5TypeSetSource returnType) {
        // Three cases, compared by identity: a real type gives ": " and its formatted name, the
        // undefined object type is shown as the unknown type name, and null adds no annotation at
        // all.
        if (returnType != null && returnType != G5Types.OBJ_UNDEF) {
            return ": " + IDEBslSupportUtils.formatTypeRefs(returnType.asTypeSet(), langAlias, moduleInfo, provider); //$NON-NLS-1$
        } else if (returnType == G5Types.OBJ_UNDEF) {
            return ": " + G5Types.UNKNOWN.inLang(langAlias); //$NON-NLS-1$
        } else {
            return ""; //$NON-NLS-1$
        }
    }

    private String getMethodKeyword(LangAlias langAlias) {
        // Goes through the rule call inside the method rule; the RuleCall overload of getAlias
        // resolves the called rule before reading its keyword.
        return KeywordReaderUtil.getAlias(grammarAccess.get_METHODAccess().get_METHOD_KWTerminalRuleCall_0(), langAlias);
    }

    private String getStaticKeyword(LangAlias langAlias) {
        return KeywordReaderUtil.getAlias(grammarAccess.getSTATIC_KWRule(), langAlias);
    }

    private String getAbstractKeyword(LangAlias langAlias) {
        return KeywordReaderUtil.getAlias(grammarAccess.get_ABSTRACT_KWRule(), langAlias);
    }

    private String getCloseKeyword(LangAlias langAlias) {
        // The closing keyword is read from the method rule's terminating rule call, in the
        // requested language.
        return KeywordReaderUtil.getAlias(grammarAccess.getMethodAccess().getSEMICOLONTerminalRuleCall_9(), langAlias);
    }

    /**
     * Module info is looked up by the module's relative path as reported by the IDE support
     * manager.
     */
    private ModuleInfo getModuleInfo(Module module) {
        String moduleRelativePath = ideSupportManager.getRelativePath(module);
        return ideSupportManager.getIdeBslSupport().getModuleInfo(moduleRelativePath, module);
    }

    private ITypeSpecByNameProvider getProvider(ModuleItem moduleItem) {
        String moduleRelativePath = ideSupportManager.getRelativePath(moduleItem);
        return ideSupportManager.getIdeBslSupport().getTypeProvider(moduleRelativePath, moduleItem);
    }

    private static void appendIfTrue(boolean condition, StringBuilder builder, String str) {
        if (condition) {
            builder.append(str);
        }
    }
}
