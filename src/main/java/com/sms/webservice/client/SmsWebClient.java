/*
 * Static client for a SOAP SMS service: init builds a CXF proxy and stores the user name and auth
 * code, and each web* operation then builds a domain request bean, serializes it to XML, encodes
 * it with SmsCryptoUtil and wraps the result as svcCont in an SmsRequest envelope. The envelope
 * carries an operation code, a fresh transaction id, the user name, a timestamp, the version and
 * the auth code. webRequest AES-encrypts the envelope to hex, sends it through the shared port,
 * decrypts the hex reply and parses it into an SmsResponse. Query and registration replies carry a
 * further encoded svcCont that is decoded and parsed a second time. All state is static and shared
 * by every caller, and init must succeed before any request, because port stays null until then.
 */
package com.sms.webservice.client;

import com.sms.webservice.constants.SmsWebServiceConstants;
import com.sms.webservice.domain.SmsGroupMsg;
import com.sms.webservice.domain.SmsGroupRequest;
import com.sms.webservice.domain.SmsMORecord;
import com.sms.webservice.domain.SmsMORecords;
import com.sms.webservice.domain.SmsMOReqBody;
import com.sms.webservice.domain.SmsMORequest;
import com.sms.webservice.domain.SmsMOResponse;
import com.sms.webservice.domain.SmsMOResponseBody;
import com.sms.webservice.domain.SmsMessage;
import com.sms.webservice.domain.SmsRegInstBody;
import com.sms.webservice.domain.SmsRegInstructionRequest;
import com.sms.webservice.domain.SmsRegInstructionResponse;
import com.sms.webservice.domain.SmsReportRecord;
import com.sms.webservice.domain.SmsReportRecords;
import com.sms.webservice.domain.SmsReportRespBody;
import com.sms.webservice.domain.SmsReportstatusReqBody;
import com.sms.webservice.domain.SmsReportstatusRequest;
import com.sms.webservice.domain.SmsReportstatusResponse;
import com.sms.webservice.domain.SmsRequest;
import com.sms.webservice.domain.SmsResponse;
import com.sms.webservice.domain.SmsSendRequest;
import com.sms.webservice.domain.SmsUnregInstBody;
import com.sms.webservice.domain.SmsUnregInstructionRequest;
import com.sms.webservice.util.AES;
import com.sms.webservice.util.DateUtil;
import com.sms.webservice.util.SmsCryptoUtil;
import com.sms.webservice.xml.Xml2BeanUtil;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

/**
 * 短信客户端封装函数：
 * 1.初始化                  调用 int init(String url, String userName, String authCode)
 * 2.SMS1001 单条发送        调用 webSendMessage(...)
 * 3.SMS1004 组发            调用 webSendGroupMessage(...)
 * 4.SMS1002 状态报告接收    调用 List<SmsReportRecord> webReceiveReport(int smsId, int operId)
 * 5.SMS1003 上行短信接收    调用 List<SmsMORecord> webReceiveMO(int operId, int startId, int count)
 * 6.是否已初始化            调用 static boolean enable()
 * 7.SMS1005 注册指令        调用 SmsReturnObj webRegisterInstruction(int oper_id, String instruction_name, String instruction, String separator, String start_time, String end_time)
 * 8.SMS1006 删除指令        调用 SmsReturnObj webUnregisterInstruction(int operId, int instructionId, String instruction)
 */
public class SmsWebClient {

	/**
	 * Seeded from the clock when the class loads and atomically post-incremented by every request,
	 * so the first request sends the seed itself and later ones count up from it within this JVM.
	 */
	private static AtomicLong transID = new AtomicLong(System.currentTimeMillis()); 
	/**
	 * Default credentials placed in every envelope until init replaces both with its non-empty
	 * arguments.
	 */
	private static String userNameThis="webuser";
	/**
	 * Protocol version sent in every envelope; this class assigns it only here.
	 */
	private static String version=SmsWebServiceConstants.VERSION_10;
	private static String authCodeThis="1234";
	/**
	 * CXF proxy set by init; webRequest and request dereference it, so calling them before a
	 * successful init throws NullPointerException.
	 */
	private static SmsWebInterfaceClient port = null;
	/**
	 * Becomes true on the first successful init; no code here sets it back to false.
	 */
	private static boolean enable = false;

