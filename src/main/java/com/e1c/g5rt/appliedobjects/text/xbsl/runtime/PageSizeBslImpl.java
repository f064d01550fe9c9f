/*
 * Adapts PageSize to IPageSizeBslInterface through one shared stateless instance. Each method
 * forwards to a PageSize factory, constructor or getter, so the BSL side gets the preset sizes,
 * custom sizes built from a width and height, their dimensions and their text form.
 */
package com.e1c.g5rt.appliedobjects.text.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.text.runtime.PageSize;
import com.e1c.g5rt.appliedobjects.text.xbsl.compiletime.IPageSizeBslInterface;

public final class PageSizeBslImpl
    implements IPageSizeBslInterface<PageSize>
{

  public static final PageSizeBslImpl INSTANCE = new PageSizeBslImpl();

  private PageSizeBslImpl()
  {

    super();
  }

  @Override
  public PageSize a4()
  {

    return PageSize.a4();
  }

  @Override
  public PageSize a5()
  {

    return PageSize.a5();
  }

  @Override
  public PageSize constructor(int width, int height)
  {

    return new PageSize(width, height);
  }

  @Override
  public int getWidth(PageSize thisRef)
  {

    return thisRef.getWidth();
  }

  @Override
  public int getHeight(PageSize thisRef)
  {

    return thisRef.getHeight();
  }

  @Override
  public String toString(PageSize thisRef)
  {

    return thisRef.toString();
  }

}
