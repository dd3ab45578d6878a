/*
 * Checks for and installs updates of one product directory, driven by responses that the user
 * interface queues through dispatch. run fires the first pages, then takes responses one at a time
 * on its own thread, calling check for an IndexEvent and update for an UpdateEvent. check reads
 * the first server's properties and then the live properties from the update server they name, and
 * it leaves live, updateServer and contactInfo in fields that update depends on, so a check must
 * come first. Most outcomes reach the interface through fire, which routes each event to the
 * listeners registered for its kind.
 */
package unnamed;

import com.zerog.actions.ConnectionFactory;
import com.zerog.common.debug.DEBUG;
import com.zerog.common.properties.CustomPropertyException;
import com.zerog.u2d.client.properties.UserProperties;
import com.zerog.u2d.client.reporting.Reporter;
import com.zerog.u2d.reporting.ClientTaskNotification;
import com.zerog.u2d.reporting.TaskType;
import com.zerog.u2d.reporting.UpdateMode;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The update engine: checks the PowerUpdate server and the update server for 
 * the live version of the product, downloads and installs it, and tells the 
 * user interface about each step through its listeners.
 */

public class UpdateController implements UIDispatcher
{
	/**
	 * A missing powerupdate.properties ends construction with an IOException, but the user
	 * settings file is optional and a CustomPropertyException while loading it is only logged.
	 */
	public UpdateController(File directory) throws IOException
	{
		this.directory = directory;
		product = load(new FileInputStream(new File(directory, "powerupdate.properties")));
		productCode = product.getProperty("powerupdate.product.code");
		productName = product.getProperty("powerupdate.product.name");
		
		user = new UserProperties(productCode);
		// The file name is fixed and sits in the user's home, and check writes it back before each
		// connection.
		userFile = new File(System.getProperty("user.home"), "powerupdate.user.properties");
		if (userFile.exists())
		{
			try { user.load(userFile); }
			catch (CustomPropertyException e) { Log.warning(e.getMessage()); }
		}
		// The same ProxySettings object goes into the welcome and cannot-connect events and into
		// each connection factory, so any change made to it applies to the next check.
		proxy = user.getProxySettings();
		reporter = new Reporter(productCode, directory);
	}
	
	/**
	 * Shows the first page, then works the responses of the user interface 
	 * until it exits
	 */
	
	public void run()
	{
		fire(new BeginUIEvent(this, productName));
		fire(new WelcomeEvent(this, productName, proxy));
		
		EventObject response;
		// take blocks until a response arrives. Responses that come in while check or update runs
		// wait in the queue, and any response other than UpdateEvent or IndexEvent is dropped.
		while (!((response = take()) instanceof ExitResponse) && !(response instanceof CancelEvent))
		{
			if (response instanceof UpdateEvent) update();
			else if (response instanceof IndexEvent) check();
		}
		// This fires on exit and on cancel alike, and only after any running step has returned.
		fire(new EndUIEvent(this));
	}
	
	/**
	 * Queues a response; a cancel also stops the running step at once and 
	 * the updater is started at once
	 */
	
	public void dispatch(EventObject event)
	{
		// A FlagEvent skips the queue and starts the stored updater at once in the product
		// directory. It needs an earlier update that kept a non-zip file, and it sets flag only
		// when the start succeeds.
		if (event instanceof FlagEvent)
		{
			try
			{
				new ProcessBuilder(updater.getAbsolutePath()).directory(directory).start();
				((FlagEvent) event).flag = true;
			}
			catch (IOException e)
			{
				fail(e);
			}
			return;
		}
		synchronized (queue)
		{
			// cancelled is set before the event is queued, so a running download stops at its next
			// read and the loop ends once it takes this event.
			if (event instanceof CancelEvent) cancelled = true;
			queue.addElement(event);
			queue.notify();
		}
	}
	
