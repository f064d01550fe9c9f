package com.e1c.g5rt.lsp.commons.g5.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.compiler.IDiagnosticCode;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.jsonrpc.messages.Either;

/**
 * Содержит вспомогательные методы для работы с диагностиками.
 */
public final class DiagnosticUtils {

	/**
	 * Находит код диагностики, если он существует.
	 * 
	 * @param diagnosticCode код диагностики
	 * @return {@link DiagnosticCode} или null,
	 *         если код диагностики не существует или имеет правый тип данных в Either.
	 */
	public static @Nullable DiagnosticCode getDiagnosticCode(Either<String, Integer> diagnosticCode) {
		G5Preconditions.checkArgumentNotNull(diagnosticCode);
		// Only string codes are matched, against enum constant names. Integer codes, and strings
		// that match no constant, always give null.
		if (diagnosticCode.isLeft()) {
			for (DiagnosticCode diagnosticCodeValue : DiagnosticCode.values()) {
				if (diagnosticCodeValue.name().equals(diagnosticCode.getLeft())) {
					return diagnosticCodeValue;
				}
			}
		}
		return null;
	}

	/**
	 * Находит диагностики, у которых совпадает код с переданным и они могут быть решены в переданном диапазоне.
	 * 
	 * @param context контекст
	 * @param diagnosticCode код диагностики
	 * @return список подходящих диагностик
	 */
	public static List<Diagnostic> findAcceptableDiagnostic(CodeActionContext context, IDiagnosticCode diagnosticCode) {
		G5Preconditions.checkArgumentNotNull(context);
		G5Preconditions.checkArgumentNotNull(diagnosticCode);
		Range selectionRange = context.getParams().getRange();
		// Diagnostics with no code or an integer code are skipped. A diagnostic is kept only if
		// its name matches and its range contains the whole selection.
		return context.getParams().getContext().getDiagnostics()
				.stream()
				.filter(diagnostic -> diagnostic.getCode() != null && diagnostic.getCode().isLeft())
				.filter(diagnostic -> Objects.equals(diagnosticCode.name(), diagnostic.getCode().getLeft())
						&& selectionInDiagnosticRange(selectionRange, diagnostic.getRange()))
				.collect(Collectors.toList());
	}

	/**
	 * Находит диагностики, у которых совпадает код с переданным и они могут быть решены в переданном диапазоне.
	 * 
	 * @param context контекст
	 * @param diagnosticCode код диагностики
	 * @return список подходящих диагностик
	 */
	public static List<Diagnostic> findAcceptableDiagnostic(CodeActionContext context, String diagnosticCode) {
		G5Preconditions.checkArgumentNotNull(context);
		G5Preconditions.checkArgumentNotNull(diagnosticCode);
		Range selectionRange = context.getParams().getRange();
		// Same filtering as the overload above, but the code is compared as a raw string.
		return context.getParams().getContext().getDiagnostics()
				.stream()
				.filter(diagnostic -> diagnostic.getCode() != null && diagnostic.getCode().isLeft())
				.filter(diagnostic -> diagnosticCode.equals(diagnostic.getCode().getLeft())
						&& selectionInDiagnosticRange(selectionRange, diagnostic.getRange()))
				.collect(Collectors.toList());
	}

	/**
	 * Находит диагностики, которые могут быть решены в переданном диапазоне.
	 * 
	 * @param context контекст
	 * @return список подходящих диагностик
	 */
	public static List<Diagnostic> findAcceptableDiagnostic(CodeActionContext context) {
		G5Preconditions.checkArgumentNotNull(context);
		Range selectionRange = context.getParams().getRange();
		// Nothing is filtered by code here, so diagnostics without a code are kept too if their
		// range contains the selection.
		return context.getParams().getContext().getDiagnostics()
				.stream()
				.filter(diagnostic -> selectionInDiagnosticRange(selectionRange, diagnostic.getRange()))
				.collect(Collectors.toList());
	}

	/**
	 * Находит коды диагностик в переданном списке и возвращает построковое представление.
	 * 
	 * @param diagnostics список диагностик
	 * @return список строк
	 */
	public static List<String> getDiagnosticStrings(List<Diagnostic> diagnostics) {
		G5Preconditions.checkArgumentNotNull(diagnostics);
		// Missing and integer codes are dropped, so the result can be shorter than the input list.
		return diagnostics
				.stream()
				.filter(diagnostic -> diagnostic.getCode() != null && diagnostic.getCode().isLeft())
				.map(diagnostic -> diagnostic.getCode().getLeft())
				.collect(Collectors.toList());
	}

	/**
	 * Both bounds are inclusive. For example, selection 3:5-3:8 lies within diagnostic 3:0-3:10,
	 * but selection 2:9-3:8 does not.
	 */
	private static boolean selectionInDiagnosticRange(Range selectionRange, Range diagnosticRange) {
		return comparePosition(selectionRange.getStart(), diagnosticRange.getStart()) >= 0
				&& comparePosition(selectionRange.getEnd(), diagnosticRange.getEnd()) <= 0;
	}

	/**
	 * Compares by line first and by character only on equal lines. The sign follows
	 * Integer.compare.
	 */
	private static int comparePosition(Position first, Position second) {
		int compareValue = Integer.compare(first.getLine(), second.getLine());
		if (compareValue == 0) {
			compareValue = Integer.compare(first.getCharacter(), second.getCharacter());
		}
		return compareValue;
	}
}
