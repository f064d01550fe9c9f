package com._1c.g5.v8.bm.store;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Tokens separated by a splitter.
 *
 * @deprecated used by old non-atomic work log
 */
@Deprecated
public class FastTokenizer
{
    /**
     * Both an empty token and the end of data return this same instance, and matches relies on
     * that identity.
     */
    private static final String NO_STR = ""; //$NON-NLS-1$
    private char splitter;
    private char[] data;
    private int pos;
    private int len;

    /**
     * Constructs FastTokenizer.
     *
     * @param data string with tokens
     * @param splitter any delimeter symbol
     */
    public FastTokenizer(String data, char splitter)
    {
        this.data = data.toCharArray();
        this.splitter = splitter;
        this.pos = 0;
        // len matches data.length, since the array is copied from the whole string.
        this.len = data.length();
    }

    /**
     * Get a String representation of the next token and increment using an internal pointer.
     *
     * @return next token, or empty string
     */
    public String nextToken()
    {
        // Scans from pos to the next splitter and moves pos just past it. For example, "a,,b" with
        // ',' yields "a", "", "b", and then "" on every further call.
        for (int i = pos; i < len; i++)
        {
            if (data[i] == splitter)
            {
                String result = NO_STR;
                if (pos < i)
                {
                    result = new String(data, pos, i - pos);
                }
                pos = i + 1;
                return result;
            }
        }
        // The last token has no trailing splitter; finally marks the data as used up after the
        // string is built.
        if (pos != len)
        {
            try
            {
                return new String(data, pos, data.length - pos);
            }
            finally
            {
                pos = len;
            }
        }
        return NO_STR;
    }

    /**
     * Get an array of the String representations of tokens.
     *
     * @return the array of all tokens
     */
    public String[] matches()
    {
        List<String> result = new ArrayList<String>();
        String token;
        // Compares by identity, so the loop stops at the first empty token as well as at the end;
        // "a,,b" gives only ["a"].
        while ((token = nextToken()) != NO_STR)
        {
            result.add(token);
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * Get the String representation of next token and parse as signed long in positive radix
     * (2-Character.MAX_RADIX).
     *
     * @param radix value from 2 to Character.MAX_RADIX
     * @return the long value of next token
     * @throws NumberFormatException if the next token is missing or cannot be parsed
     */
    public long nextLong(int radix) throws NumberFormatException
    {
        // a and b bound the token as [a, b). They stay equal when the token is empty or the data
        // is used up, and that case throws NumberFormatException("null").
        int a = 0;
        int b = 0;
        int ii = pos;
        do
        {
            for (; ii < len; ii++)
            {
                if (data[ii] == splitter)
                {
                    if (pos < ii)
                    {
                        a = pos;
                        b = ii;
                    }
                    pos = ii + 1;
                    break;
                }
            }

            // No splitter was found, so the rest of the data is the token and the tokenizer ends
            // up exhausted.
            if (pos != ii && ii == len)
            {
                a = pos;
                b = ii;
                pos = len;
            }
        }
        while (false);

        if (a == b)
        {
            throw new NumberFormatException("null"); //$NON-NLS-1$
        }

        // The radix is checked only after the token has been consumed, so a bad radix still
        // advances the tokenizer.
        if (radix < Character.MIN_RADIX)
        {
            throw new NumberFormatException(MessageFormat.format("radix {0} less than Character.MIN_RADIX", //$NON-NLS-1$
                    radix));
        }

        if (radix > Character.MAX_RADIX)
        {
            throw new NumberFormatException(MessageFormat.format("radix {0} greater than Character.MAX_RADIX", //$NON-NLS-1$
                    radix));
        }

        long result = 0;
        boolean negative = false;
        // This local len shadows the field; from here on it is the token end b.
        int i = a, len = b;
        // Digits accumulate as negative values because Long.MIN_VALUE has no positive counterpart.
        // The bound is -Long.MAX_VALUE for positive results and Long.MIN_VALUE for negative ones.
        long limit = -Long.MAX_VALUE;
        long multmin;
        int digit;

        if (len > 0)
        {
            char firstChar = data[i];
            if (firstChar < '0')
            { // Possible leading "+" or "-"
                if (firstChar == '-')
                {
                    negative = true;
                    limit = Long.MIN_VALUE;
                }
                else if (firstChar != '+')
                {
                    throw new NumberFormatException(MessageFormat.format("For input string: \"{0}\"", //$NON-NLS-1$
                            new String(data, a, b - a)));
                }
                if (b - a == 1)
                { // Cannot have lone "+" or "-"
                    throw new NumberFormatException(MessageFormat.format("For input string: \"{0}\"", //$NON-NLS-1$
                            new String(data, a, b - a)));
                }
                i++;
            }
            // Below multmin, multiplying by radix would overflow; for radix 10 and a positive
            // number it is -922337203685477580.
            multmin = limit / radix;
            while (i < len)
            {
                // Accumulating negatively avoids surprises near MAX_VALUE
                digit = Character.digit(data[i++], radix);
                if (digit < 0)
                {
                    throw new NumberFormatException(MessageFormat.format("For input string: \"{0}\"", //$NON-NLS-1$
                            new String(data, a, b - a)));
                }
                if (result < multmin)
                {
                    throw new NumberFormatException(MessageFormat.format("For input string: \"{0}\"", //$NON-NLS-1$
                            new String(data, a, b - a)));
                }
                result *= radix;
                // result - digit must stay at or above limit, so "9223372036854775808" is rejected
                // while "-9223372036854775808" yields Long.MIN_VALUE.
                if (result < limit + digit)
                {
                    throw new NumberFormatException(MessageFormat.format("For input string: \"{0}\"", //$NON-NLS-1$
                            new String(data, a, b - a)));
                }
                result -= digit;
            }
        }
        else
        {
            throw new NumberFormatException(MessageFormat.format("For input string: \"{0}\"", new String(data, a, b - a))); //$NON-NLS-1$
        }
        // Only a positive result needs negating back.
        return negative ? result : -result;
    }

}
