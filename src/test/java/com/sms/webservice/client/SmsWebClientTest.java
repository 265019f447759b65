/*
 * One stub server, with login webuser/secret and group G01, is started for the whole class, and
 * the static SmsWebClient is pointed at it. Every test therefore shares that client and the stub's
 * in-memory state. Each test keeps its data apart with its own oper ids, sms ids and instruction
 * names, so that one test's records don't show up in another's queries. The last test skips the
 * typed jobs and sends a hand-built encrypted envelope through request.
 */
package com.sms.webservice.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sms.webservice.constants.SmsWebServiceConstants;
import com.sms.webservice.domain.SmsMORecord;
import com.sms.webservice.domain.SmsReportRecord;
import com.sms.webservice.domain.SmsRequest;
import com.sms.webservice.domain.SmsResponse;
import com.sms.webservice.domain.SmsUnregInstructionRequest;
import com.sms.webservice.stub.SmsWebServerStub;
import com.sms.webservice.util.SmsCryptoUtil;
import com.sms.webservice.xml.Xml2BeanUtil;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each job of SmsWebClient against the stand-in SMS server, started on a free loopback port.
 */
public class SmsWebClientTest {

	private static SmsWebServerStub server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = SmsWebServerStub.start(SmsWebServerStub.freePort(), "webuser", "secret");
		server.addGroup("G01", "13800000001", "13800000002");
		// init returns 0 on success; because the client is static, this login holds for every
		// later test that doesn't change it.
		assertEquals(0, SmsWebClient.init(server.getAddress(), "webuser", "secret"));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void initConnectsAndEnables() throws Exception {
		assertEquals(0, SmsWebClient.init(server.getAddress(), "webuser", "secret"));
		assertTrue(SmsWebClient.enable());
	}

	@Test
	public void initRefusesEmptyUserNameOrAuthCode() throws Exception {
		assertEquals(-1, SmsWebClient.init(server.getAddress(), "", "secret"));
		assertEquals(-1, SmsWebClient.init(server.getAddress(), "webuser", null));
	}

	@Test
	public void wrongAuthCodeComesBackAsInvalidUser() throws Exception {
		try {
			// The return of init is not checked here. The stub compares user name and auth code on
			// each request, so it is the send that fails.
			SmsWebClient.init(server.getAddress(), "webuser", "wrong");
			SmsReturnObj result = SmsWebClient.webSendMessage("13900000000", "hi", 1, null, 1, (short) 0, (short) 0, (short) 1, null);
			assertEquals(SmsWebServiceConstants.SERVICE_INVALID_USER, result.getReturnCode());
			assertEquals("无效用户名", result.getReturnMsg());
		} finally {
			// Restores the shared login so that the tests which run after this one still
			// authenticate.
			SmsWebClient.init(server.getAddress(), "webuser", "secret");
		}
	}

	@Test
	public void sendMessage() throws Exception {
		SmsReturnObj result = SmsWebClient.webSendMessage("13900000000", "你好", 1, "", 10, (short) 0, (short) 0, (short) 1, "");
		assertEquals(0, result.getReturnCode());
		assertEquals("成功", result.getReturnMsg());
	}

	@Test
	public void sendChecksPhoneAndContent() throws Exception {
		// "1390000000" has ten digits, one fewer than the numbers used elsewhere.
		assertEquals("手机号码为空或格式不正确", SmsWebClient.webSendMessage("1390000000", "hi", 1, "", 11, (short) 0, (short) 0, (short) 1, "").getReturnMsg());
		assertEquals("内容不能为空", SmsWebClient.webSendMessage("13900000000", "", 1, "", 11, (short) 0, (short) 0, (short) 1, "").getReturnMsg());
		assertEquals("群组ID不能为空", SmsWebClient.webSendGroupMessage("", "hi", 1, "", 11, (short) 0, (short) 0, "").getReturnMsg());
		// None of the refused sends was recorded, so oper 1 / sms 11 has no report, and the query
		// gives null rather than an empty list.
		assertNull(SmsWebClient.webReceiveReport(11, 1));
	}

	@Test
	public void receiveReport() throws Exception {
		SmsWebClient.webSendMessage("13900000009", "hi", 2, "", 20, (short) 0, (short) 0, (short) 1, "");
		List<SmsReportRecord> reports = SmsWebClient.webReceiveReport(20, 2);
		// Reports are keyed by oper id and sms id together, so one number sent gives one record.
		assertEquals(1, reports.size());
		assertEquals("20", reports.get(0).sms_id);
		assertEquals("13900000009", reports.get(0).mobilephone);
		// The same sms id under oper 3 matches nothing and gives null.
		assertNull(SmsWebClient.webReceiveReport(20, 3));
	}

