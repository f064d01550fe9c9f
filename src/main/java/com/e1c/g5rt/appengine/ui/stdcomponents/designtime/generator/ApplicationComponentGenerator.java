/*
 * Builds a UserUiComponentDescriptor for one application by filling a YAML template with data from
 * a TargetApplication. The constructor only wraps template loading in a memoizing supplier.
 * generate() chooses between the automatic command interface and a named fragment, escapes the
 * title, packs everything into an ApplicationComponentTemplateModel and renders it with the
 * caller's generation services and the target's language alias. escapeSpecialYamlChars is a
 * separate quoting helper that works on one string.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator;

import com.e1c.g5rt.appengine.core.ui.common.AutoSubsystem;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplate;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.auto.templates.ApplicationComponentTemplateModel;
import com.e1c.g5rt.yaml.conversion.YamlStringValueConverter;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

/**
 * Генератор дескриптора пользовательского компонента приложения по шаблону
 */
public final class ApplicationComponentGenerator {

    /// Набор запрещенных для использования внутри yaml значений
    private final Set<Character> FORBIDDEN_CHARS = Stream.of('-', ':', '\'', '\"', '/', '\\')
        .collect(Collectors.toSet());

    /**
     * The template is loaded on the first template.get() in generate(), and that same template is
     * reused for later calls on this generator.
     */
    private final Supplier<IAutoUiTemplate<UserUiComponentDescriptor,
        ApplicationComponentTemplateModel>> template;

    @Inject
    public ApplicationComponentGenerator(IAutoUiTemplateService templateService) {
        this.template = Suppliers.memoize(
            () -> templateService.loadTemplate("com/e1c/g5rt/appengine/ui/stdcomponents/designtime/templates/"
                    + "ApplicationComponent.yaml.ftl"));
    }

    /**
     * Сгенерировать дескриптор пользовательского компонента приложения из переданных метаданных
     */
    public UserUiComponentDescriptor generate(TargetApplication target,
        IUIGenerationServices services) {
        // This is true when the command interface names mark the automatic root fragment of the
        // project namespace. In that case no fragment name is passed, and the template gets the
        // flag instead.
        boolean useAutoCommandInterface = AutoSubsystem.isAutoCommandInterfaceRootFragment(
            services.applicationProjectNamespace(), target.commandInterfaceNames);
        // In the non-automatic case, the fragment name is built from the English command interface
        // name together with the target.
        String commandInterfaceName = useAutoCommandInterface
            ? null
            : services.formatCommandInterfaceFragmentName(target.commandInterfaceNames.en(),
                target);
        // The application title is escaped for YAML by the converter before it goes into the
        // model. The path is passed unchanged.
        ApplicationComponentTemplateModel templateModel = new ApplicationComponentTemplateModel(
            target.qNames, target.id,
            new YamlStringValueConverter().toEscapedStringWithAliasesDisabled(target.appTitle),
            target.appPath, useAutoCommandInterface, commandInterfaceName);
        return template.get()
            .render(templateModel, services, target.langAlias);
    }

    /**
     * Строки, содержащие запрещенные символы, оборачиваются в одинарные кавычки, если они еще не
     * заключены в кавычки.
     */
    protected String escapeSpecialYamlChars(String str) {
        // For example, "a:b" contains ':' and becomes 'a:b', "it's-x" becomes 'it''s-x' with the
        // inner quote doubled, and "abc" contains none of the six characters and is returned as
        // is. A null str throws NullPointerException here.
        boolean isAnyForbiddenCharsInString = FORBIDDEN_CHARS.stream()
            .anyMatch(chr -> str.contains(String.valueOf(chr)));
        if (isAnyForbiddenCharsInString) {
            // A string already wrapped in matching single or double quotes is returned untouched,
            // even if it holds forbidden characters. A lone "'" also passes this test, because it
            // both starts and ends with a quote.
            if (str.startsWith("'") && str.endsWith("'")
                || str.startsWith("\"") && str.endsWith("\"")) {
                return str;
            }
            String result = str;
            if (result.contains("'")) {
                result = result.replaceAll("'", "''");
            }
            return "'" + result + "'";
        }
        return str;
    }
}
