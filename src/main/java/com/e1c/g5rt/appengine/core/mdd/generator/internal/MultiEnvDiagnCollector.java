/*
 * Collects compiler diagnostics while one module is checked under several environments in turn,
 * and remembers which environment each diagnostic came from. switchEnv must be called before any
 * add, and each environment may be entered only once. A diagnostic seen under two different
 * environments is relabelled ANY. That label decides which unused-import warnings are reported:
 * with a single environment all are kept, otherwise only those raised under more than one
 * environment.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.compiler.IDiagnosticsCollector;
import com.e1c.g5rt.xbsl.compiler.ValidationOptions;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import java8.util.function.BiConsumer;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class MultiEnvDiagnCollector extends IDiagnosticsCollector {
    private final LinkedHashMap<Diagnostic, IEnvironmentType> errors = new LinkedHashMap<>();
    private final LinkedHashMap<Diagnostic, IEnvironmentType> warnings = new LinkedHashMap<>();
    private final LinkedHashMap<Diagnostic, IEnvironmentType> unusedImportsWarnings = new LinkedHashMap<>();
    /**
     * Its size tells handleDiagnostics and getWarnings whether more than one environment took
     * part.
     */
    private final Set<IEnvironmentType> handledEnvs = new HashSet<>(2);
    /**
     * Counts every error add, including repeats of one diagnostic across environments, plus each
     * incrAddErrorCallCount call, so it can exceed getErrors().size().
     */
    private int addErrorCallCount = 0;

    private IEnvironmentType currentEnv = null;

    public MultiEnvDiagnCollector(ValidationOptions options) {
        super(options);
    }

    public void switchEnv(IEnvironmentType env) {
        if (!handledEnvs.add(env)) {
            throw new IllegalStateException(env.toString());
        }
        currentEnv = env;
    }

    /**
     * Reports unused imports first, always tagged ANY, then errors, then other warnings, each with
     * its stored environment and in order of first appearance, because putting an existing key
     * again does not move it in a LinkedHashMap.
     */
    public void handleDiagnostics(BiConsumer<Diagnostic, IEnvironmentType> consumer) {
        for (var entry : unusedImportsWarnings.entrySet()) {
            if (handledEnvs.size() != 1 && entry.getValue() != EnvironmentTypes.ANY) {
                continue;
            }
            consumer.accept(entry.getKey(), EnvironmentTypes.ANY);
        }

        for (var error : errors.entrySet()) {
            consumer.accept(error.getKey(), error.getValue());
        }
        for (var warn : warnings.entrySet()) {
            consumer.accept(warn.getKey(), warn.getValue());
        }
    }

    @Override
    protected void add(Diagnostic diagn) {
        if (currentEnv == null) {
            throw new IllegalStateException();
        }
        if (diagn.getKind() == Diagnostic.DiagnosticKind.ERROR) {
            addErrorCallCount++;
            put(errors, diagn);
        } else if (diagn.getKind() == Diagnostic.DiagnosticKind.WARNING) {
            if (diagn.getCode() == DiagnosticCode.UNUSED_IMPORT) {
                put(unusedImportsWarnings, diagn);
            } else {
                put(warnings, diagn);
            }
        } else {
            throw new IllegalArgumentException(diagn.getKind().toString());
        }
    }

    @Override
    protected int addErrorCallCount() {
        return addErrorCallCount;
    }

    @Override
    protected void incrAddErrorCallCount() {
        addErrorCallCount++;
    }

    @Override
    public Collection<Diagnostic> getErrors() {
        return errors.keySet();
    }

    @Override
    public Collection<Diagnostic> getWarnings() {
        if (handledEnvs.size() == 1) {
            return G5Collections.concat(unusedImportsWarnings.keySet(), warnings.keySet());
        }

        // With several environments, keeps only the unused-import warnings marked ANY, matching
        // what handleDiagnostics reports.
        Set<Diagnostic> unused = StreamSupport.stream(unusedImportsWarnings.entrySet())
            .filter(e -> e.getValue() == EnvironmentTypes.ANY)
            .map(Map.Entry::getKey)
            .collect(Collectors.toSet());
        return G5Collections.concat(unused, warnings.keySet());
    }

    /**
     * Example: a diagnostic first added under env A is stored as A; added again under env B, put
     * returns A, which differs from B, so the entry becomes ANY. Added again under A it stays A,
     * and once it is ANY it stays ANY.
     */
    private void put(LinkedHashMap<Diagnostic, IEnvironmentType> errors, Diagnostic diagn) {
        var type = errors.put(diagn, currentEnv);
        if (type != null && type != currentEnv) {
            errors.put(diagn, EnvironmentTypes.ANY);
        }
    }
}
