package com.sms.webservice.stub;

import com.sms.webservice.client.SmsWebInterfaceClient;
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
import com.sms.webservice.util.DateUtil;
import com.sms.webservice.util.SmsCryptoUtil;
import com.sms.webservice.xml.Xml2BeanUtil;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

/**
 * Stand-in for the SMS web server, which can't be had here; for the tests and the example only.
 * It publishes SmsWebInterfaceClient with CXF on a loopback port that the caller gives, does the
 * server's side of the protocol with the project's own classes and keeps its state in memory.
 * Phones are not here: receive(...) takes a message as a phone's SMS would reach the server.
 */
public class SmsWebServerStub implements SmsWebInterfaceClient {

    private final String userName;
    private final String authCode;
    private Server server;
    private String address;

    /** group id -> mobile numbers */
    private final Map<String, List<String>> groups = new HashMap<>();
    /** oper_id/sms_id -> report records of the messages sent */
    private final Map<String, List<SmsReportRecord>> reports = new HashMap<>();
    /** instruction id -> registered instruction */
    private final Map<Integer, SmsRegInstBody> instructions = new HashMap<>();
    private int lastInstructionId = 0;
    /** oper_id -> upstream messages, in order of arrival */
    private final Map<String, List<SmsMORecord>> moRecords = new HashMap<>();
    private int lastMoId = 0;

    private SmsWebServerStub(String userName, String authCode) {
        this.userName = userName;
        this.authCode = authCode;
    }

    public static SmsWebServerStub start(int port, String userName, String authCode) {
        SmsWebServerStub stub = new SmsWebServerStub(userName, authCode);
        stub.address = "http://127.0.0.1:" + port + "/sms";
        JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setServiceClass(SmsWebInterfaceClient.class);
        factory.setServiceBean(stub);
        factory.setAddress(stub.address);
        stub.server = factory.create();
        return stub;
    }

    public static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    public String getAddress() {
        return address;
    }

    public void stop() {
        server.destroy();
    }

    public synchronized void addGroup(String groupId, String... mobilephones) {
        groups.put(groupId, Arrays.asList(mobilephones));
    }

    /**
     * An incoming SMS: filed under the operator whose registered instruction begins the content,
     * dropped when none does.
     */
    public synchronized void receive(String mobilephone, String content) {
        for (SmsRegInstBody inst : instructions.values()) {
            if (content.startsWith(inst.instruction)) {
                String motime = DateUtil.convertDateTimeFormat(DateUtil.currentDateTime(), DateUtil.TIMESTAMP_PATTERN);
                moRecords.computeIfAbsent(inst.oper_id, k -> new ArrayList<>())
                        .add(new SmsMORecord(String.valueOf(++lastMoId), mobilephone, mobilephone, content, motime));
                return;
            }
        }
    }