	/**
	 * 初始化短信webservice
	 * @param url
	 * @param userName
	 * @param authCode
	 * @return
	 * @throws Exception
	 */
	public static int init(String url,String userName, String authCode) throws Exception
	{
		
		// Null or empty credentials return -1 before any field is touched, so the credentials and
		// port from an earlier call stay in place.
		if (userName == null||userName.length()==0) {
			return -1;
		}
		
		if (authCode == null||authCode.length()==0) {
			return -1;
		}
		
		// The credentials are stored before the proxy is built, so they are replaced even if proxy
		// creation then fails.
		userNameThis=userName;
		authCodeThis=authCode;
		int result = 0;
		try{
			JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
			// Clearing both lists leaves MyLogoutInterceptor as the only interceptor registered on
			// the factory.
			factory.getInInterceptors().clear();
			factory.getOutInterceptors().clear();
			factory.getOutInterceptors().add(new MyLogoutInterceptor());
			factory.setServiceClass(SmsWebInterfaceClient.class);
			factory.setAddress(url);
			// create returns a proxy implementing SmsWebInterfaceClient at the given url; any
			// exception thrown while building it is handled by the catch below.
			port = (SmsWebInterfaceClient) factory.create();
			if(port != null)result = 0;
			else result = -1;
		}catch(Exception ex)
		{
			// The exception is printed and not rethrown, so callers learn of the failure only
			// through the -1 result.
			ex.printStackTrace();
			result = -1;
		}
		
		// Returns 0 on success and -1 otherwise; only success flips the enable flag.
		if(result==0)enable = true;
		return result;
	}
	
	
	
	/**
	 * Sends one SMS with operation SMS_SEND_MESSAGE and returns the service's result code and
	 * message. The int and short arguments go out as decimal strings, so priority 1 becomes "1".
	 */
	public static SmsReturnObj webSendMessage(String mobilephone, String content,int operId, String tosend_time, int sms_id, short backlist_filter, short fbdword_filter, short priority, String valid_time) throws Exception
    {
        
        
        SmsReturnObj returnObj = new SmsReturnObj();
        
                	   // Local checks return code 0 without contacting the service. The phone
                	   // number is checked only for a length of at least 11, so "1380013800" (10
                	   // chars) is rejected while any string of 11 or more chars passes.
                	   if(mobilephone == null || mobilephone.length()<11)
                	   {
                		   returnObj.setReturnCode(0);
                		   returnObj.setReturnMsg("手机号码为空或格式不正确");
                		   return returnObj;
                	   }
                       if(content == null || content.length()==0)
                       {
                    	   returnObj.setReturnCode(0);
                      		returnObj.setReturnMsg("内容不能为空");
                      		return returnObj;
                       }
                       // Null times are turned into empty strings, so the message bean never
                       // receives null for them.
                       if(tosend_time == null || tosend_time.length()==0)tosend_time = "";
                       if(valid_time == null || valid_time.length()==0)valid_time = "";
                       // Content is URL-encoded with the GB2312 charset before it goes into the
                       // message, so a space becomes "+". The phone number and the times are sent
                       // unchanged.
                       SmsMessage msg = new SmsMessage(mobilephone, URLEncoder.encode(content,"gb2312"), String.valueOf(operId), tosend_time, String.valueOf(sms_id), String.valueOf(backlist_filter), String.valueOf(fbdword_filter), String.valueOf(priority), valid_time);
                       SmsSendRequest request = new SmsSendRequest(msg);
                       
                       // The inner request is serialized and then encoded, and the encoded text
                       // becomes svcCont of the outer envelope.
                       String requestXml = Xml2BeanUtil.toXML(SmsSendRequest.class, request); 
                       String cryptoStr = SmsCryptoUtil.encode(requestXml); 
                       // String contextId, String transId, String userName, String sendTime, String version, String authCode, String isCompressed, String svcCont
                       SmsRequest oRequest = new SmsRequest(SmsWebServiceConstants.SMS_SEND_MESSAGE, String.valueOf(transID.getAndIncrement()), userNameThis, DateUtil.convertDateTimeFormat(DateUtil.currentDateTime(), DateUtil.TIMESTAMP_PATTERN), version, authCodeThis, "0", cryptoStr); 
                       // The envelope gets the next transaction id, the current timestamp and
                       // isCompressed "0", and is serialized as the plain text that webRequest
                       // encrypts.
                       String strXml = Xml2BeanUtil.toXML(SmsRequest.class, oRequest);
          SmsResponse response = webRequest(strXml);
          // resultCode is parsed with Integer.valueOf, so a null or non-numeric code throws
          // NumberFormatException.
          returnObj.setReturnCode(Integer.valueOf(response.resultCode));
  		returnObj.setReturnMsg(response.resultMsg);
                      return returnObj;
    }
	
