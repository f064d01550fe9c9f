package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.Function;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.google.common.base.Preconditions;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Класс для добавления диагностических сообщений в коллекцию. Дублирует (со всеми методами addXXX) интерфейс
 * диагностического сборщика ошибок {@link IDiagnosticCollector}.
 *
 */
@IgnoreInDumpHash
public final class ProjectElementDiagnosticsReporter
{
    /**
     * Заглушка, которая игнорирует все добавления.
     */
    public static final ProjectElementDiagnosticsReporter NO_OP_REPORTER =
            new ProjectElementDiagnosticsReporter(IDiagnosticCollector.NoOpErrorsCollector.INSTANCE, LangAlias.DEFAULT);

    /**
     * Ошибочная заглушка, которая выбрасывает исключение при добавлении ошибки.
     */
    public static final ProjectElementDiagnosticsReporter THROWING_REPORTER =
            new ProjectElementDiagnosticsReporter(IDiagnosticCollector.ThrowingOnErrorsCollector.INSTANCE,
                    LangAlias.DEFAULT);

    /**
     * Blank for reporters built by the public constructor. Set only through withPrefix, and never
     * changed afterwards.
     */
    private final String prefix;
    private final IDiagnosticCollector collector;
    private final LangAlias alias;

    /**
     * Nesting counter rather than a flag. Each open disable holder adds one, and the reporter
     * stays disabled until every holder is closed. NO_OP_REPORTER and THROWING_REPORTER are shared
     * instances, so disabling one of them affects every caller.
     */
    private int disabled = 0;

    /**
     * Конструктор по коллектору и алиасу.
     *
     * @param collector
     *            коллектор
     * @param alias
     *            алиас
     */
    public ProjectElementDiagnosticsReporter(IDiagnosticCollector collector, LangAlias alias)
    {
        // A blank prefix makes formatMessage return messages unchanged.
        this(collector, "", alias);
    }

    /**
     * Конструктор по коллектору, префиксу и алиасу.
     *
     * @param collector
     *            коллектор
     * @param alias
     *            алиас
     * @param prefix
     *            префикс
     */
    private ProjectElementDiagnosticsReporter(IDiagnosticCollector collector, String prefix, LangAlias alias)
    {
        this.collector = collector;
        this.prefix = prefix;
        this.alias = alias;
    }

    /**
     * Добавить ошибку проверки структуры проекта.
     *
     * @param container
     *            контейнер, в котором обнаружена проблема
     * @param feature
     *            фича контейнера, в котором обнаружена проблема; <code>null</code>, если ошибка относится ко всему
     *            элементу
     * @param message
     *            сообщение
     * @return {@link IDiagnostic} или <code>null</code>, если репортер отключен
     */
    @Nullable
    public IDiagnostic addDiagnostics(EObject container, @Nullable EStructuralFeature feature, String message)
    {
        return addDiagnostics(container, feature, message, null);
    }

    /**
     * Добавить ошибку проверки структуры проекта.
     *
     * @param container
     *            элемент, в котором обнаружена проблема
     * @param message
     *            сообщение
     * @return {@link IDiagnostic} или <code>null</code>, если репортер отключен
     */
    @Nullable
    public <T extends INamedElement & EObject> IDiagnostic addNameDiagnostics(T container, String message)
    {
        return addNameDiagnostics(container, message, null);
    }

    /**
     * Добавить ошибку проверки структуры проекта.
     *
     * @param container
     *            элемент, в котором обнаружена проблема
     * @param message
     *            сообщение
     * @param errorCode
     *            код ошибки
     * @return {@link IDiagnostic} или <code>null</code>, если репортер отключен
     */
    @Nullable
    public <T extends INamedElement & EObject> IDiagnostic addNameDiagnostics(T container, String message,
            @Nullable String errorCode)
    {
        // The model's own INamedElement, not the utils one in the type bound, decides the feature.
        // Other containers get the single-name feature. The cast selects the overload that takes a
        // feature.
        return addDiagnostics((EObject)container,
                container instanceof com.e1c.g5rt.appengine.core.designtime.model.INamedElement
                        ? ProjectPackage.Literals.INAMED_ELEMENT__NAME : ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME,
                message, errorCode);
    }

