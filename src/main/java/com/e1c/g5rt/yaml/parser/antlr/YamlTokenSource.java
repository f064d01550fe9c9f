/*
 * Splits selected tokens from the wrapped lexer so that changes in line indentation produce begin
 * and end tokens, building on Xtext's indentation token source. shouldSplitTokenImpl picks the
 * tokens, computeIndentationRelevantCharCount finds where the line break ends, and
 * doSplitTokenImpl compares the token's indentation with currentIndentation. Growth is pushed onto
 * indentationStack here, and shrinking goes to the base class's decreaseIndentation.
 */
package com.e1c.g5rt.yaml.parser.antlr;

import org.antlr.runtime.CommonToken;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenSource;
import org.eclipse.xtext.parser.antlr.AbstractIndentationTokenSource;
import org.eclipse.xtext.parser.antlr.ITokenAcceptor;

//CHECKSTYLE:OFF (we need to implement methods from abstract class)
public final class YamlTokenSource extends AbstractIndentationTokenSource
//CHECKSTYLE:ON
{

    public YamlTokenSource(TokenSource delegate)
    {
        super(delegate);
    }

    @Override
    protected boolean shouldSplitTokenImpl(Token token)
    {
        // Only tokens that match both this fixed type code and this channel code reach
        // doSplitTokenImpl.
        return token.getType() == 41 && token.getChannel() == 99;
    }

    @Override
    protected int getEndTokenType()
    {
        // Type code for the token that closes an indented block.
        return 11;
    }

    @Override
    protected int getBeginTokenType()
    {
        // Type code for the token that opens an indented block.
        return 10;
    }

    /**
     * Returns the length of the prefix up to and including the first line break, with \r\n and a
     * lone \r each counted as one break. For "\r\n  " it returns 2, for "  \n" it returns 3, and
     * with no break it returns -1.
     */
    @Override
    protected int computeIndentationRelevantCharCount(String text)
    {
        // Handle both \n and \r\n newlines
        for (int index = 0; index < text.length(); index++)
        {
            char ch = text.charAt(index);
            if (ch == '\r')
            {
                index++;
                if (index < text.length())
                {
                    ch = text.charAt(index);
                    if (ch == '\n')
                    {
                        index++;
                    }
                }
                return index;
            }
            else if (ch == '\n')
            {
                index++;
                return index;
            }
        }
        return -1;
    }

    @Override
    protected void doSplitTokenImpl(Token token, ITokenAcceptor result)
    {
        String text = token.getText();
        int indentation = computeIndentation(text);
        
        // With indentation unchanged, or -1 from computeIndentation, only the line-break part is
        // emitted as its own token and any rest is handled after it.
        if (indentation == -1 || indentation == currentIndentation)
        {
            int charCount = computeIndentationRelevantCharCount(text);
            if (charCount > 0)
            {
                splitWithText(token, text.substring(0, charCount), result);
                if (charCount != text.length())
                {
                    handleRemainingText(token, text.substring(charCount), indentation, result);
                }
            }
            else
            {
                // Text without a line break, where charCount is -1 or 0, is forwarded whole.
                result.accept(token);
            }
        }
        else if (indentation > currentIndentation)
        {
            int charCount = computeIndentationRelevantCharCount(text);
            if (charCount > 0)
            {
                splitWithText(token, text.substring(0, charCount), result);
            }
            // One token is read ahead so that the level is raised and a begin token is emitted
            // only when content follows. At end of input nothing is pushed.
            final Token nextToken = getDelegate().nextToken();
            if (nextToken.getType() != Token.EOF)
            {
                increaseIndentation(indentation, result);
            }
            if (charCount != text.length())
            {
                handleRemainingText(token, text.substring(charCount), indentation, result);
            }
            if (nextToken.getType() != Token.EOF)
            {
                // The begin token goes after any remaining text and just before the looked-ahead
                // token.
                result.accept(createBeginToken(nextOffset));
                result.accept(nextToken);
            }
            else
            {
                // At end of input the EOF token is split instead, with nextOffset set just past
                // this token.
                nextOffset = ((CommonToken) token).getStopIndex() + 1;
                doSplitToken(nextToken, result);
            }
        }
        else if (indentation < currentIndentation)
        {
            int charCount = computeIndentationRelevantCharCount(text);
            if (charCount > 0)
            {
                splitWithText(token, text.substring(0, charCount), result);
            }
            // Lowering happens after the line-break token and before the remaining text.
            decreaseIndentation(indentation, result);
            if (charCount != text.length())
            {
                handleRemainingText(token, text.substring(charCount), indentation, result);
            }
        }
        else
        {
            throw new IllegalStateException(String.valueOf(indentation));
        }
    }

    /**
     * Only records the new level. The caller emits the begin token itself, after any remaining
     * text.
     */
    private void increaseIndentation(int newIndentation, ITokenAcceptor result)
    {
        indentationStack.push(newIndentation);
        currentIndentation = newIndentation;
    }
}
