package com.telrazo.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**  
* The low level NETArchive communication method 
* is run through the socket class. The Document class
* is utilized in parsing XML data  
*
*/

public class Sock {
	
	private static String target = "127.0.0.1";
	
	private long t1 = 0;
	private long t2 = 0;
	private long tmin = 0;
	private long tmax = 0;
	private long tave = 0;
	private int samples=0;
	
	public void setSamples( int i )
	{
		samples = i;
		tmin = 999999999;
		tmax = 0;
	}

	public long getTimeAve()
	{
		return tave;
	}
	public long getTimeMin()
	{
		return tmin;
	}
	public long getTimeMax()
	{
		return tmax;
	}
	
	/**
	* Constructor start up the socket cache.
	* 
	*/
	public Sock(){
		SockCache.setExpiryTable();
		SockCache.setObsoleteTable();
		SockCache.setWholeCmdTable();
	}
	
	/**
	* Sends a command to NETArchive. It waits for the answer without a time limit, as shell
	* commands sent through Sess.LSICommand can run for minutes.
	* 
	* @param sSend XML command in string format
	* @return response in string format
	*/
	public String send ( String sSend ){
		return send( sSend, 0 );
	}
	
	/**
	* Sends a command to NETArchive.
	* 
	* @param sSend XML command in string format
	* @param timeout in seconds, 0 for no time limit
	* @return response in string format
	*/
	public String send ( String sSend, int timeout ){
	
		Socket sysManSocket = null;
		BufferedReader is = null;
    	BufferedWriter wr = null;
    	Date xDate = null;
     	
    	int n_calls = samples + 1;
    	
    	String responseLine;
    	String sResponse = ""; 
    	
    	if ( SockCache.b_cache ) 
    	{    	
    		sResponse = SockCache.getCache( sSend );
    		if( sResponse != null )
    		{
    			return sResponse;
    		}
    		sResponse = "";
    	}

		try {
			sysManSocket = new Socket(target, 30001);
			wr = new BufferedWriter(new OutputStreamWriter(sysManSocket.getOutputStream(),"UTF8"));
        	is = new BufferedReader(new InputStreamReader(sysManSocket.getInputStream(),"UTF8"));
           
        } catch (UnknownHostException e) {
        	System.err.println(e.getMessage());
            System.err.println("Sock: Don't know about host: " + target);
    	} catch (IOException e) {
        	System.err.println(e.getMessage());
            System.err.println("Sock: Couldn't get I/O for the connection to: " + target);
    	}

    	if (sysManSocket != null && wr != null && is != null) {        
    		try { 
    				Debug.d("sockS: " + sSend);
    				sysManSocket.setSoTimeout( timeout * 1000 );
    				
    				for ( int i = 0; i < n_calls; i++ )
    				{
    					sResponse = "";
    					if( samples > 0 )
    					{
    						xDate = new Date();
    						t1 = xDate.getTime();
    					}
    					
    					wr.write(sSend);
    					wr.flush();

    					while (  ( responseLine = is.readLine() ) != null) {
    						Debug.d("sockR: " + responseLine);
    						sResponse += responseLine + "\n";
            		
    						// Response finished?
    						if (responseLine.indexOf("</cmd_response>") != -1){ break; }
            				
    					}
    	            				
    					if( samples > 0 )
    					{
    						xDate = new Date();
    						t2 = xDate.getTime();

    						if ( t2 - t1 > tmax )
    						{
    							tmax = t2 - t1;
    						}
        				
    						if( t2 - t1 < tmin )
    						{
    							tmin = t2 - t1;
    						}
    					}
        			}
	            
    				try {
                    	sysManSocket.close();
                    } catch (IOException e) {
                    	Debug.d( "" + e.toString() );
                    }

                    wr.close();

                    if ( SockCache.b_cache ) 
                    {

                    	SockCache.setCache( sSend, sResponse );
                    	SockCache.getPostCache( sSend ); // Load up the cache
                    }

                	return sResponse;
        			
            } catch (UnknownHostException e) {
            
            	System.err.println(e.getMessage());
                System.err.println("Trying to connect to unknown host: " + e);
            
            } catch (IOException e) {
            
            	System.err.println(e.getMessage());
                System.err.println("IOException:  " + e);
            } finally {
            	try {
            		sysManSocket.close();
            	} catch (IOException e) {
            		Debug.d( "" + e.toString() );
            	}
            }
    	}

    	return "";		

	}
	
