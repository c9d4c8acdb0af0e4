/*
 * Runs StockTicker in its own JVM from the compiled classes and checks its console behaviour: a
 * prompt line, then quote lines until both tickers have appeared, then exit within 15 seconds
 * after enter.
 */
package part1;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class StockTickerTest
{
	@Test
	public void printsQuotesUntilEnterThenExits() throws Exception
	{
		Process p = new ProcessBuilder( System.getProperty( "java.home" ) + "/bin/java", "-cp", "target/classes", "part1.StockTicker" ).start();
		// bounded wait: kill it after 60 s, so readLine returns null and the test fails
		CompletableFuture.runAsync( p::destroyForcibly, CompletableFuture.delayedExecutor( 60, TimeUnit.SECONDS ) );
		try
		{
			BufferedReader out = new BufferedReader( new InputStreamReader( p.getInputStream() ) );
			assertEquals( "Press enter to cancel", out.readLine() );
			boolean ibm = false, microsoft = false;
			while( !( ibm && microsoft ) )
			{
				String line = out.readLine();
				assertNotNull( "no quote from both tickers within 60 s", line );
				// Each line must be a ticker, colon, space and a number from 0 to 99 without a
				// leading zero, so "IBM: 42" passes and "IBM: 100" fails.
				assertTrue( line, line.matches( "(IBM|Microsoft): [1-9]?\\d" ) );
				ibm |= line.startsWith( "IBM" );
				microsoft |= line.startsWith( "Microsoft" );
			}
			// Enter is sent only after both tickers have been seen.
			p.getOutputStream().write( '\n' );
			p.getOutputStream().flush();
			assertTrue( "still running after enter", p.waitFor( 15, TimeUnit.SECONDS ) );
		}
		finally
		{
			p.destroyForcibly();
		}
	}
}
