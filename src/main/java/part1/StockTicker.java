/*
 * Runs two threads that each print a random quote from 0 to 99 for their symbol after random
 * pauses, until the user presses enter. main starts both threads, blocks on standard input, then
 * calls stopTicker on each. Each thread checks its flag only at the top of its loop, so it may
 * still finish one sleep and print once more after being stopped.
 */
package part1;

import java.io.IOException;
import java.util.Random;

public class StockTicker
{

	private static class StockTickerThread extends Thread
	{
		private String symbol;
		private volatile boolean cancel = false;
		/**
		 * Static, so both ticker threads draw their sleep times and quotes from this one
		 * generator.
		 */
		private static Random rand = new Random( System.currentTimeMillis() );

		public StockTickerThread( String symbol )
		{
			this.symbol = symbol;
		}

		public void stopTicker()
		{
			cancel = true;
		}

		public void run()
		{
			// continue loop until cancel becomes true
			while( !cancel )
			{
				// obtain random number between 0-4999 ms for sleep time
				int sleepTime = Math.abs( rand.nextInt( 5000 ) );

				// sleep thread for time sleepTime
				try { Thread.sleep( sleepTime ); }
				catch (InterruptedException e) { e.printStackTrace(); }

				// random quote
				int quote = Math.abs( rand.nextInt( 100 ) );

				// print quote
				System.out.println( symbol + ": " + quote );
				
			}
		}

	}

	public static void main( String[] args )
	{
		StockTickerThread t1 = new StockTickerThread( "IBM" );  // create ticker for IBM
		StockTickerThread t2 = new StockTickerThread( "Microsoft" ); // create ticker for Microsoft

		System.out.println( "Press enter to cancel" );

		t1.start(); // start ticker for IBM 
		t2.start();  // start ticker for Microsoft

		try
		{
			// Blocks until one byte arrives; pressing enter supplies the newline byte.
			System.in.read();
			t1.stopTicker();  // cancel IBM stock ticker
			t2.stopTicker();  // cancel Microsoft stock ticker
		}
		catch ( IOException e ) { e.printStackTrace(); }
	}

}