	/**
	* Sends a command to NETArchive Asynchronously; NETA doesn't wait for response.
	* 
	* @param sSend XML command in string format
	* @return nothing
	*/
	public void sendAsync ( String sSend ){
		
		Socket sysManSocket = null;
		BufferedReader is = null;
    	BufferedWriter wr = null;
		
		try {
			sysManSocket = new Socket(target, 30001);
			wr = new BufferedWriter(new OutputStreamWriter(sysManSocket.getOutputStream(),"UTF8"));
        	is = new BufferedReader(new InputStreamReader(sysManSocket.getInputStream(),"UTF8"));
           
        } catch (UnknownHostException e) {
        	System.err.println(e.getMessage());
            System.err.println("Sock: Don't know about host: " + target);
    	} catch (IOException e) {
        	System.err.println(e.getMessage());
            System.err.println("Sock: Couldn't get I/O for the connection to: " + target);
    	}

    	if (sysManSocket != null && wr != null && is != null) {        
    		try { 
    					wr.write(sSend);
    					wr.flush();
	            
    					try {
                    	sysManSocket.close();
                    } catch (IOException e) {
                    	Debug.d( "" + e.toString() );
                    }

                    wr.close();
                	return;
	            			
            } catch (UnknownHostException e) {
            
            	System.err.println(e.getMessage());
                System.err.println("Trying to connect to unknown host: " + e);
            
            } catch (IOException e) {
            
            	System.err.println(e.getMessage());
                System.err.println("IOException:  " + e);
            } finally {
            	try {
            		sysManSocket.close();
            	} catch (IOException e) {
            		Debug.d( "" + e.toString() );
            	}
            }
    	}}

	/**
	* Sends a XML Document to NETArchive.
	* 
	* @param doc Document object (XML)
	* @return Document object (XML) response from NETA. The method returns NULL in case of an 
	* 		  error
	*/
	public Document sendDoc ( Document doc ){

		Socket sysManSocket = null;
		Logger logger = Logger.getLogger(Sock.class.getName());
		 
		try {

			sysManSocket = new Socket(target, 30001);
           
		} catch (UnknownHostException e) {
        	logger.error(e.getMessage());
		} catch (IOException e) {
			logger.error(e.getMessage());
		}

		if (sysManSocket != null ) {       
			XMLOutputter outp = new XMLOutputter();
			try {
				outp.output(doc, sysManSocket.getOutputStream() );
			
			} catch (IOException e) {
				logger.error(e.getMessage());
			}

			SAXBuilder builder = new SAXBuilder();
			Document responseDoc = null;
			try {
				// read response and build Doc
				responseDoc = builder.build(sysManSocket.getInputStream());
				
			} catch (Exception e) {
				logger.error(e.getMessage());
			}	
			
			try {
               	sysManSocket.close();
            } catch (IOException e) {
            	logger.error(e.getMessage());
            }

        	if( responseDoc != null )
        	{

        		return responseDoc;
        	}
		}

		return null;	

	}
	
	/**
	* Sends a XML Document to NETArchive without waiting for a response.
	* 
	* @param doc Document object (XML)
	* @return nothing
	*/
	public void sendDocAsync ( Document doc ){

		Socket sysManSocket = null;
		Logger logger = Logger.getLogger(Sock.class.getName());

		// Open standard socket

		try {
			sysManSocket = new Socket(target, 30001);
           
		} catch (UnknownHostException e) {
        	logger.error(e.getMessage());
		} catch (IOException e) {
			logger.error(e.getMessage());
		}
		// output document on socket
		if (sysManSocket != null ) {       
			XMLOutputter outp = new XMLOutputter();
			try {
				outp.output(doc, sysManSocket.getOutputStream() );
			
			} catch (IOException e) {
				logger.error(e.getMessage());
			}

			try {
               	sysManSocket.close();
            } catch (IOException e) {
            	e.printStackTrace();
            }

		}

	}

	
}