	private EventObject take()
	{
		synchronized (queue)
		{
			// Responses leave in the order they came. An interrupt is swallowed and the wait goes
			// on until dispatch notifies.
			while (queue.isEmpty())
			{
				try { queue.wait(); }
				catch (InterruptedException e) {}
			}
			EventObject event = (EventObject) queue.firstElement();
			queue.removeElementAt(0);
			return event;
		}
	}
	
	/**
	 * Hands a component of an update action to the display listeners
	 */
	
	public void showComponent(Component component)
	{
		Object[] sinks = listeners(DisplayListener.class);
		for (int i = 0; i < sinks.length; i++) ((DisplayListener) sinks[i]).showComponent(component);
	}
	
	private void check()
	{
		ClientTaskNotification report = notification(TaskType.CHECK_FOR_UPDATE);
		// This flag decides which cannot-connect event a connection failure produces.
		boolean powerUpdateRead = false;
		try
		{
			// Saving happens inside the try, so an IOException from save is handled like a
			// connection failure with powerUpdateRead still false.
			user.updateProxySettings(proxy);
			user.save(userFile);
			// A new factory is made on each call, so the current proxy and timeout apply; the
			// reporter also gets this factory.
			ConnectionFactory factory = connectionFactory();
			
			fire(new CheckingUpdateEvent(this, 0, productName));
			fire(new CheckingUpdateEvent(this, 1, productName));
			// The name is joined as plain text, so the server URL must end in a slash: a base
			// ending in "dir/" and code "abc" read "dir/abc.properties".
			Properties info = load(factory.openConnection(new URL(product.getProperty("powerupdate.server.url") + productCode + ".properties")).getInputStream());
			contactInfo = new Record(info.getProperty("powerupdate.contact.name"), info.getProperty("powerupdate.contact.email"),
				info.getProperty("powerupdate.contact.phone"), info.getProperty("powerupdate.contact.url"));
			// If the property is missing, new URL gets null and throws MalformedURLException,
			// which fail shows as an error rather than a cannot-connect page.
			updateServer = new URL(info.getProperty("powerupdate.update.server.url"));
			powerUpdateRead = true;
			
			fire(new CheckingUpdateEvent(this, 2, productName));
			// This URL is resolved relative to updateServer, so a base without a trailing slash
			// loses its last segment: ".../u/latest" with "abc.properties" gives
			// ".../u/abc.properties".
			live = load(factory.openConnection(new URL(updateServer, productCode + ".properties")).getInputStream());
			String liveVersion = live.getProperty("powerupdate.live.version");
			// A value that is not a number throws NumberFormatException, which is not an
			// IOException, so it ends in fail.
			if (liveVersion != null) report.liveVersion = Float.valueOf(liveVersion);
			report(report, null);
			
			// No live version gives reason 1. A live version at or below the installed one gives
			// reason 0. installedVersion is -1 when none is stored, so live 2.1 over installed
			// 2.0, or any live version over none, offers the update, which is allowed unless the
			// property says false.
			if (liveVersion == null)
				fire(new UpdateNotAvailableEvent(this, productName, 1, contactInfo));
			else if (report.liveVersion.floatValue() <= report.installedVersion.floatValue())
				fire(new UpdateNotAvailableEvent(this, productName, 0, contactInfo));
			else
				fire(new UpdateAvailableEvent(this, productName, live.getProperty("powerupdate.update.message"), contactInfo,
					Boolean.valueOf(live.getProperty("powerupdate.update.allowed", "true")).booleanValue()));
		}
		catch (Exception e)
		{
			report(report, e);
			// A cancelled step, or an error that is not an IOException, goes to fail, which stays
			// silent after a cancel.
			if (cancelled || !isConnectionFailure(e)) fail(e);
			else if (!powerUpdateRead) fire(new CannotConnectZGEvent(this, answered(e), proxy));
			else fire(new CannotConnectDevEvent(this, answered(e), contactInfo));
		}
	}
	
