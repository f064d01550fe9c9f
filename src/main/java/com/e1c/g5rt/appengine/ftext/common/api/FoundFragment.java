/*
 * A found search fragment exposes a window [fragStart, fragEnd) of textPiece as a CharSequence,
 * and carries the property name, tokens, source position and crop and presentable flags. length,
 * charAt and subSequence shift every index by fragStart, so callers see only the window. equals
 * against another FoundFragment compares length, isPresentable, propName, positionInSourceText and
 * then the window text. Against any other CharSequence it compares the window text only, and
 * hashCode likewise uses only the window text.
 */
package com.e1c.g5rt.appengine.ftext.common.api;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Найденный фрагмент */
public class FoundFragment implements CharSequence {

	/** Выделенный фрагмент поиска. Кусок текста без тэгов. */
	public final CharSequence textPiece;

	/** Позиция фрагмента в {@link #textPiece} */
	public final int fragStart, fragEnd;

	/** Название свойства, в котором найден фрагмент */
	public final String propName;

	/** Токены */
	public final List<String> tokens;

	/** Позиция фрагмента в исходном тексте свойства. */
	public final int positionInSourceText;

	/**
	 * Был ли отрезан текст спереди.
	 * Данное значение не зависит от позиции выделенного фрагмента.
	 */
	public final boolean croppedFromBegin;

	/** Был ли отрезан текст сзади */
	public final boolean croppedFromEnd;

	/** Является ли отпимизированный фрагмент пригодным для отображения */
	public final boolean isPresentable;

	public FoundFragment(CharSequence textPiece,
		int fragStart, int fragEnd,
		String propName, List<String> tokens,
		int positionInSourceText, boolean croppedFromBegin, boolean croppedFromEnd, boolean isPresentable) {

		// Only an empty textPiece is rejected; fragStart and fragEnd are not compared with its
		// length here, so a bad window first shows up as an index error on access.
		if (textPiece.length() == 0) {
			throw new IllegalArgumentException("The 'textPiece' can not be empty.");
		}

		this.textPiece = textPiece;
		this.fragStart = fragStart;
		this.fragEnd = fragEnd;
		this.propName = Objects.requireNonNull(propName);
		// The unmodifiable wrapper is a read-only view, so later changes to the caller's list
		// still show through tokens.
		this.tokens = Collections.unmodifiableList(tokens);
		this.positionInSourceText = positionInSourceText;
		this.croppedFromBegin = croppedFromBegin;
		this.croppedFromEnd = croppedFromEnd;
		this.isPresentable = isPresentable;
	}

	@Override
	public int length() {
		// The result is the window width, e.g. fragStart 5 and fragEnd 12 give 7, and charAt(0)
		// then reads textPiece.charAt(5).
		return fragEnd - fragStart;
	}

	@Override
	public char charAt(int index) {
		return textPiece.charAt(fragStart + index);
	}

	@Override
	public CharSequence subSequence(int start, int end) {
		return textPiece.subSequence(fragStart + start, fragStart + end);
	}

	/**
	 * Является ли фрагмент простым, без токенов и имени свойства.
	 */
	public boolean isSimple() {
		return (this.tokens.isEmpty() && this.propName.isEmpty());
	}

	@Override
	public String toString() {
		return textPiece.subSequence(fragStart, fragEnd).toString();
	}

	@SuppressWarnings("null")
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;

		if (obj instanceof FoundFragment) {
			final FoundFragment other = (FoundFragment) obj;

			if (this.length() != other.length()) return false;
			if (this.isPresentable != other.isPresentable) return false;
			if (!this.propName.equals(other.propName)) return false;
			if (this.positionInSourceText != other.positionInSourceText) return false;

			// When both pieces are Strings, regionMatches compares the two windows in place
			// without building substrings; the length check above makes this.length() valid for
			// both.
			if (this.textPiece instanceof String && other.textPiece instanceof String) {
				final String thisSec = (String) this.textPiece;
				final String thatSec = (String) other.textPiece;
				return thisSec.regionMatches(this.fragStart, thatSec, other.fragStart, this.length());

			} else {
				final CharSequence thisSec = textPiece.subSequence(this.fragStart, this.fragEnd);
				final CharSequence thatSec = other.textPiece.subSequence(other.fragStart, other.fragEnd);
				return thisSec.equals(thatSec);
			}

		} else
		if (obj instanceof CharSequence) {
			final CharSequence other = (CharSequence) obj;

			if (this.length() != other.length()) return false;
			final CharSequence thisSec = textPiece.subSequence(this.fragStart, this.fragEnd);
			return thisSec.equals(other);
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Only the window text is hashed, so fragments that differ only in the metadata compared
		// by equals get the same hash.
		return textPiece.subSequence(fragStart, fragEnd).hashCode();
	}
}
