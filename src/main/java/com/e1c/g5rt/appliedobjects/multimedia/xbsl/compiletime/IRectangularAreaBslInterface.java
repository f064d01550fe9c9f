package com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime;

/**
 * Интерфейс обработчика RectangularArea.
 */
public interface IRectangularAreaBslInterface<
	TRectangularArea
	>
{

	/*Число*/ int getX(TRectangularArea receiver);

	/*Число*/ int getY(TRectangularArea receiver);

	/*Число*/ int getWidth(TRectangularArea receiver);

	/*Число*/ int getHeight(TRectangularArea receiver);


	/**
	 * Width and height arrive only after PositiveValuesValidator has accepted them. x and y are
	 * not checked.
	 */
	TRectangularArea constructor(
		/*Число*/ int x
		, /*Число*/ int y
		, /*Число*/ int width
		, /*Число*/ int height
		);

}