	/**
	 * Uses the same pipeline as webSendMessage with operation SMS_SEND_GROUP_MSG. It addresses a
	 * group id instead of a phone number and takes no priority.
	 */
	public static SmsReturnObj webSendGroupMessage(String groupId, String content,int operId, String toSendTime, int smsId, short blackFilter, short fbdwordFilter, String valid_time) throws Exception
    {
        
        
        SmsReturnObj returnObj = new SmsReturnObj();
        
                	   // Only a null or empty group id or content is rejected here, with code 0
                	   // and no call to the service.
                	   if(groupId == null || groupId.length()==0)
                	   {
                		   returnObj.setReturnCode(0);
                		   returnObj.setReturnMsg("群组ID不能为空");
                		   return returnObj;
                	   }
                       if(content == null || content.length()==0)
                       {
                    	   returnObj.setReturnCode(0);
                      		returnObj.setReturnMsg("内容不能为空");
                      		return returnObj;
                       }
                       if(toSendTime == null || toSendTime.length()==0)toSendTime = "";
                       if(valid_time == null || valid_time.length()==0)valid_time = "";
                       // smsId and both filter flags are sent as decimal strings, and the times
                       // are the normalized values from above.
                       SmsGroupMsg msg = new SmsGroupMsg(groupId, content, String.valueOf(operId), toSendTime, String.valueOf(smsId),String.valueOf(blackFilter),String.valueOf(fbdwordFilter),valid_time);
                       SmsGroupRequest request = new SmsGroupRequest(msg);
                       
                       String requestXml = Xml2BeanUtil.toXML(SmsGroupRequest.class, request); 
                       String cryptoStr = SmsCryptoUtil.encode(requestXml); 
                       // String contextId, String transId, String userName, String sendTime, String version, String authCode, String isCompressed, String svcCont
                       SmsRequest oRequest = new SmsRequest(SmsWebServiceConstants.SMS_SEND_GROUP_MSG, String.valueOf(transID.getAndIncrement()), userNameThis, DateUtil.convertDateTimeFormat(DateUtil.currentDateTime(), DateUtil.TIMESTAMP_PATTERN), version, authCodeThis, "0", cryptoStr); 
                       String strXml = Xml2BeanUtil.toXML(SmsRequest.class, oRequest);
          SmsResponse response = webRequest(strXml);
          // A null or non-numeric resultCode makes Integer.valueOf throw here as well.
          returnObj.setReturnCode(Integer.valueOf(response.resultCode));
  		returnObj.setReturnMsg(response.resultMsg);
                      return returnObj;
    }
	
