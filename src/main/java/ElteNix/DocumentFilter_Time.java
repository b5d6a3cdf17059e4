package ElteNix;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/**
* Document filter for time text fields
*/
public class DocumentFilter_Time extends DocumentFilter
{

// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Boolean - Allow negative time
	*/
	private boolean m_AllowNegativeTime;


// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Constructor
	* @param p_Document Abstract document (text document)
	*/
	public DocumentFilter_Time(AbstractDocument p_Document)
	{
		if (p_Document != null)
			p_Document.setDocumentFilter(this);
	}
	/** Constructor
	* @param p_TextComponent Text component (like text field)
	*/
	public DocumentFilter_Time(JTextComponent p_TextComponent)
	{
		// The cast assumes the component's document is an AbstractDocument. Any other document
		// type throws ClassCastException.
		AbstractDocument o_AbstractDocument = null;
		if (p_TextComponent != null)
			o_AbstractDocument = (AbstractDocument) p_TextComponent.getDocument();

		if (o_AbstractDocument != null)
			o_AbstractDocument.setDocumentFilter(this);
	}


// ---------------------------------------------------------------------------------------------------------------------

	/** Init members */
	private void initMembers()
	{
		// This is the only place that resets the flag, and no constructor calls it. The field
		// starts false through default initialization either way.
		m_AllowNegativeTime = false;
	}


// ---------------------------------------------------------------------------------------------------------------------

	/** Set allow negative time */
	public void setAllowNegativeTime(boolean p_AllowNegativeTime) 
	{
		m_AllowNegativeTime = p_AllowNegativeTime;
	}


// ---------------------------------------------------------------------------------------------------------------------

	/*
	* @see javax.swing.text.DocumentFilter#insertString(javax.swing.text.DocumentFilter.FilterBypass, int, java.lang.String, javax.swing.text.AttributeSet)
	*/
	@Override
	public void insertString(DocumentFilter.FilterBypass p_FilterBypass, int p_Offset, String p_String, AttributeSet p_AttributeSet) throws BadLocationException
	{
		try
		{
			// Get document
			if (p_String == null)
				return;
			AbstractDocument o_Document = (AbstractDocument)p_FilterBypass.getDocument();
			if (o_Document == null)
				return;

			// Check negative time
			if ( (!m_AllowNegativeTime) && (p_String.contains("-")) )
				return;

			// Check if input string is numeric time or not. With negative time allowed, a minus
			// typed at the start of the text is the sign of the time, not part of a number.
			String[] stringArray = ((m_AllowNegativeTime && (p_Offset == 0)) ? p_String.replaceFirst("^-", "0") : p_String).split(":");
			// Each colon-separated part must parse as a non-negative int. An empty part, as left
			// by typing ":" alone or a leading or trailing colon, does not parse, so that input is
			// rejected.
			for (int intString=0; intString<stringArray.length; intString++)
			{
				String stringPart = stringArray[intString];
				if (isNumeric_Integer(stringPart) == false)
					return;
			}

			// Check if time is positive
			String stringDocument = o_Document.getText(0, o_Document.getLength());
			// Builds the text as it would read after the insert, so the sign check runs on the
			// whole value and not only on the typed piece.
			stringDocument = stringDocument.substring(0, p_Offset) + p_String + stringDocument.substring(p_Offset, stringDocument.length());
			// An unparsable result gives 0 here rather than throwing, so such text passes the
			// negative-time check below.
			long longValue = getMillisecondsFromString(stringDocument);
			if ( (!m_AllowNegativeTime) && (longValue < 0) )
				return;

			// Super
			super.insertString(p_FilterBypass, p_Offset, p_String, p_AttributeSet);
		}

		// Exception
		catch (NumberFormatException e) { }
	}


// ---------------------------------------------------------------------------------------------------------------------

