package com.sms.webservice.example;

import com.sms.webservice.client.SmsReturnObj;
import com.sms.webservice.client.SmsWebClient;
import com.sms.webservice.domain.SmsMORecord;
import com.sms.webservice.domain.SmsReportRecord;
import com.sms.webservice.stub.SmsWebServerStub;

import java.util.List;

import org.apache.cxf.BusFactory;


/**
 * 示例：在本机回环端口启动短信服务替身（stubs/），再像调用方一样使用SmsWebClient
 */
public class SmsWebClientExample {

    public static void main(String[] args) throws Exception {
        // An optional first argument fixes the port; without it, any free loopback port is used.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : SmsWebServerStub.freePort();
        SmsWebServerStub server = SmsWebServerStub.start(port, "webuser", "secret");
        // The group has two members, so the group send below yields two report records for sms id
        // 101.
        server.addGroup("G01", "13800000001", "13800000002");
        try {
            System.out.println("init: " + SmsWebClient.init(server.getAddress(), "webuser", "secret") + ", enable: " + SmsWebClient.enable());

            print("SMS1001 webSendMessage", SmsWebClient.webSendMessage("13900000000", "你好", 7, "", 100, (short) 0, (short) 0, (short) 1, ""));
            print("SMS1004 webSendGroupMessage", SmsWebClient.webSendGroupMessage("G01", "会议通知", 7, "", 101, (short) 0, (short) 0, ""));
            for (int smsId = 100; smsId <= 101; smsId++) {
                List<SmsReportRecord> reports = SmsWebClient.webReceiveReport(smsId, 7);
                for (SmsReportRecord r : reports) {
                    System.out.println("SMS1002 webReceiveReport: sms_id=" + r.sms_id + " mobilephone=" + r.mobilephone + " report=" + r.report);
                }
            }

            SmsReturnObj reg = SmsWebClient.webRegisterInstruction(7, "查询", "CX", " ", "", "");
            print("SMS1005 webRegisterInstruction", reg);
            server.receive("13700000000", "CX 余额");
            List<SmsMORecord> mo = SmsWebClient.webReceiveMO(7, 0, 10);
            for (SmsMORecord r : mo) {
                System.out.println("SMS1003 webReceiveMO: id=" + r.id + " mobilephone=" + r.mobilephone + " content=" + r.content);
            }
            // On success, the register result carries the new instruction id in its message.
            print("SMS1006 webUnregisterInstruction", SmsWebClient.webUnregisterInstruction(7, Integer.parseInt(reg.getReturnMsg()), "CX"));
        } finally {
            server.stop();
            BusFactory.getDefaultBus().shutdown(true);
        }
    }

    private static void print(String job, SmsReturnObj result) {
        System.out.println(job + ": " + result.getReturnCode() + " " + result.getReturnMsg());
    }
}
