package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderG5Enum;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

import java.math.BigDecimal;

/**
 * Интерфейс программирования для записи данных.
 *
 * @param <TDataWriter>        тип записи данных
 * @param <TWritableStream>    тип записываемого потока
 * @param <TDataWriterOptions> тип параметров записи данных
 */

public interface IDataWriterBslInterface<
		TDataWriter,
		TWritableStream,
		TDataWriterOptions>
{

	/**
	 * Конструктор по умолчанию
	 */
	TDataWriter constructorDefault(
			TWritableStream Stream);

	/**
	 * Конструктор с указанием параметров
	 */
	TDataWriter constructor(
			TWritableStream Stream,
			TDataWriterOptions DataFormatOptions);

	/**
	 * Записывает признак порядка байтов.
	 */
	TWritableStream writeBytesOrderMark(
			TWritableStream ParameterWritableStream,
			Object ParameterContent,
			BytesOrderG5Enum ParameterByteOrder);

	/**
	 * Записывает данные.
	 */
	void write(TDataWriter Writer, Object Source);

	/**
	 * Записывает байт.
	 */
	void writeByte(TDataWriter Writer,
	                      BigDecimal Byte);

	/**
	 * Записывает символы в поток.
	 */
	void writeChars(TDataWriter Stream,
	                                String Source,
	                                		Object Encoding
	);

	/**
	 * Записывает строку в поток.
	 */
	void writeString(TDataWriter ParameterWriter,
	                                 String              Source,
	                                 Object Encoding,
	                                 Object              WriteBOM);

	/**
	 * Записывает 16-битное целое число.
	 */
	void writeInt16(TDataWriter Stream,
	                           BigDecimal      Integer,
	                                   Object ByteOrder);

	/**
	 * Записывает 32-битное целое число.
	 */
	void writeInt32(TDataWriter Stream,
	                           BigDecimal Integer,
	                    Object ByteOrder);

	/**
	 * Записывает 64-битное целое число.
	 */
	void writeInt64(TDataWriter Stream,
	                           BigDecimal Integer,
	                                   Object ByteOrder);

	/**
	 * Checks that a number lies in the byte range 0..255, both ends included. It holds no mutable
	 * state, so the single shared INSTANCE serves all callers.
	 */
	class MinMaxValidator implements IBslValueValidator {

		public static final MinMaxValidator INSTANCE = new MinMaxValidator();

		private final BigDecimal min = BigDecimal.ZERO;
		private final BigDecimal max = BigDecimal.valueOf(0xFF);

		@Override
		public void validate(Object obj) {
			// Only values assignable to the number type are range-checked. Any other value returns
			// here without an error.
			if (!NumberG5Type.INSTANCE.canValueBeAssigned(obj))
				return;

			// The cast relies on number values being held as BigDecimal.
			BigDecimal bdValue = (BigDecimal) obj;

			// compareTo ignores scale, so 0.00 counts as 0. For example, -1 fails here and 256
			// fails the upper check. Only the bounds are tested, so a fraction such as 2.5 passes.
			if (bdValue.compareTo(min) < 0)
				throw new IllegalArgumentG5Exception(IMessagesList.Messages.param_must_be_not_less_then(bdValue.toPlainString(),
						min.toPlainString()));

			if (bdValue.compareTo(max) > 0)
				throw new IllegalArgumentG5Exception(IMessagesList.Messages.param_must_be_not_more_then(bdValue.toPlainString(),
						max.toPlainString()));
		}
	}

}
