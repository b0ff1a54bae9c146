/*
 * Starts a SentryServer on port 80, sets the global license, phone and MarqueNFC values, and logs
 * through SentryPatternLog4J. It checks both the formatted text lines and the event bodies the
 * server receives. A second test checks that the TCP probe succeeds only while that server is
 * running.
 */
package fr.brivevio.procaisse.log;

import com.openbravo.basic.BasicStorage;
import com.openbravo.pos.forms.AppLocal;
import com.openbravo.pos.forms.LicenseText;
import com.openbravo.pos.ticket.MarqueNFC;
import com.utils.NetworkUtils;
import org.apache.log4j.Logger;
import org.apache.log4j.WriterAppender;
import org.junit.Test;
import sentry.SentryServer;

import java.io.StringWriter;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class SentryLoggerTest {

    private SentryServer server;

    /**
     * Waits up to ten seconds for the next event. On timeout poll returns null, so replace throws
     * NullPointerException instead of failing an assertion. Stripping quotes lets JSON such as
     * "id":"A1" match id:A1.
     */
    private void assertNextReport(String... parts) throws Exception {
        String event = server.events.poll(10, TimeUnit.SECONDS).replace("\"", "");
        for (String part : parts) {
            // The whole event serves as the failure message, so a missing part shows what was
            // actually received.
            assertTrue(event, event.contains(part));
        }
    }

    @Test
    public void layoutWritesLinesAndReportsExceptions() throws Exception {
        // Port 80 must be free for this process to bind, or HttpServer.create throws.
        server = new SentryServer(80);
        AppLocal.licenseText = new LicenseText("a@b.fr", "Cafe", "Ann", "L1", "A1");
        AppLocal.phoneRestaurant = "0102";
        BasicStorage.putObject("MARQUE_NF_INSTANCE", new MarqueNFC());
        StringWriter out = new StringWriter();
        // A named logger rather than root, so the writer gets only this logger's events, and the
        // name till appears in each line.
        Logger logger = Logger.getLogger("till");
        logger.addAppender(new WriterAppender(new SentryPatternLog4J(), out));
        logger.info("opened");
        logger.error("failed", new Exception("reader off"));
        // Each line expects PROCAISSE_LOG, version 5.0.33, the level, a number, the message and
        // the logger name. The (?s).* part lets the exception's stack trace follow across lines.
        assertTrue(out.toString().matches("PROCAISSE_LOG : 5.0.33 INFO \\d+ opened till PROCAISSE_LOG : 5.0.33 ERROR \\d+ failed till (?s).*"));
        // Company Cafe maps to server_name, activation A1 to id, and phone 0102 to phoneTicket.
        // The version strings and Teamviwer_id are not set by this test.
        assertNextReport("value:reader off", "release:5.0.33", "server_name:Cafe", "id:A1", "Teamviwer_id:987654321",
                "databaseVersion:3.92.60", "softwareVersion:5.0.33", "phoneTicket:0102", "marqueNFC:com.openbravo",
                "licenseEmail:a@b.fr", "licenseCompany:Cafe", "licenseFullName:Ann", "licenseId:L1", "licenseActivationId:A1");

        AppLocal.licenseText = null;
        logger.error("failed", new Exception("printer off"));
        // With the license cleared, id reads null while licenseCompany still reads Cafe. The user
        // fields are expected to keep the values from the first report.
        assertNextReport("value:printer off", "id:null", "licenseCompany:Cafe");
        server.stop();
    }

    @Test
    public void probeAnswersOnlyWhileServerRuns() throws Exception {
        server = new SentryServer(80);
        assertTrue(NetworkUtils.isNetworkConnected("logs.example", 80, 1000));
        server.stop();
        // stop(0) closes the listener at once, so the same probe is now expected to fail.
        assertFalse(NetworkUtils.isNetworkConnected("logs.example", 80, 1000));
    }
}
