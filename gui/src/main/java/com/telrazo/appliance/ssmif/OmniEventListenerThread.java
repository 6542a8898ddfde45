/*
 * Runs a CORBA push consumer on its own thread. run activates the consumer, looks up the SSM event
 * channel, obtains a proxy push supplier from the channel's consumer admin and connects the
 * consumer to it. The thread then blocks on the consumer's monitor until another thread notifies
 * it or this thread is interrupted. A null consumer or any failed step is logged and ends the
 * thread.
 */
package com.telrazo.appliance.ssmif;

import org.apache.log4j.Logger;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosEventChannelAdmin.ConsumerAdmin;
import org.omg.CosEventChannelAdmin.EventChannel;
import org.omg.CosEventChannelAdmin.ProxyPushSupplier;
import org.omg.CosEventChannelAdmin.TypeError;
import org.omg.CosEventComm.PushConsumerPOA;

public class OmniEventListenerThread extends Thread {
	private static Logger logger = Logger.getLogger(OmniEventListenerThread.class.getName());
	
	PushConsumerPOA consumer = null;
	ConsumerAdmin consumerAdmin = null;
	
	public OmniEventListenerThread(PushConsumerPOA consumer) {
		this.consumer = consumer;
		
		if (consumer == null) {
			OmniEventListenerThread.logger.error("consumer=null");
		}
		else {
			logger.info("Creating a thread for consumer="+consumer.toString());
		}
	}	
	
	public void run() 
	{
		EventChannel channel;
		logger.info("About to set up consumer (threadId=" + this.getId() + ")...");
		
		if (consumer == null) {
			logger.error("consumer was null");
			return;
		}

		try {
			SSMCorba.activatePushConsumer(consumer);
			channel = SSMCorba.getEventChannel(SSMCorba.SSM_EVENT_CHANNEL);
		} catch (NamingException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
			return ;
		}
		
		consumerAdmin = channel.for_consumers();
		if (consumerAdmin == null) {
			logger.error("consumer_admin was null");
			return;
		}
		
		ProxyPushSupplier proxy_supplier = null;
		proxy_supplier = consumerAdmin.obtain_push_supplier();
		if (proxy_supplier==null) {
			logger.error("Consumer Admin returned nil proxy_supplier!");
			return;
		}
		try {
			proxy_supplier.connect_push_consumer(consumer._this());
			logger.info("Waiting for events...");
			
			// wait requires holding the consumer's monitor; a notify on that same object releases
			// it, after which the consumer is logged as disconnected.
			synchronized (consumer) {
				consumer.wait();
			}
			logger.info("CONSUMER DISCONNECTED");
		} catch (AlreadyConnected ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		} catch (TypeError ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		} catch (InterruptedException e) {
			logger.info("Listener interrupted.");
			// On interrupt, disconnects the consumer while holding the same lock used for waiting.
			synchronized (consumer) {
				consumer.disconnect_push_consumer();
			}
		}
		logger.debug("Thread ID " + this.getId() + " exiting...");
	}
}