	private void update()
	{
		ClientTaskNotification report = notification(TaskType.UPDATE);
		// This reads live, which only an earlier check sets.
		report.liveVersion = Float.valueOf(live.getProperty("powerupdate.live.version"));
		File file = null;
		boolean downloaded = false;
		try
		{
			URL url = new URL(updateServer, live.getProperty("powerupdate.update.file"));
			URLConnection connection = connectionFactory().openConnection(url);
			InputStream in = connection.getInputStream();
			// The file is named after the last path segment of the URL: a path ending
			// "/u/patch.zip" saves as patch.zip in the product directory.
			file = new File(directory, new File(url.getPath()).getName());
			// A content length of -1, when unknown, means no percentage events are sent during the
			// download.
			download(in, connection.getContentLength(), file);
			// From here on the file is complete: it is kept on error, and a later error is never
			// treated as a connection failure.
			downloaded = true;
			
			if (file.getName().endsWith(".zip"))
			{
				fire(new ExecutingActionEvent(this, 1, productName, -1, file.getName()));
				unzip(file);
				file.delete();
				// The new version is stored only after every entry is unpacked, so a failed unzip
				// leaves the old version recorded.
				product.setProperty("powerupdate.product.version", live.getProperty("powerupdate.live.version"));
				store(product, new File(directory, "powerupdate.properties"));
				report(report, null);
				fire(new DoneEvent(this, productName));
			}
			else
			{
				// A file that is not a zip is run rather than unpacked, and it is kept in updater
				// for the next FlagEvent.
				file.setExecutable(true);
				updater = file;
				report(report, null);
				fire(new ExeDownloadedEvent(this, file.getAbsolutePath()));
			}
		}
		catch (Exception e)
		{
			// Only a partial download is deleted; a complete file stays even when unpacking fails.
			if (!downloaded && file != null) file.delete();
			report(report, e);
			// A download that fails to connect shows the cannot-connect page. Otherwise, if
			// ActionErrorListeners are registered, they get the message after a beep. Any other
			// case, including a cancel, goes to fail.
			if (!cancelled && !downloaded && isConnectionFailure(e))
				fire(new CannotConnectDevEvent(this, answered(e), contactInfo));
			else if (!cancelled && listeners(ActionErrorListener.class).length > 0)
			{
				beep();
				ActionErrorEvent event = new ActionErrorEvent(this, productName, e.getMessage());
				Object[] sinks = listeners(ActionErrorListener.class);
				for (int i = 0; i < sinks.length; i++) ((ActionErrorListener) sinks[i]).onActionError(event);
			}
			else fail(e);
		}
	}
	
	private void download(InputStream in, int length, File file) throws IOException
	{
		OutputStream out;
		// If the output file cannot be opened, the input stream is closed before the error is
		// thrown again, since the finally below is not reached.
		try { out = new FileOutputStream(file); }
		catch (IOException e) { in.close(); throw e; }
		try
		{
			byte[] buffer = new byte[8192];
			// done is a long so that done * 100 cannot overflow on large files.
			long done = 0;
			int count, percent = -1;
			fire(new ExecutingActionEvent(this, 0, productName, 0, file.getName()));
			while ((count = in.read(buffer)) > -1)
			{
				// The cancel check comes after each read, so a read that blocks delays the stop
				// until data or the connection timeout arrives.
				if (cancelled) throw new InterruptedIOException("The update was cancelled");
				out.write(buffer, 0, count);
				done += count;
				// The length > 0 guard avoids dividing by zero or by -1. An event fires only when
				// the whole percent changes: with length 200000, the first 8192 bytes give 4 and
				// the status "8 KB of 195 KB".
				if (length > 0 && done * 100 / length != percent)
				{
					percent = (int) (done * 100 / length);
					fire(new ExecutingActionEvent(this, 0, productName, percent, (done / 1024) + " KB of " + (length / 1024) + " KB"));
				}
			}
		}
		finally
		{
			in.close();
			out.close();
		}
	}
	
