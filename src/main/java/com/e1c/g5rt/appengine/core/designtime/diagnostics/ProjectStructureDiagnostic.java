package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Project structure diagnostic tied to files rather than to a position. The code defaults to an
 * empty string, and ids are not supported.
 */
public final class ProjectStructureDiagnostic implements IDiagnostic
{
    public static final String UNKNOWN_TYPE_EXTENSION = "CSD:UNKNOWN_TYPE_EXTENSION";

    public static final String UNEXTENDABLE_TYPE_EXTENSION = "CSD:UNEXTENDABLE_TYPE_EXTENSION";

    private final List<SourcePath> files;
    private final String message;
    private final String code;

    /**
     * Конструктор по файлу и сообщению.
     *
     * @param file
     *            путь
     * @param message
     *            сообщение
     */
    public ProjectStructureDiagnostic(SourcePath file, String message)
    {
        this(Collections.singletonList(file), message, "");
    }

    /**
     * Конструктор по списку файлов и сообщению.
     *
     * @param files
     *            нарушающие правило файлы, может быть пустым
     * @param message
     *            сообщение
     */
    public ProjectStructureDiagnostic(List<SourcePath> files, String message)
    {
        this(files, message, "");
    }

    /**
     * Конструктор по файлу, сообщению и коду ошибки.
     *
     * @param file
     *            путь
     * @param message
     *            сообщение
     * @param code
     *            код ошибки
     */
    public ProjectStructureDiagnostic(SourcePath file, String message, String code)
    {
        this(Collections.singletonList(file), message, code);
    }

    /**
     * Конструктор по файлам, сообщению и коду ошибки.
     *
     * @param files
     *            нарушающие правило файлы, может быть пустым
     * @param message
     *            сообщение
     * @param code
     *            код ошибки
     */
    public ProjectStructureDiagnostic(List<SourcePath> files, String message, String code)
    {
        // The list is stored as passed, without copying, so getPaths returns the caller's own
        // list.
        G5Preconditions.checkArgumentNotNull(files);
        G5Preconditions.checkArgumentNotNull(message);
        G5Preconditions.checkArgumentNotNull(code);

        this.files = files;
        this.message = message;
        this.code = code;
    }

    @Override
    public String getDescription()
    {
        // Without files, the description is just the message.
        if (files.isEmpty())
        {
            return message;
        }

        // Paths are joined one per line. With message "Duplicate" and paths a and b the
        // description is "Duplicate:\na\nb".
        String paths =
                StreamSupport.stream(files).map(SourcePath::toString).collect(Collectors.joining("\n")); //$NON-NLS-1$
        return paths.isEmpty() ? message : message + ":\n" + paths; //$NON-NLS-1$
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    @Override
    public String getCode()
    {
        return code;
    }

    @Override
    public String toString()
    {
        return getDescription();
    }

    @Override
    public List<SourcePath> getPaths()
    {
        return files;
    }

    @Override
    @Nullable
    public UUID getId()
    {
        // Always null, and setId throws, so this diagnostic never carries an id.
        return null;
    }

    /**
     * Не поддерживается, выбрасывает {@link UnsupportedOperationException}.
     */
    @Override
    public void setId(UUID id)
    {
        throw new UnsupportedOperationException();
    }
}
