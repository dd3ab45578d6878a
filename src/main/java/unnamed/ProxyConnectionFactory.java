package unnamed;

import com.zerog.actions.ConnectionFactory;
import com.zerog.common.crypto.Cipher;
import com.zerog.common.crypto.CipherInputStream;
import com.zerog.common.crypto.HostedFileCipher;
import com.zerog.common.net.TimeoutURLConnection;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import java.util.Base64;

/**
 * Opens connections with the configured timeout and proxy authorization, and decrypts hosted files
 * transparently.
 */
public class ProxyConnectionFactory implements ConnectionFactory
{
	/** Copy of the proxy settings **/
	
	private ProxySettings proxy = null;
	
	/** The timeout for communication with the server **/
	
	private long timeout = 0;
	
	public ProxyConnectionFactory(ProxySettings settings, long timeout)
	{
		// settings must be non-null, since it is dereferenced here.
		this.proxy = (ProxySettings) settings.clone();
		this.timeout = timeout;
	}
	
	/**
	 * Returns an URLConnection with the proxy authorization header 
	 * set when required
	 */
	 
	public URLConnection openConnection(URL url) throws IOException
	{
		URLConnection connection = new TimeoutURLConnection(url, timeout)
		{
			public InputStream getInputStream()
				throws IOException
			{	
				// Buffered first, so the encryption check and any decryption work on the same
				// stream that is returned.
				FilterInputStream stream = new BufferedInputStream(super.getInputStream());
				if (HostedFileCipher.isEncrypted(stream))
				{	
					// Encrypted hosted files are decrypted with the ZG/HFC
					// scheme, which is initialised without a key
					
					Cipher dec = Cipher.getInstance("ZG/HFC");
					dec.init(2, null);
					stream = new CipherInputStream(stream, dec);
		   		}
				// Returns either the buffered plain stream or the decrypting wrapper; callers
				// cannot tell which.
				return stream;	
			} 
		};
		
		// Request headers must be set before the connection connects, so this runs at creation.
		addProxyAuthorization(connection);
		return connection;
	}
	
	/** 
	 * Updates the cached proxy settings and adds the necessary auth header 
	 */
	
	private void addProxyAuthorization(URLConnection connection)
	{
		if (proxy != null)
		{
			// Refreshed on every connection, so changed settings apply without rebuilding the
			// factory.
			proxy.refresh();
			if (proxy.enabled && proxy.authenticationEnabled)
			{
				// Basic scheme: Base64 of user:password, e.g. "u:p" becomes "dTpw". getBytes uses
				// the platform default charset.
				String authorization = (proxy.userName + ":" + proxy.password);
				connection.setRequestProperty(
					"Proxy-Authorization",
					"Basic " + Base64.getEncoder().encodeToString(authorization.getBytes()));
			}
		}
	}
}
