package com.e1c.g5rt.appengine.ftext.espi;

/**
 * Raised when query parsing fails.
 * <p>
 * Stores additional information about error's position.
 */
public class FtsParseException extends FtsException
{
    protected int lineNumber = -1;
    protected int positionInLine = -1;
    protected String fragment = "";

    public FtsParseException(String message)
    {
        // The cause is a second FtsException with the same message, so getCause is never null
        // here.
        super(message, new FtsException(message));
    }

    /**
     * Gets line number of the query passed to the parser
     *
     * @return line number, -1 - if undefined, 1..N if defined
     */
    public int getLineNumber()
    {
        return lineNumber;
    }

    /**
     * Sets line number
     *
     * @param lineNumber line number, -1 - undefined, 1..N - defined
     */
    public FtsParseException setLineNumber(int lineNumber)
    {
        // Lines start at 1, so 0 is rejected. Any negative becomes -1, for example -5 becomes -1.
        if (lineNumber == 0)
            throw new IllegalArgumentException("Line number can be defined in range [1..N] or be -1.");
        this.lineNumber = lineNumber < 0 ? -1 : lineNumber;
        return this;
    }

    /**
     * Gets position where error occurs
     *
     * @return position in line, -1 - if undefined, 0..N if defined
     */
    public int getPositionInLine()
    {
        return positionInLine;
    }

    /**
     * Sets position in line where error occurs
     *
     * @param positionInLine position in line, -1 - undefined, 0..N - defined
     */
    public FtsParseException setPositionInLine(int positionInLine)
    {
        // Positions start at 0, so 0 is valid. Negatives collapse to -1.
        this.positionInLine = positionInLine < 0 ? -1 : positionInLine;
        return this;
    }

    /**
     * Gets the fragment of query which cannot be parsed.
     *
     * @return error query fragment
     */
    public String getFragment()
    {
        return fragment;
    }

    /**
     * Sets error query fragment.
     *
     * @param fragment error fragment
     */
    public FtsParseException setFragment(String fragment)
    {
        // Null is stored as an empty string, so getFragment never returns null. The setters return
        // this for chaining.
        this.fragment = fragment != null ? fragment : "";
        return this;
    }
}
