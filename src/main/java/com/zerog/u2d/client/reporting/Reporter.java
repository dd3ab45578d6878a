package com.zerog.u2d.client.reporting;

import com.zerog.actions.ConnectionFactory;
import com.zerog.common.runtime.OS;
import com.zerog.common.runtime.VM;
import com.zerog.u2d.reporting.ClientTaskNotification;
import com.zerog.u2d.reporting.TaskStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Properties;
import java.util.TooManyListenersException;

import unnamed.ConnectionHandler;
import unnamed.ReportException;
import unnamed.ReporterListener;
import unnamed.ReporterLogEvent;
import unnamed.ResourceLoader;
import unnamed.ResourceNotFoundException;

/**
 * <PI>Reporter</PI> sends a {@link com.zerog.u2d.reporting.ClientTaskNotification} object
 * to the report server. All the setup needed to send the report is done here.
 */
public class Reporter {
    private String productCode;
    private File baseDirectory;
    
    private ReporterListener listener;
    public ConnectionFactory connectionFactory;

    
    public static final URL collectorUrl;

    /**
     * A missing or malformed collector URL resource leaves collectorUrl null. report and
     * reportError then return without sending and without an exception.
     */
    static 
    {
      URL url = null;
      try 
      {
        url = new URL(ResourceLoader.getString(Reporter.class, "ClientTaskCollectorURL"));
      }
      catch(ResourceNotFoundException e)
      {}
      catch(MalformedURLException e)
      {}
      collectorUrl = url;
    }
    
    /**
     * Reporter's 2-args constructor.
     *
     * @param productCode is the <code>clientCode</code> put in the notifications sent.
     * @param baseDirectory is the File containing the client data (properties).
     */
    public Reporter(String productCode, File baseDirectory) {
        this.productCode = productCode;
        this.baseDirectory = baseDirectory;
    }

    /**
     * This method is used internally by reporter to send the notification through a
     * connection to the report server. Nothing is sent when the given throwable is a
     * socket or unknown host error, other than a connection failure.
     */
    private void send(URL url, ConnectionHandler handler, Throwable throwable)
         throws IOException {

         boolean send = true;

         // ConnectException is a subclass of SocketException, so its catch must stay above
         // SocketException. Otherwise a refused connection would also suppress sending. A null
         // throwable, as passed by report, always sends.
         try { if (throwable != null) throw throwable; }
         catch (ConnectException e) { send = true; }
         catch (SocketException e) { send = false; }
         catch (UnknownHostException e) { send = false; }
         catch (Throwable e) { send = true; }

         if (send) {
             fireStarted();
             // connectionFactory must be set before any report is sent. If it is not, this call
             // fails and the caller wraps the failure in a ReportException.
             handler.handle(connectionFactory.openConnection(url));
             fireFinished();
         }

     }

    /**
     * This method simply sends a "SUCCESS" report to the collector's report server.
     *
     * @param report is the ClientTaskNotification to send to the report server.
     * @throws ReportException is thrown when the report could not be sent.
     */
    public void report(ClientTaskNotification report) throws ReportException {
        try {
            // Every failure, including a ReportException from fillNotification, is rethrown as a
            // new ReportException. A ConnectException gets a message naming the collector URL.
            if (collectorUrl != null) {
                fillNotification(report);

                report.setTaskStatus(TaskStatus.SUCCESS);
                send(collectorUrl, report, null);
            }
        }
        catch (ConnectException ce) {
            throw new ReportException(
                "Unable to connect to reporting server: " + collectorUrl, ce
            );
        }
        catch (Throwable t) {
            throw new ReportException(
                "Unable to send a report to the server.", t
            );
        }
    }

    /**
     * This method sends a "FAILURE" report to the collector's report server, adding the
     * name and message of the exception specified as parameter.
     *
     * @param report is the ClientTaskNotification to send to the report server.
     * @param throwable is the Throwable to describe in the report.
     * @throws ReportException is thrown when the report could not be sent.
     */
     public void reportError(ClientTaskNotification report, Throwable throwable)
         throws ReportException {
        try {
            if (collectorUrl != null) {
                fillNotification(report);

                report.setTaskStatus(TaskStatus.FAILURE);
                // A null throwable still produces a FAILURE report, just without exception name
                // and message.
                if (throwable != null) {
                    report.setExceptionName(describeException(throwable));
                    report.setExceptionMessage(throwable.getMessage());
                }
                send(collectorUrl, report, throwable);
            }
        }
        catch (ConnectException ce) {
            throw new ReportException(
                "Unable to connect to reporting server: " + collectorUrl, ce
            );
        }
        catch (Throwable t) {
            throw new ReportException(
                "Unable to send a report to the server.", t
            );
        }
    }

