/*
 * A CXF phase interceptor that runs at PRE_STREAM unless given another phase; SmsWebClient.init
 * registers it as the only outbound interceptor on its proxy factory.
 */
package com.sms.webservice.client;

import java.util.logging.Logger;

import org.apache.cxf.common.logging.LogUtils;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;

public class MyLogoutInterceptor extends AbstractPhaseInterceptor {

	private static final Logger LOG = LogUtils
			.getLogger(MyLogoutInterceptor.class);

	/**
	 * The phase string picks the point in the CXF chain where handleMessage runs.
	 */
	public MyLogoutInterceptor(String phase) {
		super(phase);
	}

	public MyLogoutInterceptor() {
		this(Phase.PRE_STREAM);
	}

	public void handleMessage(Message message) throws Fault {
	}
}
