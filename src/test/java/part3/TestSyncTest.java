/*
 * Starts TestSync in its own JVM with stderr merged into stdout, then after three seconds requires
 * it still running with no output bytes.
 */
package part3;

import static org.junit.Assert.*;

import org.junit.Test;

public class TestSyncTest
{
	@Test
	public void lockKeepsCountAtThirteenSoNothingIsPrinted() throws Exception
	{
		Process p = new ProcessBuilder( System.getProperty( "java.home" ) + "/bin/java", "-cp", "target/classes", "part3.TestSync" ).redirectErrorStream( true ).start();
		try
		{
			Thread.sleep( 3000 );
			assertTrue( "exited by itself", p.isAlive() );
			assertEquals( "bytes printed", 0, p.getInputStream().available() );
		}
		finally
		{
			p.destroyForcibly();
		}
	}
}
