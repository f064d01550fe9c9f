/*
 * Declares image output data, built either from a name, a picture and a template flag or from a
 * name alone. Its bytes and its transparent-background flag can be read and written.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface ISpreadsheetImageOutputDataBslInterface<TImageData>
{
	/**
	 * Only this full constructor takes an IBslProcess; the name-only constructor does not.
	 */
	TImageData constructorFull(String name, Object image, boolean addPictureToTemplate, IBslProcess $proc);
	TImageData constructorByName(String name);
	ByteString getImageData(TImageData $this);
	void setImageData(TImageData $this, ByteString value);
	boolean getTransparentBackground(TImageData $this);
	void setTransparentBackground(TImageData $this, boolean value);
}