    public synchronized String request(String xml) {
        try {
            SmsRequest req = (SmsRequest) Xml2BeanUtil.fromXML(SmsRequest.class, SmsCryptoUtil.decode(xml));
            int code = SmsWebServiceConstants.SERVICE_SUCCEED;
            String out = null;
            if (!userName.equals(req.userName) || !authCode.equals(req.authCode)) {
                code = SmsWebServiceConstants.SERVICE_INVALID_USER;
            } else {
                String body = SmsCryptoUtil.decode(req.svcCont);
                if (SmsWebServiceConstants.SMS_SEND_MESSAGE.equals(req.funCode)) {
                    SmsMessage msg = ((SmsSendRequest) Xml2BeanUtil.fromXML(SmsSendRequest.class, body)).body;
                    sent(msg.oper_id, msg.sms_id, msg.mobilephone);
                } else if (SmsWebServiceConstants.SMS_SEND_GROUP_MSG.equals(req.funCode)) {
                    SmsGroupMsg msg = ((SmsGroupRequest) Xml2BeanUtil.fromXML(SmsGroupRequest.class, body)).body;
                    List<String> members = groups.get(msg.group_id);
                    if (members == null) {
                        code = SmsWebServiceConstants.SERVICE_GROUP_ERROR;
                    } else {
                        for (String mobilephone : members) {
                            sent(msg.oper_id, msg.sms_id, mobilephone);
                        }
                    }
                } else if (SmsWebServiceConstants.SMS_QUERY_REPORT.equals(req.funCode)) {
                    SmsReportstatusReqBody query = ((SmsReportstatusRequest) Xml2BeanUtil.fromXML(SmsReportstatusRequest.class, body)).body;
                    List<SmsReportRecord> records = reports.get(query.oper_id + "/" + query.sms_id);
                    out = Xml2BeanUtil.toXML(SmsReportstatusResponse.class,
                            new SmsReportstatusResponse(new SmsReportRespBody(new SmsReportRecords(records))));
                } else if (SmsWebServiceConstants.SMS_QUERY_MO.equals(req.funCode)) {
                    SmsMOReqBody query = ((SmsMORequest) Xml2BeanUtil.fromXML(SmsMORequest.class, body)).body;
                    int startId = Integer.parseInt(query.start_id);
                    int count = Integer.parseInt(query.count);
                    List<SmsMORecord> records = new ArrayList<>();
                    for (SmsMORecord record : moRecords.getOrDefault(query.oper_id, new ArrayList<>())) {
                        if (Integer.parseInt(record.id) >= startId && records.size() < count) {
                            records.add(record);
                        }
                    }
                    out = Xml2BeanUtil.toXML(SmsMOResponse.class,
                            new SmsMOResponse(new SmsMOResponseBody(new SmsMORecords(records))));
                } else if (SmsWebServiceConstants.SMS_REG_INSTRUCTION.equals(req.funCode)) {
                    SmsRegInstBody inst = ((SmsRegInstructionRequest) Xml2BeanUtil.fromXML(SmsRegInstructionRequest.class, body)).body;
                    code = checkInstruction(inst.instruction);
                    if (code == SmsWebServiceConstants.SERVICE_SUCCEED) {
                        instructions.put(++lastInstructionId, inst);
                        out = Xml2BeanUtil.toXML(SmsRegInstructionResponse.class,
                                new SmsRegInstructionResponse(String.valueOf(lastInstructionId)));
                    }
                } else if (SmsWebServiceConstants.SMS_UNREG_INSTRUCTION.equals(req.funCode)) {
                    SmsUnregInstBody unreg = ((SmsUnregInstructionRequest) Xml2BeanUtil.fromXML(SmsUnregInstructionRequest.class, body)).body;
                    Integer id = Integer.valueOf(unreg.instruction_id);
                    SmsRegInstBody inst = instructions.get(id);
                    if (inst == null) {
                        code = SmsWebServiceConstants.SERVICE_NO_INSTRUCTION;
                    } else if (!inst.oper_id.equals(unreg.oper_id) || !inst.instruction.equals(unreg.instruction)) {
                        code = SmsWebServiceConstants.SERVICE_INST_USER_NOMATCH;
                    } else {
                        instructions.remove(id);
                    }
                } else {
                    code = SmsWebServiceConstants.SERVICE_UNKNOWN_ERROR;
                }
            }
            SmsResponse response = new SmsResponse(req.funCode, req.transId, req.userName,
                    DateUtil.convertDateTimeFormat(DateUtil.currentDateTime(), DateUtil.TIMESTAMP_PATTERN),
                    req.version, req.authCode, req.expandPara, String.valueOf(code),
                    (String) SmsWebServiceConstants.serviceCodeMap.get(code), out == null ? null : SmsCryptoUtil.encode(out));
            return SmsCryptoUtil.encode(Xml2BeanUtil.toXML(SmsResponse.class, response));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    private void sent(String operId, String smsId, String mobilephone) {
        reports.computeIfAbsent(operId + "/" + smsId, k -> new ArrayList<>())
                .add(new SmsReportRecord(smsId, mobilephone, "DELIVRD", String.valueOf(SmsWebServiceConstants.SERVICE_SUCCEED)));
    }

    /**
     * The instruction checks that SmsWebServiceConstants names: one character, not letters and
     * digits, already registered.
     */
    private int checkInstruction(String instruction) {
        if (instruction != null && instruction.length() == 1) {
            return SmsWebServiceConstants.SERVICE_INSTRUCTION_ONE;
        }
        if (instruction == null || !instruction.matches("[A-Za-z0-9]+")) {
            return SmsWebServiceConstants.SERVICE_INSTRUCTION_FORMAT;
        }
        for (SmsRegInstBody inst : instructions.values()) {
            if (inst.instruction.equals(instruction)) {
                return SmsWebServiceConstants.SERVICE_INSTRUCTION_EXIST;
            }
        }
        return SmsWebServiceConstants.SERVICE_SUCCEED;
    }
}
