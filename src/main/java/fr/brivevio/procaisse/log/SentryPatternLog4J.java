/*
 * A Log4j layout that renders each event as one line: a fixed prefix and version, then level,
 * timestamp, message and logger name.
 */
package fr.brivevio.procaisse.log;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.spi.LoggingEvent;

public class SentryPatternLog4J extends PatternLayout {
    @Override
    public String format(LoggingEvent event) {

        Throwable throwable = event.getThrowableInformation() != null ? event.getThrowableInformation().getThrowable() : null;

        // Every event is also echoed to standard output.
        System.out.println(">>>>>> : SentryPatternLog4J TEST : "+event.toString()+", "+(throwable != null ? throwable.getMessage() : null));

        StringBuffer formattedEvent = new StringBuffer();

        formattedEvent.
                append("PROCAISSE_LOG : ").append("5.0.33")
                .append(" ").append(event.getLevel())
                .append(" ").append(event.timeStamp)
                .append(" ").append(event.getMessage())
                .append(" ").append(event.getLoggerName())
                .append(" ");

        // Events carrying a throwable are forwarded to SentryLogger while formatting, before the
        // line is returned.
        if (throwable != null) {
            SentryLogger.getInstance().log(throwable);
        }

        return formattedEvent.toString();
    }
}
