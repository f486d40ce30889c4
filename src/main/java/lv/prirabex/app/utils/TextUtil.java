/*
 * String formatting helpers: joining non-empty parts, euro amounts from cents, spacing before
 * percent signs, and listing organisations with their codes.
 */
package lv.prirabex.app.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import lv.prirabex.app.data.db.model.Organisation;

public final class TextUtil {
	
	private TextUtil() {
		throw new AssertionError();
	}
	
	/**
	 * Null and empty parts are skipped without adding a delimiter; join(", ", "a", null, "", "b")
	 * gives "a, b".
	 */
	public static String join(String delimeter, String ...texts) {
		StringBuilder builder = new StringBuilder();
		for (String text : texts) {
			if (text != null && text.length() != 0) {
				if (builder.length() > 0)
					builder.append(delimeter);

				builder.append(text);
			}
		}
		return builder.toString();
	}

	public static String toEuroAmount(int cents) {
		DecimalFormatSymbols euFormat = new DecimalFormatSymbols();
		euFormat.setDecimalSeparator(',');
		euFormat.setGroupingSeparator(' ');
		DecimalFormat df = new DecimalFormat("###,##0.00", euFormat);
		// Example: 123456 cents becomes 1234.56 and formats as "1 234,56 €"; -5 cents gives "-0,05
		// €".
		return df.format(cents / 100d) + " €";
	}

	public static String setupPercent(String text){
		// Every percent sign gets a space before it: "50%" becomes "50 %", while an already spaced
		// "50 %" becomes "50  %".
		return text.replaceAll("%"," %");
	}

	public static String toOrganziationsString(List<Organisation> organisations){
		if (organisations == null){
			return "";
		}
		StringBuilder orgs = new StringBuilder();
		for(Organisation org : organisations){
			// Every entry ends with a space, so two organisations give "A (1) B (2) " with a
			// trailing space.
			orgs.append(org.getName()).append(" (").append(org.getCode()).append(") ");
		}
		return orgs.toString();
	}
	
}
