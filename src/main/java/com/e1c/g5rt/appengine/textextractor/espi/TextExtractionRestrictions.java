package com.e1c.g5rt.appengine.textextractor.espi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Ограничения по извлечению текста.<br>
 */
public class TextExtractionRestrictions
{
	/**
	 * Максимальная длина текста.<br>
	 */
	public final long maxTextLength;

	/**
	 * Признак того, что обрезанные тексты следует отбрасывать.<br>
	 */
	public final boolean discardTruncatedText;

	/**
	 * Максимальная длина вложенного текста.<br>
	 */
	public final int maxNestedTextLength;

	/**
	 * Признак того, что обрезанные вложенные тексты следует отбрасывать.<br>
	 */
	public final boolean discardTruncatedNestedText;

	/**
	 * Список mime-типов, запрещенных к разбору.<br>
	 */
	public final List<String> bannedMimeTypes;

	/**
	 * Создает экземпляр. Для создания следует использовать построитель.<br>
	 * @param maxTextLength максимальная длина текста.
	 * @param discardTruncatedText обрезанные тексты следует отбрасывать.
	 * @param maxNestedTextLength максимальная длина вложенного текста.
	 * @param discardTruncatedNestedText обрезанные вложенные тексты следует отбрасывать.
	 * @param bannedMimeTypes список mime-типов, запрещенных к разбору.
	 */
	protected TextExtractionRestrictions( long maxTextLength, boolean discardTruncatedText,
			int maxNestedTextLength, boolean discardTruncatedNestedText
			, List<String> bannedMimeTypes
		) {
		// No range checks are made, so zero or negative limits pass through as given.
		this.maxTextLength = maxTextLength;
		this.discardTruncatedText = discardTruncatedText;
		this.maxNestedTextLength = maxNestedTextLength;
		this.discardTruncatedNestedText = discardTruncatedNestedText;
		// A null list throws NullPointerException. Callers get a read-only view, and add or remove
		// on it throws UnsupportedOperationException.
		this.bannedMimeTypes = Collections.unmodifiableList( bannedMimeTypes );
	}

	/**
	 * Построитель ограничений по извлечению текста.<br>
	 * <br>
	 */
	public static class Builder {

		/**
		 * Максимальная длина текста. По умолчанию 10 миллионов символов.<br>
		 */
		protected long maxTextLength = 10*1000*1000;
		/**
		 * Обрезанные тексты следует отбрасывать. По умолчанию<br>
		 * false.<br>
		 */
		protected boolean discardTruncatedText = false;
		/**
		 * Максимальная длина вложенного текста. По умолчанию<br>
		 * 2 миллиона символов.<br>
		 */
		protected int maxNestedTextLength = 2*1000*1000;
		/**
		 * Обрезанные вложенные тексты следует отбрасывать.<br>
		 * По умолчанию true.<br>
		 */
		protected boolean discardTruncatedNestedText = true;

		/**
		 * Список mime-типов, запрещенных к разбору.<br>
		 * По умолчанию: "image/", "video/", "audio/",<br>
		 * "model/", "application/pkcs".<br>
		 */
		protected List<String> bannedMimeTypes = new ArrayList<>( Arrays
				.asList( "image/", "video/", "audio/", "model/", "application/pkcs" ) ); //$NON-NLS-1$

		/**
		 * Переопределяет максимальную длину текста.
		 * @param maxTextLength максимальная длина текста.
		 * @return текущий билдер.
		 */
		public Builder setMaxTextLength( long maxTextLength ) {
			// Any long value is accepted, including zero and negative ones.
			this.maxTextLength = maxTextLength;
			return this;
		}

		/**
		 * Переопределяет требование отбрасывания обрезанных текстов.
		 * @param discardTruncatedText true, если обрезанные тексты следует отбрасывать, иначе - false.
		 * @return текущий билдер.
		 */
		public Builder discardTruncatedText( boolean discardTruncatedText ) {
			this.discardTruncatedText = discardTruncatedText;
			return this;
		}

		/**
		 * Переопределяет максимальную длину вложенного текста.
		 * @param maxNestedTextLength максимальная длина вложенного текста.
		 * @return текущий билдер.
		 */
		public Builder setMaxNestedTextLength( int maxNestedTextLength ) {
			// This is an int, unlike maxTextLength, so it is at most Integer.MAX_VALUE.
			this.maxNestedTextLength = maxNestedTextLength;
			return this;
		}

		/**
		 * Переопределяет требование отбрасывания обрезанных вложенных текстов.
		 * @param discardTruncatedNestedText true, если обрезанные вложенные тексты следует отбрасывать, иначе - false.
		 * @return текущий билдер.
		 */
		public Builder discardTruncatedNestedText( boolean discardTruncatedNestedText ) {
			this.discardTruncatedNestedText = discardTruncatedNestedText;
			return this;
		}

		/**
		 * Устанавливает список запрещенных mime-типов.
		 * @param bannedMimeTypes устанавливаемый список запрещенных mime-типов.
		 * @return текущий билдер.
		 */
		public Builder setBannedMimeTypes( List<String> bannedMimeTypes ) {
			// The given list itself is kept; later addBannedMimeType calls add to that same list.
			this.bannedMimeTypes = bannedMimeTypes;
			return this;
		}

		/**
		 * Устанавливает список запрещенных mime-типов.
		 * @param bannedMimeTypes устанавливаемый список запрещенных mime-типов.
		 * @return текущий билдер.
		 */
		public Builder setBannedMimeTypes( String... bannedMimeTypes ) {
			// Copied into an ArrayList because the fixed-size list from Arrays.asList would reject
			// addBannedMimeType.
			this.bannedMimeTypes = new ArrayList<>( Arrays.asList( bannedMimeTypes ) );
			return this;
		}

		/**
		 * Добавляет mime-тип в список запрещенных mime-типов.<br>
		 *
		 * @param bannedMimeType добавляемый mime-тип в список запрещенных mime-типов.
		 * @return текущий билдер.
		 * @exception NullPointerException - when {@code bannedMimeType} is {@code null}.
		 */
		public Builder addBannedMimeType( String bannedMimeType ) {
			// Null is rejected before insertion, so this call never adds a null entry.
			this.bannedMimeTypes.add( Objects.requireNonNull( bannedMimeType ) );
			return this;
		}

		/**
		 * Строит описание ограничений по извлечению текста.<br>
		 *
		 * @return описание ограничений.
		 */
		public TextExtractionRestrictions build() {
			// The current list is passed on and wrapped read-only by the constructor.
			return new TextExtractionRestrictions(
					this.maxTextLength, this.discardTruncatedText, this.maxNestedTextLength,
					this.discardTruncatedNestedText, this.bannedMimeTypes
				);
		}
	}

	/**
	 * Создает построитель {@code Builder} со значениями по умолчанию.
	 * @return построитель.
	 */
	public static Builder builder() {
		// Each call returns a fresh builder holding the defaults.
		return new Builder();
	}

	/**
	 * Создает построитель, заполненный текущим состоянием экземпляра.
	 * @return построитель.
	 */
	public Builder copy() {
		Builder builder = new Builder();
		builder.maxTextLength = this.maxTextLength;
		builder.discardTruncatedText = this.discardTruncatedText;
		builder.maxNestedTextLength = this.maxNestedTextLength;
		builder.discardTruncatedNestedText = this.discardTruncatedNestedText;
		// The copy gets its own ArrayList, so adding to it is allowed and never reaches this
		// instance's list.
		builder.bannedMimeTypes = new ArrayList<>( this.bannedMimeTypes );
		return builder;
	}
}
