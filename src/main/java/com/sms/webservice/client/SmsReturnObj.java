/*
 * Holds a job's result as an int code and a message, which are 0 and null until set; after a
 * successful registration, the message holds the new instruction id.
 */
package com.sms.webservice.client;

/**
 * 发送、组发、指令注册与注销的返回结果：返回码与返回信息
 */
public class SmsReturnObj {

	private int returnCode;

	private String returnMsg;

	public SmsReturnObj() {
		super();
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public String getReturnMsg() {
		return returnMsg;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}
}
