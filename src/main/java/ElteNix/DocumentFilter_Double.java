/*
 * Restricts a Swing text document to text that parses as a double. Each insertion or replacement
 * is first applied to a copy of the current text, and the edit is forwarded through the filter
 * bypass only if that copy passes the checks. The constructors register the filter on the
 * document, and the setters change the checks for later edits. A failed check or a thrown
 * exception drops the edit silently, and removals pass through DocumentFilter's default handling
 * unchecked.
 */
package ElteNix;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/***********************************************************************************************
 * Dokumentenfilter: Filtert nur Double-Zahlen - Zahlen mit Nachkommastellen
 * 
 **********************************************************************************************/

public class DocumentFilter_Double extends DocumentFilter
{
	/**
	 * When false, an edit is refused if its inserted text contains a minus or if the resulting
	 * text parses as negative; it defaults to true.
	 */
	private boolean m_AllowNegativeNumbers;
	/**
	 * When true, an edit that leaves the text empty is let through without parsing; otherwise the
	 * empty text fails to parse and is refused.
	 */
	private boolean m_AllowEmptyString;
	/**
	 * The document this filter was installed on, kept only for getDocument; it may be null.
	 */
	private AbstractDocument m_AbstractDocument;
	
	public DocumentFilter_Double(AbstractDocument p_Document)
	{
		initMembers();
		m_AbstractDocument = p_Document;
		if (p_Document != null)
			p_Document.setDocumentFilter(this);
	}
	
	/**
	 * The component's document must be an AbstractDocument, or the cast throws ClassCastException;
	 * a null component leaves the filter unattached.
	 */
	public DocumentFilter_Double(JTextComponent p_TextComponent)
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
	 * Builds the text as it would read after the insert, and forwards the original insert only if
	 * that text parses. Example: text "12" with "." inserted at offset 2 gives "12.", which parses
	 * as 12.0 and is accepted; inserting "x" gives "12x", the parse throws, and the insert is
	 * dropped.
	 */
	@Override
	public void insertString(DocumentFilter.FilterBypass p_FilterBypass,int p_Offset, String p_String, AttributeSet p_AttributeSet) throws BadLocationException
	{
		String stringDocument;
		double doubleValue;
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
			// For an empty document the result is just the inserted text, whatever the offset.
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
			
			// parseDouble throws on non-numeric text, and the empty catch turns that into a silent
			// refusal.
			doubleValue = Double.parseDouble(stringDocument);

			if (doubleValue < 0 && !m_AllowNegativeNumbers)
				return;
			
			super.insertString(p_FilterBypass, p_Offset, p_String, p_AttributeSet);
		}
		catch (Exception e){}
	}
	
	/**
	 * Text typed or pasted into a JTextComponent arrives through replace, which is why a lone
	 * minus is accepted here as the start of a number. Example: text "123" with offset 1, length 1
	 * and "5" is checked as "153".
	 */
	@Override
	public void replace(DocumentFilter.FilterBypass p_FilterBypass,int p_Offset, int p_Length, String p_String, AttributeSet p_AttributeSet) throws BadLocationException
	{
		String stringDocument;
		double doubleValue;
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
				// If the range runs past the end, only the prefix plus the new text is checked.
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
			
			doubleValue = Double.parseDouble(stringDocument);

			if (doubleValue < 0 && !m_AllowNegativeNumbers)
				return;
			
			// Refuses a replacement that claims to remove more characters than the document holds.
			if (p_Length > intDocumentLength)
				return;
			
			super.replace(p_FilterBypass, p_Offset, p_Length, p_String, p_AttributeSet);
		}
		catch (Exception e){}
	}
	/**
	 * Converts text to a Double and returns null, instead of throwing, for null or unparseable
	 * text.
	 */
	public static Double getValue(String p_ValueString)
	{
		try
		{
			return Double.valueOf(p_ValueString);
		}
		catch (Exception e)
		{
		}
		return null;
	}

}
