/*
 * Restricts a Swing text document to text that parses as a float. Insertions and replacements are
 * simulated on a copy of the current text, and only a copy that passes the sign and parse checks
 * lets the original edit through the filter bypass. The filter registers itself on the document in
 * either constructor, and the setters affect only later edits. Any failed check or exception drops
 * the edit without notice, and removals are not filtered.
 */
package ElteNix;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/***********************************************************************************************
 * Dokumentenfilter: Filtert nur Float-Zahlen - Zahlen mit Nachkommastellen
 * 
 **********************************************************************************************/
public class DocumentFilter_Float extends DocumentFilter
{
	/**
	 * When true, an edit producing empty text bypasses parsing; when false, the empty text fails
	 * parseFloat and is refused.
	 */
	private boolean m_AllowEmptyString;
	/**
	 * When false, any edit whose new text contains a minus, or whose result is negative, is
	 * refused; it defaults to true.
	 */
	private boolean m_AllowNegativeNumbers;
	/**
	 * The document the filter was installed on, returned by getDocument; it is null if the
	 * constructor got null.
	 */
	private AbstractDocument m_AbstractDocument;
	
	public DocumentFilter_Float(AbstractDocument p_Document)
	{
		initMembers();
		m_AbstractDocument = p_Document;
		if (p_Document != null)
			p_Document.setDocumentFilter(this);
	}

	/**
	 * The component's document is cast to AbstractDocument, so any other document type throws
	 * ClassCastException here.
	 */
	public DocumentFilter_Float(JTextComponent p_TextComponent)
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
	 * Splices the new text into a copy at p_Offset and forwards the insert only if the copy parses
	 * as a float. Example: "3" with ".5" inserted at offset 1 gives "3.5", which is accepted; "3"
	 * with "a" gives "3a", which is dropped.
	 */
	@Override
	public void insertString(DocumentFilter.FilterBypass p_FilterBypass,int p_Offset, String p_String, AttributeSet p_AttributeSet) throws BadLocationException
	{
		String stringDocument;
		float floatValue;
		AbstractDocument o_Document;
		int intDocumentLength;
		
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
			// With an empty document the offset is ignored and the inserted text is checked alone.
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
			
			// The stored text stays as typed; only the check uses float precision, so "0.1" is
			// accepted even though it rounds.
			floatValue = Float.parseFloat(stringDocument);

			if (floatValue < 0 && !m_AllowNegativeNumbers)
				return;
			
			super.insertString(p_FilterBypass, p_Offset, p_String, p_AttributeSet);
		}
		catch (Exception e){}
	}
	
	/**
	 * Replaces p_Length characters at p_Offset in a copy and forwards the change only if the copy
	 * is acceptable. Keystrokes in a JTextComponent arrive here, so a lone minus is allowed.
	 * Example: "45" with offset 0, length 1 and "7" is checked as "75".
	 */
	@Override
	public void replace(DocumentFilter.FilterBypass p_FilterBypass,int p_Offset, int p_Length, String p_String, AttributeSet p_AttributeSet) throws BadLocationException
	{
		String stringDocument;
		float floatValue;
		AbstractDocument o_Document;
		int intDocumentLength;
		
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
				// When the range overruns the text, the suffix is dropped and only the prefix plus
				// the new text is checked.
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
			
			floatValue = Float.parseFloat(stringDocument);

			if (floatValue < 0 && !m_AllowNegativeNumbers)
				return;
			
			// Refuses a replacement whose length exceeds the current document length.
			if (p_Length > intDocumentLength)
				return;
			
			super.replace(p_FilterBypass, p_Offset, p_Length, p_String, p_AttributeSet);
		}
		catch (Exception e){}
	}

	/**
	 * Returns the parsed Float, or null when the text is null or does not parse.
	 */
	public static Float getValue(String p_ValueString)
	{
		try
		{
			return Float.valueOf(p_ValueString);
		}
		catch (Exception e)
		{
		}
		return null;
	}

}
