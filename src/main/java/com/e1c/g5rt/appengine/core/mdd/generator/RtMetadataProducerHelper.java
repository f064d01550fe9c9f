/*
 * Static helpers for producing runtime metadata from design-time descriptions. They build a simple
 * type generation info from a partial descriptor, look up an attribute by name with optional
 * diagnostics, map and validate the design-time environment kind, and supply a placeholder
 * qualified name. Lookup and validation report problems through a
 * ProjectElementDiagnosticsReporter instead of throwing, and then return null or go on with the
 * conversion. The exception context group and marks are shared constants for tagging exceptions
 * with context.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.EEnvironmentKind;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenInfoForProjectElementBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5ExceptionWithContext;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

import java8.util.Objects;
import java8.util.stream.StreamSupport;

public final class RtMetadataProducerHelper
{
    public static final G5ExceptionWithContext.ExceptionContextGroup RT_MD_EXCEPTION_GROUP =
        new G5ExceptionWithContext.ExceptionContextGroup("RtMd");

    /**
     * Метка контекста исключения: стек производимых метаданных
     */
    public static final G5ExceptionWithContext.ExceptionContextMark RT_MD_EXCEPTION_MD_STACK_MARK =
        new G5ExceptionWithContext.ExceptionContextMark("ProducingMdStack");

    public static final G5ExceptionWithContext.ExceptionContextMark RT_MD_EXCEPTION_SOURCE_MARK =
        new G5ExceptionWithContext.ExceptionContextMark("Source");
    public static final G5ExceptionWithContext.ExceptionContextMark RT_MD_EXCEPTION_PRODUCER_MARK =
        new G5ExceptionWithContext.ExceptionContextMark("Producer");

    private RtMetadataProducerHelper()
    {
    }

    /**
     * Copies the descriptor's id as a string, its namespace term, its simple name, the English
     * element type and its visibility scope into a new builder; no other builder fields are set
     * here.
     */
    public static ITypeGenInfo buildSimpleTypeGenInfo(PartialDescriptor<?> pDescriptor)
    {
        return TypeGenInfoForProjectElementBuilder.create()
            .setUuid(pDescriptor.getId().toString())
            .setNamespace(pDescriptor.getNamespaceTerm())
            .setCfgObjName(pDescriptor.getName().getName())
            .setCfgObjectType(pDescriptor.getElementType().en())
            .setScope(pDescriptor.getVisibilityScope())
            .build();
    }

    @Nullable
    public static <ATTR extends IAttributeDescriptor> ATTR findAttribute(AttributeName attrName,
        List<? extends ATTR> attrs,
        INamespaceContext subsystemContext,
        @Nullable ProjectElementDiagnosticsReporter diagnosticsReporter)
    {
        // A null or empty attribute name counts as no reference: null is returned and no
        // diagnostic is reported.
        if (G5Strings.isNullOrEmpty(attrName.getName()))
        {
            return null;
        }

        ATTR foundedAttr = filter(attrName.getName(), attrs, subsystemContext);
        if (foundedAttr == null)
        {
            // The reporter is optional; without it a missing attribute only yields null.
            if (diagnosticsReporter != null)
            {
                diagnosticsReporter.addDiagnostics(attrName,
                    IMessageList.Messages.attr_not_found(attrName.getName()));
            }
            return null;
        }

        return foundedAttr;
    }

    /**
     * Returns the first attribute, in list order, whose name term has the given value, so with
     * duplicate names the earlier entry wins; an empty list gives null.
     */
    private static <ATTR extends IAttributeDescriptor> ATTR filter(String name,
        List<? extends ATTR> attrs,
        INamespaceContext subsystemContext)
    {
        // Ссылка на системный атрибут (например: Sys.Ссылка или System.9203456c-01ef-0000-0015-c7297e60c331)
        // если сабсистема не импортирует платформу, то ответ заведомо отрицательный
        if (Term.isSys(name) && !subsystemContext.isNamespaceImported(NamespaceUtils.SYS_NAMESPACE.en()))
        {
            return null;
        }

        // ищем нужный атрибут
        return StreamSupport.stream(attrs)
            .filter(a -> a.getNameTerm().hasValue(name))
            .findFirst()
            .orElse(null);
    }

    public static QName emptyQName()
    {
        // Builds a new QName in the std namespace with the English name <empty> on every call.
        return QName.inEn(StdBaseNs.STD, "<empty>");
    }

    public static EnvironmentKind toEnvironmentKind(EEnvironmentKind environment)
    {
        // A null environment makes the enum switch throw NullPointerException before any case;
        // default is reached only by constants not listed.
        switch (environment)
        {
            case CLIENT:
            {
                return EnvironmentKind.CLIENT;
            }
            case SERVER:
            {
                return EnvironmentKind.SERVER;
            }
            case CLIENT_AND_SERVER:
            {
                // CLIENT_AND_SERVER maps to EVERYWHERE; the other two map to their same-named
                // kinds.
                return EnvironmentKind.EVERYWHERE;
            }
            default:
                throw new IllegalArgumentException(Objects.toString(environment));
        }
    }

    /**
     * Проверяет, что окружение задано (иначе сообщает об ошибке), и возвращает его вид
     */
    public static EnvironmentKind validateEnvAndGet(IHaveEnvironment envHolder,
        ProjectElementDiagnosticsReporter reporter)
    {
        // A missing environment is reported against the holder's environment feature but does not
        // stop the method, so the reporter must be non-null whenever the environment is unset.
        if (!envHolder.isSetEnvironment())
        {
            reporter.addDiagnostics(
                envHolder,
                ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT,
                IMessageList.Messages.environment_not_specified()
            );
        }

        // Converts whatever getEnvironment returns even when it was not set, so the result then
        // depends on that value and any conversion error still propagates.
        EEnvironmentKind environmentKindDesGen = envHolder.getEnvironment();
        return toEnvironmentKind(environmentKindDesGen);
    }
}
