/*
 * Restricts a Swing text document to text that parses as an int, optionally within a minimum and a
 * maximum. Each insertion or replacement is simulated on a copy of the current text, then parsed
 * and checked against the sign rule and the bounds. An edit that passes is forwarded through the
 * filter bypass. A value above the maximum, or a negative value below the minimum, instead
 * replaces the whole text with that bound. Failed parses and other exceptions drop the edit
 * silently, and removals are not filtered.
 */
package ElteNix;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/***********************************************************************************************
 * Dokumentenfilter: Filtert nur Integer-Zahlen
 * 
 **********************************************************************************************/

public class DocumentFilter_Integer extends DocumentFilter
{
	/**
	 * When true, an edit leaving the text empty skips parsing; otherwise parseInt fails on the
	 * empty text and the edit is refused.
	 */
	private boolean m_AllowEmptyString;
	/**
	 * When false, inserted text containing a minus and negative results are refused; it defaults
	 * to true.
	 */
	private boolean m_AllowNegativeNumbers;
	/**
	 * The lower bound, applied only to negative values; it defaults to Integer.MIN_VALUE, so no
	 * bound applies until set.
	 */
	private int m_MinValue;
	/**
	 * The upper bound; it defaults to Integer.MAX_VALUE, so any int passes until set.
	 */
	private int m_MaxValue;
	/**
	 * The document the filter was registered on, returned by getDocument.
	 */
	private AbstractDocument m_AbstractDocument;
	
	public DocumentFilter_Integer(AbstractDocument p_Document)
	{
		initMembers();

		m_AbstractDocument = p_Document;
		if (m_AbstractDocument != null)
			m_AbstractDocument.setDocumentFilter(this);
	}
	
	/**
	 * The component's document must be an AbstractDocument, or the cast throws.
	 */
	public DocumentFilter_Integer(JTextComponent p_TextComponent)
	{
		initMembers();
		AbstractDocument o_AbstractDocument;
		if (p_TextComponent == null)
			o_AbstractDocument = null;
		else
			o_AbstractDocument = (AbstractDocument) p_TextComponent.getDocument();
		
		m_AbstractDocument = o_AbstractDocument;
		if (o_AbstractDocument != null)
			o_AbstractDocument.setDocumentFilter(this);
	}
	private void initMembers()
	{
		m_AllowEmptyString = false;
		m_AllowNegativeNumbers = true;
		m_MinValue = Integer.MIN_VALUE;
		m_MaxValue = Integer.MAX_VALUE;
	}
	public AbstractDocument getDocument()
	{
		return m_AbstractDocument;
	}
	
	public void setAllowEmptyString(boolean p_AllowEmptyString)
	{
		m_AllowEmptyString = p_AllowEmptyString;
	}
	
	public void setAllowNegativeNumbers(boolean p_AllowNegativeNumbers)
	{
		m_AllowNegativeNumbers  = p_AllowNegativeNumbers;
	}
	
	/**
	 * The new bound applies to the next edit; text already in the document is not rechecked, and
	 * no ordering against the minimum is enforced.
	 */
	public void setMaxValue(int p_MaxValue)
	{
		m_MaxValue = p_MaxValue;
	}
	
	public void setMinValue(int p_MinValue)
	{
		m_MinValue = p_MinValue;
	}

	/**
	 * Simulates the insert on a copy and parses it, then applies the sign rule and the bounds
	 * before forwarding. Example: text "4" with "2" inserted at offset 1 gives 42, which is
	 * accepted when no bounds are set.
	 */
	@Override
	public void insertString(DocumentFilter.FilterBypass p_FilterBypass,int p_Offset, String p_String, AttributeSet p_AttributeSet) throws BadLocationException
	{
		String stringDocument;
		int intValue;
		AbstractDocument o_Document;
		int intDocumentLength;
		boolean boolOK;
				
		boolOK = false;
		intValue = 0;

		if (p_String == null)
			return;
		
		try
		{
			o_Document = (AbstractDocument) p_FilterBypass.getDocument();

			if (o_Document == null)
				return;
			
			if (m_AllowNegativeNumbers == false && p_String.contains("-"))
				return;
			
			intDocumentLength = o_Document.getLength();
			if (intDocumentLength <= 0)
				stringDocument = p_String;
			else
			{
				stringDocument = o_Document.getText(0, o_Document.getLength());
				// The new text is spliced in at p_Offset; an offset past the end makes substring
				// throw, and the catch refuses the edit.
				stringDocument = stringDocument.substring(0, p_Offset) + p_String + stringDocument.substring(p_Offset, stringDocument.length());
			}
			
			if (stringDocument.length() <= 0 && m_AllowEmptyString)
			{
				super.insertString(p_FilterBypass, p_Offset, p_String, p_AttributeSet);
				return;
			}

			// Nur ein Minuszeichen: als Beginn einer negativen Zahl zulassen
			if (stringDocument.length() == 1)
			{
				if ("-".equals(stringDocument))
				{
					if (!m_AllowNegativeNumbers)
						return;
					
					// The minus is inserted here; parseInt("-") below then throws and the catch
					// ends the method, so the later insert is not reached.
					super.insertString(p_FilterBypass, p_Offset, p_String, p_AttributeSet);
				}
			}

			// parseInt throws for non-digits and for values outside the int range, such as
			// "3000000000", so those edits are dropped before the bounds are checked.
			intValue = Integer.parseInt(stringDocument);

			// boolOK is still false here, so this block runs on each call and only applies the
			// sign rule.
			if (!boolOK)
			{
				if (m_AllowNegativeNumbers == false && intValue < 0)
					return;
				boolOK = true;
			}
			
			// Zu großer Wert: gesamten Inhalt durch den Maximalwert ersetzen
			if (intValue > m_MaxValue)
			{
				// intDocumentLength is the length before the edit, so the whole current text is
				// swapped for the maximum and the typed text is lost. Example: maximum 100, text
				// "50", typing "0" gives 500, and the field then reads "100".
				super.replace(p_FilterBypass, 0, intDocumentLength, String.valueOf(m_MaxValue), p_AttributeSet);
				return;
			}
			
			// A negative value under the minimum, which more digits only take further from it, is
			// replaced by the minimum; a smaller positive one may still be the start of a larger number.
			if (intValue < m_MinValue && intValue < 0)
			{
				// Example: minimum -10, text "-5", typing "0" gives -50, so the field then reads
				// "-10".
				super.replace(p_FilterBypass, 0, intDocumentLength, String.valueOf(m_MinValue), p_AttributeSet);
				return;
			}
			
			if (boolOK)
				super.insertString(p_FilterBypass, p_Offset, p_String, p_AttributeSet);
		
		}
		catch (Exception e){}
	}
	
