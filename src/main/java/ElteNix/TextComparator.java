package ElteNix;

import java.util.Comparator;

/**
* TextComparator - String comparators
*/
public class TextComparator
{

// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Normal string comparator
	*/
	public static class StringComparator_Normal implements Comparator<String>
	{
	    /**
	    * Compare strings
	    * @param p_String1 String 1
	    * @param p_String2 String 2
	    * @return Compare result
	    */
	    @Override
	    public int compare(String p_String1, String p_String2)
	    {
	        if (p_String1 == null)
	            p_String1 = "";
	        if (p_String2 == null)
	            p_String2 = "";
	        // Null sorts as the empty string, so it comes before any non-empty text. Case is
	        // ignored.
	        return p_String1.compareToIgnoreCase(p_String2);
	    }
	}
	/** Singleton */
	public static StringComparator_Normal s_StringComparator_Normal = new StringComparator_Normal();

	/**
	* Get normal string comparator
	* @return Normal string comparator
	*/
	public static StringComparator_Normal getStringComparator_Normal()
	{
	    return s_StringComparator_Normal;
	}


// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Comparator for integer strings
	*/
	public static class StringComparator_Integer implements Comparator<String>
	{
	    /**
	    * Compare integer strings
	    * @param p_IntegerString1 String 1
	    * @param p_IntegerString2 String 2
	    * @return Compare result
	    */
	    @Override
	    public int compare(String p_IntegerString1, String p_IntegerString2)
	    {
	        // Unparsable, empty or null strings fall back to MIN_VALUE. They sort first and
	        // compare equal to each other.
	        Integer integerString1 = Integer.MIN_VALUE;
	        Integer integerString2 = Integer.MIN_VALUE;
	        // A null string throws NullPointerException from trim, which is caught, so null takes
	        // the fallback value.
	        try { integerString1 = Integer.valueOf(p_IntegerString1.trim()); } catch (Exception e) {}
	        try { integerString2 = Integer.valueOf(p_IntegerString2.trim()); } catch (Exception e) {}
	        // Only one exception is caught per side, so a parse failure on one string does not
	        // affect the other.
	        return integerString1.compareTo(integerString2);
	    }
	}
	/** Singleton */
	public static StringComparator_Integer s_StringComparator_Integer = new StringComparator_Integer();

	/**
	* Get integer string comparator
	* @return Integer string Comparator
	*/
	public static StringComparator_Integer getStringComparator_Integer()
	{
	    return s_StringComparator_Integer;
	}


//---------------------------------------------------------------------------------------------------------------------

    /**
    * Comparator for long strings
    */
    public static class StringComparator_Long implements Comparator<String>
    {
        /**
        * Compare strings
        * @param p_LongString1 String 1
        * @param p_LongString2 String 2
        * @return Compare result
        */
        @Override
        public int compare(String p_LongString1, String p_LongString2)
        {
            // Same fallback as the integer comparator. A string that really holds Long.MIN_VALUE
            // ties with every unparsable one.
            Long longString1 = Long.MIN_VALUE;
            Long longString2 = Long.MIN_VALUE;
            try { longString1 = Long.valueOf(p_LongString1.trim()); } catch (Exception e) {}
            try { longString2 = Long.valueOf(p_LongString2.trim()); } catch (Exception e) {}
            return longString1.compareTo(longString2);
        }
    }
    /** Singleton */
    public static StringComparator_Long s_StringComparator_Long = new StringComparator_Long();

    /**
    * Get long string comparator
    * @return long string Comparator
    */
    public static StringComparator_Long getStringComparator_Long()
    {
        return s_StringComparator_Long;
    }


// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Comparator for double strings
	*/
	public static class StringComparator_Double implements Comparator<String>
	{
	    /**
	    * Compare strings
	    * @param p_DoubleString1 String 1
	    * @param p_DoubleString2 String 2
	    * @return Compare result
	    */
	    @Override
	    public int compare(String p_DoubleString1, String p_DoubleString2)
	    {
	        // Unparsable input becomes negative infinity and sorts first. Double.compareTo orders
	        // NaN after positive infinity and treats -0.0 as less than 0.0.
	        Double doubleString1 = Double.NEGATIVE_INFINITY;
	        Double doubleString2 = Double.NEGATIVE_INFINITY;
	        try { doubleString1 = Double.valueOf(p_DoubleString1.trim()); } catch (Exception e) {}
	        try { doubleString2 = Double.valueOf(p_DoubleString2.trim()); } catch (Exception e) {}
	        return doubleString1.compareTo(doubleString2);
	    }
	}
	/** Singleton */
	public static StringComparator_Double s_StringComparator_Double = new StringComparator_Double();

	/**
	* Get double string comparator
	* @return Double string Comparator
	*/
	public static StringComparator_Double getStringComparator_Double()
	{
	    return s_StringComparator_Double;
	}


// ---------------------------------------------------------------------------------------------------------------------

	/**
	* Comparator for float strings
	*/
	public static class StringComparator_Float implements Comparator<String>
	{
	    /**
	    * Compare strings
	    * @param p_FloatString1 String 1
	    * @param p_FloatString2 String 2
	    * @return Compare result
	    */
	    @Override
	    public int compare(String p_FloatString1, String p_FloatString2)
	    {
	        // Same rules as the double comparator, at float precision, so distinct long decimal
	        // strings may compare equal.
	        Float floatString1 = Float.NEGATIVE_INFINITY;
	        Float floatString2 = Float.NEGATIVE_INFINITY;
	        try { floatString1 = Float.valueOf(p_FloatString1.trim()); } catch (Exception e) {}
	        try { floatString2 = Float.valueOf(p_FloatString2.trim()); } catch (Exception e) {}
	        return floatString1.compareTo(floatString2);
	    }
	}
	/** Singleton */
	public static StringComparator_Float s_StringComparator_Float = new StringComparator_Float();

	/**
	* Get float string comparator
	* @return Float string Comparator
	*/
	public static StringComparator_Float getStringComparator_Float()
	{
	    return s_StringComparator_Float;
	}


//---------------------------------------------------------------------------------------------------------------------

	/**
    * Comparator for time strings
    */
    public static class StringComparator_Time implements Comparator<String>
    {
    	/**
    	* Compare time strings
    	* @param p_TimeString1 Time string 1
    	* @param p_TimeString2 Time string 2
    	* @return Compare result
    	*/
    	@Override
    	public int compare(String p_TimeString1, String p_TimeString2)
    	{
    		// Unlike the numeric comparators, null and unparsable time strings become 0 and sort
    		// together with a real zero time, not before it.
    		Long longTime1 = 0L;
            Long longTime2 = 0L;
            if (p_TimeString1 != null)
			{
            	try { longTime1 = DocumentFilter_Time.getMillisecondsFromString(p_TimeString1); } catch (Exception e) {}
			}
            if (p_TimeString2 != null)
			{
            	try { longTime2 = DocumentFilter_Time.getMillisecondsFromString(p_TimeString2); } catch (Exception e) {}
			}
            // Comparison follows the millisecond total, so "1:00:000" and "60:000" compare equal.
            return longTime1.compareTo(longTime2);
    	}
    }
    /** Singleton */
    public static StringComparator_Time s_StringComparator_Time = new StringComparator_Time();

    /**
    * Get time string comparator
    * @return Time string Comparator
    */
    public static StringComparator_Time getStringComparator_Time()
    {
        return s_StringComparator_Time;
    }


// ---------------------------------------------------------------------------------------------------------------------

}