    /**
     * Добавить ошибку проверки структуры проекта.
     *
     * @param container
     *            контейнер, в котором обнаружена проблема
     * @param feature
     *            фича контейнера, в котором обнаружена проблема; <code>null</code>, если ошибка относится ко всему
     *            элементу
     * @param message
     *            сообщение
     * @param errorCode
     *            код ошибки
     * @return {@link IDiagnostic} или <code>null</code>, если репортер отключен
     */
    @Nullable
    public IDiagnostic addDiagnostics(EObject container, @Nullable EStructuralFeature feature, String message,
            @Nullable String errorCode)
    {
        ProjectElementDiagnostic diagn = null;

        // When disabled, the message is not formatted, nothing reaches the collector, and the
        // caller gets null.
        if (isDisabled())
        {
            return diagn;
        }

        // A null feature attaches the diagnostic to the whole element.
        if (feature != null)
        {
            diagn = new ProjectElementDiagnostic(container, feature, formatMessage(message), errorCode);
        }
        else
        {
            diagn = new ProjectElementDiagnostic(container, formatMessage(message), errorCode);
        }

        // The same instance is handed to the collector and returned, so callers can keep working
        // with it.
        collector.addError(diagn);

        return diagn;
    }

    /**
     * Добавить ошибку проверки структуры проекта.
     *
     * @param item
     *            элемент, на котором обнаружена проблема
     * @param message
     *            сообщение
     */
    public void addDiagnostics(EObject item, String message)
    {
        addDiagnostics(item, message, null);
    }

    /**
     * Добавить ошибку проверки структуры проекта с указанием кода ошибки.
     *
     * @param item
     *            элемент, на котором обнаружена проблема
     * @param message
     *            сообщение
     * @param errorCode
     *            код ошибки
     */
    public void addDiagnostics(EObject item, String message, String errorCode)
    {
        if (isDisabled())
        {
            return;
        }

        // errorCode is null when called through the two-argument overload.
        collector.addError(new ProjectElementDiagnostic(item, formatMessage(message), errorCode));
    }

    /**
     * Добавить ошибку проверки структуры проекта.
     *
     * @param item
     *            элемент, на котором обнаружена проблема
     * @param messageSupplier
     *            сообщение
     * @param errorCode
     *            код ошибки
     */
    public void addDiagnostics(EObject item, Function<LangAlias, String> messageSupplier, String errorCode)
    {
        // The supplier runs with this reporter's alias even while disabled, because the disabled
        // check happens only in the delegated call.
        addDiagnostics(item, messageSupplier.apply(alias), errorCode);
    }

    /**
     * Добавить предупреждение проверки структуры проекта.
     *
     * @param container
     *            контейнер, в котором обнаружена проблема
     * @param feature
     *            фича контейнера, в котором обнаружена проблема; <code>null</code>, если ошибка относится ко всему
     *            элементу
     * @param message
     *            сообщение
     */
    public void addWarning(EObject container, @Nullable EStructuralFeature feature, String message)
    {
        addWarning(container, feature, message, null);
    }

    /**
     * Добавить предупреждение проверки структуры проекта.
     *
     * @param container
     *            контейнер, в котором обнаружена проблема
     * @param feature
     *            фича контейнера, в котором обнаружена проблема; <code>null</code>, если предупреждение относится ко всему
     *            элементу
     * @param message
     *            сообщение
     * @param errorCode
     *            код ошибки
     */
    public void addWarning(EObject container, @Nullable EStructuralFeature feature, String message,
            @Nullable String errorCode)
    {
        if (isDisabled())
        {
            return;
        }

        if (feature != null)
        {
            collector.addWarning(
                    new ProjectElementDiagnostic(container, feature, formatMessage(message), errorCode));
        }
        else
        {
            collector.addWarning(new ProjectElementDiagnostic(container, formatMessage(message), errorCode));
        }
    }

    /**
     * Добавить предупреждение проверки структуры проекта.
     *
     * @param item
     *            элемент, на котором обнаружена проблема
     * @param message
     *            сообщение
     */
    public void addWarning(EObject item, String message)
    {
        addWarning(item, message, null);
    }

    /**
     * Добавить предупреждение проверки структуры проекта с указанием кода ошибки.
     *
     * @param item
     *            элемент, на котором обнаружена проблема
     * @param message
     *            сообщение
     * @param errorCode
     *            код ошибки
     */
    public void addWarning(EObject item, String message, String errorCode)
    {
        if (isDisabled())
        {
            return;
        }

        collector.addWarning(new ProjectElementDiagnostic(item, formatMessage(message), errorCode));
    }

    private String formatMessage(String message)
    {
        // Null or blank prefix means no prefixing. Otherwise, with prefix "Catalog" the result is
        // "Catalog: " followed by the message passed through G5Strings.uncapitalize.
        if (G5Strings.isNullOrBlank(prefix))
        {
            return message;
        }
        return prefix + ": " + G5Strings.uncapitalize(message);
    }

    /**
     * Добавить ошибку компиляции модуля.
     *
     * @param path
     *            путь
     * @param diagnostic
     *            диагностическое сообщение от компилятора
     * @param envType
     *            тип окружения, на котором возникла ошибка
     */
    public void addModuleError(SourcePath path, Diagnostic diagnostic, IEnvironmentType envType)
    {
        if (isDisabled())
        {
            return;
        }

        // Compiler diagnostics bypass formatMessage, so a prefix from withPrefix does not apply to
        // them.
        collector.addError(new ModuleCompileDiagnostic(path, diagnostic, envType, alias));
    }

