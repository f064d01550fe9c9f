package com.e1c.g5rt.xbsl.doccomment.markup.nodes;

/**
 * The text visitor starts a new line before BLOCK composites. It also writes no bullet before list
 * items that are not INLINE.
 */
public enum NodeDisplayMode {

    /** Часть какого-нибудь предложения или строки (пункта списка, текст-лист) */
    INLINE,

    /** Блок, занимающий строку или большую часть строки, для пользовательского интерфейса */
    BLOCK

}
