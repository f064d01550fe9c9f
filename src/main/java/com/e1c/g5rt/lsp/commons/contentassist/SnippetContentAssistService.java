/*
 * Turns Xtext content-assist entries into LSP completion items that are always flagged as
 * snippets. toCompletionItem copies the label, detail, markdown documentation, kind, extra edits
 * and source data. getTextEdit then picks a plain edit or an insert/replace edit. It relies on
 * helpers that find the prefix start, the line text after the caret and the first non-identifier
 * character.
 */
package com.e1c.g5rt.lsp.commons.contentassist;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import org.eclipse.lsp4j.CompletionItem;
import org.eclipse.lsp4j.InsertReplaceEdit;
import org.eclipse.lsp4j.InsertTextFormat;
import org.eclipse.lsp4j.MarkupContent;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.jsonrpc.messages.Either;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistEntry;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.ide.server.contentassist.ContentAssistService;

/**
 * Переопределение класса {@link org.eclipse.xtext.ide.server.contentassist.ContentAssistService},
 * позволяющее для всех предложений автодополнения поставить {@link org.eclipse.lsp4j.InsertTextFormat#Snippet}
 */
@Singleton
public class SnippetContentAssistService extends ContentAssistService
{
	@Override
	public CompletionItem toCompletionItem(ContentAssistEntry entry, int offset, Position position, Document document)
	{
		final CompletionItem result = new CompletionItem();
		result.setLabel(entry.getLabel() != null ? entry.getLabel() : entry.getProposal());
		result.setDetail(entry.getDescription() != null ? entry.getDescription() : result.getLabel());

		final String documentation = entry.getDocumentation();
		if (documentation != null)
		{
			MarkupContent mc = new MarkupContent("markdown", documentation);
			result.setDocumentation(mc);
		}
		// Start of the typed prefix; a null prefix counts as empty, so offset 20 with prefix "ab"
		// gives 18.
		final int prefixOffset = offset - (entry.getPrefix() != null ? entry.getPrefix() : "").length();
		final Position beforePosition = document.getPosition(prefixOffset);
		result.setTextEdit(getTextEdit(beforePosition, position, entry, document));
		result.setKind(translateKind(entry));
		result.setInsertTextFormat(InsertTextFormat.Snippet);
		result.setInsertText(entry.getProposal());

		if (!entry.getTextReplacements().isEmpty())
		{
			List<TextEdit> additionalTextEdits = result.getAdditionalTextEdits();
			if (additionalTextEdits == null)
			{
				// The list is created only when absent; each replacement is then converted and
				// appended to it.
				result.setAdditionalTextEdits(new ArrayList<>(entry.getTextReplacements().size()));
			}
			entry.getTextReplacements().forEach(it -> {
				final List<TextEdit> ate = result.getAdditionalTextEdits();
				ate.add(toTextEdit(it, document));
			});
		}
		if (entry.getSource() != null)
		{
			result.setData(entry.getSource());
		}
		return result;
	}

	private Either<TextEdit, InsertReplaceEdit> getTextEdit(Position beforePosition, Position position,
			ContentAssistEntry entry, Document document)
	{
		final int specialPrefIndex = getSkipPrefixSpecialSymbolIndex(entry.getPrefix());
		final Position afterPrefixPosition = getAdjustedPrefixPosition(beforePosition, specialPrefIndex);

		final Range afterRange = new Range(afterPrefixPosition, position);
		String insertText = entry.getProposal();

		// Proposals with a newline or space get a plain edit from the adjusted prefix start to the
		// caret, replacing nothing after it.
		if (insertText.contains("\n") || insertText.contains(" ") )
        {
            return Either.forLeft(new TextEdit( afterRange, insertText));
        }

		final String afterText = getLineTailAfterCaret(document, position);
		final int insertNamePoint = findSpecialCharacterIndex(insertText);
		final int afterPoint =  getAdditionalReplaceOffset(afterText);
		// Replacement extends past the caret to the first non-identifier character of the line
		// tail, or to its end; tail "bar(x)" adds 3.
		final Range replaceableRange = new Range(afterPrefixPosition, new Position(afterPrefixPosition.getLine(), position.getCharacter() + afterPoint));

		// Cuts the proposal at its first non-identifier character when that same character already
		// follows the identifier after the caret: caret in "f|oo(x)" with proposal "foo()" gives
		// afterPoint 2 and insertNamePoint 3, both point at '(', so "foo" is inserted.
		if (insertNamePoint >= 0 && afterText.length() > afterPoint + 1 && afterText.charAt(afterPoint) == insertText.charAt(insertNamePoint))
		{
			insertText = insertText.substring(0, insertNamePoint);
		}
		else if (specialPrefIndex > -1 && insertText.startsWith(entry.getPrefix()))
		{
			// A proposal that repeats the whole prefix loses everything through the skipped
			// symbol, matching the shifted range start: prefix "a.b" with proposal "a.bc" gives
			// "bc".
			insertText = insertText.substring(specialPrefIndex + 1);
		}

		// При префиксе @ вставка и замена начинаются с позиции каретки,
		// чтобы символ @ не повторялся в итоговом тексте
		if ("@".equals(entry.getPrefix()))
		{
			// The insert range is empty, and the replace range covers only the identifier run
			// after the caret.
			return Either.forRight(new InsertReplaceEdit(insertText, new Range(position,  position), new Range(position,
					new Position(position.getLine(), position.getCharacter()  + afterPoint))));
		}
		return Either.forRight(new InsertReplaceEdit(insertText, afterRange, replaceableRange));
	}

	/**
	 * Index of the last prefix character to skip: 0 for "@", the last dot otherwise, and -1 for
	 * null or undotted prefixes.
	 */
	private int getSkipPrefixSpecialSymbolIndex(String prefix)
	{
		if (prefix == null)
		{
			return -1;
		}
		if (prefix.equals("@"))
		{
			return 0;
		}
		return prefix.lastIndexOf('.');
	}

	private String getLineTailAfterCaret(Document document, Position position)
	{
		return document.getLineContent(position.getLine()).substring(position.getCharacter());
	}

	private boolean isIdentifierCharacter(char ch)
	{
		return Character.isLetter(ch) || Character.isDigit(ch) || ch == '_';
	}

	private int getAdditionalReplaceOffset(String afterText)
	{
	    final int position = findSpecialCharacterIndex(afterText);
		return position < 0 ? afterText.length() : position;
	}

	/**
	 * Returns -1 for an empty token or one made only of letters, digits and underscores.
	 */
	private int findSpecialCharacterIndex(String token)
	{
		for (int i = 0; i < token.length(); i++)
		{
			if (!isIdentifierCharacter(token.charAt(i)))
			{
				return i;
			}
		}
		return -1;
	}

	private Position getAdjustedPrefixPosition(Position beforePosition, int specialPrefIndex)
	{
		if (specialPrefIndex >= 0)
		{
			// Column 10 with the last dot at index 1 gives column 12, just after the dot.
			return new Position(beforePosition.getLine(), beforePosition.getCharacter() + specialPrefIndex + 1);
		}
		return beforePosition;
	}
}