	private void unzip(File file) throws IOException
	{
		ZipFile zip = new ZipFile(file);
		try
		{
			for (Enumeration entries = zip.entries(); entries.hasMoreElements(); )
			{
				ZipEntry entry = (ZipEntry) entries.nextElement();
				File target = new File(directory, entry.getName());
				// Each entry's normalized path must stay under the product directory, so a name
				// like "../x" fails the whole update. Entries written before it stay on disk.
				if (!target.toPath().toAbsolutePath().normalize().startsWith(directory.toPath().toAbsolutePath().normalize()))
					throw new IOException("The update file names a path outside the product directory: " + entry.getName());
				if (entry.isDirectory()) target.mkdirs();
				else
				{
					// Parent directories are created because a zip may list files without entries
					// for their directories.
					target.getParentFile().mkdirs();
					InputStream in = zip.getInputStream(entry);
					OutputStream out = new FileOutputStream(target);
					try { in.transferTo(out); }
					finally
					{
						in.close();
						out.close();
					}
				}
			}
		}
		finally
		{
			zip.close();
		}
	}
	
	/**
	 * Shows an error that is not a connection failure; a cancelled step quits
	 */
	
	private void fail(Exception e)
	{
		// The error is always logged but only shown when the step was not cancelled, and the
		// message falls back to toString when it is null.
		DEBUG.logException(e);
		if (cancelled) return;
		beep();
		fire(new ErrorEvent(this, e.getMessage() != null ? e.getMessage() : e.toString(), contactInfo));
	}
	
	private static boolean isConnectionFailure(Exception e)
	{
		// MalformedURLException is an IOException but comes from a bad address, so it counts as an
		// error rather than a connection failure.
		return e instanceof IOException && !(e instanceof MalformedURLException);
	}
	
	/** 1 when the server answered with an error, 0 when it did not answer */
	
	private static int answered(Exception e)
	{
		// ConnectException is a SocketException and SocketTimeoutException is an
		// InterruptedIOException, so both give 0. Other IOExceptions, such as
		// FileNotFoundException, give 1.
		return e instanceof SocketException || e instanceof UnknownHostException 
			|| e instanceof InterruptedIOException ? 0 : 1;
	}
	
	private ConnectionFactory connectionFactory()
	{
		ConnectionFactory factory = new ProxyConnectionFactory(proxy, user.getConnectionTimeout().longValue());
		reporter.connectionFactory = factory;
		return factory;
	}
	
	private ClientTaskNotification notification(TaskType type)
	{
		ClientTaskNotification report = new ClientTaskNotification();
		report.productCode = productCode;
		// -1 stands for no installed version, so any live version of 0 or more compares as newer.
		report.installedVersion = Float.valueOf(product.getProperty("powerupdate.product.version", "-1"));
		report.taskType = type;
		report.updateMode = UpdateMode.LIVE;
		return report;
	}
	
	private void report(ClientTaskNotification report, Exception error)
	{
		// A failure to report is only logged and never changes the outcome of the step.
		try
		{
			if (error == null) reporter.report(report);
			else reporter.reportError(report, error);
		}
		catch (ReportException e)
		{
			DEBUG.logException(e);
		}
	}
	
	private static Properties load(InputStream in) throws IOException
	{
		Properties properties = new Properties();
		// The stream is closed even when parsing fails.
		try { properties.load(in); }
		finally { in.close(); }
		return properties;
	}
	
	private static void store(Properties properties, File file) throws IOException
	{
		OutputStream out = new FileOutputStream(file);
		// store rewrites the whole file with a header comment, so comments in the original file
		// are not kept.
		try { properties.store(out, "PowerUpdate"); }
		finally { out.close(); }
	}
	
	private void beep()
	{
		Object[] sinks = listeners(WizardListener.class);
		for (int i = 0; i < sinks.length; i++) ((WizardListener) sinks[i]).beep();
	}
	
	/**
	 * Hands an event to the listeners of its kind
	 */
	
