/*
 * Adapts G5TextRange to ITextRangeBslInterface through one shared stateless instance. Ranges are
 * created from start and end offsets plus start and end TextPosition objects, and each getter
 * returns the matching component of the range unchanged.
 */
package com.e1c.g5rt.appliedobjects.text.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.text.runtime.G5TextRange;
import com.e1c.g5rt.appliedobjects.text.runtime.TextPosition;
import com.e1c.g5rt.appliedobjects.text.xbsl.compiletime.ITextRangeBslInterface;

public class TextRangeBslImpl
  implements ITextRangeBslInterface<G5TextRange, TextPosition>
{

  public static final TextRangeBslImpl INSTANCE = new TextRangeBslImpl();

  private TextRangeBslImpl()
  {

  }

  @Override
  public G5TextRange constructor(int startOffset, int endOffset, TextPosition startPosition, TextPosition endPosition)
  {

    return new G5TextRange(startOffset, endOffset, startPosition, endPosition);
  }

  @Override
  public String bslToString(G5TextRange receiver)
  {

    // Unlike TextPositionBslImpl, the text form here comes from the range's own toString.
    return receiver.toString();
  }

  @Override
  public int getStartOffset(G5TextRange receiver)
  {

    return receiver.startOffset();

  }

  @Override
  public int getEndOffset(G5TextRange receiver)
  {

    return receiver.endOffset();
  }

  @Override
  public TextPosition getStartPosition(G5TextRange receiver)
  {

    return receiver.startPosition();
  }

  @Override
  public TextPosition getEndPosition(G5TextRange receiver)
  {

    return receiver.endPosition();
  }

}
