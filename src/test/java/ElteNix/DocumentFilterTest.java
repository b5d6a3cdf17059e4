/*
 * Checks the number and time DocumentFilter classes by attaching one to a plain JTextField and
 * comparing the text that survives typing. type inserts one character at a time at the caret on
 * the event thread, as typing would. The file also covers the static getValue parsers, which
 * return null for text they cannot read, and the DocumentFilter_Time conversions between
 * milliseconds, frames and colon-separated text. A refused change is refused as a whole: a setText
 * the filter rejects leaves the old text in place.
 */
package ElteNix;

import static org.junit.Assert.*;

import java.awt.EventQueue;

import javax.swing.JTextField;

import org.junit.Test;

public class DocumentFilterTest
{
	/** Types the keys one at a time into the field, on the event thread, as a user would. */
	private static String type(final JTextField p_JTextField, final String p_Keys) throws Exception
	{
		EventQueue.invokeAndWait(new Runnable() { public void run()
		{
			// Each character passes the filter on its own; for "-12a3-" the leading minus is
			// taken, 'a' is refused, and a minus after digits is refused, giving "-123".
			for(char charKey : p_Keys.toCharArray())
				p_JTextField.replaceSelection(String.valueOf(charKey));
		} });
		return(p_JTextField.getText());
	}

	// Job 5 ------------------------------------------------------------------------------------
	@Test
	public void wholeNumberFieldsTakeOnlyANumberWithLeadingMinus() throws Exception
	{
		JTextField integerField = new JTextField();
		new DocumentFilter_Integer(integerField);
		assertEquals("-123", type(integerField, "-12a3-"));
		assertEquals(Integer.valueOf(-123), DocumentFilter_Integer.getValue(integerField.getText()));

		JTextField longField = new JTextField();
		new DocumentFilter_Long(longField);
		assertEquals("-123", type(longField, "-12a3-"));
		assertEquals(Long.valueOf(-123), DocumentFilter_Long.getValue(longField.getText()));
	}

	// Job 6 ------------------------------------------------------------------------------------
	@Test
	public void decimalFieldsTakeOnlyADecimalNumberWithLeadingMinus() throws Exception
	{
		JTextField doubleField = new JTextField();
		new DocumentFilter_Double(doubleField);
		// 'x' and the second '.' are refused, as is a minus that is not leading.
		assertEquals("-1.5", type(doubleField, "-1.5x.-"));
		assertEquals(Double.valueOf(-1.5), DocumentFilter_Double.getValue(doubleField.getText()));

		JTextField floatField = new JTextField();
		new DocumentFilter_Float(floatField);
		assertEquals("-1.5", type(floatField, "-1.5x.-"));
		assertEquals(Float.valueOf(-1.5f), DocumentFilter_Float.getValue(floatField.getText()));
	}

	@Test
	public void minusIsRefusedWhenNegativesAreSwitchedOff() throws Exception
	{
		JTextField integerField = new JTextField();
		new DocumentFilter_Integer(integerField).setAllowNegativeNumbers(false);
		JTextField longField = new JTextField();
		new DocumentFilter_Long(longField).setAllowNegativeNumbers(false);
		JTextField doubleField = new JTextField();
		new DocumentFilter_Double(doubleField).setAllowNegativeNumbers(false);
		JTextField floatField = new JTextField();
		new DocumentFilter_Float(floatField).setAllowNegativeNumbers(false);

		assertEquals("12", type(integerField, "-12"));
		assertEquals("12", type(longField, "-12"));
		assertEquals("1.5", type(doubleField, "-1.5"));
		assertEquals("1.5", type(floatField, "-1.5"));
		// setText replaces the whole text; with negatives off the change is refused and the old
		// text stays.
		doubleField.setText("-2");
		assertEquals("1.5", doubleField.getText());
	}

	@Test
	public void valueOverTheMaximumIsReplacedByTheMaximum() throws Exception
	{
		JTextField integerField = new JTextField();
		new DocumentFilter_Integer(integerField).setMaxValue(100);
		assertEquals("99", type(integerField, "99"));
		// Typing 9 after "99" would make 999, over the maximum 100, so the text becomes "100".
		assertEquals("100", type(integerField, "9"));

		JTextField longField = new JTextField();
		new DocumentFilter_Long(longField).setMaxValue(5000000000L);
		// After "6000000000" the value passes 5000000000 and is replaced by it; the last "0" would
		// make 50000000000 and is capped again.
		assertEquals("5000000000", type(longField, "60000000000"));
	}

	@Test
	public void negativeValueUnderTheMinimumIsReplacedByTheMinimum() throws Exception
	{
		JTextField longField = new JTextField();
		new DocumentFilter_Long(longField).setMinValue(-100);
		// "-500" is under -100 and becomes "-100".
		assertEquals("-100", type(longField, "-500"));

		// A smaller positive start can still grow over the minimum.
		JTextField positiveField = new JTextField();
		new DocumentFilter_Long(positiveField).setMinValue(10);
		// The minimum 10 does not block the intermediate "2", since a positive number can still
		// grow past it.
		assertEquals("25", type(positiveField, "25"));
	}

