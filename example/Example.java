/*
 * Sets the global license, phone and MarqueNFC values, then attaches a console appender with the
 * SentryPatternLog4J layout to the root logger. It then logs one info line and one error that
 * carries an exception.
 */
import com.openbravo.basic.BasicStorage;
import com.openbravo.pos.forms.AppLocal;
import com.openbravo.pos.forms.LicenseText;
import com.openbravo.pos.ticket.MarqueNFC;
import fr.brivevio.procaisse.log.SentryPatternLog4J;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Logger;

public class Example {

    public static void main(String[] args) {
        AppLocal.licenseText = new LicenseText("a@b.fr", "Cafe", "Ann", "L1", "A1");
        AppLocal.phoneRestaurant = "0102";
        // The test stores an object under the same key and expects a marqueNFC field in the
        // report.
        BasicStorage.putObject("MARQUE_NF_INSTANCE", new MarqueNFC());
        Logger logger = Logger.getRootLogger();
        logger.addAppender(new ConsoleAppender(new SentryPatternLog4J()));
        logger.info("opened");
        logger.error("failed", new Exception("reader off"));
        // Sentry's shutdown hook sends the report before the JVM ends.
    }
}
