package com.zerog.actions;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Source of connections to a URL
 */

public interface ConnectionFactory
{
	URLConnection openConnection(URL url) throws IOException;
}
