/*
 * Sends exceptions to a Sentry server, tagged with workstation and license details. One shared
 * instance holds the Sentry client and a cached InfoUserLog. log first checks that the Sentry host
 * is reachable, then refreshes the client's context, sets release and server name, and sends the
 * exception; if the host is unreachable, nothing is sent.
 */
package fr.brivevio.procaisse.log;

import com.openbravo.basic.BasicStorage;
import com.openbravo.pos.forms.AppLocal;
import com.openbravo.pos.ticket.MarqueNFC;
import com.openbravo.pos.util.LogToFile;
import com.utils.NetworkUtils;

import io.sentry.SentryClient;
import io.sentry.SentryClientFactory;
import io.sentry.context.Context;

import java.util.Map;

public class SentryLogger {

    private final String SENTRY_HOST = "logs.example";
    private final String SENTRY_DSN = "http://YOUR_SENTRY_KEY@logs.example/2";
    private SentryClient sentry = null;
    private InfoUserLog mInfoUserLog = null;
    private MarqueNFC marqueNFCDB = null;

    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares one
     * client and its context.
     */
    private static SentryLogger mInstance = null;

    private SentryLogger() {
        sentry = SentryClientFactory.sentryClient(SENTRY_DSN);
    }

    public static SentryLogger getInstance()
    {
        if(mInstance == null){
            mInstance = new SentryLogger();
        }
        return mInstance;
    }

    /**
     * Probes the Sentry host on port 80 with a 5000 timeout passed to NetworkUtils; a false result
     * makes log skip sending.
     */
    private boolean isNetworkConnected(){
        return NetworkUtils.isNetworkConnected(SENTRY_HOST, 80, 5000);
    }

    /**
     * The cached InfoUserLog is reused across calls. The MarqueNFC is read from BasicStorage and
     * set only while none is cached. Versions and phone are rewritten on every call, and license
     * fields are rewritten whenever a license is loaded.
     */
    private Map<String, Object> fillInfosExtra() {

        if (null==marqueNFCDB && BasicStorage.contains("MARQUE_NF_INSTANCE")) {
            marqueNFCDB = (MarqueNFC) BasicStorage.getObject("MARQUE_NF_INSTANCE");
        }

        if (mInfoUserLog==null) {
            mInfoUserLog = new InfoUserLog();
        }

        if (mInfoUserLog.getMarqueNFC()==null) {
            mInfoUserLog.setMarqueNFC(marqueNFCDB);
        }

        mInfoUserLog.setDatabaseVersion("3.92.60");
        mInfoUserLog.setSoftwareVersion("5.0.33");

        if (AppLocal.licenseText != null) {
            mInfoUserLog.setLicenseEmail(AppLocal.licenseText.getUserEMail());
            mInfoUserLog.setLicenseCompany(AppLocal.licenseText.getUserCompany());
            mInfoUserLog.setLicenseFullName(AppLocal.licenseText.getUserFullName());
            mInfoUserLog.setLicenseId(AppLocal.licenseText.getLicenseID());
            mInfoUserLog.setLicenseActivationId(AppLocal.licenseText.getActivationID());
        }

        mInfoUserLog.setPhoneTicket(AppLocal.phoneRestaurant);

        return mInfoUserLog.asMap();
    }

    /**
     * Writes into the client's shared context, so entries with the same key are replaced on later
     * calls. Without a license, the string concatenation turns the id tag into the text null.
     */
    private Context getContextAndFillExtra() {
        Context context = sentry.getContext();

        Map<String, Object> data = fillInfosExtra();
        // IDs used to identify the remote workstation
        context.addTag("id", (AppLocal.licenseText != null ? AppLocal.licenseText.getActivationID() : null)+"");
        context.addTag("Teamviwer_id", LogToFile.getTeamViewerId());

        for (Map.Entry<String, Object> entry : data.entrySet())
        {
            context.addExtra(entry.getKey(), entry.getValue());
        }

        return context;
    }

    public void log(Throwable e)
    {
       if(isNetworkConnected()){

           // Set context information
           getContextAndFillExtra();

           // set release version
           sentry.setRelease("5.0.33");
           // The server name is null when no license is loaded.
           sentry.setServerName(AppLocal.licenseText != null ? AppLocal.licenseText.getUserCompany() : null);

           sentry.sendException(e);
       }
    }
}