	/*
	* @see javax.swing.text.DocumentFilter#replace(javax.swing.text.DocumentFilter.FilterBypass, int, int, java.lang.String, javax.swing.text.AttributeSet)
	*/
	@Override
	public void replace(DocumentFilter.FilterBypass p_FilterBypass, int p_Offset, int p_Length, String p_String, AttributeSet p_AttributeSet) throws BadLocationException
	{
		try
		{
			// Get document
			if (p_String == null)
				return;
			AbstractDocument o_Document = (AbstractDocument)p_FilterBypass.getDocument();
			if (o_Document == null)
				return;

			// Check negative time
			if ( (!m_AllowNegativeTime) && (p_String.contains("-")) )
				return;

			// Check if input string is numeric time or not, with the sign as in insertString
			String[] stringArray = ((m_AllowNegativeTime && (p_Offset == 0)) ? p_String.replaceFirst("^-", "0") : p_String).split(":");
			// A deletion reaching replace with an empty string splits into one empty part and is
			// rejected here. Plain removals go through remove, which is not overridden.
			for (int intString=0; intString<stringArray.length; intString++)
			{
				String stringPart = stringArray[intString];
				if (isNumeric_Integer(stringPart) == false)
					return;
			}

			// Check if time is positive
			String stringDocument = o_Document.getText(0, o_Document.getLength());
			// Same as in insertString, but the replaced range p_Offset to p_Offset+p_Length is
			// dropped before the new text goes in.
			stringDocument = stringDocument.substring(0, p_Offset) + p_String + stringDocument.substring(p_Offset+p_Length);
			long longValue = getMillisecondsFromString(stringDocument);
			if ( (!m_AllowNegativeTime) && (longValue < 0) )
				return;

			// Super
			super.replace(p_FilterBypass, p_Offset, p_Length, p_String, p_AttributeSet);
		}

		// Exception
		catch (NumberFormatException e) { }
	}


// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Numeric string (Integer) or not
	* @param p_String Checked string
	* @return True if checked string is non-negative integer numeric string
	*/
	public static boolean isNumeric_Integer(String p_String)
	{
		if (p_String == null)
			return false;
		try
		{
			// Leading '+' is accepted by parseInt, so "+5" counts as numeric. Values above
			// Integer.MAX_VALUE throw and give false.
			int intValue = Integer.parseInt(p_String);
			if (intValue < 0)
				return false;
		}
		catch(Exception e) { return false; }
		return true;
	}


// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Get time string from milliseconds, string HH:MM:SS:mmm
	* @param p_Milliseconds Milliseconds
	* @return Time as string
	*/
	public static String getTimeStringFromMillis(long p_Milliseconds)
	{
		// Check input time
		if (p_Milliseconds < 0)
			return "?";

		// Variables
		StringBuilder o_StringBuilder_Temp = new StringBuilder();
		StringBuilder o_StringBuilder_Time = new StringBuilder();
		boolean boolSetString = false;

		// Calculate Hours
		int intHours = (int) (p_Milliseconds / 3600000);
		// Leading units that are zero are left out entirely. For example, 65000 ms gives
		// "01:05:000", and 250 ms gives "250".
		p_Milliseconds -= ((long) intHours * 3600000);
		// Once one unit has been printed, every later unit is printed too, even when zero, so
		// 3600000 gives "01:00:00:000".
		if ( (boolSetString) || (intHours > 0) )
		{
			o_StringBuilder_Temp.delete( 0, o_StringBuilder_Temp.length() );
			o_StringBuilder_Temp.append("00");
			o_StringBuilder_Temp.append(intHours);
			// Padding with "00" and dropping at most the two padding characters zero-pads to two
			// digits, so 5 hours prints as "05" and 100 hours as "100".
			o_StringBuilder_Time.append( o_StringBuilder_Temp.substring(Math.min(o_StringBuilder_Temp.length() - 2, 2), o_StringBuilder_Temp.length()) );
			o_StringBuilder_Time.append(":");
			boolSetString = true;
		}

		// Calculate Minutes
		int intMinutes = (int) (p_Milliseconds / 60000);
		p_Milliseconds -= (intMinutes * 60000);
		if ( (boolSetString) || (intMinutes > 0) )
		{
			o_StringBuilder_Temp.delete( 0, o_StringBuilder_Temp.length() );
			o_StringBuilder_Temp.append("00");
			o_StringBuilder_Temp.append(intMinutes);
			o_StringBuilder_Time.append( o_StringBuilder_Temp.substring(o_StringBuilder_Temp.length() - 2, o_StringBuilder_Temp.length()) );
			o_StringBuilder_Time.append(":");
			boolSetString = true;
		}

		// Calculate Seconds
		int intSeconds = (int) (p_Milliseconds / 1000);
		p_Milliseconds -= (intSeconds * 1000);
		if ( (boolSetString) || (intSeconds > 0) )
		{
			o_StringBuilder_Temp.delete( 0, o_StringBuilder_Temp.length() );
			o_StringBuilder_Temp.append("00");
			o_StringBuilder_Temp.append(intSeconds);
			o_StringBuilder_Time.append( o_StringBuilder_Temp.substring(o_StringBuilder_Temp.length() - 2, o_StringBuilder_Temp.length()) );
			o_StringBuilder_Time.append(":");
			boolSetString = true;
		}

		// Calculate Milliseconds
		int intMilliseconds = (int) (p_Milliseconds);
		o_StringBuilder_Temp.delete( 0, o_StringBuilder_Temp.length() );
		o_StringBuilder_Temp.append("000");
		o_StringBuilder_Temp.append(intMilliseconds);
		// Milliseconds are always printed, padded to three digits.
		o_StringBuilder_Time.append( o_StringBuilder_Temp.substring(o_StringBuilder_Temp.length() - 3, o_StringBuilder_Temp.length()) );

		// Return result string
		return o_StringBuilder_Time.toString();
	}


// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Get milliseconds from time string (HH:MM:SS:mmm)
	* @param p_TimeString Time string
	* @return Milliseconds from time string
	*/
	public static long getMillisecondsFromString(String p_TimeString)
	{
		if ( (p_TimeString == null) || (p_TimeString.length() <= 0) )
			return 0;
		// A leading minus is the sign of the whole time, so "-1:30" is -1030 ms.
		if (p_TimeString.startsWith("-"))
			return -getMillisecondsFromString(p_TimeString.substring(1));

		long longMilliseconds = 0;
		int intSeconds = 0;
		int intMinutes = 0;
		int intHours = 0;

		try
		{
			String[] arrayTimeString = p_TimeString.split(":");
			// Parts are read from the right: the last is milliseconds, then seconds, minutes and
			// hours. So "5:250" is 5250 ms, and "1:00:00:000" is 3600000 ms.
			if (arrayTimeString.length >= 1) { longMilliseconds += Integer.valueOf( arrayTimeString[arrayTimeString.length - 1].trim() ); }
			// Each part is widened to long before it is multiplied, so large parts do not overflow.
			if (arrayTimeString.length >= 2) { intSeconds = Integer.valueOf( arrayTimeString[arrayTimeString.length - 2].trim() ); longMilliseconds += (long) intSeconds * 1000; }
			if (arrayTimeString.length >= 3) { intMinutes = Integer.valueOf( arrayTimeString[arrayTimeString.length - 3].trim() ); longMilliseconds += (long) intMinutes * 60000; }
			if (arrayTimeString.length >= 4) { intHours = Integer.valueOf( arrayTimeString[arrayTimeString.length - 4].trim() ); longMilliseconds += (long) intHours * 3600000; }
		}
		catch(Exception e) { longMilliseconds = 0; }

		return longMilliseconds;
	}


// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Get time string from frames, string HH:MM:SS:mmm
	* @param p_Frames Frames
	* @param p_FramesPerSecond Frames per a second
	* @return Time as string
	*/
	public static String getTimeStringFromFrames(long p_Frames, double p_FramesPerSecond)
	{
		if (p_FramesPerSecond <= 0)
			return DocumentFilter_Time.getTimeStringFromMillis(0);

		// For example, 90 frames at 30 fps give 3000 ms, which prints as "03:000". The fraction is
		// truncated toward zero.
		return DocumentFilter_Time.getTimeStringFromMillis( (long)(1000 * p_Frames / p_FramesPerSecond) );
	}


// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Get frames from time string (HH:MM:SS:mmm)
	* @param p_TimeString Time string
	* @param p_FramesPerSecond Frames per a second
	* @return Frames from time string
	*/
	public static long getFramesFromTimeString(String p_TimeString, double p_FramesPerSecond)
	{
		long longMillis = DocumentFilter_Time.getMillisecondsFromString(p_TimeString);

		return DocumentFilter_Time.getFramesFromMilliseconds(longMillis, p_FramesPerSecond);
	}


// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Get frames from milliseconds
	* @param p_Milliseconds Milliseconds
	* @param p_FramesPerSecond Frames per a second
	* @return Frame from milliseconds
	*/
	public static long getFramesFromMilliseconds(long p_Milliseconds, double p_FramesPerSecond)
	{
		if (p_Milliseconds < 0)
			p_Milliseconds = 0;

		// Truncates toward zero, so 1000 ms at 29.97 fps gives frame 29. A non-positive fps gives
		// 0 or a negative frame.
		return (long) (p_Milliseconds/1000.0 * p_FramesPerSecond);
	}


}