	private void fire(EventObject event)
	{
		// kindOf gives the index into events, and kinds holds the listener type at the same index,
		// so the two arrays must stay in matching order.
		Object[] sinks = listeners(kinds[kindOf(event)]);
		for (int i = 0; i < sinks.length; i++)
		{
			Object sink = sinks[i];
			// This instanceof chain must cover every class in events, or the listeners of a
			// missing kind are never called.
			if (event instanceof BeginUIEvent) ((BeginUIListener) sink).beginUI((BeginUIEvent) event);
			else if (event instanceof EndUIEvent) ((EndUIListener) sink).endUI((EndUIEvent) event);
			else if (event instanceof WelcomeEvent) ((WelcomeListener) sink).welcome((WelcomeEvent) event);
			else if (event instanceof CheckingUpdateEvent)
			{
				CheckingUpdateEvent step = (CheckingUpdateEvent) event;
				// Position 0 means connecting, 1 the first server and any other value the product
				// server, matching the three events check fires.
				if (step.position == 0) ((CheckingUpdateListener) sink).checkingUpdateConnecting(step);
				else if (step.position == 1) ((CheckingUpdateListener) sink).checkingUpdatePowerUpdate(step);
				else ((CheckingUpdateListener) sink).checkingUpdateProduct(step);
			}
			else if (event instanceof UpdateAvailableEvent) ((UpdateAvailableListener) sink).updateAvailable((UpdateAvailableEvent) event);
			else if (event instanceof UpdateNotAvailableEvent) ((UpdateNotAvailableListener) sink).updateNotAvailable((UpdateNotAvailableEvent) event);
			else if (event instanceof CannotConnectZGEvent) ((CannotConnectZGListener) sink).cannotConnect((CannotConnectZGEvent) event);
			else if (event instanceof CannotConnectDevEvent) ((CannotConnectDevListener) sink).cannotConnect((CannotConnectDevEvent) event);
			else if (event instanceof ExecutingActionEvent) ((ExecutingActionListener) sink).executingAction((ExecutingActionEvent) event);
			else if (event instanceof ExeDownloadedEvent) ((ExeDownloadedListener) sink).exeDownloaded((ExeDownloadedEvent) event);
			else if (event instanceof ErrorEvent) ((ErrorListener) sink).error((ErrorEvent) event);
			else if (event instanceof DoneEvent) ((DoneListener) sink).done((DoneEvent) event);
		}
	}
	
	/**
	 * The first class that matches wins, so a subclass must come before any supertype. An event
	 * whose class is missing here makes kindOf run past the end of the array.
	 */
	private static final Class[] events = {
		BeginUIEvent.class, EndUIEvent.class, WelcomeEvent.class, CheckingUpdateEvent.class,
		UpdateAvailableEvent.class, UpdateNotAvailableEvent.class, CannotConnectZGEvent.class,
		CannotConnectDevEvent.class, ExecutingActionEvent.class, ExeDownloadedEvent.class,
		ErrorEvent.class, DoneEvent.class };
	
	private static final Class[] kinds = {
		BeginUIListener.class, EndUIListener.class, WelcomeListener.class, CheckingUpdateListener.class,
		UpdateAvailableListener.class, UpdateNotAvailableListener.class, CannotConnectZGListener.class,
		CannotConnectDevListener.class, ExecutingActionListener.class, ExeDownloadedListener.class,
		ErrorListener.class, DoneListener.class };
	
	/**
	 * This is a linear search, and there is no bound check because every fired event is expected
	 * to match.
	 */
	private static int kindOf(EventObject event)
	{
		int i = 0;
		while (!events[i].isInstance(event)) i++;
		return i;
	}
	
	private synchronized Object[] listeners(Class kind)
	{
		Vector sinks = (Vector) listeners.get(kind);
		// toArray returns a copy, so fire and the other callers call sinks outside the lock, and a
		// sink may add or remove listeners while it is being called.
		return sinks == null ? new Object[0] : sinks.toArray();
	}
	