	@Test
	public void sendGroupMessage() throws Exception {
		SmsReturnObj result = SmsWebClient.webSendGroupMessage("G01", "会议", 4, "", 40, (short) 0, (short) 0, "");
		assertEquals(0, result.getReturnCode());
		List<SmsReportRecord> reports = SmsWebClient.webReceiveReport(40, 4);
		// There is one record per group member, in the order addGroup listed them, so index 1 is
		// the second number.
		assertEquals(2, reports.size());
		assertEquals("13800000002", reports.get(1).mobilephone);

		// G99 was never added, so the stub answers with SERVICE_GROUP_ERROR.
		result = SmsWebClient.webSendGroupMessage("G99", "会议", 4, "", 41, (short) 0, (short) 0, "");
		assertEquals(SmsWebServiceConstants.SERVICE_GROUP_ERROR, result.getReturnCode());
		assertEquals("群组错误或群组不存在", result.getReturnMsg());
	}

	@Test
	public void registerInstruction() throws Exception {
		SmsReturnObj result = SmsWebClient.webRegisterInstruction(5, "查询", "RG", " ", "", "");
		// For registration, code 1 means success, and the message carries the new instruction id.
		assertEquals(1, result.getReturnCode());
		assertTrue(Integer.parseInt(result.getReturnMsg()) > 0);
	}

	@Test
	public void registerRefusalIsCodeZeroWithServerMessage() throws Exception {
		// "R" is a single character, "R-1" contains a hyphen, and "RDUP" is registered once before
		// the second attempt is refused.
		assertRefused("R", "不能申请单字符指令");
		assertRefused("R-1", "非英文和数字");
		SmsWebClient.webRegisterInstruction(5, "查询", "RDUP", " ", "", "");
		assertRefused("RDUP", "该指令已经存在");
	}

	private static void assertRefused(String instruction, String message) throws Exception {
		SmsReturnObj result = SmsWebClient.webRegisterInstruction(5, "查询", instruction, " ", "", "");
		// A refused registration gives code 0, which for sends means success, together with the
		// server's text.
		assertEquals(0, result.getReturnCode());
		assertEquals(message, result.getReturnMsg());
	}

	@Test
	public void receiveMO() throws Exception {
		SmsWebClient.webRegisterInstruction(6, "余额", "MOYE", " ", "", "");
		server.receive("13700000001", "MOYE 1");
		// "OTHER 2" begins with no registered instruction, so the stub drops it and only two
		// records remain.
		server.receive("13700000002", "OTHER 2");
		server.receive("13700000003", "MOYE 3");
		List<SmsMORecord> records = SmsWebClient.webReceiveMO(6, 0, 10);
		assertEquals(2, records.size());
		assertEquals("13700000001", records.get(0).mobilephone);
		assertEquals("MOYE 3", records.get(1).content);

		// The start id is inclusive: passing the second record's id returns that record alone.
		List<SmsMORecord> fromSecond = SmsWebClient.webReceiveMO(6, Integer.parseInt(records.get(1).id), 10);
		assertEquals(1, fromSecond.size());
		// A count of 1 caps the result at the first matching record.
		assertEquals(1, SmsWebClient.webReceiveMO(6, 0, 1).size());
	}

	@Test
	public void unregisterInstruction() throws Exception {
		int id = Integer.parseInt(SmsWebClient.webRegisterInstruction(8, "退订", "TD", " ", "", "").getReturnMsg());
		// Operator 9 did not register this id, so the owner check fails and nothing is removed.
		assertEquals(SmsWebServiceConstants.SERVICE_INST_USER_NOMATCH, SmsWebClient.webUnregisterInstruction(9, id, "TD").getReturnCode());
		SmsReturnObj result = SmsWebClient.webUnregisterInstruction(8, id, "TD");
		assertEquals(0, result.getReturnCode());
		assertEquals("成功", result.getReturnMsg());
		// After the successful unregister, the id no longer exists.
		assertEquals(SmsWebServiceConstants.SERVICE_NO_INSTRUCTION, SmsWebClient.webUnregisterInstruction(8, id, "TD").getReturnCode());
		// the body goes out under its own root, not the send request's
		assertTrue(Xml2BeanUtil.toXML(SmsUnregInstructionRequest.class, new SmsUnregInstructionRequest()).contains("<SmsUnregInstructionRequest"));
	}

	@Test
	public void rawRequest() throws Exception {
		// An SMS1003 body for operator 99, which has no records. The body and then the whole
		// envelope are each encrypted, and the reply is decrypted and unmarshalled in the same two
		// layers.
		String body = SmsCryptoUtil.encode("<SmsMORequest><body><oper_id>99</oper_id><start_id>0</start_id><count>5</count></body></SmsMORequest>");
		SmsRequest request = new SmsRequest("SMS1003", "1", "webuser", "20260101000000", "1.0", "secret", "0", body);
		String reply = SmsWebClient.request(SmsCryptoUtil.encode(Xml2BeanUtil.toXML(SmsRequest.class, request)));
		SmsResponse response = (SmsResponse) Xml2BeanUtil.fromXML(SmsResponse.class, SmsCryptoUtil.decode(reply));
		assertEquals("SMS1003", response.funCode);
		// resultCode "0" means success even when no records come back.
		assertEquals("0", response.resultCode);
	}
}