	@Test
	public void emptyFieldOnlyWhenAllowed() throws Exception
	{
		JTextField field = new JTextField();
		DocumentFilter_Integer filter = new DocumentFilter_Integer(field);
		type(field, "12");
		// Empty text is refused by default for the integer filter.
		field.setText("");
		assertEquals("12", field.getText());

		filter.setAllowEmptyString(true);
		field.setText("");
		assertEquals("", field.getText());

		JTextField floatField = new JTextField();
		new DocumentFilter_Float(floatField).setAllowEmptyString(false);
		type(floatField, "2.5");
		floatField.setText("");
		assertEquals("2.5", floatField.getText());
	}

	@Test
	public void getValueParsesOrGivesNull()
	{
		assertEquals(Integer.valueOf(42), DocumentFilter_Integer.getValue("42"));
		assertNull(DocumentFilter_Integer.getValue("4x"));
		// 3000000000 overflows an int and gives null; the same text fits a long.
		assertNull(DocumentFilter_Integer.getValue("3000000000"));
		assertNull(DocumentFilter_Integer.getValue(null));
		assertEquals(Long.valueOf(3000000000L), DocumentFilter_Long.getValue("3000000000"));
		assertNull(DocumentFilter_Long.getValue("x"));
		assertNull(DocumentFilter_Long.getValue(null));
		assertEquals(Double.valueOf(0.25), DocumentFilter_Double.getValue("0.25"));
		// A comma is not read as a decimal separator.
		assertNull(DocumentFilter_Double.getValue("1,5"));
		assertNull(DocumentFilter_Double.getValue(null));
		assertEquals(Float.valueOf(0.25f), DocumentFilter_Float.getValue("0.25"));
		assertNull(DocumentFilter_Float.getValue("abc"));
		assertNull(DocumentFilter_Float.getValue(null));
	}

	// Job 7 ------------------------------------------------------------------------------------
	@Test
	public void timeFieldTakesDigitsAndColonParts() throws Exception
	{
		JTextField field = new JTextField();
		new DocumentFilter_Time(field);
		// 'a' is refused, and so is '-', since negative times are off by default. The parts run
		// from the right as milliseconds, seconds and minutes: 1*60000 + 5*1000 + 0 = 65000.
		assertEquals("01:05:000", type(field, "01:a05:-000"));
		assertEquals(65000, DocumentFilter_Time.getMillisecondsFromString(field.getText()));

		// The whole replacement is refused because of its minus, so the old text stays.
		field.setText("2:-5");
		assertEquals("01:05:000", field.getText());

		JTextField negativeField = new JTextField();
		new DocumentFilter_Time(negativeField).setAllowNegativeTime(true);
		assertEquals("-1:30", type(negativeField, "-1:-30"));
		// Only the leading minus is kept. "1:30" is 1 s and 30 ms, 1030, negated to -1030.
		assertEquals(-1030, DocumentFilter_Time.getMillisecondsFromString(negativeField.getText()));
	}

	@Test
	public void timeConversionsBetweenMillisecondsFramesAndText()
	{
		assertEquals("01:05:000", DocumentFilter_Time.getTimeStringFromMillis(65000));
		// 1 h 2 min 3 s 4 ms = 3600000 + 120000 + 3000 + 4 = 3723004; hours appear as a fourth
		// part.
		assertEquals("01:02:03:004", DocumentFilter_Time.getTimeStringFromMillis(3723004));
		assertEquals("01:00:00:000", DocumentFilter_Time.getTimeStringFromMillis(3600000));
		assertEquals("250", DocumentFilter_Time.getTimeStringFromMillis(250));
		// A negative time is shown as "?".
		assertEquals("?", DocumentFilter_Time.getTimeStringFromMillis(-1));

		assertEquals(65000, DocumentFilter_Time.getMillisecondsFromString("01:05:000"));
		assertEquals(3723004, DocumentFilter_Time.getMillisecondsFromString("01:02:03:004"));
		assertEquals(250, DocumentFilter_Time.getMillisecondsFromString("250"));
		// Unreadable text and null both give 0.
		assertEquals(0, DocumentFilter_Time.getMillisecondsFromString("1:x"));
		assertEquals(0, DocumentFilter_Time.getMillisecondsFromString(null));

		// 90 frames at 30 per second are 3 s; a frame rate of 0 gives "000".
		assertEquals("03:000", DocumentFilter_Time.getTimeStringFromFrames(90, 30));
		assertEquals("000", DocumentFilter_Time.getTimeStringFromFrames(90, 0));
		assertEquals(90, DocumentFilter_Time.getFramesFromTimeString("03:000", 30));
		// 1000 ms at 29.97 frames per second is 29.97 frames, reported as 29; a negative time
		// gives 0 frames.
		assertEquals(29, DocumentFilter_Time.getFramesFromMilliseconds(1000, 29.97));
		assertEquals(0, DocumentFilter_Time.getFramesFromMilliseconds(-500, 30));
	}
}
