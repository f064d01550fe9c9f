package com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime;

/**
 * Интерфейс обработчика Multimedia.
 */
public interface IMultimediaBslInterface<
	TMultimedia
	>
{

	TMultimedia getInstance();


	/*Логическое*/ boolean isAudioRecordingSupported(TMultimedia receiver
		);

	/*Строка, Неопределено*/ Object recognizeVoiceMessage(TMultimedia receiver
		);

	/**
	 * The runtime passes only handler through undefToNull, so title and kind may still arrive as
	 * Undefined.
	 */
	Object scanBarcodes(TMultimedia receiver
		, /*Строка, Неопределено*/ Object title
		, /*ВидШтрихкода, Неопределено*/ Object kind
		, /*Функция, Неопределено*/ Object handler
		);

	/*Логическое*/ boolean isBarcodeScanningSupported(TMultimedia receiver
		);

}
