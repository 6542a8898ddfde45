/*
 * CORBA user exception that carries an error category, a numeric code, short and detailed text,
 * and a block offset, with its repository ID taken from i_IvdExceptionHelper.id().
 */
package com.telrazo.appliance.ssm;

final public class i_IvdException
        extends org.omg.CORBA.UserException
{
    public i_ExceptionType_e exceptionType = null;
    public int code = 0;
    public String text = null;
    public String detailed = null;
    public int blockOffset = 0;

    public i_IvdException() {
        super(i_IvdExceptionHelper.id());
    }

    public i_IvdException(i_ExceptionType_e exceptionType_, int code_, String text_, String detailed_, int blockOffset_) {
        super(i_IvdExceptionHelper.id());
        exceptionType = exceptionType_;
        code = code_;
        text = text_;
        detailed = detailed_;
        blockOffset = blockOffset_;
    }

    public i_IvdException(String _reason,i_ExceptionType_e exceptionType_,int code_,String text_,String detailed_,int blockOffset_) {
        // The message joins the ID and the reason with two spaces, so reason "x" gives
        // "IDL:ssm/i_IvdException:1.0  x".
        super(i_IvdExceptionHelper.id() + "  " + _reason);
        exceptionType = exceptionType_;
        code = code_;
        text = text_;
        detailed = detailed_;
        blockOffset = blockOffset_;
    }
}