	/**
	 * Same checks as insertString, for a range replacement; keystrokes in a text component arrive
	 * here. Example: text "19" with offset 1, length 1 and "5" is checked as 15.
	 */
	@Override
	public void replace(DocumentFilter.FilterBypass p_FilterBypass,int p_Offset, int p_Length, String p_String, AttributeSet p_AttributeSet) throws BadLocationException
	{
		String stringDocument;
		int intValue;
		AbstractDocument o_Document;
		int intDocumentLength;
		boolean boolOK;
		
		boolOK = false;
		
		if (p_String == null)
			return;	

		try
		{
			o_Document = (AbstractDocument) p_FilterBypass.getDocument();

			if (o_Document == null)
				return;
			
			if (m_AllowNegativeNumbers == false && p_String.contains("-"))
				return;
			
			intDocumentLength = o_Document.getLength();
			if (intDocumentLength <= 0)
			{
				stringDocument = p_String;
			}
			else
			{
				stringDocument = o_Document.getText(0, intDocumentLength);
				// If offset plus length overruns the text, only the prefix plus the new text is
				// checked.
				if ((p_Offset + p_Length) <= stringDocument.length())
					stringDocument = stringDocument.substring(0, p_Offset) + p_String + stringDocument.substring(p_Offset + p_Length);
				else
					stringDocument = stringDocument.substring(0, p_Offset) + p_String;
			}
			

			if (stringDocument.length() <= 0 && m_AllowEmptyString)
			{
				super.replace(p_FilterBypass, p_Offset, p_Length, p_String, p_AttributeSet);
				return;
			}

			// Nur ein Minuszeichen: als Beginn einer negativen Zahl zulassen
			if (stringDocument.length() == 1)
			{
				if ("-".equals(stringDocument))
				{
					if (!m_AllowNegativeNumbers)
						return;
					
					super.replace(p_FilterBypass, p_Offset, p_Length, p_String, p_AttributeSet);
					return;
				}
			}
			
			intValue = Integer.parseInt(stringDocument);

			if (!boolOK)
			{
				intValue = Integer.parseInt(stringDocument);
				if (m_AllowNegativeNumbers == false && intValue < 0)
					return;
				boolOK = true;
			}

			// Zu großer Wert: gesamten Inhalt durch den Maximalwert ersetzen
			if (intValue > m_MaxValue)
			{
				super.replace(p_FilterBypass, 0, intDocumentLength, String.valueOf(m_MaxValue), p_AttributeSet);
				return;
			}
			
			// A negative value under the minimum, which more digits only take further from it, is
			// replaced by the minimum; a smaller positive one may still be the start of a larger number.
			if (intValue < m_MinValue && intValue < 0)
			{
				super.replace(p_FilterBypass, 0, intDocumentLength, String.valueOf(m_MinValue), p_AttributeSet);
				return;
			}
			
			// Refuses a replacement that would remove more characters than the document has.
			if (p_Length > intDocumentLength)
				return;
			
			super.replace(p_FilterBypass, p_Offset, p_Length, p_String, p_AttributeSet);
		}
		catch (Exception e){}
	}

	/**
	 * Returns the parsed Integer, or null for null or text that does not parse as an int.
	 */
	public static Integer getValue(String p_ValueString)
	{
		try
		{
			return Integer.valueOf(p_ValueString);
		}
		catch (Exception e)
		{
		}
		return null;
	}


}