    /**
     * Добавить предупреждение компиляции модуля.
     *
     * @param path
     *            путь
     * @param diagnostic
     *            диагностическое сообщение от компилятора
     * @param envType
     *            тип окружения, для которого возникло предупреждение
     */
    public void addModuleWarning(SourcePath path, Diagnostic diagnostic, IEnvironmentType envType)
    {
        // Checked only when assertions are enabled, and before the disabled check. Without it, a
        // diagnostic of another kind is recorded as a warning.
        assert diagnostic.getKind() == Diagnostic.DiagnosticKind.WARNING;

        if (isDisabled())
        {
            return;
        }

        collector.addWarning(new ModuleCompileDiagnostic(path, diagnostic, envType, alias));
    }

    /**
     * Добавить ошибку в свойстве файла.
     *
     * @param property
     *            свойство, в котором возникла ошибка
     * @param startOffset
     *            стартовое смещение в свойстве, валидация которого привела к ошибке
     * @param length
     *            длина свойства, валидация которого привела к ошибке
     * @param message
     *            сообщение ошибки
     * @param errorCode
     *            код ошибки
     */
    public void addFilePropertyError(FileProperty property, int startOffset, int length, String message,
            @Nullable String errorCode)
    {
        if (isDisabled())
        {
            return;
        }

        // The message goes in as given; the prefix is not applied to file property diagnostics.
        collector.addError(ProjectOtherFileDiagnostic.fromProperty(property, startOffset, length, message, errorCode));
    }

    /**
     * Добавить предупреждение в свойстве файла.
     *
     * @param property
     *            свойство, в котором возникло предупреждение
     * @param startOffset
     *            стартовое смещение в свойстве, валидация которого привела к предупреждению
     * @param length
     *            длина свойства, валидация которого привела к предупреждению
     * @param message
     *            сообщение предупреждения
     * @param errorCode
     *            код ошибки
     */
    public void addFilePropertyWarning(FileProperty property, int startOffset, int length, String message,
            @Nullable String errorCode)
    {
        if (isDisabled())
        {
            return;
        }

        collector.addWarning(ProjectOtherFileDiagnostic.fromProperty(property, startOffset, length, message, errorCode));
    }

    /**
     * Проверяет наличие ошибок в текущей коллекции.
     *
     * @return <code>true</code>, если в текущей коллекции присутствуют ошибки.
     */
    public boolean hasErrors()
    {
        // Reflects the whole collector, including errors added by other reporters sharing it.
        // Disabling this reporter does not hide them.
        return !collector.noErrors();
    }

    /**
     * Возвращает репортер который добавляет префикс ко всем добавляемым ошибкам.
     *
     * @param prefix добавляемый префикс
     * @return новый репортер
     */
    public ProjectElementDiagnosticsReporter withPrefix(String prefix)
    {
        // The new reporter shares the collector and alias but has its own counter, so it starts
        // enabled even if this one is disabled. The prefix replaces, not extends, the current one.
        return new ProjectElementDiagnosticsReporter(collector, prefix, alias);
    }

    /**
     * Временно отключить все ошибки и предупреждения.
     *
     * @return обработчик для отключения влияния действия.
     * @see #isDisabled()
     */
    public ProjectElementDiagnosticsReporterDisableHolder disable()
    {
        // Close the holder, ideally with try-with-resources, or the reporter stays disabled.
        // Holders may nest.
        return new ProjectElementDiagnosticsReporterDisableHolder();
    }

    /**
     * Находится ли отчетчик в отключенном состоянии (см. {@link #disable()}). <br>
     * Если отключен, то не запоминает сообщения и ошибки.
     *
     * @return находится ли отчетчик в отключенном состоянии
     */
    public boolean isDisabled()
    {
        return disabled > 0;
    }

    /**
     * Отключает репортер при создании и снова включает его при закрытии.
     */
    public class ProjectElementDiagnosticsReporterDisableHolder implements AutoCloseable
    {
        /**
         * Increments the counter of the reporter that created the holder.
         */
        private ProjectElementDiagnosticsReporterDisableHolder()
        {
            disabled++;
        }

        @Override
        public void close()
        {
            // Catches only the counter going below zero. Closing one holder twice while another is
            // open silently re-enables the reporter early.
            Preconditions.checkState(disabled > 0);
            disabled--;
        }
    }

    /**
     * @return Коллектор диагностики над которым работает данный репортер.
     */
    public IDiagnosticCollector getCollector()
    {
        return collector;
    }

    /**
     * @return Алиас используемый для форматирования сообщений.
     */
    public LangAlias getAlias()
    {
        return alias;
    }
}
