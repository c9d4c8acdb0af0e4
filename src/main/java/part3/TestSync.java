/*
 * Three threads loop forever calling adjustCount on one shared MyCounter, so the program never
 * exits on its own.
 */
package part3;

import java.util.Random;

public class TestSync 
{
	private static class MyCounter
	{
		private int count;

		MyCounter() { }

		private Random rand = new Random();

		/**
		 * The lock on this object is held through both sleeps, and count is changed nowhere else,
		 * so no other thread can touch it between setting 12 and checking for 13; the check always
		 * sees 13 and nothing is printed.
		 */
		private synchronized void adjustCount()
		{
			count = 12;

			try { Thread.sleep( (int)(1000*Math.random()) ); }
			catch( InterruptedException e ) { e.printStackTrace(); }
			count++;

			try { Thread.sleep( (int)(1000*Math.random()) ); }
			catch( InterruptedException e ) { e.printStackTrace(); }

			// only reached if another thread changed count concurrently
			if (count != 13){
            	System.out.print(Thread.currentThread().getName());
            	System.out.print(": ");
            	System.out.println(count);
            }
                    
		}

	}

	private static class MyThread extends Thread
	{
		private MyCounter obj;

		public MyThread( String name, MyCounter obj )
		{
			super( name );
			this.obj = obj;
		}

		public void run()
		{
			while( true )
				obj.adjustCount();
		}
	}

	public static void main( String[] args )
	{
		MyCounter obj = new MyCounter();

		MyThread t1 = new MyThread( "Thread1", obj );
		MyThread t2 = new MyThread( "Thread2", obj );
		MyThread t3 = new MyThread( "Thread3", obj );

		t1.start();
		t2.start();
		t3.start();
	}

}
