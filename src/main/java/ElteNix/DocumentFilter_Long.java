/*
 * Restricts a Swing text document to text that parses as a long, optionally kept between a minimum
 * and a maximum. Insertions and replacements are applied to a copy of the current text and parsed.
 * The sign rule and the bounds then either let the original edit through the filter bypass, or
 * overwrite the whole text with the violated bound. Parse failures and other exceptions drop the
 * edit quietly, and removals are not filtered.
 */
package ElteNix;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/***********************************************************************************************
 * Dokumentenfilter: Filtert nur Long-Zahlen
 * 
 **********************************************************************************************/

public class DocumentFilter_Long extends DocumentFilter
{
	/**
	 * When true, an edit producing empty text is accepted unparsed; when false, parseLong fails on
	 * it and the edit is refused.
	 */
	private boolean m_AllowEmptyString;
	/**
	 * When false, any edit whose new text contains a minus, or whose result is negative, is
	 * refused.
	 */
	private boolean m_AllowNegativeNumbers;
	/**
	 * The lower bound, enforced only on negative values; Long.MIN_VALUE by default means it has no
	 * effect.
	 */
	private long m_MinValue;
	/**
	 * The upper bound; Long.MAX_VALUE by default means no limit within the long range.
	 */
	private long m_MaxValue;
	/**
	 * The document the filter is registered on, or null when none was given.
	 */
	private AbstractDocument m_AbstractDocument;
	
	public DocumentFilter_Long(AbstractDocument p_Document)
	{
		initMembers();

		m_AbstractDocument = p_Document;
		if (m_AbstractDocument != null)
			m_AbstractDocument.setDocumentFilter(this);
	}
	
	/**
	 * A null component leaves the filter unattached; a document that is not an AbstractDocument
	 * makes the cast throw.
	 */
	public DocumentFilter_Long(JTextComponent p_TextComponent)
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
		m_MinValue = Long.MIN_VALUE;
		m_MaxValue = Long.MAX_VALUE;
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
	 * The bound is checked only on later edits; the current text is left as it is.
	 */
	public void setMaxValue(long p_MaxValue)
	{
		m_MaxValue = p_MaxValue;
	}

	public void setMinValue(long p_MinValue)
	{
		m_MinValue = p_MinValue;
	}
	
	/**
	 * Parses the text as it would read after the insert, then applies the sign rule and the
	 * bounds. Example: text "-1" with "5" inserted at offset 2 gives -15, which is accepted when
	 * no bounds are set.
	 */
	@Override
	public void insertString(DocumentFilter.FilterBypass p_FilterBypass,int p_Offset, String p_String, AttributeSet p_AttributeSet) throws BadLocationException
	{
		String stringDocument;
		long longValue;
		AbstractDocument o_Document;
		int intDocumentLength;
		boolean boolOK;
		
		boolOK = false;

		longValue = 0;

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
				stringDocument = stringDocument.substring(0, p_Offset) + p_String + stringDocument.substring(p_Offset, stringDocument.length());
			}
			
			if (stringDocument.length() <= 0 && m_AllowEmptyString)
			{
				super.insertString(p_FilterBypass, p_Offset, p_String, p_AttributeSet);
				return;
			}

			// A lone minus fails here, as does any value beyond the long range such as
			// "9223372036854775808"; the catch then drops the edit.
			longValue = Long.parseLong(stringDocument);

			// boolOK starts false, so this runs on each call and only refuses negatives when they
			// are disabled.
			if (!boolOK)
			{
				if (m_AllowNegativeNumbers == false && longValue < 0)
					return;
				boolOK = true;
			}
			
			// Zu großer Wert: gesamten Inhalt durch den Maximalwert ersetzen
			if (longValue > m_MaxValue)
			{
				// The replaced range is the whole pre-edit text, so the typed characters are
				// discarded. Example: maximum 999, text "99", typing "9" gives 999, which is kept,
				// while typing "99" gives 9999 and leaves "999".
				super.replace(p_FilterBypass, 0, intDocumentLength, String.valueOf(m_MaxValue), p_AttributeSet);
				return;
			}
			
			// A negative value under the minimum, which more digits only take further from it, is
			// replaced by the minimum; a smaller positive one may still be the start of a larger number.
			if (longValue < m_MinValue && longValue < 0)
			{
				// Example: minimum -50, text "-6", typing "0" gives -60, so the text becomes
				// "-50".
				super.replace(p_FilterBypass, 0, intDocumentLength, String.valueOf(m_MinValue), p_AttributeSet);
				return;
			}
			
			if (boolOK)
				super.insertString(p_FilterBypass, p_Offset, p_String, p_AttributeSet);
		}
		catch (Exception e){}
	}
	/**
	 * Checks a range replacement the same way; text typed into a text component comes through
	 * here, so a lone minus is allowed as a start. Example: text "250" with offset 0, length 1 and
	 * "3" is checked as 350.
	 */
	@Override
	public void replace(DocumentFilter.FilterBypass p_FilterBypass,int p_Offset, int p_Length, String p_String, AttributeSet p_AttributeSet) throws BadLocationException
	{
		String stringDocument;
		long longValue;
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
				
				// When the range runs beyond the text, only the prefix plus the new text is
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
			
			longValue = Long.parseLong(stringDocument);

			if (!boolOK)
			{
				longValue = Long.parseLong(stringDocument);
				if (m_AllowNegativeNumbers == false && longValue < 0)
					return;
				boolOK = true;
			}

			// Zu großer Wert: gesamten Inhalt durch den Maximalwert ersetzen
			if (longValue > m_MaxValue)
			{
				super.replace(p_FilterBypass, 0, intDocumentLength, String.valueOf(m_MaxValue), p_AttributeSet);
				return;
			}
			
			// A negative value under the minimum, which more digits only take further from it, is
			// replaced by the minimum; a smaller positive one may still be the start of a larger number.
			if (longValue < m_MinValue && longValue < 0)
			{
				super.replace(p_FilterBypass, 0, intDocumentLength, String.valueOf(m_MinValue), p_AttributeSet);
				return;
			}
			
			// Refuses a replacement whose length exceeds the current document length.
			if (p_Length > intDocumentLength)
				return;
			
			super.replace(p_FilterBypass, p_Offset, p_Length, p_String, p_AttributeSet);
		}
		catch (Exception e){}
	}

	/**
	 * Returns the parsed Long, or null when the text is null or not a valid long.
	 */
	public static Long getValue(String p_ValueString)
	{
		try
		{
			return Long.valueOf(p_ValueString);
		}
		catch (Exception e)
		{
		}
		return null;
	}

}
