/*
 * Declares what the runtime descriptor calls: a factory taking two booleans and a
 * string-or-undefined message, plus getters that read those values back from a receiver.
 */
package com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime;

/**
 * Интерфейс обработчика BarcodeProcessingResult.
 */
public interface IBarcodeProcessingResultBslInterface<
	TBarcodeProcessingResult
	>
{

	/**
	 * Argument order matches params[0..2] in create.
	 */
	TBarcodeProcessingResult constructor(
		/*Логическое*/ boolean result
		, /*Логическое*/ boolean finishScanning
		, /*Строка, Неопределено*/ Object userMessage
		);


	/*Логическое*/ boolean getResult(TBarcodeProcessingResult receiver);

	/*Логическое*/ boolean getFinishScanning(TBarcodeProcessingResult receiver);

	/*Строка, Неопределено*/ Object getUserMessage(TBarcodeProcessingResult receiver);

}