	/**
	 * Queries delivery status reports (SMS_QUERY_REPORT) for smsId and operId and returns the
	 * report records parsed from the reply.
	 */
	public static List<SmsReportRecord> webReceiveReport(int smsId, int operId) throws Exception
    {
                        SmsReportstatusReqBody body = new SmsReportstatusReqBody(String.valueOf(smsId), String.valueOf(operId));
                        SmsReportstatusRequest request = new SmsReportstatusRequest(body);
                        String requestXml = Xml2BeanUtil.toXML(SmsReportstatusRequest.class, request);
                 String cryptoStr = SmsCryptoUtil.encode(requestXml);
                 SmsRequest oRequest = new SmsRequest(SmsWebServiceConstants.SMS_QUERY_REPORT, String.valueOf(transID.getAndIncrement()), userNameThis, DateUtil.convertDateTimeFormat(DateUtil.currentDateTime(), DateUtil.TIMESTAMP_PATTERN), version, authCodeThis, "0", cryptoStr); 
                 String strXml = Xml2BeanUtil.toXML(SmsRequest.class, oRequest);
                 SmsResponse response = webRequest(strXml);
                 String statusResult = response.svcCont;
                   // An absent or empty svcCont returns null rather than an empty list, so callers
                   // must check for null.
                   if (statusResult == null || "".equals(statusResult))
                        {
                            return null;
                        }
                        else
                        {
                            //返回的状态报告为加密的xml串，先解密再解析
                            String dcodeStr = SmsCryptoUtil.decode(statusResult);
                            // Each missing level (response, body, records) short-circuits to null,
                            // so a null result can mean either no payload or a payload without
                            // records.
                            SmsReportstatusResponse statusResponse = (SmsReportstatusResponse)Xml2BeanUtil.fromXML(SmsReportstatusResponse.class, dcodeStr);
                            SmsReportRespBody responseBody = statusResponse != null ? statusResponse.body:null;
                            SmsReportRecords records = responseBody != null ? responseBody.records : null;
                            List<SmsReportRecord> list = records != null ? records.record : null; //对应各条短信返回结果,list的元素为SmsReportRecord类
                            return list;
                        }
    }
	
	/**
	 * Fetches uplink messages (SMS_QUERY_MO) for operId; startId and count are passed through as
	 * decimal strings.
	 */
	public static List<SmsMORecord> webReceiveMO(int operId, int startId, int count) throws Exception
    {
            
      SmsMOReqBody body = new SmsMOReqBody(String.valueOf(operId), String.valueOf(startId), String.valueOf(count));
       SmsMORequest request = new SmsMORequest(body);
    String requestXml = Xml2BeanUtil.toXML(SmsMORequest.class, request);
    String cryptoStr = SmsCryptoUtil.encode(requestXml); 
    SmsRequest oRequest = new SmsRequest(SmsWebServiceConstants.SMS_QUERY_MO, String.valueOf(transID.getAndIncrement()), userNameThis, DateUtil.convertDateTimeFormat(DateUtil.currentDateTime(), DateUtil.TIMESTAMP_PATTERN), version, authCodeThis, "0", cryptoStr); 
    String strXml = Xml2BeanUtil.toXML(SmsRequest.class, oRequest);
    SmsResponse response = webRequest(strXml);
                    String statusResult = response.svcCont;
                   // As with reports, no payload means a null return, not an empty list.
                   if (statusResult == null || "".equals(statusResult))
                        {
                            return null;
                        }
                        else
                        {
                            //返回的上行短信为加密的xml串，先解密再解析
                            String dcodeStr = SmsCryptoUtil.decode(statusResult);
                            // Same null-tolerant walk as webReceiveReport: response, then body,
                            // then records, then the record list.
                            SmsMOResponse moResponse = (SmsMOResponse)Xml2BeanUtil.fromXML(SmsMOResponse.class, dcodeStr);
                            SmsMOResponseBody moBody = moResponse != null ? moResponse.body:null;
                            SmsMORecords records = moBody != null ? moBody.records : null;
                            List<SmsMORecord> list = records != null ? records.record : null; //对应各条上行短信,list的元素为SmsMORecord类
                            return list;
                        }
    }
	