     /**
      * This method does some pre-configuration of the notification sent by doing its best at
      * filling the different fields to provide a maximum of information to the report server.
      *
      * @param notification is the <PI>ClientTaskNotification</PI> to fill.
      */
    private void fillNotification(ClientTaskNotification notification) throws ReportException {
        notification.clientCode = productCode;
        // May be null when the local address cannot be resolved.
        notification.hostAddress = localHostAddress();

        notification.platformName = OS.current.getTag();
        notification.vm =
            VM.CURRENT.getVendor().toString() + " " +
            VM.CURRENT.getVersion();

        notification.customText = loadCustomReport();
    }

    /**
     * This method must be called to add a custom message in the report sent to the
     * collector's server. This message is read from a property file called
     * "powerupdate.custom.properties" located in the baseDirectory of the client. The
     * value of the property key "powerupdate.custom.report" will be sent as a message
     * to the collector's server.
     *
     * @return The value of the property key "powerupdate.custom.report" or null if the file
     * or the value does not exist.
     * @throws ReportException is thrown if a problem occurred while accessing the report
     * file.
     */
    private String loadCustomReport() throws ReportException {
        String result = null;

        File customPropertiesFile = new File(baseDirectory, "powerupdate.custom.properties");

        if (customPropertiesFile.exists()) {

            try {
                Properties customProperties = new Properties();

                FileInputStream inputStream = new FileInputStream(customPropertiesFile);
                try {
                    customProperties.load(inputStream);
                }
                finally {
                    // The stream is closed even when load throws, and that IOException still
                    // reaches the catch below.
                    inputStream.close();
                }

                result = customProperties.getProperty("powerupdate.custom.report");

                // The message is fired only after a successful load.
                fireMessage(
                    "Custom properties file loaded: " + customPropertiesFile.getAbsolutePath()
                );
            }
            catch (IOException ioe) {
                throw new ReportException(
                   "Unable to access the custom properties file: " + customPropertiesFile.getAbsolutePath(),
                    ioe
                );
            }
        }
        return result;
    }

    /**
     * This method returns the IP address of the host on which the PowerUpdate Client is running.
     *
     * @return a String containing a decimal address or null if the address could not be grabbed.
     */
    public String localHostAddress() {
        String address = null;
        try {
            address = InetAddress.getLocalHost().getHostAddress();
        }
        catch (UnknownHostException uhe) {
            // nothing to do
        }
        catch (SecurityException se) {
            // nothing to do
        }
        return address;
    }

    /**
     * This method simply extract the basic type of an exception and format it to be
     * user friendly.
     *
     * @param throwable is the Throwable to take.
     */
    public String describeException(Throwable throwable) {
        Class throwableClass = throwable.getClass();

        if (throwableClass == Exception.class) {
            return "Exception";
        }
        String name = throwableClass.getName();

        int lastPeriod = name.lastIndexOf('.');

        if (lastPeriod > -1) {
            name = name.substring(lastPeriod + 1);
        }

        // The check is > 0 rather than >= 0 so that a class whose simple name starts with
        // "Exception" is not cut down to an empty string, which would make charAt(0) throw.
        int exceptionSuffix = name.lastIndexOf("Exception");

        if (exceptionSuffix > 0) {
            name = name.substring(0, exceptionSuffix);
        }

        char lastChar = name.charAt(0);
        StringBuffer buffer = new StringBuffer(String.valueOf(lastChar));

        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            // Runs of capitals stay together, and no space is added after '$', so nested names
            // like Outer$InnerException give "Outer$Inner".
            if (Character.isUpperCase(c) && ! Character.isUpperCase(lastChar) && lastChar != '$') {
                buffer.append(' ');
            }
            buffer.append(c);
            lastChar = c;
        }

        return buffer.toString();
    }

    /**
     * Add a listener to the ReporterEvent.
     *
     * @param l is the ReporterListener to add.
     * @exception java.util.TooManyListenersException is thrown if there is already one listener.
     */
    public synchronized void addListener(ReporterListener l)
        throws TooManyListenersException {
        // Only one listener is supported; a second call throws rather than replacing it.
        if (listener == null) {
            this.listener = l;
        } else {
            throw new TooManyListenersException(
                "There is already one listener to the ReporterLogEvent."
            );
        }
    }

    /**
     * This method fire a started event to the listeners.
     */
    private void fireStarted() {
        ReporterListener localListener;

        // The listener is read under the lock, but the callback runs outside it, so a listener
        // that calls back into this Reporter does not run while holding its monitor.
        synchronized(this) {
            localListener = listener;
        }
        if (localListener != null) {
            localListener.started(new ReporterLogEvent(this));
        }
    }

    /**
     * This method fire a finished event to the listeners.
     */
    private void fireFinished() {
        ReporterListener localListener;

        synchronized(this) {
            localListener = listener;
        }
        if (localListener != null) {
            localListener.finished(new ReporterLogEvent(this));
        }
    }

    /**
     * This method fire a message event to the listeners.
     */
    private void fireMessage(String message) {
        ReporterListener localListener;

        synchronized(this) {
            localListener = listener;
        }
        if (localListener != null) {
            localListener.message(new ReporterLogEvent(this, message));
        }
    }
}
