/*
 * Collects written characters into a buffer and ends a line at each '\n' by emptying it through
 * flushLine; flush and close end a partial line the same way.
 */
package unnamed;

import java.io.Writer;

public final class LogLineWriter extends Writer 
{
	
	public final String tag;
	public StringBuilder buffer = new StringBuilder( 128 );
	
	public LogLineWriter( String tag )
	{
		this.tag = tag;
	}
	
	public final void flushLine()
	{
		if ( buffer.length() > 0 )
		{
			// the completed line is built but not passed on
			buffer.toString();
			buffer.delete( 0, buffer.length() );
		}
	}

	/**
	 * The newline is never stored, and '\r' is kept as an ordinary character.
	 */
	@Override
	public void write( char[] cbuf, int off, int len ) 
	{
		for ( int idx = 0; idx < len; idx++ ) 
		{
			char ch = cbuf[ off + idx ];
			if ( ch == '\n' ) {
				flushLine();
			} else {
				buffer.append( ch );
			}
		}
	}

	@Override
	public void close() 
	{
		flushLine();
	}

	@Override
	public void flush() 
	{
		flushLine();
	}

}
