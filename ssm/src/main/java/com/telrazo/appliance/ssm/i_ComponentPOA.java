/*
 * Server-side skeleton for i_Component: a subclass supplies the six operations, and the ORB calls
 * _invoke with the operation name and an argument stream. _invoke looks the name up in a static
 * table and decodes the arguments in the order the client encodes them. It then calls the matching
 * method and writes either the result or an i_IvdException into a reply from the handler. _this
 * returns this servant's object reference narrowed to i_Component, and _all_interfaces reports the
 * repository id it supports.
 */
package com.telrazo.appliance.ssm;

/**
 * interface i_Component
 * 
 * Lists methods that are to be implemented by every HSM component.
 */
public abstract class i_ComponentPOA extends org.omg.PortableServer.Servant
        implements i_ComponentOperations, org.omg.CORBA.portable.InvokeHandler
{
    public i_Component _this ()
    {
        // Obtains this servant's reference through _this_object and narrows it; the overload below
        // passes the given ORB to _this_object.
        return i_ComponentHelper.narrow (super._this_object ());
    }

    public i_Component _this (org.omg.CORBA.ORB orb)
    {
        return i_ComponentHelper.narrow (super._this_object (orb));
    }

    /**
     * Maps each operation name to its switch case in _invoke. Names must match the IDL spelling
     * exactly, because any other name gets BAD_OPERATION.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable<>();
    static
    {
        _methods.put ("GetVersion", new java.lang.Integer (0));
        _methods.put ("StartDebug", new java.lang.Integer (1));
        _methods.put ("StopDebug", new java.lang.Integer (2));
        _methods.put ("SetCompletionStatus", new java.lang.Integer (3));
        _methods.put ("Remove", new java.lang.Integer (4));
        _methods.put ("GetCompletionStatus", new java.lang.Integer (5));
    }

    @Override
	public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            java.lang.Integer 	_method = (java.lang.Integer)_methods.get (method);
            // An unknown operation name raises BAD_OPERATION with COMPLETED_MAYBE, and the catch
            // below rethrows it to the ORB unchanged.
            if (_method == null)
                throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

            _out = null;
            switch (_method.intValue())
            {
                // GetVersion
                case 0:
                {
                    java.lang.Object _orb = null;
                    String _result = null;
                    _result = this.GetVersion ();
                    _out = handler.createReply();
                    _out.write_string (_result);
                    break;
                } // 0

                // StartDebug
                case 1:
                {
                    // Arguments are read in declaration order: trace mode, file name, path, then
                    // the component map. Reading them in any other order would misparse the
                    // request.
                    char _trace_mode = (char)_input.read_char ();
                    String _logfile_name = _input.read_string ();
                    String _logfile_path = _input.read_string ();
                    int _components_map = com.telrazo.appliance.ssm.i_BitFlag_tHelper.read (_input);
                    this.StartDebug (_trace_mode, _logfile_name, _logfile_path, _components_map);
                    _out = handler.createReply();
                    break;
                } // 1

                // StopDebug
                case 2:
                {
                    this.StopDebug ();
                    _out = handler.createReply();
                    break;
                } // 2

                // SetCompletionStatus
                case 3:
                    // A status code the helper cannot map raises BAD_PARAM. That is a system
                    // exception, so it bypasses this catch and leaves _invoke through the outer
                    // rethrow.
                    try
                    {
                        com.telrazo.appliance.ssm.i_CompletionStatus_e _cs = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read (_input);
                        this.SetCompletionStatus (_cs);
                        _out = handler.createReply();
                    }
                    catch (com.telrazo.appliance.ssm.i_IvdException e)
                    {
                        // A declared i_IvdException becomes an exception reply carrying the
                        // encoded exception, in place of a normal reply.
                        _out = handler.createExceptionReply();
                        com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (_out, e);
                    }
                    break;

                // Remove
                case 4:
                    try
                    {
                        this.Remove ();
                        _out = handler.createReply();
                    }
                    catch (com.telrazo.appliance.ssm.i_IvdException e)
                    {
                        _out = handler.createExceptionReply();
                        com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (_out, e);
                        break;
                    }
                    break;

                // GetCompletionStatus
                case 5:
                    try
                    {
                        java.lang.Object _cs = null;
                        com.telrazo.appliance.ssm.i_CompletionStatus_e _result = null;
                        // Both the try path and the catch path end in break, so this case never
                        // falls through into default.
                        _result = this.GetCompletionStatus ();
                        _out = handler.createReply();
                        com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.write (_out, _result);
                        break;
                    }
                    catch (com.telrazo.appliance.ssm.i_IvdException e)
                    {
                        _out = handler.createExceptionReply();
                        com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (_out, e);
                        break;
                    }

                default:
                    throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
            } // switch
        } // try

        catch (org.omg.CORBA.SystemException ex)
        {
            throw ex;
        } // catch

        return _out;
    } // _invoke

    // Type strings for this class and its superclases
    private static final String[] __ids = 
    {
        "IDL:ssm/i_Component:1.0"
    };

    /**
     * Returns a copy so that callers cannot alter the shared id array.
     */
    @Override
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return (String[])__ids.clone ();
    }

}