	/**
	 * Registers an instruction (SMS_REG_INSTRUCTION). It returns code 1 with the new instruction
	 * id as the message, or code 0 with the service's resultMsg.
	 */
	public static SmsReturnObj webRegisterInstruction(int oper_id, String instruction_name, String instruction, String separator, String start_time, String end_time) throws Exception
    {

           // Only instruction_name is URL-encoded with GB2312; the instruction, separator and
           // times are sent as given.
           SmsRegInstBody body = new SmsRegInstBody(String.valueOf(oper_id),URLEncoder.encode(instruction_name, "gb2312"), instruction, separator, start_time, end_time);
            SmsRegInstructionRequest request = new SmsRegInstructionRequest(body);
           String requestXml = Xml2BeanUtil.toXML(SmsRegInstructionRequest.class, request);
            String cryptoStr = SmsCryptoUtil.encode(requestXml); 
        SmsRequest oRequest = new SmsRequest(SmsWebServiceConstants.SMS_REG_INSTRUCTION, String.valueOf(transID.getAndIncrement()), userNameThis, DateUtil.convertDateTimeFormat(DateUtil.currentDateTime(), DateUtil.TIMESTAMP_PATTERN), version, authCodeThis, "0", cryptoStr); 
        String strXml = Xml2BeanUtil.toXML(SmsRequest.class, oRequest);
        SmsResponse response = webRequest(strXml);
        // resultMsg is kept so that both failure branches below can report it.
        String resultMsg = response.resultMsg;

         String regResult =  response.svcCont;
          SmsReturnObj returnObj = new SmsReturnObj();
          // A missing payload counts as failure: code 0 with resultMsg, whatever resultCode says.
          if (regResult == null || "".equals(regResult))
          {
        	  returnObj.setReturnCode(0);
              returnObj.setReturnMsg(resultMsg);
              return returnObj;
          }
           String dcodeStr = SmsCryptoUtil.decode(regResult);
           SmsRegInstructionResponse regResponse = (SmsRegInstructionResponse)Xml2BeanUtil.fromXML(SmsRegInstructionResponse.class, dcodeStr);
          // The decoded body is read as an integer id, and a non-numeric body throws
          // NumberFormatException. For example, body "15" gives code 1 with message "15", while
          // "0" or "-3" gives code 0.
          int instId = Integer.valueOf(regResponse.body);
          if (instId <= 0)
          {
        	  returnObj.setReturnCode(0);
              returnObj.setReturnMsg(resultMsg);
              return returnObj;
          }
          else
          {
        	  returnObj.setReturnCode(1);
              returnObj.setReturnMsg(regResponse.body);
              return returnObj;
          }
    }

	 /**
	  * Deletes an instruction (SMS_UNREG_INSTRUCTION) named by operId, instructionId and the
	  * instruction text. It returns the envelope's resultCode and resultMsg without decoding
	  * svcCont.
	  */
	 public static SmsReturnObj webUnregisterInstruction(int operId,int instructionId,String instruction) throws Exception
	    {
	           SmsUnregInstBody body = new SmsUnregInstBody(String.valueOf(operId),String.valueOf(instructionId),instruction );
	            
	            SmsUnregInstructionRequest request = new SmsUnregInstructionRequest(body);
	        String requestXml = Xml2BeanUtil.toXML(SmsUnregInstructionRequest.class, request);
	         String cryptoStr = SmsCryptoUtil.encode(requestXml); 
	        SmsRequest oRequest = new SmsRequest(SmsWebServiceConstants.SMS_UNREG_INSTRUCTION, String.valueOf(transID.getAndIncrement()), userNameThis, DateUtil.convertDateTimeFormat(DateUtil.currentDateTime(), DateUtil.TIMESTAMP_PATTERN), version, authCodeThis, "0", cryptoStr); 
	        String strXml = Xml2BeanUtil.toXML(SmsRequest.class, oRequest);
	        SmsResponse response = webRequest(strXml);
	        
	         SmsReturnObj returnObj = new SmsReturnObj();
	        returnObj.setReturnCode(Integer.valueOf(response.resultCode));
			returnObj.setReturnMsg(response.resultMsg);
	        return returnObj;
	    }
	/**
	 * Returns true once any init call has succeeded.
	 */
	public static boolean enable(){return enable;}
	
	/**
	 * Transport step shared by every web* method: the envelope XML is AES-encrypted to hex with
	 * the shared key, sent through port, and the hex reply is decrypted with the same key and
	 * parsed as SmsResponse.
	 */
	protected static SmsResponse webRequest(String strXml) throws Exception{
		AES AESUtil = new AES();
		String encryptHexXml = AESUtil.encryptToHex(strXml, 
				SmsWebServiceConstants.aesKey); 
		// port must already have been set by a successful init.
		String result = port.request(encryptHexXml); 
		String retXml = AESUtil.decryptFromHex(result, 
				SmsWebServiceConstants.aesKey); 
		SmsResponse response = (SmsResponse)Xml2BeanUtil.fromXML(SmsResponse.class, retXml);
		return response;
	}

	/**
	 * Sends xml through port as is, with no envelope or AES step, so the caller must supply text
	 * in the service's wire format.
	 */
	public static String request(String xml){
		return port.request(xml);
	}
}