	private synchronized void add(Class kind, Object sink)
	{
		Vector sinks = (Vector) listeners.get(kind);
		// Each kind gets its own Vector on first use. Duplicates are kept, so a sink added twice
		// is called twice, and remove drops one copy at a time.
		if (sinks == null) listeners.put(kind, sinks = new Vector());
		sinks.addElement(sink);
	}
	
	private synchronized void remove(Class kind, Object sink)
	{
		Vector sinks = (Vector) listeners.get(kind);
		if (sinks != null) sinks.removeElement(sink);
	}
	
	public void addBeginUIListener(BeginUIListener sink) { add(BeginUIListener.class, sink); }
	public void addEndUIListener(EndUIListener sink) { add(EndUIListener.class, sink); }
	public void addWelcomeListener(WelcomeListener sink) { add(WelcomeListener.class, sink); }
	public void addCheckingUpdateListener(CheckingUpdateListener sink) { add(CheckingUpdateListener.class, sink); }
	public void addUpdateAvailableListener(UpdateAvailableListener sink) { add(UpdateAvailableListener.class, sink); }
	public void addUpdateNotAvailableListener(UpdateNotAvailableListener sink) { add(UpdateNotAvailableListener.class, sink); }
	public void addCannotConnectZGListener(CannotConnectZGListener sink) { add(CannotConnectZGListener.class, sink); }
	public void addCannotConnectDevListener(CannotConnectDevListener sink) { add(CannotConnectDevListener.class, sink); }
	public void addExecutingActionListener(ExecutingActionListener sink) { add(ExecutingActionListener.class, sink); }
	public void addExeDownloadedListener(ExeDownloadedListener sink) { add(ExeDownloadedListener.class, sink); }
	public void addErrorListener(ErrorListener sink) { add(ErrorListener.class, sink); }
	public void addDoneListener(DoneListener sink) { add(DoneListener.class, sink); }
	public void addShowComponentListener(ShowComponentListener sink) { add(ShowComponentListener.class, sink); }
	public void addDisplayListener(DisplayListener sink) { add(DisplayListener.class, sink); }
	public void addWizardListener(WizardListener sink) { add(WizardListener.class, sink); }
	public void addActionErrorListener(ActionErrorListener sink) { add(ActionErrorListener.class, sink); }
	
	public void removeEndUIListener(EndUIListener sink) { remove(EndUIListener.class, sink); }
	public void removeWelcomeListener(WelcomeListener sink) { remove(WelcomeListener.class, sink); }
	public void removeUpdateAvailableListener(UpdateAvailableListener sink) { remove(UpdateAvailableListener.class, sink); }
	public void removeUpdateNotAvailableListener(UpdateNotAvailableListener sink) { remove(UpdateNotAvailableListener.class, sink); }
	public void removeCannotConnectZGListener(CannotConnectZGListener sink) { remove(CannotConnectZGListener.class, sink); }
	public void removeCannotConnectDevListener(CannotConnectDevListener sink) { remove(CannotConnectDevListener.class, sink); }
	public void removeExeDownloadedListener(ExeDownloadedListener sink) { remove(ExeDownloadedListener.class, sink); }
	public void removeErrorListener(ErrorListener sink) { remove(ErrorListener.class, sink); }
	public void removeDoneListener(DoneListener sink) { remove(DoneListener.class, sink); }
	
	/**
	 * updater is set only by update; live, updateServer and contactInfo are set by check and read
	 * by update.
	 */
	private File directory, userFile, updater;
	private Properties product, live;
	private String productCode, productName;
	private UserProperties user;
	private ProxySettings proxy;
	private Reporter reporter;
	private Record contactInfo;
	private URL updateServer;
	/**
	 * The queue is shared between the threads that call dispatch and the run thread, and its own
	 * monitor guards it.
	 */
	private Vector queue = new Vector();
	private Hashtable listeners = new Hashtable();
	/**
	 * cancelled is volatile because download and fail read it outside the queue lock, and nothing
	 * clears it once it is set.
	 */
	private volatile boolean cancelled;
}
