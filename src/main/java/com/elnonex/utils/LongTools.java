/*
 * Converts between decimal text and scaled long values, money in cents (scale 100) and rates in
 * thousandths (scale 1000), and multiplies cent amounts by such rates. Parsing goes through Double
 * and, like InterestRateToLong, rounds to the nearest unit, while both multiply methods truncate
 * toward zero with a long cast. The formatting methods split a cent value into a sign, dollars and
 * a two-digit cent part, and LongToInterestFloatString prints the double quotient as Java renders
 * it.
 */
package com.elnonex.utils;

import com.elnonex.Globals;

/**
 * Allows for consistent long conversion methods.
 * The idea is to have all longs act as error-free currency,
 * with a precision of 100. This way, floats are stored simply as
 * dollars and cents, but really use a 100.00 multiplier, so if
 * we want $10.25, we store only 1025 as the Long.
 */
public class LongTools 
{
    public static Long InterestRateToLong(double inF)
    {
        // Rounds to the nearest unit: 0.25 gives 250, and 0.23, whose product lands slightly below
        // 230 in binary arithmetic, still gives 230.
        return new Long(Math.round(inF*1000));
    }

    public static double LongToInterestRate(Long inL)
    {
        // 12625 gives 12.625.
        return inL.longValue() / 1000.0;
    }  
    
    public static Long DollarStringToLong(String string)
    {
        // this can go off in two ways.
        // either it's a string of dollars, like 125 or 125.50
        // or it's a string of an int, which when converted to float needs to have two decimal places postfixed
        
        if (string == null || "".equalsIgnoreCase(string))
            string = "0";
        
        // Null or empty text was turned into zero above; other non-numeric text throws
        // NumberFormatException here.
        Double d = new Double(string);
        
        // Rounds to the nearest cent: 125 gives 12500 and 125.50 gives 12550.
        return new Long(Math.round(d.doubleValue()*100));
    }

    /***
     * Multiplies a cent amount by an interest rate, always rounding down
     * (fractions of a cent are dropped).
     * 
     * @param dollars Long
     * @param interestRate  Long (ie, 2.125% would be a long of 2125)
     * @return Long
     */
    public static Long MultiplyDollarsByInterestRateForPaymentCalculations(Long dollars, Long interestRate)
    {
        long newLong;

        long dollarValue = dollars.longValue();
        long interestValue = interestRate.longValue();
        
        // The rate is divided by 10000: 10000 cents at a rate of 2125 gives 10000 * 0.2125 = 2125.
        double interestValueMod = interestValue / 10000.0;

        double result = dollarValue * interestValueMod;
        
        newLong = (long)(result);
        
        if (Globals.debug)
            if (newLong < 0)
                System.err.println("Returning a negative Long");

        return new Long(newLong);        
            
    }    

    /***
     * Multiplies a cent amount by an interest rate, always rounding down
     * (fractions of a cent are dropped).
     * 
     * @param dollars Long
     * @param interestRate  Long (ie, 2.125% would be a long of 2125)
     * @return Long
     */
    public static Long MultiplyDollarsByInterestRateForInterestCalculations(Long dollars, Long interestRate)
    {
        long newLong;

        long dollarValue = dollars.longValue();
        long interestValue = interestRate.longValue();

        // The divisor is ten times that of the payment variant: 10000 cents at 2125 gives 212.5,
        // truncated to 212.
        double interestValueMod = interestValue / 100000.0;

        double result = dollarValue * interestValueMod;
        
        newLong = (long)(result);

        return new Long(newLong);        
            
    }    
    
    
    public static String LongToDollars(Long inLong)
    {        
        // 1025 splits into 10 dollars and 25 cents; 5 splits into 0 and 5, padded to 05, giving
        // $0.05. A negative amount is split by its size and signed in front: -5 gives -$0.05.
        long dollarAmount = Math.abs(inLong.longValue()) / 100;
        long centAmount = Math.abs(inLong.longValue()) - (dollarAmount * 100);
        
        String centString;
        
        if (centAmount < 10)
        {
            if (centAmount == 0)
                centString = "00";
            else
                centString = "0" + centAmount;
        }
        else
            centString = "" + centAmount;
        
        return (inLong.longValue() < 0 ? "-" : "") + "$" + dollarAmount + "." + centString;
    }

    public static String LongToFloatString(Long inLong)
    {
        // Same split as LongToDollars without the dollar sign, so 1025 gives 10.25 and -5 gives
        // -0.05, forms DollarStringToLong reads back.
        long dollarAmount = Math.abs(inLong.longValue()) / 100;
        long centAmount = Math.abs(inLong.longValue()) - (dollarAmount * 100);
        
        String centString;
        
        if (centAmount < 10)
        {
            if (centAmount == 0)
                centString = "00";
            else
                centString = "0" + centAmount;
        }
        else
            centString = "" + centAmount;
        
        return (inLong.longValue() < 0 ? "-" : "") + dollarAmount + "." + centString;
    }   
    
    public static String LongToInterestFloatString(Long inLong)
    {
        double d = inLong.longValue() / 1000.0;        
        
        // Double.toString drops trailing zeros, so 12500 shows as 12.5 and 12000 as 12.0.
        return ""+d;
    }   
    
    public static Long InterestFloatStringToLong(String inString)
    {
        // the string looks like 12.625, which translates to 12625.
        if (inString == null || "".equalsIgnoreCase(inString))
            inString = "0";
        
        // Like InterestRateToLong this rounds, so 12.625 gives 12625.
        return new Long(Math.round(new Double(inString).doubleValue()*1000));
    }    

    
}
