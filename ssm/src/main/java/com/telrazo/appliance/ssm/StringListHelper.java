package com.telrazo.appliance.ssm;

/**
 * IDL typedef StringList, an unbounded sequence of strings. It is marshalled exactly like
 * CORBA::StringSeq, so read, write, insert, extract and type come from the ORB's StringSeqHelper.
 */
public abstract class StringListHelper extends org.omg.CORBA.StringSeqHelper
{
}
